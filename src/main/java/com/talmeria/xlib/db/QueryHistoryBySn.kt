/*
 * Returns the glucose values of every CGMHistoryEntity row matching both deviceSn and sensorId,
 * ordered by ascending timeOffset. A null database yields an empty array, and exceptions propagate
 * to the caller.
 */
package com.talmeria.xlib.db

internal class QueryHistoryBySn(private val deviceSn: String, private val sensorId: String) : Operation<FloatArray> {
    override suspend fun invoke(): FloatArray {
        return mutableListOf<Float>().also { list ->
            DBManager.writableDatabase?.rawQuery("SELECT glucose FROM CGMHistoryEntity WHERE deviceSn = ? and sensorId = ? order by timeOffset",
                    arrayOf(deviceSn, sensorId))?.use {
                val values = mutableListOf<Float>()
                while (it.moveToNext()) {
                    // Index 0 is glucose, the only selected column.
                    values.add(it.getFloat(0))
                }
                list.addAll(values)
            }
        }.toFloatArray()
    }
}
