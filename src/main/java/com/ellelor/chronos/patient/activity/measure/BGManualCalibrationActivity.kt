/*
 * Lets the user enter a fingerstick blood glucose value, a measurement time and a meal period,
 * then uses them to calibrate a connected CGM sensor. Input is checked in submitCalibration,
 * confirmed in a dialog, then gated in calibrate by two flags that loadCgmInfo fills in
 * asynchronously: sensor worn at least 24 hours, and no calibration in the last 6 hours. The SDK
 * result reaches CalibrateCallback, which on success calls the cloud calibration endpoint and then
 * postMeasurement to upload the reading before returning to MainActivity. The calibrating flag and
 * the button state are shared across these steps so that only one calibration runs at a time.
 */
package com.ellelor.chronos.patient.activity.measure

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.ellelor.chronos.patient.R
import com.alibaba.android.arouter.launcher.ARouter
import app.http.NewApiOperator
import app.network.api.ApiClient
import com.ellelor.chronos.patient.activity.main.MainActivity
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMBindStatusModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMCalibrateInfoModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMCalibrateModel
import app.account2.UserSession
import app.cgm3.CgmSdkWrapper
import app.core.AppGlobals
import app.dialog4.CustomDialogBuilder
import app.dialog4.DialogPosition
import app.rx.ToastUtils2
import io.reactivex.rxkotlin.addTo
import app.text.spans.PeriodPickerDialog
import app.text.spans.TimePickerDialog2
import app.util.PrefsStore
import data.glucose.GlucoseRepository
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import okhttp3.MediaType
import okhttp3.RequestBody

class BGManualCalibrationActivity : BaseMvcActivity() {

    companion object {
        /**
         * Labels offered by the period picker; each entry has a matching case in toPeriodCode and
         * is a possible result of periodOfHour.
         */
        private val mealPeriodOptions = arrayListOf("空腹", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "睡前", "凌晨")

        @RequiresApi(Build.VERSION_CODES.O)
        private val dateTimeFormatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }

    private lateinit var bgValueInput: EditText
    private lateinit var confirmBtn: TextView

    /**
     * Hour and minute of the measurement, kept in 24-hour form; -1 only until initData fills them
     * from the current time.
     */
    private var hour = -1
    private var minute = -1
    private var period = ""

    /**
     * The initial values record the defaults chosen at startup; the code shown here never reads
     * them again.
     */
    private var initialHour = -1
    private var initialMinute = -1
    private var initialPeriod = ""

    /**
     * Starts false, so calibrate refuses with the wear-time message until the bind-status request
     * has answered with a non-empty device_id that is at least 24 hours old.
     */
    private var isOver24Hours = false
    /**
     * Starts true and is only narrowed once the calibrate-info response for the stored serial
     * arrives.
     */
    private var isCalibrationAllowed = true

    /**
     * Set in calibrate and cleared only by resetCalibrationUi, so a successful calibration keeps
     * the button disabled until the screen closes.
     */
    private var calibrating = false

    override fun layoutId(): Int = R.layout.activity_bg_manual_calibration

    override fun initPageStateView(): MultipleStatusView? = null

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, io.rong.callkit.R.color.white), 0)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initData() {
        // Reads bgValueInput further down, so it relies on initView having already assigned the
        // lateinit fields.
        ARouter.getInstance().inject(this)

        // Calibration only makes sense with a live CGM link; without one the screen closes at
        // once.
        val isConnected = PrefsStore.getBoolean2("SPK_IS_CGM_CONNECTED", false)
        if (!isConnected) {
            ToastUtils2.showToast("当前非动态模式，无法进行校准")
            finish()
            return
        }
        val now = Calendar.getInstance()

        hour = now.get(Calendar.HOUR_OF_DAY)
        minute = now.get(Calendar.MINUTE)
        initialHour = hour
        initialMinute = minute
        updateTimeText()

        // Picks a default period from the current hour, for example 14:00 falls in 13..15 and
        // selects the label that toPeriodCode maps to after_lunch.
        period = periodOfHour(hour)
        initialPeriod = period
        findViewById<TextView>(R.id.tvMeasurePeriodValue).text = period

        // 始终显示软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // 请求焦点并延迟弹出输入法
        bgValueInput.requestFocus()
        // The short delay lets the view finish attaching and gain focus; a showSoftInput call made
        // before that is commonly ignored.
        bgValueInput.postDelayed({
            showKeyboard()
        }, 300L)

        // Starts the two background checks that feed isOver24Hours and isCalibrationAllowed.
        loadCgmInfo()
    }

    override fun initView() {
        super.initView()

        bgValueInput = findViewById(R.id.etBgValue)
        confirmBtn = findViewById(R.id.btnSave)

        findViewById<ImageView>(R.id.btnBack).setOnClickListener { onBackPressed() }
        confirmBtn.setOnClickListener { submitCalibration() }

        findViewById<RelativeLayout>(R.id.layoutMeasureTime).setOnClickListener {
            hideKeyboard()
            showTimePicker()
        }
        findViewById<RelativeLayout>(R.id.layoutMeasurePeriod).setOnClickListener {
            hideKeyboard()
            showPeriodPicker()
        }

        // 限制输入值的小数位数
        bgValueInput.filters = arrayOf(DecimalInputFilter())
    }

    /**
     * Rejects any edit that would leave more than one digit after the decimal point; it rebuilds
     * the whole resulting text to decide, because source alone holds only the inserted part.
     */
    private class DecimalInputFilter : InputFilter {
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            // Splices the replacement into the current text, for example dest "5.2" with "3"
            // inserted at position 3 gives "5.23".
            val newValue = dest.toString().substring(0, dstart) +
                    source.toString() +
                    dest.toString().substring(dend)

            // 允许空（删除）、只有小数点的情况（如 "." → 自动变成 "0."）
            if (newValue == ".") {
                // Replaces a lone dot typed into an empty field with "0.", so the field never
                // holds a bare ".".
                return "0."
            }

            // 只允许小数点后最多1位
            val dotIndex = newValue.indexOf('.')
            if (dotIndex >= 0) {
                // For "5.23" the dot is at index 1, so 4 - 1 - 1 = 2 decimal digits, which is too
                // many.
                val decimalDigits = newValue.length - dotIndex - 1
                if (decimalDigits > 1) {
                    // An empty return drops the inserted characters and leaves the field
                    // unchanged.
                    return ""
                }
            }

            // A null return accepts the edit as typed.
            return null
        }
    }

    private fun submitCalibration() {
        // 防止正在校准中的重复点击
        if (calibrating) return

        hideKeyboard()

        // An empty field stops here with a prompt; text that cannot be parsed becomes 0 and is
        // rejected by the range check below.
        val bg = bgValueInput.text.toString().run {
            if (isEmpty()) {
                ToastUtils2.showToast("请录入血糖值")
                return
            }
            toFloatOrNull() ?: 0F
        }

        // Accepted range is 1.1 to 33.3 mmol/L inclusive.
        if (bg < 1.1F || bg > 33.3F) {
            ToastUtils2.showToast("血糖范围为1.1~33.3 mmol/L")
            return
        }
        if (period.isEmpty()) {
            ToastUtils2.showToast("请选择测量时段")
            return
        }

        // 自选时间不能超过当前时间的前5分钟，不能超过当前时间
        val selectedTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Seconds are zeroed on both sides so that comparisons run at whole-minute precision.
        val now = Calendar.getInstance().apply {
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // With now at 10:07 the accepted window is 10:02 through 10:07; 10:08 counts as future and
        // 10:01 as too old.
        val nowMinus5 = now.clone() as Calendar
        nowMinus5.add(Calendar.MINUTE, -5)

        if (selectedTime.after(now)) {
            ToastUtils2.showToast("不能选择未来时间")
            return
        }
        if (selectedTime.before(nowMinus5)) {
            ToastUtils2.showToast("测量时间与当前时间间隔不能超过5分钟")
            return
        }

        // 二次确认弹窗
        showConfirmDialog(bg)
    }

    private fun showConfirmDialog(bg: Float) {
        // The dialog repeats the field text rather than the parsed float, so the user sees exactly
        // what they typed.
        val result = bgValueInput.text.toString() + " mmol/L"
        val message = "确定校准血糖值为\n$result 吗？"
        
        // 创建富文本消息
        val spannableMessage = android.text.SpannableString(message)
        // The value is found inside the message so that only it is coloured, for example "5.6
        // mmol/L" starting after the line break.
        val startIndex = message.indexOf(result)
        val endIndex = startIndex + result.length
        val color = ContextCompat.getColor(this, io.rong.callkit.R.color.ytp_color_text_brand_primary_v2)
        spannableMessage.setSpan(
            android.text.style.ForegroundColorSpan(color),
            startIndex,
            endIndex,
            android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        CustomDialogBuilder(this)
            .setTitle("校验确认")
            .setTitleGravity(DialogPosition.CENTER)
            .setMessage(spannableMessage)
            .setMessageGravity(DialogPosition.CENTER)
            .setNegativeText("取消")
            .setPositiveText("确认")
            .setNegativeListener { dialog -> dialog.dismiss() }
            .setPositiveListener { dialog ->
                dialog.dismiss()
                // calibrate applies its own checks, so confirming here can still end in an info
                // dialog instead of a calibration.
                calibrate(bg)
            }
            .show2()
    }

    /**
     * Receives the sensor SDK's calibration result and continues the flow, holding the request
     * model, the activity and the glucose value for the follow-up calls.
     */
    private class CalibrateCallback(
        private val model: CGMCalibrateModel,
        private val activity: BGManualCalibrationActivity,
        private val f: Float
    ) : CgmSdkWrapper.CalibrateCallback {
        override fun onSuccess() {
            // Serialises the same model that was built in calibrate, carrying bg and device_id.
            val body = RequestBody.create(
                "application/json".toMediaTypeOrNull(),
                Gson().toJson(model).toString()
            )
            // 调用云端校准接口
            NewApiOperator.commonApiOperate3(ApiClient.apiService().correctCgm(body))
                .subscribe({
                    // The reading is uploaded only after both the sensor and the cloud calibration
                    // have succeeded.
                    activity.postMeasurement(f)
                }, {
                    Log.e("BGCalibration", "云端校准接口调用失败", it)
                    // The callback thread is not assumed to be the main thread, so UI changes are
                    // posted to it.
                    activity.runOnUiThread {
                        activity.resetCalibrationUi()
                        ToastUtils2.showToast("网络异常，请稍后重试")
                    }
                }).addTo(activity.compositeDisposable)
        }

        /**
         * code is only logged; every failure code gets the same user message.
         */
        override fun onFailure(code: Int) {
            Log.d("BGCalibration", "校准失败 code=$code")
            // 恢复按钮状态
            activity.runOnUiThread {
                activity.resetCalibrationUi()
                ToastUtils2.showToast("校准失败，请2小时后再试一次")
            }
        }
    }

    /**
     * 调用模组校准
     */
    private fun calibrate(bg: Float) {
        // 防止正在校准中的重复调用
        if (calibrating) return

        // The check order matters: wear time is reported before the 6-hour limit, and neither sets
        // calibrating.
        if (!isOver24Hours) {
            showMessage("建议佩戴24小时后再进行校准")
            return
        }

        // 6小时内只可校准一次
        if (!isCalibrationAllowed) {
            showMessage("6小时内只可校准一次\n请稍后再试")
            return
        }

        // 开始校准
        calibrating = true
        // Disabling and dimming the button, together with calibrating, blocks a second submission
        // while the SDK call is pending.
        confirmBtn.isEnabled = false
        confirmBtn.alpha = 0.5f

        // 获取 CGM 设备 ID（SN）
        val deviceId = PrefsStore.getString2("SPK_CGM_SN", "") ?: ""
        val calibrateModel = CGMCalibrateModel()
        calibrateModel.bg = bg
        calibrateModel.device_id = deviceId

        // The result comes back through CalibrateCallback, which is responsible for resetting the
        // button on failure.
        CgmSdkWrapper.calibrate2(bg, CalibrateCallback(calibrateModel, this, bg))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun loadCgmInfo() {
        // 判断是否已佩戴 24 小时
        UserSession.fetchCgmBindStatus()
            .subscribe({ cgm ->
                if (cgm.device_id.isNotEmpty()) {
                    // Only an entry with a non-empty device_id counts; otherwise the flag keeps
                    // its false default.
                    isOver24Hours = isOver24Hours(cgm.start_time)
                    Log.d("BGCalibration", "ManualCalibration isOver24Hours = $isOver24Hours")
                }
            }, {
                // On error the flag also keeps its default, so calibration stays blocked.
                Log.e("BGCalibration", "ManualCalibration getCGMBindStatus error", it)
            }).addTo(compositeDisposable)

        // 判断是否6小时内已经标定过，6小时内只可标定一次
        val deviceId = PrefsStore.getString2("SPK_CGM_SN", "")
        // No stored serial means the 6-hour check is skipped and calibration stays allowed.
        if (!deviceId.isNullOrEmpty()) {
            UserSession.fetchCgmCalibrateInfo(deviceId)
                .subscribe({ cgmCalibrateInfo ->
                    // 判断是否过期的6个小时
                    if (cgmCalibrateInfo.device_id == deviceId) {
                        // Compares device IDs so that a response for another sensor cannot change
                        // the flag.
                        isCalibrationAllowed = isOver6Hours(cgmCalibrateInfo.correct_time)
                    }
                }, {
                    Log.e("BGCalibration", "ManualCalibration getCalibrateInfo error", it)
                }).addTo(compositeDisposable)
        }
    }

    private fun showTimePicker() {
        val dialog = TimePickerDialog2()
        // Opens on the current selection, not on the initial time.
        dialog.setSelectedTime(hour, minute)
        dialog.setListener(object : TimePickerDialog2.TimeListener {
            override fun onTimeSelected(h: Int, m: Int) {
                hour = h
                minute = m
                updateTimeText()
            }
        })
        dialog.show(supportFragmentManager, "CalibrationTimePicker")
    }

    private fun showPeriodPicker() {
        val dialog = PeriodPickerDialog()
        dialog.setPeriods(mealPeriodOptions)
        // Preselects the current period so the picker opens on it.
        dialog.setPeriod(period)
        dialog.setListener(object : PeriodPickerDialog.PeriodListener {
            override fun onPeriodSelected(p: String) {
                period = p
                findViewById<TextView>(R.id.tvMeasurePeriodValue).text = p
            }
        })
        dialog.show(supportFragmentManager, "CalibrationPeriodPicker")
    }

    private fun updateTimeText() {
        // Zero-pads both parts, for example 9 and 5 show as "09:05".
        findViewById<TextView>(R.id.tvMeasureTimeValue).text =
            String.format("%02d:%02d", hour, minute)
    }

    private fun showMessage(msg: String) {
        CustomDialogBuilder(this)
            .setTitle(msg)
            .setTitleGravity(DialogPosition.CENTER)
            .setPositiveText("知道了")
            .setPositiveListener { d -> d.dismiss() }
            .show2()
    }

    /**
     * Uploads the fingerstick reading as a calibration record, dated today at the chosen hour and
     * minute with seconds cleared.
     */
    private fun postMeasurement(value: Float) {
        val record = MeasureGlucoseModel().apply {
            bg = value
            category = toPeriodCode(period)
            val c = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            measured_at = c.time
            isCalibrate = true
        }

        val json = AppGlobals.getGson().toJson(record)

        GlucoseRepository.uploadMeasure(json)
            .subscribe({ response ->
                ToastUtils2.showToast("校准成功")
                // Returns to the main screen after both success and failure, so a failed upload is
                // only reported by a toast.
                navigateToMain()
            }, {
                Log.e("BGCalibration", "上传血糖失败", it)
                ToastUtils2.showToast("网络异常，请稍后重试")
                navigateToMain()
            }).addTo(compositeDisposable)
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity and removes the
            // activities stacked above it.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }
        startActivity(intent)
        finish()
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(bgValueInput.windowToken, 0)
    }

    // 自动弹出软键盘
    private fun showKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(bgValueInput, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Does not call super; it hides the keyboard first, then finishes directly.
     */
    override fun onBackPressed() {
        hideKeyboard()
        finish()
    }

    override fun start() {
    }

    /**
     * A touch outside the focused text field clears its focus and hides the keyboard; the event is
     * still passed on as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                // Both the rect and rawX/rawY are screen coordinates, so they can be compared
                // directly.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    view.clearFocus()
                    hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun isOver24Hours(startTime: String): Boolean {
        return isOverHours(startTime, 24)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun isOverHours(time: String, hours: Long): Boolean {
        // A blank time and a parse failure both give false.
        if (time.isBlank()) {
            return false
        }
        return try {
            val start = LocalDateTime.parse(time, dateTimeFormatter)
            Duration.between(start, LocalDateTime.now()).toHours() >= hours
        } catch (e: Throwable) {
            Log.e("BGCalibration", "ManualCalibration isOverHours parse error: $time", e)
            false
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun isOver6Hours(startTime: String): Boolean {
        return isOverHours(startTime, 6)
    }

    /**
     * Maps an hour of the day to a default period label; the else branch is only reached for
     * values outside 0..23.
     */
    private fun periodOfHour(hour: Int): String {
        return when (hour) {
            in 0..4 -> "凌晨"
            in 5..8 -> "空腹"
            in 9..10 -> "早餐后"
            in 11..12 -> "午餐前"
            in 13..15 -> "午餐后"
            in 16..18 -> "晚餐前"
            in 19..21 -> "晚餐后"
            in 22..23 -> "睡前"
            else -> "空腹"
        }
    }

    /**
     * Converts a picker label to the code sent with the measurement; an unknown label falls back
     * to before_breakfast.
     */
    private fun toPeriodCode(p: String): String {
        return when (p) {
            "空腹" -> "before_breakfast"
            "早餐后" -> "after_breakfast"
            "午餐前" -> "before_lunch"
            "午餐后" -> "after_lunch"
            "晚餐前" -> "before_dinner"
            "晚餐后" -> "after_dinner"
            "睡前" -> "at_midnight"
            "凌晨" -> "at_dawn"
            else -> "before_breakfast"
        }
    }

    /**
     * Undoes the locking set in calibrate so the user can try again.
     */
    private fun resetCalibrationUi() {
        calibrating = false
        confirmBtn.isEnabled = true
        confirmBtn.alpha = 1f
    }
}
