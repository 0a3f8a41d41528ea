/*
 * Wraps the CGM SDK's CGMManager singleton in one process-wide object that starts the SDK and
 * forwards its sensor-status, data-change and device-discovery events. It also drives
 * scan-by-serial connection, pairing, unpairing, new-sensor, delete, calibration and history
 * queries. It hooks the SDK's log output and appends each line to a per-patient file, tagging it
 * with a timestamp, the patient key and the sensor serial. That file is pruned of lines older than
 * seven days, at most once a day, and can be zipped and uploaded through NetManager. All log and
 * marker file I/O runs on one single-thread executor, so writes, pruning and post-upload cleanup
 * never overlap. initialize or initSdk must run first, because appContext is captured there and
 * the async file helpers and ensureInitialized do nothing useful without it.
 */
package app.cgm3

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import app.account2.UserSession
import app.net.NetManager
import app.util.AesUtil2
import app.util.PrefsStore
import app.util2.FormatUtils

import com.ellelor.chronos.patient.module_business.model.NewBasicModel
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.OnDataChangeListener
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.ble.operation.pair.OnDeviceDiscoverListener
import com.talmeria.xlib.entity.CGMDataEntity
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.util.LogListener
import com.talmeria.xlib.util.LogUtil
import com.microtechmd.solsalio.controller.BleControllerProxy

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CgmSdkWrapper {
    /**
     * Becomes true only inside the SDK's init success callback and is never reset, so a failed
     * init leaves it false and the next ensureInitialized tries again.
     */
    @Volatile
    private var initialized = false

    @Volatile
    private var appContext: Context? = null

    @Volatile
    private var sensorStatusListener: SensorStatusListener? = null

    @Volatile
    private var sensorStatusListenerRegistered = false

    @Volatile
    private var dataChangeListener: DataChangeListener? = null

    @Volatile
    private var dataChangeListenerRegistered = false

    /**
     * The one thread that serializes every log append, activity marker write, prune, zip and
     * cleanup, and the only thread that touches pendingLogUploads.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * Pruning drops lines whose leading timestamp is before now minus this window (seven days).
     */
    private val retentionMillis = TimeUnit.DAYS.toMillis(7L)
    /**
     * Minimum gap between prunes, tracked in a per-patient marker file. For example, a prune at
     * 12:00 means a log line at 11:00 the next day does not prune again, but one at 12:01 does.
     */
    private val pruneIntervalMillis = TimeUnit.DAYS.toMillis(1L)

    /**
     * Uploads whose log cleanup has not run yet. Read and written only on the executor.
     */
    private var pendingLogUploads = 0

    /**
     * Guards installLogListener so the SDK's global log listener is set only once per process.
     */
    @Volatile
    private var logListenerInstalled = false

    /**
     * The fast path still calls installLogListener, which is a no-op once installed, and reports
     * success on the main thread. Otherwise it forwards the application context and the decrypted
     * app key to initSdk.
     */
    @JvmStatic
    fun initialize(context: Context, callback: InitCallback?) {
        if (initialized) {
            installLogListener()
            runOnMain {
                callback?.onSuccess()
            }
            return
        }
        initSdk(context.applicationContext, getAppKey(), callback)
    }

    fun initSdk(context: Context, appKey: String, callback: InitCallback?) {
        // Stored before the initialized check, so markActiveAsync, appendLogAsync and
        // ensureInitialized have a context even on the fast path.
        appContext = context.applicationContext
        if (initialized) {
            installLogListener()
            runOnMain {
                callback?.onSuccess()
            }
            return
        }
        // On success the flag is set before the log listener is installed, and only then is the
        // caller notified. Any onSuccess work therefore sees an initialized SDK that already has
        // its logs captured.
        CGMManager.instance().init(context, appKey, object : OperationCallback {
            override fun onSuccess() {
                initialized = true
                installLogListener()
                CgmTrackingLogReporter.reportSdkInitSucceeded()
                runOnMain {
                    callback?.onSuccess()
                }
            }

            // initialized stays false here, so a later connect or init call goes back through
            // CGMManager.init.
            override fun onFailure(errorCode: Int) {
                CgmTrackingLogReporter.reportSdkInitFailed()
                runOnMain {
                    callback?.onFailure(errorCode)
                }
            }
        })
    }

    fun isInitialized(): Boolean = initialized

    /**
     * The SDK listener is registered only once. Later calls only swap the target field, which is
     * read at each event, so only the most recent listener receives statuses.
     */
    fun setSensorStatusListener(listener: SensorStatusListener) {
        sensorStatusListener = listener
        if (sensorStatusListenerRegistered) {
            return
        }
        sensorStatusListenerRegistered = true
        CGMManager.instance().setSensorStatusChangeListener { status ->
            val sensorStatus = status ?: return@setSensorStatusChangeListener
            markActiveAsync()
            // A NORMAL status with no glucose value or no glucose time, and any NOT_EXIST status,
            // are not counted as a sensor response. Every other non-null status calls
            // CgmMonitor.markResponseReceived. CgmMonitor.onSensorStatus still receives all
            // non-null statuses.
            val missingSnapshotData =
                sensorStatus.state == SensorStatus.SENSOR_STATUS_NORMAL &&
                        (sensorStatus.glucose == null || sensorStatus.glucoseTime == null)
            if (sensorStatus.state != SensorStatus.SENSOR_STATUS_NOT_EXIST && !missingSnapshotData) {
                CgmMonitor.markResponseReceived()
            }
            CgmMonitor.onSensorStatus(sensorStatus)
            // The target is captured before posting, so a listener swapped in meanwhile does not
            // receive this status.
            sensorStatusListener?.let { target ->
                runOnMain {
                    target.onSensorStatusChanged(sensorStatus)
                }
            }
        }
    }

    /**
     * Same register-once pattern as setSensorStatusListener. Here the listener is called directly
     * on the SDK's callback thread, not posted to the main thread.
     */
    fun setDataChangeListener(listener: DataChangeListener) {
        dataChangeListener = listener
        if (dataChangeListenerRegistered) {
            return
        }
        dataChangeListenerRegistered = true
        CGMManager.instance().setOnDataChangeListener(object : OnDataChangeListener {
            override fun onDataChange() {
                markActiveAsync()
                CgmMonitor.markResponseReceived()
                dataChangeListener?.onDataChanged()
            }
        })
    }

    /**
     * Every call hands the SDK a new discovery listener bound to the given lifecycle owner; each
     * discovered controller is delivered on the main thread.
     */
    fun setDeviceDiscoverListener(owner: androidx.lifecycle.LifecycleOwner, listener: DeviceDiscoverListener) {
        CGMManager.instance().setOnDeviceDiscoverListener(owner, object : OnDeviceDiscoverListener {
            override fun onDeviceDiscover(controller: BleControllerProxy) {
                runOnMain { listener.onDeviceDiscovered(controller) }
            }
        })
    }

    fun startDiscovery(owner: androidx.lifecycle.LifecycleOwner, listener: DeviceDiscoverListener) {
        setDeviceDiscoverListener(owner, listener)
        startDeviceScan()
    }

    fun startDeviceScan() {
        markActiveAsync()
        CGMManager.instance().startDeviceScan()
    }

    fun stopDeviceScan() {
        CGMManager.instance().stopDeviceScan()
    }

    fun connectDevice(controller: BleControllerProxy, callback: ConnectCallback?) {
        // Records the controller's serial so log lines written during pairing are tagged with it.
        setSnOverride(controller.sn)
        markActiveAsync()
        stopDeviceScan()
        ensureInitialized(
            action = {
                uiHandler.removeCallbacksAndMessages(null)
                uiHandler.postDelayed({
                    pair(controller, callback)
                }, 400L)
            },
            error = { code ->
                connecting = false
                runOnMain {
                    callback?.onFailure(code)
                }
            }
        )
    }

    /**
     * Both outcomes clear connecting, which ends the in-flight guard used by connectBySn.
     */
    private fun pair(controller: BleControllerProxy, callback: ConnectCallback?) {
        CGMManager.instance().pair(controller, object : OperationCallback {
            override fun onSuccess() {
                connecting = false
                runOnMain {
                    callback?.onSuccess()
                }
            }

            override fun onFailure(errorCode: Int) {
                connecting = false
                runOnMain {
                    callback?.onFailure(errorCode)
                }
            }
        })
    }

    /**
     * mainHandler carries only the connectBySn scan timeout, and uiHandler carries only the
     * delayed pair. Because they are separate, clearing one never cancels the other.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val uiHandler = Handler(Looper.getMainLooper())
    @Volatile
    private var connecting = false

    @Volatile
    private var scanning = false
    @Volatile
    private var snOverride: String = ""
    
    // 根据 sn 扫描并连接设备
    @JvmOverloads
    fun connectBySn(owner: androidx.lifecycle.LifecycleOwner, targetSnRaw: String, callback: ConnectCallback? = null, scanCallback: ResultCallback? = null) {
        // An empty serial fails at once with code 108 and leaves connecting untouched.
        if (TextUtils.isEmpty(targetSnRaw)) {
            runOnMain { callback?.onFailure(108) }
            return
        }
        setSnOverride(targetSnRaw)
        markActiveAsync()
        // A request made while another is in flight returns without calling either callback.
        if (connecting) {
            StringBuilder()
                .append("connectBySn: \u5df2\u6709\u8fde\u63a5\u6d41\u7a0b\u8fdb\u884c\u4e2d\uff0c\u5ffd\u7565\u672c\u6b21\u8bf7\u6c42 sn=")
                .append(targetSnRaw)
            return
        }
        connecting = true
        // Trimmed here for the comparison below. setSnOverride already trims what it stores.
        val targetSn = targetSnRaw.trim()

        if (!initialized) {
            // scanCallback receives 0 when SDK init must happen first, 1 when scanning starts and
            // 2 when the target is found.
            runOnMain { scanCallback?.onResult(0) }
        }

        ensureInitialized(
            action = {
                mainHandler.removeCallbacksAndMessages(null)
                scanning = true
                runOnMain { scanCallback?.onResult(1) }
                startDiscovery(owner, object : DeviceDiscoverListener {
                    override fun onDeviceDiscovered(device: BleControllerProxy) {
                        if (!scanning) return
                        val sn = device.sn
                        // The match ignores case. For example, target "ab12" matches a device
                        // reporting "AB12", and the device's own spelling is then stored as the
                        // override.
                        if (!sn.isNullOrEmpty() && sn.equals(targetSn, ignoreCase = true)) {
                            setSnOverride(sn)
                            // 命中即停止扫描并移除超时
                            scanning = false
                            // Cancels the 20-second timeout so that a matched scan can never also
                            // report 104.
                            mainHandler.removeCallbacksAndMessages(null)
                            StringBuilder().append("connectBySn: \u547d\u4e2d\u76ee\u6807\u8bbe\u5907 sn=").append(sn)
                                .append("\uff0c\u505c\u6b62\u626b\u63cf\u5e76\u914d\u5bf9")
                            runOnMain { scanCallback?.onResult(2) }
                            connectDevice(device, callback)
                        }
                    }
                })
                // 兜底：若在 20 秒内未扫描到该 SN，主动停止扫描并回调错误
                mainHandler.postDelayed({
                    if (scanning) {
                        scanning = false
                        connecting = false
                        stopDeviceScan()
                        StringBuilder().append("connectBySn: \u626b\u63cf\u8d85\u65f6\u672a\u53d1\u73b0\u8bbe\u5907 sn=")
                            .append(targetSn).append("\uff0c\u56de\u62a5 104")
                        runOnMain {
                            callback?.onFailure(104)
                        }
                    }
                }, 20000L)
            },
            error = { code ->
                scanning = false
                connecting = false
                mainHandler.removeCallbacksAndMessages(null)
                runOnMain { callback?.onFailure(code) }
            }
        )
    }

    @JvmStatic
    @JvmOverloads
    fun uploadSdkLog(context: Context, callback: UploadCallback? = null) {
        // A logged-in user id is required. Logs written under the "anonymous" key are never
        // uploaded, because hasSdkLogFile also rejects an empty id.
        val appContext = context.applicationContext
        val logPatientKey = getPatientId()
        if (TextUtils.isEmpty(logPatientKey)) {
            runOnMain {
                callback?.onError("\u6682\u65e0\u53ef\u63d0\u4ea4\u7684\u65e5\u5fd7")
            }
            return
        }
        executor.execute {
            val logFile: File
            try {
                // Resolving the file can create its directory and an empty file as a side effect,
                // so it runs on the executor with the other file work.
                logFile = getSdkLogFileForPatient(appContext, logPatientKey)
            } catch (throwable: Throwable) {
                Log.e("CGMSDKWrapper", "get sdk log file failed", throwable)
                runOnMain {
                    callback?.onError(throwable.message ?: "\u65e5\u5fd7\u6587\u4ef6\u8def\u5f84\u4e0d\u53ef\u7528")
                }
                return@execute
            }
            if (!hasSdkLogFile(appContext)) {
                runOnMain {
                    callback?.onError("\u6682\u65e0\u53ef\u63d0\u4ea4\u7684\u65e5\u5fd7")
                }
                return@execute
            }
            // The length is captured now, and both zipping and cleanup work against it. For
            // example, if 5000 bytes are zipped and the SDK appends 200 more during the upload,
            // cleanup keeps only those 200.
            val logLength = logFile.length()
            // Incremented before zipping. Every later exit path decrements it exactly once on the
            // executor, and while it is above zero pruneIfNeeded leaves the file alone.
            pendingLogUploads++
            val zipFile: File
            try {
                zipFile = zipLogFile(logFile, logLength)
            } catch (throwable: Throwable) {
                Log.e("CGMSDKWrapper", "zip sdk log failed", throwable)
                pendingLogUploads--
                runOnMain {
                    callback?.onError(throwable.message ?: "\u65e5\u5fd7\u538b\u7f29\u5931\u8d25")
                }
                return@execute
            }
            val textMediaType = "text/plain".toMediaType()
            val zipMediaType = "application/zip".toMediaType()
            val adLoginBody = "true".toRequestBody(textMediaType)
            val tagBody = "cgm_log".toRequestBody(textMediaType)
            val fileBody = zipFile.asRequestBody(zipMediaType)
            val photoPart = MultipartBody.Part.createFormData("photo", zipFile.name, fileBody)
            val call = NetManager.getInstance(appContext).tagService.uploadPhoto(
                adLoginBody,
                tagBody,
                photoPart
            )
            call.enqueue(object : Callback<NewBasicModel<ArrayList<String>>> {
                override fun onResponse(
                    call: Call<NewBasicModel<ArrayList<String>>>,
                    response: Response<NewBasicModel<ArrayList<String>>>
                ) {
                    val body = response.body()
                    // Success requires an HTTP 2xx, a non-null body, a body code of 200 and
                    // non-null data; anything else goes to the error branch.
                    if (response.isSuccessful && body != null && body.code == 200 && body.data != null) {
                        StringBuilder().append("upload sdk log success: ").append(body.data)
                        // Cleanup and the decrement are queued as one task, so no prune can run
                        // between trimming the uploaded bytes and re-enabling pruning. The caller
                        // is notified without waiting for that task.
                        executor.execute {
                            cleanupUploadedLog(appContext, logPatientKey, logFile, zipFile, logLength)
                            pendingLogUploads--
                        }
                        runOnMain {
                            callback?.onSuccess(body.data)
                        }
                    } else {
                        val message = body?.msg ?: "\u65e5\u5fd7\u4e0a\u4f20\u5931\u8d25, httpCode=${response.code()}"
                        Log.e("CGMSDKWrapper", message)
                        // The decrement is posted to the executor because the counter is read and
                        // written only on that thread.
                        executor.execute { pendingLogUploads-- }
                        runOnMain {
                            callback?.onError(message)
                        }
                    }
                }

                override fun onFailure(call: Call<NewBasicModel<ArrayList<String>>>, t: Throwable) {
                    Log.e("CGMSDKWrapper", "upload sdk log failed", t)
                    executor.execute { pendingLogUploads-- }
                    runOnMain {
                        callback?.onError(t.message ?: "\u65e5\u5fd7\u4e0a\u4f20\u5931\u8d25")
                    }
                }
            })
        }
    }

    @JvmStatic
    fun hasSdkLogFile(context: Context): Boolean {
        return try {
            val appContext = context.applicationContext
            val patientId = getPatientId()
            if (TextUtils.isEmpty(patientId)) {
                return false
            }
            val logFile = getSdkLogFileForPatient(appContext, patientId)
            val markerFile = getMarkerFile(appContext, patientId)
            logFile.exists() &&
                logFile.isFile &&
                logFile.canRead() &&
                logFile.length() > 0L &&
                markerFile.exists() &&
                markerFile.readText() == "true"
        } catch (throwable: Throwable) {
            Log.e("CGMSDKWrapper", "check sdk log file failed", throwable)
            false
        }
    }

    @JvmStatic
    fun getSdkLogPath(context: Context): String {
        // Uses the current patient key, or "anonymous", and creates the directory and an empty
        // file if they are missing.
        return getSdkLogFile2(context.applicationContext).absolutePath
    }

    @JvmStatic
    fun setSnOverride(sn: String?) {
        // Null becomes an empty string, which makes getCurrentSn fall back to the saved serial.
        snOverride = sn?.trim().orEmpty()
    }

    fun getHistoryTimeRange2(sn: String): Pair<Date, Date> {
        setSnOverride(sn)
        return CGMManager.instance().getHistoryTimeRange(sn)
    }

    /**
     * The SDK query runs on the IO dispatcher, and the result, possibly null, is delivered on the
     * main thread.
     */
    fun fetchHistory(sn: String, startTime: Date, endTime: Date, callback: HistoryCallback) {
        setSnOverride(sn)
        CoroutineScope(Dispatchers.IO).launch {
            val result = CGMManager.instance().getCGMHistoryByTimeRange(sn, startTime, endTime)
            // 切回主线程回调
            withContext(Dispatchers.Main) {
                callback.onHistoryData(result)
            }
        }
    }

    fun getSensorStatus2(): SensorStatusEntity? {
        return CGMManager.instance().sensorStatus
    }

    fun unpairSensor(callback: UnpairCallback?) {
        markActiveAsync()
        CGMManager.instance().unpair(object : OperationCallback {
            override fun onSuccess() {
                runOnMain {
                    callback?.onSuccess()
                }
            }

            override fun onFailure(errorCode: Int) {
                runOnMain {
                    callback?.onFailure(errorCode)
                }
            }
        })
    }

    fun startNewSensor(callback: NewSensorCallback2?) {
        markActiveAsync()
        CGMManager.instance().newSensor(object : OperationCallback {
            override fun onSuccess() {
                runOnMain {
                    callback?.onSuccess3()
                }
            }

            override fun onFailure(errorCode: Int) {
                runOnMain {
                    callback?.onError2(errorCode)
                }
            }
        })
    }

    fun fetchPairInfo(callback: PairInfoCallback) {
        CoroutineScope(Dispatchers.IO).launch {
            // Any exception from querying the transmitter becomes null. A null result then clears
            // snOverride, so log tagging falls back to the saved serial.
            val info = try {
                com.talmeria.xlib.ble.device.TransmitterManager.instance().queryTransmitter()
            } catch (e: Throwable) {
                null
            }
            withContext(Dispatchers.Main) {
                // 获取到配对信息后更新 snOverride
                setSnOverride(info?.deviceSn)
                callback.onPairInfo(info)
            }
        }
    }

    fun calibrate2(cal: Float, callback: CalibrateCallback?) {
        markActiveAsync()
        // The value arrives in mmol/L and is converted to mg/dL before it reaches the SDK. Unlike
        // the other operations, the callbacks here are not posted to the main thread.
        CGMManager.instance().calibrate(FormatUtils.mmolToMgdl(cal), object : OperationCallback {
            override fun onSuccess() {
                callback?.onSuccess()
            }

            override fun onFailure(errorCode: Int) {
                callback?.onFailure(errorCode)
            }
        })
    }

    fun deleteSensor(callback: DeleteCallback?) {
        markActiveAsync()
        CGMManager.instance().delete(object : OperationCallback {
            override fun onSuccess() {
                runOnMain {
                    callback?.onSuccess()
                }
            }

            override fun onFailure(errorCode: Int) {
                runOnMain {
                    callback?.onFailure(errorCode)
                }
            }
        })
    }

    /**
     * 确保已经完成 SDK 初始化，然后在成功回调里执行 action。
     * 如果当前尚未初始化，会主动调用 initSdk 执行全局初始化。
     */
    private fun ensureInitialized(action: () -> Unit, error: (Int) -> Unit) {
        if (initialized) {
            action()
            return
        }
        // appContext is set only by initSdk. A null value means init was never attempted, so the
        // caller gets code 116 without any SDK call.
        val ctx = appContext
        if (ctx == null) {
            // 缺少上下文无法初始化 SDK，视为连接失败
            error(116)
            return
        }
        // initSdk posts its callbacks through runOnMain, so action and error run on the main
        // thread on this path.
        initSdk(ctx, getAppKey(), object : InitCallback {
            override fun onSuccess() {
                action()
            }

            override fun onFailure(errorCode: Int) {
                error(errorCode)
            }
        })
    }

    interface InitCallback {
        fun onSuccess()
        fun onFailure(errorCode: Int)
    }

    interface SensorStatusListener {
        fun onSensorStatusChanged(sensorStatus: SensorStatusEntity)
    }

    interface ConnectCallback {
        fun onSuccess()
        fun onFailure(errorCode: Int)
    }

    interface DeviceDiscoverListener {
        fun onDeviceDiscovered(controller: BleControllerProxy)
    }

    /**
     * In connectBySn this receives the scan-progress values 0, 1 and 2, not failures.
     */
    interface ResultCallback {
        fun onResult(errorCode: Int)
    }

    interface UnpairCallback {
        fun onSuccess()
        fun onFailure(errorCode: Int)
    }

    interface NewSensorCallback2 {
        fun onSuccess3()
        fun onError2(errorCode: Int)
    }

    interface DeleteCallback {
        fun onSuccess()
        fun onFailure(errorCode: Int)
    }

    interface CalibrateCallback {
        fun onSuccess()
        fun onFailure(errorCode: Int)
    }

    interface DataChangeListener {
        fun onDataChanged()
    }

    interface HistoryCallback {
        fun onHistoryData(historyData: CGMDataEntity?)
    }

    interface PairInfoCallback {
        fun onPairInfo(sensorEntity: SensorEntity?)
    }

    interface UploadCallback {
        fun onSuccess(response: ArrayList<String>)
        fun onError(message: String?)
    }

    @JvmStatic
    fun getAppKey(): String {
        // The stored value is decrypted with AesUtil2. An empty preference, a decrypt exception or
        // an empty result all fall back to the fixed constant key.
        val raw = PrefsStore.getStringOrNull("config_weitai_cgm_key", "")
        if (TextUtils.isEmpty(raw)) return "YOUR_CGM_APP_KEY"
        return runCatching { AesUtil2.decrypt(raw) }.getOrNull().takeUnless { it.isNullOrEmpty() }
            ?: "YOUR_CGM_APP_KEY"
    }

    private fun getPatientId(): String {
        // Returns the trimmed user uuid, or an empty string when there is none.
        return UserSession.getUserUuid()?.trim().orEmpty()
    }

    private fun getCurrentMarkerFile(context: Context): File {
        return getMarkerFile(context, getLogPatientKey())
    }

    /**
     * The marker sits in whichever directory getSdkLogFileForPatient chose for the log, so the two
     * always share a directory.
     */
    private fun getMarkerFile(context: Context, patientKey: String): File {
        val logDir = getSdkLogFileForPatient(context, patientKey).parentFile
        return File(logDir, getMarkerFileName(patientKey))
    }

    private fun getMarkerFileName(patientKey: String): String {
        return "wt_cgm_sdk_log_${sanitizeKey(patientKey)}_has_cgm_activity.txt"
    }

    private fun getSdkLogFile2(context: Context): File {
        return getSdkLogFileForPatient(context, getLogPatientKey())
    }

    /**
     * Prefers external Documents/wt_cgm_logs and falls back to the internal files directory when
     * external storage is absent, the directory is unwritable or the file cannot be created. The
     * fallback path is returned whether or not its creation succeeded.
     */
    private fun getSdkLogFileForPatient(context: Context, patientKey: String): File {
        val externalDocumentsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
        val preferredLogDir = externalDocumentsDir?.let { File(it, "wt_cgm_logs") }
        if (preferredLogDir != null && ensureDirectory(preferredLogDir)) {
            val logFile = File(preferredLogDir, getSdkLogFileName(patientKey))
            if (ensureFile(logFile)) {
                return logFile
            }
        }

        val fallbackLogDir = File(context.filesDir, "wt_cgm_logs")
        ensureDirectory(fallbackLogDir)
        val fallbackLogFile = File(fallbackLogDir, getSdkLogFileName(patientKey))
        ensureFile(fallbackLogFile)
        return fallbackLogFile
    }

    private fun getSdkLogFileName(patientKey: String): String {
        // For example, key "user 42#x" gives "wt_cgm_sdk_log_user_42_x.log". pruneIfNeeded later
        // strips this prefix and suffix to recover the key.
        return "wt_cgm_sdk_log_${sanitizeKey(patientKey)}.log"
    }

    private fun getPruneMarkerFileName(patientKey: String): String {
        return "wt_cgm_sdk_log_${sanitizeKey(patientKey)}_last_prune.txt"
    }

    private fun getLogPatientKey(): String {
        // Used for both log naming and the [Patient:] tag when nobody is logged in.
        return getPatientId().ifEmpty { "anonymous" }
    }

    private fun getCurrentSn(): String {
        // Priority is the in-memory override, then the serial saved under SPK_CGM_SN, then
        // "unknown".
        val currentSn = snOverride.trim()
        if (currentSn.isNotEmpty()) {
            return currentSn
        }

        val pairedSn = PrefsStore.getStringOrNull("SPK_CGM_SN", "")?.trim().orEmpty()
        if (pairedSn.isNotEmpty()) {
            return pairedSn
        }

        return "unknown"
    }

    private fun sanitizeKey(value: String): String {
        // Every character outside letters, digits, '.', '_' and '-' becomes '_', and the result is
        // cut to 80 characters. Running it again on its own output changes nothing, which
        // pruneIfNeeded relies on.
        val raw = value.ifEmpty { "anonymous" }.trim()
        return raw.replace(Regex("[^A-Za-z0-9._-]"), "_").take(80)
    }

    private fun installLogListener() {
        if (logListenerInstalled) {
            return
        }
        val context = appContext
        if (context != null) {
            StringBuilder().append("wt cgm sdk log file path: ").append(getSdkLogPath(context))
        }
        // Replaces the SDK's global log listener. Each SDK line is echoed to logcat and queued for
        // appending to the file.
        LogUtil.setLogListener(object : LogListener {
            override fun onLog(log: String) {
                Log.e("AiDEX-SDK-LOG", log)
                appendLogAsync(log)
            }
        })
        // The flag is set only after the listener is in place.
        logListenerInstalled = true
    }

    private fun markActiveAsync() {
        // Does nothing until initSdk has stored a context, so activity before init never sets a
        // marker.
        val ctx = appContext ?: return
        executor.execute {
            markCgmActivity(ctx)
        }
    }

    private fun appendLogAsync(log: String) {
        val ctx = appContext ?: return
        executor.execute {
            writeLogLine(ctx, log)
        }
    }

    /**
     * Writes "true" to the current patient's marker, which hasSdkLogFile requires before an
     * upload. Failures are only logged.
     */
    private fun markCgmActivity(context: Context) {
        try {
            val markerFile = getCurrentMarkerFile(context)
            if (ensureFile(markerFile)) {
                markerFile.writeText("true")
            }
        } catch (throwable: Throwable) {
            Log.e("CGMSDKWrapper", "mark sdk log cgm activity failed", throwable)
        }
    }

    private fun writeLogLine(context: Context, log: String) {
        try {
            val file = getSdkLogFile2(context)
            // The prune check runs before every append, but it is cheap while the daily marker is
            // fresh or an upload is pending.
            pruneIfNeeded(file)
            // The leading "[yyyy-MM-dd HH:mm:ss.SSS]" is what parseLogTimestamp reads back when
            // pruning, so both formats must stay identical.
            val timestamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA).format(Date())
            FileWriter(file, true).use { writer ->
                writer.append('[')
                    .append(timestamp)
                    .append("] ")
                    .append("[Patient:")
                    .append(getLogPatientKey())
                    .append("] ")
                    .append("[SN:")
                    .append(getCurrentSn())
                    .append("] ")
                    .append(log)
                    .append('\n')
            }
        } catch (throwable: Throwable) {
            Log.e("CGMSDKWrapper", "write sdk log failed", throwable)
        }
    }

    /**
     * Removes the uploaded prefix of the log and keeps only the bytes appended after
     * uploadedLength. This offset is valid only because pruning is held off while the upload is
     * pending.
     */
    private fun cleanupUploadedLog(
        context: Context,
        patientKey: String,
        logFile: File,
        zipFile: File,
        uploadedLength: Long
    ) {
        try {
            if (zipFile.exists() && !zipFile.delete()) {
                StringBuilder().append("delete uploaded sdk log zip failed: ").append(zipFile.absolutePath)
            }

            val markerFile = getMarkerFile(context, patientKey)
            // With no log left, the marker goes too, so hasSdkLogFile reports nothing to upload.
            if (!logFile.exists()) {
                markerFile.delete()
                return
            }

            // Nothing was appended since the upload. If the file cannot be deleted it is
            // truncated, and the marker is removed.
            if (logFile.length() <= uploadedLength) {
                if (!logFile.delete()) {
                    FileWriter(logFile, false).use { it.write("") }
                }
                markerFile.delete()
                return
            }

            // The tail is first copied to a temp file and then over the log, because the log
            // cannot be read from and overwritten in place.
            val tempFile = File(logFile.parentFile, "${logFile.name}.upload_remaining")
            FileInputStream(logFile).use { sourceStream ->
                sourceStream.channel.position(uploadedLength)
                FileOutputStream(tempFile, false).use { targetStream ->
                    sourceStream.copyTo(targetStream)
                }
            }

            FileInputStream(tempFile).use { sourceStream ->
                FileOutputStream(logFile, false).use { targetStream ->
                    sourceStream.copyTo(targetStream)
                }
            }
            tempFile.delete()

            // The marker is kept only when unuploaded bytes remain.
            if (logFile.length() <= 0L) {
                markerFile.delete()
            }
        } catch (throwable: Throwable) {
            Log.e("CGMSDKWrapper", "cleanup uploaded sdk log failed", throwable)
        }
    }

    private fun zipLogFile(logFile: File, sourceLength: Long): File {
        // The zip sits next to the log with the same base name and holds one entry named after the
        // log, so each upload overwrites the previous zip.
        val zipFile = File(logFile.parentFile, "${logFile.nameWithoutExtension}.zip")
        val zipDir = zipFile.parentFile
            ?: throw IllegalStateException("\u65e5\u5fd7\u538b\u7f29\u8def\u5f84\u4e0d\u53ef\u7528")
        if (!ensureDirectory(zipDir)) {
            throw IllegalStateException("\u65e5\u5fd7\u538b\u7f29\u76ee\u5f55\u4e0d\u53ef\u7528: ${zipDir.absolutePath}")
        }
        ZipOutputStream(FileOutputStream(zipFile, false)).use { zipOut ->
            FileInputStream(logFile).use { input ->
                zipOut.putNextEntry(ZipEntry(logFile.name))
                // Only the first sourceLength bytes go in, so lines appended after the length was
                // captured stay out of this upload.
                copyBytes(input, zipOut, sourceLength)
                zipOut.closeEntry()
            }
        }
        // An empty or unreadable zip is turned into an exception, which uploadSdkLog reports
        // through onError.
        if (!zipFile.exists() || !zipFile.isFile || !zipFile.canRead() || zipFile.length() <= 0L) {
            throw IllegalStateException("\u65e5\u5fd7\u538b\u7f29\u6587\u4ef6\u4e0d\u53ef\u7528: ${zipFile.absolutePath}")
        }
        return zipFile
    }

    /**
     * Streams the log into a temp file and skips lines whose leading timestamp parses to a time
     * before the cutoff. Lines without a parsable timestamp are always kept.
     */
    private fun pruneLogFile(file: File, cutoffMillis: Long) {
        if (!file.exists()) {
            return
        }
        val tempFile = File(file.parentFile, "${file.name}.tmp")
        var removed = false
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
        BufferedReader(FileReader(file)).use { reader ->
            FileWriter(tempFile, false).use { writer ->
                reader.forEachLine { line ->
                    val timestamp = parseLogTimestamp(line, dateFormat)
                    if (timestamp != null && timestamp < cutoffMillis) {
                        removed = true
                        return@forEachLine
                    }
                    writer.append(line).append('\n')
                }
            }
        }
        // The original is rewritten only when something was removed, and each kept line ends with
        // exactly one '\n'.
        if (removed) {
            FileWriter(file, false).use { fileWriter ->
                BufferedReader(FileReader(tempFile)).use { reader ->
                    reader.forEachLine { line ->
                        fileWriter.append(line).append('\n')
                    }
                }
            }
        }
        tempFile.delete()
    }

    private fun pruneIfNeeded(file: File) {
        // While an upload awaits cleanup, pruning waits so the uploaded byte range stays valid.
        if (pendingLogUploads > 0) {
            return
        }
        val parentDir = file.parentFile ?: return
        // Recovers the already sanitized key from the file name. sanitizeKey leaves it unchanged,
        // so the marker name matches the one for this log.
        val patientKey = file.name.removePrefix("wt_cgm_sdk_log_").removeSuffix(".log")
        val markerFile = File(parentDir, getPruneMarkerFileName(patientKey))
        val now = System.currentTimeMillis()
        val lastPruneAt = readText(markerFile)?.toLongOrNull()
        // Skips when the marker holds a positive time that is no later than now and less than one
        // day old. A missing or unreadable marker, or one in the future, triggers a prune.
        if (lastPruneAt != null && lastPruneAt > 0L && now >= lastPruneAt && (now - lastPruneAt) < pruneIntervalMillis) {
            return
        }
        pruneLogFile(file, now - retentionMillis)
        // Written even when nothing was pruned, which restarts the one-day interval.
        markerFile.writeText(now.toString())
    }

    private fun parseLogTimestamp(line: String, dateFormat: SimpleDateFormat): Long? {
        // The timestamp is taken from index 1 up to the first ']'. A line with no '[' or with ']'
        // at index 0 or 1 yields null, and so does a failed parse.
        if (!line.contains("[")) {
            return null
        }
        val endBracket = line.indexOf(']')
        if (endBracket <= 1) {
            return null
        }
        return runCatching {
            dateFormat.parse(line.substring(1, endBracket))?.time
        }.getOrNull()
    }

    private fun readText(file: File): String? {
        return if (file.exists()) file.readText() else null
    }

    private fun copyBytes(input: FileInputStream, output: ZipOutputStream, maxBytes: Long) {
        // Reads at most maxBytes in 8 KB chunks and stops early at end of file. For example,
        // maxBytes 20000 reads 8192, 8192 and then 3616.
        val buffer = ByteArray(8 * 1024)
        var remaining = maxBytes
        while (remaining > 0L) {
            val read = input.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
            if (read <= 0) {
                break
            }
            output.write(buffer, 0, read)
            remaining -= read.toLong()
        }
    }

    private fun ensureDirectory(directory: File): Boolean {
        return try {
            // Creates missing parent directories, and returns true only for an existing writable
            // directory. Any exception yields false.
            if (!directory.exists() && !directory.mkdirs()) {
                return false
            }
            directory.isDirectory && directory.canWrite()
        } catch (_: Throwable) {
            false
        }
    }

    private fun ensureFile(file: File): Boolean {
        return try {
            // Returns true only when the parent directory is usable and the file exists, or can be
            // created, and is readable and writable.
            val parentDir = file.parentFile ?: return false
            if (!ensureDirectory(parentDir)) {
                return false
            }
            if (!file.exists() && !file.createNewFile()) {
                return false
            }
            file.isFile && file.canRead() && file.canWrite()
        } catch (_: Throwable) {
            false
        }
    }

    private fun runOnMain(action: () -> Unit) {
        // Runs inline when already on the main thread, so callbacks can fire before the calling
        // method returns. Otherwise the action is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            Handler(Looper.getMainLooper()).post(action)
        }
    }
}
