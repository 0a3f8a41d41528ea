package com.talmeria.xlib.ble.operation.pair

import com.microtechmd.solsalio.controller.BleControllerProxy

/** A transmitter was found: as a controller ready to pair, or just by address and name. */
interface OnDeviceDiscoverListener {
    fun onDeviceDiscover(controller: BleControllerProxy) {
    }

    fun onDeviceDiscover(deviceAddress: String?, deviceName: String?) {
    }
}
