/*
 * A paired default transmitter is told to start a new sensor, while a one-shot intercepting
 * observer waits for the SET_NEW_SENSOR reply and turns it into success or code 109.
 */
package com.talmeria.xlib.ble.operation.activate

import androidx.lifecycle.LifecycleOwner
import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.MessageObserver
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.microtechmd.solsalio.constant.AidexXOperation
import com.microtechmd.solsalio.entity.BleMessage

/** Starts a new sensor on the paired transmitter. */
object ActivateUtil {

    /** Fails with 108 without a paired transmitter; auto marks the start as done by the SDK. */
    fun autoNewSensor(callback: OperationCallback, auto: Boolean, owner: LifecycleOwner?) {
        val model = TransmitterManager.instance().default
        if (model == null || !model.isPaired) {
            callback.onFailure(108)
            return
        }
        // Installed before the command is sent so the reply cannot be missed; it replaces any
        // other interceptor in MessageDistributor.
        MessageDistributor.instance().observerAndIntercept(object : MessageObserver {
            override fun onMessage(msg: BleMessage) {
                if (msg.operation != AidexXOperation.SET_NEW_SENSOR) return
                // Detached on the first matching reply, success or failure; other operations are
                // ignored.
                MessageDistributor.instance().removeObserver()
                if (msg.isSuccess) {
                    OtaManager.instance().setHasDoNewSensor(auto)
                    // The model is reset before the caller hears of success.
                    model.reset()
                    callback.onSuccess()
                } else {
                    callback.onFailure(109)
                }
            }
        })
        // With no controller nothing is sent and the interceptor stays in place.
        model.controller?.newSensor()
    }
}
