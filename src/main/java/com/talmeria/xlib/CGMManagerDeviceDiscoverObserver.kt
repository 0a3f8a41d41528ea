/*
 * Clears the Bluetooth adapter's device-discovery listener when the observed lifecycle owner is
 * destroyed, if an adapter instance exists.
 */
package com.talmeria.xlib

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.talmeria.xlib.ble.AidexBleAdapter

class CGMManagerDeviceDiscoverObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AidexBleAdapter.getInstance()?.setOnDeviceDiscover(null)
    }
}
