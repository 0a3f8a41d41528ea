/*
 * Collects up to 100 calibration rows from the CalibrateEntity table whose uploadState is 1, in
 * idx order, into CalibrateEntity objects. The cf and offset columns hold encrypted text, which
 * goes through AesUtil.decrypt before being parsed as floats. One catch wraps the whole loop. A
 * failure on any row, such as a missing column or text that toFloat cannot parse, stops reading at
 * that row, and the list holds only the rows mapped before it.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CalibrateEntity
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.LogUtil

/**未上传的校准实体集合*/
internal suspend fun queryNeedUploadCalHistory(): List<CalibrateEntity> {
    LogUtil.eAiDEX("queryNeedUploadCalHistory -> start")
    val list = ArrayList<CalibrateEntity>()
    var cursor: Cursor? = null
    try {
        cursor = DBManager.writableDatabase?.query(
            "CalibrateEntity",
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
                val item = CalibrateEntity()
                // The entity's index comes from the calIndex column. idx is the separate row key
                // that sets the sort order.
                item.index = cursor.getInt(cursor.getColumnIndexOrThrow("calIndex"))
                // toFloat throws NumberFormatException when the decrypted text is not a number.
                // The rows after this one are then never read.
                item.cf = AesUtil.decrypt(
                    cursor.getString(cursor.getColumnIndexOrThrow("cf"))
                ).toFloat()
                item.offset = AesUtil.decrypt(
                    cursor.getString(cursor.getColumnIndexOrThrow("offset"))
                ).toFloat()
                item.idx = cursor.getLong(cursor.getColumnIndexOrThrow("idx"))
                item.referenceGlucose =
                    cursor.getInt(cursor.getColumnIndexOrThrow("referenceGlucose"))
                // The valid field is filled from the isValid column.
                item.valid = cursor.getInt(cursor.getColumnIndexOrThrow("isValid"))
                item.sensorId = cursor.getString(cursor.getColumnIndexOrThrow("sensorId"))
                item.uploadState =
                    cursor.getInt(cursor.getColumnIndexOrThrow("uploadState"))
                item.deviceSn = cursor.getString(cursor.getColumnIndexOrThrow("deviceSn"))
                // The timestamp comes from deviceTimeStamp, whereas the blood glucose query reads
                // a column named timestamp.
                item.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("deviceTimeStamp"))
                item.appTime = cursor.getString(cursor.getColumnIndexOrThrow("appTime"))
                item.appTimeZone = cursor.getString(cursor.getColumnIndexOrThrow("timeZone"))
                item.dstOffset =
                    cursor.getString(cursor.getColumnIndexOrThrow("dstOffset"))
                item.timeOffset = cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset"))
                item.other = cursor.getString(cursor.getColumnIndexOrThrow("other"))
                item.data = cursor.getString(cursor.getColumnIndexOrThrow("data"))
                list.add(item)
                cursor.moveToNext()
            }
        }
    } catch (e: Exception) {
        LogUtil.eAiDEX("queryNeedUploadCalHistory err -> ${e.message}")
    } finally {
        cursor?.close()
    }
    return list
}
