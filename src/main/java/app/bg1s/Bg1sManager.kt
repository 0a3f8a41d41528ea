/*
 * Keeps one shared Bg1sCallback and its registration handle in the companion, so every
 * Bg1sManager, including Instance, uses the same connection state. connect and connectDirect
 * create the callback, register it with the provider, and filter it to BG1S devices; disconnect
 * releases the device and unregisters the handle. bindDevice, startScan and stopScan need one of
 * those connect calls first, or the lateinit callback throws.
 */
package app.bg1s

import android.content.Context
import android.os.Handler
import app.bodyfat.AppContextProvider

open class Bg1sManager {

    companion object {
        lateinit var bg1sCallback: Bg1sCallback
        /**
         * Holds -1 until a callback is registered; disconnect passes this value to
         * unregisterCallback even when nothing was registered.
         */
        private var deviceHandle = -1

        fun hasCallback(): Boolean {
            return Companion::bg1sCallback.isInitialized
        }
    }
    fun connect(context: Context, handler: Handler, deviceId: String) {
        bg1sCallback = Bg1sCallback(context, handler , deviceId)
        deviceHandle = AppContextProvider.getInstance().registerCallback(bg1sCallback)
        AppContextProvider.getInstance().addDeviceTypeFilter(deviceHandle, "BG1S")
    }

    fun bindDevice(deviceId: String) {
        bg1sCallback.connectDevice(deviceId)
    }

    fun disconnect() {
        if (hasCallback()) {
            bg1sCallback.release()
        }
        AppContextProvider.getInstance().unregisterCallback(deviceHandle)
    }

    fun connectDirect(context: Context, handler: Handler) {
        bg1sCallback = Bg1sCallback(context, handler, true)
        deviceHandle = AppContextProvider.getInstance().registerCallback(bg1sCallback)
        AppContextProvider.getInstance().addDeviceTypeFilter(deviceHandle, "BG1S")
    }

    fun startScan() {
        bg1sCallback.startScan()
    }

    fun stopScan() {
        bg1sCallback.stopScan()
    }

    object Instance : Bg1sManager()
}
