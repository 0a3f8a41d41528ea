// Stand-in for the RongCloud IMKit's PermissionCheckUtil: asks for the permissions the kit needs, letting
// the app explain them first (its listener shows why, then confirms or cancels the request).
package io.rong.imkit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {
    public interface IPermissionEventCallback {
        void confirmed();

        void cancelled();
    }

    public interface IRequestPermissionListListener {
        void onRequestPermissionList(Context context, List<String> requestList, IPermissionEventCallback callback);
    }

    private static IRequestPermissionListListener listener;

    public static void setRequestPermissionListListener(IRequestPermissionListListener l) { listener = l; }

    public static IRequestPermissionListListener getRequestPermissionListListener() { return listener; }

    /** True when all are granted; else asks for the missing ones (the answer goes to the fragment) and returns false. */
    public static boolean requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        String[] ask = missing.toArray(new String[0]);
        if (listener == null) {
            fragment.requestPermissions(ask, requestCode);
            return false;
        }
        listener.onRequestPermissionList(fragment.requireContext(), missing, new IPermissionEventCallback() {
            public void confirmed() { fragment.requestPermissions(ask, requestCode); }

            public void cancelled() { }
        });
        return false;
    }
}
