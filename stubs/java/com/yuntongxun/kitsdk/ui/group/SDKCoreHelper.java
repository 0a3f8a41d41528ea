// Stand-in for the Yuntongxun kit SDK's SDKCoreHelper: tells the app (by broadcast) that the IM
// connection is up or that the user was logged out.
package com.yuntongxun.kitsdk.ui.group;

import android.content.Context;
import android.content.Intent;

import com.yuntongxun.ecsdk.ECDevice;

public class SDKCoreHelper implements ECDevice.OnLogoutListener {
    public static final String ACTION_SDK_CONNECT = "com.yuntongxun.Intent_Action_SDK_CONNECT";
    public static final String ACTION_KICK_OFF = "com.yuntongxun.Intent_ACTION_KICK_OFF";
    private static final SDKCoreHelper INSTANCE = new SDKCoreHelper();
    private Context context;

    public static SDKCoreHelper getInstance() {
        return INSTANCE;
    }

    public void onConnected(Context ctx) {
        context = ctx;
        if (ctx != null) {
            ctx.sendBroadcast(new Intent(ACTION_SDK_CONNECT));
        }
    }

    @Override
    public void onLogout() {
        if (context != null) {
            context.sendBroadcast(new Intent(ACTION_KICK_OFF));
        }
    }
}
