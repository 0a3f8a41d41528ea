/*
 * Reads at most length of the newest glucose readings for a device and sensor, then reverses them
 * so the returned FloatArray runs oldest to newest. Readings whose status is not 0 become NaN, so
 * every row keeps its position. Any exception is logged and yields an empty array.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.util.LogUtil

internal class QueryHistoryBySnDesc(private val deviceSn: String, private val sensorId: String, private val length: Int) : Operation<FloatArray> {
    override suspend fun invoke(): FloatArray {
        var cursor: Cursor? = null
        var array: FloatArray
        var list = mutableListOf<Float>()
        try {
            // Suppose length is 3 and the offsets are 5, 6, 7 and 8. The descending query returns
            // 8, 7 and 6, and the result holds the values for 6, 7 and 8 in that order.
            cursor = DBManager.writableDatabase?.rawQuery("SELECT glucose,status FROM CGMHistoryEntity WHERE deviceSn = ? and sensorId = ? order by timeOffset DESC LIMIT ?",
                    arrayOf(deviceSn, sensorId, "$length"))
            if (cursor != null) {
                if (cursor.count > 0) {
                    cursor.moveToFirst()
                    for (i in 0 until cursor.count) {
                        val g=cursor.getFloat(cursor.getColumnIndexOrThrow("glucose"))
                        val status=cursor.getInt(cursor.getColumnIndexOrThrow("status"))
                        // For example, rows (120, status 0) and (130, status 1) produce 120 and
                        // NaN.
                        if(status==0){
                            list.add(g)
                        }else{
                            list.add(Float.NaN)
                        }
                        cursor.moveToNext()
                    }
                }
            }
            // rows are read newest first; the result is oldest first
            array = list.reversed().toFloatArray()
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryHistoryBySnDesc err -> ${e.message}")
            array = FloatArray(0)
        } finally {
            cursor?.close()
        }
        return array
    }
}
