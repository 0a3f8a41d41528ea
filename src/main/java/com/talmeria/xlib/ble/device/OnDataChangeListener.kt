package com.talmeria.xlib.ble.device

/** New data of the transmitter was stored. */
interface OnDataChangeListener {
    fun onDataChange()
}
