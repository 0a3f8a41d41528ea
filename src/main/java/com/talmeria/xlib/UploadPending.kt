/*
 * Pushes pending CGM, calibration and blood glucose history in turn, then pending sensor info.
 */
package com.talmeria.xlib

import com.talmeria.xlib.db.TransmitterDAO
import com.talmeria.xlib.service.DataUploadUtil

internal suspend fun uploadPending() {
    DataUploadUtil.uploadCgmHistory()
    DataUploadUtil.uploadCalHistory()
    DataUploadUtil.uploadBgHistory()

    TransmitterDAO.queryNeedUpload()?.let {
        // Sensor info is skipped when there is no sensor id or uploadState is already 2.
        if (it.sensorId != null && it.uploadState != 2) {
            DataUploadUtil.uploadSensorInfo(it)
        }
    }
}
