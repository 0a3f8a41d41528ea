package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.entity.CGMDataEntity
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class HistoryDAO() {

    /**
     * API
     */
    suspend fun queryHistoryByTimeRange(deviceSn: String?, beginDate: Date, endDate: Date): CGMDataEntity = withContext(Dispatchers.IO) {
        LogUtil.dAiDEX("queryHistoryByTimeRange $deviceSn range:$beginDate(${beginDate.time}) ~ $endDate(${endDate.time})")
        val entity = CGMDataEntity()
        var c: Cursor? = null
        try {
            // The database handle may be null. Then no cursor is made, and both lists come back
            // empty.
            val db = DBManager.getWritableDatabase()
            LogUtil.dAiDEX("queryHistoryByTimeRange db ${db?.version}")
            // A null or empty deviceSn matches rows from every device. This branch has no ORDER
            // BY, so row order, and the first and last offsets logged below, follow whatever order
            // SQLite returns.
            c =  if (deviceSn.isNullOrEmpty()) {
                // Both range ends are inclusive and compared in epoch milliseconds.
                db?.rawQuery("SELECT * FROM CGMHistoryEntity WHERE deviceTimeStamp >= " + beginDate.time + " and deviceTimeStamp  <= " + endDate.time, null)
            } else {
                // With a device, rows come back sorted by timeOffset ascending, so the first and
                // last entries of each list hold the smallest and largest offsets.
                db?.query("CGMHistoryEntity",
                    null,
                    "deviceTimeStamp >= ? and deviceTimeStamp <= ? and deviceSn = ? ",
                    arrayOf(beginDate.time.toString(), endDate.time.toString(), deviceSn),
                    null,
                    null,
                    "timeOffset",
                    null)
            }
            val bufferCount = SmoothGlucose.refreshLength()
            val model = TransmitterManager.instance().getDefault()
            // With no default transmitter or no entity, idx is 0, bufferStart becomes negative,
            // and every row with a non-negative timeOffset lands in bufferList.
            val idx = model?.entity?.briefIndex?:0
            val bufferStart = idx - bufferCount

            val historyList = mutableListOf<CGMHistoryEntity>()
            val bufferList = mutableListOf<CGMHistoryEntity>()
            c?.let {
                if (it.count > 0) {
                    LogUtil.dAiDEX("queryHistoryByTimeRange count > 0")
                    // The loop reads exactly count rows, moving forward once per row, so the
                    // cursor must start on the first row.
                    it.moveToFirst()
                    for (i in 0 until it.count) {
                        val e = CGMHistoryEntity()
                        e.idx = it.getLong(it.getColumnIndexOrThrow("idx"))
                        e.sensorId = it.getString(it.getColumnIndexOrThrow("sensorId"))
                        e.eventWarning = it.getInt(it.getColumnIndexOrThrow("eventWarning"))
                        e.deviceSn = it.getString(
                            it.getColumnIndexOrThrow("deviceSn")
                        )
                        e.timestamp = it.getLong(
                            it.getColumnIndexOrThrow("deviceTimeStamp")
                        )
                        e.appTime = it.getString(
                            it.getColumnIndexOrThrow("appTime")
                        )
                        e.appTimeZone = it.getString(
                            it.getColumnIndexOrThrow("timeZone")
                        )
                        e.dstOffset = it.getString(
                            it.getColumnIndexOrThrow("dstOffset")
                        )
                        e.glucose = it.getInt(
                            it.getColumnIndexOrThrow("glucose")
                        )
                        // A NULL smooth is not checked here, and the cursor reads it as 0.
                        e.smooth = it.getFloat(
                            it.getColumnIndexOrThrow("smooth")
                        )
                        e.rawIsValid = it.getInt(
                            it.getColumnIndexOrThrow("rawIsValid")
                        )
                        e.glucoseIsValid = it.getInt(
                            it.getColumnIndexOrThrow("glucoseIsValid")
                        )
                        e.status = it.getInt(
                            it.getColumnIndexOrThrow("status")
                        )
                        e.timeOffset = it.getInt(
                            it.getColumnIndexOrThrow("timeOffset")
                        )
                        e.deviceStatus = it.getInt(
                            it.getColumnIndexOrThrow("deviceStatus")
                        )
                        e.frontRecordId = it.getString(
                            it.getColumnIndexOrThrow("frontRecordId")
                        )
                        // Rows with timeOffset above briefIndex minus refreshLength go to
                        // bufferList, the rest to historyList. For example, briefIndex 100 and
                        // refreshLength 30 give bufferStart 70, so offsets 71 to 100 are buffered
                        // and 70 or below are history.
                        if (e.timeOffset > bufferStart) {
                            bufferList.add(e)
                        } else {
                            historyList.add(e)
                        }
                        it.moveToNext()
                    }
                } else {
                    LogUtil.dAiDEX("queryHistoryByTimeRange count = 0")
                }
            }
            if (historyList.isNotEmpty()) {
                LogUtil.dAiDEX("HistoryList :${historyList.first().timeOffset} - ${historyList.last().timeOffset} (${historyList.size})")
            } else {
                LogUtil.dAiDEX("historyList.isEmpty")
            }
            if (bufferList.isNotEmpty()) {
                LogUtil.dAiDEX("BufferList :${bufferList.first().timeOffset} - ${bufferList.last().timeOffset} (${bufferList.size})")
            } else {
                LogUtil.dAiDEX("BufferList.isEmpty")
            }
            // The lists are assigned only after every row is read. If any step throws, the entity
            // is returned without these lists being set.
            entity.historyList = historyList
            entity.bufferList = bufferList
        } catch (ex: Exception) {
            LogUtil.dAiDEX("queryHistoryByTimeRange err:${ex.message},${ex.cause?.message}")
        } finally {
            c?.close()
        }
        entity
    }

    /**
     * Returns the calibration with the highest timeOffset for sensorId. Returns null when there is
     * no such row, the database is null, or the query fails. A null sensorId cannot be bound as a
     * selection argument, so that exception is logged and null is returned.
     */
    suspend fun queryLastCal(sensorId: String?): CalibrateEntity? = withContext(Dispatchers.IO) {
        var c: Cursor? = null
        var calibrateEntity: CalibrateEntity? = null
        try {
            val db = DBManager.getWritableDatabase()
            if (db != null) {
                c = db.query(
                    "CalibrateEntity",
                    null,
                    "sensorId=?",
                    arrayOf(sensorId),
                    null,
                    null,
                    "timeOffset desc",
                    "1"
                )
            }
            if (c != null && c.count > 0) {
                c.moveToFirst()
                calibrateEntity = CalibrateEntity()
                calibrateEntity.idx = c.getLong(c.getColumnIndexOrThrow("idx"))
                calibrateEntity.calibrationId = c.getString(c.getColumnIndexOrThrow("calibrationId"))
                calibrateEntity.deviceSn = c.getString(c.getColumnIndexOrThrow("deviceSn"))
                calibrateEntity.referenceGlucose = c.getInt(c.getColumnIndexOrThrow("referenceGlucose"))
                calibrateEntity.cf = c.getFloat(c.getColumnIndexOrThrow("cf"))
                calibrateEntity.offset = c.getFloat(c.getColumnIndexOrThrow("offset"))
                calibrateEntity.valid = c.getInt(c.getColumnIndexOrThrow("isValid"))
                calibrateEntity.index = c.getInt(c.getColumnIndexOrThrow("calIndex"))
                calibrateEntity.timeOffset = c.getInt(c.getColumnIndexOrThrow("timeOffset"))
                calibrateEntity.timestamp = c.getLong(c.getColumnIndexOrThrow("deviceTimeStamp"))
                calibrateEntity.appTime = c.getString(c.getColumnIndexOrThrow("appTime"))
                calibrateEntity.appTimeZone = c.getString(c.getColumnIndexOrThrow("timeZone"))
                calibrateEntity.dstOffset = c.getString(c.getColumnIndexOrThrow("dstOffset"))
                calibrateEntity.other = c.getString(c.getColumnIndexOrThrow("other"))
                calibrateEntity.data = c.getString(c.getColumnIndexOrThrow("data"))
            }
        } catch (ex: java.lang.Exception) {
            LogUtil.eAiDEX("queryLastCal err -> " + ex.message)
        } finally {
            c?.close()
        }
        calibrateEntity
    }

    /**
     * Returns rows whose brief and raw upload states are 2 and whose uploadState is 1, oldest idx
     * first, capped at 1000 per call. Callers needing more must call again once earlier rows
     * change state.
     */
    suspend fun queryNeedUpdateCgmHistory(): MutableList<CGMHistoryEntity> = withContext(Dispatchers.IO) {
        val result = mutableListOf<CGMHistoryEntity>()
        var c: Cursor? = null
        try {
            val db = DBManager.getWritableDatabase()
            if (db != null) {
                c = db.query(
                    "CGMHistoryEntity",
                    null,
                    "briefUploadState=? AND rawUploadState=? AND uploadState=?",
                    arrayOf("2", "2", "1"),
                    null,
                    null,
                    "idx",
                    "1000"
                )
            }
            c?.let {
                if (it.count > 0) {
                    it.moveToFirst()
                    for (i in 0 until it.count) {
                        val cgmHistoryEntity = CGMHistoryEntity()
                        cgmHistoryEntity.idx = it.getLong(it.getColumnIndexOrThrow("idx"))
                        cgmHistoryEntity.sensorId =
                            it.getString(it.getColumnIndexOrThrow("sensorId"))
                        cgmHistoryEntity.quality = it.getInt(it.getColumnIndexOrThrow("quality"))
                        cgmHistoryEntity.eventWarning =
                            it.getInt(it.getColumnIndexOrThrow("eventWarning"))
                        cgmHistoryEntity.uploadState =
                            it.getInt(it.getColumnIndexOrThrow("uploadState"))
                        cgmHistoryEntity.briefUploadState =
                            it.getInt(it.getColumnIndexOrThrow("briefUploadState"))
                        cgmHistoryEntity.rawUploadState =
                            it.getInt(it.getColumnIndexOrThrow("rawUploadState"))
                        cgmHistoryEntity.deviceSn =
                            it.getString(it.getColumnIndexOrThrow("deviceSn"))
                        cgmHistoryEntity.timestamp =
                            it.getLong(it.getColumnIndexOrThrow("deviceTimeStamp"))
                        cgmHistoryEntity.appTime =
                            it.getString(it.getColumnIndexOrThrow("appTime"))
                        cgmHistoryEntity.appTimeZone =
                            it.getString(it.getColumnIndexOrThrow("timeZone"))
                        cgmHistoryEntity.dstOffset =
                            it.getString(it.getColumnIndexOrThrow("dstOffset"))
                        cgmHistoryEntity.glucose = it.getInt(it.getColumnIndexOrThrow("glucose"))
                        // smooth may be NULL in storage. The entity keeps its default value then,
                        // instead of taking the 0 that getFloat would give.
                        val smoothIndex: Int = it.getColumnIndexOrThrow("smooth")
                        if (!it.isNull(smoothIndex)) {
                            cgmHistoryEntity.smooth = it.getFloat(smoothIndex)
                        }
                        cgmHistoryEntity.smoothState = it.getInt(it.getColumnIndexOrThrow("smoothState"))
                        cgmHistoryEntity.rawIsValid = it.getInt(it.getColumnIndexOrThrow("rawIsValid"))
                        cgmHistoryEntity.glucoseIsValid = it.getInt(it.getColumnIndexOrThrow("glucoseIsValid"))
                        cgmHistoryEntity.status = it.getInt(it.getColumnIndexOrThrow("status"))
                        cgmHistoryEntity.timeOffset = it.getInt(it.getColumnIndexOrThrow("timeOffset"))

                        // Raw values are stored encrypted as text. A decrypted "null" means the
                        // value was absent. Any other text that is not numeric makes toFloat
                        // throw.
                        val one = AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("rawOne")))
                        cgmHistoryEntity.rawOne = if (one == "null") null else one.toFloat()
                        val two = AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("rawTwo")))
                        cgmHistoryEntity.rawTwo = if (two == "null") null else two.toFloat()
                        val vc = AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("rawVc")))
                        cgmHistoryEntity.rawVc = if (vc == "null") null else vc.toFloat()

                        cgmHistoryEntity.frontRecordId = it.getString(it.getColumnIndexOrThrow("frontRecordId"))
                        cgmHistoryEntity.cgmRecordId = it.getString(it.getColumnIndexOrThrow("cgmRecordId"))
                        cgmHistoryEntity.autoIncrementColumn = it.getLong(it.getColumnIndexOrThrow("autoIncrementColumn"))
                        cgmHistoryEntity.other = it.getString(it.getColumnIndexOrThrow("other"))
                        cgmHistoryEntity.data = it.getString(it.getColumnIndexOrThrow("data"))
                        // If a later row throws, the catch below returns the rows added so far, so
                        // the result can be a partial batch.
                        result.add(cgmHistoryEntity)
                        it.moveToNext()
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            // Errors are only logged. The caller cannot tell an empty result from a failed query.
            LogUtil.eAiDEX("queryNeedUpdateCgmHistory err -> " + ex.message)
        } finally {
            if (c != null) {
                c.close()
            }
        }
        result
    }
}
