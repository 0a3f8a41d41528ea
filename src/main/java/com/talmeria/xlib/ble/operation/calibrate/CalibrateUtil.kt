package com.talmeria.xlib.ble.operation.calibrate

import com.talmeria.xlib.ble.MessageDistributor
import com.talmeria.xlib.ble.MessageObserver
import com.talmeria.xlib.ble.device.TransmitterManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.entity.CalibrationInfo
import com.microtechmd.solsalio.constant.AidexXOperation
import com.microtechmd.solsalio.entity.BleMessage
import java.util.Date

/** Sends a finger-stick glucose (mg/dL) to the paired transmitter as a calibration. */
object CalibrateUtil {

    /** Fails with 108 without a paired transmitter, 110 when the sensor does not allow it now. */
    fun calibrate(bgValue: Int, callback: OperationCallback) {
        val model = TransmitterManager.instance().default
        if (model == null || !model.isPaired) {
            callback.onFailure(108)
            return
        }
        if (!model.isAllowCalibration()) {
            callback.onFailure(110)
            return
        }
        MessageDistributor.instance().observerAndIntercept(object : MessageObserver {
            override fun onMessage(msg: BleMessage) {
                if (msg.operation != AidexXOperation.CALIBRATION) return
                MessageDistributor.instance().removeObserver()
                if (msg.isSuccess) callback.onSuccess() else callback.onFailure(111)
            }
        })
        model.calibration(CalibrationInfo(bgValue, Date()))
    }
}
