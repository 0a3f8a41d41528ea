/*
 * Loads up to 1000 CGM history rows that have all three upload flags set to 1 and turns each into
 * a CGMHistoryEntity, ordered by idx. Each row is mapped inside its own try, unlike in the blood
 * glucose and calibration queries. A bad row is therefore logged and skipped while the cursor
 * still moves on. The three raw readings are stored encrypted. After decryption, the literal text
 * "null" becomes a Kotlin null and any other text is parsed as a float. If the query itself fails,
 * the error is logged and an empty list is returned.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import android.util.Log
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil

/**未上传的CGM实体集合*/
internal suspend fun queryNeedUploadCgmHistory(): List<CGMHistoryEntity> {
    val list =ArrayList<CGMHistoryEntity>()
    // A row qualifies only when briefUploadState, rawUploadState and uploadState all equal 1. For
    // example, a row with rawUploadState 1 but uploadState 0 is left out.
    val selection = "briefUploadState=? AND rawUploadState=? AND uploadState=?"
    var cursor: Cursor? = null
    try {
        // Sorted by ascending idx with a limit of 1000, ten times the limit of the other two
        // queries.
        cursor = DBManager.writableDatabase?.query(
            "CGMHistoryEntity",
            null,
            selection,
            arrayOf(1.toString(), 1.toString(), 1.toString()),
            null,
            null,
            "idx",
            "1000"
        )
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val count = cursor.count
            for (i in 0 until count) {
                // A missing column or an unparsable raw value drops only this row, not the rest of
                // the batch.
                try {
                val item = CGMHistoryEntity()
                item.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                item.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                item.quality = cursor.getInt(cursor.getColumnIndexOrThrow("quality"))
                item.eventWarning = cursor.getInt(cursor.getColumnIndexOrThrow("eventWarning"))
                item.uploadState = cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))
                item.briefUploadState = cursor.getInt(cursor.getColumnIndexOrThrow("briefUploadState"))
                item.rawUploadState = cursor.getInt(cursor.getColumnIndexOrThrow("rawUploadState"))
                item.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                item.timestamp =
                    cursor.getLong(cursor.getColumnIndexOrThrow("deviceTimeStamp"))
                item.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                item.appCreateTime =
                    cursor.getString(cursor.getColumnIndexOrThrow("appCreateTime"))
                item.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
                item.dstOffset = cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
                item.glucose = cursor.getInt(cursor.getColumnIndexOrThrow("glucose"))
                item.smooth = cursor.getFloat(cursor.getColumnIndexOrThrow("smooth"))
                item.smoothState = cursor.getInt(cursor.getColumnIndexOrThrow("smoothState"))
                item.rawIsValid = cursor.getInt(cursor.getColumnIndexOrThrow("rawIsValid"))
                item.glucoseIsValid =
                    cursor.getInt(cursor.getColumnIndexOrThrow("glucoseIsValid"))
                item.status = cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                item.timeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset"))
                val one = AesUtil.decrypt(
                    cursor.getString(cursor.getColumnIndexOrThrow("rawOne"))
                )
                // For example, decrypted text "null" sets rawOne to null, "12.5" becomes 12.5f,
                // and any other non-numeric text throws, so the row is skipped.
                item.rawOne = if (one == "null") null else one.toFloat()
                val two = AesUtil.decrypt(
                    cursor.getString(cursor.getColumnIndexOrThrow("rawTwo"))
                )
                item.rawTwo = if (two == "null") null else two.toFloat()
                val vc = AesUtil.decrypt(
                    cursor.getString(cursor.getColumnIndexOrThrow("rawVc"))
                )
                item.rawVc = if (vc == "null") null else vc.toFloat()
                item.frontRecordId = cursor.getString(cursor.getColumnIndexOrThrow("frontRecordId"))
                item.deviceStatus =
                    cursor.getInt(cursor.getColumnIndexOrThrow("deviceStatus"))
                item.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
                item.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
                list.add(item)
                } catch (e: Exception) {
                    Log.e("queryNeedUploadCgmHistory", "row skipped", e)
                }
                // This call sits outside the inner try so the cursor advances even after a skipped
                // row. Without that, the next pass would read the same failing row again.
                cursor.moveToNext()
            }
        }
    } catch (e: Exception) {
        // Catches failures outside the per-row handling, such as the query throwing. The list is
        // then returned as it stands.
        Log.e("queryNeedUploadCgmHistory", "query failed", e)
    } finally {
        // Runs whether the query and loop succeeded or threw, so the cursor does not stay open
        // after the function returns.
        cursor?.close()
    }
    return list
}
