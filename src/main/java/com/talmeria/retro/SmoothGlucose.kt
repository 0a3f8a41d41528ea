package com.talmeria.retro

import com.talmeria.xlib.entity.CGMHistoryEntity

/**
 * Retrospective smoothing of CGM glucose: each record's smooth value is the mean of the valid
 * glucoses within the window around it. The window and the records to reload are set once by
 * init (minutes per window side, records per refresh).
 */
class SmoothGlucose(private val maxSeconds: Int) {

    private val records = ArrayList<CGMHistoryEntity>()

    /** Adds records (any order) and recomputes the smooth values of those near the newest. */
    fun append(entities: Array<CGMHistoryEntity>, current: Float) {
        append(entities.toList(), current)
    }

    fun append(entities: List<CGMHistoryEntity>, current: Float) {
        for (e in entities) {
            records.removeAll { it.timeOffset == e.timeOffset && it.sensorId == e.sensorId }
            records.add(e)
        }
        records.sortBy { it.timeOffset }
        val newest = records.lastOrNull()?.timeOffset ?: return
        val oldestKept = newest - maxSeconds / 60
        records.removeAll { it.timeOffset < oldestKept }
        val from = maxOf(0, records.size - refreshLength())
        for (i in from until records.size) {
            val r = records[i]
            val near = records.filter {
                Math.abs(it.timeOffset - r.timeOffset) <= window && it.glucose != null && it.isGlucoseIsValid()
            }
            if (near.isEmpty()) {
                r.smooth = if (current.isNaN()) null else current
                r.smoothState = 0
            } else {
                r.smooth = near.map { it.glucose!!.toFloat() }.average().toFloat()
                r.smoothState = 1
            }
        }
    }

    fun size(): Int = records.size

    companion object {
        private var window = 5
        private var refresh = 18

        /** refreshLength records are reloaded and re-smoothed; window minutes each side. */
        @JvmStatic
        fun init(refreshLength: Int, windowMinutes: Int) {
            refresh = refreshLength
            window = windowMinutes
        }

        @JvmStatic
        fun refreshLength(): Int = refresh

        /** Records to load when the transmitter comes back: enough for a full window. */
        @JvmStatic
        fun loadingLength(): Int = refresh + 2 * window
    }
}
