package com.talmeria.xlib.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** The clock or zone changed: the scan restarts so advertisement times line up again. */
class TimeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED -> RestartScanAction.invoke()
        }
    }
}
