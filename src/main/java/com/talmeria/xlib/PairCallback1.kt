/*
 * Completion handler for pairing that detaches the message observer and, if CGMManager has a
 * context, unregisters the bond-state receiver before reporting. Success notifies the caller first
 * and then sets the sensor status to normal, while failure forwards the code unchanged.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.ble.operation.pair.PairUtil
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager

internal class PairCallback1(
    private val callback: OperationCallback,
) : (Boolean, Int) -> Unit {
    override fun invoke(success: Boolean, code: Int) {
        MessageDistributor.instance().removeObserver()
        CGMManager.getContext()?.let { PairUtil.unregisterBondStateChangeReceiver(it) }
        if (success) {
            callback.onSuccess()
            StatesManager.setState(SensorStatusEntity(SensorStatus.SENSOR_STATUS_NORMAL, null, null, null, null, null))
        } else {
            callback.onFailure(code)
        }
    }
}
