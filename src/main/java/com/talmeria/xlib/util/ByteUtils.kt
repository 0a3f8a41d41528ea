package com.talmeria.xlib.util

import android.util.Pair
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Date
import java.util.TimeZone

object ByteUtils {

    /**
     * The sensor start time the transmitter reports: epoch seconds (u32) and its zone offset in
     * minutes (i16), little-endian. Returns the date and a zone id like "GMT+08:00"; null when the
     * data is short or the time is unset (0).
     */
    @JvmStatic
    fun checkToDate(data: ByteArray?): Pair<Date, String>? {
        if (data == null || data.size < 6) return null
        val bb = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        val seconds = bb.int.toLong() and 0xFFFFFFFFL
        val zoneMinutes = bb.short.toInt()
        if (seconds == 0L) return null
        val sign = if (zoneMinutes < 0) "-" else "+"
        val abs = Math.abs(zoneMinutes)
        val zone = TimeZone.getTimeZone(String.format("GMT%s%02d:%02d", sign, abs / 60, abs % 60)).id
        return Pair(Date(seconds * 1000L), zone)
    }

    /** Boot loader version from its three bytes: "major.minor.patch". */
    @JvmStatic
    fun getBootVersion(data: ByteArray?): String {
        if (data == null || data.size < 3) return ""
        return "${data[0].toInt() and 0xFF}.${data[1].toInt() and 0xFF}.${data[2].toInt() and 0xFF}"
    }
}
