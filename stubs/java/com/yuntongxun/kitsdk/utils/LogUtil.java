// Stand-in for the Yuntongxun kit SDK's LogUtil: log lines under the kit's tag.
package com.yuntongxun.kitsdk.utils;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "ECKit";

    private LogUtil() {
    }

    public static String getLogUtilsTag(Class<?> cls) {
        return TAG + "." + cls.getSimpleName();
    }

    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void e(String msg) { Log.e(TAG, String.valueOf(msg)); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void v(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }
}
