/*
 * Uploads OTA info only when no OTA version check is pending; otherwise it does nothing.
 */
package com.talmeria.xlib.ble.device

import com.talmeria.xlib.ble.ota.OtaManager

suspend fun checkOtaVersionAndUpload() {
    if (!OtaManager.instance().needCheckOtaVersion()) {
        OtaManager.instance().uploadOtaInfo()
    }
}
