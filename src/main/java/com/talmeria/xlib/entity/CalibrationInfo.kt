package com.talmeria.xlib.entity

import java.util.Date

/** A calibration to send to the transmitter: the finger-stick value and when it was taken. */
class CalibrationInfo(
    var referenceGlucose: Int = 0,
    var time: Date = Date(),
)
