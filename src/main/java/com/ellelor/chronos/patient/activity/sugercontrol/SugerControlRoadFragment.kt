/*
 * Runs a home-screen fragment that sends the user to glucose measuring, meal recording or sport
 * recording, and refreshes several plan panels from the network each time onResumeLazy runs.
 * initData wires the three action buttons once. onResumeLazy starts a profile fetch and up to four
 * SugarPlanApi requests. Their observers switch shared sections such as the network-error block
 * and the introduction block, so whichever callback arrives last decides their final visibility.
 * Profile and plan subscriptions collect in one CompositeDisposable, and looked-up views collect
 * in an id-keyed cache; onDestroyView empties both so nothing from an old view hierarchy is
 * reused.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor
import com.ellelor.chronos.patient.activity.measure.MeasureActivity
import com.ellelor.chronos.patient.base.base.error.ApiException
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.measure.ui.measure.Bg1sMeasureActivity
import com.ellelor.chronos.patient.measure.ui.measure.SelectDeviceActivity
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.CategoriesBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.GlucosePlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.HomeDietPlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.HomeSporttPlanModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.MainStatusRemindModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.PutSetReadMode
import com.ellelor.chronos.patient.sport.ui.edit.SportEditActivity
import com.ellelor.chronos.patient.weiget.MyGridView
import com.umeng.analytics.MobclickAgent

import app.account2.UserSession

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import app.diet.adapter.CategoryAdapter

import java.util.ArrayList

import app.util.PrefsStore

import app.util2.StringUtils2
import app.util2.ToastUtil

import devices.DeviceListStore

import app.dialog3.CommonHintDialog

import app.core.AppGlobals

import app.account.AccountManager

import app.diet.repository.SugarPlanApi

import api.ApiObserver

/**
 * Overrides the BaseMvcFragment hooks; lazyLoad stays empty, so all loading happens in
 * onResumeLazy.
 */
class SugerControlRoadFragment : BaseMvcFragment() {

    /**
     * Holds the most recently built location prompt so its own click handlers can dismiss it; each
     * showLocationDialog call replaces it.
     */
    private var locationDialog: CommonHintDialog? = null
    /**
     * Gathers the profile and plan subscriptions started in onResumeLazy. It is cleared rather
     * than disposed, so a cleared composite still accepts subscriptions from later resumes.
     */
    private val disposables = CompositeDisposable()
    /**
     * Maps a layout id to the view found under the fragment's current root; it must be emptied
     * when the view is destroyed, or widgets from the old hierarchy would be returned.
     */
    private val viewCache = mutableMapOf<Int, View>()

    // 从根视图查找控件，并按 id 缓存
    @Suppress("UNCHECKED_CAST")
    override fun <T : View> findViewById(id: Int): T {
        // The cache is checked first. Only a non-null result from view?.findViewById is stored, so
        // a lookup made while the root view is absent is retried on the next call rather than
        // remembered as missing.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id)
            if (cached != null) {
                viewCache[id] = cached
            }
        }
        // The cast is unchecked, so the caller's type argument must match the widget class
        // declared for that id in the layout.
        return cached as T
    }

    override fun getLayoutId(): Int = R.layout.fragment_suger_control_road

    override fun initPageStateView(): IPageStateView? = null

    /**
     * Sets each entry button's listener once. Before navigating, each listener logs an analytics
     * event labelled "HOME". The later plan callbacks only change these buttons' visibility and
     * never replace their listeners.
     */
    override fun initData() {
        findViewById<TextView>(R.id.btn_go_measure).setOnClickListener {
            MobclickAgent.onEvent(getActivity(), "EVENT_WAY_MEASURE", "HOME")
            startMeasureFlow()
        }
        findViewById<TextView>(R.id.btn_go_measure_diet).setOnClickListener {
            MobclickAgent.onEvent(getActivity(), "EVENT_WAY_MEAL", "HOME")
            // The diet record screen opens with no extras. Because of activity?., a click while
            // the fragment is detached starts nothing.
            val intent = Intent(getContext(), DietAddAndEditRecordActivityRefactor::class.java)
            activity?.startActivity(intent)
        }
        findViewById<TextView>(R.id.btn_go_record_sport).setOnClickListener {
            MobclickAgent.onEvent(getActivity(), "EVENT_WAY_SPORT", "HOME")
            val intent = Intent(getContext(), SportEditActivity::class.java)
            activity?.startActivity(intent)
        }
    }

    /**
     * Chooses the measuring screen from the stored device list. A non-empty list whose latest
     * device type is "BG1" goes to MeasureActivity. Type "BG1S" goes to Bg1sMeasureActivity when
     * location is enabled, and shows the location prompt otherwise. Any other type, or an empty
     * list, goes to SelectDeviceActivity. The type comparisons are exact and case-sensitive.
     */
    private fun startMeasureFlow() {
        // The key is the user's uuid followed by "device_list", so each user has a separate list.
        // The default "" sends a user with no stored list to device selection.
        val deviceListJson = PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "")
        if (!StringUtils2.isEmpty(deviceListJson)) {
            val latestDevice = DeviceListStore.instance.findLatestDevice(deviceListJson)
            val deviceType = latestDevice.device_type
            if (deviceType == "BG1") {
                MeasureActivity.start(getActivity())
            } else if (deviceType == "BG1S") {
                // Only the BG1S path checks whether location is enabled; the BG1 path skips that
                // check.
                if (AppGlobals.isLocationEnabled) {
                    val intent = Intent(getContext(), Bg1sMeasureActivity::class.java)
                    // The "mac" extra carries the device_number of the record that
                    // findLatestDevice returned.
                    intent.putExtra("mac", latestDevice.device_number)
                    startActivity(intent)
                } else {
                    showLocationDialog()
                }
            } else {
                // 默认兜底（编码 != BG1/BG1S）
                startActivity(Intent(getContext(), SelectDeviceActivity::class.java))
            }
        } else {
            // 设备列表为空 → 选择设备
            startActivity(Intent(getContext(), SelectDeviceActivity::class.java))
        }
    }

    /**
     * Builds a fresh dialog on every call. The left button only dismisses it. The right button
     * opens the system location settings as a new task and then dismisses. requireActivity throws
     * if the fragment is detached, so this relies on being reached from a click while attached.
     */
    private fun showLocationDialog() {
        locationDialog = CommonHintDialog(requireActivity(), 0, false)
        locationDialog!!.setTitle(getString(R.string.need_location_permission))
            .boldTitle()
            .setContentText(getString(R.string.need_location_permission_message))
            .centerContent()
            .setLineSpacing(1.0f, 1.1f)
            .setRightText(getString(R.string.settings))
            .setRightTextColor(resources.getColor(io.rong.callkit.R.color.predefine_font_blue))
            .setLeftText(getString(R.string.close))
            .setLeftTextColor(resources.getColor(io.rong.callkit.R.color.predefine_font_blue))
            .setListener(object : CommonHintDialog.ClickListenerAdapter() {
                override fun onLeftClick() {
                    super.onLeftClick()
                    // The field points at this same dialog because the listener is attached before
                    // show and before any later call could reassign it.
                    locationDialog!!.dismiss()
                }

                override fun onRightClick() {
                    super.onRightClick()
                    val intent = Intent()
                    // This standard settings action opens the system screen where location
                    // services are switched on.
                    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity!!.startActivity(intent)
                    locationDialog!!.dismiss()
                }
            })
            .show()
    }

    /**
     * Each resume reissues every request below. The profile request updates the stage panel. The
     * three plan requests are gated on account info cached in AccountManager, which is read
     * synchronously here and does not wait for the profile fetch started just above. The remind
     * request runs unconditionally.
     */
    override fun onResumeLazy() {
        super.onResumeLazy()
        // The error consumer is empty, so a failed profile fetch leaves every stage view as it
        // was. ktzl_open values other than 1 and 3 also change nothing here.
        disposables.add(UserSession.fetchMyInfoAndTeams()
            .subscribe(
                { myInfo: NewMyInfoModel ->
                    if (myInfo.ktzl_open == 1) {
                        findViewById<LinearLayout>(R.id.imgIntroduce_rel).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.lin_net_error).setVisibility(View.GONE)
                        findViewById<RelativeLayout>(R.id.rel_over).setVisibility(View.GONE)
                        // Only stage 1 gets the tiaotang image; any other value, such as 0 or 2,
                        // gets the wentang image.
                        if (myInfo.sugar_control_stage == 1) {
                            findViewById<ImageView>(R.id.image_stage).setImageResource(R.mipmap.suger_road_tiaotang_stage)
                            findViewById<TextView>(R.id.txt_right).setText("查看方案")
                            findViewById<RelativeLayout>(R.id.rel_check_plan).setOnClickListener {
                                MobclickAgent.onEvent(getActivity(), "EVENT_HOME_WAY_MORE")
                                val intent = Intent(getContext(), PribeFenPlanActivity::class.java)
                                activity?.startActivity(intent)
                            }
                            // The "_error" views mirror the normal stage views, so the error block
                            // looks the same while its button only shows a network toast.
                            findViewById<ImageView>(R.id.image_stage_error).setImageResource(R.mipmap.suger_road_tiaotang_stage)
                            findViewById<TextView>(R.id.txt_right_error).setText("查看方案")
                            findViewById<RelativeLayout>(R.id.rel_check_plan_error).setOnClickListener {
                                ToastUtil.showToastText("网络异常，请检查网络")
                            }
                        } else {
                            findViewById<ImageView>(R.id.image_stage).setImageResource(R.mipmap.suger_road_wentang_stage)
                            findViewById<TextView>(R.id.txt_right).setText("查看方案")
                            findViewById<RelativeLayout>(R.id.rel_check_plan).setOnClickListener {
                                MobclickAgent.onEvent(getActivity(), "EVENT_HOME_WAY_MORE")
                                val intent = Intent(getContext(), PribeFenPlanActivity::class.java)
                                activity?.startActivity(intent)
                            }
                            findViewById<ImageView>(R.id.image_stage_error).setImageResource(R.mipmap.suger_road_wentang_stage)
                            findViewById<TextView>(R.id.txt_right_error).setText("查看方案")
                            findViewById<RelativeLayout>(R.id.rel_check_plan_error).setOnClickListener {
                                ToastUtil.showToastText("网络异常，请检查网络")
                            }
                        }
                    }
                    // This branch shows the finished block and hides the introduction block. It
                    // leaves lin_net_error unchanged, and its over-button opens the report list.
                    if (myInfo.ktzl_open == 3) {
                        findViewById<RelativeLayout>(R.id.rel_over).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.imgIntroduce_rel).setVisibility(View.GONE)
                        findViewById<RelativeLayout>(R.id.rel_check_plan_over).setOnClickListener {
                            val intent = Intent(getContext(), AssessmentReportListActivity::class.java)
                            activity?.startActivity(intent)
                        }
                        // The error copy gets the finished image, a visible finished label and a
                        // report label, while its button still only shows a toast.
                        findViewById<ImageView>(R.id.image_stage_error).setImageResource(R.mipmap.suger_road_over_stage)
                        findViewById<TextView>(R.id.txt_finished_error).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.txt_right_error).setText("查看报告")
                        findViewById<RelativeLayout>(R.id.rel_check_plan_error).setOnClickListener {
                            ToastUtil.showToastText("网络异常，请检查网络")
                        }
                    }
                },
                { }
            ))

        // Only a cached ktzl_open of 1 starts the glucose, diet and sport requests; other values
        // leave those panels as they were.
        if (AccountManager.getInstance().getMyInfo().ktzl_open == 1) {
            // Every observer in this method adds its disposable in onSubscribe, so clearing the
            // composite in onDestroyView cancels requests still in flight.
            SugarPlanApi.getDefaultGlucosePlan().subscribe(object : ApiObserver<GlucosePlanModel>() {
                override fun onError(throwable: Throwable) {
                    // The diet and sport observers also switch this pair of blocks, so a later
                    // success elsewhere can hide this error block again.
                    findViewById<LinearLayout>(R.id.lin_net_error).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.imgIntroduce_rel).setVisibility(View.GONE)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {}

                override fun onNext(model: GlucosePlanModel) {
                    findViewById<LinearLayout>(R.id.lin_net_error).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.imgIntroduce_rel).setVisibility(View.VISIBLE)
                    // On a plan for today, the label shows day_num[0] over day_num[1]. For
                    // example, [2,4] gives "(2/4)" and keeps the measure button; [4,4] swaps it
                    // for the finished badge. Otherwise the weekday text is shown, the measure
                    // button is hidden, and btn_finished is left unchanged.
                    if (model.isToday()) {
                        findViewById<TextView>(R.id.txt_suger_process).setText(
                            "今日血糖测量(" + model.day_num[0].toString() + "/" + model.day_num[1].toString() + ")"
                        )
                        if (model.day_num[0] == model.day_num[1]) {
                            findViewById<TextView>(R.id.btn_go_measure).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.btn_finished).setVisibility(View.VISIBLE)
                        } else {
                            findViewById<TextView>(R.id.btn_go_measure).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.btn_finished).setVisibility(View.GONE)
                        }
                    } else {
                        findViewById<TextView>(R.id.txt_suger_process).setText(model.weekday)
                        findViewById<TextView>(R.id.btn_go_measure).setVisibility(View.GONE)
                    }
                    // The third argument is 0 for the glucose grid and 1 for the diet grid below.
                    val adapter = CategoryAdapter(getActivity(), model.categories, 0)
                    findViewById<MyGridView>(R.id.grid_view_suger).setAdapter(adapter)
                }
            })

            SugarPlanApi.getHomeDietPlan("0").subscribe(object : ApiObserver<HomeDietPlanModel>() {
                override fun onError(throwable: Throwable) {
                    // Code 16001 hides only the diet sections and leaves the error and
                    // introduction blocks unchanged. Any other error shows the network-error block
                    // and makes the recipe button show a failure toast.
                    if ((throwable as ApiException).code == 16001) {
                        findViewById<LinearLayout>(R.id.lin_diet_model).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.check_recipe).setVisibility(View.GONE)
                    } else {
                        findViewById<LinearLayout>(R.id.lin_net_error).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.imgIntroduce_rel).setVisibility(View.GONE)
                        findViewById<RelativeLayout>(R.id.rel_check_recipe).setOnClickListener {
                            ToastUtil.showToastText("获取失败，请检查您的网络")
                        }
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {}

                override fun onNext(model: HomeDietPlanModel) {
                    findViewById<LinearLayout>(R.id.lin_net_error).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.imgIntroduce_rel).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.lin_diet_model).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.check_recipe).setVisibility(View.VISIBLE)
                    // check_recipe and rel_check_recipe open the same screen: Diet211PlanActivity
                    // when the plan uses default recipes, otherwise DietPlanActivity, both with
                    // now_diet_id. Only rel_check_recipe logs an analytics event.
                    findViewById<LinearLayout>(R.id.check_recipe).setOnClickListener {
                        if (model.isIs_default_recipes()) {
                            val intent = Intent(getContext(), Diet211PlanActivity::class.java)
                            intent.putExtra("now_diet_id", model.now_diet_id)
                            activity?.startActivity(intent)
                        } else {
                            val intent = Intent(getContext(), DietPlanActivity::class.java)
                            intent.putExtra("now_diet_id", model.now_diet_id)
                            activity?.startActivity(intent)
                        }
                    }
                    // && binds tighter than ||, so this reads as (breakfast, lunch, dinner and
                    // extra all 2) or stop == 1.
                    if (model.breakfast == 2 && model.lunch == 2 &&
                        model.dinner == 2 && model.extra == 2 || model.stop == 1
                    ) {
                        // For example, breakfast 2, lunch 1, dinner 2, extra 2 and stop 0 keeps
                        // the sections shown; stop 1 hides them whatever the meal values are.
                        findViewById<LinearLayout>(R.id.lin_diet_model).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.check_recipe).setVisibility(View.GONE)
                    }
                    // For example, a check-in count of 3 against a target of 3 shows the finished
                    // badge instead of the record button. On a day that is not today, the title is
                    // shown and both buttons are hidden.
                    if (model.isIs_today()) {
                        findViewById<TextView>(R.id.txt_diet_process).setText(
                            "今日记录饮食(" + model.today_checkin_number + "/" + model.today_target_number + ")"
                        )
                        if (model.today_checkin_number == model.today_target_number) {
                            findViewById<TextView>(R.id.btn_go_measure_diet).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.btn_finished_diet).setVisibility(View.VISIBLE)
                        } else {
                            findViewById<TextView>(R.id.btn_go_measure_diet).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.btn_finished_diet).setVisibility(View.GONE)
                        }
                    } else {
                        findViewById<TextView>(R.id.txt_diet_process).setText(model.title)
                        findViewById<TextView>(R.id.btn_go_measure_diet).setVisibility(View.GONE)
                        findViewById<TextView>(R.id.btn_finished_diet).setVisibility(View.GONE)
                    }
                    // Each meal flag decides its cell. A value of 2 leaves the meal out, 1 marks
                    // it completed, and any other value includes it as not completed. For example,
                    // breakfast 1, lunch 0, dinner 2 and extra 3 give the cells breakfast done,
                    // lunch open, extra open.
                    val list = ArrayList<CategoriesBean>()
                    val categoriesBeanBreakfast = CategoriesBean()
                    if (model.breakfast != 2) {
                        categoriesBeanBreakfast.category = "breakfast"
                        if (model.breakfast == 1) categoriesBeanBreakfast.setCompleted(true)
                        else categoriesBeanBreakfast.setCompleted(false)
                    }
                    val categoriesBeanLunch = CategoriesBean()
                    if (model.lunch != 2) {
                        categoriesBeanLunch.category = "lunch"
                        if (model.lunch == 1) categoriesBeanLunch.setCompleted(true)
                        else categoriesBeanLunch.setCompleted(false)
                    }
                    val categoriesBeanDinner = CategoriesBean()
                    if (model.dinner != 2) {
                        categoriesBeanDinner.category = "dinner"
                        if (model.dinner == 1) categoriesBeanDinner.setCompleted(true)
                        else categoriesBeanDinner.setCompleted(false)
                    }
                    val categoriesBeanExtra = CategoriesBean()
                    if (model.extra != 2) {
                        categoriesBeanExtra.category = "extra"
                        if (model.extra == 1) categoriesBeanExtra.setCompleted(true)
                        else categoriesBeanExtra.setCompleted(false)
                    }
                    // These repeat the != 2 tests, so beans for excluded meals are built but never
                    // added, and the order is always breakfast, lunch, dinner, extra.
                    if (model.breakfast != 2) list.add(categoriesBeanBreakfast)
                    if (model.lunch != 2) list.add(categoriesBeanLunch)
                    if (model.dinner != 2) list.add(categoriesBeanDinner)
                    if (model.extra != 2) list.add(categoriesBeanExtra)
                    val adapter = CategoryAdapter(getActivity(), list, 1)
                    findViewById<MyGridView>(R.id.grid_view_diet).setAdapter(adapter)
                    findViewById<RelativeLayout>(R.id.rel_check_recipe).setOnClickListener {
                        MobclickAgent.onEvent(getActivity(), "EVENT_HOME_WAY_RECIPE")
                        if (model.isIs_default_recipes()) {
                            val intent = Intent(getContext(), Diet211PlanActivity::class.java)
                            intent.putExtra("now_diet_id", model.now_diet_id)
                            activity?.startActivity(intent)
                        } else {
                            val intent = Intent(getContext(), DietPlanActivity::class.java)
                            intent.putExtra("now_diet_id", model.now_diet_id)
                            activity?.startActivity(intent)
                        }
                    }
                }
            })

            SugarPlanApi.getHomeSportPlan().subscribe(object : ApiObserver<HomeSporttPlanModel>() {
                override fun onError(throwable: Throwable) {
                    // This matches the diet error handling, except that no toast listener is set
                    // on failure.
                    if ((throwable as ApiException).code == 16001) {
                        findViewById<LinearLayout>(R.id.lin_sport_model).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.check_sport_guide).setVisibility(View.GONE)
                    } else {
                        findViewById<LinearLayout>(R.id.lin_net_error).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.imgIntroduce_rel).setVisibility(View.GONE)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                override fun onComplete() {}

                // Both sections are shown first and then hidden again when sport_id is 0 or
                // is_stop is 1.
                override fun onNext(model: HomeSporttPlanModel) {
                    findViewById<LinearLayout>(R.id.lin_net_error).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.imgIntroduce_rel).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.lin_sport_model).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.check_sport_guide).setVisibility(View.VISIBLE)
                    if (model.sport_id == 0 || model.is_stop == 1) {
                        findViewById<LinearLayout>(R.id.lin_sport_model).setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.check_sport_guide).setVisibility(View.GONE)
                    } else {
                        findViewById<LinearLayout>(R.id.lin_sport_model).setVisibility(View.VISIBLE)
                        findViewById<LinearLayout>(R.id.check_sport_guide).setVisibility(View.VISIBLE)
                    }
                    // Joins the recommendations with newlines and no trailing newline; for
                    // example, ["a","b","c"] gives "a\nb\nc". A null or empty list gives "", which
                    // clears any earlier text.
                    var sportList = ""
                    if (model.recommend_list != null && model.recommend_list.size > 0) {
                        for (i in model.recommend_list.indices) {
                            if (i == model.recommend_list.size - 1) {
                                sportList = sportList + model.recommend_list[i]
                            } else {
                                sportList = sportList + model.recommend_list[i] + "\n"
                            }
                        }
                    }
                    findViewById<TextView>(R.id.txt_sport).setText(sportList)
                    // With a target for today, the label is fixed at 1/1 or 0/1 depending on
                    // whether today_activity is 1. Otherwise the label is prefixed with next_day
                    // and both sport buttons are hidden.
                    if (model.today_activity_target == 1) {
                        if (model.today_activity == 1) {
                            findViewById<TextView>(R.id.txt_sport_process).setText("今日记录运动(1/1)")
                            findViewById<TextView>(R.id.btn_finished_sport).setVisibility(View.VISIBLE)
                            findViewById<TextView>(R.id.btn_go_record_sport).setVisibility(View.GONE)
                        } else {
                            findViewById<TextView>(R.id.txt_sport_process).setText("今日记录运动(0/1)")
                            findViewById<TextView>(R.id.btn_finished_sport).setVisibility(View.GONE)
                            findViewById<TextView>(R.id.btn_go_record_sport).setVisibility(View.VISIBLE)
                        }
                    } else {
                        findViewById<TextView>(R.id.txt_sport_process).setText(
                            "" + model.next_day + "记录运动（0/1）"
                        )
                        findViewById<TextView>(R.id.btn_finished_sport).setVisibility(View.GONE)
                        findViewById<TextView>(R.id.btn_go_record_sport).setVisibility(View.GONE)
                    }
                    // Both sport-guide entries log the same event and open SportGuideActivity with
                    // the same sport_id.
                    findViewById<RelativeLayout>(R.id.rel_sport_guide).setOnClickListener {
                        MobclickAgent.onEvent(getActivity(), "EVENT_SPORT_INSTRUCTION", "HOME")
                        val intent = Intent(getContext(), SportGuideActivity::class.java)
                        intent.putExtra("sport_id", model.sport_id)
                        activity?.startActivity(intent)
                    }
                    findViewById<LinearLayout>(R.id.check_sport_guide).setOnClickListener {
                        MobclickAgent.onEvent(getActivity(), "EVENT_SPORT_INSTRUCTION", "HOME")
                        val intent = Intent(getContext(), SportGuideActivity::class.java)
                        intent.putExtra("sport_id", model.sport_id)
                        activity?.startActivity(intent)
                    }
                }
            })
        }

        // The !! throws if UserSession has no uuid, so a signed-in user is a precondition for
        // every resume.
        SugarPlanApi.getMainStatusRemind(UserSession.getUserUuid()!!).subscribe(object : ApiObserver<MainStatusRemindModel>() {
            override fun onError(throwable: Throwable) {
                findViewById<LinearLayout>(R.id.lin_remind).setVisibility(View.GONE)
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

            override fun onComplete() {}

            override fun onNext(model: MainStatusRemindModel) {
                // An id of 0 hides the strip. Otherwise the strip is shown and the message is
                // displayed without its last four characters; for example, a 10-character message
                // shows its first 6. A message of 4 characters or fewer keeps the previous text.
                if (model.id == 0) {
                    findViewById<LinearLayout>(R.id.lin_remind).setVisibility(View.GONE)
                } else {
                    findViewById<LinearLayout>(R.id.lin_remind).setVisibility(View.VISIBLE)
                    if (model.message.length > 4) {
                        findViewById<TextView>(R.id.txt_report).setText(model.message.substring(0, model.message.length - 4))
                    }
                }
                // "programme" opens PribeFenPlanActivity. Any other value opens ReportH5Activity
                // with category_id, and adds independency_cat only when category_name is "sport"
                // or "diet".
                if (model.programme_or_assess.equals("programme")) {
                    findViewById<LinearLayout>(R.id.lin_click_check).setOnClickListener {
                        MobclickAgent.onEvent(getActivity(), "EVENT_HOME_WAY_REMIND")
                        val intent = Intent(getContext(), PribeFenPlanActivity::class.java)
                        getContext()!!.startActivity(intent)
                        val putSetReadMode = PutSetReadMode()
                        putSetReadMode.id = model.id
                        putSetReadMode.source = 1
                        // The read mark is sent as JSON with source 1 after navigation starts. All
                        // observer callbacks are empty and its disposable is not added to the
                        // composite, so the post is not cancelled with the view.
                        SugarPlanApi.postPlanType(Gson().toJson(putSetReadMode)).subscribe(object : ApiObserver<Any>() {
                            override fun onError(throwable: Throwable) {}
                            override fun onSubscribe(d: Disposable) {}
                            override fun onComplete() {}
                            override fun onNext(o: Any) {}
                        })
                    }
                } else {
                    findViewById<LinearLayout>(R.id.lin_click_check).setOnClickListener {
                        MobclickAgent.onEvent(getActivity(), "EVENT_HOME_WAY_REMIND")
                        val intent = Intent(getContext(), ReportH5Activity::class.java)
                        intent.putExtra("category_id", model.category_id)
                        if (model.category_name.equals("sport")) {
                            intent.putExtra("independency_cat", "sport")
                        } else if (model.category_name.equals("diet")) {
                            intent.putExtra("independency_cat", "diet")
                        }
                        getContext()!!.startActivity(intent)
                        val putSetReadMode = PutSetReadMode()
                        putSetReadMode.id = model.id
                        putSetReadMode.source = 1
                        SugarPlanApi.postPlanType(Gson().toJson(putSetReadMode)).subscribe(object : ApiObserver<Any>() {
                            override fun onError(throwable: Throwable) {}
                            override fun onSubscribe(d: Disposable) {}
                            override fun onComplete() {}
                            override fun onNext(o: Any) {}
                        })
                    }
                }
                // A nonzero id_vip_guide shows the guide entry. Its click opens the guide list and
                // posts model.id with source 8, using the same fire-and-forget observer.
                if (model.id_vip_guide == 0) {
                    findViewById<LinearLayout>(R.id.check_single_guide).setVisibility(View.GONE)
                } else {
                    findViewById<LinearLayout>(R.id.check_single_guide).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.check_single_guide).setOnClickListener {
                        MobclickAgent.onEvent(getActivity(), "DIRECTION", "HOME_WAY")
                        val intent = Intent(getContext(), SingleGuideListActivity::class.java)
                        activity?.startActivity(intent)
                        val putSetReadMode = PutSetReadMode()
                        putSetReadMode.id = model.id
                        putSetReadMode.source = 8
                        SugarPlanApi.postPlanType(Gson().toJson(putSetReadMode)).subscribe(object : ApiObserver<Any>() {
                            override fun onError(throwable: Throwable) {}
                            override fun onSubscribe(d: Disposable) {}
                            override fun onComplete() {}
                            override fun onNext(o: Any) {}
                        })
                    }
                }
            }
        })
    }

    override fun lazyLoad() {}

    /**
     * clear disposes pending requests but keeps the composite reusable, and emptying the cache
     * makes the next view's widgets be looked up fresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        viewCache.clear()
    }
}
