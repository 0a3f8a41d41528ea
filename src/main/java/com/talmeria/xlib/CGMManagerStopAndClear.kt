/*
 * Tears down the default transmitter: it disconnects when connected and otherwise stops scanning,
 * then clears the transmitter manager. It returns early when there is no default.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.device.TransmitterManager

internal suspend fun disconnectAndClearTransmitter() {
    val model = TransmitterManager.instance().default ?: return
    if (AidexBleAdapter.getInstance()?.isConnectState() == true) {
        model.controller?.disconnect()
    } else {
        AidexBleAdapter.getInstance()?.stopBtScan(false)
    }
    TransmitterManager.instance().clear()
}
