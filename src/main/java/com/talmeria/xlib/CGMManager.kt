/*
 * Sets up and drives a Bluetooth glucose sensor for an app. init authenticates a secret, over the
 * network when that is enabled, and then realInit loads the native library, starts a 10-second
 * background timer and hooks transmitter changes. Pairing, unpairing, activation and calibration
 * first pass checkEnv, which reports missing permissions or disabled Bluetooth through the
 * caller's OperationCallback. Listener calls are forwarded to TransmitterManager's default device
 * and also recorded locally. Trend statistics lay history readings into a day-by-minute grid of
 * mmol/L values and hand it to CGA.
 */
package com.talmeria.xlib

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.CommunicationAbnormalListener
import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.device.OnDataChangeListener
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.ble.operation.activate.ActivateUtil
import com.talmeria.xlib.ble.operation.calibrate.CalibrateUtil
import com.talmeria.xlib.ble.operation.pair.OnDeviceDiscoverListener
import com.talmeria.xlib.ble.operation.pair.PairUtil
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.CGMDataEntity
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.entity.CalibrationDataEntity
import com.talmeria.xlib.entity.EngineeringDataEntity
import com.talmeria.xlib.entity.GlucoseTrendEntity
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.net.http.HttpUtil
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.service.BtStateChangeReceiver
import com.talmeria.xlib.service.TimeChangeReceiver
import com.talmeria.xlib.state.StatesManager
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.NetUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.microtechmd.solsalio.controller.BleControllerProxy
import com.microtechmd.cgat.CGA
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlin.math.absoluteValue

/**
 * Used as a process-wide singleton through instance(); each directly constructed manager gets its
 * own Timer, task and listener lists.
 */
class CGMManager : BaseCGMManager() {
    companion object {
        /**
         * Checked by checkEnv on API 31 (Build.VERSION_CODES.S) and later, where scanning and
         * connecting need their own Bluetooth grants.
         */
        val Bluetooth =
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        /**
         * Checked instead of the Bluetooth pair below API 31, where BLE scanning requires location
         * permission.
         */
        val Location =
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * Set by realInit from the context given to init; until then getContext falls back to
         * findAppContext.
         */
        var applicationContext: Context? = null

        /**
         * Reads the current Application through the hidden ActivityThread.currentApplication
         * method by reflection; any Throwable, including a blocked hidden API, is printed and
         * turned into null.
         */
        @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
        fun findAppContext(): Context? {
            return try {
                val activityThread = Class.forName("android.app.ActivityThread")
                val m = activityThread.getDeclaredMethod("currentApplication")
                m.isAccessible = true
                m.invoke(null) as Context
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Cached by getExternalFilesDir once a non-null directory has been obtained.
         */
        private var externalFilesDir: File? = null

        /**
         * Prefers the context stored by realInit and otherwise uses reflection, so it can still
         * return null before init.
         */
        fun getContext(): Context? {
            return applicationContext ?: (findAppContext())
        }

        /**
         * Uses applicationContext only, not the reflective fallback, so before realInit it returns
         * null and tries again on the next call; after the first non-null result the cached File
         * is returned without asking the context.
         */
        fun getExternalFilesDir(): File? {
            if (null == externalFilesDir) {
                externalFilesDir = applicationContext?.getExternalFilesDir(null)
            }
            return externalFilesDir
        }

        /**
         * Lazily built singleton; stopAndClear sets it back to null so the next instance() call
         * builds a fresh manager with a new Timer and an unscheduled task.
         */
        @Volatile
        private var instance: CGMManager? = null
        /**
         * Shared scope for the coroutines launched here (network sync, pairing, init, clean-up);
         * MainScope runs them on the main dispatcher.
         */
        var mainScope: CoroutineScope = MainScope()

        /**
         * Synchronized so that concurrent first calls cannot create two managers; the null check
         * and the assignment both happen under the companion's lock.
         */
        @Synchronized
        fun instance(): CGMManager {
            instance ?: CGMManager().also { instance = it }
            return instance!!
        }
    }

    /**
     * Records of listeners added through the add methods; each add or remove is also forwarded to
     * the default device when one exists, and when none exists only this record changes.
     */
    var onDataChangeListenerList: MutableList<OnDataChangeListener> =
        ArrayList()
    var engineeringDataChangeListenerList: MutableList<OnDataChangeListener> =
        ArrayList()
    val calibrationDataChangeListenerList: MutableList<OnDataChangeListener> =
        ArrayList()

    /**
     * Single listeners stored by the set methods and cleared by the matching no-argument remove
     * methods, kept apart from the lists.
     */
    var dataChangeListener: OnDataChangeListener? = null
    var engineeringDataChangeListener: OnDataChangeListener? = null
    var calibrationDataChangeListener: OnDataChangeListener? = null

    /**
     * Tick counter for mainServiceTask, cycling 0..17; multiples of 3 run the transmitter check
     * and multiples of 5 run the network sync.
     */
    var count = 0

    /**
     * Guards scheduleTask, because java.util.Timer throws IllegalStateException when the same
     * TimerTask is scheduled twice.
     */
    private var isTaskScheduled = false
    private val mainServiceTimer: Timer = Timer()
    /**
     * Runs on the Timer's own thread. Sync ticks fall on counts 0, 5, 10 and 15; after 15 come 16,
     * 17 and then 18, which is reset to 0 and syncs again, so that gap is three ticks (30 s)
     * rather than five.
     */
    private val mainServiceTask: TimerTask = object : TimerTask() {
        override fun run() {
            if (count == 18) {
                count = 0
            }
            if (count % 3 == 0) {
                // When the count is a multiple of 3 and isGettingTransmitterData is set, the flag
                // is cleared and the tick ends before count++, so the next tick repeats the same
                // count. For example, at count 3 with the flag set, 10 s later count is still 3
                // and the flag is false unless something set it again, so that tick proceeds.
                TransmitterManager.instance().default?.apply {
                    if (isGettingTransmitterData) {
                        isGettingTransmitterData = false
                        return
                    }
                }
            }
            // Syncs only when init stored is.use.network as true; the coroutine runs on mainScope,
            // so the Timer thread does not wait for it.
            if (SharedPreferencesUtils.instance().getBooleanParam("is.use.network") && count % 5 == 0) {
                mainScope.launch {
                    // Authenticates with defaultParam, fetches blood-glucose entries with the
                    // result and saves each as calibration history under the default device's
                    // sensorId. With no default device, sn is null and entries are skipped; a null
                    // from either call ends the sync quietly.
                    AesUtil.accountAuth(defaultParam)?.let {
                        getBgInfo(defaultParam, it)?.let { h ->
                            val sn = TransmitterManager.instance().default?.entity?.sensorId
                            h.bgs.forEach { bg ->
                                sn?.let {
                                    StatesManager.saveCalHistory(
                                        sn,
                                        bg.referenceTime.time,
                                        bg.bgValue,
                                        bg.bgType
                                    )
                                }
                            }
                        }
                    }
                }
            }
            count++
        }
    }

    /**
     * Fixed version text that realInit writes into its success and failure logs.
     */
    private val version: String
        get() = "1.3.0"
    private var timeChangeReceiver: TimeChangeReceiver? = null

    private var btStateChangeReceiver: BtStateChangeReceiver? = null

    /**
     * Registered with TransmitterManager in realInit; a null model is ignored and a non-null one
     * is handled by onTransmitterChanged on mainScope.
     */
    private val onTransmitterChangeListener: (DeviceModel?) -> Unit = {
        it?.let { model ->
            mainScope.launch { onTransmitterChanged(model) }
        }
    }

    /**
     * Returns true only when a context exists, the needed permissions are granted and Bluetooth is
     * on. Each failing check calls onFailure separately, so one call can report 113 (API 31+) or
     * 114 (older) and then also 115 (Bluetooth off). With no context it returns false without
     * calling the callback.
     */
    private fun checkEnv(callback: OperationCallback): Boolean {
        var result = false

        getContext()?.let {
            var flag = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                instance().checkPermissions(it, Bluetooth) {
                    callback.onFailure(113)
                    flag = false
                }
            } else {
                instance().checkPermissions(it, Location) {
                    callback.onFailure(114)
                    flag = false
                }
            }

            if (!instance().isBleEnable(it)) {
                callback.onFailure(115)
                flag = false
            }
            result = flag
        }

        return result
    }

    /**
     * Collects every permission not granted and invokes lackPermission once if any are missing; it
     * never requests permissions itself.
     */
    private fun checkPermissions(context: Context, permissions: Array<String>, lackPermission: (() -> Unit)? = null) {
        val list: MutableList<String> = ArrayList()
        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permissions[i]
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                list.add(permissions[i])
            }
        }
        if (list.size > 0) {
            lackPermission?.invoke()
        }
    }

    /**
     * Checks run in order: network (118), a saved author.token (116), then checkEnv; PairUtil.pair
     * starts only when all pass. refreshBleAdapter runs first even when a check then fails.
     */
    fun pair(sn: String, callback: OperationCallback) {
        refreshBleAdapter()
        if (!NetUtil.isNetAvailable(getContext())) {
            callback.onFailure(118)
            return
        }
        if (SharedPreferencesUtils.instance()
                .getStringParam("author.token") == null
        ) {
            callback.onFailure(116)
            return
        }

        if (checkEnv(callback)) {
            PairUtil.pair(sn, PairCallback1(object : OperationCallback {
                override fun onSuccess() {
                    callback.onSuccess()
                }

                override fun onFailure(errorCode: Int) {
                    callback.onFailure(errorCode)
                }
            }))
        }
    }

    /**
     * Same checks as pair(sn), but checkEnv and PairUtil.pair run in a mainScope coroutine, so
     * permission and Bluetooth failures reach the callback after this method has returned.
     */
    fun pair(proxy: BleControllerProxy, callback: OperationCallback) {
        refreshBleAdapter()
        if (!NetUtil.isNetAvailable(getContext())) {
            callback.onFailure(118)
            return
        }
        if (SharedPreferencesUtils.instance()
                .getStringParam("author.token") == null
        ) {
            callback.onFailure(116)
            return
        }
        mainScope.launch {
            if (checkEnv(callback)) {
                PairUtil.pair(
                    proxy,
                    PairCallback2(object : OperationCallback {
                        override fun onSuccess() {
                            callback.onSuccess()
                        }

                        override fun onFailure(errorCode: Int) {
                            callback.onFailure(errorCode)
                        }
                    }))
            }
        }
    }

    /**
     * Passes false to PairUtil.unpair, where delete passes true; both share checkEnv and the
     * callback forwarding, and only this one logs the failure code.
     */
    fun unpair(callback: OperationCallback) {
        if (checkEnv(callback)) {
            PairUtil.unpair(false, CGMManagerUnpairCallback(object : OperationCallback {
                override fun onSuccess() {
                    callback.onSuccess()
                }

                override fun onFailure(errorCode: Int) {
                    LogUtil.eAiDEX("CGM_LOG --> ------> onFailure $errorCode")
                    callback.onFailure(errorCode)
                }
            }))
        }
    }

    fun delete(callback: OperationCallback) {
        if (checkEnv(callback)) {
            PairUtil.unpair(true, DeleteCallback(object : OperationCallback {
                override fun onSuccess() {
                    callback.onSuccess()
                }

                override fun onFailure(errorCode: Int) {
                    callback.onFailure(errorCode)
                }
            }))
        }
    }

    /**
     * A single-argument call picks this overload over the one with a default, and the inner call
     * passes two arguments, so it goes to the LifecycleOwner overload with null and does not
     * recurse.
     */
    fun newSensor(callback: OperationCallback) {
        newSensor(object : OperationCallback {
            override fun onSuccess() {
                callback.onSuccess()
            }

            override fun onFailure(errorCode: Int) {
                callback.onFailure(errorCode)
            }
        }, null)
    }

    /**
     * Delegates to ActivateUtil.autoNewSensor with true and the optional LifecycleOwner once
     * checkEnv passes.
     */
    fun newSensor(callback: OperationCallback, p: LifecycleOwner? = null) {
        if (checkEnv(callback)) {
            ActivateUtil.autoNewSensor(object : OperationCallback {
                override fun onSuccess() {
                    callback.onSuccess()
                }

                override fun onFailure(errorCode: Int) {
                    callback.onFailure(errorCode)
                }
            }, true, p)
        }
    }

    /**
     * Reads StatesManager.currentStatus on every access rather than holding its own copy.
     */
    val sensorStatus: SensorStatusEntity?
        get() = StatesManager.currentStatus

    fun removeSensorStatusChangeListener(sensorStatusChangeListener: (SensorStatusEntity?) -> Unit) {
        StatesManager.removeStateChangeListener(sensorStatusChangeListener)
    }

    /**
     * Listeners live in StatesManager, and stopAndClear does not remove them.
     */
    fun setSensorStatusChangeListener(sensorStatusChangeListener: (SensorStatusEntity?) -> Unit) {
        StatesManager.addStateChangeListener(sensorStatusChangeListener)
    }

    override fun getBleNameList(): List<String> {
        return listOf("AiDEX X", "AiDEX x", "JDHCGMA")
    }

    /**
     * Clears both the default device's listener and the local field; with no default device only
     * the field is cleared.
     */
    fun removeOnDataChangeListener() {
        TransmitterManager.instance().default?.removeDataChangeListener()
        dataChangeListener = null
    }

    fun removeOnEngineeringDataChangeListener() {
        TransmitterManager.instance().default?.removeOnEngineeringDataChangeListener()
        engineeringDataChangeListener = null
    }

    fun addOnDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.addDataChangeListener(
            onDataChangeListener
        )
        onDataChangeListenerList.add(onDataChangeListener)
    }

    fun removeOnDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.removeDataChangeListener(
            onDataChangeListener
        )
        onDataChangeListenerList.remove(onDataChangeListener)
    }

    fun addOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.addOnEngineeringDataChangeListener(
            onDataChangeListener
        )
        engineeringDataChangeListenerList.add(onDataChangeListener)
    }

     fun removeOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.removeOnEngineeringDataChangeListener(
            onDataChangeListener
        )
        engineeringDataChangeListenerList.remove(onDataChangeListener)
    }

    /**
     * Replaces the single listener on the default device and stores it in dataChangeListener, the
     * same pattern used by the engineering and calibration setters.
     */
    fun setOnDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.setDataChangeListener(onDataChangeListener)
        dataChangeListener = onDataChangeListener
    }

    /**
     * Hands bgValue and the caller's callback directly to CalibrateUtil once checkEnv passes.
     */
    fun calibrate(bgValue: Int, callback: OperationCallback) {
        if(checkEnv(callback)) {
            CalibrateUtil.calibrate(bgValue, callback)
        }
    }

     fun setOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.setOnEngineeringDataChangeListener(
            onDataChangeListener
        )
        engineeringDataChangeListener = onDataChangeListener
    }

     fun addOnCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.addOnCalibrationDataChangeListener(
            onDataChangeListener
        )
        calibrationDataChangeListenerList.add(onDataChangeListener)
    }

     fun removeCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.removeOnCalibrationDataChangeListener(
            onDataChangeListener
        )
        calibrationDataChangeListenerList.remove(onDataChangeListener)
    }

     fun setOnCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        TransmitterManager.instance().default?.setOnCalibrationDataChangeListener(
            onDataChangeListener
        )
        calibrationDataChangeListener = onDataChangeListener
    }

     fun removeOnCalibrationDataChangeListener() {
        TransmitterManager.instance().default?.removeOnCalibrationDataChangeListener()
        calibrationDataChangeListener = null
    }

    /**
     * Each call installs a new wrapper on the BLE adapter and adds another lifecycle observer;
     * when lifecycleOwner reaches ON_DESTROY, that observer calls stopBtScan(false).
     */
    fun setOnDeviceDiscoverListener(lifecycleOwner: LifecycleOwner, listener: OnDeviceDiscoverListener) {
        refreshBleAdapter()
        AidexBleAdapter.instance?.setOnDeviceDiscover(object : OnDeviceDiscoverListener {
            override fun onDeviceDiscover(deviceAddress: String?, deviceName: String?) {
                listener.onDeviceDiscover(deviceAddress, deviceName)
            }
        })
        lifecycleOwner.lifecycle.addObserver(object :LifecycleEventObserver{
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if(event == Lifecycle.Event.ON_DESTROY){
                    AidexBleAdapter.instance?.stopBtScan(false)
                }
            }
        })
    }

    /**
     * False when no adapter instance exists.
     */
    fun isOnConnectStates(): Boolean {
        return AidexBleAdapter.instance?.isConnectState ?: false
    }

     /**
      * Calls stopBtScan(true) only when a default transmitter exists; otherwise it only logs.
      */
     fun start() {
        LogUtil.eAiDEX("start ----")
        if (TransmitterManager.instance().default != null) AidexBleAdapter.instance?.stopBtScan(true)
    }

    /**
     * With a default device, a connected adapter leads to disconnecting the device's controller,
     * and otherwise to stopBtScan(false); with no default device nothing happens.
     */
    fun stop() {
        LogUtil.eAiDEX("stop ----")
        TransmitterManager.instance().default?.let {
            if (AidexBleAdapter.instance?.isConnectState == true) {
                it.controller?.disconnect()
            } else AidexBleAdapter.instance?.stopBtScan(false)
        }
    }

     /**
      * A paired default device that is currently connected is disconnected; every other case,
      * including no device, calls stopBtScan(true).
      */
     fun startDeviceScan() {
        refreshBleAdapter()
        val device = TransmitterManager.instance().default
        if (device != null &&
            device.isPaired &&
            instance().isOnConnectStates()
        ) {
            TransmitterManager.instance().default?.disconnect()
        } else AidexBleAdapter.instance?.stopBtScan(true)
    }

     /**
      * Stops scanning only when there is no device or it is unpaired; a paired default device is
      * left alone.
      */
     fun stopDeviceScan() {
        val device = TransmitterManager.instance().default
        if (device == null || !device.isPaired) {
            AidexBleAdapter.instance?.stopBtScan(false)
        }
    }

     fun setCommunicationAbnormalListener(listener: CommunicationAbnormalListener) {
        AidexBleAdapter.instance?.setOnCommunicationAbnormalityListener(listener)
    }

    /**
     * The first run comes after 500 ms and then repeats with a 10,000 ms fixed delay.
     */
    private fun scheduleTask() {
        if (!isTaskScheduled) {
            mainServiceTimer.schedule(mainServiceTask, 500, 10000)
            isTaskScheduled = true
        }
    }

    /**
     * For a 40-character secret, the first 32 characters are sent for authentication and the last
     * 8 are decrypted as a JSON config whose network field picks the mode. A secret of 32
     * characters or fewer always uses the network, and optInt gives 0 for a missing field, so a
     * config without network turns it off.
     */
    fun init(context: Context, secret: String, callback: OperationCallback? = null) {
        try {
            SharedPreferencesUtils.init(context)
            var secretForCheck = secret
            val useNetwork: Boolean
            // A secret longer than 32 characters carries an encrypted config after the first 32
            if (secret.length > 32) {
                val encryptedConfig = secret.substring(32)
                val decryptedConfig = AesUtil.decrypt(encryptedConfig)
                LogUtil.eAiDEX("decrypt config --> $encryptedConfig, $decryptedConfig")
                val config = JSONObject(decryptedConfig)
                val network = config.optInt("network")
                secretForCheck = secret.substring(0, 32)
                LogUtil.eAiDEX("config --> $config")
                useNetwork = network != 0
            } else {
                useNetwork = true
            }
            // Persisted for mainServiceTask, which reads it on every tick.
            SharedPreferencesUtils.instance().putBooleanParam("is.use.network", useNetwork)
            if (useNetwork) {
                // Authentication is skipped when a non-empty token exists and the stored secret
                // equals the full secret, config suffix included, so changing either part forces
                // new authentication. The full secret is stored only after accountAuth succeeds.
                val token: CharSequence = SharedPreferencesUtils.instance().getStringParam("author.token", "")
                val savedSecret = SharedPreferencesUtils.instance().getStringParam("user.secret", "")
                if (token.isNotEmpty() && savedSecret == secret) {
                    realInit(context, callback)
                } else if (NetUtil.isNetAvailable(context)) {
                    mainScope.launch {
                        accountAuth(secretForCheck, object : OperationCallback {
                            override fun onSuccess() {
                                SharedPreferencesUtils.instance().putStringParam("user.secret", secret)
                                realInit(context, callback)
                            }

                            override fun onFailure(errorCode: Int) {
                                callback?.onFailure(errorCode)
                            }
                        })
                    }
                } else {
                    // With no network and no usable cached token, init fails with 1; any exception
                    // above, such as invalid JSON after decryption, fails with 2.
                    LogUtil.eAiDEX("init net not available")
                    callback?.onFailure(1)
                }
            } else {
                realInit(context, callback)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onFailure(2)
        }
    }

    /**
     * Resets the adapter, loads the native cgat-lib library and stores applicationContext before
     * the timer starts. scheduleTask schedules at most once per instance. The transmitter change
     * listener is cleared and then set. onAppCreate runs later on mainScope, so success can be
     * reported before it finishes; any exception reports 2.
     */
    internal fun realInit(context: Context, callback: OperationCallback?) {
        try {
            AidexBleAdapter.resetInstance()

            System.loadLibrary("cgat-lib")

            applicationContext = context.applicationContext

            SharedPreferencesUtils.init(context)

            SmoothGlucose.init(18, 5)

            scheduleTask()

            TransmitterManager.clearOnTransmitterChangeListener()
            TransmitterManager.setOnTransmitterChangeListener(onTransmitterChangeListener)

            mainScope.launch {
                CGMManager.instance().onAppCreate()
            }

            OtaManager.instance().checkOtaResource(defaultParam)

            LogUtil.dAiDEX("CGM_LOG --> init success v$version")

            callback?.onSuccess()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.dAiDEX("CGM_LOG --> init fail v$version, $e")
            callback?.onFailure(2)
        }
    }

    /**
     * Sends secret in the parameter map to Config.accountAuthorizationUrl, with the caller's
     * callback wrapped in AccountAuthCallback.
     */
    private suspend fun accountAuth(secret: String, callback: OperationCallback? = null) {
        HttpUtil.getAsync(
            Config.accountAuthorizationUrl,
            AccountAuthCallback(object : OperationCallback {
                override fun onSuccess() {
                    callback?.onSuccess()
                }

                override fun onFailure(errorCode: Int) {
                    callback?.onFailure(errorCode)
                }
            }),
            hashMapOf<String, Any>("secret" to secret)
        )
    }

    /**
     * Queries history between the getStart() values of start and end and drops rows with
     * eventWarning -1. Each kept smooth value goes into the next free slot of its day's row in
     * arrival order, not at its clock position. Percentiles require at least 36,000 rows after the
     * filter, counted before thinning.
     */
    @Deprecated("Use getGlucoseTrends(cgmHistoryList)")
    suspend fun getGlucoseTrends(
        start: Date,
        end: Date,
        glucoseLowLevelThres: Float = 3.9f * 18,
        glucoseHighLevelThres: Float = 10f * 18
    ):GlucoseTrendEntity {
        val startCalendar = start.getStart()
        val endCalendar = end.getStart()
        val cgmHistoryEntities =
            HistoryDAO.queryHistoryByTimeRange(
                start = startCalendar.time,
                end = endCalendar.time
            )

        val validDays = (end.time - start.time).millisToDays()
        val data = Array(validDays) { DoubleArray(288) }
        val glucoseTrendEntity = GlucoseTrendEntity()
        val cgmHistoryList =
            cgmHistoryEntities.historyList?.filter { it.eventWarning != -1} ?: return glucoseTrendEntity

        if (cgmHistoryList.isEmpty()) return glucoseTrendEntity

        val validCount = cgmHistoryList.size

        var dayOffset = -1
        var lastDayStart = 0L
        var lastTime = 0L
        var minuteOfDay = 0
        for (cgmHistoryEntity in cgmHistoryList) {
            if (cgmHistoryEntity.timestamp != null) {
                val time = Date(cgmHistoryEntity.timestamp!!)
                if (time.getStart().time.time == lastDayStart) {
                    // keep at most one value every five minutes within a day
                    if (cgmHistoryEntity.timestamp!! - lastTime < 300000L) {
                        continue
                    }
                    lastTime = cgmHistoryEntity.timestamp!!
                } else {
                    lastDayStart = time.getStart().time.time
                    dayOffset++
                    minuteOfDay = 0
                }
                // A row without a smooth value is skipped only after the day bookkeeping, so it
                // can still open a new day row.
                val smooth = cgmHistoryEntity.smooth?.toFloat() ?: continue
                if (minuteOfDay < 1440) {
                    // Clamping uses the rounded value from smoothValueToMg: above 450 stores 25.0,
                    // below 36 stores 2.0, and otherwise the unrounded smooth/18 is stored, e.g.
                    // smooth 99.0 stores 5.5.
                    val smoothValueMg = smoothValueToMg(smooth)
                    when {
                        smoothValueMg > 450f -> {
                            data[dayOffset][minuteOfDay++] = 25.0
                        }
                        smoothValueMg < 36f -> {
                            data[dayOffset][minuteOfDay++] = 2.0
                        }
                        else -> data[dayOffset][minuteOfDay++] =
                            (smooth / 18f).toDouble()
                    }
                }
            }
        }

        // lpt and hpt are columns 0 and 2 of the last row of getPeriodPT over bands cut at 0, the
        // low threshold, the high threshold and 30; mpt is what remains of 100. With the defaults
        // the inner cuts are about 3.9 and 10.0.
        CGA(data, false).apply {
            glucoseTrendEntity.hba1c = getHBA1C()
            glucoseTrendEntity.mbg = periodMBG.average()
            val periodPT = getPeriodPT(
                doubleArrayOf(
                    0.0,
                    glucoseLowLevelThres / 18.0,
                    glucoseHighLevelThres / 18.0,
                    30.0
                )
            )
            glucoseTrendEntity.lpt = periodPT.last()[0]
            glucoseTrendEntity.hpt = periodPT.last()[2]
            glucoseTrendEntity.mpt =
                100.0 - glucoseTrendEntity.lpt - glucoseTrendEntity.hpt
            glucoseTrendEntity.lbgi = getLBGI()
            if (validCount >= 36000) {
                glucoseTrendEntity.dailyPrctile10 = getValidArray(getDailyTrendPrctile(10.0))
                glucoseTrendEntity.dailyPrctile25 = getValidArray(getDailyTrendPrctile(25.0))
                glucoseTrendEntity.dailyPrctile50 = getValidArray(getDailyTrendPrctile(50.0))
                glucoseTrendEntity.dailyPrctile75 = getValidArray(getDailyTrendPrctile(75.0))
                glucoseTrendEntity.dailyPrctile90 = getValidArray(getDailyTrendPrctile(90.0))
            }
        }
        return glucoseTrendEntity
    }

    /**
     * Keeps rows with eventWarning >= 0 and status 0, sorts them by timestamp and spans the grid
     * from the first reading's getStart() to the last one's getEnd(). Each day is a 1440-slot row
     * indexed by getMinuteOfDay. Empty input, fully filtered input or a missing first or last
     * timestamp returns an empty GlucoseTrendEntity.
     */
    suspend fun getGlucoseTrends(
        cgmHistoryList: List<CGMHistoryEntity>,
        glucoseLowLevelThres: Float = 3.9f * 18,
        glucoseHighLevelThres: Float = 10f * 18
    ):GlucoseTrendEntity {
        val glucoseTrendEntity = GlucoseTrendEntity()
        if (cgmHistoryList.isEmpty()) return glucoseTrendEntity
        val list = cgmHistoryList.filter { it.eventWarning >= 0 && it.status == 0 }
        if (list.isEmpty()) return glucoseTrendEntity
        val allHistoryList = if (list.size > 1) list.sortedBy { it.timestamp } else list
        val start = allHistoryList.first().timestamp?.run { Date(this) }
        val end = allHistoryList.last().timestamp?.run { Date(this) }
        if (end == null || start == null) return glucoseTrendEntity
        val startCalendar = start.getStart()
        val endCalendar = end.getEnd()
        LogUtil.eAiDEX("cgat --> 开始" + startCalendar[Calendar.DAY_OF_MONTH])
        // d is the same Calendar object as endCalendar, so adding 1 ms moves endCalendar itself.
        val d = endCalendar
        d.add(Calendar.MILLISECOND, 1)
        LogUtil.eAiDEX("cgat --> 开始" + endCalendar[Calendar.DAY_OF_MONTH])
        // Adding half a day before integer division rounds to the nearest whole day, so a span a
        // few hours off still counts right. For example, 259,200,000 + 43,200,000 = 302,400,000
        // ms, which divided by 86,400,000 gives 3.
        val validDays = ((startCalendar.timeInMillis - d.timeInMillis).absoluteValue + 43200000L) / 86400000L
        LogUtil.eAiDEX("cgat --> 计算天数" + validDays)
        val data = Array(validDays.toInt()) { DoubleArray(1440) }
        val oneDayRealTime = 86400000L

        var dayOffset = -1
        var lastDayStart = 0L
        var lastTime = 0L

        for (cgmHistoryEntity in allHistoryList) {
            if (cgmHistoryEntity.timestamp != null) {
                val time = Date(cgmHistoryEntity.timestamp!!)
                if (time.getStart().time.time == lastDayStart) {
                    // keep at most one value per minute within a day
                    if (cgmHistoryEntity.timestamp!! - lastTime < 60000L) {
                        continue
                    }
                    lastTime = cgmHistoryEntity.timestamp!!
                } else {
                    // The first reading opens row 0; a later new day advances by the gap between
                    // day starts, rounded to whole days. Day starts 2 × 86,400,000 ms apart
                    // therefore advance dayOffset by 2, leaving the skipped row all 0.0.
                    if (lastDayStart == 0L) {
                        dayOffset++
                    } else {
                        dayOffset += ((time.getStart().time.time - lastDayStart + oneDayRealTime / 2) / oneDayRealTime).toInt()
                    }
                    lastDayStart = time.getStart().time.time
                    // lastTime restarts at each day's first reading, so the one-per-minute
                    // thinning never compares readings across days.
                    lastTime = cgmHistoryEntity.timestamp!!
                }

                val minuteOfDay = time.getMinuteOfDay()
                // A row without glucose is dropped only after its timestamp has already updated
                // the day and thinning state.
                val glucose = cgmHistoryEntity.glucose?.toInt() ?: continue
                if (minuteOfDay < 1440) {
                    // Readings above 450 store 25.0 and readings below 36 store 2.0; others become
                    // glucose/18 rounded half-up to one decimal, e.g. 100 gives 5.555… and then
                    // 5.6, and 126 gives 7.0.
                    when {
                        glucose.toFloat() > 450f ->
                            data[dayOffset][minuteOfDay] = 25.0
                        glucose.toFloat() < 36f ->
                            data[dayOffset][minuteOfDay] = 2.0
                        else -> data[dayOffset][minuteOfDay] =
                            BigDecimal(glucose / 18.0).setScale(1, RoundingMode.HALF_UP).toDouble()
                    }
                }
            }
        }

        CGA(data, false).apply {
            glucoseTrendEntity.hba1c = getHBA1C()
            glucoseTrendEntity.mbg = periodMBG.average()
            val periodPT = getPeriodPT(
                doubleArrayOf(
                    0.0,
                    glucoseLowLevelThres / 18.0,
                    glucoseHighLevelThres / 18.0,
                    30.0
                )
            )
            glucoseTrendEntity.lpt = periodPT.last()[0]
            glucoseTrendEntity.hpt = periodPT.last()[2]
            glucoseTrendEntity.mpt =
                100.0 - glucoseTrendEntity.lpt - glucoseTrendEntity.hpt
            glucoseTrendEntity.lbgi = getLBGI()
            // Both fields are linear in mbg: mbg 7.0 gives 7.0 × 0.43056 + 3.31 ≈ 6.32 and 7.0 ×
            // 4.70587 + 12.71 ≈ 45.65.
            glucoseTrendEntity.gmiPercentage = (glucoseTrendEntity.mbg * 0.43056 + 3.31)
            glucoseTrendEntity.gmiMmolPerMol = (glucoseTrendEntity.mbg * 4.70587 + 12.71)
            glucoseTrendEntity.sdbg = periodSDBG
            glucoseTrendEntity.cv = periodCV
            // This check uses the size of the unfiltered input list, not the rows that reached the
            // grid.
            if (cgmHistoryList.size >= 7200) {
                glucoseTrendEntity.dailyPrctile10 = getValidArray(getDailyTrendPrctile(10.0))
                glucoseTrendEntity.dailyPrctile25 = getValidArray(getDailyTrendPrctile(25.0))
                glucoseTrendEntity.dailyPrctile50 = getValidArray(getDailyTrendPrctile(50.0))
                glucoseTrendEntity.dailyPrctile75 = getValidArray(getDailyTrendPrctile(75.0))
                glucoseTrendEntity.dailyPrctile90 = getValidArray(getDailyTrendPrctile(90.0))
            }
        }
        return glucoseTrendEntity
    }

    /**
     * Returns null when the NaN count exceeds size × (1 − invalidThreshold); for a 1440-value
     * array with the default 0.75, 361 NaNs give null and 360 still return the array.
     */
    private fun getValidArray(
        vData: DoubleArray,
        invalidThreshold: Float? = 0.75f
    ): DoubleArray? {
        var invalidNum = 0
        for (v in vData) {
            if (v.isNaN()) {
                invalidNum++
            }
        }
        return if (invalidNum > vData.size * (1 - invalidThreshold!!))
            null
        else
            vData
    }

    fun getHistoryTimeRange(sn:String): Pair<Date, Date> {
        // Either side is null when the sensor has no rows; Java callers check both.
        @Suppress("UNCHECKED_CAST")
        return HistoryDAO.queryGlucoseDateRange(sn) as Pair<Date, Date>
    }

    /**
     * Returns null, with a log, when sn is null or empty or no default transmitter exists, even
     * though the query itself takes only sn and the two dates.
     */
    suspend fun getCGMHistoryByTimeRange(sn:String? = null, beginTime: Date, endTime: Date): CGMDataEntity? {
        if (sn.isNullOrEmpty() || TransmitterManager.instance().default == null) {
            LogUtil.dAiDEX("getCGMHistoryByTimeRange param not valid")
            return null
        }
        return HistoryDAO.queryHistoryByTimeRange(
            sn,
            beginTime,
            endTime
        )
    }

    /**
     * Passes sn through unchanged, null included, with no device check.
     */
    suspend fun queryCalHistory(sn:String? = null, start: Date, end: Date):List<CalibrationDataEntity>{
        return HistoryDAO.queryCalibrationData(sn, start, end)
    }

    /**
     * Same guard as getCGMHistoryByTimeRange, but an empty list is returned instead of null.
     */
    suspend fun queryEngineeringData(sn:String? = null, start: Date, end: Date):List<EngineeringDataEntity> {
        if (sn.isNullOrEmpty() || TransmitterManager.instance().default == null) {
            LogUtil.dAiDEX("null null")
            return listOf()
        }
        return HistoryDAO.queryEngineeringData(sn, start, end)
    }

    /**
     * Builds the BigDecimal from the float's decimal text rather than its binary value, so
     * rounding acts on the digits the float prints as.
     */
    fun roundOffDecimalHalfUp(value: Float, scale: Int = 0): Float {
        return BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).toFloat()
    }

    /**
     * Rounds twice, first to one decimal and then to an integer, which can differ from a single
     * rounding: 120.46 becomes 120.5 and then 121, where one rounding gives 120.
     */
    fun smoothValueToMg(value: Float): Float {
        return roundOffDecimalHalfUp(roundOffDecimalHalfUp(value, 1), 0)
    }

    /**
     * Fails with 108 when no default transmitter exists; a device without a sensorId is saved
     * under an empty id. The save itself runs later on mainScope through the suspend overload.
     */
    fun saveBgValue(bgValue: Int, time: Date, tag: BgTag? = null, callback: OperationCallback) {
        val device = TransmitterManager.instance().default
        if (device == null) {
            callback.onFailure(108)
            return
        }
        val sensorId = device.entity.sensorId
        mainScope.launch {
            saveBgValue(sensorId ?: "", device, bgValue, tag, time, callback)
        }
    }

    /**
     * Runs on mainScope and does nothing without a default transmitter. Otherwise it removes the
     * device, clears the change listener, cancels this instance's timer permanently and drops the
     * singleton, so the next instance() has no timer running until realInit schedules it again.
     */
    fun stopAndClear() {
        mainScope.launch {
            TransmitterManager.instance().default?.let { device ->
                TransmitterManager.instance().removeDefault()
                TransmitterManager.clearOnTransmitterChangeListener()
                mainServiceTimer.cancel()
                instance = null
            }
        }
    }

    /**
     * The time receiver listens for time-zone and clock changes on the context from getContext; if
     * that is null, the receiver is created but not registered. The Bluetooth state receiver
     * registers itself with the same context.
     */
    internal fun register() {
        timeChangeReceiver = TimeChangeReceiver()
        val timeChangeFilter = IntentFilter()
        timeChangeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        timeChangeFilter.addAction(Intent.ACTION_TIME_CHANGED)
        getContext()?.registerReceiver(timeChangeReceiver, timeChangeFilter)

        btStateChangeReceiver = BtStateChangeReceiver()
        btStateChangeReceiver?.register(getContext())
    }

    /**
     * isSupportBle has already confirmed that a non-null adapter exists, so isEnabled is read from
     * a present adapter.
     */
    private fun isBleEnable(context: Context): Boolean {
        if (!isSupportBle(context)) {
            return false
        }
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return bluetoothManager.adapter.isEnabled
    }

    /**
     * False for a null context, for a device without the BLE feature, or when BluetoothManager
     * reports no adapter.
     */
    private fun isSupportBle(context: Context?): Boolean {
        return if (context != null && context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            bluetoothManager.adapter != null
        } else {
            false
        }
    }
}
