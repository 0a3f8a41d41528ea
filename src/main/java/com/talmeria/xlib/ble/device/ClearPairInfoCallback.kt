/*
 * Adapts a Boolean-taking callback to a no-argument one, ignoring the Boolean.
 */
package com.talmeria.xlib.ble.device

class ClearPairInfoCallback(private val callback: (() -> Unit)?) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        callback?.invoke()
    }
}
