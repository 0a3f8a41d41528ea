/*
 * Holds the shared state of one sensor: its pairing, latest reading, trend and level, warm-up
 * check, history positions and several groups of change listeners. Subclasses parse advertisements
 * and messages and handle calibration and pairing through the abstract members. The concrete
 * members here manage listeners and restore positions. updateStart rebuilds the brief, raw and
 * calibration positions from stored history on the IO dispatcher, keyed by a sensor id derived
 * from the serial number and start time. reset clears only the start time.
 */
package com.talmeria.xlib.ble.device

import android.util.Pair
import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.ble.ota.OtaManager
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.CalibrationInfo
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.util.EncryptUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.TimeUtils
import com.talmeria.xlib.util.date2ymdhm
import com.talmeria.xlib.util.millisToMinutes
import com.microtechmd.solsalio.controller.BleController
import com.microtechmd.solsalio.controller.BleControllerProxy
import com.microtechmd.solsalio.entity.BleMessage
import com.microtechmd.solsalio.parser.AidexXHistoryEntity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class DeviceModel(open val entity: SensorEntity) {

    /**
     * A sensor counts as paired exactly when its entity holds a non-null deviceKey.
     */
    val isPaired get() = entity.deviceKey != null

    /**
     * updateStart sets this to one past the stored calibration index. It never touches
     * targetCalIndex.
     */
    var nextCalIndex = 0

    var nextEventIndex = 0
    var isSensorExpired = false
    var isGettingTransmitterData = false

    var signalLostFlag = 0L

    var onDataChangeListener: OnDataChangeListener? = null

    var latestAdTime: Long = 0

    var controller: BleController? = null
    abstract val controllerProxy: BleControllerProxy?

    abstract fun handleAdvertisement(data: ByteArray, rssi: Int)
    abstract fun isDataValid(): Boolean

    abstract fun isAllowCalibration(): Boolean
    abstract fun getGlucoseLevel(glucose: Float?): GlucoseLevel?

    abstract fun getSensorRemainingTime(): Int?
    // monitor dataChange
    var engineeringDataChangeListener: OnDataChangeListener? = null
    var onCalibrationPermitChange: ((CalibrationState) -> Unit)? = null
    var calibrationDataChangeListener: OnDataChangeListener? = null

    abstract fun getCalibrationState(): CalibrationState

    abstract fun onMessage(msg: BleMessage)

    abstract fun calibration(calibrationInfo: CalibrationInfo)

    abstract fun observerMessage()

    abstract fun saveBriefHistoryFromConnect(data: ByteArray)
    abstract fun saveRawHistoryFromConnect(data: ByteArray)

    abstract suspend fun savePair(block: suspend (Boolean) -> Unit)

    abstract suspend fun clearPairInfo(callback: (() -> Unit)? = null)

    var glucose: Float? = null

    /**
     * minutesAgo is derived from this value; while it is null, minutesAgo reads as null.
     */
    var lastHistoryTime: Date? = null
    /**
     * The getter recomputes the value on every read by passing the millis elapsed since
     * lastHistoryTime through millisToMinutes, then stores the result. The private setter keeps
     * outside code from writing a stale value.
     */
    var minutesAgo: Int? = null
        private set(value) {
            field = value
        }
        get() {
            field = lastHistoryTime?.let {
                (TimeUtils.getCurrentMillis() - it.time).millisToMinutes()
            }
            return field
        }
    var isHistoryValid = false
    var glucoseTrend: GlucoseTrend? = null
    var glucoseLevel: GlucoseLevel? = null
    var onDataChangeListenerList: MutableList<OnDataChangeListener> = ArrayList()
    var engineeringDataChangeListenerList: MutableList<OnDataChangeListener> = ArrayList()
    var calibrationDataChangeListenerList: MutableList<OnDataChangeListener> = ArrayList()
    var malFunctionList: MutableList<Int> = arrayListOf()
    /**
     * Elvis binds tighter than the comparison, so this evaluates (timeOffset ?: 61) < 60. An
     * offset of 30 gives true, 60 gives false, and no history yet gives 61, which is false.
     */
    fun isWarmingUp() = latestHistory?.timeOffset ?: 61 < 60
    fun addDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        onDataChangeListenerList.add(onDataChangeListener)
    }

    fun removeDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        onDataChangeListenerList.remove(onDataChangeListener)
    }

    /**
     * The no-argument overload clears only the single onDataChangeListener slot. Entries added to
     * onDataChangeListenerList stay registered.
     */
    fun removeDataChangeListener() {
        this.onDataChangeListener = null
    }

    fun setDataChangeListener(onDataChangeListener: OnDataChangeListener?) {
        this.onDataChangeListener = onDataChangeListener
    }

    fun addDataChangeListenerAll(onDataChangeListener: List<OnDataChangeListener>) {
        onDataChangeListenerList.addAll(onDataChangeListener)
    }

    fun addOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        engineeringDataChangeListenerList.add(onDataChangeListener)
    }

    fun removeOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        engineeringDataChangeListenerList.remove(onDataChangeListener)
    }

    /**
     * Like removeDataChangeListener(), this clears only the single engineering slot, not the
     * engineering list.
     */
    fun removeOnEngineeringDataChangeListener() {
        this.engineeringDataChangeListener = null
    }

    fun setOnEngineeringDataChangeListener(onDataChangeListener: OnDataChangeListener?) {
        this.engineeringDataChangeListener = onDataChangeListener
    }

    var targetCalIndex = 0
    var targetEventIndex = 0

    var nextFullEventIndex: Int = 0


    var latestReceiveAdTime = 0L


    fun addOnCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        calibrationDataChangeListenerList.add(onDataChangeListener)
    }

    fun addOnCalibrationDataChangeListenerAll(onDataChangeListener: List<OnDataChangeListener>) {
        calibrationDataChangeListenerList.addAll(onDataChangeListener)
    }


    fun removeOnCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener) {
        calibrationDataChangeListenerList.remove(onDataChangeListener)
    }

    fun addOnEngineeringDataChangeListenerAll(onDataChangeListener: List<OnDataChangeListener>) {
        engineeringDataChangeListenerList.addAll(onDataChangeListener)
    }

    fun removeOnCalibrationDataChangeListener() {
        calibrationDataChangeListener = null
    }

    /**
     * Built with a window argument of 6 * 60 * 60 = 21600. One instance serves each model for its
     * whole life.
     */
    val retroGlucose: SmoothGlucose = SmoothGlucose(6 * 60 * 60)

    fun setOnCalibrationDataChangeListener(onDataChangeListener: OnDataChangeListener?) {
        this.calibrationDataChangeListener = onDataChangeListener
    }

    fun disconnect() {
        controller?.disconnect()

    }

    var latestHistory: AidexXHistoryEntity? = null
    var latestAdInfo: kotlin.Pair<Int, Int>? = null


    /**
     * Runs on Dispatchers.IO because every HistoryDAO query below is a blocking database read.
     */
    suspend fun updateStart(sensorStartTime: Pair<Date, String>) {
        withContext(Dispatchers.IO) {
            val index = entity.startTimeToIndex(sensorStartTime.first)
            // The same serial number and start index always hash to the same sensorId, so records
            // for one sensor session are found again after a restart.
            val sensorId = EncryptUtils.md5(entity.deviceSn + index)
            val lastBrief = HistoryDAO.queryTheLastBrief(sensorId)
            // With no brief record stored, the index falls back to 0, so the next event requested
            // is 1.
            entity.briefIndex = lastBrief?.timeOffset ?: 0
            nextEventIndex = entity.briefIndex + 1
            val lastRawWithoutRaw = HistoryDAO.queryFirstHistoryWithoutRaw(sensorId)
            // A stored record whose raw part is missing marks a gap. If that record is at offset
            // 40, rawIndex becomes 39 and nextFullEventIndex becomes 40, so the raw fetch resumes
            // at the gap.
            if (lastRawWithoutRaw != null) {
                entity.rawIndex = lastRawWithoutRaw.timeOffset - 1
                nextFullEventIndex = lastRawWithoutRaw.timeOffset
            } else {
                // With no gap, raw data is treated as caught up with the brief index.
                entity.rawIndex = entity.briefIndex
                nextFullEventIndex = entity.briefIndex + 1
            }
            val lastCal = HistoryDAO.queryLastCal(sensorId)
            // With no stored calibration, the index falls back to 0 and nextCalIndex becomes 1.
            entity.calIndex = lastCal?.index ?: 0
            nextCalIndex = entity.calIndex + 1
            OtaManager.instance().updateOtaInfo(OtaInfo().apply { this.sensorId = sensorId })
            // The start time and timezone are written only after all indices are restored.
            // uploadState is then set to 1.
            entity.sensorStartTime = sensorStartTime.first
            entity.timezone = sensorStartTime.second
            entity.uploadState = 1
            LogUtil.dAiDEX(
                "Start time:${sensorStartTime.first.date2ymdhm()}, timeZone:${sensorStartTime.second}, Brief:${entity.briefIndex}, Raw:${entity.rawIndex},Cal:${entity.calIndex}"
            )
        }
    }

    /**
     * Only the start time is cleared; indices, listeners and cached readings keep their values.
     */
    fun reset() {
        entity.sensorStartTime = null
    }


    /**
     * Collects the separate conditions that govern calibration. The onCalibrationPermitChange
     * callback receives this object.
     */
    data class CalibrationState(
        var isPaired: Boolean,
        var isSensorExpired: Boolean,
        var deviceAllow: Boolean,
        var withIn6Hrs: Boolean,
        var isConnected: Boolean,
        var signalLost: Boolean
    )

    enum class GlucoseTrend {
        FAST_FALL, FALL, SLOW_FALL, STEADY, SLOW_UP, UP, FAST_UP, UNKNOWN
    }

    enum class GlucoseLevel {
        LOW, NORMAL, HIGH
    }
}
