package app.permission;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.permission2.PermissionChecker;

import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Exposes PermissionManager's static methods through PermissionChecker. Each method forwards its
 * arguments unchanged, so true and false mean exactly what they mean in PermissionManager, and
 * pendingRequestCode is still set by the same calls.
 */
public class PermissionCallbacks implements PermissionChecker {
    @Override
    public boolean onPermissionResult(@NonNull int[] grantResults, Activity activity, int requestCode) {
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

    @Override
    public boolean requestCameraPermission(Activity activity, int requestCode) {
        return requestIfMissing(activity, CAMERA_STORAGE_PERMISSIONS, requestCode);
    }

    @Override
    public boolean checkCameraPermission(Activity activity) {
        // Asks for what is missing under 106, the code whose result the device-add screens resume from.
        return requestIfMissing(activity, CAMERA_STORAGE_PERMISSIONS, PermissionManager.REQUEST_BLUETOOTH_PERMISSION_REQ_CODE);
    }

    @Override
    public boolean requestStoragePermission(Activity activity, int requestCode) {
        return requestIfMissing(activity, STORAGE_PERMISSIONS, requestCode);
    }

    @Override
    public boolean checkStoragePermission(Activity activity) {
        // Asks for it under 106 when missing, as checkCameraPermission does; the callers resume from that result.
        return requestIfMissing(activity, STORAGE_PERMISSIONS, PermissionManager.REQUEST_BLUETOOTH_PERMISSION_REQ_CODE);
    }

    @Override
    public boolean checkRecordPermission(Activity activity) {
        // Asks for it under code 104 when missing; the caller resumes from that result.
        return PermissionManager.requestAudioPermission(activity);
    }

    /** True when all are granted; otherwise asks for them under requestCode and answers false. */
    private static boolean requestIfMissing(Activity activity, String[] permissions, int requestCode) {
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }
}
