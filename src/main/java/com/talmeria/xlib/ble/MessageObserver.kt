package com.talmeria.xlib.ble

import com.microtechmd.solsalio.entity.BleMessage

/** Receives the controller's messages (operation results and data). */
interface MessageObserver {
    fun onMessage(msg: BleMessage)
}
