/*
 * Keeps a static, lock-guarded list of NetworkCallback targets, with no duplicates. On each
 * connectivity broadcast it asks NetworkUtils once whether the network is connected and passes
 * that answer to every target registered at that moment.
 */
package sj;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.util.NetworkUtils;

/**
 * Hands the app receiver's connectivity broadcasts on to the screens that registered; objects
 * that are not a {@link NetworkCallback} are ignored.
 */
public final class NetworkReceiverHelper {

    private static final List<NetworkCallback> callbacks = new ArrayList<>();

    private NetworkReceiverHelper() {
    }

    public static synchronized void register(Object target) {
        if (target instanceof NetworkCallback && !callbacks.contains(target)) {
            callbacks.add((NetworkCallback) target);
        }
    }

    public static synchronized void unregister(Object target) {
        callbacks.remove(target);
    }

    public static void handleNetworkChange(Context context, Intent intent) {
        boolean connected = NetworkUtils.isNetworkConnected(context);
        List<NetworkCallback> targets;
        synchronized (NetworkReceiverHelper.class) {
            // Copying under the lock and calling outside it lets a callback register or unregister
            // during notification without a ConcurrentModificationException.
            targets = new ArrayList<>(callbacks);
        }
        for (NetworkCallback callback : targets) {
            callback.onNetworkChanged(connected);
        }
    }
}
