// Stand-in for the Yuntongxun kit SDK's ECDeviceKit: initialises the SDK and logs a user in; a login
// signs the user in to the in-process IM service (ECDevice) and reports the connection.
package com.yuntongxun.kitsdk;

import android.content.Context;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.kitsdk.beans.ECAuthParameters;
import com.yuntongxun.kitsdk.core.CCPAppManager;
import com.yuntongxun.kitsdk.listener.OnConnectSDKListener;
import com.yuntongxun.kitsdk.ui.group.SDKCoreHelper;

public final class ECDeviceKit {
    private static Context context;

    private ECDeviceKit() {
    }

    public static void init(String userId, Context ctx, ECDevice.OnLogoutListener logoutListener) {
        context = ctx.getApplicationContext();
        CCPAppManager.setContext(context);
        if (userId != null) {
            ECDevice.login(userId);
        }
    }

    public static void login(ECAuthParameters parameters, OnConnectSDKListener listener) {
        if (!ECDevice.isInitialized() || parameters.getUserId() == null) {
            if (listener != null) {
                listener.onConnectState(ECDevice.ECConnectState.CONNECT_FAILED, new ECError(171139, "not initialised"));
            }
            return;
        }
        ECDevice.login(parameters.getUserId());
        CCPAppManager.setClientUser(new CCPAppManager.ClientUser(parameters.getUserId()));
        if (listener != null) {
            listener.onConnectState(ECDevice.ECConnectState.CONNECT_SUCCESS, new ECError(200, "ok"));
        }
        SDKCoreHelper.getInstance().onConnected(context);
    }
}
