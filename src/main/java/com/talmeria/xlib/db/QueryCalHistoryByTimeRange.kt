/*
 * Reads calibration rows whose deviceTimeStamp lies between two dates, inclusive at both ends, and
 * maps each column onto a CalibrateEntity. The list is optionally narrowed to one device serial
 * number. Errors are logged rather than thrown, and the cursor is closed in every case.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.util.LogUtil
import java.util.Date

suspend fun queryCalHistoryByTimeRange(
        deviceSn: String?,
        beginDate: Date,
        endDate: Date
): MutableList<CalibrateEntity> {
    val calibrateEntityList = mutableListOf<CalibrateEntity>()
    var cursor: Cursor? = null

    try {
        val db = DBManager.writableDatabase
        // The serial is bound as a query argument, while the two millisecond timestamps are joined
        // into the SQL text; a null or empty serial returns rows for every device.
        cursor = if (deviceSn != null && !deviceSn.isEmpty()) {
            db?.rawQuery("SELECT * FROM CalibrateEntity WHERE deviceTimeStamp >= " + beginDate.time + " and  deviceTimeStamp  <= " + endDate.time + " and deviceSn= ?", arrayOf(deviceSn))
        } else {
            db?.rawQuery("SELECT * FROM CalibrateEntity WHERE deviceTimeStamp >= " + beginDate.time + " and  deviceTimeStamp  <= " + endDate.time, null)
        }
        // A null database leaves the cursor null, and an empty result leaves the list empty; both
        // return an empty list.
        if (cursor != null && cursor!!.count > 0) {
            cursor!!.moveToFirst()
            // The loop reads exactly count rows, moving the cursor forward once at the end of each
            // pass.
            for (i in 0 until cursor!!.count) {
                val calibrateEntity = CalibrateEntity()
                calibrateEntity.idx = cursor!!.getLong(cursor!!.getColumnIndexOrThrow("idx"))
                calibrateEntity.calibrationId =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("calibrationId"))
                calibrateEntity.deviceSn =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("deviceSn"))
                calibrateEntity.sensorId =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("sensorId"))
                calibrateEntity.referenceGlucose =
                        cursor!!.getInt(cursor!!.getColumnIndexOrThrow("referenceGlucose"))
                // Several columns map to fields with different names: isValid to valid, calIndex
                // to index, deviceTimeStamp to timestamp, and timeZone to appTimeZone.
                calibrateEntity.valid = cursor!!.getInt(cursor!!.getColumnIndexOrThrow("isValid"))
                calibrateEntity.index = cursor!!.getInt(cursor!!.getColumnIndexOrThrow("calIndex"))
                calibrateEntity.timeOffset =
                        cursor!!.getInt(cursor!!.getColumnIndexOrThrow("timeOffset"))
                calibrateEntity.timestamp =
                        cursor!!.getLong(cursor!!.getColumnIndexOrThrow("deviceTimeStamp"))
                calibrateEntity.appTime =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("appTime"))
                calibrateEntity.appTimeZone =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("timeZone"))
                calibrateEntity.dstOffset =
                        cursor!!.getString(cursor!!.getColumnIndexOrThrow("dstOffset"))
                calibrateEntity.other = cursor!!.getString(cursor!!.getColumnIndexOrThrow("other"))
                calibrateEntity.data = cursor!!.getString(cursor!!.getColumnIndexOrThrow("data"))
                calibrateEntityList.add(calibrateEntity)
                cursor!!.moveToNext()
            }
        }
    } catch (e: Exception) {
        // A missing column or a query error ends the loop, and the rows read so far are returned.
        LogUtil.eAiDEX(e.message.toString())
    } finally {
        // The cursor is closed whether the read succeeds or fails.
        cursor?.close()
    }

    return calibrateEntityList
}
