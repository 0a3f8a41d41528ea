package com.talmeria.xlib.entity

import java.util.UUID

/** A calibration the user entered: reference glucose, the factor and offset it gave, and where it sits. */
class CalibrateEntity : BaseEventEntity() {
    var calibrationId: String? = UUID.randomUUID().toString().replace("-", "")
    var deviceSn: String? = null
    var sensorId: String? = null
    var referenceGlucose: Int = 0
    var cf: Float = 0f
    var offset: Float = 0f
    var valid: Int = 0
    var index: Int = 0
    var timeOffset: Int = 0
    var other: String? = null
    var data: String? = null

    val isValid: Boolean get() = valid == 1
}
