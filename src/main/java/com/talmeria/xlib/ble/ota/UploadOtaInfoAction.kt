/*
 * When invoked, starts a coroutine on CGMManager.mainScope to update the given records and returns
 * before the database update finishes.
 */
package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.db.OtaRecordDao
import kotlinx.coroutines.launch

/**
 * 在本地数据库中更新 OTA 记录的上传状态
 * */
internal class UploadOtaInfoAction(
    private val otaRecord: List<OtaInfo>
) : () -> Unit {
    override fun invoke() {
        CGMManager.mainScope.launch {
            OtaRecordDao.updateOtaRecordUploadStates(otaRecord)
        }
    }
}
