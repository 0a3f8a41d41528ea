package com.ellelor.chronos.patient.helper.permission;

import android.Manifest;
import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The permissions a photo pick needs (camera and storage): checkPermissions says whether they are
 * held and, when not, asks the user for them (the screen tries again after the answer).
 */
public final class PermissionUtil {

    public static final int PHOTO_REQUEST_CODE = 1;

    public static final String[] PHOTO_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionUtil() {
    }

    public static boolean checkPermissions(Activity activity) {
        if (EasyPermissions.hasPermissions(activity, PHOTO_PERMISSIONS)) {
            return true;
        }
        EasyPermissions.requestPermissions(activity, "需要获取您的相册、照相使用权限", PHOTO_REQUEST_CODE, PHOTO_PERMISSIONS);
        return false;
    }
}
