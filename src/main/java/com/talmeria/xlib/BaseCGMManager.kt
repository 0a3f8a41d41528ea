package com.talmeria.xlib

import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.ble.device.TransmitterManager
import com.microtechmd.solsalio.controller.BleController

/**
 * What the CGM manager shares with its adapter: the advertised names it accepts, the devices
 * seen before the adapter existed, and keeping the adapter in place.
 */
abstract class BaseCGMManager {

    abstract fun getBleNameList(): List<String>

    /** Transmitters seen before the adapter was (re)made. */
    val deviceCache: MutableList<AidexBleAdapter.ScannedDevice> = ArrayList()

    /** The paired transmitter is a Pico (its name carries "Pico"). */
    fun isPico(): Boolean =
        TransmitterManager.instance().default?.entity?.deviceName?.contains("Pico", ignoreCase = true) == true

    /** Makes sure the adapter exists with the current names and is the controllers' radio. */
    fun refreshBleAdapter() {
        val context = CGMManager.getContext() ?: return
        AidexBleAdapter.getInstance()?.deviceStore?.deviceMap?.values?.filterNotNull()?.let {
            deviceCache.clear()
            deviceCache.addAll(it)
        }
        AidexBleAdapter.init(context, getBleNameList())
        BleController.setBleAdapter(AidexBleAdapter.instance)
        AidexBleAdapter.instance?.setDiscoverCallback()
    }

    /** App start: the paired transmitter is loaded and what waits is uploaded. */
    suspend fun onAppCreate() {
        TransmitterManager.instance().loadTransmitter()
        uploadPending()
    }

    /** A new default transmitter: its broadcasts are listened to once it is paired. */
    suspend fun onTransmitterChanged(model: DeviceModel) {
        if (model.isPaired) {
            model.controller?.register()
        }
    }
}
