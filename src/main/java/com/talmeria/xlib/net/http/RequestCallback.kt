/*
 * Callbacks for a request: the response text, or an error code and message; onSuccess may throw
 * JSONException.
 */
package com.talmeria.xlib.net.http

import org.json.JSONException

interface RequestCallback {
    @Throws(JSONException::class)
    fun onSuccess(data: String?)
    fun onFailure(code: Int, msg: String?)
}
