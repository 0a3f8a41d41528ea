package app.permission;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.permission2.PermissionChecker;

/**
 * Exposes PermissionManager's static methods through PermissionChecker. Each method forwards its
 * arguments unchanged, so true and false mean exactly what they mean in PermissionManager, and
 * pendingRequestCode is still set by the same calls.
 */
public class PermissionCallbacks implements PermissionChecker {
    @Override
    public boolean handlePermissionResult(@NonNull int[] grantResults, Activity activity, int requestCode) {
        return PermissionManager.handlePermissionResult(grantResults,activity,requestCode);
    }

    @Override
    public boolean checkBluetoothPermissionWithDialog(Activity activity) {
        return PermissionManager.checkBluetoothPermissionWithDialog(activity);
    }

    @Override
    public boolean checkBluetoothPermission(Activity activity) {
        return PermissionManager.checkBluetoothPermission(activity);
    }

    @Override
    public boolean checkCallPhonePermission(Activity activity, int requestCode) {
        return PermissionManager.checkCallPhonePermission(activity,requestCode);
    }

    @Override
    public boolean checkAudioPermissionWithDialog(Activity activity) {
        return PermissionManager.checkAudioPermissionWithDialog(activity);
    }

    @Override
    public boolean checkPhoneStatePermission(Activity activity, int requestCode) {
        return PermissionManager.checkPhoneStatePermission(activity,requestCode);
    }
}
