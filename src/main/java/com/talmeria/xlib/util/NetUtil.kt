/*
 * Answers whether the phone has a connected active network, through the older ConnectivityManager
 * API.
 */
package com.talmeria.xlib.util

import android.content.Context
import android.net.ConnectivityManager

object NetUtil {
    /** Whether the device has a connected network. */
    @JvmStatic
    fun isNetAvailable(context: Context?): Boolean {
        // A null context or a missing service gives false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        val info = cm.activeNetworkInfo
        @Suppress("DEPRECATION")
        return info != null && info.isConnected
    }
}
