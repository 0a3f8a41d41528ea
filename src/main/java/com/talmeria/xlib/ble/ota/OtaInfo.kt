package com.talmeria.xlib.ble.ota

/** Firmware state of a transmitter: versions before and after, and whether an update is due. */
class OtaInfo {
    var deviceSn: String? = null
    var sensorId: String? = null
    var needOta: Boolean = false
    var needDpu: Boolean = false
    var appOldVersion: String? = null
    var appNewVersion: String? = null
    var bootOldVersion: String? = null
    var bootNewVersion: String? = null
    var dpOldVersion: String? = null
    var dpNewVersion: String? = null
    var aidexVersion: String? = null
    var appTime: String? = null
    var appTimeZone: String? = null
    var otaWriteRet: Boolean = false
    var canUpload: Boolean = false
    var uploadState: Int = 0
}
