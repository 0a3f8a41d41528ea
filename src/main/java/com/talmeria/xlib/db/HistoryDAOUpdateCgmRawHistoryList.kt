/*
 * Writes raw sensor readings back onto stored CGM history rows for the default transmitter's
 * sensor, matching each row by sensorId and timeOffset. The three raw values are turned into
 * strings, passed through HistoryDAO.aesEncrypt and stored, and rawUploadState is set to 1. All
 * updates share one transaction, which is committed only if the loop ends without an exception.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.util.LogUtil
import com.microtechmd.solsalio.parser.AidexXRawHistoryEntity
import java.util.ArrayList

suspend fun updateCgmRawHistoryList(list: List<AidexXRawHistoryEntity>): Boolean {
    LogUtil.eAiDEX("updateCgmRawHistoryList ${list.size}")

    var db: SQLiteDatabase? = null
    try {
        // If the database is null, the function returns false before any transaction begins. db
        // then stays null, so the finally block skips endTransaction.
        db = DBManager.writableDatabase ?: return false
        LogUtil.eAiDEX("updateCgmRawHistoryList db not null")

        db.beginTransaction()

        // Without a default transmitter the transaction is still committed empty
        val transmitter = TransmitterManager.instance().default
        if (transmitter != null) {
            LogUtil.eAiDEX("updateCgmRawHistoryList default not null")

            val valuesList = ArrayList<ContentValues>()

            // Every entry in the list is matched against this single sensorId.
            val sensorId = transmitter.entity.sensorId

            for (aidexXRawHistoryEntity in list) {
                val values = ContentValues().apply {
                    put("rawUploadState", 1)
                    put("rawIsValid", aidexXRawHistoryEntity.isValid)
                    put("rawOne", HistoryDAO.aesEncrypt(aidexXRawHistoryEntity.i1.toString()))
                    put("rawTwo", HistoryDAO.aesEncrypt(aidexXRawHistoryEntity.i2.toString()))
                    put("rawVc", HistoryDAO.aesEncrypt(aidexXRawHistoryEntity.vc.toString()))
                }
                valuesList.add(values)

                db.update(
                    "CGMHistoryEntity",
                    values,
                    "sensorId=? and timeOffset=?",
                    arrayOf(sensorId, aidexXRawHistoryEntity.timeOffset.toString())
                )
            }
        }

        db.setTransactionSuccessful()

        return true
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtil.eAiDEX("updateCgmRawHistoryList err : ${e.cause}, ${e.message}")
    } finally {
        db?.endTransaction()
    }

    // This line is reached only after an exception. Because setTransactionSuccessful was skipped,
    // endTransaction has already rolled back those updates.
    return false
}
