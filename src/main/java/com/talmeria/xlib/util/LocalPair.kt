package com.talmeria.xlib.util

import java.io.Serializable

/**
 * Serializable only if both values are serializable at runtime; toString prints "(first, second)".
 */
data class LocalPair<out A, out B>(
    /**
     * Returns first value.
     */
    val first: A,

    /**
     * Returns second value.
     */
    val second: B
): Serializable {
    /**
     * Returns string representation of the [LocalPair] including its [first] and [second] values.
     */
    override fun toString(): String = "($first, $second)"
}
