/*
 * Orders CGM history entries by ascending timestamp, so sorted lists run oldest first.
 */
package com.talmeria.xlib

import com.talmeria.xlib.entity.CGMHistoryEntity

import java.util.Comparator

internal class TimestampComparator<T> : Comparator<CGMHistoryEntity> {
    override fun compare(a: CGMHistoryEntity, b: CGMHistoryEntity): Int =
        compareValues(a.timestamp, b.timestamp)
}
