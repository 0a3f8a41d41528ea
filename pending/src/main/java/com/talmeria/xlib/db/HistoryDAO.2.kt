package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.entity.CGMDataEntity
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.entity.CalibrationDataEntity
import com.talmeria.xlib.entity.EngineeringDataEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.EncryptUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.toDate
import com.microtechmd.solsalio.parser.AidexXParser
import com.microtechmd.solsalio.parser.AidexXRawHistoryEntity

import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.w0_2
import kotlinx.coroutines.withContext

import org.json.JSONArray

/**
 * Each suspend wrapper runs its blocking ...Block counterpart inside withContext(w0_2.b()), so
 * callers suspend instead of doing database work on their own context.
 */
object HistoryDAO {
    suspend fun insertBgHistoryList(list: List<BloodGlucoseEntity>): Boolean = withContext(w0_2.b()) {
        insertBgHistoryListBlock(list)
    }

    suspend fun insertCalHistoryList(list: List<CalibrateEntity>): Boolean = withContext(w0_2.b()) {
        insertCalHistoryListBlock(list)
    }

    suspend fun insertCgmHistoryList(list: List<CGMHistoryEntity>, lastTimeOffset: Float): Boolean = withContext(w0_2.b()) {
        insertCgmHistoryListBlock(list, lastTimeOffset)
    }

    suspend fun queryCalHistoryByTimeRange(sensorId: String? = null, start: Date, end: Date): List<CalibrateEntity> = withContext(w0_2.b()) {
        queryCalHistoryByTimeRangeBlock(sensorId, start, end)
    }

    suspend fun queryEngineeringData(sensorId: String? = null, start: Date, end: Date): List<EngineeringDataEntity> = withContext(w0_2.b()) {
        queryEngineeringDataBlock(sensorId, start, end)
    }

    suspend fun queryCalibrationData(sensorId: String? = null, start: Date, end: Date): List<CalibrationDataEntity> = withContext(w0_2.b()) {
        queryCalibrationDataBlock(sensorId, start, end)
    }

    suspend fun queryNeedUploadCgmHistory(): List<CGMHistoryEntity> = withContext(w0_2.b()) {
        queryNeedUploadCgmHistoryBlock()
    }

    suspend fun updateCgmUploadStates(list: List<CGMHistoryEntity>, params: JSONArray): Boolean = withContext(w0_2.b()) {
        updateCgmUploadStatesBlock(list, params)
    }

    suspend fun queryNeedUploadBgHistory(): List<BloodGlucoseEntity> = withContext(w0_2.b()) {
        queryNeedUploadBgHistoryBlock()
    }

    suspend fun updateBgUploadStates(list: List<BloodGlucoseEntity>): Boolean = withContext(w0_2.b()) {
        updateBgUploadStatesBlock(list)
    }

    suspend fun updateCgmUpdateStates(list: List<CGMHistoryEntity>): Boolean = withContext(w0_2.b()) {
        updateCgmUpdateStatesBlock(list)
    }

    suspend fun queryNeedUpdateCgmHistory(): List<CGMHistoryEntity> = withContext(w0_2.b()) {
        queryNeedUpdateCgmHistoryBlock()
    }

    suspend fun queryNeedUploadCalHistory(): List<CalibrateEntity> = withContext(w0_2.b()) {
        queryNeedUploadCalHistoryBlock()
    }

    suspend fun updateCalUploadStates(list: List<CalibrateEntity>): Boolean = withContext(w0_2.b()) {
        updateCalUploadStatesBlock(list)
    }

    suspend fun queryTheLastBrief(sensorId: String): CGMHistoryEntity? = withContext(w0_2.b()) {
        queryTheLastBriefBlock(sensorId)
    }

    suspend fun queryTheLastValidHistory(sensorId: String): CGMHistoryEntity? = withContext(w0_2.b()) {
        queryTheLastValidHistoryBlock(sensorId)
    }

    /**
     * The time argument is not passed on here, unlike queryHistoryBySnDesc, so it has no effect on
     * the result.
     */
    suspend fun queryHistoryBySn(sensorId: String? = null, type: String, time: Int): FloatArray = withContext(w0_2.b()) {
        queryHistoryBySnBlock(sensorId, type)
    }

    suspend fun queryHistoryBySnDesc(sensorId: String? = null, type: String, time: Int): FloatArray = withContext(w0_2.b()) {
        queryHistoryBySnDescBlock(sensorId, type, time)
    }

    /**
     * The default sensorId is read from the current default transmitter at call time; with no
     * transmitter it is null.
     */
    suspend fun queryHistoryByTimeRange(sensorId: String? = TransmitterManager.instance().default?.entity?.deviceSn, start: Date, end: Date): CGMDataEntity = withContext(w0_2.b()) {
        queryHistoryByTimeRangeBlock(sensorId, start, end)
    }

    suspend fun queryErrorById(sensorId: String, type: Int = 0): List<CGMHistoryEntity>? = withContext(w0_2.b()) {
        queryErrorByIdBlock(sensorId, type)
    }

    suspend fun queryErrorTimeOffsetById(sensorId: String, type: Int = 0): List<Int> = withContext(w0_2.b()) {
        queryErrorTimeOffsetByIdBlock(sensorId, type)
    }

    suspend fun queryLastCal(sensorId: String): CalibrateEntity? = withContext(w0_2.b()) {
        queryLastCalBlock(sensorId)
    }

    suspend fun updateCgmRawHistoryList(list: List<AidexXRawHistoryEntity>): Boolean = withContext(w0_2.b()) {
        updateCgmRawHistoryListBlock(list)
    }

    suspend fun queryFirstHistoryWithoutRaw(sensorId: String): CGMHistoryEntity? = withContext(w0_2.b()) {
        queryFirstHistoryWithoutRawBlock(sensorId)
    }

    /**
     * query glucose appTime DateRange
     */
    fun queryGlucoseDateRange(sensorId: String): Pair<Date?, Date?> {
        // Runs synchronously on the caller's thread, unlike the suspend wrappers. With no rows for
        // the sensor, or on any exception, the matching side of the pair stays null.
        var startDate: Date? = null
        var endDate: Date? = null
        var startCursor: Cursor? = null
        var endCursor: Cursor? = null

        try {
            LogUtil.dAiDEX("queryGlucoseDateRange start")
            val db = DBManager.writableDatabase

            // 查询最早时间
            startCursor = db?.rawQuery(
                    "SELECT appTime FROM CGMHistoryEntity where deviceSn = ? order by appTime limit 1",
                    arrayOf(sensorId)
            )
            // appTime is stored as text, so earliest and latest follow string order, not parsed
            // time.
            if (startCursor != null && startCursor.count > 0) {
                startCursor.moveToFirst()
                val appTime = startCursor.getString(startCursor.getColumnIndexOrThrow("appTime"))
                // The stored appTime carries no zone here; it is read in the device's current
                // default time zone, so the same row can give a different Date after a zone
                // change.
                val defaultTimeZone = TimeZone.getDefault().id
                startDate = appTime.toDate(defaultTimeZone)
            }

            // 查询最晚时间
            endCursor = db?.rawQuery(
                    "SELECT appTime FROM CGMHistoryEntity where deviceSn = ? order by appTime desc limit 1",
                    arrayOf(sensorId)
            )
            if (endCursor != null && endCursor.count > 0) {
                endCursor.moveToFirst()
                val appTime = endCursor.getString(endCursor.getColumnIndexOrThrow("appTime"))
                val defaultTimeZone = TimeZone.getDefault().id
                endDate = appTime.toDate(defaultTimeZone)
            }
            LogUtil.dAiDEX("queryGlucoseDateRange range:${startDate ?: "null"}(${startDate?.time ?: "null"}) ~ ${endDate ?: "null"}(${endDate?.time ?: "null"})")
        } catch (e: Exception) {
            LogUtil.dAiDEX("queryGlucoseDateRange err : ${e.message}, ${e.cause}")
        } finally {
            endCursor?.close()
            startCursor?.close()
        }
        return Pair(startDate, endDate)
    }

    /**
     * Expects Base64 text: it is decoded to bytes, decrypted by AidexXParser, and the result is
     * read as UTF-8.
     */
    private fun aesDecrypt(content: String): String {
        val bytes = AidexXParser.aesDecrypt(EncryptUtils.decodeBase64(content))
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Encrypts the UTF-8 bytes of the string; numeric fields are passed in through toString().
     */
    private fun aesEncrypt(origin: String): String {
        return AesUtil.encrypt(origin.toByteArray(Charsets.UTF_8))
    }

    /**
     * A null db makes this a no-op, and errors are only logged, so the caller cannot tell whether
     * the row was written.
     */
    private fun insertBgHistory(db: SQLiteDatabase? = DBManager.writableDatabase, entity: BloodGlucoseEntity) {
        try {
            val cv = ContentValues()
            cv.put("uploadState", entity.uploadState)
            cv.put("bloodGlucoseId", entity.bloodGlucoseId)
            cv.put("deviceSn", entity.deviceSn)
            cv.put("bloodGlucoseMg", entity.bloodGlucoseMg)
            cv.put("sensorId", entity.sensorId)
            cv.put("testTag", entity.testTag)
            cv.put("appTime", entity.appTime)
            cv.put("timestamp", entity.timestamp)
            cv.put("timeZone", entity.appTimeZone)
            cv.put("dstOffset", entity.dstOffset)
            cv.put("other", entity.other)
            cv.put("data", entity.data)
            if (db != null) {
                // CONFLICT_REPLACE deletes any row that clashes on a unique constraint and inserts
                // this one in its place.
                db.insertWithOnConflict("BgEntity", null, cv, SQLiteDatabase.CONFLICT_REPLACE)
            }
        } catch (e: Exception) {
            LogUtil.dAiDEX("insertBgHistory err -> ${e.message}")
        }
    }

    private fun insertCalHistory(db: SQLiteDatabase? = DBManager.writableDatabase, entity: CalibrateEntity) {
        try {
            val cv = ContentValues()
            cv.put("uploadState", entity.uploadState)
            cv.put("calibrationId", entity.calibrationId)
            cv.put("deviceSn", entity.deviceSn)
            cv.put("referenceGlucose", entity.referenceGlucose)
            // cf and offset are stored as encrypted text of their toString() form, not as numbers.
            cv.put("cf", aesEncrypt(entity.cf.toString()))
            cv.put("sensorId", entity.sensorId)
            cv.put("offset", aesEncrypt(entity.offset.toString()))
            cv.put("isValid", entity.isValid)
            cv.put("calIndex", entity.index)
            cv.put("timeOffset", entity.timeOffset)
            cv.put("appTime", entity.appTime)
            cv.put("deviceTimeStamp", entity.timestamp)
            cv.put("timeZone", entity.appTimeZone)
            cv.put("dstOffset", entity.dstOffset)
            cv.put("other", entity.other)
            cv.put("data", entity.data)
            if (db != null) {
                db.insertWithOnConflict("CalibrateEntity", null, cv, SQLiteDatabase.CONFLICT_REPLACE)
            }
        } catch (e: Exception) {
            LogUtil.dAiDEX("insertCalHistory err -> ${e.message}")
        }
    }

    /**
     * Returns true once insertWithOnConflict returns without throwing; its row id is not checked.
     */
    private fun insertCgmHistory(db: SQLiteDatabase? = DBManager.writableDatabase, entity: CGMHistoryEntity): Boolean {
        if (db != null) {
            try {
                val contentValues = ContentValues()
                contentValues.put("uploadState", entity.uploadState)
                contentValues.put("eventWarning", entity.eventWarning)
                contentValues.put("briefUploadState", entity.briefUploadState)
                contentValues.put("rawUploadState", entity.rawUploadState)
                // deviceSn comes from the current default transmitter, not from the entity; with
                // no default transmitter it is stored as null.
                contentValues.put(
                        "deviceSn",
                        TransmitterManager.instance().default?.entity?.deviceSn
                )
                contentValues.put("sensorId", entity.sensorId)
                contentValues.put("quality", entity.quality)
                contentValues.put("appTime", entity.appTime)
                contentValues.put("deviceTimeStamp", entity.timestamp)
                contentValues.put("timeZone", entity.appTimeZone)
                contentValues.put("dstOffset", entity.dstOffset)
                contentValues.put("glucose", entity.glucose)
                contentValues.put("appCreateTime", entity.appCreateTime)
                // Null or NaN smooth values are left out. Because the insert replaces the whole
                // row, an omitted column takes the table default, not the old value.
                if (entity.smooth != null && !entity.smooth!!.isNaN()) {
                    contentValues.put("smooth", entity.smooth)
                }
                // This put replaces the uploadState set above, so every inserted row gets
                // uploadState 1 whatever the entity held.
                contentValues.put("uploadState", 1)
                contentValues.put("deviceStatus", entity.deviceStatus)
                contentValues.put("smoothState", entity.smoothState)
                contentValues.put("glucoseIsValid", entity.glucoseIsValid)
                contentValues.put("rawIsValid", entity.rawIsValid)
                contentValues.put("timeOffset", entity!!.timeOffset)
                contentValues.put("status", entity!!.status)
                // rawOne, rawTwo and rawVc are stored encrypted, so reads must decrypt them before
                // parsing.
                contentValues.put("rawOne", aesEncrypt(entity.rawOne.toString()))
                contentValues.put("rawTwo", aesEncrypt(entity.rawTwo.toString()))
                contentValues.put("rawVc", aesEncrypt(entity.rawVc.toString()))
                contentValues.put("frontRecordId", entity.frontRecordId)
                contentValues.put("other", entity.other)
                contentValues.put("data", entity.data)

                db.insertWithOnConflict(
                        "CGMHistoryEntity",
                        null,
                        contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE
                )
                return true
            } catch (e: Exception) {
                LogUtil.dAiDEX("insertCgmHistory err -> ${e.message}, ${e.cause}")
                return false
            }
        } else {
            return false
        }
    }

    /**
     * Only smooth, uploadState and smoothState change. The row is matched on the default
     * transmitter's deviceSn, timeOffset and sensorId.
     */
    private fun updateCgmHistory(
            db: SQLiteDatabase? = DBManager.writableDatabase,
            entity: CGMHistoryEntity
    ): Boolean {
        var result = false
        if (db != null) {
            try {
                val contentValues = ContentValues()
                // A null or NaN smooth leaves the stored smooth untouched, because the column is
                // not in the update.
                if (entity.smooth != null && !entity.smooth!!.isNaN()) {
                    contentValues.put("smooth", entity.smooth)
                }
                contentValues.put("uploadState", 1)
                contentValues.put("smoothState", entity.smoothState)
                // With no default transmitter nothing is updated and false is returned. result
                // becomes true even when no row matched.
                TransmitterManager.instance().default?.let {
                    db.update(
                            "CGMHistoryEntity",
                            contentValues,
                            "deviceSn=? and timeOffset =? and sensorId =?",
                            arrayOf(it.entity.deviceSn, entity.timeOffset.toString(), entity.sensorId)
                    )
                    result = true
                }
            } catch (e: Exception) {
                LogUtil.dAiDEX("updateCgmHistory err -> ${e.message}, ${e.cause}")
            }
        }
        return result
    }
}
