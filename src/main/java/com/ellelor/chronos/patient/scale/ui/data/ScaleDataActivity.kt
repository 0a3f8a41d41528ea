/*
 * Shows the user's latest scale reading and latest heart-rate reading, and lets them set a target
 * weight. loadScaleData fetches the weight list, and its success callback then fetches the
 * heart-rate list. Only when both have arrived does onHeartRateListLoaded pick between the empty
 * state and the two update*View methods. scaleDataList, heardRateDataList and targetWeight are
 * shared state, and element 0 of each list is the reading shown. A target confirmed in
 * SoftKeyboardDialog comes back through onWeightConfirmed, which redraws the difference, uploads
 * the target and then refreshes the session's user info; EventBus events for added or deleted
 * readings re-run the whole load.
 */
package com.ellelor.chronos.patient.scale.ui.data

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog

import app.account2.UserSession
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.widget.PageTitleView
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.model.scale.AddScaleDataEventModel
import com.ellelor.chronos.patient.module_business.model.scale.DeleteHeartRateEventModel
import com.ellelor.chronos.patient.module_business.model.scale.DeleteWeightEventModel
import com.ellelor.chronos.patient.module_business.model.scale.FatListModel
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateListModel
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel
import com.ellelor.chronos.patient.module_business.model.scale.WeightTargetUpload
import com.ellelor.chronos.patient.scale.R
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity
import com.umeng.analytics.MobclickAgent
import app.dialog3.CommonHintDialog
import app.dialog3.SoftKeyboardDialog
import app.healthdata.ScaleRepository
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.android.synthetic.main.module_scale_data_activity.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.rx.addTo
import app.scale.BodyCompositionIndicators
import app.util.DateUtil
import app.util.DialogUtils
import app.util.NetworkUtils.NetworkUtil
import app.util.PrefsStore
import app.util.ToastUtils2

/**
 * The activity implements SoftKeyboardDialog.WeightCallback and passes itself to every
 * SoftKeyboardDialog it creates, so target weights typed into the keypad arrive in
 * onWeightConfirmed.
 */
class ScaleDataActivity : BaseMvcActivity(), SoftKeyboardDialog.WeightCallback {
    /**
     * Zero or less means no target is set; this decides which target row is shown. It is set in
     * initData from the session and replaced in onWeightConfirmed only by positive values.
     */
    private var targetWeight: Float = 0.0f
    /**
     * Records every value passed to onWeightConfirmed, including non-positive ones that
     * targetWeight does not take.
     */
    private var lastTargetWeight: Float = 0.0f
    /**
     * Null until the first weight fetch succeeds, empty when the server has no readings; element 0
     * is the reading shown. The `?.size == 0` checks are false for null, so null is not treated as
     * empty.
     */
    private var scaleDataList: ArrayList<ScaleDataModel>? = null
    /**
     * Heart-rate counterpart of scaleDataList, with the same null and empty rules; it is filled
     * only after the weight list has loaded.
     */
    private var heardRateDataList: ArrayList<HeartRateModel>? = null
    /**
     * Taken from the "isMeasureBodyFat" extra with -1 as the default; only 0 can trigger the
     * bare-foot reminder dialog in start().
     */
    private var measure_body_fat_flag: Int = -1
    /**
     * Passed to both list fetches and not changed anywhere in this class, so both requests always
     * ask for the same page.
     */
    private var page_index: Int = 1

    // Shows a placeholder value and hides the unit and the trend icon.
    private fun ImageView.reset(valueView: TextView, unit: TextView) {
        valueView.text = "- -"
        valueView.typeface = Typeface.DEFAULT
        unit.visibility = View.GONE
        this.visibility = View.GONE
    }

    // Level 1 shows the down arrow, level 2 hides the icon, any other level shows the up arrow.
    fun setTrendIcon(imageView: ImageView, level: Int) = when (level) {
        1 -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.mipmap.module_scale_down)
        }
        2 -> {
            imageView.visibility = View.GONE
        }
        else -> {
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(R.mipmap.module_scale_up)
        }
    }

    /**
     * Hides every loading, error and empty view, then fills the weight card from scaleDataList. It
     * expects scaleDataList to be set: a null list skips the empty branch, and the `!!` in the
     * else branch then throws.
     */
    fun updateWeightView() {

        rl_loading.visibility = View.GONE
        network_error.visibility = View.GONE
        no_network_view?.visibility = View.GONE
        empty_view?.visibility = View.GONE
        lin_whole.visibility = View.VISIBLE

        // No readings: every value shows a placeholder, but the target row still works, so a
        // target can be set before the first measurement.
        if (scaleDataList?.size == 0) {

            txt_value.text = "--"
            txt_unit.visibility = View.GONE
            BMI_value.text = "- -"
            BMI_value.typeface = Typeface.DEFAULT
            image_bmi.visibility = View.GONE

            txt_time.visibility = View.GONE

            image_bodyfat.reset(Bodyfat_value, Bodyfat_unit)
            image_muscle.reset(Muscle_value, Muscle_unit)
            image_except_fat.reset(Except_fat_value, Except_fat_unit)
            image_bodywater.reset(Bodywater_value, Bodywater_unit)
            image_protein.reset(Protein_value, Protein_unit)
            image_bonesalt.reset(Bonesalt_value, Bonesalt_unit)
            image_visceral_fat.reset(Visceral_fat_value, Visceral_fat_unit)
            image_metabolicage.reset(Metabolicage_value, Metabolicage_unit)
            image_bmr.reset(Bmr_value, Bmr_unit)


            // With a target but no reading there is nothing to subtract, so the difference shows
            // "--" and only the target itself is filled in.
            if (targetWeight > 0) {
                lin_weight_hasno_target.visibility = View.GONE
                lin_weight_has_target.visibility = View.VISIBLE
                lin_update_target.setOnClickListener { onTargetModifyClick(it) }

                txt_Dvalue.text = "--"
                txt_status.visibility = View.GONE
                txt_target_weight.text = targetWeight.toString() + ""
            } else {
                lin_weight_hasno_target.visibility = View.VISIBLE
                lin_weight_has_target.visibility = View.GONE
                // Opens the numeric keypad prefilled with the current target; the chosen value is
                // delivered through onWeightConfirmed, not through the OK listener.
                lin_weight_hasno_target.setOnClickListener {
                    MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_GOAL")

                    val softKeyboardDialog = SoftKeyboardDialog(
                            this@ScaleDataActivity,
                            this@ScaleDataActivity)
                    softKeyboardDialog.setOkListener {

                    }
                    softKeyboardDialog.show()
                    // The prefill is written after show(), and the safe call skips it when
                    // sportTimeText is null.
                    softKeyboardDialog.sportTimeText?.text = targetWeight.toString() + ""
                }
            }

        } else {

            txt_time.visibility = View.VISIBLE
            // The list is not sorted here, so element 0 is shown as the latest reading in the
            // order the server returned.
            val scaleData = scaleDataList!![0]
            val weight = scaleData.weight
            txt_value.text = weight.toString() + ""
            if (targetWeight > 0) {
                lin_weight_hasno_target.visibility = View.GONE
                lin_weight_has_target.visibility = View.VISIBLE

            } else {
                lin_weight_hasno_target.visibility = View.VISIBLE
                lin_weight_has_target.visibility = View.GONE
            }
            // Bound whether or not a target exists. The row is visible only when there is no
            // target or when the target has been reached (see the equality branch below), so in
            // both cases a tap sets a new target.
            lin_weight_hasno_target.setOnClickListener {
                MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_GOAL")


                val softKeyboardDialog = SoftKeyboardDialog(
                        this@ScaleDataActivity,
                        this@ScaleDataActivity)
                softKeyboardDialog.setOkListener {

                }
                softKeyboardDialog.show()
                softKeyboardDialog.sportTimeText?.text = targetWeight.toString() + ""
            }

            // When a reading exists, the modify button goes to onWeightGoalModifyClick. In the
            // no-reading case it goes to onTargetModifyClick, and after a target is set with no
            // reading it goes to onTargetModifyRetry.
            lin_update_target.setOnClickListener { onWeightGoalModifyClick(it) }


            txt_target_weight.text = targetWeight.toString() + ""
            // Difference to the target, formatted with one decimal. Example: weight 70.0 and
            // target 65.0 take the else branch, so valueD = 5.0 is shown with the lose-weight
            // label. A float gap of 3.46 prints as "3.5", and a gap of 0.04 prints as "0.0".
            if (weight < targetWeight) {

                val valueD = targetWeight - weight
                val decimalFormat = DecimalFormat("##0.0")
                txt_Dvalue.text = decimalFormat.format(valueD.toDouble())
                txt_plus_reduce.text = "还需增重"
                txt_status.visibility = View.GONE
            } else if (weight == targetWeight) {
                lin_weight_hasno_target.visibility = View.VISIBLE
                lin_weight_has_target.visibility = View.GONE
                txt_target_finish.text = "恭喜您！目标体重已完成"
            } else {

                val valueD = weight - targetWeight
                val decimalFormat = DecimalFormat("##0.0")
                txt_Dvalue.text = decimalFormat.format(valueD.toDouble())
                txt_plus_reduce.text = "还需减重"
                txt_status.visibility = View.GONE
            }

            // The full body-composition panel is filled only when body fat, muscle and fat-free
            // weight are all positive. Otherwise the reading is treated as weight-only, and just
            // BMI is shown. The two branches log different analytics events.
            if (scaleData.body_fat > 0 && scaleData.muscle > 0 && scaleData.weight_except_fat > 0) {

                MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_MEASURE_FINISH_BARE")

                BMI_value.text = "" + scaleData.bmi
                Bodyfat_value.text = "" + scaleData.body_fat
                Muscle_value.text = "" + scaleData.muscle
                Except_fat_value.text = "" + scaleData.weight_except_fat
                Bodywater_value.text = "" + scaleData.body_water
                Protein_value.text = "" + scaleData.protein
                Bonesalt_value.text = "" + scaleData.bone_salts
                Visceral_fat_value.text = "" + scaleData.visceral_fat_level
                // A metabolic age of 0 or above 200 is shown as "--" instead of a number.
                if (scaleData.metabolic_age > 200 || scaleData.metabolic_age == 0){
                    Metabolicage_value.text = "--"
                } else {
                    Metabolicage_value.text = "" + scaleData.metabolic_age
                }

                Bmr_value.text = "" + scaleData.basal_metabolic_rate

                // Each level comes from IndicatorCalculator and is turned into an icon by
                // setTrendIcon: 1 shows the down arrow, 2 hides the icon, and any other value
                // shows the up arrow.
                val indicatorsLevel = BodyCompositionIndicators.IndicatorCalculator

                val bmiLevel = indicatorsLevel.getBmiLevel(scaleData, this@ScaleDataActivity)
                val bodyFatLevel = indicatorsLevel.getBodyFatLevel(scaleData, this@ScaleDataActivity)
                val muscleLevel = indicatorsLevel.getMuscleLevel(scaleData, this@ScaleDataActivity)
                val bodyWaterLevel = indicatorsLevel.getBodyWaterLevel(scaleData, this@ScaleDataActivity)
                val boneSaltLevel = indicatorsLevel.getBoneSaltLevel(scaleData, this@ScaleDataActivity)
                val proteinLevel = indicatorsLevel.getProteinLevel(scaleData, this@ScaleDataActivity)
                val visceralFatLevel = indicatorsLevel.getVisceralFatLevel(scaleData, this@ScaleDataActivity)

                setTrendIcon(image_bmi, bmiLevel)
                setTrendIcon(image_bodyfat, bodyFatLevel)
                setTrendIcon(image_muscle, muscleLevel)
                setTrendIcon(image_bodywater, bodyWaterLevel)

                // Bone salt and protein handle one more case: level 3 hides the icon instead of
                // falling through to the up arrow as it would in setTrendIcon.
                if (boneSaltLevel == 3) {
                    image_bonesalt.visibility = View.GONE
                } else {
                    setTrendIcon(image_bonesalt, boneSaltLevel)
                }

                if (proteinLevel == 3) {
                    image_protein.visibility = View.GONE
                } else {
                    setTrendIcon(image_protein, proteinLevel)
                }

                setTrendIcon(image_visceral_fat, visceralFatLevel)

                // Units become visible only for a full reading. The icons for fat-free weight,
                // metabolic age and BMR are not set in this branch, so they keep whatever
                // visibility they had before.
                Bodyfat_unit.visibility = View.VISIBLE
                Muscle_unit.visibility = View.VISIBLE
                Except_fat_unit.visibility = View.VISIBLE
                Bodywater_unit.visibility = View.VISIBLE
                Protein_unit.visibility = View.VISIBLE
                Bonesalt_unit.visibility = View.VISIBLE
                Visceral_fat_unit.visibility = View.VISIBLE
                Metabolicage_unit.visibility = View.VISIBLE

                BMI_value.typeface = Typeface.DEFAULT_BOLD
                Bodyfat_value.typeface = Typeface.DEFAULT_BOLD
                Muscle_value.typeface = Typeface.DEFAULT_BOLD
                Except_fat_value.typeface = Typeface.DEFAULT_BOLD
                Bodywater_value.typeface = Typeface.DEFAULT_BOLD
                Protein_value.typeface = Typeface.DEFAULT_BOLD
                Bonesalt_value.typeface = Typeface.DEFAULT_BOLD
                Visceral_fat_value.typeface = Typeface.DEFAULT_BOLD
                Metabolicage_value.typeface = Typeface.DEFAULT_BOLD
                Bmr_value.typeface = Typeface.DEFAULT_BOLD
                Bmr_unit.visibility = View.VISIBLE

            } else {

                // Weight-only reading: BMI is computed and shown, and every composition value is
                // reset to its placeholder, even if an earlier full reading had filled it.
                MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_MEASURE_FINISH_WEAR")

                val indicatorsLevel = BodyCompositionIndicators.IndicatorCalculator
                val bmiLevel = indicatorsLevel.getBmiLevel(scaleData, this@ScaleDataActivity)
                BMI_value.text = "" + scaleData.bmi

                setTrendIcon(image_bmi, bmiLevel)

                image_bodyfat.reset(Bodyfat_value, Bodyfat_unit)
                image_muscle.reset(Muscle_value, Muscle_unit)
                image_except_fat.reset(Except_fat_value, Except_fat_unit)
                image_bodywater.reset(Bodywater_value, Bodywater_unit)
                image_protein.reset(Protein_value, Protein_unit)
                image_bonesalt.reset(Bonesalt_value, Bonesalt_unit)
                image_visceral_fat.reset(Visceral_fat_value, Visceral_fat_unit)
                image_metabolicage.reset(Metabolicage_value, Metabolicage_unit)
                image_bmr.reset(Bmr_value, Bmr_unit)
            }


            // The time label depends on the date. measured_at is parsed by formatDate as
            // "yyyy-MM-dd HH:mm:ss". When its date part (before the space) equals
            // DateUtil.getToday(), only the time is shown after a today prefix. A reading from the
            // current year shows month, day and time, and an older reading also shows the year.
            val toDay = DateUtil.getToday()
            if (toDay == scaleData.measured_at.split(" ".toRegex()).toTypedArray()[0]) {
                txt_time.text = "今日 " + formatDate(scaleData.measured_at, "HH:mm")
            } else {
                if (scaleData.measured_at.split("-".toRegex()).toTypedArray()[0] == Calendar.getInstance().get(Calendar.YEAR).toString()) {
                    txt_time.text = formatDate(scaleData.measured_at, "MM月dd日 HH:mm")
                } else {
                    txt_time.text = formatDate(scaleData.measured_at, "yyyy年MM月dd日 HH:mm")
                }
            }

            // The listener captures this scaleData, so the detail screen opens with the reading
            // shown at bind time, even if the list is reloaded later.
            rel_weight_detail.setOnClickListener { onWeightDetailClick(scaleData, it) }

        }

        // Bound in both the empty and non-empty cases, so the full weight history can always be
        // opened.
        rel_weight_more.setOnClickListener { onWeightMoreClick(it) }
    }

    /**
     * After a successful upload, shows a toast and refetches the user's info so the session copy
     * holds the new target. initData reads its target from that copy. Errors from the refetch are
     * ignored.
     */
    private fun onTargetWeightSaved(it: String) {
        ToastUtils2.showToast("目标体重设置成功")

        UserSession.fetchMyInfoAndTeams().subscribe({
            refreshUserInfo(it)
        }, {
        })
    }

    /**
     * Replaces the session's cached user info with the refetched model after conversion.
     */
    private fun refreshUserInfo(it: NewMyInfoModel) {
        UserSession.setMyInfo(UserSession.convertToMyInfo(it))
    }

    private fun showSaveError() {
        ToastUtils2.showToast("保存失败，请检查网络")
    }

    private fun onHeartRateMoreClick(it: View?) {
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_HEART_MORE")
        startActivity(Intent(this@ScaleDataActivity, HeartRateListActivity::class.java))
    }

    /**
     * Opens the measurement screen and finishes this one, so this screen is no longer open after
     * the switch.
     */
    private fun onHeartMeasureClick(it: View?) {
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_HEART_MEASURE")

        startActivity(Intent(this@ScaleDataActivity, WeightMeasureActivity::class.java))
        finish()
    }

    private fun onHeartRateDataClick(it: View?) {
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_HEART_MORE")
        startActivity(Intent(this@ScaleDataActivity, HeartRateListActivity::class.java))
    }

    private fun onHeartRateMoreListClick(it: View?) {
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_HEART_MORE")
        startActivity(Intent(this@ScaleDataActivity, HeartRateListActivity::class.java))
    }

    /**
     * Fills the heart-rate card from heardRateDataList. It has the same precondition as
     * updateWeightView: a null list throws at the `!!` below. It does not hide no_network_view;
     * updateWeightView, which runs first, does that.
     */
    fun updateHeartRateView() {
        rl_loading.visibility = View.GONE
        network_error.visibility = View.GONE
        empty_view?.visibility = View.GONE
        lin_whole.visibility = View.VISIBLE

        // No heart-rate readings: the measure prompt replaces the data row, and both the prompt
        // and the "more" link stay clickable.
        if (heardRateDataList?.size == 0) {
            to_measure_rate.visibility = View.VISIBLE
            rate_data.visibility = View.GONE
            rel_heart_rate_more.setOnClickListener { onHeartRateMoreClick(it) }
            lin_goto_measure.setOnClickListener { onHeartMeasureClick(it) }
        } else {
            to_measure_rate.visibility = View.GONE
            rate_data.visibility = View.VISIBLE
            // As with weight, element 0 is taken as the latest reading, and its time label uses
            // the same today / this-year / older rules.
            txt_heart_value.text = heardRateDataList!![0].heart_rate.toString() + ""
            val toDay = DateUtil.getToday()
            if (toDay == heardRateDataList!![0].measured_at.split(" ".toRegex()).toTypedArray()[0]) {
                txt_heart_time.text = "今日 " + formatDate(heardRateDataList!![0].measured_at, "HH:mm")
            } else {
                if (heardRateDataList!![0].measured_at.split("-".toRegex()).toTypedArray()[0] == Calendar.getInstance().get(Calendar.YEAR).toString()) {
                    txt_heart_time.text = formatDate(heardRateDataList!![0].measured_at, "MM月dd日 HH:mm")
                } else {
                    txt_heart_time.text = formatDate(heardRateDataList!![0].measured_at, "yyyy年MM月dd日 HH:mm")
                }
            }
            rate_data.setOnClickListener { onHeartRateDataClick(it) }
            rel_heart_rate_more.setOnClickListener { onHeartRateMoreListClick(it) }
        }
    }

    /**
     * Shown only when both lists are empty. The whole content area is hidden, and only the measure
     * button is bound.
     */
    fun showEmptyState() {
        rl_loading.visibility = View.GONE
        network_error.visibility = View.GONE
        no_network_view?.visibility = View.GONE
        empty_view?.visibility = View.VISIBLE
        lin_whole.visibility = View.GONE
        txt_weight_measure.setOnClickListener { onWeightMeasureClick(it) }
    }

    /**
     * Logs the same analytics event as the heart-measure button, then opens the measurement screen
     * and finishes this one.
     */
    private fun onWeightMeasureClick(it: View?) {
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_HEART_MEASURE")
        startActivity(Intent(this@ScaleDataActivity, WeightMeasureActivity::class.java))
        finish()
    }

    /**
     * Before changing an existing target, confirms with a hint dialog when the session's
     * ktzl_target_tips contains "weight". Otherwise it goes straight to the keypad. It requires
     * the session user info to be present because of the `!!`.
     */
    private fun onTargetModifyClick(it: View?) {
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_GOAL_MODIFY")

        val myInfoModel = UserSession.getMyInfo()

        val self_ktzl_target = myInfoModel!!.ktzl_target_tips

        if (self_ktzl_target.contains("weight")) {
            CommonHintDialog(this@ScaleDataActivity, 0, false)
                    .setTitle(getString(R.string.module_scale_dialog_weight_target))
                    .boldTitle()
                    .hideContent()
                    .setLeftText(getString(R.string.common_cancel))
                    .setRightText(getString(R.string.module_scale_to_modify))
                    .setRightTextColor(resources.getColor(R.color.predefine_font_blue))
                    .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                        override fun onRightClick() {
                            super.onRightClick()

                            val softKeyboardDialog = SoftKeyboardDialog(
                                    this@ScaleDataActivity,
                                    this@ScaleDataActivity)
                            softKeyboardDialog.setOkListener {

                            }
                            softKeyboardDialog.show()
                            softKeyboardDialog.sportTimeText?.text = targetWeight.toString() + ""
                        }
                    }).show()
        } else {
            val softKeyboardDialog = SoftKeyboardDialog(
                    this@ScaleDataActivity,
                    this@ScaleDataActivity)
            softKeyboardDialog.setOkListener {

            }
            softKeyboardDialog.show()
            softKeyboardDialog.sportTimeText?.text = targetWeight.toString() + ""
        }

    }

    /**
     * Same flow as onTargetModifyClick; this is the handler bound to the modify button when a
     * reading exists.
     */
    private fun onWeightGoalModifyClick(it: View?) {
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_GOAL_MODIFY")

        val myInfoModel = UserSession.getMyInfo()

        val self_ktzl_target = myInfoModel!!.ktzl_target_tips

        if (self_ktzl_target.contains("weight")) {
            CommonHintDialog(this@ScaleDataActivity, 0, false)
                    .setTitle(getString(R.string.module_scale_dialog_weight_target))
                    .boldTitle()
                    .hideContent()
                    .setLeftText(getString(R.string.common_cancel))
                    .setRightText(getString(R.string.module_scale_to_modify))
                    .setRightTextColor(resources.getColor(R.color.predefine_font_blue))
                    .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                        override fun onRightClick() {
                            super.onRightClick()

                            val softKeyboardDialog = SoftKeyboardDialog(
                                    this@ScaleDataActivity, this@ScaleDataActivity)
                            softKeyboardDialog.setOkListener {

                            }
                            softKeyboardDialog.show()
                            softKeyboardDialog.sportTimeText?.text = targetWeight.toString() + ""
                        }
                    }).show()
        } else {
            val softKeyboardDialog = SoftKeyboardDialog(
                    this@ScaleDataActivity, this@ScaleDataActivity)
            softKeyboardDialog.setOkListener {

            }
            softKeyboardDialog.show()
            softKeyboardDialog.sportTimeText?.text = targetWeight.toString() + ""
        }

    }

    /**
     * The reading is sent under the extra key "WeightDetial", which the detail screen must read
     * with exactly that spelling.
     */
    private fun onWeightDetailClick(scaleData: ScaleDataModel, it: View) {
        val intent = Intent(this, WeightDetailActivity::class.java)
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_DETAILS")
        intent.putExtra("WeightDetial", scaleData)
        startActivity(intent)
    }

    private fun onWeightMoreClick(it: View?) {
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_WEIGHT_MORE")
        startActivity(Intent(this@ScaleDataActivity, WeightListActivity::class.java))
    }

    /**
     * Stores 1 under "is_remind_dialg", so start() no longer shows the bare-foot reminder.
     */
    private fun onRemindConfirm(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
        PrefsStore.putValue("is_remind_dialg", 1)
    }

    /**
     * Only dismisses, so the reminder shows again on the next weight-only measurement.
     */
    private fun onRemindCancel(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }

    /**
     * Shows the spinner and waits 500 ms on a Handler bound to the calling thread's looper before
     * checking connectivity again.
     */
    private fun onRetryClick(it: View) {
        no_network_view?.visibility = View.GONE
        rl_loading.visibility = View.VISIBLE
        Handler().postDelayed({
            onRetryLoad()
        }, 500)
    }

    /**
     * If still offline, the no-network view comes back. Otherwise a full load starts, which shows
     * its own spinner.
     */
    private fun onRetryLoad() {
        rl_loading.visibility = View.GONE
        if (NetworkUtil.isConnected(this)) {
            loadScaleData()
        } else {
            no_network_view?.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.module_scale_data_activity
    }

    /**
     * First shows the bare-foot reminder when the caller marked the measurement as weight-only
     * (extra 0) and the user has not opted out. Then it loads data or shows the offline view. The
     * retry button is bound only on the offline path.
     */
    override fun start() {

        measure_body_fat_flag = intent.getIntExtra("isMeasureBodyFat", -1)
        if (measure_body_fat_flag == 0 && PrefsStore.getInt2("is_remind_dialg", 0) == 0) {
            MaterialDialog.Builder(this).cancelable(false).content("本次测量只有体重数据，请光脚上秤可测量身体其他数据。\n1.脚部皮肤过于干燥可能影响测量\n2.确保您的脚、脚踝和膝盖没有接触\n3.确保秤表面清洁，不要隔离传感器")
                    .contentGravity(GravityEnum.START).contentColorRes(R.color.black_50)
                    .neutralText("不再提醒").onNeutral { dialog, which -> onRemindConfirm(dialog, which) }
                    .positiveText("知道了").positiveColorRes(R.color.predefine_color_assist_red).onPositive { dialog, which -> onRemindCancel(dialog, which) }.show()
        }

        if (NetworkUtil.isConnected(this)) {
            loadScaleData()
        } else {
            no_network_view?.visibility = View.VISIBLE
            lin_whole.visibility = View.GONE
            txt_retry.setOnClickListener { onRetryClick(it) }

            rl_loading.visibility = View.GONE
        }

    }

    /**
     * Sets up the title bar and chooses the target weight. It uses target_weight by default, or
     * self_weight_target when ktzl_target_tips contains "weight". The three `!!` calls require
     * session user info to exist. It also writes false to the "is_measuring" preference.
     */
    override fun initData() {
        val titleView = serviceHistoryTitle
        titleView.setStyle(PageTitleView.TitleStyle.GRAY)
        titleView.hideTitleBackground()
        titleView.setTitleText(getString(R.string.module_scale_measure_data))
        titleView.setPageBackClickListener { finish() }

        targetWeight = UserSession.getMyInfo()!!.target_weight
        val self_ktzl_target = UserSession.getMyInfo()!!.ktzl_target_tips
        if (self_ktzl_target.contains("weight")) {
            targetWeight = UserSession.getMyInfo()!!.self_weight_target
        }

        PrefsStore.putValue("is_measuring", false)
        DialogUtils.showSaveDialog(this)
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * Reparses a "yyyy-MM-dd HH:mm:ss" string into the given pattern using the default locale.
     * Example: with pattern "HH:mm", a time whose clock part is 08:05:30 becomes "08:05". A
     * ParseException returns "", and a null time makes parse throw a NullPointerException, which
     * is not caught.
     */
    fun formatDate(time: String?, type: String?): String? {
        val sdr = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val sdr1 = SimpleDateFormat(type)
        var date: String? = ""
        try {
            date = sdr1.format(sdr.parse(time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Starts a full reload. It shows the spinner, hides the content and fetches the weight list.
     * The heart-rate fetch runs only after this one succeeds, and any failure in either fetch goes
     * to onErrorPage.
     */
    fun loadScaleData() {
        rl_loading.visibility = View.VISIBLE
        lin_whole.visibility = View.GONE
        val onErrorPage = getOnErrorPage()
        val onCompletePage = getOnCompletePage()
        val onPrePage = getOnPrePage()
        ScaleRepository.fetchFatList(page_index)
                .subscribe({
                    onScaleListLoaded(it)
                }, {
                    onErrorPage(it)
                }, {
                    onCompletePage()
                }, {
                    onPrePage(it)
                })
                .addTo(compositeDisposable)
    }

    /**
     * Stores a copy of the weight list and then starts the heart-rate fetch. Nothing is drawn yet,
     * so if the second fetch fails, the weight data is not shown either.
     */
    private fun onScaleListLoaded(it: FatListModel) {
        scaleDataList = ArrayList(it.scaleDataModels)

        val onErrorPage = getOnErrorPage()
        val onCompletePage = getOnCompletePage()
        val onPrePage = getOnPrePage()
        ScaleRepository.fetchHeartRateList(page_index)
                .subscribe({
                    onHeartRateListLoaded(it)
                }, {
                    onErrorPage(it)
                }, {
                    onCompletePage()
                }, {
                    onPrePage(it)
                })
                .addTo(compositeDisposable)

    }

    /**
     * Runs once both lists are stored. Only when both are empty does it show the empty state; if
     * either has data, both cards are drawn, and the empty one shows its placeholders.
     */
    private fun onHeartRateListLoaded(it: HeartRateListModel) {
        heardRateDataList = ArrayList(it.scaleDataModels)
        if (scaleDataList?.size == 0 && heardRateDataList?.size == 0) {
            showEmptyState()
        } else {
            updateWeightView()
            updateHeartRateView()
        }
    }

    /**
     * After the base handling, replaces the spinner and content with the network-error view.
     * Tapping that view reloads both lists from the start.
     */
    override fun onErrorPage(it: Throwable) {
        super.onErrorPage(it)
        rl_loading.visibility = View.GONE
        network_error.visibility = View.VISIBLE
        lin_whole.visibility = View.GONE
        network_error.setOnClickListener { onNetworkErrorRetry(it) }
    }

    private fun onNetworkErrorRetry(it: View) {
        network_error.visibility = View.GONE
        loadScaleData()
    }

    /**
     * Receives the keypad value. Values of zero or less change only lastTargetWeight. A positive
     * value becomes the new target, the difference is redrawn, and the target is uploaded as Gson
     * JSON of WeightTargetUpload.
     */
    override fun onWeightConfirmed(newTargetWeight: Float) {
        lastTargetWeight = newTargetWeight
        if (newTargetWeight > 0) {
            // The `!!` requires the weight list to have loaded. With no readings there is no
            // difference to compute, and the modify button is rebound to onTargetModifyRetry.
            if (scaleDataList!!.size == 0) {
                lin_weight_hasno_target.visibility = View.GONE
                lin_weight_has_target.visibility = View.VISIBLE
                txt_Dvalue.text = "--"
                txt_status.visibility = View.GONE
                targetWeight = newTargetWeight
                txt_target_weight.text = newTargetWeight.toString() + ""

                lin_update_target.setOnClickListener { onTargetModifyRetry(it) }

                val update = WeightTargetUpload()
                update.weight = newTargetWeight
                val jsonString = Gson().toJson(update)
                ScaleRepository.uploadScaleData(jsonString)
                        .subscribe({
                            onTargetWeightSaved(it)
                        }, {
                            showSaveError()
                        })
            } else {
                lin_weight_hasno_target.visibility = View.GONE
                lin_weight_has_target.visibility = View.VISIBLE

                targetWeight = newTargetWeight
                txt_target_weight.text = targetWeight.toString() + ""
                // Same comparison as in updateWeightView. Example: weight 60.0 and target 62.5
                // give valueD = 2.5, shown as "2.5" with the gain-weight label.
                val weight = scaleDataList!![0].weight
                if (weight < targetWeight) {
                    val valueD = targetWeight - scaleDataList!![0].weight
                    val decimalFormat = DecimalFormat("##0.0")
                    txt_Dvalue.text = decimalFormat.format(valueD.toDouble())
                    txt_plus_reduce.text = "还需增重"
                    txt_status.visibility = View.GONE
                } else {
                    if (scaleDataList!![0].weight == targetWeight) {
                        lin_weight_hasno_target.visibility = View.VISIBLE
                        lin_weight_has_target.visibility = View.GONE
                        txt_target_finish.text = "恭喜您！目标体重已完成"
                    } else {

                        val valueD = scaleDataList!![0].weight - targetWeight
                        val decimalFormat = DecimalFormat("##0.0")
                        txt_Dvalue.text = decimalFormat.format(valueD.toDouble())
                        txt_plus_reduce.text = "还需减重"
                        txt_status.visibility = View.GONE
                    }

                }
                val update = WeightTargetUpload()
                update.weight = newTargetWeight
                val jsonString = Gson().toJson(update)
                ScaleRepository.uploadScaleData(jsonString)
                        .subscribe({
                            onTargetWeightUploaded(it)
                        }, {
                            showSaveErrorToast()
                        })
            }
        }
    }

    /**
     * On a successful upload from the path with a reading, shows the toast and refreshes the
     * session user info the same way as onTargetWeightSaved; refresh errors are ignored.
     */
    private fun onTargetWeightUploaded(it: String) {
        ToastUtils2.showToast("目标体重设置成功")

        UserSession.fetchMyInfoAndTeams().subscribe({
            refreshUserInfoAfterSave(it)
        }, {
        })

    }

    private fun refreshUserInfoAfterSave(it: NewMyInfoModel) {
        UserSession.setMyInfo(UserSession.convertToMyInfo(it))
    }

    private fun showSaveErrorToast() {
        ToastUtils2.showToast("保存失败，请检查网络")
    }

    /**
     * Modify handler bound after a target is set with no readings. It has the same
     * confirm-or-keypad flow as onTargetModifyClick, but logs its analytics event after the dialog
     * is shown.
     */
    private fun onTargetModifyRetry(it: View) {
        val myInfoModel = UserSession.getMyInfo()

        val self_ktzl_target = myInfoModel!!.ktzl_target_tips

        if (self_ktzl_target.contains("weight")) {
            CommonHintDialog(this@ScaleDataActivity, 0, false)
                    .setTitle(getString(R.string.module_scale_dialog_weight_target))
                    .boldTitle()
                    .hideContent()
                    .setLeftText(getString(R.string.common_cancel))
                    .setRightText(getString(R.string.module_scale_to_modify))
                    .setRightTextColor(resources.getColor(R.color.predefine_font_blue))
                    .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                        override fun onRightClick() {
                            super.onRightClick()

                            val softKeyboardDialog = SoftKeyboardDialog(
                                    this@ScaleDataActivity, this@ScaleDataActivity)
                            softKeyboardDialog.setOkListener {

                            }
                            softKeyboardDialog.show()
                            softKeyboardDialog.sportTimeText?.text = targetWeight.toString() + ""
                        }
                    }).show()
        } else {
            val softKeyboardDialog = SoftKeyboardDialog(
                    this@ScaleDataActivity, this@ScaleDataActivity)
            softKeyboardDialog.setOkListener {

            }
            softKeyboardDialog.show()
            softKeyboardDialog.sportTimeText?.text = targetWeight.toString() + ""
        }
        MobclickAgent.onEvent(this@ScaleDataActivity, "EVENT_WEIGHT_DATA_GOAL_MODIFY")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Each EventBus handler runs on the main thread, which the view updates need, and reloads both
     * lists from the start whenever a reading is added or deleted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: DeleteHeartRateEventModel) {
        loadScaleData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: DeleteWeightEventModel) {
        loadScaleData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(myEvent: AddScaleDataEventModel) {
        loadScaleData()
    }
}
