/*
 * Holds one sensor's identity, keys, model and counters as mutable properties, and its setters
 * derive dependent fields. Assigning deviceModel recomputes sensorLifeTime, and assigning a
 * non-null sensorStartTime recomputes sensorId from deviceSn. So deviceSn must be set before the
 * start time, or the id is built from the text "null". deviceModelName prefers an explicit
 * modelName and otherwise decodes deviceModel together with sensorLifeTime.
 */
package com.talmeria.xlib.entity

import com.talmeria.xlib.util.EncryptUtils
import java.util.Date

class SensorEntity {
    constructor()
    constructor(sn: String) {
        this.deviceSn = sn
    }

    var deviceModel = 0
        set(value) {
            field = value
            // Models 0 to 5 map to a lifetime of 15, 10 or 8. Any other value, including one with
            // bit 7 set such as 0x80, resets sensorLifeTime to 0.
            sensorLifeTime = when (value) {
                0 -> 15
                1 -> 10
                2 -> 8
                3 -> 15
                4 -> 10
                5 -> 8
                else -> 0
            }
        }

    var deviceSn: String? = null
    var deviceMac: String? = null
    var sensorId: String? = null

    var sensorStartTime: Date? = null
        set(value) {
            field = value
            if (value != null) {
                val index = startTimeToIndex(value)
                // The id is the MD5 of the serial followed by the start time in whole seconds,
                // e.g. serial "A1" with a start at 1500 ms hashes "A12".
                sensorId = EncryptUtils.md5(deviceSn + index)
            }
        }

    var sensorPairingKey: String? = null
    var sensorRtosKey: String? = null
    var deviceKey: ByteArray? = null
    var needReplaceInfo: Pair<Boolean, Int>? = null

    /**
     * Overwritten whenever deviceModel is assigned, so a custom lifetime must be assigned
     * afterwards.
     */
    var sensorLifeTime = 0
    var modelName: String? = null
    var version: String? = null
    var smoothVersion: String? = null
    var timezone: String? = null
    var calIndex = 0
    var rawIndex = 0
    var briefIndex = 0
    var other: String? = null
    var idx: Long? = null
    var userId: String? = null
    var deviceName: String? = null
    var isUnpaired = false
    var uploadState = 0

    val deviceModelName: String
        get() {
            // An empty name counts as absent, so the name is decoded from the model.
            if (!modelName.isNullOrEmpty()) {
                return modelName!!
            }

            // Models 0 to 5 map directly, without the lifetime suffix.
            var modelN = getDeviceTypeByModel(deviceModel)
            if (modelN.isNotEmpty()) {
                return modelN
            }

            // bit 7 set: the name is chosen by the sensor lifetime
            val lowestBits = deviceModel shr 7 and 0x01 == 1
            if (lowestBits) {
                // E.g. model 0x80 with lifetime 15 gives "1034_GX-02E_15". Any lifetime other than
                // 10 or 15 gives an empty string.
                modelN = if (sensorLifeTime == 10) {
                    "1034_GX-01E_10"
                } else if (sensorLifeTime == 15) {
                    "1034_GX-02E_15"
                } else {
                    ""
                }
            } else {
                // The low seven bits pick the base name and the lifetime is appended, e.g. model
                // 257 with lifetime 10 gives "1034_GX02S_10". Unknown codes stay empty.
                modelN = getDeviceTypeByModel(deviceModel and 0x7f)
                if (modelN.isNotEmpty()) {
                    modelN += ("_$sensorLifeTime")
                }
            }

            return modelN
        }

    private fun getDeviceTypeByModel(model: Int): String {
        return when (model) {
            0 -> "1034_GX01S"
            1 -> "1034_GX02S"
            2 -> "1034_GX03S"
            3 -> "1034_GX01"
            4 -> "1034_GX02"
            5 -> "1034_GX03"

            else -> ""
        }
    }

    fun setDeviceModel(deviceModel: Int, sensorLifetime: Int, deviceModelName: String) {
        // The order matters: the deviceModel setter resets sensorLifeTime, which the next line
        // then replaces with the given value.
        this.deviceModel = deviceModel
        this.sensorLifeTime = sensorLifetime
        this.modelName = deviceModelName
    }

    /**
     * Converts the date to epoch seconds, and a null date gives 0.
     */
    fun startTimeToIndex(calendar: Date?): Int {
        return calendar?.time?.millisToIntSeconds() ?: 0
    }

    override fun toString(): String {
        return "SensorEntity(briefIndex=$briefIndex, " +
                "isUnpaired=$isUnpaired, " +
                "idx=${idx.toString()}, " +
                "deviceMac=$deviceMac, " +
                "version=$version, " +
                "deviceSn=$deviceSn, " +
                "smoothVersion=$smoothVersion, " +
                "sensorId=$sensorId, " +
                "timezone=$timezone, " +
                "sensorStartTime=${sensorStartTime.toString()}, " +
                "deviceModel=$deviceModel, " +
                "sensorLifeTime=$sensorLifeTime, " +
                "rawIndex=$rawIndex, " +
                "calIndex=$calIndex, " +
                "deviceKey=${deviceKey.contentToString()}, " +
                "deviceName=$deviceName, " +
                "userId=$userId, " +
                "other=$other, " +
                "needReplaceInfo=$needReplaceInfo, " +
                "uploadState=$uploadState, " +
                "modelName=$modelName, " +
                "sensorPairingKey=$sensorPairingKey, " +
                "sensorRtosKey=$sensorRtosKey" +
                ")"
    }
}
