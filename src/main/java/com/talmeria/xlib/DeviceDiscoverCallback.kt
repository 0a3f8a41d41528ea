/*
 * Filters scanned BLE controller info. Only entries whose serial is exactly 10 characters and
 * whose type is 4 are wrapped through AidexXController.getInstance and passed to the discover
 * listener, and anything else is dropped without notice.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.operation.pair.OnDeviceDiscoverListener
import com.microtechmd.solsalio.controller.AidexXController
import com.microtechmd.solsalio.controller.BleControllerInfo

internal class DeviceDiscoverCallback(
    private val listener: OnDeviceDiscoverListener,
) : (BleControllerInfo) -> Unit {
    override fun invoke(info: BleControllerInfo) {
        if (info.sn.length == 10 && info.type == 4) {
            val controller = AidexXController.getInstance(info)
            if (info.type == 4) {
                listener.onDeviceDiscover(controller)
            }
        }
    }
}
