package com.talmeria.xlib.util

object StringUtils {
    /**
     * Whether version b is newer than version a, comparing dotted parts as numbers
     * ("1.9.3" < "1.10.0"); a missing part counts as 0.
     */
    @JvmStatic
    fun versionCompare(a: String?, b: String?): Boolean {
        val pa = (a ?: "").split(".")
        val pb = (b ?: "").split(".")
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) return y > x
        }
        return false
    }
}
