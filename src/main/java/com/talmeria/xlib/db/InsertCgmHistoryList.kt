/*
 * Stores a batch of CGM history entities and smooths them in the same step. The raw glucose values
 * are passed to the default transmitter's retroGlucose together with the trend. The returned array
 * covers the new entities and, when it is longer than the batch, some rows stored earlier. The new
 * entities are inserted, and the rows that come back for earlier offsets are updated, all in one
 * transaction.
 */
package com.talmeria.xlib.db

import android.database.sqlite.SQLiteDatabase
import com.talmeria.retro.SmoothGlucose
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.entity.CGMHistoryEntity
import com.talmeria.xlib.util.LogUtil

suspend fun insertCgmHistoryList(list: List<CGMHistoryEntity>, trends: Float): Boolean {
    var db: SQLiteDatabase? = null
    var result = false
    try {
        LogUtil.dAiDEX("insertCgmHistoryList start")
        // An empty list makes first() throw here; the catch then returns false and nothing is
        // written.
        val sensorId = list.first().sensorId
        val transmitter = TransmitterManager.instance().default
        val sensorTime = transmitter?.entity?.sensorLifeTime?.times(1440)
        val updateSize = SmoothGlucose.refreshLength()
        // The offset arithmetic treats the list as consecutive offsets that start at
        // first().timeOffset, so oldLastTime is the offset just before the batch.
        val oldLastTime = list.first().timeOffset - 1
        LogUtil.d("原来数据sensorId :$sensorId --- $updateSize")
        LogUtil.d("原来BG数据长度 :${oldLastTime}" + " ,timeOffset : $oldLastTime")
        LogUtil.d("新增多少条数据 : ${list.size} , $list")
        val currGluArr = (0 until list.size).map {
            val entity = list[it]
            val glucose = entity.glucose
            var temp = Float.NaN
            // Readings with a nonzero status or a null glucose are passed on as NaN.
            if (entity.status == 0 && glucose != null) {
                temp = glucose.toFloat()
            }
            temp
        }.toFloatArray()
        LogUtil.d("原数据：${currGluArr.contentToString()}")

        val glucoseArr = transmitter?.retroGlucose?.append(currGluArr, trends)
        LogUtil.d("更新数据长度 :${glucoseArr?.size} ,需要更新数据 : ${glucoseArr?.contentToString()}")

        val newLastTime = oldLastTime + list.size
        val updateList = ArrayList<CGMHistoryEntity>()
        // When there is no transmitter, the array is null, or it is shorter than the batch, no
        // smoothing is applied and the entities are inserted as they came.
        if (glucoseArr != null && glucoseArr.size >= list.size) {
            LogUtil.d("更新数据段 ${newLastTime - glucoseArr.size + 1} ... $oldLastTime")
            // Example: offsets 10..12 give oldLastTime 9 and newLastTime 12; with a 5-element
            // array this updates offsets 8..9 from indexes 0..1, and the new rows take indexes
            // 2..4.
            for (i in (newLastTime - glucoseArr.size + 1)..oldLastTime) {
                val entity = CGMHistoryEntity()
                entity.timeOffset = i
                entity.sensorId = sensorId
                val smooth = glucoseArr[i - (newLastTime - glucoseArr.size + 1)]
                if (!smooth.isNaN()) {
                    entity.smooth = smooth
                }
                // Entries older than the refresh window, or from an expired sensor, get final smoothing state 2
                entity.smoothState = if (sensorTime != null && list.last().timeOffset >= sensorTime) {
                    2
                } else if (newLastTime - updateSize >= entity.timeOffset) {
                    2
                } else {
                    1
                }

                updateList.add(entity)
            }

            LogUtil.d("更新数据信息：${updateList.size}条 $updateList")
            val newGluArr = ArrayList<Float>()
            LogUtil.d("插入数据段:${glucoseArr.size - list.size}  --- ${glucoseArr.size - 1}")
            list.forEachIndexed { index, entity ->
                val smooth = glucoseArr[glucoseArr.size - list.size + index]
                if (!smooth.isNaN()) {
                    entity.smooth = smooth
                }
                entity.smoothState = if (sensorTime != null && list.last().timeOffset >= sensorTime) {
                    2
                } else if (newLastTime - updateSize >= entity.timeOffset) {
                    2
                } else {
                    1
                }
                newGluArr.add(entity.smooth ?: Float.NaN)
            }
            LogUtil.d("插入数据信息：${list.size} ,$list")
        }
        db = DBManager.writableDatabase
        if (db != null) {
            db.beginTransaction()
            LogUtil.d("插入数据信息: $list")
            list.forEach {
                // A failed insert or update throws, so setTransactionSuccessful is never reached
                // and the batch is rolled back.
                if (!HistoryDAO.insertCgmHistory(db, it)) throw Exception("insertCgmHistory fail")
            }
            if (updateList.size > 0)
                updateList.forEach {
                    val ok = HistoryDAO.updateCgmHistory(db, it)
                    if (!ok) throw Exception("updateCgmHistory fail")
                }
            db.setTransactionSuccessful()
            result = true
        }
    } catch (e: Exception) {
        e.printStackTrace()
        LogUtil.dAiDEX("insertCgmHistoryList err -> ${e.message}, ${e.cause}")
    } finally {
        LogUtil.d("历史数据执行完毕")
        db?.endTransaction()
    }
    return result
}
