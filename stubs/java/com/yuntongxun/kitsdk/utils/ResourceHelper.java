// Stand-in for the Yuntongxun kit SDK's ResourceHelper: dp to pixels.
package com.yuntongxun.kitsdk.utils;

import android.content.Context;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static int fromDPToPix(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
