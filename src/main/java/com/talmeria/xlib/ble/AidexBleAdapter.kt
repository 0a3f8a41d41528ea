/*
 * One adapter instance lives in the companion: the first init builds it, later inits only swap the
 * accepted names, and resetInstance stops scanning and drops it. Scan results pass a name-prefix
 * filter, are stored by MAC and offered to the listener and callback; a sighting of the paired
 * default transmitter (matched by serial) goes to that model. onMessage records CONNECT and
 * DISCONNECT in connectStatus and lastDisConnectTime before it forwards each message, so observers
 * already see the new link state.
 */
package com.talmeria.xlib.ble

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.talmeria.xlib.DeviceDiscoverCallback
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.ble.operation.pair.OnDeviceDiscoverListener
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.Config
import com.talmeria.xlib.util.LogUtil
import com.microtechmd.solsalio.constant.AidexXOperation
import com.microtechmd.solsalio.controller.BleAdapter
import com.microtechmd.solsalio.controller.BleControllerInfo
import com.microtechmd.solsalio.entity.BleMessage

/**
 * The SDK's Bluetooth adapter: scans for transmitters whose names the manager accepts, keeps
 * what it saw, follows the link state from the controller's messages and passes every message
 * on through the MessageDistributor. The paired transmitter's advertisements go to its model.
 */
class AidexBleAdapter private constructor(val context: Context, var bleNameList: List<String>) : BleAdapter() {

    /** A transmitter seen while scanning. */
    class ScannedDevice(val device: BluetoothDevice, val scanRecord: ScanRecordInfo, val info: BleControllerInfo)

    /**
     * Holds only the advertised name, copied from the scan info.
     */
    class ScanRecordInfo(val deviceName: String?)

    class DeviceStore {
        /**
         * Keyed by MAC, so a transmitter seen again replaces its entry but keeps its first place
         * in insertion order; add only puts non-null values, and BaseCGMManager copies them into
         * deviceCache before re-running init.
         */
        val deviceMap: MutableMap<String, ScannedDevice?> = LinkedHashMap()

        fun add(device: ScannedDevice) {
            deviceMap[device.info.mac] = device
        }

        fun addAll(devices: Collection<ScannedDevice>) {
            devices.forEach { add(it) }
        }
    }

    val deviceStore = DeviceStore()
    var connectingDeviceName: String? = null
    /**
     * SystemClock.elapsedRealtime of the latest DISCONNECT; it stays 0 until the first one, which
     * onScanResult reads as never disconnected.
     */
    var lastDisConnectTime: Long = 0L
    /** (index, GATT state) of the link to the transmitter. */
    var connectStatus: Pair<Int, Int>? = null
    /**
     * Runs on the main looper; MSG_CONNECT asks the model being paired, or else the default one,
     * for transmitter info, and returning true marks every message as handled, including other
     * what values.
     */
    var workHandler: Handler? = Handler(Looper.getMainLooper()) { msg ->
        if (msg.what == MSG_CONNECT) {
            (TransmitterManager.instance().pair ?: TransmitterManager.instance().default)?.controller?.getTransInfo()
        }
        true
    }

    private var onDeviceDiscover: OnDeviceDiscoverListener? = null
    private var abnormalListener: CommunicationAbnormalListener? = null
    private var discoverCallback: ((BleControllerInfo) -> Unit)? = null

    /**
     * The JVM getter of an is-prefixed Boolean property would be named isConnectState(), clashing
     * with the function below, so it is renamed; a null connectStatus (no successful CONNECT yet)
     * reads as false.
     */
    @get:JvmName("connectStateFlag")
    val isConnectState: Boolean
        get() = connectStatus?.second == BluetoothGatt.STATE_CONNECTED

    /**
     * Gives Java callers isConnectState() while the property getter carries another JVM name.
     */
    fun isConnectState(): Boolean = isConnectState

    fun setOnDeviceDiscover(listener: OnDeviceDiscoverListener?) {
        onDeviceDiscover = listener
        // Rebuilds the callback around the new listener; a null listener leaves discoverCallback
        // null.
        setDiscoverCallback()
    }

    fun setOnCommunicationAbnormalityListener(listener: CommunicationAbnormalListener?) {
        abnormalListener = listener
    }

    /** Transmitters found are offered to the discover listener as controllers. */
    fun setDiscoverCallback() {
        discoverCallback = onDeviceDiscover?.let { DeviceDiscoverCallback(it) }
    }

    /** Stops scanning; with restart the scan starts again at once. */
    fun stopBtScan(restart: Boolean) {
        stopScan()
        if (restart) startScan()
    }

    /** Restarts the scan (after the clock or Bluetooth changed). */
    fun executeStopScan() {
        stopBtScan(true)
    }

    fun readBootLoaderVersion() {
        // Does nothing when there is no default transmitter or it has no controller.
        TransmitterManager.instance().default?.controller?.getBootVersion()
    }

    /** Bonded: the transmitter's private notifications can start. */
    fun enablePrivateNotify() {
        TransmitterManager.instance().pair?.controller?.getTransInfo()
    }

    /** Asks the server whether this transmitter (sn, name suffix) may be used. */
    suspend fun deviceAuth(sn: String, deviceSubName: String, callback: OperationCallback) {
        // The serial and name suffix go to the authorization address under the keys "sn" and
        // "name"; the reply reaches callback through the wrapper.
        HttpUtil.getAsync(
            Config.deviceAuthorizationUrl, AidexBleAdapterDeviceAuthCallback(callback),
            hashMapOf<String, Any>("sn" to sn, "name" to deviceSubName)
        )
    }

    /**
     * Prefix match against any configured name: with ["Abc"], "Abc-01" passes and "xAbc" does not;
     * a null name or an empty list rejects.
     */
    private fun accepts(name: String?): Boolean = name != null && bleNameList.any { name.startsWith(it) }

    override fun onScanResult(info: BleControllerInfo) {
        if (!accepts(info.name)) return
        val device = try {
            // getRemoteDevice throws IllegalArgumentException for a malformed MAC string; such
            // results are dropped.
            BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(info.mac)
        } catch (e: IllegalArgumentException) {
            null
        } ?: return
        deviceStore.add(ScannedDevice(device, ScanRecordInfo(info.name), info))
        onDeviceDiscover?.onDeviceDiscover(info.mac, info.name)
        discoverCallback?.invoke(info)
        val model = TransmitterManager.instance().default
        if (model != null && model.isPaired && model.entity.deviceSn == info.sn) {
            // Reported as abnormal only when the link is not up and it has been lost at least once
            // since the adapter was made.
            if (!isConnectState && lastDisConnectTime > 0L) {
                abnormalListener?.onDeviceDiscover(info.mac, info.name)
            }
            // The advertisement reaches the model whether or not the link is up.
            model.handleAdvertisement(info.advertisement, info.rssi)
        }
    }

    override fun onMessage(message: BleMessage) {
        when (message.operation) {
            // A failed CONNECT leaves the previous status in place.
            AidexXOperation.CONNECT -> if (message.isSuccess) connectStatus = Pair(0, BluetoothGatt.STATE_CONNECTED)
            AidexXOperation.DISCONNECT -> {
                // Recorded as disconnected whatever the message's success flag.
                connectStatus = Pair(0, BluetoothGatt.STATE_DISCONNECTED)
                lastDisConnectTime = SystemClock.elapsedRealtime()
            }
        }
        LogUtil.eAiDEX("message ${message.operation} ${message.isSuccess}")
        MessageDistributor.instance().send(message)
    }

    companion object {
        const val MSG_CONNECT = 1003

        /**
         * Renamed so the property getter does not clash with getInstance(); only init and
         * resetInstance can change it.
         */
        @get:JvmName("instanceOrNull")
        var instance: AidexBleAdapter? = null
            private set

        @JvmStatic
        fun getInstance(): AidexBleAdapter? = instance

        @JvmStatic
        fun init(context: Context, bleNameList: List<String>) {
            val current = instance
            if (current == null) {
                // The application context is kept when there is one, so the adapter does not hold
                // a screen's context.
                instance = AidexBleAdapter(context.applicationContext ?: context, bleNameList)
            } else {
                // The existing instance keeps its store, listeners and link state; only the name
                // filter changes.
                current.bleNameList = bleNameList
            }
        }

        @JvmStatic
        fun resetInstance() {
            // The next init builds a new adapter with an empty deviceStore.
            instance?.stopScan()
            instance = null
        }
    }
}
