/*
 * Shows the blood-glucose control plan and refreshes it from the server each time the screen
 * resumes. The response fills the HbA1c and meal glucose targets, the category grid, today's or
 * this week's measurement progress, the doctor's remark and the weekly-target label. The request's
 * Disposable is kept in planDisposable and disposed in onPause, so the subscription ends when the
 * screen is no longer in front. The weekly-target label's original text, colours and drawables are
 * copied in initData, so a later response that is not "completed" can put them back. The measure
 * button picks a screen from the latest stored device and its type.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity
import com.ellelor.chronos.patient.activity.measure.MeasureActivity
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.common.MyApplication
import com.ellelor.chronos.patient.measure.ui.measure.Bg1sMeasureActivity
import com.ellelor.chronos.patient.measure.ui.measure.SelectDeviceActivity
import com.ellelor.chronos.patient.module_business.model.sugercontrol.GlucosePlanDetailModel
import com.ellelor.chronos.patient.weiget.MyGridView
import com.ellelor.chronos.patient.weiget.bloodsugercontrol.CustomProgressBar
import com.umeng.analytics.MobclickAgent

import app.diet.adapter.CategoryAdapter
import app.diet.repository.SugarPlanApi
import app.dialog3.CommonHintDialog
import app.core.AppGlobals
import devices.DeviceListStore
import api.ApiObserver
import app.account2.UserSession
import io.reactivex.disposables.Disposable
import app.util.PrefsStore
import app.util2.DensityUtil
import app.util2.StringUtils2

class BloodSugerPlanActivity : BaseMvcActivity() {

    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private var planDialog: CommonHintDialog? = null
    private var planDisposable: Disposable? = null
    /**
     * These three fields hold the glucose_week_target label as the layout defined it. The else
     * branch in onNext uses them to undo the "completed" look set by an earlier response.
     */
    private var weekTargetText: CharSequence? = null
    private var weekTargetColors: ColorStateList? = null
    private var weekTargetDrawables: Array<Drawable?>? = null


    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_bloodsuger_plan
    }

    override fun initData() {
        findViewById<TextView>(R.id.txt_include_title_title).setText(getString(R.string.blood_suger_control_plan))
        // The label is read before any plan response has changed it. Reading it after onNext had
        // marked the week completed would save the completed look as the default.
        val weekTargetView = findViewById<TextView>(R.id.glucose_week_target)
        weekTargetText = weekTargetView.text
        weekTargetColors = weekTargetView.textColors
        weekTargetDrawables = weekTargetView.compoundDrawables
        // Logs two analytics events and opens the custom measurement plan screen.
        findViewById<RelativeLayout>(R.id.rel_self_plan).setOnClickListener {
            MobclickAgent.onEvent(
                activity,
                "EVENT_CONTROL_PROGRAM_BLOOD_SELF_TSETING"
            )
            //      血糖自定义计划
            startActivity(Intent(this, MeasurePlanActivity::class.java))
            MobclickAgent.onEvent(MyApplication.getAppContext(), "MINE_HEALTH_DATA_PLAN")
        }
        findViewById<ImageView>(R.id.img_include_title_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.btn_go_measure).setOnClickListener {
            MobclickAgent.onEvent(activity, "EVENT_WAY_MEASURE", "BLOOD_PROGRAM")
            startMeasureByDevice()
        }


    }

    override fun onResume() {
        super.onResume()
        // The plan is requested on every resume, so the progress shown changes after the user
        // returns from a measurement screen.
        SugarPlanApi.getGlucosePlanDetail().subscribe(object :
            ApiObserver<GlucosePlanDetailModel>() {
            override fun onSubscribe(d: Disposable) {
                planDisposable = d
            }

            override fun onNext(glucosePalnModel: GlucosePlanDetailModel) {
                // A non-positive a1c leaves the layout's default text in place.
                if (glucosePalnModel.target.a1c > 0) {
                    findViewById<TextView>(R.id.txt_a1c).setText("<" + glucosePalnModel.target.a1c)
                }

                // At least two entries are needed; the first two are shown as a range, e.g. 4.4
                // and 7.0 give "4.4-7.0". Shorter lists leave the text unchanged.
                if (glucosePalnModel.target.before_meals != null && glucosePalnModel.target.before_meals.size != 0 && glucosePalnModel.target.before_meals.size > 1) {
                    findViewById<TextView>(R.id.txt_fasting_glucose).setText(
                        glucosePalnModel.target.before_meals.get(0).toString() + "-" +
                                glucosePalnModel.target.before_meals.get(1).toString()
                    )
                }

                if (glucosePalnModel.target.after_meals != null && glucosePalnModel.target.after_meals.size != 0 && glucosePalnModel.target.after_meals.size > 1) {
                    findViewById<TextView>(R.id.txt_after_meal_glucose).setText(
                        glucosePalnModel.target.after_meals.get(0).toString() + "-" +
                                glucosePalnModel.target.after_meals.get(1).toString()
                    )
                }


                // A new adapter is built on every response, replacing whatever the grid showed
                // before.
                val categoryAdapter = CategoryAdapter(
                    applicationContext,
                    glucosePalnModel.task.categories, 0
                )
                findViewById<MyGridView>(R.id.grid_view_suger).adapter = categoryAdapter

                // On a measurement day, day_num holds done and total, e.g. [1, 4] gives
                // "血糖测量(1/4)", and the measure button is shown. day_num needs at least two entries
                // here. On other days the weekday text is shown and the button is removed from the
                // layout.
                if (glucosePalnModel.task.isToday) {
                    findViewById<TextView>(R.id.txt_suger_process).setText(
                        "血糖测量(" + glucosePalnModel.task.day_num.get(
                            0
                        )
                            .toString() + "/" + glucosePalnModel.task.day_num.get(1).toString() + ")"
                    )
                    findViewById<TextView>(R.id.btn_go_measure).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.txt_suger_process).setText(glucosePalnModel.task.weekday)
                    findViewById<TextView>(R.id.btn_go_measure).visibility = View.GONE
                }


                // With an empty or null remark, the whole doctor-advice block is hidden.
                if (TextUtils.isEmpty(glucosePalnModel.remark)) {
                    findViewById<LinearLayout>(R.id.rel_doctor_advice).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.rel_doctor_advice).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.txt_advice).setText(glucosePalnModel.remark)
                }
                // week_num[0] is read as done and week_num[1] as total, e.g. [3, 7] shows "3/7"
                // and gives the bar max 7 and progress 3.
                findViewById<TextView>(R.id.text_process_gluco).setText(
                    glucosePalnModel.task.week_num.get(0)
                        .toString() + "/" + glucosePalnModel.task.week_num.get(1).toString()
                )
                findViewById<CustomProgressBar>(R.id.glucose_progress).setMax(
                    glucosePalnModel.task.week_num.get(
                        1
                    )
                )
                findViewById<CustomProgressBar>(R.id.glucose_progress).setProgress(
                    glucosePalnModel.task.week_num.get(
                        0
                    )
                )
                // The week counts as completed when done equals total, e.g. [7, 7]; [0, 0] also
                // matches.
                if (glucosePalnModel.task.week_num.get(1) == glucosePalnModel.task.week_num.get(0)) {
                    findViewById<TextView>(R.id.glucose_week_target).setText("本周任务已完成")
                    // setCompoundDrawables uses the drawable's bounds as they are, so an 18dp
                    // square is set first; the icon is placed in the end (right) slot.
                    val drawableLeft = resources.getDrawable(R.drawable.ic_glucos_have_finished)
                    drawableLeft.setBounds(
                        0, 0, DensityUtil.dp2px(
                            activity,
                            18
                        ), DensityUtil.dp2px(activity, 18)
                    )
                    findViewById<TextView>(R.id.glucose_week_target).setCompoundDrawables(
                        null,
                        null,
                        drawableLeft,
                        null
                    )
                    findViewById<TextView>(R.id.glucose_week_target).setTextColor(
                        Color.parseColor(
                            "#FF52CC9D"
                        )
                    )
                } else {
                    // The label goes back to its layout state, which undoes a "completed" look
                    // from an earlier resume.
                    val weekTarget = findViewById<TextView>(R.id.glucose_week_target)
                    weekTarget.text = weekTargetText
                    weekTargetColors?.let { weekTarget.setTextColor(it) }
                    val d = weekTargetDrawables
                    if (d != null) {
                        weekTarget.setCompoundDrawables(d[0], d[1], d[2], d[3])
                    }
                }

            }

            // Failures are ignored, so the views keep their previous or layout values.
            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }
        })


    }


    /**
     * Disposed before super.onPause, so the request stops when the screen leaves the foreground;
     * onResume starts a new one.
     */
    override fun onPause() {
        planDisposable?.dispose()
        planDisposable = null
        super.onPause()
    }

    override fun initPageStateView(): IPageStateView? = null

    /**
     * The device list is read from a preference whose key is the user uuid plus "device_list". An
     * empty value goes to device selection.
     */
    private fun startMeasureByDevice() {

        val device_list =
            PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "")
        if (!StringUtils2.isEmpty(device_list)) {
            // Only the device returned by findLatestDevice decides the route: BG1 opens
            // MeasureActivity, and BG1S opens Bg1sMeasureActivity with its device_number passed as
            // "mac". Any other type goes to device selection.
            val deviceInfoModel = DeviceListStore.findLatestDevice(device_list)

            if (deviceInfoModel.device_type == "BG1") {
                MeasureActivity.start(activity)
            } else if (deviceInfoModel.device_type == "BG1S") {
                // BG1S measurement starts only when location is enabled; otherwise the user is
                // offered the system location settings.
                if (AppGlobals.isLocationEnabled) {
                    val intent = Intent(this, Bg1sMeasureActivity::class.java)
                    intent.putExtra("mac", deviceInfoModel.device_number)
                    startActivity(intent)
                } else {
                    showLocationSettingsDialog()
                }
            } else {
                startActivity(Intent(this, SelectDeviceActivity::class.java))
            }

        } else {
            startActivity(Intent(this, SelectDeviceActivity::class.java))
        }
    }

    /**
     * A new dialog replaces planDialog on each call. The left button only dismisses it; the right
     * one opens the system location-source settings and then dismisses.
     */
    private fun showLocationSettingsDialog() {
        planDialog = CommonHintDialog(this, 0, false)
        planDialog!!.setTitle(getString(R.string.open_location_permission))
            .boldTitle()
            .setContentText(getString(R.string.open_location_permission_message))
            .centerContent()
            .setLineSpacing(1.0f, 1.1f)
            .setRightText(getString(R.string.settings))
            .setRightTextColor(resources.getColor(R.color.predefine_font_blue))
            .setLeftText(getString(R.string.cancel))
            .setLeftTextColor(resources.getColor(R.color.predefine_font_blue))
            .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                override fun onLeftClick() {
                    super.onLeftClick()
                    planDialog!!.dismiss()
                }

                override fun onRightClick() {
                    super.onRightClick()
                    val intent = Intent()
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    // FLAG_ACTIVITY_NEW_TASK launches the system settings screen in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity!!.startActivity(intent)
                    planDialog!!.dismiss()
                }
            }).show()
    }

    /**
     * Sets the status bar to the screen's main background colour.
     */
    override fun setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0)
        StatusBarUtil.setStatusBarColorWithMode(
            this,
            ContextCompat.getColor(this, R.color.main_background),
            0
        )
    }

    override fun start() {
    }

}
