/*
 * Callback that receives timestamped log lines forwarded by LogUtil.
 */
package com.talmeria.xlib.util

interface LogListener {
    fun onLog(msg: String)
}
