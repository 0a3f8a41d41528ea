/*
 * Adapts an unpair result lambda to an OperationCallback. It first removes the message observer,
 * then reports either success or the error code. After a success it also reloads transmitters on
 * the main scope.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.operation.OperationCallback
import kotlinx.coroutines.launch

internal class CGMManagerUnpairCallback(
    private val callback: OperationCallback
) : (Boolean, Int) -> Unit {
    override fun invoke(success: Boolean, errorCode: Int) {
        MessageDistributor.instance().removeObserver()
        if (success) {
            callback.onSuccess()
            CGMManager.mainScope.launch {
                loadTransmitterAfterUnpair()
            }
        } else callback.onFailure(errorCode)
    }
}
