// Stand-in for the Yuntongxun kit SDK's OnConnectSDKListener: told how a login ended.
package com.yuntongxun.kitsdk.listener;

import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECError;

public interface OnConnectSDKListener {
    void onConnectState(ECDevice.ECConnectState state, ECError error);
}
