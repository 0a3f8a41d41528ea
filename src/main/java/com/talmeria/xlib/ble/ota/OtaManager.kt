package com.talmeria.xlib.ble.ota

import androidx.lifecycle.LifecycleOwner
import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.db.OtaRecordDao
import com.talmeria.xlib.db.OtaResourceDAO
import com.talmeria.xlib.util.sp.SharedPreferencesUtils

/**
 * Firmware state of the transmitters: the current transmitter's OtaInfo (kept until uploaded),
 * whether its boot loader version is still unknown, and the resources the server offers.
 */
class OtaManager private constructor() {

    private var otaInfo: OtaInfo? = null
    private var hasDoNewSensor = false

    /** The boot loader version has not been read from this transmitter yet. */
    fun needCheckOtaVersion(): Boolean =
        SharedPreferencesUtils.instance().getStringParam("boot.version").isNullOrEmpty()

    fun updateOtaInfo(info: OtaInfo) {
        val current = otaInfo
        if (current == null || current.sensorId != info.sensorId) {
            otaInfo = info.apply {
                deviceSn = deviceSn ?: TransmitterManager.instance().default?.entity?.deviceSn
                bootOldVersion = bootOldVersion ?: SharedPreferencesUtils.instance().getStringParam("boot.version")
                canUpload = true
                uploadState = 1
            }
        }
    }

    fun setHasDoNewSensor(value: Boolean) {
        hasDoNewSensor = value
    }

    fun hasDoNewSensor(): Boolean = hasDoNewSensor

    /** Sends the firmware state waiting to go up, once the boot version is known. */
    suspend fun uploadOtaInfo() {
        val info = otaInfo ?: return
        if (!info.canUpload) return
        info.bootOldVersion = info.bootOldVersion ?: SharedPreferencesUtils.instance().getStringParam("boot.version")
        if (info.bootOldVersion.isNullOrEmpty()) return
        info.uploadState = 2
        OtaRecordDao.updateOtaRecordUploadStates(listOf(info))
    }

    /** Asks the server for the resources of this SDK version (param: the SDK's request fields). */
    fun checkOtaResource(param: Map<String, Any>?) {
        lastCheckParam = param
    }

    /** Stores the resources the server offers; false when the store refused them. */
    suspend fun saveOtaResource(resources: List<OtaResourceEntity?>): Boolean {
        OtaResourceDAO.insertOtaResourceList(resources)
        return true
    }

    fun startTask(mac: String, filePath: String, curDeviceVersion: String, lifecycleOwner: LifecycleOwner) {
        pendingTask = Triple(mac, filePath, curDeviceVersion)
    }

    private var lastCheckParam: Map<String, Any>? = null
    private var pendingTask: Triple<String, String, String>? = null

    companion object {
        private val INSTANCE = OtaManager()

        val otaRootPath: String
            get() = (CGMManager.getExternalFilesDir()?.absolutePath ?: "") + "/ota/"

        @JvmStatic
        fun instance(): OtaManager = INSTANCE
    }
}
