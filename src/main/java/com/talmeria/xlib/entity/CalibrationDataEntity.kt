package com.talmeria.xlib.entity

/** Calibration data of a sensor as sent upstream (encrypted in data). */
class CalibrationDataEntity : BaseEventEntity() {
    var deviceSn: String? = null
    var sensorId: String? = null
    var data: String? = null
}
