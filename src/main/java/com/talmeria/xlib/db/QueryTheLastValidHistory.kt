/*
 * Fetches the newest CGMHistoryEntity row for a sensor whose eventWarning is not "-1", choosing
 * the largest timeOffset. Its columns are mapped into a new entity the same way queryTheLastBrief
 * does it, including AES decryption of the three raw readings, where the text "null" turns into a
 * null Float. Failures are logged, not thrown. The result is null when the database is unavailable
 * or no row qualifies.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil

/**
 * 查询最后一条有效历史数据
 */
internal suspend fun DBManager.queryTheLastValidHistory(sensorId: String): CGMHistoryEntity? {
    var entity: CGMHistoryEntity? = null
    var cursor: Cursor? = null
    try {
        // Under SQL comparison rules, eventWarning!=? is not true when eventWarning is NULL. So
        // rows with a NULL eventWarning are skipped along with those equal to "-1".
        cursor = writableDatabase?.query(
            "CGMHistoryEntity", null,
            "sensorId=? AND eventWarning!=?", arrayOf(sensorId, "-1"), null, null,
            "timeOffset desc", "1"
        )
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            entity = CGMHistoryEntity()
            entity.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
            entity.quality = cursor.getInt(cursor.getColumnIndexOrThrow("quality"))
            entity.briefUploadState = cursor.getInt(cursor.getColumnIndexOrThrow("briefUploadState"))
            entity.rawUploadState = cursor.getInt(cursor.getColumnIndexOrThrow("rawUploadState"))
            entity.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
            // Column and field names differ here: deviceTimeStamp goes to timestamp, and timeZone
            // goes to appTimeZone.
            entity.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("deviceTimeStamp"))
            entity.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
            entity.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
            entity.dstOffset = cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
            entity.glucose = cursor.getInt(cursor.getColumnIndexOrThrow("glucose"))
            entity.rawIsValid = cursor.getInt(cursor.getColumnIndexOrThrow("rawIsValid"))
            entity.glucoseIsValid = cursor.getInt(cursor.getColumnIndexOrThrow("glucoseIsValid"))
            entity.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
            entity.timeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset"))
            // Decrypted "null" yields a null reading. Any other text must parse as a float, or the
            // exception lands in the catch below.
            entity.rawOne =
                AesUtil.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("rawOne"))).let {
                    if (it == "null") null else it.toFloat()
                }
            entity.rawTwo =
                AesUtil.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("rawTwo"))).let {
                    if (it == "null") null else it.toFloat()
                }
            entity.rawVc = AesUtil.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("rawVc"))).let {
                if (it == "null") null else it.toFloat()
            }
            entity.frontRecordId = cursor.getString(cursor.getColumnIndexOrThrow("frontRecordId"))
            entity.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
            entity.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
        }
        cursor?.close()
    } catch (e: Exception) {
        // Errors from the query, a missing column or toFloat are only logged. If the entity was
        // already created, the fields filled before the failure are still returned.
        LogUtil.eAiDEX("queryTheLastValidHistory err -> ${e.message}")
    } finally {
        cursor?.close()
    }
    return entity
}
