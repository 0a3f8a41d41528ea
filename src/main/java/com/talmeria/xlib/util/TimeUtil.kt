/*
 * Conversions between date strings, Dates and millisecond counts; parsing uses the pattern
 * yyyy-MM-dd HH:mm:ss in a chosen time zone.
 */
package com.talmeria.xlib.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val DATE_FORMAT_YMDHM = "yyyy/MM/dd HH:mm"


/**
 * Throws ParseException on bad input; lenient mode rolls out-of-range fields over, for example
 * month 13 becomes January of the next year.
 */
fun calculateTimestamp(yyyyMMddHHmmss: String, timeZone: String, lenient: Boolean): Long? {
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    format.timeZone = TimeZone.getTimeZone(timeZone)
    format.isLenient = lenient
    return format.parse(yyyyMMddHHmmss)?.time
}

/**
 * 将日期按指定格式转换成字符串
 * @param pattern 如：yyyy/MM/dd HH:mm
 */
fun Date.date2ymdhm(pattern: String = DATE_FORMAT_YMDHM): String? {
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    return sdf.format(this)
}


/**
 * The caller picks the rounding; for example, 5400000 ms is 1.5 h, which gives 2 with HALF_UP or 1
 * with DOWN.
 */
fun Long.millisToHours(roundingMode: RoundingMode): Int =
    BigDecimal(this).divide(BigDecimal(3600000), roundingMode).toInt()

fun Long.millisToMinutes(): Int = BigDecimal(this).divide(BigDecimal(60000), RoundingMode.HALF_UP).toInt()

/**
 * Returns null instead of throwing; with a null zone, the default zone applies.
 */
fun String.toDate(timezone: String?): Date? {
    return try {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        timezone?.let { format.timeZone = TimeZone.getTimeZone(it) }
        this.let { format.parse(it) } ?: return null
    } catch (e: Exception) {
        LogUtil.eAiDEX("String.toDate -> ${e.stackTrace}")
        return null
    }
}

/**
 * Each step of the index is one minute after sensorStartTime.
 */
fun toHistoryDate(i: Int, sensorStartTime: Date): Date {
    val l = sensorStartTime.time + i * 60 * 1000
    return Date(l)
}
