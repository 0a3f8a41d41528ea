// Stand-in for the Youzan shop SDK's com.youzan.androidsdk.YouzanSDK (SDK not served). A plain
// stand-in: there is no shop service here, so a shop login always answers onFail and no shop
// session exists to sync or log out.
package com.youzan.androidsdk;

import android.content.Context;

public class YouzanSDK {
    public static final int NO_SERVICE = -1;

    public static void yzlogin(String userId, String avatar, String extra, String name, String gender,
                               YzLoginCallback callback) {
        if (callback != null) {
            callback.onFail("no shop service", NO_SERVICE);
        }
    }

    public static void sync(Context context, YouzanToken token) {
    }

    public static void userLogout(Context context) {
    }
}
