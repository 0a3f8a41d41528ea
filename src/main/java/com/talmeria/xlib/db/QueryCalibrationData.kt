/*
 * Reads calibration records for a time window from the CalibrateEntity table and turns each row
 * into a CalibrationDataEntity on the IO dispatcher, optionally for one device only. Plain columns
 * are copied onto the entity. The calibration values are decrypted, packed with the other fields
 * into a JSON object, and that JSON is encrypted into the entity's data. A failure is logged and
 * ends the read early, so the caller gets the rows built before the error.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CalibrationDataEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Date

suspend fun queryCalibrationData(
    deviceSn: String?,
    beginDate: Date,
    endDate: Date
): List<CalibrationDataEntity> = withContext(Dispatchers.IO) {
    LogUtil.dAiDEX("queryCalibrationData deviceSn:$deviceSn, beginDate:$beginDate, endDate:$endDate")
    val list = mutableListOf<CalibrationDataEntity>()
    var cursor: Cursor? = null
    try {
        val db = DBManager.writableDatabase
        // Both bounds are inclusive epoch milliseconds: with begin 1000 and end 2000, rows stamped
        // 1000 and 2000 are both returned. A null or empty deviceSn drops the device filter and
        // the calIndex ordering, so rows from every device come back in the order SQLite yields
        // them.
        cursor = if (deviceSn.isNullOrEmpty()) {
            db?.rawQuery(
                "SELECT * FROM CalibrateEntity" + " WHERE deviceTimeStamp >= " + beginDate.time
                        + " and deviceTimeStamp  <= " + endDate.time, null
            )
        } else {
            db?.query("CalibrateEntity", null,
                "deviceTimeStamp >= ? and deviceTimeStamp <= ? and deviceSn = ? ",
                arrayOf(beginDate.time.toString(), endDate.time.toString(), deviceSn),
                null, null, "calIndex", null)
        }

        cursor?.let {
            if (it.count > 0) {
                it.moveToFirst()
                for (i in 0 until it.count) {
                    val entity = CalibrationDataEntity()
                    entity.uploadState = it.getInt(it.getColumnIndexOrThrow("uploadState"))
                    entity.timestamp = it.getLong(it.getColumnIndexOrThrow("deviceTimeStamp"))
                    entity.dstOffset = it.getString(it.getColumnIndexOrThrow("dstOffset"))
                    entity.appTimeZone = it.getString(it.getColumnIndexOrThrow("timeZone"))
                    entity.appTime = it.getString(it.getColumnIndexOrThrow("appTime"))
                    entity.sensorId = it.getString(it.getColumnIndexOrThrow("sensorId"))
                    entity.deviceSn = it.getString(it.getColumnIndexOrThrow("deviceSn"))
                    val json = JSONObject()
                    json.put("index", it.getInt(it.getColumnIndexOrThrow("calIndex")))
                    json.put("timeOffset", it.getInt(it.getColumnIndexOrThrow("timeOffset")))
                    // cf and offset are stored encrypted. Each is decrypted and parsed as a float,
                    // so "1.25" becomes 1.25. A non-numeric result throws, and the catch below
                    // turns that into an early return of the partial list.
                    json.put("cf", AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("cf"))).toFloat())
                    json.put("offset", AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("offset"))).toFloat())
                    json.put("referenceGlucose", it.getInt(it.getColumnIndexOrThrow("referenceGlucose")))
                    json.put("isValid", it.getInt(it.getColumnIndexOrThrow("isValid")))
                    json.put("appTime", it.getString(it.getColumnIndexOrThrow("appTime")))
                    json.put("appTimeZone", it.getString(it.getColumnIndexOrThrow("timeZone")))
                    json.put("dstOffset", it.getInt(it.getColumnIndexOrThrow("dstOffset")))
                    val str = json.toString()
                    // The whole JSON string is encrypted as one value, so the entity carries both
                    // the readable columns above and this encrypted copy.
                    entity.data = AesUtil.encrypt(str.toByteArray())
                    list.add(entity)
                    it.moveToNext()
                }
                LogUtil.dAiDEX("queryCalibrationData count = ${list.size}")
            }else{
                LogUtil.dAiDEX("queryCalibrationData count = 0")
            }
        }?: LogUtil.dAiDEX("queryCalibrationData cursor is null")
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtil.dAiDEX("queryCalibrationData Exception ${e.toString()}")
    } finally {
        // Closing in finally releases the cursor on both the normal and the exception path.
        cursor?.close()
    }
    list
}
