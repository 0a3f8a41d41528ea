/*
 * Reacts to Wi-Fi network-state broadcasts while a network join is in progress, using the
 * enclosing class's connectType, ssid and wifiAdmin. A CONNECTING state reports status 17. A
 * CONNECTED state finishes the join. In AP mode it records the server address from wifiAdmin and
 * reports 1; in Wi-Fi mode it reports 13. Finishing sets the type back to Free, then disconnects,
 * then reports, so broadcasts that follow are ignored until a new type is set.
 */
package com.ellelor.communication.ins;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

/**
 * Description: Bpm1相关通讯控制.
 */
public class Bpm1InsSet {

    /**
     * Free means no join is running, so the receiver drops every broadcast; AP and Wi-Fi select
     * which CONNECTED handling applies.
     */
    private enum ConnectType {
        ConnectType_Free, // 空闲期
        ConnectType_AP,   // 正在AP联网
        ConnectType_Wifi, // 正在Wifi联网
    }

    public class WifiReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (info != null
                        && (Build.VERSION.SDK_INT >= 27
                        || !TextUtils.isEmpty(info.getExtraInfo()))) { // 低于8.1的版本需校验extraInfo
                    if (connectType != ConnectType.ConnectType_Free) {
                        if (info.getState().equals(NetworkInfo.State.CONNECTING)) {
                            notifyStatus(17);
                        } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                            WifiInfo wifiInfo = wifiAdmin.getConnectionInfo();
                            // If the SSID does not match or the IP address is still 0, this
                            // CONNECTED broadcast is ignored and the type stays AP, so a later
                            // broadcast can still finish the join.
                            if (connectType == ConnectType.ConnectType_AP) {
                                // AP联网需要wifi信息
                                if (ssid != null // 不为空
                                        && wifiInfo.getSSID().contains(ssid) // 属于AP类型热点
                                        && wifiInfo.getIpAddress() != 0) {   // 可以获取到wifi地址
                                    setServerAddress(wifiAdmin.getServerAddress());
                                    // Resetting to Free before reporting keeps a repeated
                                    // CONNECTED broadcast from reporting status 1 a second time.
                                    setConnectType(ConnectType.ConnectType_Free);
                                    disconnect();
                                    notifyStatus(1);
                                }
                            } else if (connectType == ConnectType.ConnectType_Wifi) {
                                // Wifi联网不需要wifi信息  连接Wi-Fi成功
                                setConnectType(ConnectType.ConnectType_Free);
                                disconnect();
                                notifyStatus(13);
                            }
                        }
                    }
                }
            }
        }

    }
}
