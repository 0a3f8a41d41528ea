/*
 * Shared, lazily created coroutine scope on Dispatchers.Default whose coroutines are all children
 * of one private Job.
 */
package com.talmeria.xlib.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class SDKScope : CoroutineScope {

    companion object {
        private var scope: SDKScope? = null

        fun instance() = scope ?: SDKScope().also { scope = it }
    }

    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Default + job

}
