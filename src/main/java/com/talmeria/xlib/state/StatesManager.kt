/*
 * Keeps the latest sensor status and hands each new status to the registered listeners. setState
 * fills in the pairing and remaining-hours fields from the default transmitter. When the
 * transmitter reports -1 and the state is not expiration, it clears the glucose and warm-up
 * fields. It then stores the status and launches each listener on CGMManager's main scope.
 * saveCalHistory stores fingerstick calibrations, keyed by whole minutes since the sensor started.
 */
package com.talmeria.xlib.state

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

object StatesManager {
    /**
     * Copy-on-write, so listeners can be added or removed while setState is looping over them.
     */
    private val statesListenerList =
        CopyOnWriteArrayList<(SensorStatusEntity) -> Unit>()
    private var currentStates: SensorStatusEntity? = null

    fun addStateChangeListener(listener: (SensorStatusEntity) -> Unit) {
        statesListenerList.add(listener)
    }

    fun removeStateChangeListener(listener: (SensorStatusEntity) -> Unit) {
        statesListenerList.remove(listener)
    }

    fun setState(status: SensorStatusEntity) {
        LogUtil.eAiDEX("Set states --> $status")

        val transmitter = TransmitterManager.instance().default
        status.isPaired = transmitter?.isPaired == true
        val remainingHour = transmitter?.getSensorRemainingTime()
        // Both -2 and -1 become null; any other value passes through, including null when there is
        // no default transmitter.
        status.remainHour = if (remainingHour == -2) null else if (remainingHour == -1) null else remainingHour

        if (remainingHour == -1 && status.state != SensorStatus.SENSOR_STATUS_EXPIRATION) {
            status.warmUpRemainTime = null
            status.glucoseTrend = null
            status.glucoseTime = null
            status.glucose = null
            status.timeOffset = null
        }

        currentStates = status
        // Each listener runs in its own coroutine, so setState returns without waiting for any of
        // them.
        for (listener in statesListenerList) {
            CGMManager.mainScope.launch {
                listener.invoke(status)
            }
        }
    }

    internal val status get() = currentStates?.state

    val currentStatus get() = currentStates

    /**
     * Stores a fingerstick reading taken at time (millis) as a calibration of sensor sn, unless one
     * is already stored for that minute. Needs the paired sensor's start time; without it nothing
     * is stored.
     */
    suspend fun saveCalHistory(sn: String, time: Long, value: Float, type: Int) {
        val entity = TransmitterManager.instance().default?.entity ?: return
        val start = entity.sensorStartTime ?: return
        if (time < start.time) return
        // Example: a start of 10:00:00 and a time of 10:02:30 give offset 2 and a minute of
        // 10:02:00, so the query covers 10:02:00 to 10:02:59.999.
        val offset = ((time - start.time) / 60_000L).toInt()
        val minute = java.util.Date(start.time + offset * 60_000L)
        val stored = com.talmeria.xlib.db.HistoryDAO.queryCalHistoryByTimeRange(sn, minute, java.util.Date(minute.time + 59_999L))
        if (stored.any { it.timeOffset == offset }) return
        val cal = com.talmeria.xlib.entity.CalibrateEntity()
        cal.sensorId = sn
        cal.deviceSn = entity.deviceSn
        // toInt truncates the value, so 5.9 is stored as 5.
        cal.referenceGlucose = value.toInt()
        cal.timeOffset = offset
        cal.valid = 1
        cal.other = type.toString()
        cal.timestamp = time
        com.talmeria.xlib.db.HistoryDAO.insertCalHistoryList(listOf(cal))
    }
}
