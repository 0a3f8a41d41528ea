/*
 * Pure helpers that take the SDK level and manufacturer as plain values and decide the connection
 * check, notification style and subtitle used by CgmNotificationManager.
 */
package app.cgm3;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class DeviceHelper {
    public static boolean isLineBreak(int value) {
        return value == '\r' || value == '\n';
    }

    static boolean logicalAnd(boolean left, boolean right) {
        return left && right;
    }

    static boolean bothEnabled(boolean a, boolean b) {
        return logicalAnd(a, b);
    }

    /**
     * Matches Xiaomi or Redmi case-insensitively, and only below SDK 36.
     */
    static boolean isXiaomiDevice(String manufacturer, int sdkInt) {
        if (sdkInt >= 36 /* Build.VERSION_CODES.BAKLAVA */) {
            return false;
        }
        return manufacturer != null &&
               ("xiaomi".equalsIgnoreCase(manufacturer) || "redmi".equalsIgnoreCase(manufacturer));
    }

    static boolean isAndroid16OrLater(int sdkInt) {
        return sdkInt >= 36 /* Build.VERSION_CODES.BAKLAVA */;
    }

    /**
     * Example: SDK 34, Xiaomi, empty status gives the fixed fallback title; a non-Xiaomi device
     * gives the status or an empty string; SDK 36 and above always gives an empty string.
     */
    static String getSubtitleText(@Nullable String statusText, int sdkInt, boolean isXiaomi) {
        if (sdkInt >= 36 /* Build.VERSION_CODES.BAKLAVA */) {
            return "";
        }
        if (!isXiaomi) {
            return statusText == null ? "" : statusText;
        }
        return TextUtils.isEmpty(statusText) ? "与糖" : statusText;
    }
}
