/*
 * Adds a Float.roundToInt extension that delegates to MathJvm.roundToInt.
 */
package math

fun Float.roundToInt() = MathJvm.roundToInt(this)
