/*
 * Marks a batch of blood glucose records as uploaded by setting uploadState to 2 in BgEntity for
 * each sensorId and bloodGlucoseId pair, all in one transaction. It returns true only after every
 * update runs and the transaction is marked successful; an empty list commits nothing and still
 * returns true.
 */
package com.talmeria.xlib.db

import android.content.ContentValues
import android.os.SystemClock
import com.talmeria.xlib.entity.BloodGlucoseEntity
import com.talmeria.xlib.util.LogUtil

/** 批量更新上传状态 */
internal suspend fun DBManager.updateBgUploadStates(list: List<BloodGlucoseEntity>): Boolean {
    val currentTime = SystemClock.elapsedRealtime()
    var result = false
    val db = writableDatabase
    if (db != null) {
        db.beginTransaction()
        try {
            for (item in list) {
                val values = ContentValues()
                values.put("uploadState", 2)
                db.update(
                    "BgEntity",
                    values,
                    "sensorId=? and bloodGlucoseId=?",
                    arrayOf(item.sensorId, item.bloodGlucoseId)
                )
            }
            db.setTransactionSuccessful()
            LogUtil.d("更新数据 " + list.size + "条Bg 耗时" + (SystemClock.elapsedRealtime() - currentTime))
            result = true
        } catch (e: Exception) {
            result = false
        } finally {
            // Without setTransactionSuccessful, endTransaction rolls back every update in the
            // batch.
            db.endTransaction()
        }
    }
    return result
}
