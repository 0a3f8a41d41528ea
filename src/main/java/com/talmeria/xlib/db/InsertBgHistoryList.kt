/*
 * Writes a list of blood glucose entities through HistoryDAO.insertBgHistory inside one database
 * transaction and reports whether the batch was committed.
 */
package com.talmeria.xlib.db

import android.database.sqlite.SQLiteDatabase
import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.util.LogUtil

suspend fun insertBgHistoryList(list: List<BloodGlucoseEntity>): Boolean {
    var db: SQLiteDatabase? = null
    var result = false
    try {
        db = DBManager.writableDatabase
        // A null database skips all work and returns false.
        if (db != null) {
            db.beginTransaction()
            list.forEach {
                HistoryDAO.insertBgHistory(db, it)
            }
            // An exception from any insert skips this call, so the endTransaction in finally rolls
            // back the whole batch.
            db.setTransactionSuccessful()
            result = true
        }
    } catch (e: Exception) {
        LogUtil.dAiDEX("insertBgHistoryList err -> ${e.message}, ${e.cause}")
        e.printStackTrace()
    } finally {
        db?.endTransaction()
    }
    return result
}
