/*
 * Checks whether the camera and external-storage read permissions are granted and, if not, starts
 * the system request for them. It then reads the result arrays that come back. Each check method
 * returns true only when the permissions are already granted. A false return means a request was
 * just launched, so the caller must wait for onRequestPermissionsResult with the matching request
 * code. It then passes the arrays to startCameraPermissions (code 101) or startStorePermissions
 * (code 102). The Fragment overloads read the grant state through the activity but send the
 * request through the fragment, so the fragment receives the result callback.
 */
package com.ellelor.chronos.patient.control.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import ui.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 权限检查
 */

public class PermissionManager {

    /**
     * Request code for the combined camera and storage request; results with this code belong to
     * startCameraPermissions.
     */
    public static final int REQUEST_CODE_ASK_CAMERA_PERMISSIONS = 101;
    /**
     * Request code for the storage-only request; results with this code belong to
     * startStorePermissions.
     */
    public static final int REQUEST_CODE_ASK_PHOTO_PERMISSIONS = 102;

    /**
     * Returns true only if READ_EXTERNAL_STORAGE is already granted. Otherwise it launches the
     * asynchronous request and returns false at once, before the user answers.
     */
    public static boolean checkPhotoAlbum(Activity context){
        boolean is_have;
        int hasStoragePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            is_have = false;
            if (!ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PHOTO_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PHOTO_PERMISSIONS);
            }
        } else {
            is_have = true;
        }
        return is_have;
    }

    /**
     * Same as the Activity version, except that requestPermissions goes through the fragment, so
     * code 102 is delivered to that fragment's onRequestPermissionsResult.
     */
    public static boolean checkPhotoAlbum(Activity context, Fragment fragment){
        boolean is_have;
        int hasStoragePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            is_have = false;
            if (!fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PHOTO_PERMISSIONS);
            } else {
                fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_ASK_PHOTO_PERMISSIONS);
            }
        } else {
            is_have = true;
        }
        return is_have;
    }

    /**
     * 开启照相权限检查
     */
    public static boolean checkCamera(Activity context){

        boolean is_have;
        int hasCameraPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA);

        int hasStoragePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        // A missing grant for either permission makes the method ask for both. For example, camera
        // granted but storage denied still returns false and requests CAMERA and
        // READ_EXTERNAL_STORAGE together.
        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED ||
                hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            is_have = false;
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.CAMERA)
                    && ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_CAMERA_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_CAMERA_PERMISSIONS);
            }
        } else {
            is_have = true;
        }
        return is_have;
    }

    /**
     * Fragment variant of checkCamera: the grant state is read through the activity and the
     * request result goes to the fragment under code 101.
     */
    public static boolean checkCamera(Activity context, Fragment fragment){

        boolean is_have;
        int hasCameraPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA);

        int hasStoragePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (hasCameraPermission != PackageManager.PERMISSION_GRANTED ||
                hasStoragePermission != PackageManager.PERMISSION_GRANTED) {
            is_have = false;
            if (fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    && ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {

                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_CAMERA_PERMISSIONS);
            } else {
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_CAMERA_PERMISSIONS);
            }
        } else {
            is_have = true;
        }
        return is_have;
    }

    /**
     * 开启照相权限结果处理
     */
    public static boolean startCameraPermissions(@NonNull String[] permissions, @NonNull int[] grantResults){
        // Both entries are pre-filled as granted, so a permission that is absent from the results
        // array does not count as a denial.
        Map<String, Integer> perms = new HashMap<String, Integer>();
        perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);
        perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

        // Assumes grantResults is at least as long as permissions. An empty result, as when a
        // request is interrupted, returns false.
        if (grantResults.length == 0) return false;
        // Results overwrite the defaults position by position. For example, permissions {CAMERA}
        // with grantResults {DENIED} leaves storage granted but makes the check below fail on
        // camera.
        for (int i = 0; i < permissions.length; i++) perms.put(permissions[i], grantResults[i]);

        boolean is_can_use;
        // Both permissions must end up granted. Any denial shows a toast and returns false.
        if (perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            is_can_use = true;
        } else {
            ToastUtil.show("已拒绝");
            is_can_use = false;
        }
        return is_can_use;
    }

    /**
     * 存储权限结果处理
     */
    public static boolean startStorePermissions(@NonNull String[] permissions, @NonNull int[] grantResults){
        // Same pre-fill rule as startCameraPermissions: empty arrays give false.
        if (grantResults.length == 0) return false;
        Map<String, Integer> perms = new HashMap<String, Integer>();
        perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

        // Only the READ_EXTERNAL_STORAGE entry is read afterwards, so results for other
        // permissions in the arrays have no effect.
        for (int i = 0; i < permissions.length; i++) perms.put(permissions[i], grantResults[i]);

        // True when storage was granted, or when it was absent from a non-empty result array and
        // so kept its pre-filled grant.
        return perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

}
