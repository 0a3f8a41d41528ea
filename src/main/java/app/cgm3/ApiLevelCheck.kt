package app.cgm3

import android.os.Build

object ApiLevelCheck {
    @JvmStatic
    fun isAndroid13OrLater(sdkInt: Int): Boolean =
        sdkInt >= Build.VERSION_CODES.TIRAMISU

    /**
     * True only on Android 13+ with permission granted and notifications switched on.
     */
    @JvmStatic
    fun canPostNotification(
        sdkInt: Int,
        isPermissionDenied: Boolean,
        isNotificationSwitchedOff: Boolean,
    ): Boolean =
        isAndroid13OrLater(sdkInt) &&
            !isPermissionDenied &&
            !isNotificationSwitchedOff
}
