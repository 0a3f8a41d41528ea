/*
 * Suspends the calling coroutine for six seconds, then calls OtaManager.startTask again with the
 * same arguments; if that coroutine is cancelled during the delay, the call is skipped.
 */
package com.talmeria.xlib.ble.ota

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay

/**
 * 延迟 6 秒后重新调用 [OtaManager.startTask]
 * */
internal class StartTaskDelayedRetry(
    private val manager: OtaManager,
    private val mac: String,
    private val filePath: String,
    private val curDeviceVersion: String,
    private val lifecycleOwner: LifecycleOwner,
) {
    suspend fun run() {
        delay(6 * 1000L)
        manager.startTask(mac, filePath, curDeviceVersion, lifecycleOwner)
    }
}
