package com.talmeria.xlib.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** "yyyy-MM-dd HH:mm:ss" in the default zone, the form String.toDate reads back. */
fun formatWithoutZone(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(date)

/** The same with the zone offset appended, e.g. "2024-05-01 08:30:00+0800". */
fun formatWithZone(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.ENGLISH).format(date)

/** "yyyy-MM-dd HH:mm:ss" in the given zone (default zone when null), the form String.toDate(zone) reads back. */
fun Date.formatWithZone(timezone: String?): String {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    timezone?.let { format.timeZone = java.util.TimeZone.getTimeZone(it) }
    return format.format(this)
}
