/*
 * Reloads transmitters through TransmitterManager once an unpair has succeeded.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.device.TransmitterManager

internal suspend fun loadTransmitterAfterUnpair() {
    TransmitterManager.instance().loadTransmitter()
}
