package com.talmeria.xlib.ble.operation

/**
 * Result of an SDK operation. A failure carries a code (and sometimes a message): the one-code
 * form passes on to the two-argument form, so a callback may override either.
 */
interface OperationCallback {
    fun onSuccess()

    fun onFailure(code: Int) {
        onFailure(code, null)
    }

    fun onFailure(code: Int, msg: String?) {
    }
}
