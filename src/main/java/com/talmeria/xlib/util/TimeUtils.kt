/*
 * Wraps the system wall clock in epoch milliseconds for callers.
 */
package com.talmeria.xlib.util

object TimeUtils {
    @JvmStatic
    fun getCurrentMillis(): Long = System.currentTimeMillis()
}
