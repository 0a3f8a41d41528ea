/*
 * Cancels the stored Job on ON_DESTROY; this takes effect only if the observer was added to the
 * owner's Lifecycle before that event.
 */
package com.talmeria.xlib.ble.ota

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job

/**
 * lifecycleOwner 销毁时取消延迟重试的任务
 * */
internal class StartTaskLifecycleObserver(
    private val job: Job,
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        job.cancel()
    }
}
