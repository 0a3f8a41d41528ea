/*
 * Runs on CGMManager after pairing. Only when device reports paired does it set the sensor status
 * to normal, call register() and request a broadcast from model's controller, if it has one.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager

internal fun CGMManager.onTransmitterPaired(device: DeviceModel, model: DeviceModel) {
    if (device.isPaired) {
        StatesManager.setState(SensorStatusEntity(SensorStatus.SENSOR_STATUS_NORMAL, null, null, null, null, null))
        register()
        model.controller?.getBroadcast()
    }
}
