/*
 * Wraps a (String?) -> Unit callback, logging a fixed message before forwarding the update time
 * unchanged.
 */
package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.util.LogUtil

internal class CheckOtaResourceVersionCallback(
    private val callback: (String?) -> Unit,
) : (String?) -> Unit {
    override fun invoke(updateTime: String?) {
        LogUtil.eAiDEX("getOtaSettingLastUpdateTime, 22")
        callback(updateTime)
    }
}
