/*
 * Fetches the history rows of one sensor whose status is 2 and whose timeOffset lies after a given
 * index, mapping every column onto a CGMHistoryEntity on the IO dispatcher. Unlike the time-window
 * queries, the raw values are decrypted straight onto the entity, and the stored data column is
 * copied as it is.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.service.AesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryErrorById(sensorId: String, startIndex: Int): List<CGMHistoryEntity> = withContext(Dispatchers.IO) {
    val db = DBManager.writableDatabase
    // The offset bound is strict and results are ascending: with startIndex 10, rows with
    // timeOffset 11, 12 and so on come back in that order. A null database gives a null cursor and
    // so an empty list.
    val rsls: Cursor? = db?.rawQuery(
        "SELECT * FROM CGMHistoryEntity WHERE sensorId= ? and status = 2 and timeOffset > $startIndex order by timeOffset",
        arrayOf(sensorId)
    )
    val list = mutableListOf<CGMHistoryEntity>()
    try {
    if ((rsls != null) && (rsls.count > 0)) {
        rsls.moveToFirst()
        for (i in 0 until rsls.count) {
            val entity = CGMHistoryEntity()
            entity.idx = rsls.getLong(rsls.getColumnIndexOrThrow("idx"))
            entity.briefUploadState = rsls.getInt(rsls.getColumnIndexOrThrow("briefUploadState"))
            entity.rawUploadState = rsls.getInt(rsls.getColumnIndexOrThrow("rawUploadState"))
            entity.quality = rsls.getInt(rsls.getColumnIndexOrThrow("quality"))
            entity.deviceSn = rsls.getString(rsls.getColumnIndexOrThrow("deviceSn"))
            entity.timestamp = rsls.getLong(rsls.getColumnIndexOrThrow("deviceTimeStamp"))
            entity.appTime = rsls.getString(rsls.getColumnIndexOrThrow("appTime"))
            entity.appTimeZone = rsls.getString(rsls.getColumnIndexOrThrow("timeZone"))
            entity.dstOffset = rsls.getString(rsls.getColumnIndexOrThrow("dstOffset"))
            entity.glucose = rsls.getInt(rsls.getColumnIndexOrThrow("glucose"))
            entity.rawIsValid = rsls.getInt(rsls.getColumnIndexOrThrow("rawIsValid"))
            entity.glucoseIsValid = rsls.getInt(rsls.getColumnIndexOrThrow("glucoseIsValid"))
            entity.status = rsls.getInt(rsls.getColumnIndexOrThrow("status"))
            entity.timeOffset = rsls.getInt(rsls.getColumnIndexOrThrow("timeOffset"))
            // A decrypted value equal to the text "null" becomes a null field; anything else must
            // parse as a float.
            entity.rawOne = AesUtil.decrypt(rsls.getString(rsls.getColumnIndexOrThrow("rawOne"))).let { if (it == "null") null else it.toFloat() }
            entity.rawTwo = AesUtil.decrypt(rsls.getString(rsls.getColumnIndexOrThrow("rawTwo"))).let { if (it == "null") null else it.toFloat() }
            entity.rawVc = AesUtil.decrypt(rsls.getString(rsls.getColumnIndexOrThrow("rawVc"))).let { if (it == "null") null else it.toFloat() }
            entity.frontRecordId = rsls.getString(rsls.getColumnIndexOrThrow("frontRecordId"))
            entity.other = rsls.getString(rsls.getColumnIndexOrThrow("other"))
            entity.data = rsls.getString(rsls.getColumnIndexOrThrow("data"))
            list.add(entity)
            rsls.moveToNext()
        }
    }
    } finally {
    // There is no catch here. A failing column lookup or parse closes the cursor in this block,
    // and the exception then reaches the caller. The cursor is opened before the try, so a failing
    // query itself leaves nothing to close.
    rsls?.close()
    }
    list
}
