/*
 * Returns the device's stored identifier and first-time stamp from preferences. An identifier kept
 * under the old key is moved to the new key. Both values are created and saved when either one is
 * missing.
 */
package com.youzan.androidsdk.device

import android.text.TextUtils
import com.youzan.androidsdk.YouzanLog
import com.youzan.androidsdk.model.device.DeviceLogModel
import com.youzan.androidsdk.tool.Preference
import java.util.UUID

class DeviceInfo {
    companion object {
        fun getDeviceInfo(): DeviceLogModel {
            var deviceLog = DeviceLogModel()
            // The current key is read first, and the older key is consulted only when this one is
            // empty.
            var uuid = Preference.instance().getString("du.id", "");
            if (uuid.isEmpty()) {
                uuid = Preference.instance().getString("device.id", "");
                if (uuid.isNotEmpty()) {
                    //数据迁移
                    saveUuid(uuid);
                    // The old key is removed only after its value has been copied, so the
                    // identifier survives the move.
                    Preference.instance().remove("device.id")
                }
            }
            val ftTime = Preference.instance().getString("log.ft.time", "")
            // Both values must be present to be reused; with a stored identifier but no stored
            // time, a fresh random UUID overwrites the stored one.
            if (TextUtils.isEmpty(uuid) || TextUtils.isEmpty(ftTime)) {
                deviceLog = createDeviceLog()
            } else {
                deviceLog.uuid = uuid
                deviceLog.ftTime = ftTime
            }
            return deviceLog
        }

        private fun createDeviceLog(): DeviceLogModel {
            val deviceLog = DeviceLogModel()
            val uuid = UUID.randomUUID().toString()
            // The first-time stamp is wall-clock milliseconds, stored and returned as its decimal
            // string.
            val ftTime = System.currentTimeMillis()
            saveUuid(uuid)
            saveFtTime(ftTime)
            deviceLog.uuid = uuid
            deviceLog.ftTime = ftTime.toString()
            YouzanLog.addLog(YouzanLog.S_EVENT_TYPE_SDK, "写入uuid:" + uuid + " ftTime:" + ftTime)
            return deviceLog
        }

        private fun saveFtTime(ftTime: Long) {
            Preference.instance().setString("log.ft.time", ftTime.toString())
        }

        private fun saveUuid(uuid: String) {
            Preference.instance().setString("du.id", uuid)
        }
    }
}
