/*
 * Handles the result of the serial-number and name check that runs before a connection. On success
 * it records the device name, passes the name's first part to the pairing controller and posts
 * message 1003 to the adapter's work handler, no sooner than 2 s after the last disconnect. On
 * failure, Pico devices take that same delayed path. Other devices get a BT_NAME_SN_CHECK failure
 * message whose single byte encodes the failure code.
 */
package com.talmeria.xlib.ble

import android.os.SystemClock
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.util.LogUtil
import com.microtechmd.solsalio.constant.AidexXOperation
import com.microtechmd.solsalio.entity.BleMessage

internal class AidexBleAdapterConnectCallback(
    private val adapter: AidexBleAdapter,
    private val deviceName: String,
    private val deviceNameSplit: List<String>
) : OperationCallback {
    override fun onSuccess() {
        LogUtil.eAiDEX("SnAndNameCheck -> check success")
        adapter.connectingDeviceName = deviceName
        // deviceNameSplit must be non-empty, because index 0 is read without a check.
        TransmitterManager.instance().pair?.controller?.setName(deviceNameSplit[0])
        // Keep at least 2 s between the last disconnect and the next connect
        val elapsed = SystemClock.elapsedRealtime() - adapter.lastDisConnectTime
        // Example: a disconnect 500 ms ago gives elapsed 500, so 1003 is posted after 1500 ms.
        // workHandler must be non-null or the !! throws.
        if (elapsed >= 2000L) {
            adapter.workHandler!!.sendEmptyMessage(1003)
        } else adapter.workHandler!!.sendEmptyMessageDelayed(1003, 2000L - elapsed)
    }

    override fun onFailure(code: Int, obj: String?) {
        if (CGMManager.instance().isPico()) {
            val elapsed = SystemClock.elapsedRealtime() - adapter.lastDisConnectTime
            if (elapsed >= 2000L) {
                adapter.workHandler!!.sendEmptyMessage(1003)
            } else adapter.workHandler!!.sendEmptyMessageDelayed(1003, 2000L - elapsed)
        } else {
            LogUtil.eAiDEX("SnAndNameCheck -> check fail $code")
            // Codes 117 and 120 come from AidexBleAdapterDeviceAuthCallback's server replies and
            // map to bytes 1 and 2. Code 118 and any other code map to byte 3.
            when (code) {
                117 -> MessageDistributor.instance().send(
                    BleMessage(
                        AidexXOperation.BT_NAME_SN_CHECK, false, byteArrayOf(1), 1
                    )
                )

                120 -> MessageDistributor.instance().send(
                    BleMessage(
                        AidexXOperation.BT_NAME_SN_CHECK, false, byteArrayOf(2), 1
                    )
                )

                else -> MessageDistributor.instance().send(
                    BleMessage(
                        AidexXOperation.BT_NAME_SN_CHECK, false, byteArrayOf(3), 1
                    )
                )
            }
        }
    }
}
