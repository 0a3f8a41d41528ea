/*
 * Shows and edits CGM alert settings: six alert switches, the system notification switch and the
 * glucose target range. On start it reads the notification permission, asks the server for bind
 * status, user info and alert config, wires the click handlers, and draws the targets from stored
 * prefs. Each alert's state lives in PrefsStore under an SPK_CGM_* key. The server config
 * overwrites it on load, and each tap flips it and uploads the new value under a matching
 * config_type. All subscriptions are added to compositeDisposable.
 */
package com.ellelor.chronos.patient.activity.myself.set

import account.AccountProvider
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.google.gson.Gson
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.cgm.CGMBindStatusModel
import com.ellelor.chronos.patient.module_business.model.cgm.UploadCGMNotificationConfigModel
import app.dialog3.ConfirmBottomDialog
import io.reactivex.rxkotlin.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import app.util.PrefsStore
import io.reactivex.schedulers.Schedulers

class CGMNotificationConfigActivity : BaseMvcActivity() {

    /**
     * Gson is built only on first use, which is the first alert upload.
     */
    private val gsonLazy: Lazy<Gson> = lazy {
        Gson()
    }

    /**
     * Created in initData before the notification switch is wired, because that click handler uses
     * it to ask for confirmation before leaving for system settings while notifications are on.
     */
    private var permissionDialog: ConfirmBottomDialog? = null
    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_cgm_notification_config
    }

    override fun initData() {
        permissionDialog = ConfirmBottomDialog(this)
        initNotificationSwitch()
        loadCgmBindStatus()
        refreshMyInfo()
        loadNotificationConfig()
        bindAlertIcons()
        // Draws the target range from stored values right away; refreshMyInfo calls it again once
        // fresh user info has been stored.
        updateTargetRange()


        findViewById<ImageView>(R.id.img_title_left).setOnClickListener { onBackPressed() }
    }


    /**
     * 初始化通知开关状态
     */
    private fun initNotificationSwitch() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        // Read once here; the icon and the branch in the click handler both use this captured
        // value, not a fresh check on each tap.
        val areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        findViewById<ImageView>(R.id.img_notification).let { img ->
            img.setImageResource(
                if (areNotificationsEnabled) io.rong.callkit.R.mipmap.common_on
                else io.rong.callkit.R.mipmap.common_off
            )
            img.setOnClickListener {
                // 先创建 Intent
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.parse("package:$packageName")
                }

                // When notifications are on, the user must confirm in the bottom dialog before the
                // app details settings page opens; when they are off, it opens directly.
                if (areNotificationsEnabled) {
                    permissionDialog?.setConfirmListener{
                        startActivity(intent)
                        permissionDialog?.dismiss()
                    }?.show()
                } else {
                    startActivity(intent)
                }
            }
        }
    }



    /**
     * 检查 CGM 绑定状态
     */
    private fun isCgmBound(model: CGMBindStatusModel?): Boolean {
        // Returns true only when the model has a non-empty device_id; a null model, a last record
        // with an unbind reason of manual, expire or fault, or any other last record all give
        // false.
        if (model == null) return false

        if (!model.device_id.isNullOrEmpty()) return true

        if (!model.last?.device_id.isNullOrEmpty()) {
            // unbind_reason 为 manual/expire/fault 表示已解绑
            when (model.last?.unbind_reason) {
                "manual", "expire", "fault" -> return false
            }
        }

        return false
    }

    private fun loadCgmBindStatus() {
        // The ln_cgm section is shown only for a bound device; a failed request also hides it.
        AccountProvider.getCGMBindStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { model ->
                    findViewById<LinearLayout>(R.id.ln_cgm).visibility =
                        if (isCgmBound(model)) View.VISIBLE else View.GONE
                },
                { e ->
                    Log.e("CGMConfig", "获取CGM绑定状态失败", e)
                    findViewById<LinearLayout>(R.id.ln_cgm).visibility = View.GONE
                }
            )
            .addTo(compositeDisposable)


    }


    /**
     * 加载通知配置
     */
    private fun loadNotificationConfig() {
        // Server values win: each flag goes through setAlertState, which replaces the local pref
        // and the icon. A failure is only logged.
        AccountProvider.fetchCgmNotification()

            .subscribe(
                { model ->
                    val low_glucose_alert = model.isLow_glucose_alert
                    setAlertState("SPK_CGM_LOW_GLUCOSE_ALERT", low_glucose_alert, findViewById<ImageView>(R.id.img_low_glucose_alert))

                    val high_glucose_alert = model.isHigh_glucose_alert
                    setAlertState("SPK_CGM_HIGH_GLUCOSE_ALERT", high_glucose_alert, findViewById<ImageView>(R.id.img_high_glucose_alert))

                    val rapid_rise_alert = model.isRapid_rise_alert
                    setAlertState("SPK_CGM_RAPID_RISE_ALERT", rapid_rise_alert, findViewById<ImageView>(R.id.img_rapid_rise_alert))

                    val rapid_fall_alert = model.isRapid_fall_alert
                    setAlertState("SPK_CGM_RAPID_FALL_ALERT", rapid_fall_alert, findViewById<ImageView>(R.id.img_rapid_fall_alert))

                    val urgent_glucose_alert = model.isUrgent_glucose_alert
                    setAlertState("SPK_CGM_URGENT_GLUCOSE_ALERT", urgent_glucose_alert, findViewById<ImageView>(R.id.img_urgent_glucose_alert))

                    val signal_loss_alert = model.isSignal_loss_alert
                    setAlertState("SPK_CGM_SIGNAL_LOSS_ALERT", signal_loss_alert, findViewById<ImageView>(R.id.img_signal_loss_alert))
                },
                { throwable ->
                    Log.e("CGMConfig", "获取通知配置失败", throwable)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * 刷新个人信息以获取 CGM 目标值
     */
    private fun refreshMyInfo() {
        AccountProvider.fetchMyInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { newInfo ->
                    AccountProvider.setMyInfo(AccountProvider.convertToMyInfo(newInfo))
                    // Runs after setMyInfo has stored the new info, so updateTargetRange reads the
                    // fresh crowd value.
                    updateTargetRange()
                },
                { throwable ->
                    Log.e("CGMConfig", "刷新CGM目标失败", throwable)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Keeps the pref and the icon in step; the key is the local store key, not the server
     * config_type. A view that is not an ImageView only gets the pref written.
     */
    private fun setAlertState(key: String, enabled: Boolean, icon: View) {
        PrefsStore.putBoolean2(key, enabled)
        (icon as? ImageView)?.setImageResource(
            if (enabled) io.rong.callkit.R.mipmap.common_on else io.rong.callkit.R.mipmap.common_off
        )
    }

    /**
     * 上传通知配置
     */
    private fun uploadAlertConfig(configType: String, enabled: Boolean) {
        val uploadModel = UploadCGMNotificationConfigModel().apply {
            config_type = configType
            // config_type names which alert changes, e.g. low_glucose_alert, and setValue carries
            // the new on/off flag.
            setValue(enabled)
        }
        // 使用 toJson 生成请求体（MediaType 可空）
        val jsonBody = gsonLazy.value.toJson(uploadModel)
        val mediaType = "application/json".toMediaTypeOrNull()
        // toMediaTypeOrNull gives null for a type it cannot parse, and in that case nothing is
        // sent.
        if (mediaType == null) {
            Log.e("zw", "无效MediaType")
            return
        }
        val requestBody: RequestBody = RequestBody.create(mediaType, jsonBody)
        // The result is only logged, since the tap has already updated the local pref and icon.
        AccountProvider.uploadCgmNotificationConfig(requestBody)


            .subscribe(
                {
                    // 成功回调可更新本地状态（已在 toggle 中处理）
                    "设置成功: $configType = $enabled"
                },
                { Log.e("zw", "设置失败: $configType", it) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * 绑定提示图标点击事件
     */
    private fun bindAlertIcons() {
        // 低血糖
        findViewById<ImageView>(R.id.img_low_glucose_alert).bindAlertToggle(
            "SPK_CGM_LOW_GLUCOSE_ALERT",
            "low_glucose_alert"
        )

        // 高血糖
        findViewById<ImageView>(R.id.img_high_glucose_alert).bindAlertToggle(
            "SPK_CGM_HIGH_GLUCOSE_ALERT",
            "high_glucose_alert"
        )

        // 快速上升
        findViewById<ImageView>(R.id.img_rapid_rise_alert).bindAlertToggle(
            "SPK_CGM_RAPID_RISE_ALERT",
            "rapid_rise_alert"
        )

        // 快速下降
        findViewById<ImageView>(R.id.img_rapid_fall_alert).bindAlertToggle(
            "SPK_CGM_RAPID_FALL_ALERT",
            "rapid_fall_alert"
        )

        // 紧急血糖
        findViewById<ImageView>(R.id.img_urgent_glucose_alert).bindAlertToggle(
            "SPK_CGM_URGENT_GLUCOSE_ALERT",
            "urgent_glucose_alert"
        )

        // 丢失信号
        findViewById<ImageView>(R.id.img_signal_loss_alert).bindAlertToggle(
            "SPK_CGM_SIGNAL_LOSS_ALERT",
            "signal_loss_alert"
        )
    }

    /**
     * 为提示图标绑定点击事件
     */
    private fun ImageView.bindAlertToggle(key: String, configType: String) {
        setOnClickListener {
            // A missing pref counts as false, so the first tap on an unset alert turns it on. The
            // pref and icon change before the upload, and the upload's error handler only logs, so
            // the local state stays flipped even if the upload fails.
            val newState = !PrefsStore.getBoolean2(key, false)
            setAlertState(key, newState, this)
            uploadAlertConfig(configType, newState)
        }
    }

    /**
     * 更新目标范围
     */
    private fun updateTargetRange() {
        val myInfo = AccountProvider.getMyInfo()!!
        // The crowd picks the defaults used when nothing is stored: pregnancy gets 3.5 and 7.8,
        // normal or danger gets 3.9 and 10.0. For example, with nothing stored for a normal user,
        // the low label reads 目标3.9mmol/L. Any other crowd leaves both labels unchanged.
        when (myInfo.crowd) {
            "pregnancy" -> {
                findViewById<TextView>(R.id.txt_target_range_low).text =
                    "目标" + PrefsStore.getFloat2("CGM_TARGET_BEFORE_MEAL", 3.5f).toString() + "mmol/L"
                findViewById<TextView>(R.id.txt_target_range_high).text =
                    "目标" + PrefsStore.getFloat2("CGM_TARGET_AFTER_MEAL", 7.8f).toString() + "mmol/L"
            }

            "normal", "danger" -> {
                findViewById<TextView>(R.id.txt_target_range_low).text =
                    "目标" + PrefsStore.getFloat2("CGM_TARGET_BEFORE_MEAL", 3.9f).toString() + "mmol/L"
                findViewById<TextView>(R.id.txt_target_range_high).text =
                    "目标" + PrefsStore.getFloat2("CGM_TARGET_AFTER_MEAL", 10.0f).toString() + "mmol/L"
            }
        }
    }



    /**
     * Null means this screen supplies no page-state view.
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun start() {
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }

}
