/*
 * Two indexes drive the fetching: nextEventIndex is the next brief record wanted and
 * nextFullEventIndex the next raw one, both in minutes from sensor start. An advertisement updates
 * the live glucose state, then either stores the records it carries or asks the controller for the
 * gap; replies arrive through onMessage once observerMessage has registered the observer with
 * MessageDistributor. Each brief save advances nextEventIndex and asks for more while the
 * transmitter is ahead, and raw fetching chases the brief index. clearPairInfo unregisters that
 * observer.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.MessageObserver
import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.db.TransmitterDAO
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.entity.CalibrationInfo
import com.talmeria.xlib.entity.SensorEntity
import com.talmeria.xlib.util.SDKScope
import com.talmeria.xlib.util.manager.ThresholdManager
import com.microtechmd.solsalio.constant.AidexXOperation
import com.microtechmd.solsalio.controller.BleController
import com.microtechmd.solsalio.controller.BleControllerProxy
import com.microtechmd.solsalio.entity.BleMessage
import com.microtechmd.solsalio.parser.AidexXHistoryEntity
import com.microtechmd.solsalio.parser.AidexXParser
import com.microtechmd.solsalio.parser.AidexXRawHistoryEntity
import kotlinx.coroutines.launch
import java.util.Date

/**
 * The AiDEX X transmitter: reads its advertisements (the two newest records), fetches the
 * records it is missing (brief, then raw) and stores them, pairs and unpairs, calibrates.
 */
class TransmitterModel private constructor(
    override val entity: SensorEntity,
    override val controllerProxy: BleControllerProxy?,
) : DeviceModel(entity) {

    /**
     * A single observer object so the same instance can later be removed from MessageDistributor.
     */
    private val observer = object : MessageObserver {
        override fun onMessage(msg: BleMessage) = this@TransmitterModel.onMessage(msg)
    }

    init {
        controller = controllerProxy
    }

    override fun handleAdvertisement(data: ByteArray, rssi: Int) {
        latestAdTime = System.currentTimeMillis()
        // Both stamps use wall-clock time; getCalibrationState compares latestAdTime against a
        // 10-minute limit.
        latestReceiveAdTime = latestAdTime
        val histories = AidexXParser.getHistories(data)
        // An advertisement with no records still refreshes both timestamps above.
        val newest = histories.lastOrNull() ?: return
        latestHistory = newest
        latestAdInfo = kotlin.Pair(newest.timeOffset, rssi)
        // Only records flagged valid (1) give a glucose; otherwise glucose and its level are null.
        glucose = if (newest.isValid == 1) newest.glucose.toFloat() else null
        glucoseLevel = getGlucoseLevel(glucose)
        // E.g. offset 90 means 90 minutes after sensor start; unknown start gives null.
        lastHistoryTime = entity.sensorStartTime?.let { Date(it.time + newest.timeOffset * 60_000L) }
        isHistoryValid = newest.isValid == 1
        val fromAd = getHistoriesFromBroadcast(nextEventIndex, histories)
        // Stores from the advertisement when it reaches back to nextEventIndex and covers the gap:
        // next 100 with offsets 99,100 gives [100] and 100-100 < 1, so it is saved; next 98 with
        // first offset 99 gives an empty list and falls through to a request.
        if (fromAd.isNotEmpty() && newest.timeOffset - nextEventIndex < fromAd.size) {
            SDKScope.instance().launch { saveBriefHistory(fromAd) }
        } else if (newest.timeOffset >= nextEventIndex && isPaired) {
            // Only a paired model asks over the link; an unpaired one with a gap does nothing.
            controller?.getHistories(nextEventIndex)
        }
    }

    /** The advertised records from nextIndex on, when the advertisement reaches back that far. */
    fun getHistoriesFromBroadcast(nextIndex: Int, adHistories: List<AidexXHistoryEntity?>): List<AidexXHistoryEntity?> {
        val first = adHistories.firstOrNull()?.timeOffset ?: return emptyList()
        // The first record newer than nextIndex means records are missing, so none are used; a
        // null first entry also yields an empty list.
        if (first > nextIndex) return emptyList()
        return adHistories.filter { it != null && it.timeOffset >= nextIndex }
    }

    override fun isDataValid(): Boolean = isHistoryValid && !isSensorExpired

    override fun isAllowCalibration(): Boolean = isPaired && !isSensorExpired && !isWarmingUp() && isDataValid()

    override fun getGlucoseLevel(glucose: Float?): GlucoseLevel? = when {
        glucose == null -> null
        // Comparisons are strict, so values equal to the hypo or hyper threshold count as NORMAL.
        glucose < ThresholdManager.hypo -> GlucoseLevel.LOW
        glucose > ThresholdManager.hyper -> GlucoseLevel.HIGH
        else -> GlucoseLevel.NORMAL
    }

    /** Hours of sensor life left; -1 when expired, -2 when the start is unknown. */
    override fun getSensorRemainingTime(): Int? {
        val start = entity.sensorStartTime ?: return -2
        val end = start.time + entity.sensorLifeTime * 24L * 3_600_000L
        val left = end - System.currentTimeMillis()
        // Side effect: isDataValid and isAllowCalibration read isSensorExpired, which only this
        // method updates.
        isSensorExpired = left <= 0
        // Rounded down: with 15 days of life started 10 days ago this gives 120; 30 minutes left
        // gives 0, not -1.
        return if (left <= 0) -1 else (left / 3_600_000L).toInt()
    }

    override fun getCalibrationState(): CalibrationState {
        // An unknown start counts as within 6 hours; the last flag is true after more than 10
        // minutes without an advertisement.
        val within6Hrs = entity.sensorStartTime?.let { System.currentTimeMillis() - it.time < 6 * 3_600_000L } ?: true
        return CalibrationState(
            isPaired, isSensorExpired, isAllowCalibration(), within6Hrs,
            controller?.isConnected == true, System.currentTimeMillis() - latestAdTime > 10 * 60_000L
        )
    }

    override fun onMessage(msg: BleMessage) {
        when (msg.operation) {
            AidexXOperation.GET_HISTORIES -> saveBriefHistoryFromConnect(msg.data)
            AidexXOperation.GET_HISTORIES_RAW -> saveRawHistoryFromConnect(msg.data)
            // Advertisements relayed over the link carry no signal strength, so 0 is passed; other
            // operations are ignored.
            AidexXOperation.BROADCAST -> handleAdvertisement(msg.data, 0)
        }
    }

    override fun calibration(calibrationInfo: CalibrationInfo) {
        val start = entity.sensorStartTime ?: return
        // Whole minutes since sensor start, truncated: 2 h 30.5 min gives 150. With no start time
        // nothing is sent.
        val offset = ((calibrationInfo.time.time - start.time) / 60_000L).toInt()
        controller?.calibration(calibrationInfo.referenceGlucose, offset)
    }

    override fun observerMessage() {
        MessageDistributor.instance().observe(observer)
    }

    override fun saveBriefHistoryFromConnect(data: ByteArray) {
        // Returns at once; the two-argument function of the same name does the work in SDKScope.
        SDKScope.instance().launch { saveBriefHistoryFromConnect(this@TransmitterModel, data) }
    }

    override fun saveRawHistoryFromConnect(data: ByteArray) {
        SDKScope.instance().launch { saveRawHistoryFromConnect(this@TransmitterModel, data) }
    }

    /** Stores brief records in order, then asks for the next ones while the transmitter has more. */
    suspend fun saveBriefHistory(histories: List<AidexXHistoryEntity?>) {
        // Nothing is stored while the sensor start is unknown, because record times are derived
        // from it.
        val start = entity.sensorStartTime ?: return
        val list = histories.filterNotNull().map { h ->
            CGMHistoryEntity().apply {
                sensorId = entity.sensorId
                deviceSn = entity.deviceSn
                timeOffset = h.timeOffset
                glucose = h.glucose
                status = h.status
                quality = h.quality
                glucoseIsValid = h.isValid
                deviceTime = Date(start.time + h.timeOffset * 60_000L)
            }
        }
        if (list.isEmpty()) return
        HistoryDAO.insertCgmHistoryList(list, list.last().timeOffset.toFloat())
        // Taken from the last element, so the list must be in ascending offset order.
        entity.briefIndex = list.last().timeOffset
        nextEventIndex = entity.briefIndex + 1
        onDataChangeListener?.onDataChange()
        onDataChangeListenerList.forEach { it.onDataChange() }
        val newest = latestHistory?.timeOffset ?: 0
        // E.g. records 100..105 saved while the advertisement reached 110: next is 106 and it is
        // requested.
        if (newest >= nextEventIndex) controller?.getHistories(nextEventIndex)
        // Raw records lag behind brief ones; with nextFullEventIndex 90 and next 106, raw fetching
        // restarts at 90.
        if (nextFullEventIndex < nextEventIndex) controller?.getRawHistories(nextFullEventIndex)
    }

    suspend fun saveRawHistory(histories: List<AidexXRawHistoryEntity>) {
        if (histories.isEmpty()) return
        HistoryDAO.updateCgmRawHistoryList(histories)
        entity.rawIndex = histories.last().timeOffset
        nextFullEventIndex = entity.rawIndex + 1
        engineeringDataChangeListener?.onDataChange()
        engineeringDataChangeListenerList.forEach { it.onDataChange() }
        // Keeps asking until the raw index catches up with the brief one.
        if (nextFullEventIndex < nextEventIndex) controller?.getRawHistories(nextFullEventIndex)
    }

    override suspend fun savePair(block: suspend (Boolean) -> Unit) {
        entity.deviceKey = controller?.key
        // A missing controller MAC keeps the stored one.
        entity.deviceMac = controller?.mac ?: entity.deviceMac
        // Without a key the insert is not attempted and block receives false.
        val saved = entity.deviceKey != null && TransmitterDAO.insertTransmitter(entity)
        block(saved)
    }

    override suspend fun clearPairInfo(callback: (() -> Unit)?) {
        entity.deviceKey = null
        entity.isUnpaired = true
        controller?.unregister()
        MessageDistributor.instance().removeObserver(observer)
        // Removes every stored transmitter, not only this one, before the default model is
        // dropped.
        TransmitterDAO.removeAllTransmitter()
        TransmitterManager.instance().removeDefault()
        callback?.invoke()
    }

    companion object {
        @JvmStatic
        fun instance(entity: SensorEntity, controller: BleControllerProxy): TransmitterModel {
            // A proxy without a serial yet is given the MAC stored with the entity.
            if (controller.sn == null) controller.setMac(entity.deviceMac)
            return TransmitterModel(entity, controller)
        }
    }
}
