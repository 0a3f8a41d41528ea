/*
 * Marks each given calibration row as uploaded by setting its uploadState to 2, matching rows by
 * sensorId and calIndex. All updates run in one transaction, so the batch is committed together or
 * not at all.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.os.SystemClock
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.util.LogUtil

suspend fun updateCalUploadStates(list: List<CalibrateEntity>): Boolean {

    val beginTime = SystemClock.elapsedRealtime()
    val db = DBManager.writableDatabase ?: return false
    // Any exception rolls back every update and returns false. The finally block always ends the
    // transaction.
    db.beginTransaction()

    try {
        for (entity in list) {

            val values = ContentValues().apply {
                put("uploadState", 2)
            }

            db.update(
                "CalibrateEntity",
                values,
                "sensorId=? and calIndex=?", arrayOf(entity.sensorId, entity.index.toString())
            )
        }

        db.setTransactionSuccessful()

        val costTime = (SystemClock.elapsedRealtime() - beginTime)
        LogUtil.d("更新数据 ${list.size}条Cal 耗时$costTime")
        return true
    } catch (e: Exception) {
        return false
    } finally {
        db.endTransaction()
    }
}
