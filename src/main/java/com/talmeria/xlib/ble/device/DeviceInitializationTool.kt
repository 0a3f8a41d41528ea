/*
 * Decides whether a sensor needs replacing by watching the time offsets of its error-status
 * history records, and restores the device's last reading on startup. initDeviceStatus runs on the
 * IO dispatcher, clears the shared error list, reseeds it from the database from a saved index and
 * runs checkErrorList; checkDeviceErrorStatus then appends offsets from each new batch and reruns
 * the check. Either rule raises SENSOR_STATUS_REPLACE_1 and stores the triggering offset in
 * needReplaceInfo. The error list and run counter live in a singleton object, so every caller
 * shares them.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.xlib.db.HistoryDAO
import com.talmeria.xlib.entity.SensorStatusEntity
import com.talmeria.xlib.state.SensorStatus
import com.talmeria.xlib.state.StatesManager
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import com.talmeria.xlib.util.toHistoryDate
import com.microtechmd.solsalio.parser.AidexXHistoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object DeviceInitializationTool {
    /**
     * Run length, in entries, that triggers replacement: 15 offsets each one above the previous,
     * such as 100 through 114.
     */
    private const val REPLACE_MAX_TIME_IN_A_ROW = 15
    /**
     * Window size and span for the density rule: 20 errors whose first and last offsets differ by
     * at most 30.
     */
    private const val REPLACE_MAX_TIMES = 20
    private const val REPLACE_MAX_RANGE = 30

    /**
     * Set back to 1 before each run check, since every call scans the whole accumulated list
     * from its start.
     */
    private var timesInARow: Int = 1
    /**
     * Both checks compare neighbouring or windowed entries, so they rely on these offsets being in
     * ascending order; only initDeviceStatus clears the list.
     */
    internal var tempErrorList: MutableList<Int> = mutableListOf()

    // Flags the sensor for replacement when error offsets are consecutive long enough
    // or when too many errors fall within a short range.
    internal fun checkErrorList(list: MutableList<Int>, model: DeviceModel) {
        if (list.size >= REPLACE_MAX_TIME_IN_A_ROW) {
            timesInARow = 1
            val size = list.size
            var index = 1
            while (index < size) {
                // A gap or a repeated offset resets the run; with 7, 8, 9, 11 the counter goes 2,
                // 3, then back to 1.
                if (list[index] == list[index - 1] + 1) {
                    timesInARow++
                    if (timesInARow >= REPLACE_MAX_TIME_IN_A_ROW) {
                        model.entity.needReplaceInfo = Pair(true, list[index])
                        StatesManager.setState(
                            SensorStatusEntity(SensorStatus.SENSOR_STATUS_REPLACE_1, null, null, null, null, null)
                        )
                        LogUtil.eAiDEX("Need replace begin ${list[index]}")
                        break
                    }
                } else {
                    timesInARow = 1
                }
                index++
            }
        }

        if (list.size >= REPLACE_MAX_TIMES) {
            // Skipped when the run rule has already flagged the sensor, whether in this call or an
            // earlier one.
            if (model.entity.needReplaceInfo == null || model.entity.needReplaceInfo?.first == false) {
                // Number of 20-entry windows; a 22-entry list gives windows starting at 0, 1 and
                // 2.
                val count = list.size - REPLACE_MAX_TIMES + 1
                for (i in 0 until count) {
                    val head = list[i]
                    val tail = list[i + REPLACE_MAX_TIMES - 1]

                    // With head 100 and tail 128, 20 errors fall within 28 offsets, so the sensor
                    // is flagged at 128.
                    if (tail - head <= REPLACE_MAX_RANGE) {
                        model.entity.needReplaceInfo = Pair(true, tail)
                        StatesManager.setState(
                            SensorStatusEntity(SensorStatus.SENSOR_STATUS_REPLACE_1, null, null, null, null, null)
                        )
                        LogUtil.eAiDEX("Need replace begin $tail")
                        break
                    }

                    // Reached only on the final window after no window matched: it keeps that
                    // window for the next call and saves its first offset so initDeviceStatus can
                    // resume the database query from there.
                    if (i == list.size - REPLACE_MAX_TIMES) {
                        tempErrorList = list.subList(i, list.size)
                        SharedPreferencesUtils.instance().putIntegerParam("already.check.index-${model.entity.sensorId}", head)
                    }
                }
            }
        }
    }

    fun checkDeviceErrorStatus(model: DeviceModel, list: List<AidexXHistoryEntity>) {
        var hasError = false
        list.forEach {
            if (it.status == 2) {
                tempErrorList.add(it.timeOffset)
                hasError = true
            }
        }
        // The check runs only when this batch added an error, so a batch without errors leaves the
        // state untouched.
        if (hasError) {
            checkErrorList(tempErrorList, model)
        }
    }

    suspend fun initDeviceStatus(model: DeviceModel) {
        withContext(Dispatchers.IO) {
            tempErrorList.clear()
            val sensorId = model.entity.sensorId
            if (sensorId != null) {
                val latestOne = HistoryDAO.queryTheLastValidHistory(sensorId)
                val startTime = model.entity.sensorStartTime
                if (latestOne != null && startTime != null) {
                    val nowDate = toHistoryDate(latestOne.timeOffset, startTime)
                    // Restores the cached reading only when the last valid record is under five
                    // minutes (300000 ms) old.
                    if (System.currentTimeMillis() - nowDate.time < 5 * 60 * 1000L) {
                        model.apply {
                            isHistoryValid = true
                            lastHistoryTime = nowDate
                            glucose = latestOne.glucose?.toFloat()
                            glucoseLevel = getGlucoseLevel(latestOne.glucose?.toFloat())
                        }
                    }
                }
            }
            val checkSensorId = model.entity.sensorId
            if (checkSensorId != null) {
                val info = model.entity.needReplaceInfo
                // A stored flag of true re-raises the replace state without rescanning, a stored
                // false does nothing, and only a missing flag leads to a rescan.
                if (info != null) {
                    if (info.first) {
                        StatesManager.setState(
                            SensorStatusEntity(SensorStatus.SENSOR_STATUS_REPLACE_1, null, null, null, null, null)
                        )
                    }
                } else {
                    // Defaults to 0 when no window has been saved; the value is passed to the
                    // query as the point to resume from.
                    val alreadyChecked = SharedPreferencesUtils.instance()
                            .getIntegerParam("already.check.index-$checkSensorId", 0)
                    val errList = HistoryDAO.queryErrorTimeOffsetById(checkSensorId, alreadyChecked)
                    tempErrorList.addAll(errList)
                    checkErrorList(tempErrorList, model)
                }
            }
        }
    }
}
