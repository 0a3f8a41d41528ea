/*
 * Listens for the system Bluetooth state broadcast and passes each on or off change to the shared
 * BLE adapter's stopBtScan, with true for on and false for off.
 */
package com.talmeria.xlib.service

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.talmeria.xlib.ble.AidexBleAdapter

/** Bluetooth switched on: scanning starts again; switched off: it stops. */
class BtStateChangeReceiver : BroadcastReceiver() {

    fun register(context: Context?) {
        // Registers only when a context is given.
        context?.registerReceiver(this, IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        // The turning-on and turning-off states and the ERROR default take no action, and a null
        // adapter instance is skipped.
        when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> AidexBleAdapter.getInstance()?.stopBtScan(true)
            BluetoothAdapter.STATE_OFF -> AidexBleAdapter.getInstance()?.stopBtScan(false)
        }
    }
}
