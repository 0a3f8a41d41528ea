/*
 * Maps a permission request code to the permission names to request, building a new array on each
 * call so that no caller shares another's array.
 */
package app.permission2;

import android.Manifest;

/**
 * 根据请求码动态给与权限列表
 */
public final class PermissionGroups {

    public static final String[] getPermissions(int permissionRequest) {
        // request code 2 asks for storage permission only
        if (permissionRequest == 2) {
            return new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE };
        }

        // 默认返回camera存储权限
        return new String[]{ Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE };
    }

}
