/*
 * Applies a server response to stored CGM history rows. Each JSON object gives a frontRecordId to
 * match, plus the cgmRecordId and autoIncrementColumn to store, and briefUploadState and
 * rawUploadState are both set to 2. All updates run in one transaction.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.os.SystemClock
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.util.LogUtil
import org.json.JSONArray
import org.json.JSONObject

suspend fun updateCgmUploadStates(list: MutableList<CGMHistoryEntity>, jsonArray: JSONArray): Boolean {

    // The list is used only for this length check and the log message. Rows are matched using the
    // JSON objects alone.
    if (list.size != jsonArray.length()) {
        return false
    }

    val beginTime = SystemClock.elapsedRealtime()
    val db = DBManager.writableDatabase ?: return false
    db.beginTransaction()

    try {
        for (i in 0 until jsonArray.length()) {

            // A non-object element throws ClassCastException, which rolls back every update and
            // returns false. Missing keys get the defaults of optString and optLong.
            val jsonObject = jsonArray.get(i) as JSONObject
            val cgmRecordId = jsonObject.optString("cgmRecordId")
            val frontRecordId = jsonObject.optString("frontRecordId")
            val autoIncrementColumn = jsonObject.optLong("autoIncrementColumn")

            val values = ContentValues().apply {
                put("briefUploadState", 2)
                put("rawUploadState", 2)
                put("cgmRecordId", cgmRecordId)
                put("autoIncrementColumn", autoIncrementColumn)
            }

            db.update(
                "CGMHistoryEntity",
                values,
                "frontRecordId=?",
                arrayOf(frontRecordId)
            )
        }

        db.setTransactionSuccessful()

        val costTime = (SystemClock.elapsedRealtime() - beginTime)
        LogUtil.d("更新数据 ${list.size}条 耗时$costTime")
        return true
    } catch (e: Exception) {
        return false
    } finally {
        db.endTransaction()
    }
}
