/*
 * Sets uploadState to 2 on each CGM history row whose frontRecordId matches an entity in the list.
 * All updates run in one transaction, which is committed only if every update runs without
 * throwing.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.os.SystemClock
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.util.LogUtil

suspend fun updateCgmUpdateStates(list: MutableList<CGMHistoryEntity>): Boolean {

    val beginTime = SystemClock.elapsedRealtime()
    val db = DBManager.writableDatabase ?: return false
    db.beginTransaction()

    try {
        for (entity in list) {

            val values = ContentValues().apply {
                put("uploadState", 2)
            }

            db.update(
                "CGMHistoryEntity",
                values,
                "frontRecordId=?",
                arrayOf(entity.frontRecordId)
            )
        }

        db.setTransactionSuccessful()

        val costTime = (SystemClock.elapsedRealtime() - beginTime)
        LogUtil.d("更新数据 ${list.size}条 耗时$costTime")
        // The elapsed time is logged after setTransactionSuccessful, but the commit itself happens
        // later, when endTransaction runs in finally.
        return true
    } catch (e: Exception) {
        return false
    } finally {
        db.endTransaction()
    }
}
