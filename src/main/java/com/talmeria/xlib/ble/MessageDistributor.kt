package com.talmeria.xlib.ble

import com.microtechmd.solsalio.entity.BleMessage
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands the controller's messages to whoever waits for them: an intercepting observer (an
 * operation in progress, such as pairing) sees each message first, then every observer.
 */
class MessageDistributor private constructor() {

    private var interceptor: MessageObserver? = null
    private val observers = CopyOnWriteArrayList<MessageObserver>()

    fun observerAndIntercept(observer: MessageObserver) {
        interceptor = observer
    }

    /** Ends the operation in progress: its observer hears no more. */
    fun removeObserver() {
        interceptor = null
    }

    fun observe(observer: MessageObserver) {
        if (!observers.contains(observer)) observers.add(observer)
    }

    fun removeObserver(observer: MessageObserver) {
        observers.remove(observer)
        if (interceptor === observer) interceptor = null
    }

    fun send(msg: BleMessage) {
        interceptor?.onMessage(msg)
        for (o in observers) {
            o.onMessage(msg)
        }
    }

    companion object {
        private val INSTANCE = MessageDistributor()

        @JvmStatic
        fun instance(): MessageDistributor = INSTANCE
    }
}
