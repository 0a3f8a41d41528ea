/*
 * Records a manual blood glucose reading by building one BloodGlucoseEntity tied to the sensor id
 * and the device's serial, inserting it into history and then reporting success.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.BloodGlucoseEntity

import java.util.Date

internal suspend fun saveBgValue(
    sensorId: String,
    device: DeviceModel,
    bgValue: Int,
    tag: BgTag?,
    time: Date,
    callback: OperationCallback,
) {
    BloodGlucoseEntity().apply {
        uploadState = 1
        this.sensorId = sensorId
        this.deviceSn = device.entity.deviceSn
        this.bloodGlucoseMg = bgValue
        // A null tag leaves testTag null.
        this.testTag = tag?.id
        this.timeInfo = time
    }.also {
        HistoryDAO.insertBgHistoryList(listOf(it))
    }
    // Success is reported only after the insert returns, so an insert that throws never reaches
    // the callback.
    callback.onSuccess()
}
