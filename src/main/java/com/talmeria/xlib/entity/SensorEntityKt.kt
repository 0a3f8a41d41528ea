/*
 * Converts epoch milliseconds to whole seconds, rounding half up, e.g. 1500 gives 2.
 */
@file:JvmName("SensorEntityKt")

package com.talmeria.xlib.entity

import java.math.RoundingMode

fun Long.millisToIntSeconds(): Int {
    return this.toBigDecimal().divide("1000".toBigDecimal(), RoundingMode.HALF_UP).toInt()
}
