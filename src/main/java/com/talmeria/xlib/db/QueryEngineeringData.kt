/*
 * Reads sensor history rows for a time window from the CGMHistoryEntity table, optionally for one
 * device, and returns them as EngineeringDataEntity objects built on the IO dispatcher.
 * Identifying and time columns are copied onto each entity. The reading itself, including the
 * decrypted raw values, is gathered into a JSON object that is encrypted into the entity's data.
 * Any exception is logged and stops the loop, and the rows built up to that point are returned.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import android.util.Log
import com.talmeria.xlib.entity.EngineeringDataEntity
import com.talmeria.xlib.service.AesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.Date

suspend fun queryEngineeringData(
    deviceSn: String?,
    beginDate: Date,
    endDate: Date
): List<EngineeringDataEntity> = withContext(Dispatchers.IO) {
    val list = mutableListOf<EngineeringDataEntity>()
    var cursor: Cursor? = null
    try {
        val db = DBManager.writableDatabase
        // Both bounds are inclusive epoch milliseconds. Without a deviceSn every device matches
        // and no ordering is requested; with one, rows are ordered by timeOffset.
        cursor = if (deviceSn.isNullOrEmpty()) {
            db?.rawQuery(
                "SELECT * FROM CGMHistoryEntity" + " WHERE deviceTimeStamp >= " + beginDate.time
                        + " and deviceTimeStamp  <= " + endDate.time, null)
        } else {
            db?.query("CGMHistoryEntity", null,
                "deviceTimeStamp >= ? and deviceTimeStamp <= ? and deviceSn = ? ",
                arrayOf(beginDate.time.toString(), endDate.time.toString(), deviceSn),
                null, null, "timeOffset", null)
        }

        cursor?.let {
            if (it.count > 0) {
                it.moveToFirst()
                // moveToFirst followed by count steps of moveToNext visits each row once; the loop
                // index itself is not used.
                for (i in 0 until it.count) {
                    val entity = EngineeringDataEntity()
                    entity.timestamp = it.getLong(it.getColumnIndexOrThrow("deviceTimeStamp"))
                    entity.dstOffset = it.getString(it.getColumnIndexOrThrow("dstOffset"))
                    entity.appTimeZone = it.getString(it.getColumnIndexOrThrow("timeZone"))
                    entity.appTime = it.getString(it.getColumnIndexOrThrow("appTime"))
                    entity.sensorId = it.getString(it.getColumnIndexOrThrow("sensorId"))
                    entity.deviceSn = it.getString(it.getColumnIndexOrThrow("deviceSn"))
                    entity.frontRecordId = it.getString(it.getColumnIndexOrThrow("frontRecordId"))
                    val json = JSONObject()
                    json.put("timeOffset", it.getInt(it.getColumnIndexOrThrow("timeOffset")))
                    json.put("glucose", it.getInt(it.getColumnIndexOrThrow("glucose")))
                    json.put("status", it.getInt(it.getColumnIndexOrThrow("status")))
                    json.put("quality", it.getInt(it.getColumnIndexOrThrow("quality")))
                    json.put("glucoseIsValid", it.getInt(it.getColumnIndexOrThrow("glucoseIsValid")))
                    // The raw fields decrypt to text, and the literal "null" marks a missing
                    // value. It becomes a Kotlin null, which JSONObject.put treats as removing the
                    // key, so rawOne is left out of the JSON. Any other text is parsed as a float,
                    // so "12.5" becomes 12.5, and non-numeric text throws into the catch below.
                    json.put("rawOne", AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("rawOne"))).let { result -> if (result == "null") null else result.toFloat() })
                    json.put("rawTwo", AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("rawTwo"))).let { result -> if (result == "null") null else result.toFloat() })
                    json.put("rawVc", AesUtil.decrypt(it.getString(it.getColumnIndexOrThrow("rawVc"))).let { result -> if (result == "null") null else result.toFloat() })
                    json.put("rawIsValid", it.getInt(it.getColumnIndexOrThrow("rawIsValid")))
                    json.put("appTime", it.getString(it.getColumnIndexOrThrow("appTime")))
                    json.put("appTimeZone", it.getString(it.getColumnIndexOrThrow("timeZone")))
                    json.put("eventWarning", it.getInt(it.getColumnIndexOrThrow("eventWarning")))
                    json.put("frontRecordId", it.getString(it.getColumnIndexOrThrow("frontRecordId")))
                    json.put("deviceStatus", it.getInt(it.getColumnIndexOrThrow("deviceStatus")))
                    json.put("appCreateTime", it.getString(it.getColumnIndexOrThrow("appCreateTime")))
                    json.put("dstOffset", it.getString(it.getColumnIndexOrThrow("dstOffset")))
                    json.put("sensorId", it.getString(it.getColumnIndexOrThrow("sensorId")))
                    val str = json.toString()
                    // The encrypted JSON is the only place the glucose, status, quality and raw
                    // values appear, since none of them is set as a separate field on the entity.
                    entity.data = AesUtil.encrypt(str.toByteArray())
                    list.add(entity)
                    it.moveToNext()
                }
            }
        }
    } catch (e: Exception) {
        // errors are logged; the rows read so far are returned
        Log.e("EngineeringDataQuery", "Reading engineering data stopped after ${list.size} rows", e)
    } finally {
        // The cursor is closed whether the loop finished or an exception cut it short.
        cursor?.close()
    }
    list
}
