/*
 * Answers connectivity questions by asking the system ConnectivityManager for its active network.
 * Every public check, in the outer class and the nested one alike, ends in activeNetwork and then
 * in either isNetworkAvailable or isWifi, so the aliases always give the same answers. Nothing is
 * stored: each call asks the system again.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态：当前活动网络是否连上、是否为 Wi-Fi。没有 ConnectivityManager 或没有活动网络时都算未连接。
 * The same checks are offered under the names the screens use (isNetworkAvailable, isConnected,
 * isNetworkConnected, isAvailable) and again on {@link NetworkUtil}.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * Gives null for a null context or when the service lookup returns null, so the callers treat
     * both cases as "no network" without checks of their own.
     */
    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        // The service is looked up through the application context, whatever kind of context the
        // caller passed in.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network can be active without being connected, for example while it is still
        // connecting; that case counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    /** True when the active, connected network is Wi-Fi. */
    public static boolean isWifi(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A connected mobile or other non-Wi-Fi network gives false here, even though
        // isNetworkAvailable gives true for it.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }

    /** The same checks, for callers that reach them as NetworkUtils.NetworkUtil or NetworkUtil. */
    public static final class NetworkUtil {

        private NetworkUtil() {
        }

        /**
         * Each nested check calls the outer method, so a change to the outer checks applies under
         * both class names.
         */
        public static boolean isNetworkAvailable(Context context) {
            return NetworkUtils.isNetworkAvailable(context);
        }

        public static boolean isConnected(Context context) {
            return NetworkUtils.isNetworkAvailable(context);
        }

        public static boolean isNetworkConnected(Context context) {
            return NetworkUtils.isNetworkAvailable(context);
        }

        public static boolean isAvailable(Context context) {
            return NetworkUtils.isNetworkAvailable(context);
        }

        public static boolean isWifi(Context context) {
            return NetworkUtils.isWifi(context);
        }

        public static boolean isWifiConnected(Context context) {
            return NetworkUtils.isWifi(context);
        }
    }
}
