/*
 * Adapts a NewSensorCallback to an OperationCallback, passing success and failure codes straight
 * through while discarding progress reports.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.operation.NewSensorCallback
import com.talmeria.xlib.ble.operation.OperationCallback

internal class NewSensorForwarder1(
    private val callback: OperationCallback,
) : NewSensorCallback {
    override fun onProgress(progress: Int) {
    }

    override fun onSuccess() {
        callback.onSuccess()
    }

    override fun onFailure(code: Int) {
        callback.onFailure(code)
    }
}
