/*
 * Holds one CGM history reading with glucose, raw and smoothed values, quality and upload states.
 * Setting deviceTime fills the inherited time fields, and updateRecordUUID derives a repeatable id
 * from sensor and offset.
 */
package com.talmeria.xlib.entity

import com.talmeria.xlib.util.EncryptUtils
import com.talmeria.xlib.util.formatWithoutZone

import java.util.Date
import java.util.TimeZone

class CGMHistoryEntity : BaseEventEntity() {
    var cgmRecordId: String? = null
    var frontRecordId: String? = null
    var deviceSn: String? = null
    var sensorId: String? = null
    var timeOffset: Int = 0
    var status: Int = 0
    var glucoseIsValid: Int = 0
    var glucose: Int? = null
    var rawOne: Float? = null
    var rawTwo: Float? = null
    var rawIsValid: Int? = null
    var quality: Int = 0
    var rawUploadState: Int = 0
    var smooth: Float? = null
    var smoothState: Int = 0
    var eventWarning: Int = 0
    var briefUploadState: Int = 0
    var other: String? = null
    var data: String? = null

    /**
     * Each assignment, null included, also stores the formatted time, the default zone id at that
     * moment and a DST offset; the timestamp becomes epoch milliseconds, or null.
     */
    var deviceTime: Date? = null
            set(value) {
                field = value
                setAppTime(if (value != null) formatWithoutZone(value) else null)
                setAppTimeZone(TimeZone.getDefault().id)
                setDstOffset(calDstOffset())
                setTimestamp(value?.time)
            }

    var deviceStatus: Int? = 0
        get() = field ?: 0
    var rawVc: Float? = null
    var autoIncrementColumn: Long? = 0L

    fun isGlucoseIsValid(): Boolean {
        // Both checks must hold: glucoseIsValid 1 with status 2 gives false.
        return glucoseIsValid == 1 && status == 0
    }

    override fun toString(): String {
        return "timeOffset=$timeOffset"
    }

    /**
     * MD5 of sensorId followed by timeOffset, so sensorId "S1" with offset 5 hashes "S15"; a null
     * sensorId appends "null".
     */
    fun updateRecordUUID(): String = EncryptUtils.md5(StringBuffer().also {
        it.append(sensorId)
        it.append(timeOffset)
    }.toString())
}
