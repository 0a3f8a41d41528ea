/*
 * Shows a diet plan screen. A one-page pager hosts a DietScrollFragment, and each onResume fetches
 * the plan by the diet id from the launching intent, then fills the tips, doctor advice, weekly
 * check-in progress, meal task grid and today's task row. initViews must run before showPlanInfo
 * because it creates the list the tips dialog reads. initData2 must run before onResume because
 * the request asserts dietId is non-null.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.content.Intent
import android.graphics.Color
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.diet.adapter.CategoryAdapter
import app.diet.base.BaseLazyFragment
import app.diet.repository.SugarPlanApi
import app.pribefen.ui.DietScrollFragment
import app.util2.DensityUtil
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.common.BasicActivity
import com.ellelor.chronos.patient.module_business.model.shop.Discounts
import com.ellelor.chronos.patient.module_business.model.sugercontrol.CategoriesBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel
import com.ellelor.chronos.patient.weiget.DietRemindDialog
import com.umeng.analytics.MobclickAgent
import api.ApiObserver
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_diet211_plan.*

class Diet211PlanActivity : BasicActivity() {
    // Read from the intent in initData2, and -1 when the launching intent has no "now_diet_id"
    // extra.
    private var dietId: Int? = null
    // Created empty in initViews. Each showPlanInfo call refills it with a single tips entry, and
    // DietRemindDialog receives it.
    private var discounts: ArrayList<Discounts>? = null
    private var pagerAdapter: PlanPagerAdapter? = null

    // Pager adapter over a fixed fragment list. The manager is asserted non-null. Every entry must
    // be a BaseLazyFragment, because getItem casts to it and throws ClassCastException for any
    // other fragment.
    class PlanPagerAdapter(manager: FragmentManager?, private val fragmentsList: ArrayList<Fragment>) :
        FragmentPagerAdapter(manager!!) {

        override fun getItem(position: Int): Fragment {
            return fragmentsList[position] as BaseLazyFragment
        }

        override fun getCount(): Int {
            return fragmentsList.size
        }
    }
    // Sets the layout and the "饮食方案" title, and makes the back image close the screen.
    override fun initViews() {
        setContentView(R.layout.activity_diet211_plan)
        discounts = ArrayList()
        txt_include_title_title.setText("饮食方案")
        img_include_title_back.setOnClickListener {
            finish()
        }
    }

    override fun initData2() {
        dietId = intent.getIntExtra("now_diet_id", -1)
        var fragmentsList = ArrayList<Fragment>()
        fragmentsList.add(DietScrollFragment())

        pagerAdapter = PlanPagerAdapter(supportFragmentManager, fragmentsList);
        vp_manager.adapter = pagerAdapter
        vp_manager.setOffscreenPageLimit(1)
    }
    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, msg: Message?) {}

    override fun onOfflineResult(what: Int, stateCode: Int) {}

    override fun onFailure(what: Int, errorCode: Int) {}

    override fun onSuccess2(what: Int, result: Any?) {}

    // Fetches the plan on every resume, so the screen is refilled each time it comes back to the
    // foreground. dietId!! throws if initData2 has not run first.
    override fun onResume() {
        super.onResume()
        var apiService = SugarPlanApi

        apiService.getDietPlanInfo(dietId!!)
            .subscribe(object : ApiObserver<DietPlanInfoModel>() {
                override fun onNext(list_data: DietPlanInfoModel) {
                    showPlanInfo(list_data)
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

    // Fills every plan widget from one model. It also binds the tips and record click listeners
    // again, so each call replaces the previous listeners.
    fun showPlanInfo(list_data: DietPlanInfoModel) {
        // The dialog gets one entry: an empty title, with the diet attention tips as content, the
        // same text that txt_tips shows.
        var bean = Discounts()
        bean.setTitle("")
        bean.setContent(list_data.getNutrition_education_data().getDiet_attention_tips())
        discounts?.clear()
        discounts?.add(bean)
        rel_special_recommend.setOnClickListener {
            MobclickAgent.onEvent(this,"EVENT_CONTROL_PROGRAM_MEAL_REMIND")
            var dialog = DietRemindDialog(this,discounts)
            dialog.setOnConfirmClickListener {  }.show()
        }
        txt_tips.setText(list_data.getNutrition_education_data().getDiet_attention_tips())
        // The doctor advice row is shown only when suggest is non-empty.
        if(TextUtils.isEmpty(list_data.getSuggest())){
            rel_doctor_advice.setVisibility(View.GONE)
        }else{
            rel_doctor_advice.setVisibility(View.VISIBLE)
            txt_advice.setText(list_data.getSuggest())
        }
        // Weekly progress: for example, 3 check-ins against a target of 5 gives the text "3/5" and
        // a bar with max 5 and progress 3.
        text_process_sport.setText((list_data.getWeek_checkin_number().toString() + "/" + list_data.getWeek_target_number().toString()))
        diet_progress.setMax(list_data.getWeek_target_number())
        diet_progress.setProgress(list_data.getWeek_checkin_number())
        // Only an exact match counts as done. At 5/5 the label shows the completed text with an
        // 18dp check icon on its right. At 3/5 or 6/5 the else branch runs and shows the task row.
        if (list_data.getWeek_checkin_number() == list_data.getWeek_target_number()) {
            glucose_week_target.setText("本周任务已完成")
            var drawable = resources.getDrawable(R.drawable.icon_checked);
            drawable.setBounds(0, 0, DensityUtil.dip2px(this, 18), DensityUtil.dip2px(this, 18));
            glucose_week_target.setCompoundDrawables(null, null, drawable, null);
            glucose_week_target.setTextColor(Color.parseColor("#FF52CC9D"));
        }else{
            rel_diet_prosess.setVisibility(View.VISIBLE)
        }
        // Meal codes: 2 leaves the meal out entirely, 1 marks it completed, and any other value
        // marks it not completed. For example, breakfast 1, lunch 0, dinner 2 and extra 2 give two
        // cards: breakfast done and lunch pending.
        var list = ArrayList<CategoriesBean>()
        var bean2 = CategoriesBean()
        if (list_data.task_data.breakfast != 2) {
            bean2.setCategory("breakfast")
            if (list_data.task_data.breakfast == 1) {
                bean2.setCompleted(true)
            } else {
                bean2.setCompleted(false)
            }
        }
        var bean3 = CategoriesBean()
        if (list_data.task_data.lunch != 2) {
            bean3.setCategory("lunch")
            if (list_data.task_data.lunch == 1) {
                bean3.setCompleted(true)
            } else {
                bean3.setCompleted(false)
            }
        }
        var bean4 = CategoriesBean()
        if (list_data.task_data.dinner != 2) {
            bean4.setCategory("dinner")
            if (list_data.task_data.dinner == 1) {
                bean4.setCompleted(true)
            } else {
                bean4.setCompleted(false)
            }
        }
        var bean5 = CategoriesBean()
        if (list_data.task_data.extra != 2) {
            bean5.setCategory("extra")
            if (list_data.task_data.extra == 1) {
                bean5.setCompleted(true)
            } else {
                bean5.setCompleted(false)
            }
        }

        // Entries go in the fixed order breakfast, lunch, dinner, extra, and these checks skip the
        // same meals that got no category above.
        if (list_data.task_data.breakfast != 2) {
            list.add(bean2)
        }
        if (list_data.task_data.lunch != 2) {
            list.add(bean3)
        }
        if (list_data.task_data.dinner != 2) {
            list.add(bean4)
        }
        if (list_data.task_data.extra != 2) {
            list.add(bean5)
        }
        val e_ = CategoryAdapter(this,list,1)
        grid_view_diet.setAdapter(e_)

        // When all four meals are 2 the list is empty and the grid is hidden.
        if (list_data.task_data.breakfast == 2 && list_data.task_data.lunch == 2 &&
            list_data.task_data.dinner == 2 && list_data.task_data.extra == 2
        ) {
            grid_view_diet.setVisibility(View.GONE)
        }
        // This runs after the weekly check, so an empty task title hides the task row even when
        // the week branch made it visible.
        if(TextUtils.isEmpty(list_data.task_data.title)){
            rel_diet_prosess.setVisibility(View.GONE)
        }
        // For a today task the title carries today's count, for example "Title(1/3)". Equal counts
        // show the finished button instead of the record button. Otherwise only the title shows
        // and both buttons are hidden.
        if (list_data.task_data.isIs_today) {
            txt_diet_process.setText(list_data.task_data.title + "(" + list_data.task_data.today_checkin_number + "/" + list_data.task_data.today_target_number + ")")
            if (list_data.task_data.today_checkin_number == list_data.task_data.today_target_number) {
                btn_go_measure_diet.setVisibility(View.GONE)
                btn_finished_diet.setVisibility(View.VISIBLE)
            } else {
                btn_go_measure_diet.setVisibility(View.VISIBLE)
                btn_finished_diet.setVisibility(View.GONE)
            }
        } else {
            txt_diet_process.setText(list_data.task_data.title)
            btn_go_measure_diet.setVisibility(View.GONE)
            btn_finished_diet.setVisibility(View.GONE)
        }
        // Logs the meal event and opens the diet record screen with no extras.
        btn_go_measure_diet.setOnClickListener {
            MobclickAgent.onEvent(this, "EVENT_WAY_MEAL", "MEAL_PROGRAM")
            val i = Intent(this, DietAddAndEditRecordActivityRefactor::class.java)
            startActivity(i)
        }
    }
    // Styles the status bar in dark mode with the main_background color.
    override fun setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0)
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, R.color.main_background), 0)
    }


}
