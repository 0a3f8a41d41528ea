/*
 * Small extensions for formatting a Date as an ISO-8601 UTC string and for draining a Cursor into
 * a list.
 */
package com.talmeria.xlib.util

import android.database.Cursor
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.dateToIso8601UTC(): String {
    val dfs = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    dfs.timeZone = TimeZone.getTimeZone("UTC")
    return dfs.format(this)
}

/**
 * Reads rows from the cursor's current position onward and leaves the cursor open.
 */
inline fun <T> Cursor.mapToList(block: (Cursor) -> T): List<T> {
    val result = ArrayList<T>()
    while (this.moveToNext()) {
        result.add(block(this))
    }
    return result
}
