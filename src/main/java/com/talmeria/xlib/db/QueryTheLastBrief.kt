/*
 * Reads the newest CGMHistoryEntity row for one sensor and copies its columns into a new entity.
 * The rows are sorted by timeOffset descending and limited to one. The three raw readings are
 * stored encrypted: each goes through AesUtil.decrypt, the text "null" becomes a null Float, and
 * any other text is parsed with toFloat. Exceptions are logged, and the cursor is closed in
 * finally. The caller gets null when the database is null, no row matches, or the query fails
 * before the row is read.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil

/** 查询最后一条摘要数据 */
internal suspend fun DBManager.queryTheLastBrief(sensorId: String): CGMHistoryEntity? {
    var entity: CGMHistoryEntity? = null
    var cursor: Cursor? = null
    try {
        // If writableDatabase is null, cursor stays null and null is returned. The descending
        // order with limit "1" picks the largest offset: stored offsets 3, 7 and 5 return the row
        // with 7.
        cursor = writableDatabase?.query(
            "CGMHistoryEntity", null,
            "sensorId=?", arrayOf(sensorId), null, null,
            "timeOffset desc", "1"
        )
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            entity = CGMHistoryEntity()
            // getColumnIndexOrThrow throws for a missing column, and the catch below only logs it.
            // Because entity is already assigned, the fields set so far are still returned.
            entity.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
            entity.quality = cursor.getInt(cursor.getColumnIndexOrThrow("quality"))
            entity.briefUploadState =
                cursor.getInt(cursor.getColumnIndexOrThrow("briefUploadState"))
            entity.rawUploadState =
                cursor.getInt(cursor.getColumnIndexOrThrow("rawUploadState"))
            entity.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
            // The table's column names do not always match the field names: deviceTimeStamp fills
            // timestamp, and timeZone fills appTimeZone.
            entity.timestamp =
                cursor.getLong(cursor.getColumnIndexOrThrow("deviceTimeStamp"))
            entity.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
            entity.appTimeZone =
                cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
            entity.dstOffset =
                cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
            entity.glucose = cursor.getInt(cursor.getColumnIndexOrThrow("glucose"))
            entity.rawIsValid = cursor.getInt(cursor.getColumnIndexOrThrow("rawIsValid"))
            entity.glucoseIsValid =
                cursor.getInt(cursor.getColumnIndexOrThrow("glucoseIsValid"))
            entity.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
            entity.timeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset"))
            // Decrypted text "null" marks an absent reading. Text such as "12.5" becomes 12.5f,
            // and non-numeric text makes toFloat throw into the catch below.
            entity.rawOne = AesUtil.decrypt(
                cursor.getString(cursor.getColumnIndexOrThrow("rawOne"))).let {
                if (it == "null") null else it.toFloat()
            }
            entity.rawTwo = AesUtil.decrypt(
                cursor.getString(cursor.getColumnIndexOrThrow("rawTwo"))).let {
                if (it == "null") null else it.toFloat()
            }
            entity.rawVc = AesUtil.decrypt(
                cursor.getString(cursor.getColumnIndexOrThrow("rawVc"))).let {
                if (it == "null") null else it.toFloat()
            }
            entity.frontRecordId = cursor.getString(cursor.getColumnIndexOrThrow("frontRecordId"))
            entity.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
            entity.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
        }
    } catch (e: Exception) {
        LogUtil.eAiDEX("queryTheLastBrief err -> ${e.message}")
    } finally {
        cursor?.close()
    }
    return entity
}
