/*
 * Stores OtaInfo records in the OtaRecordEntity table of the DBManager database and reads them
 * back, running every operation on the IO dispatcher. An insert writes one row, a query turns
 * cursor rows back into OtaInfo objects, and a batch update marks rows as uploaded with
 * uploadState 2. Boolean fields are stored as integers and rebuilt by comparing with 1. Errors are
 * logged or swallowed and show up as false or a short list instead of an exception.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import com.talmeria.xlib.ble.ota.OtaInfo
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object OtaRecordDao {

    /**
     * Gives true only when SQLite returns a row id. A null database gives a null result, and a
     * failed insert gives -1, so both return false.
     */
    suspend fun insertOtaRecord(info: OtaInfo): Boolean =
        withContext(Dispatchers.IO) {
            LogUtil.eAiDEX("insertOtaRecord start $info")
            try {
                val db = DBManager.writableDatabase
                val values = ContentValues().apply {
                    put("deviceSn", info.deviceSn)
                    put("sensorId", info.sensorId)
                    put("needOta", info.needOta)
                    put("needDpu", info.needDpu)
                    put("appOldVersion", info.appOldVersion)
                    put("aidexVersion", info.aidexVersion)
                    put("appTime", info.appTime)
                    put("appTimeZone", info.appTimeZone)
                    put("bootOldVersion", info.bootOldVersion)
                    put("otaWriteRet", info.otaWriteRet)
                    put("appNewVersion", info.appNewVersion)
                    put("bootNewVersion", info.bootNewVersion)
                    put("dpOldVersion", info.dpOldVersion)
                    put("dpNewVersion", info.dpNewVersion)
                    put("canUpload", info.canUpload)
                    put("uploadState", info.uploadState)
                }
                // With CONFLICT_REPLACE, a row that breaks a uniqueness constraint deletes the
                // clashing stored row and takes its place, so the insert does not fail.
                val insert =
                    db?.insertWithOnConflict(
                        "OtaRecordEntity", null, values,
                        SQLiteDatabase.CONFLICT_REPLACE
                    )
                insert != null && insert != -1L
            } catch (e: Exception) {
                LogUtil.eAiDEX("insertOtaRecord err -> " + e.message)
                false
            }
        }

    /**
     * There are three selections. If type is 0 and deviceSn is null or empty, every row comes
     * back. If type is 0 and deviceSn is given, only the single row with the highest idx for that
     * device comes back. Any other type ignores deviceSn and returns at most the one row with
     * uploadState 1 and the lowest idx. For example, queryOtaRecord(type = 1) gives the next
     * pending upload.
     */
    suspend fun queryOtaRecord(deviceSn: String? = null, type: Int = 0): List<OtaInfo> =
        withContext(Dispatchers.IO) {
            LogUtil.dAiDEX("queryOtaRecord deviceSn:$deviceSn, type:$type")
            val infoList = mutableListOf<OtaInfo>()
            var cursor: Cursor? = null
            try {
                val db = DBManager.writableDatabase
                if (type == 0) {
                    // isNullOrEmpty also smart-casts deviceSn to non-null, so the else branch can
                    // pass it into arrayOf.
                    cursor = if (deviceSn.isNullOrEmpty()) {
                        db?.rawQuery("SELECT * FROM OtaRecordEntity", null)
                    } else {
                        db?.query(
                            "OtaRecordEntity",
                            null,
                            "deviceSn = ? ",
                            arrayOf(deviceSn),
                            null,
                            null,
                            "idx desc",
                            "1"
                        )
                    }
                } else {
                    cursor = db?.query(
                        "OtaRecordEntity", null,
                        "uploadState = ? ", arrayOf("1"), null, null, "idx", "1"
                    )
                }
                if (cursor != null) {
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        // moveToFirst followed by count calls to moveToNext visits each row
                        // exactly once. For a count of 3, it reads rows 0, 1 and 2.
                        for (i in 0 until cursor.count) {
                            val info = OtaInfo()
                            info.deviceSn =
                                cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                            info.sensorId =
                                cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                            // Booleans stored through ContentValues become 1 or 0 in SQLite, so
                            // comparing with 1 turns them back into true or false.
                            info.needOta =
                                cursor.getInt(cursor.getColumnIndexOrThrow("needOta")) == 1
                            info.needDpu =
                                cursor.getInt(cursor.getColumnIndexOrThrow("needDpu")) == 1
                            info.appOldVersion =
                                cursor.getString(cursor.getColumnIndexOrThrow("appOldVersion"))
                            info.aidexVersion =
                                cursor.getString(cursor.getColumnIndexOrThrow("aidexVersion"))
                            info.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                            info.appTimeZone =
                                cursor.getString(cursor.getColumnIndexOrThrow("appTimeZone"))
                            info.bootOldVersion =
                                cursor.getString(cursor.getColumnIndexOrThrow("bootOldVersion"))
                            info.otaWriteRet =
                                cursor.getInt(cursor.getColumnIndexOrThrow("otaWriteRet")) == 1
                            info.appNewVersion =
                                cursor.getString(cursor.getColumnIndexOrThrow("appNewVersion"))
                            info.bootNewVersion =
                                cursor.getString(cursor.getColumnIndexOrThrow("bootNewVersion"))
                            info.dpOldVersion =
                                cursor.getString(cursor.getColumnIndexOrThrow("dpOldVersion"))
                            info.dpNewVersion =
                                cursor.getString(cursor.getColumnIndexOrThrow("dpNewVersion"))
                            info.canUpload =
                                cursor.getInt(cursor.getColumnIndexOrThrow("canUpload")) == 1
                            info.uploadState =
                                cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))
                            infoList.add(info)
                            cursor.moveToNext()
                        }
                    } else {
                        LogUtil.dAiDEX("queryOtaRecord count = 0")
                    }
                } else {
                    LogUtil.dAiDEX("queryOtaRecord cursor is null")
                }
            } catch (e: Exception) {
                // If a column lookup throws partway through the loop, the rows already added stay
                // in infoList, so the caller can get a partial list.
                LogUtil.dAiDEX("queryOtaRecord Exception ${e.printStackTrace()}")
            } finally {
                // The cursor is closed on every path, including the null-database and exception
                // paths.
                cursor?.close()
            }
            infoList
        }

    /**
     * Sets uploadState to 2 on every row whose deviceSn matches an item, which covers all stored
     * records for that device and not just the one queried. Returns true only when the whole loop
     * finishes and the transaction is committed.
     */
    suspend fun updateOtaRecordUploadStates(list: List<OtaInfo>): Boolean =
        withContext(Dispatchers.IO) {
            val beginTime = SystemClock.elapsedRealtime()
            var writeFlag = false
            val db = DBManager.writableDatabase
            // A null database skips the block, so the result stays false.
            db?.apply {
                beginTransaction()
                try {
                    list.forEach { item ->
                        val cv = ContentValues().apply {
                            put("uploadState", 2)
                        }
                        update("OtaRecordEntity", cv, "deviceSn=?", arrayOf(item.deviceSn))
                    }
                    // The commit mark has to come before endTransaction. If any update throws
                    // first, the mark is never set and endTransaction rolls back the updates
                    // already made for earlier items.
                    setTransactionSuccessful()
                    LogUtil.d(
                        "updateOtaRecordUploadStates 更新数据 ${list.size}条 耗时${SystemClock.elapsedRealtime() - beginTime}",
                    )
                    writeFlag = true
                } catch (ex: Exception) {
                    // a failed update leaves writeFlag false
                } finally {
                    // Ending in finally means the transaction is closed whether the updates
                    // succeed or throw, so the database is never left inside an open transaction.
                    endTransaction()
                }
            }
            writeFlag
        }
}
