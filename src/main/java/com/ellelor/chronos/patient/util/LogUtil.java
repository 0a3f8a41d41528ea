/*
 * Writes to the Android log: e, v and i first join their parts with join, and ee logs its message
 * as given.
 */
package com.ellelor.chronos.patient.util;

import android.util.Log;

/**
 * 日志工具：e/v/i 把各段直接连成一条消息（null 段记作 "null"），标签固定为 "patient"；
 * ee 用调用方给的标签。
 */
public final class LogUtil {

    private static final String TAG = "patient";

    private LogUtil() {
    }

    /**
     * Appends each part with StringBuilder.append(Object), so e("id=", 5) logs "id=5"; a null
     * array passed as the varargs gives "null".
     */
    static String join(Object... parts) {
        if (parts == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void e(Object... parts) {
        Log.e(TAG, join(parts));
    }

    public static void v(Object... parts) {
        Log.v(TAG, join(parts));
    }

    public static void i(Object... parts) {
        Log.i(TAG, join(parts));
    }

    public static void ee(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
