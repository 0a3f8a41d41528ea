package com.talmeria.xlib.util

object StringUtils {
    /**
     * Compares dotted versions part by part as numbers ("1.10.0" > "1.9.3"); a missing part
     * counts as 0. Returns 1, 0 or -1.
     */
    @JvmStatic
    fun versionCompare(a: String?, b: String?): Int {
        val pa = (a ?: "").split(".")
        val pb = (b ?: "").split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return if (x > y) 1 else -1
        }
        return 0
    }
}
