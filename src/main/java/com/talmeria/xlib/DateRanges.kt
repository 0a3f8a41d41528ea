package com.talmeria.xlib

import java.util.Calendar
import java.util.Date

/** Midnight at the start of the date's day. */
fun Date.getStart(): Calendar = Calendar.getInstance().apply {
    time = this@getStart
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** The last millisecond of the date's day. */
fun Date.getEnd(): Calendar = Calendar.getInstance().apply {
    time = this@getEnd
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}

/** Minutes since the start of the date's day. */
fun Date.getMinuteOfDay(): Int {
    val c = Calendar.getInstance().apply { time = this@getMinuteOfDay }
    return c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE)
}

/** Whole days in a span of milliseconds, at least 1. */
fun Long.millisToDays(): Int = maxOf(1, ((this + 86_399_999L) / 86_400_000L).toInt())
