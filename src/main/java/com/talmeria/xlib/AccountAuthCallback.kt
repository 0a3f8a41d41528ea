/*
 * Turns the account auth HTTP reply into an OperationCallback result. A body with outer code 1 and
 * a nested data object whose code is 200 has its inner data string stored as "author.token" before
 * success is reported. Other shapes report 3 or 4, and a transport error reports 1.
 */
package com.talmeria.xlib

import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.net.http.RequestCallback
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils

import org.json.JSONObject

class AccountAuthCallback(private val callback: OperationCallback?) : RequestCallback {
    override fun onSuccess(response: String?) {
        response?.let {
            // The response carries the auth token, so its body is not logged
            LogUtil.eAiDEX("CGM_LOG --> account auth response received")
            // JSONObject throws on a body that is not a JSON object, and a null response calls
            // neither callback method.
            val json = JSONObject(response)

            when (json.optInt("code")) {
                1 -> {
                    json.optJSONObject("data")?.let {
                        when (it.optInt("code")) {
                            200 -> {
                                val token = it.optString("data")
                                SharedPreferencesUtils.instance().putStringParam("author.token", token)
                                callback?.onSuccess()
                            }
                            else -> {
                                callback?.onFailure(4)
                            }
                        }

                    } ?: let {
                        callback?.onFailure(3)
                    }
                }
                else -> {
                    callback?.onFailure(3)
                }
            }
        }
    }

    override fun onFailure(code: Int, message: String?) {
        // The server's code and message are dropped, so callers always get 1 here.
        callback?.onFailure(1)
        LogUtil.dAiDEX("CGM_LOG --> init fail, network unavailable")
    }
}
