/*
 * Uploads CGM-related tracking events to the server: SDK initialisation, Bluetooth state,
 * background restriction and app lifecycle. Each event is an event name and a detail, tagged with
 * the stored sensor serial number. Nothing is sent without a stored server token. Uploads run on
 * the IO scheduler and are held in one CompositeDisposable; disposeAll clears it and cancels
 * uploads still in flight. Successful uploads are ignored and failures are only logged.
 */
package app.cgm3

import android.content.Context
import android.util.Log
import app.account2.UserSession
import io.reactivex.schedulers.Schedulers
import app.rx.addTo
import app.util.PrefsStore
import app.util2.DeviceStatusChecker
import com.ellelor.chronos.patient.module_business.model.cgm.CgmTrackingLogModel

object CgmTrackingLogReporter {

    /**
     * Finished uploads are never removed one by one; they stay in the set until disposeAll clears
     * it.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    @JvmStatic
    fun disposeAll() {
        disposables.clear()
    }

    @JvmStatic
    fun reportSdkInitSucceeded() {
        reportTrackingLog("微泰 SDK 初始化", "成功")
    }

    @JvmStatic
    fun reportSdkInitFailed() {
        reportTrackingLog("微泰 SDK 初始化", "失败")
    }

    @JvmStatic
    fun reportBluetoothOn() {
        reportTrackingLog("蓝牙状态", "已开启")
    }

    @JvmStatic
    fun reportBluetoothOff() {
        reportTrackingLog("蓝牙状态", "已关闭")
    }

    @JvmStatic
    fun reportBackgroundRefresh(context: Context) {
        // Reports "已开启" when battery optimisation is ignored for the app, and "受限制" otherwise.
        val status = if (DeviceStatusChecker.isBatteryOptimizationIgnored(context)) {
            "已开启"
        } else {
            "受限制"
        }
        reportTrackingLog("后台刷新状态", status)
    }

    @JvmStatic
    fun reportTerminating() {
        reportTrackingLog("应用生命周期", "即将终止")
    }

    @JvmStatic
    fun reportForeground() {
        reportTrackingLog("应用生命周期", "进入前台")
    }

    @JvmStatic
    fun reportBackground() {
        reportTrackingLog("应用生命周期", "进入后台")
    }

    @JvmStatic
    fun reportColdStart() {
        reportTrackingLog("应用生命周期", "冷启动")
    }

    private fun reportTrackingLog(eventName: String, detail: String) {
        val token = PrefsStore.getStringOrNull("server_token_2.0.0", "").orEmpty()
        // Without a stored token the event is dropped, not queued.
        if (token.isEmpty()) return

        // The serial number may be empty; the event is still sent.
        val serialNumber = PrefsStore.getStringOrNull("SPK_CGM_SN", "").orEmpty()
        val model = CgmTrackingLogModel(serialNumber, eventName, detail)

        UserSession.uploadTrackingLog(model)
            .subscribeOn(Schedulers.io())
            .subscribe(::onLogReported, ::onLogError)
            .addTo(disposables)
    }

    // 上报成功无需处理
    private fun onLogReported(reportCount: String) {
    }

    private fun onLogError(error: Throwable) {
        Log.e("CgmTrackingLogReporter", "CGM埋点日志上报失败 : $error")
    }
}
