/*
 * Collects the timeOffset values of one sensor's CGMHistoryEntity rows whose status is 2 and whose
 * timeOffset is strictly above startIndex, in ascending offset order. Any exception is logged, and
 * the offsets read before it are still returned.
 */
package com.talmeria.xlib.db

import android.database.Cursor
import com.talmeria.xlib.util.LogUtil

internal class QueryErrorTimeOffsetById(private val sensorId: String, private val startIndex: Int) : Operation<List<Int>> {
    override suspend fun invoke(): List<Int> {
        val list = mutableListOf<Int>()
        var cursor: Cursor? = null
        try {
            // A null database leaves the cursor null and the list empty. For example, startIndex
            // 10 excludes offset 10 itself and starts at 11 or above.
            cursor = DBManager.writableDatabase?.query("CGMHistoryEntity",
                    null, "sensorId=? and status =? and timeOffset>? "
                    , arrayOf(sensorId, "2", startIndex.toString())
                    , null, null, "timeOffset")
            if (cursor != null && cursor.count > 0) {
                cursor.moveToFirst()
                for (i in 0 until cursor.count) {
                    list.add(cursor.getInt(cursor.getColumnIndexOrThrow("timeOffset")))
                    cursor.moveToNext()
                }
            }
        } catch (e: Exception) {
            LogUtil.eAiDEX("queryErrorTimeOffsetById err -> ${e.message}")
        } finally {
            cursor?.close()
        }
        return list
    }
}
