/*
 * Logs a system time change and stops the shared BLE adapter's scan while the adapter reports it
 * is not connected.
 */
package com.talmeria.xlib.service

import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.util.LogUtil

internal object RestartScanAction : () -> Unit {
    override fun invoke() {
        restartScan()
    }

    private fun restartScan() {
        LogUtil.eAiDEX("System time modified, restart ble scan")
        // With no adapter, the result is null, which is not false, so nothing is stopped.
        if (AidexBleAdapter.getInstance()?.isConnectState == false) {
            AidexBleAdapter.getInstance()?.executeStopScan()
        }
    }
}
