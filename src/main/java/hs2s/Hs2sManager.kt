package hs2s

import android.os.Handler
import app.bodyfat.AppContextProvider
import app.scale.hs2s.Hs2sScaleHandler
import com.ellelor.chronos.patient.module_business.model.scale.ScaleUserInfo

/**
 * The HS2S body-fat scale as the weighing screen drives it: one scale handler per measuring
 * session (set up with the screen's Handler and the user's body data), registered with the device
 * layer for HS2S callbacks; scan/connect/measure go to that handler.
 */
class Hs2sManager private constructor() {

    object Holder {
        val instance = Hs2sManager()
    }

    private var scaleHandler: Hs2sScaleHandler? = null
    private var callbackHandle = -1

    fun setup(handler: Handler, userInfo: ScaleUserInfo) {
        release()
        val scale = Hs2sScaleHandler(handler, userInfo)
        scaleHandler = scale
        val provider = AppContextProvider.getInstance()
        callbackHandle = provider.registerCallback(scale)
        provider.addCallbackFilter(callbackHandle, "HS2S")
    }

    /** Looks for the scale with this MAC (an empty MAC takes any HS2S). */
    fun scan(mac: String) {
        scaleHandler?.selectDevice(mac)
    }

    fun connect(mac: String) {
        scaleHandler?.bindDevice(mac)
    }

    fun measureHeartRate() {
        scaleHandler?.startMeasure()
    }

    fun stopMeasure() {
        scaleHandler?.stopMeasure()
    }

    fun disconnect() {
        scaleHandler?.stopScan()
    }

    /** Ends the session: disconnects and stops the device layer's callbacks to the handler. */
    fun release() {
        scaleHandler?.stopScan()
        if (callbackHandle >= 0) {
            AppContextProvider.getInstance().unregisterCallback(callbackHandle)
        }
        callbackHandle = -1
        scaleHandler = null
    }
}
