package app.cgm3

import android.os.Build

object ApiLevelCheck {
    @JvmStatic
    fun isAndroid13OrLater(sdkInt: Int): Boolean =
        sdkInt >= Build.VERSION_CODES.TIRAMISU

    /**
     * True with notifications switched on and, on Android 13+, the permission granted (before
     * Android 13 posting needs no runtime permission).
     */
    @JvmStatic
    fun canPostNotification(
        sdkInt: Int,
        isPermissionDenied: Boolean,
        isNotificationSwitchedOff: Boolean,
    ): Boolean =
        (!isAndroid13OrLater(sdkInt) || !isPermissionDenied) &&
            !isNotificationSwitchedOff
}
