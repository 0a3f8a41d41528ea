/*
 * Loads the single earliest row, by timeOffset, of one sensor's CGMHistoryEntity table whose
 * rawIsValid column is NULL, and copies each column onto a new CGMHistoryEntity. The three raw
 * readings are stored encrypted and are passed through AesUtil.decrypt before parsing. The result
 * is null when nothing matches, when the database is null, or when an exception occurs before the
 * entity is created; errors are logged.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil

internal class QueryFirstHistoryWithoutRaw(private val sensorId: String) : Operation<CGMHistoryEntity?> {
    override suspend fun invoke(): CGMHistoryEntity? {
        var cursor: Cursor? = null
        var entity: CGMHistoryEntity? = null
        try {
            // The limit "1", combined with ascending timeOffset order, keeps only the oldest
            // matching row.
            cursor = DBManager.writableDatabase?.query("CGMHistoryEntity", null, "sensorId=? and rawIsValid is NULL",
                    arrayOf(sensorId), null, null, "timeOffset", "1")
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                val h = CGMHistoryEntity()
                // entity is assigned before its fields are filled. An exception partway through
                // the copying therefore returns a partly filled entity rather than null.
                entity = h
                h.also { i ->
                    i.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                    i.quality = cursor.getInt(cursor.getColumnIndexOrThrow("quality"))
                    i.briefUploadState = cursor.getInt(cursor.getColumnIndexOrThrow("briefUploadState"))
                    i.rawUploadState = cursor.getInt(cursor.getColumnIndexOrThrow("rawUploadState"))
                    i.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                    // Column and field names differ here: deviceTimeStamp fills timestamp, and
                    // timeZone fills appTimeZone.
                    i.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("deviceTimeStamp"))
                    i.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                    i.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
                    i.dstOffset = cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
                    i.glucose = cursor.getInt(cursor.getColumnIndexOrThrow("glucose"))
                    i.rawIsValid = cursor.getInt(cursor.getColumnIndexOrThrow("rawIsValid"))
                    i.glucoseIsValid = cursor.getInt(cursor.getColumnIndexOrThrow("glucoseIsValid"))
                    i.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                    i.timeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset"))
                    // Decrypted text equal to "null" becomes a null reading. Any other text is
                    // parsed with toFloat, which throws on non-numeric text and sends control to
                    // the catch block.
                    i.rawOne = AesUtil.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("rawOne"))).run { if (this == "null") null else this.toFloat() }
                    i.rawTwo = AesUtil.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("rawTwo"))).run { if (this == "null") null else this.toFloat() }
                    i.rawVc = AesUtil.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("rawVc"))).run { if (this == "null") null else this.toFloat() }
                    i.frontRecordId = cursor.getString(cursor.getColumnIndexOrThrow("frontRecordId"))
                    i.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
                    i.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
                }
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryFirstHistoryWithoutRaw err -> ${e.message}")
        } finally {
            cursor?.close()
        }
        return entity
    }
}
