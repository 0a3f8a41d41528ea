/*
 * Chains initialization. On success it stores the secret under "user.secret" and then calls
 * manager.realInit with the held context and the caller's callback. On failure it forwards only
 * the code, drops the message and stores nothing.
 */
package com.talmeria.xlib

import android.content.Context

import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.util.sp.SharedPreferencesUtils

internal class InitCallback(
    private val secret: String,
    private val manager: CGMManager,

    private val context: Context,
    private val callback: OperationCallback?,
) : OperationCallback {
    override fun onSuccess() {
        SharedPreferencesUtils.instance().putStringParam("user.secret", secret)
        manager.realInit(context, callback)
    }

    override fun onFailure(code: Int, message: String?) {
        callback?.onFailure(code)
    }
}
