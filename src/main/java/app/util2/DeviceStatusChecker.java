/*
 * Gathers device conditions as a list of ReadinessIssue values: location, Bluetooth state and
 * permissions, network, battery optimization, notifications and overlay. Each private probe
 * answers one yes/no question from a system service or a permission check. The two public builders
 * call the probes in a fixed order, so issues appear in that order, and an empty list means
 * nothing was found.
 */
package app.util2;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatusChecker {
    /**
     * Returns false when the device has no adapter, or when the query throws SecurityException,
     * which can happen without the connect permission.
     */
    private static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            return adapter != null && adapter.isEnabled();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * Both conditions must hold. Before API 33 there is no runtime notification permission, so
     * only the system switch counts.
     */
    private static boolean isNotificationEnabled(Context context) {
        boolean runtimePostNotificationGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        boolean systemNotificationsEnabled = notificationManager.areNotificationsEnabled();
        return runtimePostNotificationGranted && systemNotificationsEnabled;
    }

    public static boolean isBatteryOptimizationIgnored(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A null PowerManager counts as not ignored, which produces a battery issue.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Either the GPS provider or the network provider being enabled is enough.
     */
    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Coarse location alone is enough to pass.
     */
    private static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /**
     * Connected means there is an active network and it reports isConnected; a missing
     * ConnectivityManager counts as offline.
     */
    private static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    /**
     * Neither list builder adds OK, so callers test for an empty list instead.
     */
    public enum ReadinessIssue {
        OK,
        BLUETOOTH_DISABLED,
        BLUETOOTH_PERMISSION_DISABLED,
        BLUETOOTH_CONNECT_PERMISSION_DISABLED,
        NETWORK_UNAVAILABLE,
        BATTERY_OPTIMIZATION_ENABLED,
        NOTIFICATION_DISABLED,
        OVERLAY_PERMISSION_DISABLED,
        LOCATION_SERVICE_DISABLED,
        LOCATION_PERMISSION_DENIED
    }

    /**
     * Before API 31 there is no runtime connect permission, so it counts as granted.
     */
    private static boolean hasBluetoothConnectPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * On API 31 and above both scan and connect are required. A missing connect permission
     * therefore yields both BLUETOOTH_PERMISSION_DISABLED and
     * BLUETOOTH_CONNECT_PERMISSION_DISABLED.
     */
    private static boolean hasBluetoothScanPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * For example, on API 33 with every permission granted and only the network off, the result is
     * [NETWORK_UNAVAILABLE].
     */
    public static List<ReadinessIssue> getReadinessIssues(Context context) {
        List<ReadinessIssue> issues = new ArrayList<>();

        // The permission is checked only when the location service is on, so at most one location
        // issue is reported.
        if (!isLocationServiceEnabled(context)) {
            issues.add(ReadinessIssue.LOCATION_SERVICE_DISABLED);
        } else if (!hasLocationPermission(context)) {
            issues.add(ReadinessIssue.LOCATION_PERMISSION_DENIED);
        }

        boolean bluetoothConnectGranted = hasBluetoothConnectPermission(context);
        // The adapter is queried only when the connect permission is granted. Without that
        // permission BLUETOOTH_DISABLED is never reported, even if Bluetooth is off.
        if (bluetoothConnectGranted && !isBluetoothEnabled()) {
            issues.add(ReadinessIssue.BLUETOOTH_DISABLED);
        }
        if (!hasBluetoothScanPermission(context)) {
            issues.add(ReadinessIssue.BLUETOOTH_PERMISSION_DISABLED);
        }
        if (!bluetoothConnectGranted) {
            issues.add(ReadinessIssue.BLUETOOTH_CONNECT_PERMISSION_DISABLED);
        }
        if (!isNetworkConnected(context)) {
            issues.add(ReadinessIssue.NETWORK_UNAVAILABLE);
        }
        if (!isBatteryOptimizationIgnored(context)) {
            issues.add(ReadinessIssue.BATTERY_OPTIMIZATION_ENABLED);
        }
        if (!isNotificationEnabled(context)) {
            issues.add(ReadinessIssue.NOTIFICATION_DISABLED);
        }
        if (!canDrawOverlays(context)) {
            issues.add(ReadinessIssue.OVERLAY_PERMISSION_DISABLED);
        }

        return issues;
    }

    /**
     * Runs the same checks in the same order as getReadinessIssues, but skips both the
     * notification and overlay checks.
     */
    public static List<ReadinessIssue> getReadinessIssuesNoOverlay(Context context) {
        List<ReadinessIssue> issues = new ArrayList<>();

        if (!isLocationServiceEnabled(context)) {
            issues.add(ReadinessIssue.LOCATION_SERVICE_DISABLED);
        } else if (!hasLocationPermission(context)) {
            issues.add(ReadinessIssue.LOCATION_PERMISSION_DENIED);
        }

        boolean bluetoothConnectGranted = hasBluetoothConnectPermission(context);
        if (bluetoothConnectGranted && !isBluetoothEnabled()) {
            issues.add(ReadinessIssue.BLUETOOTH_DISABLED);
        }
        if (!hasBluetoothScanPermission(context)) {
            issues.add(ReadinessIssue.BLUETOOTH_PERMISSION_DISABLED);
        }
        if (!bluetoothConnectGranted) {
            issues.add(ReadinessIssue.BLUETOOTH_CONNECT_PERMISSION_DISABLED);
        }
        if (!isNetworkConnected(context)) {
            issues.add(ReadinessIssue.NETWORK_UNAVAILABLE);
        }
        if (!isBatteryOptimizationIgnored(context)) {
            issues.add(ReadinessIssue.BATTERY_OPTIMIZATION_ENABLED);
        }

        return issues;
    }
}
