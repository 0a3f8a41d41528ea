/*
 * Rounds half-even to two decimals via the float's string, so 2.345 gives 2.34.
 */
package com.talmeria.xlib.util

import java.math.BigDecimal
import java.math.RoundingMode

fun roundTwoDigits(f: Float): Float = BigDecimal(f.toString()).setScale(2, RoundingMode.HALF_EVEN).toFloat()
