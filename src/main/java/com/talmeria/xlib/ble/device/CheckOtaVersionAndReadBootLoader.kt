/*
 * When the OTA version still needs checking, asks the BLE adapter, if one exists, for the
 * bootloader version; otherwise uploads OTA info.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.xlib.ble.AidexBleAdapter
import com.talmeria.xlib.ble.ota.OtaManager

suspend fun checkOtaVersionAndReadBootLoader() {
    if (OtaManager.instance().needCheckOtaVersion()) {
        AidexBleAdapter.instance?.readBootLoaderVersion()
    } else {
        OtaManager.instance().uploadOtaInfo()
    }
}
