/*
 * Runs pairing and unpairing of a transmitter over BLE and reports each outcome as a Boolean plus
 * a numeric code through one stored callback. pair and unpair first set the shared state
 * (operation, isForceDelete, transmitterOperateComplete), then register a message observer and arm
 * a 60-second timeout on the main-looper handler, and only then issue controller commands. This
 * order matters because every incoming message reads that state. Results arrive as BleMessage
 * values in the observer, where each operation code either fails the callback or saves or clears
 * pair info and reports (true, 100). A bond-state broadcast receiver fails pairing when system
 * bonding drops back to none.
 */
package com.talmeria.xlib.ble.operation.pair

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.talmeria.xlib.BuildConfig
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.MessageObserver
import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.util.ByteUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.SDKScope
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.microtechmd.solsalio.constant.AidexXOperation
import com.microtechmd.solsalio.controller.BleControllerProxy
import com.microtechmd.solsalio.entity.BleMessage
import com.microtechmd.solsalio.parser.AidexXDeviceInfoEntity
import com.microtechmd.solsalio.parser.AidexXParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object PairUtil {
    /**
     * desc is used only as the prefix of log lines written during the flow.
     */
    enum class Operation(private val desc: String) {
        PAIR("Pair"), UNPAIR("Unpair");

        fun getDesc() = desc
    }

    /**
     * This is the only message posted to handler, so handleMessage treats any message it gets as
     * the timeout.
     */
    private const val MSG_OPERATION_TIME_OUT = 1

    /**
     * Picks the model that the observer and the bond receiver act on: the pair model during PAIR,
     * otherwise the default model. It is set back to null after a forced unpair and when there is
     * no default device to unpair.
     */
    var operation: Operation? = null
    var pairTryCount = 0
    /**
     * Becomes true on BOND_BONDING, so a later BOND_NONE counts as a failed bond only if bonding
     * had actually started.
     */
    private var isBonding = false

    private var receiver: BroadcastReceiver? = null

    /**
     * Holds the single pending result. Every place that invokes it sets it to null right after, so
     * messages that arrive later find nothing to call.
     */
    private var callback: ((ret: Boolean, msg: Int) -> Unit)? = null
    /**
     * When true, most failure reports for discover, connect, bond and disconnect are suppressed,
     * along with the message-driven unpair results. The forced unpair reports its result itself.
     */
    var isForceDelete = false
    /**
     * Marks that the transmitter side has finished or been rejected. Later connect failures and
     * disconnects are then not reported as 106 or 107, for example the disconnect this code issues
     * itself after a failed SN check.
     */
    private var transmitterOperateComplete = false

    /**
     * Runs 60 s after pair or unpair arms it, unless some result path removes it first. During
     * PAIR it disconnects the pair model if it is connected, then drops the pair model, and
     * finally reports (false, 101).
     */
    @SuppressLint("HandlerLeak")
    internal val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (operation == Operation.PAIR) {
                AidexBleAdapter.getInstance()?.connectStatus?.let {
                    // A disconnect is issued only when connectStatus has 0 as its first element
                    // and STATE_CONNECTED as its second.
                    if (it.first == 0 && it.second == BluetoothGatt.STATE_CONNECTED) {
                        TransmitterManager.instance().pair?.controller?.disconnect()
                    }
                }
                TransmitterManager.instance().removePair()
            }
            callback?.invoke(false, 101)
            callback = null
        }
    }

    /**
     * Finds a device address for a serial number from advertised names. Each name is split on "-"
     * and its second part is compared with sn. For example, "X-ABC123" matches sn "ABC123". Names
     * without a "-" are skipped. It returns null when nothing matches.
     */
    private fun getMacBySn(sn: String): String? {
        // Cached devices are merged into the adapter's store first, so devices seen in earlier
        // scans can also be matched.
        CGMManager.instance().deviceCache.let { devices ->
            if (devices.isNotEmpty()) {
                AidexBleAdapter.getInstance()?.deviceStore?.addAll(devices)
            }
        }
        return AidexBleAdapter.getInstance()?.deviceStore?.deviceMap?.values?.let { devices ->
            for (device in devices) {
                device?.scanRecord?.deviceName?.split("-")?.let {
                    if (it.size > 1) {
                        val deviceSn = it[1]
                        if (deviceSn == sn) {
                            // This return leaves getMacBySn directly with the first match, so the
                            // null below is reached only when no name matches.
                            return device.device.address
                        }
                    }
                }
            }
            null
        }
    }

    /**
     * Registers an observer on each pair or unpair call. The model is looked up again for every
     * message, and a message is ignored while that model is null. Every failure path clears the
     * timeout except code 254 and the UNPAIR side of the SN check.
     */
    private fun observeMessage(scope: CoroutineScope) {
        MessageDistributor.instance().observerAndIntercept(object : MessageObserver {
            override fun onMessage(msg: BleMessage) {
                val isSuccess = msg.isSuccess
                val default: DeviceModel? =
                    if (operation == Operation.PAIR) TransmitterManager.instance().pair else TransmitterManager.instance().default
                if (default != null) {
                    when (msg.operation) {
                        // discover
                        1 -> {
                            LogUtil.localAndInner("${operation?.getDesc()} --> discover:$isSuccess")
                            // Discover failure reports 104 unless this is a forced delete. The
                            // timeout is cleared in both cases.
                            if (!isSuccess && (operation == Operation.PAIR || operation == Operation.UNPAIR)) {
                                if (!isForceDelete) {
                                    callback?.invoke(false, 104)
                                    callback = null
                                }
                                handler.removeMessages(MSG_OPERATION_TIME_OUT)
                            }
                        }

                        // A failed SN check marks the operation complete before disconnecting, so
                        // the disconnect that follows does not report 107. For PAIR, data[0] picks
                        // the code: 0x01 gives 117, 0x02 gives 120, and anything else gives 118.
                        // For UNPAIR nothing is reported here and the timeout stays armed.
                        AidexXOperation.BT_NAME_SN_CHECK -> {
                            LogUtil.localAndInner("${operation?.getDesc()} --> BT_NAME_SN_CHECK:$isSuccess")
                            if (!isSuccess) {
                                transmitterOperateComplete = true
                                default.controller?.disconnect()
                                if (operation == Operation.PAIR) {
                                    LogUtil.localAndInner("BT_NAME_SN_CHECK --> " + msg.data[0])
                                    when (msg.data[0]) {
                                        0x01.toByte() -> {
                                            callback?.invoke(false, 117)
                                            callback = null
                                        }

                                        0x02.toByte() -> {
                                            callback?.invoke(false, 120)
                                            callback = null
                                        }

                                        else -> {
                                            callback?.invoke(false, 118)
                                            callback = null
                                        }
                                    }
                                    handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                }
                            }
                        }

                        // connect
                        2 -> {
                            LogUtil.localAndInner("${operation?.getDesc()} --> connect:$isSuccess")
                            if (operation == Operation.PAIR || operation == Operation.UNPAIR) {
                                // The timeout is cleared even when transmitterOperateComplete
                                // suppresses the 106 report.
                                if (!isForceDelete && !isSuccess) {
                                    if (!transmitterOperateComplete) {
                                        callback?.invoke(false, 106)
                                        callback = null
                                    }
                                    handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                }
                            }
                        }

                        // Only logged, and only during PAIR.
                        AidexXOperation.ENABLE_NOTIFY -> {
                            if (operation == Operation.PAIR) {
                                LogUtil.localAndInner("${operation?.getDesc()} --> enable notify:$isSuccess")
                            }
                        }

                        // bond
                        6 -> {
                            LogUtil.localAndInner("${operation?.getDesc()} --> bond:$isSuccess")
                            // A bond failure always clears the timeout, but reports 102 only when
                            // not force deleting.
                            if (operation == Operation.PAIR || operation == Operation.UNPAIR) {
                                if (!isSuccess) {
                                    handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                    if (!isForceDelete) {
                                        callback?.invoke(false, 102)
                                        callback = null
                                    }
                                }
                            }
                        }

                        // pair
                        4 -> {
                            // This branch does not check operation. On failure, resCode 0 gives
                            // 105 and any other value gives 103. On success it only resets the OTA
                            // new-sensor flag, because pairing continues with the start-time
                            // reply.
                            LogUtil.localAndInner("${operation?.getDesc()} --> pair:$isSuccess")
                            if (!isSuccess) {
                                handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                if (msg.resCode == 0) {
                                    callback?.invoke(false, 105)
                                } else {
                                    callback?.invoke(false, 103)
                                }
                                callback = null
                            } else {
                                OtaManager.instance().setHasDoNewSensor(false)
                            }
                        }

                        AidexXOperation.DELETE_BOND -> {
                            LogUtil.localAndInner("${operation?.getDesc()} --> delete bond:$isSuccess")
                            // Skipped entirely under force delete. On success, complete is marked
                            // before clearPairInfo, and (true, 100) is reported only from its
                            // completion block, so the timeout can still fire while the clearing
                            // runs.
                            if (!isForceDelete) {
                                if (isSuccess) {
                                    scope.launch {
                                        transmitterOperateComplete = true
                                        default.clearPairInfo {
                                            handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                            callback?.invoke(true, 100)
                                            callback = null
                                        }
                                    }
                                } else {
                                    handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                    callback?.invoke(false, 106)
                                    callback = null
                                }
                            }
                        }

                        // unpair
                        5 -> {
                            LogUtil.localAndInner("${operation?.getDesc()} --> unpair:$isSuccess")
                            // Handled the same way as DELETE_BOND: local pair info is cleared
                            // before success is reported, and a failure reports 106.
                            if (!isForceDelete) {
                                if (isSuccess) {
                                    scope.launch {
                                        transmitterOperateComplete = true
                                        default.clearPairInfo {
                                            handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                            callback?.invoke(true, 100)
                                            callback = null
                                        }
                                    }
                                } else {
                                    handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                    callback?.invoke(false, 106)
                                    callback = null
                                }
                            }
                        }

                        // This is the last reply of the pair, getTransInfo, startTime sequence
                        // that pair issues. It does not check operation. The data is copied before
                        // the launch, and complete is set before savePair, so the keepAlive
                        // disconnect below does not report 107.
                        AidexXOperation.GET_START_TIME -> {
                            val data: ByteArray = msg.data
                            SDKScope.instance().launch {
                                ByteUtils.checkToDate(data)?.let { default.updateStart(it) }
                                transmitterOperateComplete = true
                                // Only a successful save makes this model the default and reports
                                // (true, 100). A failed save reports 113.
                                default.savePair { ret ->
                                    if (ret) {
                                        TransmitterManager.instance().set(default)
                                        callback?.invoke(true, 100)
                                        // The preference is written only when a start time was
                                        // parsed into the entity.
                                        if (default.entity.sensorStartTime != null) {
                                            SharedPreferencesUtils.instance()
                                                .putBooleanParam("is.new.version", true)
                                        }
                                        if (BuildConfig.keepAlive) {
                                            TransmitterManager.instance().default
                                                ?.let { device ->
                                                    device.controller?.disconnect()
                                                }
                                        }
                                        callback = null
                                        handler.removeMessages(MSG_OPERATION_TIME_OUT)

                                    } else {
                                        callback?.invoke(false, 113)
                                        callback = null
                                        handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                    }
                                }
                            }
                        }

                        AidexXOperation.GET_DEVICE_INFO -> {
                            // The parsed edition and model fields go into the entity of the chosen
                            // model. When parsing fails, it is only logged.
                            val deviceInfo: AidexXDeviceInfoEntity? =
                                AidexXParser.getAidexXDeviceInfo(msg.data)
                            if (deviceInfo != null) {
                                default.entity.version = deviceInfo.edition
                                default.entity.setDeviceModel(
                                    deviceInfo.typeWithFlag, deviceInfo.days, deviceInfo.key
                                )
                                LogUtil.eAiDEX("${operation?.getDesc()} --> deviceInfo=$deviceInfo")
                            } else {
                                LogUtil.eAiDEX("${operation?.getDesc()} --> deviceInfo=null")
                            }
                        }

                        // disconnect
                        3 -> {
                            LogUtil.eAiDEX("${operation?.getDesc()} --> disconnect:$isSuccess")
                            // Reports 107 unless the transmitter part has completed. UNPAIR is
                            // also silent under force delete, and a null operation falls into else
                            // and still reports.
                            when (operation) {
                                Operation.PAIR -> {
                                    if (!transmitterOperateComplete) {
                                        callback?.invoke(false, 107)
                                        callback = null
                                        handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                    }
                                }

                                Operation.UNPAIR -> {
                                    if (!transmitterOperateComplete && !isForceDelete) {
                                        callback?.invoke(false, 107)
                                        callback = null
                                        handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                    }
                                }

                                else -> {
                                    if (!transmitterOperateComplete) {
                                        callback?.invoke(false, 107)
                                        callback = null
                                        handler.removeMessages(MSG_OPERATION_TIME_OUT)
                                    }
                                }
                            }
                        }

                        AidexXOperation.GET_BOOT_VERSION -> {
                            // The boot version is stored only on success. getBootVersion is called
                            // twice on the same data.
                            if (msg.isSuccess) {
                                LogUtil.eAiDEX("Save boot version ${ByteUtils.getBootVersion(msg.data)}")
                                SharedPreferencesUtils.instance().putStringParam(
                                    "boot.version", ByteUtils.getBootVersion(msg.data)
                                )
                            }
                        }

                        // operation failed with error code 203
                        254 -> {
                            // This branch does not remove the timeout. When the timeout fires
                            // later, callback is already null, so during PAIR only its disconnect
                            // and pair-model cleanup run.
                            transmitterOperateComplete = true
                            callback?.invoke(false, 203)
                            callback = null
                        }
                    }
                }
            }
        })
    }

    /**
     * Registers at most once: a receiver that is not null short-circuits. Calling
     * unregisterBondStateChangeReceiver resets it to null, which allows a new registration.
     */
    private fun registerBondStateChangeReceiver(context: Context) {
        LogUtil.eAiDEX("registerBondStateChangeReceiver")
        if (receiver != null) return
        receiver = BondStateReceiver()
        val intentFilter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        context.registerReceiver(receiver, intentFilter)
    }

    /**
     * Pairs through an existing controller proxy. If buildModel returns null, no command is sent
     * and only the timeout eventually reports (false, 101).
     */
    fun pair(proxy: BleControllerProxy, callback: (ret: Boolean, msg: Int) -> Unit) {
        this.callback = callback
        isForceDelete = false
        operation = Operation.PAIR
        transmitterOperateComplete = false
        observeMessage(CGMManager.mainScope)
        CGMManager.getContext()?.let {
            registerBondStateChangeReceiver(it)
        }

        // Any earlier timeout is removed before arming, so one flow's 60 s window never overlaps a
        // pending one.
        handler.removeMessages(MSG_OPERATION_TIME_OUT)
        handler.sendEmptyMessageDelayed(MSG_OPERATION_TIME_OUT, 60 * 1000)

        val entity = TransmitterManager.instance().buildModel(proxy)
        entity?.controller?.pair()
        entity?.controller?.getTransInfo()
        entity?.controller?.startTime()
    }

    /**
     * Needs a default device and otherwise reports 108 at once. A normal unpair arms the timeout
     * and sends clearPair, and its result comes from the DELETE_BOND or unpair message. A forced
     * unpair skips the transmitter, clears local pair info and reports (true, 100) itself.
     */
    fun unpair(isForceDelete: Boolean, callback: (ret: Boolean, msg: Int) -> Unit) {
        LogUtil.localAndInner("开始解配")
        // The callback is stored before the device check, so even the 108 path goes through it and
        // then clears it.
        PairUtil.callback = callback
        TransmitterManager.instance().default?.let {
            PairUtil.isForceDelete = isForceDelete
            operation = Operation.UNPAIR
            transmitterOperateComplete = false
            observeMessage(CGMManager.mainScope)
            if (!isForceDelete) {
                handler.removeMessages(MSG_OPERATION_TIME_OUT)
                handler.sendEmptyMessageDelayed(MSG_OPERATION_TIME_OUT, 60 * 1000)

                TransmitterManager.instance().default?.controller?.clearPair()
            } else {
                SDKScope.instance().launch {
                    TransmitterManager.instance().default?.clearPairInfo {
                        PairUtil.callback?.invoke(true, 100)
                        PairUtil.callback = null
                        operation = null
                    }
                }
            }
            // This returns from unpair, not just from the let block, so the 108 path runs only
            // when there is no default device.
            return
        }
        callback.invoke(false, 108)
        PairUtil.callback = null
        operation = null
    }

    /**
     * An exception from unregisterReceiver, such as one for a receiver that is not registered, is
     * only logged. In that case receiver keeps its value.
     */
    fun unregisterBondStateChangeReceiver(context: Context) {
        LogUtil.eAiDEX("unregisterBondStateChangeReceiver")
        receiver?.let {
            try {
                context.unregisterReceiver(it)
                receiver = null
            } catch (e: Exception) {
                e.message?.let { msg ->
                    LogUtil.eAiDEX(msg)
                }
            }
        }
    }

    /**
     * Pairs by serial number. Like the proxy variant, it also clears the key on the current pair
     * model and looks up a MAC from scan results. If no address matches, setMac is not called.
     */
    fun pair(sn: String, callback: (ret: Boolean, msg: Int) -> Unit) {
        this.callback = callback
        isForceDelete = false
        operation = Operation.PAIR
        transmitterOperateComplete = false
        observeMessage(CGMManager.mainScope)
        CGMManager.getContext()?.let {
            registerBondStateChangeReceiver(it)
        }

        TransmitterManager.instance().pair?.controller?.setKey(null)

        handler.removeMessages(MSG_OPERATION_TIME_OUT)
        handler.sendEmptyMessageDelayed(MSG_OPERATION_TIME_OUT, 60 * 1000)
        val transmitterModel = TransmitterManager.instance().buildModel(sn)
        // When buildModel returns null this reports 103 immediately, but the timeout stays armed.
        // When it fires, callback is already null, so only the PAIR cleanup runs.
        if (transmitterModel != null) {
            val mac = getMacBySn(sn)
            if (mac != null) {
                transmitterModel.controller?.setMac(mac)
            }
            transmitterModel.controller?.pair()
            transmitterModel.controller?.getTransInfo()
            transmitterModel.controller?.startTime()
        } else {
            this.callback?.invoke(false, 103)
            PairUtil.callback = null
        }
    }

    /**
     * Tracks system bond state for the flow in progress. BOND_BONDING sets isBonding, and
     * BOND_BONDED clears it and enables private notifications. BOND_NONE after bonding counts as a
     * failure: it disconnects the active model, clears the timeout and reports 119.
     */
    class BondStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent makes the nullable equals false, so the !! below is reached only with
            // a non-null intent.
            if (intent?.action.equals(BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                // A missing extra gives -1, which matches no branch, so the broadcast is ignored.
                when (intent!!.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)) {
                    BluetoothDevice.BOND_NONE -> {
                        if (isBonding) {
                            (if (operation == Operation.PAIR) TransmitterManager.instance().pair else TransmitterManager.instance().default)
                                ?.controller?.disconnect()
                            handler.removeMessages(MSG_OPERATION_TIME_OUT)
                            callback?.invoke(false, 119)
                            callback = null
                            LogUtil.localAndInner("BluetoothDevice.BOND_NONE")
                            isBonding = false
                        }
                    }

                    BluetoothDevice.BOND_BONDED -> {
                        LogUtil.localAndInner("BluetoothDevice.BOND_BONDED")
                        AidexBleAdapter.getInstance()?.enablePrivateNotify()
                        isBonding = false
                    }

                    BluetoothDevice.BOND_BONDING -> {
                        LogUtil.localAndInner("BluetoothDevice.BOND_BONDING")
                        isBonding = true
                    }
                }
            }
        }
    }
}
