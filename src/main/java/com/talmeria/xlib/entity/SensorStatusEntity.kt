/*
 * Carries a snapshot of a sensor's status: its state, the remaining warm-up time, the latest
 * glucose value with its trend and time, and a time offset. Only state is required, and the
 * pairing and remaining-hour fields are set after construction.
 */
package com.talmeria.xlib.entity

import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.state.SensorStatus
import java.util.Date

class SensorStatusEntity(
    var state: SensorStatus,
    var warmUpRemainTime: Int? = null,
    var glucoseTrend: DeviceModel.GlucoseTrend? = null,
    var glucoseTime: Date? = null,
    var glucose: Float? = null,
    var timeOffset: Int? = null,
) {
    var isPaired: Boolean? = null
    var remainHour: Int? = null

    override fun toString(): String {
        // timeOffset is printed under the label eventIndex.
        return "(state=${state}, " +
                "warmUpRemainTime=$warmUpRemainTime, " +
                "remainHour=$remainHour, " +
                "glucoseTrend=$glucoseTrend, " +
                "glucoseTime=${glucoseTime}, " +
                "glucose=$glucose, " +
                "eventIndex=$timeOffset, " +
                "isPaired=$isPaired" +
                ")"
    }
}
