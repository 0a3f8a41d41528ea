/*
 * Turns CGM sensor status reports into local alarm notifications and sends connection state to the
 * server. A status must pass a whitelist and a paired-sensor check. The user's alert settings are
 * then fetched on the IO scheduler and routed to sensor-fault messages, or, when a status entity
 * is present, to glucose-level and trend classification. Every alert goes through
 * sendAlertIfChanged, which stores the last sent text in preferences; the same alert is not
 * repeated until a different alert arrives or an in-range or steady reading clears it. All
 * subscriptions share one CompositeDisposable and remove themselves when they finish.
 */
package app.cgm3

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import app.account2.UserSession
import io.reactivex.schedulers.Schedulers
import app.health2.GlucoseUtils
import app.rx.addTo
import app.util.PrefsStore
import com.google.gson.Gson
import com.ellelor.chronos.patient.common.MyApplication
import com.ellelor.chronos.patient.module_business.model.cgm.CGMConnectStatusModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMNotificationModel
import com.ellelor.chronos.patient.module_business.model.cgm.CgmConnectStatusReturnModel
import com.talmeria.xlib.ble.device.DeviceModel
import com.talmeria.xlib.entity.SensorStatusEntity
import okhttp3.MediaType
import okhttp3.RequestBody
import java.util.Date

object CgmPushHandler {

    /**
     * Shared by handleStatus and postConnectStatus. Nothing here clears it; entries are removed
     * one by one in doFinally or right after subscribing.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Only these statuses can lead to a notification; any other status, such as "newSensor", is
     * dropped by handleStatus.
     */
    private val validStatuses = setOf(
        "normal",
        "replace_0",
        "replace_1",
        "expired",
        "noInfo"
    )

    // ── 公开方法 ──

    @JvmStatic
    fun reportStatus(status: String) {
        // Without an entity there is no glucose value, so only fault and signal-loss alerts can
        // result, and "normal" produces nothing.
        handleStatus(status, null)
    }

    /**
     * @param sensorStatusEntity 微泰 SDK 返回的传感器状态实体
     */
    @JvmStatic
    fun reportStatusWithEntity(status: String, sensorStatusEntity: SensorStatusEntity?) {
        handleStatus(status, sensorStatusEntity)
    }

    @JvmStatic
    fun reportConnectStatus(status: String, deviceId: String, bg: Float, trend: Int) {
        // postConnectStatus itself drops the report when the status is "newSensor" or the device
        // ID is blank.
        postConnectStatus(status, deviceId, bg, trend)
    }

    // ── 状态处理 ──

    fun handleStatus(status: String, sensorStatusEntity: SensorStatusEntity? = null) {
        if (!validStatuses.contains(status)) return
        // Processing continues if either the connected flag is set or a sensor serial number is
        // stored; it stops only when both are missing.
        val isConnect = PrefsStore.getBoolean2("SPK_IS_CGM_CONNECTED", false)
        val cgmSn = PrefsStore.getStringOrNull("SPK_CGM_SN", "").orEmpty()
        if (!isConnect && cgmSn.isEmpty()) return
        // The permission check happens before the network fetch, so no request is made when the
        // alarm could not be shown anyway.
        runIfNotificationsEnabled {
            var subscription: io.reactivex.disposables.Disposable? = null
            // The variable is declared first so the doFinally lambda can refer to it; the lambda
            // reads it only when the stream ends.
            subscription = UserSession.fetchCgmNotification()
                .subscribeOn(Schedulers.io())
                .doFinally { subscription?.let { disposables.delete(it) } }
                .subscribe({ model: CGMNotificationModel -> dispatchStatus(sensorStatusEntity, status, model) }, ::logNotifyError)
            subscription.addTo(disposables)
            // If the stream ended before subscribe returned, doFinally ran while the variable was
            // still null, so the finished subscription is removed here instead.
            if (subscription.isDisposed) disposables.delete(subscription)
        }
    }

    /**
     * Applies the same test as CgmAlarmNotifier.canPostNotifications, using the application
     * context.
     */
    private fun runIfNotificationsEnabled(action: () -> Unit) {
        val context: Context = MyApplication.getContext()
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        action()
    }

    private fun dispatchStatus(entity: SensorStatusEntity?, status: String, model: CGMNotificationModel) {
        if (entity != null) {
            notifyWithEntity(model, status, entity)
        } else {
            notifyWithoutEntity(model, status)
        }
    }

    /**
     * A failed settings fetch is only logged; no alert is shown for that status.
     */
    private fun logNotifyError(e: Throwable) {
        Log.e("CGMPushHandler", "通知处理失败", e)
    }

    private fun notifyWithoutEntity(cgmNotificationModel: CGMNotificationModel, status: String) {
        notifyStatus(cgmNotificationModel, status)
    }

    private fun notifyWithEntity(
        cgmNotificationModel: CGMNotificationModel,
        status: String,
        sensorStatusEntity: SensorStatusEntity,
    ) {
        notifyGlucose(cgmNotificationModel, status, sensorStatusEntity)
    }

    private fun notifyStatus(cgmNotificationModel: CGMNotificationModel, status: String) {
        notifySensorFault(cgmNotificationModel, status)
    }

    /**
     * "normal" and unmatched statuses do nothing. "noInfo" alerts only when the signal-loss switch
     * is on. All texts share one dedup key, so sending "replace_1" twice in a row alerts once.
     */
    private fun notifySensorFault(cgmNotificationModel: CGMNotificationModel, status: String) {
        when (status) {
            "replace_0" -> {
                notifySensorAlert("传感器故障，请更换传感器")
            }
            "replace_1" -> {
                notifySensorAlert("请更换传感器")
            }
            "expired" -> {
                notifySensorAlert("传感器过期，请更换传感器")
            }
            "noInfo" -> {
                if (cgmNotificationModel.isSignal_loss_alert) {
                    notifySensorAlert("信号丢失提醒")
                }
            }
        }
    }

    private fun notifyGlucose(
        cgmNotificationModel: CGMNotificationModel,
        status: String,
        sensorStatusEntity: SensorStatusEntity,
    ) {
        // With an entity, a non-normal status still gets only the fault message, and the glucose
        // value is ignored.
        if (status != "normal") {
            notifySensorFault(cgmNotificationModel, status)
            return
        }

        // ── 1. 提取血糖值 ──
        val glucoseNullable = sensorStatusEntity.glucose ?: return
        // A missing glucose value has already returned above, which also skips trend alerts. The
        // thresholds below are mmol/L values, so the reading passes through
        // GlucoseUtils.mgdlToMmol first.
        val glucoseMmolL = GlucoseUtils.mgdlToMmol(glucoseNullable)

        // ── 2. 提取趋势 ──
        val trend = sensorStatusEntity.glucoseTrend

        // ── 3. 格式化时间 ──
        val glucoseTime = sensorStatusEntity.glucoseTime ?: Date()
        val myInfoModel = UserSession.getMyInfo()
        // With no user info, the user is treated as not pregnant.
        val isPregnant = if (null != myInfoModel) {
            "pregnancy" == myInfoModel.getCrowd()
        } else {
            false
        }
        // These are only defaults: 3.5–7.8 for the "pregnancy" crowd, otherwise 3.9–10.0. Stored
        // values read below take priority.
        val glucoseTargetMin = if (isPregnant) 3.5f else 3.9f
        val glucoseTargetMax = if (isPregnant) 7.8f else 10.0f
        // The before-meal key supplies the low bound and the after-meal key the high bound.
        val glucoseTargetMinMmolL = PrefsStore.getFloat2("CGM_TARGET_BEFORE_MEAL", glucoseTargetMin)
        val glucoseTargetMaxMmolL = PrefsStore.getFloat2("CGM_TARGET_AFTER_MEAL", glucoseTargetMax)
        val timeString = DateFormatter.formatDate(glucoseTime, "HH:mm")

        // Example with the 3.9–10.0 defaults and all switches on: 3.5 gives "LOW", 2.8 gives
        // "URGENT_LOW", and 14.2 gives "URGENT_HIGH".
        val glucoseLevel = classifyGlucose(
            glucoseMmolL.toDouble(),
            glucoseTargetMinMmolL.toDouble(),
            glucoseTargetMaxMmolL.toDouble(),
            cgmNotificationModel.isLow_glucose_alert,
            cgmNotificationModel.isHigh_glucose_alert,
            cgmNotificationModel.isUrgent_glucose_alert
        )
        if (glucoseLevel != null) {
            when (glucoseLevel) {
                "URGENT_HIGH" -> notifyGlucoseAlert("紧急高血糖提醒", "${glucoseMmolL}mmol/L", timeString)
                "URGENT_LOW"  -> notifyGlucoseAlert("紧急低血糖提醒", "${glucoseMmolL}mmol/L", timeString)
                "HI"          -> notifyGlucoseAlert("血糖异常提醒", "HI", timeString)
                "LO"          -> notifyGlucoseAlert("血糖异常提醒", "LO", timeString)
                "HIGH"        -> notifyGlucoseAlert("高血糖提醒", "${glucoseMmolL}mmol/L", timeString)
                "LOW"         -> notifyGlucoseAlert("低血糖提醒", "${glucoseMmolL}mmol/L", timeString)
            }
        } else if (glucoseMmolL in glucoseTargetMinMmolL..glucoseTargetMaxMmolL) {
            // An in-range reading clears the shared last-text key, so the next excursion or sensor
            // fault alerts again. A null result outside the range, caused by disabled switches,
            // leaves the key unchanged.
            PrefsStore.putStringOrNull("SPK_CGM_LAST_SENT_TEXT", "")
        }

        // ── 5. 趋势异常通知 ──
        when (trend) {
            // Trend alerts are checked independently of the level result; a reading can raise both
            // a level alert and a trend alert.
            DeviceModel.GlucoseTrend.STEADY -> {
                // A steady trend clears the trend dedup key. Trends other than the three listed
                // leave the key unchanged.
                PrefsStore.putStringOrNull("SPK_CGM_LAST_SENT_TREND_TEXT", "")
            }
            DeviceModel.GlucoseTrend.FAST_UP -> {
                if (cgmNotificationModel.isRapid_rise_alert) {
                    notifyTrendAlert(timeString, " 血糖快速上升，建议记录影响事件")
                }
            }
            DeviceModel.GlucoseTrend.FAST_FALL -> {
                if (cgmNotificationModel.isRapid_fall_alert) {
                    notifyTrendAlert(timeString, " 血糖快速下降，建议记录影响事件")
                }
            }
            else -> {}
        }
    }

    /**
     * 根据血糖值和用户配置判断异常等级
     *
     * @param glucoseMmol                  当前血糖 (mmol/L)
     * @param userLowGlucoseThresholdMmol  用户低血糖阈值
     * @param userHighGlucoseThresholdMmol 用户高血糖阈值
     * @param isLowGlucoseAlertEnabled     低血糖报警开关
     * @param isHighGlucoseAlertEnabled    高血糖报警开关
     * @param isUrgentAlertEnabled         强提醒总开关
     * @return 异常等级: "LO"/"HI"/"LOW"/"HIGH"/"URGENT_LOW"/"URGENT_HIGH" 或 null (正常/无需告警)
     */
    @JvmStatic
    fun classifyGlucose(
        glucoseMmol: Double,
        userLowGlucoseThresholdMmol: Double,
        userHighGlucoseThresholdMmol: Double,
        isLowGlucoseAlertEnabled: Boolean,
        isHighGlucoseAlertEnabled: Boolean,
        isUrgentAlertEnabled: Boolean,
    ): String? {
        // Branch order matters. Below 2.0 or above 25.0 always returns LO or HI, ignoring every
        // switch. The urgent limits (3.0 and 13.9) are only checked once the value is already
        // outside the user range. Example: with a user low bound of 2.5, a reading of 2.6 returns
        // null even though it is ≤ 3.0.
        return when {
            glucoseMmol < 2.0 -> "LO"
            glucoseMmol > 25.0 -> "HI"
            glucoseMmol < userLowGlucoseThresholdMmol -> when {
                isUrgentAlertEnabled && glucoseMmol <= 3.0 -> "URGENT_LOW"
                isLowGlucoseAlertEnabled -> "LOW"
                else -> null
            }

            // Example: high bound 10.0 and a reading of 15.0 give "URGENT_HIGH" when urgent alerts
            // are on, "HIGH" when only high alerts are on, and null otherwise.
            glucoseMmol > userHighGlucoseThresholdMmol -> when {
                isUrgentAlertEnabled && glucoseMmol >= 13.9 -> "URGENT_HIGH"
                isHighGlucoseAlertEnabled -> "HIGH"
                else -> null
            }

            else -> null
        }
    }

    // ── 推送去重 ──

    private fun notifySensorAlert(text: String) {
        // Deduplicates on the full message, since the message is also the body.
        sendAlertIfChanged(
            "SPK_CGM_LAST_SENT_TEXT",
            text,
            body = text,
            type = "传感器异常提醒"
        )
    }

    /**
     * Deduplicates on the title only. A new value with the same title is not sent again, and HI
     * and LO share a title, so one does not re-alert after the other. Example body:
     * "高血糖提醒，12.3mmol/L，14:05".
     */
    private fun notifyGlucoseAlert(title: String, valueText: String, timeText: String) {
        val body = "$title，$valueText，$timeText"
        sendAlertIfChanged(
            "SPK_CGM_LAST_SENT_TEXT",
            title,
            body = body,
            type = "血糖值异常提醒"
        )
    }

    /**
     * Uses its own key, so trend and level alerts never suppress each other; deduplication is on
     * the description, not the time.
     */
    private fun notifyTrendAlert(timeText: String, trendDesc: String) {
        val alertText = "$timeText$trendDesc"
        sendAlertIfChanged(
            "SPK_CGM_LAST_SENT_TREND_TEXT",
            trendDesc,
            body = alertText,
            type = "血糖趋势异常提醒"
        )
    }

    /**
     * The text is stored before showAlarm runs, so it counts as sent even if showAlarm returns
     * without posting. The notification title is always "康伴".
     */
    private fun sendAlertIfChanged(
        key: String,
        matchValue: String,
        body: String,
        type: String,
    ) {
        if (matchValue == PrefsStore.getStringOrNull(key, null)) return
        PrefsStore.putStringOrNull(key, matchValue)
        CgmAlarmNotifier.showAlarm(MyApplication.getContext(), "康伴", body)
    }

    /**
     * A bg of exactly 0.0f is treated as absent and is not set on the model.
     */
    fun postConnectStatus(status: String, deviceId: String, bg: Float, trend: Int) {
        if (!shouldReportConnection(status, deviceId)) {
            return
        }
        val cgmConnectStatusModel = CGMConnectStatusModel().apply { setGlucose_trend(trend) }.also {
            it.setDevice_id(deviceId)
            it.setStatus(status)
            if (0.0f != bg) { it.setBg(bg) }
        }
        // If no JSON body can be built, nothing is sent.
        val body = buildJsonBody(cgmConnectStatusModel) ?: return

        var subscription: io.reactivex.disposables.Disposable? = null
        subscription = UserSession.connectCgm(body)
            .doFinally { subscription?.let { disposables.delete(it) } }
            .subscribe(
                ::onConnectStatusUpdated,
                ::onConnectStatusError
            )
        subscription.addTo(disposables)
        // Covers a stream that ended before subscribe returned, as in handleStatus.
        if (subscription.isDisposed) disposables.delete(subscription)
    }

    /**
     * Checks against the same whitelist that handleStatus uses.
     */
    @JvmStatic
    fun isValidStatus(status: String): Boolean = status in validStatuses

    /**
     * Null, empty or whitespace-only device IDs are never reported, and neither is the "newSensor"
     * status.
     */
    @JvmStatic
    fun shouldReportConnection(status: String, deviceId: String?): Boolean =
        status != "newSensor" && !deviceId.isNullOrBlank()

    private fun buildJsonBody(model: Any): RequestBody? {
        // A media type that fails to parse is logged, and the caller then sends nothing.
        val mediaType = "application/json".toMediaTypeOrNull() ?: run {
            Log.e("CGMPushHandler", "无效MediaType")
            return null
        }
        return RequestBody.create(mediaType, Gson().toJson(model))
    }

    // 上报成功无需处理
    private fun onConnectStatusUpdated(model: CgmConnectStatusReturnModel) {
    }

    /**
     * Only logged; there is no retry.
     */
    private fun onConnectStatusError(e: Throwable) {
        Log.e("CGMPushHandler", "连接状态更新失败", e)
    }
}
