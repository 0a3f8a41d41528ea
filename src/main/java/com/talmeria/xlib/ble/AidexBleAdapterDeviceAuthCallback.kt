/*
 * Turns the device-authorization HTTP reply into an OperationCallback result. Inner code 200
 * succeeds, 10013 fails with 120, and 10003 or any other inner code fails with 117. A failed
 * request, a missing data object or an outer code other than 1 fails with 118.
 */
package com.talmeria.xlib.ble

import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.net.http.RequestCallback
import org.json.JSONObject

internal class AidexBleAdapterDeviceAuthCallback(
    private val callback: OperationCallback
) : RequestCallback {
    override fun onFailure(code: Int, msg: String?) {
        callback.onFailure(118)
    }

    override fun onSuccess(data: String?) {
        // A null body calls neither callback method, and malformed JSON makes the JSONObject
        // constructor throw.
        data?.run {
            val json = JSONObject(this)
            if (json.optInt("code") == 1) {
                val dataObj = json.optJSONObject("data")
                if (dataObj != null) {
                    when {
                        dataObj.optInt("code") == 200 -> callback.onSuccess()
                        dataObj.optInt("code") == 10003 -> callback.onFailure(117)
                        dataObj.optInt("code") == 10013 -> callback.onFailure(120)
                        else -> callback.onFailure(117)
                    }
                } else {
                    callback.onFailure(118)
                }
            } else {
                callback.onFailure(118)
            }
        }
    }
}
