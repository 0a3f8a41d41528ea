/*
 * Builds the SDK's server endpoint URLs by joining a base URL with fixed path constants. Each URL
 * is a computed getter, so every access reads baseUrl and the path variable again.
 */
package com.talmeria.xlib

object Config {
    /**
     * Path suffixes appended to baseUrl by the matching public getters below.
     */
    private var ACCOUNT_AUTHORIZATION = "/authorization"
    private var DEVICE_AUTHORIZATION = "/verificationAuthority"
    private var CGM_HISTORY_UPLOAD = "/saveCgmRecordData"
    private var CAL_HISTORY_UPLOAD = "/saveCalibrationData"
    private var BG_HISTORY_UPLOAD = "/saveBgData"
    private var SENSOR_INFO_UPLOAD = "/saveSensorInfo"
    private var CGM_HISTORY_UPDATE = "/updateCgmRecordForSmooth"

    // Region and flavor are fixed at build time
    val baseUrl: String
        get() = when {
            "cn" == "cn" -> "https://api-cn.vendor.example/api/$middleUrl"
            "aidexx" == "lumiflex" -> "https://open-platform.partner.example/api/$middleUrl"
            else -> "https://api.vendor.example/api/$middleUrl"
        }


    /**
     * Inserted after /api/ in baseUrl, so the account URL ends in
     * /api/platform/sdk-client/authorization.
     */
    private val middleUrl: String
        get() = "platform/sdk-client"

    val accountAuthorizationUrl: String
        get() = "$baseUrl$ACCOUNT_AUTHORIZATION"

    val deviceAuthorizationUrl: String
        get() = "$baseUrl$DEVICE_AUTHORIZATION"

    val cgmUploadUrl: String
        get() = "$baseUrl$CGM_HISTORY_UPLOAD"

    val calUploadUrl: String
        get() = "$baseUrl$CAL_HISTORY_UPLOAD"

    val bgUploadUrl: String
        get() = "$baseUrl$BG_HISTORY_UPLOAD"
    val sensorUploadUrl: String
        get() = "$baseUrl$SENSOR_INFO_UPLOAD"
    val cgmUpDateUrl: String
        get() = "$baseUrl$CGM_HISTORY_UPDATE"
}
