/*
 * Reads Wi-Fi state through the platform services: the DHCP server address, the current connection
 * info, and whether the Wi-Fi network is connected. The WifiManager is looked up once in the
 * constructor from the application context, and the connectivity check uses the passed context. A
 * broadcast receiver and a matching filter for the network-suggestion post-connection action are
 * kept as fields; the receiver only logs when that action arrives, and nothing in this class
 * registers it.
 */
package app.log;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * WIFI 管理类
 */
public class WifiAdmin {

    private static final String TAG = "WifiAdmin";
    private WifiManager wifiManager;
    private final Context context;

    public WifiAdmin(Context context) {
        this.context = context;
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private String ipToString(int ipAddress) {
        return (ipAddress & 0xff) + "." + ((ipAddress >> 8) & 0xff) + "." + ((ipAddress >> 16) & 0xff) + "." + (ipAddress >> 24 & 0xff);
    }

    public String getServerAddress() {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        // Returns an empty string when there is no DHCP info.
        if (dhcpInfo == null) return "";
        return ipToString(dhcpInfo.serverAddress);
    }

    // 获得连接的wifi信息
    public WifiInfo getConnectionInfo() {
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null) {
            return null;
        }
        return connectionInfo;
    }

    public boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiNetworkInfo.isConnected();

    }

    // wifi network suggestion post-connection broadcast
    final IntentFilter suggestionFilter = new IntentFilter(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION);
    final BroadcastReceiver suggestionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action delivered to this receiver is ignored.
            if (!intent.getAction().equals(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)) {
                return;
            }

            Logger2.info(TAG, "action wifi network suggestion post connection");
            return;
        }
    };

}
