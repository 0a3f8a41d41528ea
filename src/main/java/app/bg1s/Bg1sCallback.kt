/*
 * Relays device SDK callbacks for BG1S devices to a caller-supplied Handler as numbered Message
 * codes, and drives scanning and connecting. Building an instance starts discovery, and onAction
 * either connects to the device whose MAC matches deviceId or, in direct mode, reports each found
 * device. A status-1 callback then fetches the device control and asks for device info; the info
 * reply sets measure mode 0. The companion flag enabled decides whether onComplete restarts the
 * scan. connectDevice and stopScan clear it, and status 2, or status 3 outside direct mode, sets
 * it again.
 */
package app.bg1s

import android.content.Context
import android.os.Handler
import android.os.Message
import app.bodyfat.AppContextProvider
import app.bodyfat.DeviceCallbackAdapter
import app.bodyfat.ProductModel
import app.core.AppGlobals
import app.upgrade.WeightControl
import com.umeng.analytics.MobclickAgent
import org.json.JSONException
import org.json.JSONObject

/**
 * Bg1s设备回调类
 * 需要传入Handler， SDK中回调Handler个状态码
 *
 */
class Bg1sCallback : DeviceCallbackAdapter {
    /**
     * Because enabled lives in the companion, it is shared by every instance, so one callback's
     * connect or stopScan also stops the scan loop for the others.
     */
    companion object {
        private var enabled = true

        fun updateEnabled(value: Boolean) {
            enabled = value
        }
    }
    private lateinit var control: WeightControl
    private val context: Context
    private lateinit var deviceId: String
    private val handler: Handler
    /**
     * Set by the first measurement result and cleared 3000 ms later by a posted Runnable, so
     * repeat results inside that window are dropped.
     */
    private var measuring = false
    /**
     * When true, found devices (what 8) and status 3 (what 10) go to the handler instead of
     * triggering an automatic connect.
     */
    private var directMode = false
    /**
     * The delegated constructor calls startScan first, so discovery is already running when
     * deviceId or directMode is assigned.
     */
    constructor(context: Context, handler: Handler, deviceId: String) : this(context, handler) {
        this.deviceId = deviceId
    }
    constructor(context: Context, handler: Handler) : super(){
        this.context = context
        this.handler = handler
        startScan()
    }
    constructor(context: Context, handler: Handler, directMode: Boolean) : this(context, handler) {
        this.directMode = directMode
    }
    private fun resetMeasuring() { measuring = false }

    override fun onDeviceStatus(mac: String?, deviceType: String?, status: Int, errorId: Int) {
        super.onDeviceStatus(mac, deviceType, status, errorId)
        // Status 0 sends what 7, 1 fetches the control, 2 sends what 6 with errorId and rescans,
        // and 3 reports or reconnects depending on directMode.
        when(status) {
        0 -> {
            var msg = Message()
            msg.what = 7
            handler.sendMessage(msg)
        }
        1 -> {
            // The nullable equals extension makes a null deviceType compare false, so no control
            // is fetched for it.
            if (deviceType.equals("BG1S")) {
                control = AppContextProvider.getInstance().getBg1sControl(mac)
                control.getDeviceInfo()
            }
        }
        2 -> {
            val msg = Message()
            msg.what = 6
            msg.obj = errorId
            handler.sendMessage(msg)
            enabled = true
            startScan()
        }
        3 -> {
            if (directMode) {
                var msg = Message()
                msg.what = 10
                msg.obj = errorId
                handler.sendMessage(msg)
            } else {
                enabled = true
                // Reconnects to the same MAC with the not-null assertion, which throws if the SDK
                // passes a null mac.
                connectDevice(mac!!)
            }
        }
    }
}

    override fun onDeviceInfo(mac: String?, deviceType: String?, action: String?, message: String?) {
        super.onDeviceInfo(mac, deviceType, action, message)
        when(action) {
            "action_get_blood"-> {
                var msg = Message()
                msg.what = 2
                handler.sendMessage(msg)
            }
            "action_set_measure_mode"-> {
            }
            "action_strip_insertion_status"-> {
                try {
                    // An insertion_status of 1 sends what 0 and 2 sends what 1; any other value
                    // sends nothing.
                    val insertion_status = JSONObject(message).getInt("insertion_status")
                    if (insertion_status == 1) {
                        val msg = Message()
                        msg.what = 0
                        handler.sendMessage(msg)
                    } else {
                        if (insertion_status == 2) {
                            val msg = Message()
                            msg.what = 1
                            handler.sendMessage(msg)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            "action_get_device_info"-> {
                try {
                    val battery = JSONObject(message).getInt("battery")
                    val msg = Message()
                    msg.what = 5
                    msg.obj = battery
                    handler.sendMessage(msg)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Runs after the try, so measure mode is set even when the battery field fails to
                // parse; it relies on control having been assigned in status 1.
                control.setMeasureMode(0)
            }
            "action_measure_result"-> {
                try {
                    // Example: results at 0 ms and 1500 ms send one what 3 message; a result after
                    // 3000 ms is sent again.
                    if (!measuring) {
                        measuring = true
                        val strBsu = JSONObject(message).getString("measure_result")
                        val measure_result = strBsu.toInt()
                        if (measure_result == 0) {
                            // A result of 0 is still forwarded to the handler, but it is also
                            // logged as an analytics event.
                            MobclickAgent.onEvent(AppGlobals.appContext, "EVENT_BG1S_TEST_VALUE_ERROR")
                        }
                        val msg = handler.obtainMessage()
                        msg.what = 3
                        msg.obj = measure_result
                        handler.sendMessage(msg)
                        handler.postDelayed(Runnable { resetMeasuring() }, 3000)
                    }
                } catch (e: Exception) {

                }

            }
            "action_error"-> {
                // The error number from the JSON is forwarded as what 4.
                val error_num = JSONObject(message).getInt("error_num")
                val msg = Message()
                msg.what = 4
                msg.obj = error_num
                handler.sendMessage(msg)
            }
        }
    }

    override fun onAction(mac: String?, deviceType: String?, rssi: Int) {
        super.onAction(mac, deviceType, rssi)
        if (deviceType == "BG1S") {
            if (directMode) {
                val msg = Message()
                msg.what = 8
                msg.obj = mac
                handler.sendMessage(msg)
            } else {
                // The nullable equals extension is used, so a null mac never matches and never
                // connects.
                if (mac.equals(deviceId)) {
                    connectDevice(mac!!)
                }
            }
        }
    }

    override fun onComplete() {
        super.onComplete()
        // Each finished discovery pass starts another one until a connect or stopScan clears
        // enabled.
        if (enabled) {
            startScan()
        }
    }
    /**
     * Stores the MAC and clears enabled before connecting, so the next onComplete does not restart
     * discovery during the connection.
     */
    fun connectDevice(mac: String) {
        deviceId = mac
        enabled = false
        AppContextProvider.getInstance().connectDevice("", mac, "BG1S")
    }

    fun release() {
        // The control exists only after a status-1 callback; before that there is nothing to
        // disconnect.
        if (this::control.isInitialized) {
            control.disconnect()
        }
    }

    fun startScan() {
        AppContextProvider.getInstance().startDiscovery(ProductModel.BG1S)
    }

    fun stopScan() {
        // Clearing enabled stops onComplete from starting another discovery pass after this one
        // stops.
        enabled = false
        AppContextProvider.getInstance().stopDiscovery()
    }

}
