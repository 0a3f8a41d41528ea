package com.talmeria.retro

/**
 * Retrospective smoothing of CGM glucose, one value a minute (NaN where the sensor gave no valid
 * glucose). append adds the newest minutes and returns the smoothed values of the minutes it
 * re-computed, oldest first, the new minutes last: each one is the mean of the valid values within
 * `window` minutes on either side (NaN when there are none). At most maxSeconds of history is kept.
 * init sets the window and how many older minutes each append re-computes.
 */
class SmoothGlucose(private val maxSeconds: Int) {

    private val values = ArrayList<Float>()

    /** Preloads stored history (oldest first) and returns the re-computed tail. */
    fun append(glucoses: FloatArray, current: Float): FloatArray {
        for (g in glucoses) {
            values.add(g)
        }
        val maxKept = maxOf(1, maxSeconds / 60)
        while (values.size > maxKept) {
            values.removeAt(0)
        }
        val count = minOf(values.size, maxOf(refresh, glucoses.size))
        val from = values.size - count
        val result = FloatArray(count)
        for (i in from until values.size) {
            var sum = 0f
            var n = 0
            for (j in maxOf(0, i - window)..minOf(values.size - 1, i + window)) {
                val v = values[j]
                if (!v.isNaN()) {
                    sum += v
                    n++
                }
            }
            result[i - from] = if (n > 0) sum / n else if (i == values.size - 1) current else Float.NaN
        }
        return result
    }

    fun size(): Int = values.size

    companion object {
        private var window = 5
        private var refresh = 18

        /** refreshLength minutes are re-computed on each append; window minutes each side. */
        @JvmStatic
        fun init(refreshLength: Int, windowMinutes: Int) {
            refresh = refreshLength
            window = windowMinutes
        }

        @JvmStatic
        fun refreshLength(): Int = refresh

        /** Minutes to load when the transmitter comes back: enough for a full window. */
        @JvmStatic
        fun loadingLength(): Int = refresh + 2 * window
    }
}
