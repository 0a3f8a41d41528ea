@file:JvmName("DateFormatsExtKt")

package com.talmeria.xlib.util

import java.util.Date

/** The date as formatWithoutZone writes it. */
fun Date.formatWithoutZone(): String = formatWithoutZone(this)
