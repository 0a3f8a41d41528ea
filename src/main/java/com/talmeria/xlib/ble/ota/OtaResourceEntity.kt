package com.talmeria.xlib.ble.ota

/** A firmware or setting resource offered by the server for a transmitter version. */
class OtaResourceEntity {
    var idx: Long? = null
    var aidexVersion: String? = null
    var fileType: Int = 0
    var version: String? = null
    var localFilePath: String? = null
    var ossFileUrl: String? = null
    var settingContent: String? = null
    var settingType: String? = null
    var settingTypeVersionKey: String? = null
    var settingVersion: String? = null
    var sha256: String? = null
    var resourceVersion: String? = null
}
