// Stand-in for the RongCloud IMKit's PermissionCheckUtil: lets the app explain permissions before the
// kit asks for them.
package io.rong.imkit.utils;

import android.content.Context;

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
}
