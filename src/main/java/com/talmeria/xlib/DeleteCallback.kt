/*
 * Completion handler for a delete that first detaches the message observer and then reports the
 * result. On success it notifies the caller before launching a transmitter reload on
 * CGMManager.mainScope, so the callback does not wait for the reload.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback

import kotlinx.coroutines.launch

internal class DeleteCallback(
    private val callback: OperationCallback,
) : (Boolean, Int) -> Unit {
    override fun invoke(success: Boolean, code: Int) {
        MessageDistributor.instance().removeObserver()
        if (success) {
            callback.onSuccess()
            CGMManager.mainScope.launch { TransmitterManager.instance().loadTransmitter() }
        } else {
            callback.onFailure(code)
        }
    }
}
