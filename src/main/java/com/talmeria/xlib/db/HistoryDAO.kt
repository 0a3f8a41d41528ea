/*
 * Stores and reads glucose, finger-stick blood glucose and calibration history in SQLite through
 * DBManager.writableDatabase. Public suspend functions move onto Dispatchers.IO and hand off to
 * private ...Block functions, which mostly forward to package-level functions, query objects or
 * DBManager. A few single-row inserts, updates and cursor queries are written here directly with
 * ContentValues. Calibration cf and offset and the three CGM raw values are stored as encrypted
 * strings and decrypted back to floats on read. The upload-state columns drive syncing, and
 * failures are caught and logged, so callers get false, null or empty results instead of
 * exceptions.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.microtechmd.solsalio.parser.AidexXParser
import com.microtechmd.solsalio.parser.AidexXRawHistoryEntity
import com.talmeria.retro.SmoothGlucose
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
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/**
 * Each suspend wrapper runs its blocking ...Block counterpart inside withContext(Dispatchers.IO), so
 * callers suspend instead of doing database work on their own context.
 */
object HistoryDAO {
    suspend fun insertBgHistoryList(list: List<BloodGlucoseEntity>): Boolean = withContext(Dispatchers.IO) {
        insertBgHistoryListBlock(list)
    }

    suspend fun insertCalHistoryList(list: List<CalibrateEntity>): Boolean = withContext(Dispatchers.IO) {
        insertCalHistoryListBlock(list)
    }

    /**
     * lastTimeOffset is passed through unchanged to the package-level insertCgmHistoryList, which
     * decides how it is used.
     */
    suspend fun insertCgmHistoryList(list: List<CGMHistoryEntity>, lastTimeOffset: Float): Boolean = withContext(Dispatchers.IO) {
        insertCgmHistoryListBlock(list, lastTimeOffset)
    }

    suspend fun queryCalHistoryByTimeRange(sensorId: String? = null, start: Date, end: Date): List<CalibrateEntity> = withContext(Dispatchers.IO) {
        queryCalHistoryByTimeRangeBlock(sensorId, start, end)
    }

    suspend fun queryEngineeringData(sensorId: String? = null, start: Date, end: Date): List<EngineeringDataEntity> = withContext(Dispatchers.IO) {
        queryEngineeringDataBlock(sensorId, start, end)
    }

    suspend fun queryCalibrationData(sensorId: String? = null, start: Date, end: Date): List<CalibrationDataEntity> = withContext(Dispatchers.IO) {
        queryCalibrationDataBlock(sensorId, start, end)
    }

    suspend fun queryNeedUploadCgmHistory(): List<CGMHistoryEntity> = withContext(Dispatchers.IO) {
        queryNeedUploadCgmHistoryBlock()
    }

    /**
     * Both the rows and the JSONArray of parameters go to the package-level updateCgmUploadStates,
     * with the rows copied into a mutable list on the way.
     */
    suspend fun updateCgmUploadStates(list: List<CGMHistoryEntity>, params: JSONArray): Boolean = withContext(Dispatchers.IO) {
        updateCgmUploadStatesBlock(list, params)
    }

    suspend fun queryNeedUploadBgHistory(): List<BloodGlucoseEntity> = withContext(Dispatchers.IO) {
        queryNeedUploadBgHistoryBlock()
    }

    suspend fun updateBgUploadStates(list: List<BloodGlucoseEntity>): Boolean = withContext(Dispatchers.IO) {
        updateBgUploadStatesBlock(list)
    }

    suspend fun updateCgmUpdateStates(list: List<CGMHistoryEntity>): Boolean = withContext(Dispatchers.IO) {
        updateCgmUpdateStatesBlock(list)
    }

    suspend fun queryNeedUpdateCgmHistory(): List<CGMHistoryEntity> = withContext(Dispatchers.IO) {
        queryNeedUpdateCgmHistoryBlock()
    }

    suspend fun queryNeedUploadCalHistory(): List<CalibrateEntity> = withContext(Dispatchers.IO) {
        queryNeedUploadCalHistoryBlock()
    }

    suspend fun updateCalUploadStates(list: List<CalibrateEntity>): Boolean = withContext(Dispatchers.IO) {
        updateCalUploadStatesBlock(list)
    }

    /**
     * Returns null when the DBManager lookup finds no brief record for this sensor id.
     */
    suspend fun queryTheLastBrief(sensorId: String): CGMHistoryEntity? = withContext(Dispatchers.IO) {
        queryTheLastBriefBlock(sensorId)
    }

    suspend fun queryTheLastValidHistory(sensorId: String): CGMHistoryEntity? = withContext(Dispatchers.IO) {
        queryTheLastValidHistoryBlock(sensorId)
    }

    suspend fun queryHistoryBySn(sensorId: String? = null, type: String, time: Int): FloatArray = withContext(Dispatchers.IO) {
        queryHistoryBySnBlock(sensorId, type)
    }

    suspend fun queryHistoryBySnDesc(sensorId: String? = null, type: String, time: Int): FloatArray = withContext(Dispatchers.IO) {
        queryHistoryBySnDescBlock(sensorId, type, time)
    }

    /**
     * The default sensorId is the default transmitter's deviceSn, read each time the function is
     * called without one. When no transmitter is set it is null, and the block then queries rows
     * from every device within the time range.
     */
    suspend fun queryHistoryByTimeRange(sensorId: String? = TransmitterManager.instance().default?.entity?.deviceSn, start: Date, end: Date): CGMDataEntity = withContext(Dispatchers.IO) {
        queryHistoryByTimeRangeBlock(sensorId, start, end)
    }

    /**
     * The block always returns a non-null list, so the nullable return type here only widens it.
     */
    suspend fun queryErrorById(sensorId: String, type: Int = 0): List<CGMHistoryEntity>? = withContext(Dispatchers.IO) {
        queryErrorByIdBlock(sensorId, type)
    }

    suspend fun queryErrorTimeOffsetById(sensorId: String, type: Int = 0): List<Int> = withContext(Dispatchers.IO) {
        queryErrorTimeOffsetByIdBlock(sensorId, type)
    }

    /**
     * Gives the calibration row with the highest timeOffset for this sensor id, or null when none
     * exists or the read fails.
     */
    suspend fun queryLastCal(sensorId: String): CalibrateEntity? = withContext(Dispatchers.IO) {
        queryLastCalBlock(sensorId)
    }

    suspend fun updateCgmRawHistoryList(list: List<AidexXRawHistoryEntity>): Boolean = withContext(Dispatchers.IO) {
        updateCgmRawHistoryListBlock(list)
    }

    /**
     * Delegates to the QueryFirstHistoryWithoutRaw object; a null result means it found no
     * matching row.
     */
    suspend fun queryFirstHistoryWithoutRaw(sensorId: String): CGMHistoryEntity? = withContext(Dispatchers.IO) {
        queryFirstHistoryWithoutRawBlock(sensorId)
    }

    /**
     * query glucose appTime DateRange
     */
    fun queryGlucoseDateRange(sensorId: String): Pair<Date?, Date?> {
        // The dates start as null so that a missing database, an empty result or an exception
        // leaves null in the returned pair.
        var startDate: Date? = null
        var endDate: Date? = null
        var startCursor: Cursor? = null
        var endCursor: Cursor? = null

        try {
            LogUtil.dAiDEX("queryGlucoseDateRange start")
            // A null database leaves both cursors null, so neither branch runs and the result is
            // (null, null).
            val db = DBManager.writableDatabase

            // 查询最早时间
            startCursor = db?.rawQuery(
                    "SELECT appTime FROM CGMHistoryEntity where deviceSn = ? order by appTime limit 1",
                    arrayOf(sensorId)
            )
            // The count check covers a sensor id with no rows; moveToFirst is only called when a
            // row exists.
            if (startCursor != null && startCursor.count > 0) {
                startCursor.moveToFirst()
                val appTime = startCursor.getString(startCursor.getColumnIndexOrThrow("appTime"))
                // appTime is parsed in the device's current default zone, not in the row's stored
                // timeZone column.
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
            // Both cursors are closed in finally, so an exception in the second query still
            // releases the first cursor.
            endCursor?.close()
            startCursor?.close()
        }
        // With a single matching row both dates come from the same appTime and are equal.
        return Pair(startDate, endDate)
    }

    /**
     * Reverses a Base64-wrapped cipher text: it decodes the Base64, decrypts with the parser's
     * aesDecrypt and reads the bytes as UTF-8 text.
     */
    private fun aesDecrypt(content: String): String {
        val bytes = AidexXParser.aesDecrypt(EncryptUtils.decodeBase64(content))
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Turns a string into UTF-8 bytes and returns AesUtil's encrypted string, which goes into text
     * columns; readers in this object undo it with AesUtil.decrypt.
     */
    internal fun aesEncrypt(origin: String): String {
        return AesUtil.encrypt(origin.toByteArray(Charsets.UTF_8))
    }

    /**
     * Writes one blood-glucose row into BgEntity. Any exception is only logged and nothing is
     * returned, so the caller cannot tell whether the row was stored.
     */
    internal fun insertBgHistory(db: SQLiteDatabase? = DBManager.writableDatabase, entity: BloodGlucoseEntity) {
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
            // The column names differ from the field names here: timeZone holds appTimeZone.
            cv.put("timeZone", entity.appTimeZone)
            cv.put("dstOffset", entity.dstOffset)
            cv.put("other", entity.other)
            cv.put("data", entity.data)
            // CONFLICT_REPLACE deletes an existing row that clashes on a unique or primary key and
            // inserts this one. A null database skips the write without logging.
            if (db != null) {
                db.insertWithOnConflict("BgEntity", null, cv, SQLiteDatabase.CONFLICT_REPLACE)
            }
        } catch (e: Exception) {
            LogUtil.dAiDEX("insertBgHistory err -> ${e.message}")
        }
    }

    /**
     * Writes one calibration row into CalibrateEntity, replacing any row it clashes with. Errors
     * are logged and swallowed.
     */
    internal fun insertCalHistory(db: SQLiteDatabase? = DBManager.writableDatabase, entity: CalibrateEntity) {
        try {
            val cv = ContentValues()
            cv.put("uploadState", entity.uploadState)
            cv.put("calibrationId", entity.calibrationId)
            cv.put("deviceSn", entity.deviceSn)
            cv.put("referenceGlucose", entity.referenceGlucose)
            // cf and offset are stored as the encryption of their toString form, for example cf
            // 1.25f is stored as the encrypted text "1.25". queryLastCalBlock decrypts it and
            // calls toFloat to get the number back.
            cv.put("cf", aesEncrypt(entity.cf.toString()))
            cv.put("sensorId", entity.sensorId)
            cv.put("offset", aesEncrypt(entity.offset.toString()))
            cv.put("isValid", entity.isValid)
            // The entity's index field goes into the calIndex column, and timestamp goes into
            // deviceTimeStamp.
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
     * Writes one CGM history row. It returns true once insertWithOnConflict returns without
     * throwing, and false for a null database or any exception.
     */
    internal fun insertCgmHistory(db: SQLiteDatabase? = DBManager.writableDatabase, entity: CGMHistoryEntity): Boolean {
        if (db != null) {
            try {
                val contentValues = ContentValues()
                contentValues.put("uploadState", entity.uploadState)
                contentValues.put("eventWarning", entity.eventWarning)
                contentValues.put("briefUploadState", entity.briefUploadState)
                contentValues.put("rawUploadState", entity.rawUploadState)
                // deviceSn comes from the default transmitter rather than from entity.deviceSn.
                // With no default transmitter the column receives null.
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
                // A null or NaN smooth value is left out of the row. With CONFLICT_REPLACE the old
                // row is deleted, so the new row gets the column default rather than the previous
                // smooth value.
                if (entity.smooth != null && !entity.smooth!!.isNaN()) {
                    contentValues.put("smooth", entity.smooth)
                }
                // This second put replaces the uploadState added at the top, so every row inserted
                // here is stored with uploadState 1. That is the value
                // queryNeedUpdateCgmHistoryBlock selects on.
                contentValues.put("uploadState", 1)
                contentValues.put("deviceStatus", entity.deviceStatus)
                contentValues.put("smoothState", entity.smoothState)
                contentValues.put("glucoseIsValid", entity.glucoseIsValid)
                contentValues.put("rawIsValid", entity.rawIsValid)
                contentValues.put("timeOffset", entity!!.timeOffset)
                contentValues.put("status", entity!!.status)
                // The raw values are encrypted from their toString form, so a null rawOne is
                // stored as the encryption of the text "null". The reader maps that back to null.
                contentValues.put("rawOne", aesEncrypt(entity.rawOne.toString()))
                contentValues.put("rawTwo", aesEncrypt(entity.rawTwo.toString()))
                contentValues.put("rawVc", aesEncrypt(entity.rawVc.toString()))
                contentValues.put("frontRecordId", entity.frontRecordId)
                contentValues.put("other", entity.other)
                contentValues.put("data", entity.data)

                // A row that clashes with an existing one on a unique or primary key replaces it
                // instead of failing.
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
     * Rewrites smooth, smoothState and uploadState 1 on the row matched by the default
     * transmitter's deviceSn, timeOffset and sensorId. Other columns are left untouched.
     */
    internal fun updateCgmHistory(
            db: SQLiteDatabase? = DBManager.writableDatabase,
            entity: CGMHistoryEntity
    ): Boolean {
        var result = false
        if (db != null) {
            try {
                val contentValues = ContentValues()
                // As in the insert, a null or NaN smooth is omitted, so the stored smooth value
                // keeps its current content.
                if (entity.smooth != null && !entity.smooth!!.isNaN()) {
                    contentValues.put("smooth", entity.smooth)
                }
                contentValues.put("uploadState", 1)
                contentValues.put("smoothState", entity.smoothState)
                // With no default transmitter the update is skipped and false is returned.
                TransmitterManager.instance().default?.let {
                    db.update(
                            "CGMHistoryEntity",
                            contentValues,
                            "deviceSn=? and timeOffset =? and sensorId =?",
                            arrayOf(it.entity.deviceSn, entity.timeOffset.toString(), entity.sensorId)
                    )
                    // result becomes true once update returns, whatever row count it reports, so a
                    // call that matched no row also returns true.
                    result = true
                }
            } catch (e: Exception) {
                LogUtil.dAiDEX("updateCgmHistory err -> ${e.message}, ${e.cause}")
            }
        }
        return result
    }


    /**
     * API
     */
    private suspend fun queryHistoryByTimeRangeBlock(deviceSn: String?, beginDate: Date, endDate: Date): CGMDataEntity = withContext(Dispatchers.IO) {
        // This body runs inside withContext(Dispatchers.IO) again; the outer wrapper has already
        // switched to that dispatcher.
        LogUtil.dAiDEX("queryHistoryByTimeRange $deviceSn range:$beginDate(${beginDate.time}) ~ $endDate(${endDate.time})")
        // The entity is created first and returned even when the query fails. In that case its
        // lists stay at whatever defaults CGMDataEntity gives them.
        val entity = CGMDataEntity()
        var c: Cursor? = null
        try {
            val db = DBManager.writableDatabase
            LogUtil.dAiDEX("queryHistoryByTimeRange db ${db?.version}")
            // A null or empty deviceSn takes the first branch, which has no device filter and no
            // ORDER BY. It puts the two epoch-millisecond Long values into the SQL text. The other
            // branch binds the range and deviceSn as arguments and sorts by timeOffset.
            c =  if (deviceSn.isNullOrEmpty()) {
                db?.rawQuery("SELECT * FROM CGMHistoryEntity WHERE deviceTimeStamp >= " + beginDate.time + " and deviceTimeStamp  <= " + endDate.time, null)
            } else {
                db?.query("CGMHistoryEntity",
                    null,
                    "deviceTimeStamp >= ? and deviceTimeStamp <= ? and deviceSn = ? ",
                    arrayOf(beginDate.time.toString(), endDate.time.toString(), deviceSn),
                    null,
                    null,
                    "timeOffset",
                    null)
            }
            // Rows are split at bufferStart = briefIndex - SmoothGlucose.refreshLength(). For
            // example, briefIndex 500 and refreshLength 30 give bufferStart 470, so timeOffset 471
            // and above go to bufferList and 470 and below go to historyList.
            val bufferCount = SmoothGlucose.refreshLength()
            val model = TransmitterManager.instance().default
            // With no default transmitter idx is 0 and bufferStart is negative. With refreshLength
            // 30 it is -30, so every row whose timeOffset exceeds -30 goes to bufferList.
            val idx = model?.entity?.briefIndex?:0
            val bufferStart = idx - bufferCount

            val historyList = mutableListOf<CGMHistoryEntity>()
            val bufferList = mutableListOf<CGMHistoryEntity>()
            c?.let {
                if (it.count > 0) {
                    LogUtil.dAiDEX("queryHistoryByTimeRange count > 0")
                    // The cursor is stepped by count with moveToNext at the end of each pass,
                    // visiting each row once.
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
                        // The comparison is strict, so the row whose timeOffset equals bufferStart
                        // goes to historyList.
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
            // first and last are logged as the timeOffset span; in the sorted branch they are the
            // lowest and highest offsets.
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
            // Both lists are assigned only after every row is read. An exception partway through
            // leaves the entity without these partial lists.
            entity.historyList = historyList
            entity.bufferList = bufferList
        } catch (ex: Exception) {
            LogUtil.dAiDEX("queryHistoryByTimeRange err:${ex.message},${ex.cause?.message}")
        } finally {
            // The cursor is closed on both the success and the error path.
            c?.close()
        }
        entity
    }

    /**
     * Selects the single calibration row for sensorId with the highest timeOffset. A null database
     * or no rows gives null.
     */
    private suspend fun queryLastCalBlock(sensorId: String?): CalibrateEntity? = withContext(Dispatchers.IO) {
        var c: Cursor? = null
        var calibrateEntity: CalibrateEntity? = null
        try {
            val db = DBManager.writableDatabase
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
                // cf and offset are decrypted with AesUtil.decrypt and parsed with toFloat,
                // reversing what insertCalHistory stored. A failing decrypt or parse jumps to the
                // catch block.
                calibrateEntity.cf = AesUtil.decrypt(c.getString(c.getColumnIndexOrThrow("cf"))).toFloat()
                calibrateEntity.offset = AesUtil.decrypt(c.getString(c.getColumnIndexOrThrow("offset"))).toFloat()
                // The isValid column is read into the valid field, while the insert side takes
                // entity.isValid.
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
     * Collects CGM rows whose briefUploadState and rawUploadState are both 2 and whose uploadState
     * is 1, oldest idx first. At most 1000 rows come back per call, so a larger backlog needs more
     * calls after earlier rows change state.
     */
    private suspend fun queryNeedUpdateCgmHistoryBlock(): MutableList<CGMHistoryEntity> = withContext(Dispatchers.IO) {
        val result = mutableListOf<CGMHistoryEntity>()
        var c: Cursor? = null
        try {
            val db = DBManager.writableDatabase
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
                        // smooth is read only when the column is not NULL; otherwise the entity
                        // keeps its own default.
                        val smoothIndex: Int = it.getColumnIndexOrThrow("smooth")
                        if (!it.isNull(smoothIndex)) {
                            cgmHistoryEntity.smooth = it.getFloat(smoothIndex)
                        }
                        cgmHistoryEntity.smoothState = it.getInt(it.getColumnIndexOrThrow("smoothState"))
                        cgmHistoryEntity.rawIsValid = it.getInt(it.getColumnIndexOrThrow("rawIsValid"))
                        cgmHistoryEntity.glucoseIsValid = it.getInt(it.getColumnIndexOrThrow("glucoseIsValid"))
                        cgmHistoryEntity.status = it.getInt(it.getColumnIndexOrThrow("status"))
                        cgmHistoryEntity.timeOffset = it.getInt(it.getColumnIndexOrThrow("timeOffset"))

                        // Each raw value is decrypted, and the text "null" written by
                        // insertCgmHistory for a null value becomes null again. Any other text is
                        // parsed with toFloat, so for example "12.5" gives 12.5f.
                        val one = AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("rawOne")))
                        cgmHistoryEntity.rawOne = if (one == "null") null else one.toFloat()
                        val two = AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("rawTwo")))
                        cgmHistoryEntity.rawTwo = if (two == "null") null else two.toFloat()
                        val vc = AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("rawVc")))
                        cgmHistoryEntity.rawVc = if (vc == "null") null else vc.toFloat()

                        cgmHistoryEntity.frontRecordId = it.getString(it.getColumnIndexOrThrow("frontRecordId"))
                        // cgmRecordId and autoIncrementColumn are not written by insertCgmHistory,
                        // so their values come from other writers or from column defaults.
                        cgmHistoryEntity.cgmRecordId = it.getString(it.getColumnIndexOrThrow("cgmRecordId"))
                        cgmHistoryEntity.autoIncrementColumn = it.getLong(it.getColumnIndexOrThrow("autoIncrementColumn"))
                        cgmHistoryEntity.other = it.getString(it.getColumnIndexOrThrow("other"))
                        cgmHistoryEntity.data = it.getString(it.getColumnIndexOrThrow("data"))
                        result.add(cgmHistoryEntity)
                        it.moveToNext()
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            LogUtil.eAiDEX("queryNeedUpdateCgmHistory err -> " + ex.message)
        } finally {
            // The cursor is closed in finally whether the loop finished or threw.
            if (c != null) {
                c.close()
            }
        }
        result
    }

    // The blocking bodies that the wrappers above run: the package's top-level functions and
    // operations, called with the package name so they are not taken for the wrappers.

    private suspend fun insertBgHistoryListBlock(list: List<BloodGlucoseEntity>): Boolean = com.talmeria.xlib.db.insertBgHistoryList(list)

    /**
     * Forwards to the package-level insertCalHistoryList with the list unchanged.
     */
    private suspend fun insertCalHistoryListBlock(list: List<CalibrateEntity>): Boolean = com.talmeria.xlib.db.insertCalHistoryList(list)

    /**
     * The package name picks the top-level insertCgmHistoryList rather than this object's wrapper
     * of the same name, which would otherwise call itself.
     */
    private suspend fun insertCgmHistoryListBlock(list: List<CGMHistoryEntity>, lastTimeOffset: Float): Boolean =
        com.talmeria.xlib.db.insertCgmHistoryList(list, lastTimeOffset)

    private suspend fun queryCalHistoryByTimeRangeBlock(sensorId: String?, start: Date, end: Date): List<CalibrateEntity> =
        com.talmeria.xlib.db.queryCalHistoryByTimeRange(sensorId, start, end)

    private suspend fun queryEngineeringDataBlock(sensorId: String?, start: Date, end: Date): List<EngineeringDataEntity> =
        com.talmeria.xlib.db.queryEngineeringData(sensorId, start, end)

    private suspend fun queryCalibrationDataBlock(sensorId: String?, start: Date, end: Date): List<CalibrationDataEntity> =
        com.talmeria.xlib.db.queryCalibrationData(sensorId, start, end)

    /**
     * Forwards to the package-level query and returns its list as is.
     */
    private suspend fun queryNeedUploadCgmHistoryBlock(): List<CGMHistoryEntity> = com.talmeria.xlib.db.queryNeedUploadCgmHistory()

    /**
     * toMutableList gives the callee its own new list, so changes it makes to the list do not
     * reach the caller's list.
     */
    private suspend fun updateCgmUploadStatesBlock(list: List<CGMHistoryEntity>, params: JSONArray): Boolean =
        com.talmeria.xlib.db.updateCgmUploadStates(list.toMutableList(), params)

    private suspend fun queryNeedUploadBgHistoryBlock(): List<BloodGlucoseEntity> = com.talmeria.xlib.db.queryNeedUploadBgHistory()

    /**
     * This one goes to DBManager rather than a package-level function.
     */
    private suspend fun updateBgUploadStatesBlock(list: List<BloodGlucoseEntity>): Boolean = DBManager.updateBgUploadStates(list)

    /**
     * The rows are copied into a new mutable list before they are handed to the package-level
     * updateCgmUpdateStates.
     */
    private suspend fun updateCgmUpdateStatesBlock(list: List<CGMHistoryEntity>): Boolean =
        com.talmeria.xlib.db.updateCgmUpdateStates(list.toMutableList())

    private suspend fun queryNeedUploadCalHistoryBlock(): List<CalibrateEntity> = com.talmeria.xlib.db.queryNeedUploadCalHistory()

    /**
     * Forwards to the package-level updateCalUploadStates, whose Boolean becomes the wrapper's
     * result.
     */
    private suspend fun updateCalUploadStatesBlock(list: List<CalibrateEntity>): Boolean = com.talmeria.xlib.db.updateCalUploadStates(list)

    /**
     * DBManager performs the lookup, and this function returns its result unchanged.
     */
    private suspend fun queryTheLastBriefBlock(sensorId: String): CGMHistoryEntity? = DBManager.queryTheLastBrief(sensorId)

    private suspend fun queryTheLastValidHistoryBlock(sensorId: String): CGMHistoryEntity? = DBManager.queryTheLastValidHistory(sensorId)

    /**
     * The wrapper's (sensorId, type) are the device serial and the sensor id.
     */
    private suspend fun queryHistoryBySnBlock(sensorId: String?, type: String): FloatArray =
        QueryHistoryBySn(sensorId.orEmpty(), type).invoke()

    /**
     * The wrapper's (sensorId, type, time) are the device serial, the sensor id and the number of
     * newest values wanted.
     */
    private suspend fun queryHistoryBySnDescBlock(sensorId: String?, type: String, time: Int): FloatArray =
        QueryHistoryBySnDesc(sensorId.orEmpty(), type, time).invoke()

    /**
     * The package-level queryErrorById returns a non-null list, so the nullable wrapper never
     * actually yields null.
     */
    private suspend fun queryErrorByIdBlock(sensorId: String, type: Int): List<CGMHistoryEntity> = com.talmeria.xlib.db.queryErrorById(sensorId, type)

    /**
     * Builds a QueryErrorTimeOffsetById for this sensor and type and runs it once through invoke.
     */
    private suspend fun queryErrorTimeOffsetByIdBlock(sensorId: String, type: Int): List<Int> =
        QueryErrorTimeOffsetById(sensorId, type).invoke()

    /**
     * Forwards the raw history entities to the package-level updateCgmRawHistoryList and returns
     * its Boolean.
     */
    private suspend fun updateCgmRawHistoryListBlock(list: List<AidexXRawHistoryEntity>): Boolean = com.talmeria.xlib.db.updateCgmRawHistoryList(list)

    /**
     * Builds a QueryFirstHistoryWithoutRaw for the sensor id and runs it once through invoke.
     */
    private suspend fun queryFirstHistoryWithoutRawBlock(sensorId: String): CGMHistoryEntity? =
        QueryFirstHistoryWithoutRaw(sensorId).invoke()
}
