package com.talmeria.xlib.ble.operation

/** Progress and result of starting a new sensor. */
interface NewSensorCallback : OperationCallback {
    fun onProgress(progress: Int)
}
