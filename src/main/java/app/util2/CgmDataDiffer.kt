package app.util2

import com.talmeria.xlib.entity.CGMHistoryEntity

/**
 * Joins what the CGM sensor reported in one callback: its settled history records and its
 * provisional buffer records. Every history record comes out stable (1); a buffer record comes out
 * unstable (0) unless the history already holds a record for the same sensor and time offset, in
 * which case the history record wins. The result runs in time-offset order.
 */
object CgmDataDiffer {

    const val STABLE = 1
    const val UNSTABLE = 0

    @JvmStatic
    fun diffRecords(
        historyList: List<CGMHistoryEntity>?,
        bufferList: List<CGMHistoryEntity>?
    ): List<Pair<CGMHistoryEntity, Int>> {
        val byKey = LinkedHashMap<String, Pair<CGMHistoryEntity, Int>>()
        historyList.orEmpty().forEach { byKey[key(it)] = Pair(it, STABLE) }
        bufferList.orEmpty().forEach { byKey.putIfAbsent(key(it), Pair(it, UNSTABLE)) }
        return byKey.values.sortedBy { it.first.timeOffset }
    }

    private fun key(e: CGMHistoryEntity) = "${e.sensorId ?: e.deviceSn}#${e.timeOffset}"
}
