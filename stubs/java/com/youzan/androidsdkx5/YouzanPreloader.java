// Stand-in for the Youzan shop SDK's com.youzan.androidsdkx5.YouzanPreloader (SDK not served): a
// plain stand-in, there is no shop page to preload.
package com.youzan.androidsdkx5;

import android.content.Context;

public class YouzanPreloader {
    public static void preloadHtml(Context context, String url) {
    }
}
