package utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.core.AppGlobals;

/**
 * Whether the app may show notifications.
 */
public class NotificationUtils {

    /**
     * True when the app's notifications are switched on and, from Android 13, the
     * POST_NOTIFICATIONS permission is granted.
     */
    public static boolean isNotificationEnabled() {
        Context context = AppGlobals.INSTANCE.getAppContext();
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        return granted && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
