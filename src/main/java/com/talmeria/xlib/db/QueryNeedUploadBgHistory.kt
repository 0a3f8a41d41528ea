/*
 * Reads up to 100 blood glucose rows from the BgEntity table whose uploadState is 1, oldest idx
 * first, and maps each one into a BloodGlucoseEntity. The caller always gets a new list. A query
 * or column error is logged, and the rows mapped before it are still returned, so an empty list
 * can mean either that no rows are pending or that something failed.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.util.LogUtil

/**未上传的血糖实体集合*/
internal suspend fun queryNeedUploadBgHistory(): List<BloodGlucoseEntity> {
    val list = ArrayList<BloodGlucoseEntity>()
    var cursor: Cursor? = null
    try {
        // If writableDatabase is null, the safe call leaves cursor null and the function returns
        // the empty list. The query selects all columns where uploadState equals 1, with no
        // grouping, ordered by idx ascending, with a limit of 100 rows.
        cursor = DBManager.writableDatabase?.query(
            "BgEntity",
            null,
            "uploadState=?",
            arrayOf(1.toString()),
            null,
            null,
            "idx",
            "100"
        )
        if (cursor != null && cursor.count > 0) {
            cursor.moveToFirst()
            val count = cursor.count
            for (i in 0 until count) {
                val item = BloodGlucoseEntity()
                item.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                item.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                item.uploadState =
                    cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))
                item.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                item.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"))
                item.appTime =
                    cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                // The table column is named timeZone. getColumnIndexOrThrow throws when a name is
                // absent, and the outer catch then ends the loop.
                item.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
                item.dstOffset =
                    cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
                item.testTag = cursor.getInt(cursor.getColumnIndexOrThrow("testTag"))
                item.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
                item.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
                item.bloodGlucoseMg =
                    cursor.getInt(cursor.getColumnIndexOrThrow("bloodGlucoseMg"))
                item.bloodGlucoseId =
                    cursor.getString(cursor.getColumnIndexOrThrow("bloodGlucoseId"))
                list.add(item)
                cursor.moveToNext()
            }
        }
    } catch (e: Exception) {
        LogUtil.eAiDEX("queryNeedUploadBgHistory err -> ${e.message}")
    } finally {
        // Runs after both success and failure. The list returned next keeps any rows added before
        // an exception.
        cursor?.close()
    }
    return list
}
