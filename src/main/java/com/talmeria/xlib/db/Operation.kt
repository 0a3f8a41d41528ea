package com.talmeria.xlib.db

/**
 * One database query of this package, run by invoking it (HistoryDAO calls them from its
 * coroutine wrappers).
 */
internal interface Operation<T> {
    suspend fun invoke(): T
}
