/*
 * Failure action that reports code 114 to the callback, then sets the shared Ref flag to false to
 * mark the check as not passed.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.operation.OperationCallback

import kotlin.jvm.internal.Ref

internal class CheckEnvFailure2(
    private val callback: OperationCallback,
    private val pass: Ref.BooleanRef,
) : () -> Unit {
    override fun invoke() {
        callback.onFailure(114)
        pass.element = false
    }
}
