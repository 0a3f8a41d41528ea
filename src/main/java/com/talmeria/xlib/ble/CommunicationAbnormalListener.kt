package com.talmeria.xlib.ble

/** The paired transmitter was seen advertising but the link to it misbehaves. */
interface CommunicationAbnormalListener {
    fun onDeviceDiscover(deviceAddress: String?, deviceName: String?)
}
