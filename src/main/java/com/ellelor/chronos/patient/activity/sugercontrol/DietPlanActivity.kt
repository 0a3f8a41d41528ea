/*
 * Shows one diet plan: the id comes from the launching intent, SugarPlanApi supplies a
 * DietPlanInfoModel, and bindPlanInfo turns it into tips, doctor advice, weekly progress, a
 * per-meal task grid and a four-page meal pager. The pager's height is derived from the largest
 * row count across all meal pages. The radio group and the pager stay in step through two
 * handlers: onCheckedChanged moves the pager, and onPageSelected checks the matching button and
 * restyles the tabs. Both handlers show the pairing-principle text from the meal fields that
 * bindPlanInfo fills. onResume fetches the plan again each time it runs, but it only redraws the
 * progress and task parts, not the pages.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import app.diet.adapter.CategoryAdapter
import app.diet.base.BaseLazyFragment
import app.diet.repository.SugarPlanApi

import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.common.BasicActivity
import com.ellelor.chronos.patient.module_business.model.shop.Discounts
import com.ellelor.chronos.patient.module_business.model.sugercontrol.AddMealsBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.CategoriesBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietItemBean
import com.ellelor.chronos.patient.module_business.model.sugercontrol.DietPlanInfoModel
import com.ellelor.chronos.patient.module_business.model.sugercontrol.NormalMealsBean
import com.ellelor.chronos.patient.weiget.DietRemindDialog
import com.ellelor.chronos.patient.weiget.MyGridView
import com.ellelor.chronos.patient.weiget.bloodsugercontrol.CustomProgressBar
import com.ellelor.chronos.patient.weiget.bloodsugercontrol.NonSwipeableViewPager
import com.umeng.analytics.MobclickAgent

import api.ApiObserver

import app.pribefen.ui.AddMealFragment
import app.pribefen.ui.DietFragment
import app.pribefen.ui.DietPlanFragment
import app.pribefen.ui.StapleFoodFragment
import app.pribefen.ui.DietMealsParser

import io.reactivex.disposables.Disposable
import app.util2.DensityUtil
import app.util2.LogUtils

import java.util.ArrayList

class DietPlanActivity : BasicActivity(),RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    /**
     * Read in initData2 from the "now_diet_id" extra, which gives -1 when the extra is absent. The
     * value is passed unchanged to both fetches.
     */
    private var dietId: Int? = null
    /**
     * Created only at the end of bindPlanInfo, after the fragments list has been filled.
     */
    private var pagerAdapter: MealPagerAdapter? = null
    /**
     * Created in initViews. bindPlanInfo appends one tips entry to it, and the list is handed to
     * DietRemindDialog. If initViews has not run, the safe-call add in bindPlanInfo adds nothing.
     */
    private var discountList: ArrayList<Discounts>? = null
    /**
     * Pages in the order breakfast, lunch, dinner, extra. The tab handlers address the pages by
     * the fixed indexes 0–3, so this order must match them.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Until bindPlanInfo replaces these four fields, the tab handlers read their principle from
     * these default objects.
     */
    private var breakfastMeals: NormalMealsBean = NormalMealsBean()
    private var lunchMeals: NormalMealsBean = NormalMealsBean()
    private var dinnerMeals: NormalMealsBean = NormalMealsBean()
    private var extraMeals: AddMealsBean = AddMealsBean()


    /**
     * Uses dark status-bar mode and takes the bar color from the call-kit resource
     * main_background.
     */
    override fun setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0)
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, io.rong.callkit.R.color.main_background), 0)
    }

    /**
     * Creates discountList before any data can arrive, so bindPlanInfo has a list to append to.
     */
    override fun initViews() {
        setContentView(R.layout.activity_diet_plan)
        discountList = ArrayList()
    }

    /**
     * Sets the title, reads the plan id, wires the back button and starts the first fetch. That
     * fetch is the only path to bindPlanInfo, and so the only path that builds the pages and
     * registers the tab listeners.
     */
    override fun initData2() {
        findViewById<TextView>(R.id.txt_include_title_title).text = getString(R.string.diet_plan)
        // -1 is the default when the extra is missing.
        dietId = intent.getIntExtra("now_diet_id", -1)
        Log.e("hss", "now_diet_id==$dietId")
        findViewById<ImageView>(R.id.img_include_title_back).setOnClickListener { onBackClick(it) }
        // The first fetch builds the whole screen through bindPlanInfo. After a failure a short
        // message is shown and the layout keeps its defaults.
        SugarPlanApi.getDietPlanInfo(dietId!!).subscribe(object : ApiObserver<DietPlanInfoModel>() {
            // Every successful emission goes straight to bindPlanInfo, which builds the full
            // screen from this one model.
            override fun onNext(list_data: DietPlanInfoModel) {
               bindPlanInfo(list_data)
            }

            // The toast reads roughly "loading failed, please try again later". Nothing else is
            // reset or retried.
            override fun onError(e: Throwable) {
                Toast.makeText(this@DietPlanActivity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }

            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }
        })
    }


    /**
     * No messages are handled here.
     */
    override fun onHandleMessage(what: Int, arg1: Int, arg2: Int, obj: Any?, message: Message?) {


    }

    /**
     * Maps each meal radio button to pager index 0–3. The pager is moved with
     * setCurrentItem(index, false), which switches without animation. Only the chosen tab's
     * indicator image is left visible, the scroll view returns to the top, and the principle line
     * is replaced. This handler does not set text color or boldness. Those change only when the
     * page actually changes, because onPageSelected runs then.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.rbt_breakfast -> {
                // All four branches log the same analytics event, so the event does not record
                // which meal was picked.
                MobclickAgent.onEvent(this@DietPlanActivity, "EVENT_CONTROL_PROGRAM_MEAL_RECIPE")

                findViewById<NonSwipeableViewPager>(R.id.vp_manager).setCurrentItem(0, false)
                findViewById<ImageView>(R.id.iv_breakfast).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_lunch).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_dinner).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_extra_meal).visibility = View.INVISIBLE
                findViewById<ScrollView>(R.id.scrollview).smoothScrollTo(0,0)

                // The label prefix means "pairing principle:". It is followed by the principle of
                // the chosen meal's parsed data.
                findViewById<TextView>(R.id.txt_recipe).text = "搭配原则:" + breakfastMeals.principle
            }
            R.id.rbt_lunch -> {
                MobclickAgent.onEvent(this@DietPlanActivity, "EVENT_CONTROL_PROGRAM_MEAL_RECIPE")

                findViewById<NonSwipeableViewPager>(R.id.vp_manager).setCurrentItem(1, false)
                findViewById<ImageView>(R.id.iv_lunch).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_breakfast).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_dinner).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_extra_meal).visibility = View.INVISIBLE
                findViewById<ScrollView>(R.id.scrollview).smoothScrollTo(0,0)


                findViewById<TextView>(R.id.txt_recipe).text = "搭配原则:" + lunchMeals.principle

            }
            R.id.rbt_dinner -> {
                MobclickAgent.onEvent(this@DietPlanActivity, "EVENT_CONTROL_PROGRAM_MEAL_RECIPE")

                findViewById<NonSwipeableViewPager>(R.id.vp_manager).setCurrentItem(2, false)
                findViewById<ImageView>(R.id.iv_dinner).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_breakfast).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_lunch).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_extra_meal).visibility = View.INVISIBLE
                findViewById<ScrollView>(R.id.scrollview).smoothScrollTo(0,0)


                findViewById<TextView>(R.id.txt_recipe).text = "搭配原则:" + dinnerMeals.principle
            }
            R.id.rbt_meal_extra -> {
                MobclickAgent.onEvent(this@DietPlanActivity, "EVENT_CONTROL_PROGRAM_MEAL_RECIPE")

                // Index 3 is the extra-meal page. bindPlanInfo may hide this tab, but the pager
                // still holds all four pages.
                findViewById<NonSwipeableViewPager>(R.id.vp_manager).setCurrentItem(3, false)
                findViewById<ImageView>(R.id.iv_extra_meal).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_breakfast).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_dinner).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_lunch).visibility = View.INVISIBLE
                findViewById<ScrollView>(R.id.scrollview).smoothScrollTo(0,0)

                findViewById<TextView>(R.id.txt_recipe).text = "搭配原则:" + extraMeals.principle
            }
        }

    }


    /**
     * Runs a fresh fetch on every resume, so progress updated on the record screen shows up on
     * return. It redraws the same progress, grid and today sections as bindPlanInfo, but it does
     * not touch meals, fragments or tips. Errors from this fetch are ignored without any message.
     */
    override fun onResume() {
        super.onResume()

        SugarPlanApi.getDietPlanInfo(dietId!!).subscribe(object : ApiObserver<DietPlanInfoModel>() {
            override fun onNext(list_data: DietPlanInfoModel) {
                // Shows the week's check-ins over the target, for example 3 of 5 gives "3/5". The
                // same two numbers set the progress bar's max and progress.
                findViewById<TextView>(R.id.text_process_sport).text = list_data.week_checkin_number.toString() + "/" + list_data.week_target_number
                findViewById<CustomProgressBar>(R.id.diet_progress).setMax(list_data.week_target_number)
                findViewById<CustomProgressBar>(R.id.diet_progress).setProgress(list_data.week_checkin_number)

                // The completed label and the 18dp icon appear only when the counts are exactly
                // equal. For example, 5/5 shows them, while 4/5 or 6/5 takes the else branch and
                // makes the progress row visible.
                if (list_data.week_checkin_number == list_data.week_target_number) {
                    findViewById<TextView>(R.id.glucose_week_target).text = "本周任务已完成"
                    val drawable = resources.getDrawable(R.drawable.icon_finish_right)
                    drawable.setBounds(0, 0, DensityUtil.dp2px(this@DietPlanActivity, 18), DensityUtil.dp2px(this@DietPlanActivity, 18))
                    findViewById<TextView>(R.id.glucose_week_target).setCompoundDrawables(null, null, drawable, null)
                    findViewById<TextView>(R.id.glucose_week_target).setTextColor(Color.parseColor("#FF52CC9D"))
                } else {
                    findViewById<RelativeLayout>(R.id.rel_diet_prosess).visibility = View.VISIBLE
                }

                // For each meal status, 2 means the meal has no task and is left out of the list.
                // 1 means the task is completed, and any other value means it is not. For example,
                // breakfast=1, lunch=0, dinner=2, extra=2 gives two cells: breakfast done, then
                // lunch not done.
                val mList: ArrayList<CategoriesBean> = ArrayList()
                val categoryBeanBreakFast = CategoriesBean()
                if (list_data.task_data.breakfast != 2) {
                    categoryBeanBreakFast.category = "breakfast"
                    if (list_data.task_data.breakfast == 1) {
                        categoryBeanBreakFast.completed = true
                    } else {
                        categoryBeanBreakFast.completed = false
                    }
                }
                val categoryBeanLunch = CategoriesBean()
                if (list_data.task_data.lunch != 2) {
                    categoryBeanLunch.category = "lunch"
                    if (list_data.task_data.lunch == 1) {
                        categoryBeanLunch.completed = true
                    } else {
                        categoryBeanLunch.completed = false
                    }
                }
                val categoryBeanDinner = CategoriesBean()
                if (list_data.task_data.dinner != 2) {
                    categoryBeanDinner.category = "dinner"
                    if (list_data.task_data.dinner == 1) {
                        categoryBeanDinner.completed = true
                    } else {
                        categoryBeanDinner.completed = false
                    }
                }
                val categoryBeanExtra = CategoriesBean()
                if (list_data.task_data.extra != 2) {
                    categoryBeanExtra.category = "extra"
                    if (list_data.task_data.extra == 1) {
                        categoryBeanExtra.completed = true
                    } else {
                        categoryBeanExtra.completed = false
                    }
                }
                // Cells are added in the fixed order breakfast, lunch, dinner, extra, skipping any
                // meal whose status is 2.
                if (list_data.task_data.breakfast != 2) {
                    mList.add(categoryBeanBreakFast)
                }
                if (list_data.task_data.lunch != 2) {
                    mList.add(categoryBeanLunch)
                }
                if (list_data.task_data.dinner != 2) {
                    mList.add(categoryBeanDinner)
                }
                if (list_data.task_data.extra != 2) {
                    mList.add(categoryBeanExtra)
                }

                val adapter = CategoryAdapter(this@DietPlanActivity, mList, 1)
                findViewById<MyGridView>(R.id.grid_view_diet).adapter = adapter

                // The grid is hidden only when all four statuses equal 2, that is, when the list
                // above is empty.
                if (list_data.task_data.breakfast == 2) {
                    if (list_data.task_data.lunch == 2) {
                        if (list_data.task_data.dinner == 2) {
                            if (list_data.task_data.extra == 2) {
                                findViewById<MyGridView>(R.id.grid_view_diet).visibility = View.GONE

                            }
                        }
                    }
                }

                if (TextUtils.isEmpty(list_data.task_data.title)) {
                    findViewById<RelativeLayout>(R.id.rel_diet_prosess).visibility = View.GONE
                }

                // For a task that is due today, the title gets a today count, for example
                // "title(1/3)". The go-record button stays visible until the two today counts are
                // equal, and then it is swapped for the finished button.
                if (list_data.task_data.isIs_today) {
                    findViewById<TextView>(R.id.txt_diet_process).text = list_data.task_data.title + "(" + list_data.task_data.today_checkin_number + "/" + list_data.task_data.today_target_number + ")"

                    if (list_data.task_data.today_checkin_number == list_data.task_data.today_target_number) {
                        findViewById<TextView>(R.id.btn_go_measure_diet).visibility = View.GONE

                        findViewById<TextView>(R.id.btn_finished_diet).visibility = View.VISIBLE

                    } else {
                        findViewById<TextView>(R.id.btn_go_measure_diet).visibility = View.VISIBLE

                        findViewById<TextView>(R.id.btn_finished_diet).visibility = View.GONE

                    }

                } else {
                    findViewById<TextView>(R.id.txt_diet_process).text = list_data.task_data.title
                    findViewById<TextView>(R.id.btn_go_measure_diet).visibility = View.GONE
                    findViewById<TextView>(R.id.btn_finished_diet).visibility = View.GONE
                }


            }

            override fun onError(e: Throwable) {


            }

            override fun onComplete() {

            }

            override fun onSubscribe(d: Disposable) {

            }
        })

    }

    /**
     * Not needed; selection is handled in onPageSelected.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Called when the pager settles on a new page. It checks the matching radio button and shows
     * only that page's indicator. The selected tab gets #156EC9 in bold, the others #666666 in the
     * default typeface, and the principle line is updated. Setting isChecked on a button that is
     * already checked leaves the group unchanged, so this handler and onCheckedChanged do not call
     * each other in a loop.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                // When the change started from a pager swipe or code, this is what moves the radio
                // group to the right tab.
                findViewById<RadioButton>(R.id.rbt_breakfast).isChecked = true
                findViewById<ImageView>(R.id.iv_breakfast).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_lunch).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_dinner).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_extra_meal).visibility = View.INVISIBLE
                findViewById<RadioButton>(R.id.rbt_breakfast).setTextColor(Color.parseColor("#156EC9"))
                findViewById<RadioButton>(R.id.rbt_lunch).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_dinner).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_meal_extra).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_breakfast).typeface = Typeface.DEFAULT_BOLD
                findViewById<RadioButton>(R.id.rbt_lunch).typeface = Typeface.DEFAULT
                findViewById<RadioButton>(R.id.rbt_dinner).typeface = Typeface.DEFAULT
                findViewById<RadioButton>(R.id.rbt_meal_extra).typeface = Typeface.DEFAULT

                findViewById<TextView>(R.id.txt_recipe).text = "搭配原则:" + breakfastMeals.principle

            }
            1 -> {
                findViewById<RadioButton>(R.id.rbt_lunch).isChecked = true
                findViewById<ImageView>(R.id.iv_breakfast).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_lunch).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_dinner).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_extra_meal).visibility = View.INVISIBLE
                findViewById<RadioButton>(R.id.rbt_lunch).setTextColor(Color.parseColor("#156EC9"))
                findViewById<RadioButton>(R.id.rbt_breakfast).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_dinner).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_meal_extra).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_lunch).typeface = Typeface.DEFAULT_BOLD
                findViewById<RadioButton>(R.id.rbt_breakfast).typeface = Typeface.DEFAULT
                findViewById<RadioButton>(R.id.rbt_dinner).typeface = Typeface.DEFAULT
                findViewById<RadioButton>(R.id.rbt_meal_extra).typeface = Typeface.DEFAULT

                findViewById<TextView>(R.id.txt_recipe).text = "搭配原则:" + lunchMeals.principle
            }
            2 -> {
                findViewById<RadioButton>(R.id.rbt_dinner).isChecked = true
                findViewById<ImageView>(R.id.iv_breakfast).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_lunch).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_dinner).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_extra_meal).visibility = View.INVISIBLE
                findViewById<RadioButton>(R.id.rbt_dinner).setTextColor(Color.parseColor("#156EC9"))
                findViewById<RadioButton>(R.id.rbt_breakfast).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_lunch).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_meal_extra).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_dinner).typeface = Typeface.DEFAULT_BOLD
                findViewById<RadioButton>(R.id.rbt_breakfast).typeface = Typeface.DEFAULT
                findViewById<RadioButton>(R.id.rbt_lunch).typeface = Typeface.DEFAULT
                findViewById<RadioButton>(R.id.rbt_meal_extra).typeface = Typeface.DEFAULT

                findViewById<TextView>(R.id.txt_recipe).text = "搭配原则:" + dinnerMeals.principle
            }
            // The extra-meal page receives the same treatment, with extraMeals supplying the
            // principle.
            3 -> {
                findViewById<RadioButton>(R.id.rbt_meal_extra).isChecked = true
                findViewById<ImageView>(R.id.iv_breakfast).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_lunch).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_dinner).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_extra_meal).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.rbt_meal_extra).setTextColor(Color.parseColor("#156EC9"))
                findViewById<RadioButton>(R.id.rbt_breakfast).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_lunch).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_dinner).setTextColor(Color.parseColor("#666666"))
                findViewById<RadioButton>(R.id.rbt_meal_extra).typeface = Typeface.DEFAULT_BOLD
                findViewById<RadioButton>(R.id.rbt_breakfast).typeface = Typeface.DEFAULT
                findViewById<RadioButton>(R.id.rbt_lunch).typeface = Typeface.DEFAULT
                findViewById<RadioButton>(R.id.rbt_dinner).typeface = Typeface.DEFAULT

                findViewById<TextView>(R.id.txt_recipe).text = "搭配原则:" + extraMeals.principle
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {
    }


    /**
     * The base-class network callbacks are not used here; all data comes through the SugarPlanApi
     * observers.
     */
    override fun onOfflineResult(httpcode: Int, requestType: Int) {}
    override fun onSuccess2(httpcode: Int, json: Any?) {}
    override fun onFailure(httpcode: Int, requestType: Int) {}

    /**
     * Closes the screen; wired to the title bar's back image in initData2.
     */
    private fun onBackClick(v: View?) {
        finish()
    }

    /**
     * Opens the reminder dialog with the tips entries that bindPlanInfo collected in discountList,
     * after logging an analytics event. The dialog's confirm action goes to onRemindItemClick,
     * which does nothing.
     */
    private fun showMealRemindDialog(v: View?) {
        MobclickAgent.onEvent(this@DietPlanActivity, "EVENT_CONTROL_PROGRAM_MEAL_REMIND")

        DietRemindDialog(this@DietPlanActivity, discountList)
                .setOnConfirmClickListener { view ->
                    onRemindItemClick(view)
                }.show()
    }

    private fun onRemindItemClick(v: View?) {}
    /**
     * Logs the meal-way event with the MEAL_PROGRAM value and opens the record-entry screen. On
     * return, onResume refetches the plan so the counts can change. The listener is attached only
     * in bindPlanInfo.
     */
    private fun onGoMeasureClick(v: View?) {
        MobclickAgent.onEvent(this@DietPlanActivity, "EVENT_WAY_MEAL", "MEAL_PROGRAM")

        startActivity(Intent(this@DietPlanActivity, DietAddAndEditRecordActivityRefactor::class.java))
    }

    /**
     * Fixed pager adapter over the shared fragments list. The manager must be non-null, or the
     * constructor call throws. getItem casts every page to BaseLazyFragment, so each fragment
     * added to the list has to be of that type, or paging throws a ClassCastException.
     */
    class MealPagerAdapter(manager: FragmentManager?, private val fragments: ArrayList<Fragment>) : FragmentPagerAdapter(manager!!) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(i: Int): Fragment {
            return fragments[i] as BaseLazyFragment
        }
    }


   /**
    * Builds the whole screen from one plan model. It fills tips, doctor advice, progress and the
    * task grid, parses the four meals, and derives a shared row count. It then creates the four
    * pages, decides whether the extra tab shows, sizes the pager, and only at the end registers
    * the pager and radio listeners. Tab taps before this point are not handled by this activity.
    */
   fun bindPlanInfo(list_data: DietPlanInfoModel){
       // The tips become a single dialog entry with an empty title and the diet-attention tips as
       // its content.
       val discounts = Discounts()
       discounts.title = ""
       discounts.content = list_data.nutrition_education_data.diet_attention_tips
       discountList?.add(discounts)


       // The special-recommend row opens the reminder dialog, which uses the entry added just
       // above.
       findViewById<RelativeLayout>(R.id.rel_special_recommend).setOnClickListener { v -> showMealRemindDialog(v) }

       findViewById<TextView>(R.id.txt_tips).text = list_data.nutrition_education_data.diet_attention_tips
       // TextUtils.isEmpty treats null and "" alike, so either one hides the advice block.
       if (TextUtils.isEmpty(list_data.suggest)) {
           findViewById<LinearLayout>(R.id.rel_doctor_advice).visibility = View.GONE
       } else {
           findViewById<LinearLayout>(R.id.rel_doctor_advice).visibility = View.VISIBLE
           findViewById<TextView>(R.id.txt_advice).text = list_data.suggest

       }

       // From here through the today buttons, the steps repeat the onResume refresh on the same
       // model, using the same status rule: 2 omitted, 1 done, others not done.
       findViewById<TextView>(R.id.text_process_sport).text = list_data.week_checkin_number.toString() + "/" + list_data.week_target_number
       findViewById<CustomProgressBar>(R.id.diet_progress).setMax(list_data.week_target_number)
       findViewById<CustomProgressBar>(R.id.diet_progress).setProgress(list_data.week_checkin_number)

       if (list_data.week_checkin_number == list_data.week_target_number) {
           findViewById<TextView>(R.id.glucose_week_target).text = "本周任务已完成"
           val drawable = resources.getDrawable(R.drawable.icon_finish_right)
           drawable.setBounds(0, 0, DensityUtil.dp2px(this@DietPlanActivity, 18), DensityUtil.dp2px(this@DietPlanActivity, 18))
           findViewById<TextView>(R.id.glucose_week_target).setCompoundDrawables(null, null, drawable, null)
           findViewById<TextView>(R.id.glucose_week_target).setTextColor(Color.parseColor("#FF52CC9D"))
       } else {
           findViewById<RelativeLayout>(R.id.rel_diet_prosess).visibility = View.VISIBLE
       }

       val mList: ArrayList<CategoriesBean> = ArrayList()
       val categoryBeanBreakFast = CategoriesBean()
       if (list_data.task_data.breakfast != 2) {
           categoryBeanBreakFast.category = "breakfast"
           if (list_data.task_data.breakfast == 1) {
               categoryBeanBreakFast.completed = true
           } else {
               categoryBeanBreakFast.completed = false
           }
       }
       val categoryBeanLunch = CategoriesBean()
       if (list_data.task_data.lunch != 2) {
           categoryBeanLunch.category = "lunch"
           if (list_data.task_data.lunch == 1) {
               categoryBeanLunch.completed = true
           } else {
               categoryBeanLunch.completed = false
           }
       }
       val categoryBeanDinner = CategoriesBean()
       if (list_data.task_data.dinner != 2) {
           categoryBeanDinner.category = "dinner"
           if (list_data.task_data.dinner == 1) {
               categoryBeanDinner.completed = true
           } else {
               categoryBeanDinner.completed = false
           }
       }
       val categoryBeanExtra = CategoriesBean()
       if (list_data.task_data.extra != 2) {
           categoryBeanExtra.category = "extra"
           if (list_data.task_data.extra == 1) {
               categoryBeanExtra.completed = true
           } else {
               categoryBeanExtra.completed = false
           }
       }
       if (list_data.task_data.breakfast != 2) {
           mList.add(categoryBeanBreakFast)
       }
       if (list_data.task_data.lunch != 2) {
           mList.add(categoryBeanLunch)
       }
       if (list_data.task_data.dinner != 2) {
           mList.add(categoryBeanDinner)
       }
       if (list_data.task_data.extra != 2) {
           mList.add(categoryBeanExtra)
       }

       val adapter = CategoryAdapter(this@DietPlanActivity, mList, 1)
       findViewById<MyGridView>(R.id.grid_view_diet).adapter = adapter
       if (list_data.task_data.breakfast == 2) {
           if (list_data.task_data.lunch == 2) {
               if (list_data.task_data.dinner == 2) {
                   if (list_data.task_data.extra == 2) {
                       findViewById<MyGridView>(R.id.grid_view_diet).visibility = View.GONE
                   }
               }
           }
       }

       if (TextUtils.isEmpty(list_data.task_data.title)) {
           findViewById<RelativeLayout>(R.id.rel_diet_prosess).visibility = View.GONE
       }

       if (list_data.task_data.isIs_today) {
           findViewById<TextView>(R.id.txt_diet_process).text = list_data.task_data.title + "(" + list_data.task_data.today_checkin_number + "/" + list_data.task_data.today_target_number + ")"
           if (list_data.task_data.today_checkin_number == list_data.task_data.today_target_number) {
               findViewById<TextView>(R.id.btn_go_measure_diet).visibility = View.GONE
               findViewById<TextView>(R.id.btn_finished_diet).visibility = View.VISIBLE
           } else {
               findViewById<TextView>(R.id.btn_go_measure_diet).visibility = View.VISIBLE
               findViewById<TextView>(R.id.btn_finished_diet).visibility = View.GONE
           }
       } else {
           findViewById<TextView>(R.id.txt_diet_process).text = list_data.task_data.title
           findViewById<TextView>(R.id.btn_go_measure_diet).visibility = View.GONE
           findViewById<TextView>(R.id.btn_finished_diet).visibility = View.GONE
       }

       // Only the go-record button gets a click handler; the finished button has none.
       findViewById<TextView>(R.id.btn_go_measure_diet).setOnClickListener { onGoMeasureClick(it) }

       // Parses the nutrition data into the three regular meals and the extra-meal structure. The
       // tab handlers read these fields afterwards.
       breakfastMeals = DietMealsParser.getBreakfast(list_data.nutrition_data)
       lunchMeals = DietMealsParser.getLunch(list_data.nutrition_data)
       dinnerMeals = DietMealsParser.getDinner(list_data.nutrition_data)

       extraMeals = DietMealsParser.getAddMeals(list_data.nutrition_data)



       // Breakfast is the first page, so its principle is shown first.
       findViewById<TextView>(R.id.txt_recipe).text = "搭配原则:" + breakfastMeals.principle

       // Largest row count over all meal pages; the pager height is derived from it
       LogUtils.logSecondary("hss","breakfast.type.主食.item.size=="+breakfastMeals.type.主食.item.size)
       // The breakfast staple list is laid out in two columns. Above 24 items it needs size/2+1
       // rows, otherwise the floor is 12. For example, 30 items give 16 rows, while 24 or 10 items
       // give 12.
       var mostLines : Int  =if (breakfastMeals.type.主食.item.size>24) breakfastMeals.type.主食.item.size/2 +1 else 12
       LogUtils.logSecondary("hss","1 mostLines=="+mostLines)


       // Protein items are grouped under title rows (isTitle). A group's members are the items
       // whose status equals the title's key.
       val proType = breakfastMeals.type.`蛋白类`
       val listItemTitle: MutableList<DietItemBean> = ArrayList()
       for (item in proType.item) {
           if (item.isTitle) {
               listItemTitle.add(item)
           }
       }
       // With two or more titles, the groups are split into two columns. The first column takes
       // ceil(n/2) titles. Each column's height is its titles plus their members. Example: titles
       // A(4 items), B(2), C(5) give widthItemSize 2, a left column of 1+4+1+2=8 and a right
       // column of 1+5=6. mostLines becomes max(12,8,6)=12.
       if (listItemTitle.size > 1) {
           var widthItemSize = listItemTitle.size / 2
           if (listItemTitle.size % 2 != 0) {
               widthItemSize++
           }
           val leftList: MutableList<DietItemBean> = ArrayList()
           for (i in 0 until widthItemSize) {
               leftList.add(listItemTitle[i])
               val rightList: MutableList<DietItemBean> = ArrayList()
               for (item in breakfastMeals.type.`蛋白类`.item) {
                   if (item.status == listItemTitle[i].key) {
                       rightList.add(item)
                   }
               }
               leftList.addAll(rightList)
           }
           val maxLines1 = mostLines.coerceAtLeast(leftList.size)
           val leftList1: MutableList<DietItemBean> = ArrayList()
           for (i in widthItemSize until listItemTitle.size) {
               leftList1.add(listItemTitle[i])
               val rightList: MutableList<DietItemBean> = ArrayList()
               for (item in breakfastMeals.type.`蛋白类`.item) {
                   if (item.status == listItemTitle[i].key) {
                       rightList.add(item)
                   }
               }
               leftList1.addAll(rightList)
           }
           mostLines = maxLines1.coerceAtLeast(leftList1.size)
       } else {
           mostLines = mostLines.coerceAtLeast(breakfastMeals.type.`蛋白类`.item.size)
       }

       LogUtils.logSecondary("hss","2 mostLines=="+mostLines)

       LogUtils.logSecondary("hss","breakfast.type.蔬菜.item.size=="+breakfastMeals.type.蔬菜.item.size)

       // Vegetables use two columns. Only a list larger than twice the current count raises it, to
       // size/2+1. With mostLines 12, 30 vegetables give 16, while 24 leave 12.
       mostLines = if (breakfastMeals.type.蔬菜.item.size>2*mostLines) breakfastMeals.type.蔬菜.item.size/2+1 else mostLines
       LogUtils.logSecondary("hss","3 mostLines=="+mostLines)

       LogUtils.logSecondary("hss","lunch.type.主食.item.size=="+lunchMeals.type.主食.item.size)

       // Lunch staples follow the vegetable rule and compare against twice the running count, not
       // the fixed 24 that breakfast uses.
       mostLines =  if (lunchMeals.type.主食.item.size>2*mostLines) lunchMeals.type.主食.item.size/2 +1 else mostLines
       LogUtils.logSecondary("hss","4 mostLines=="+mostLines)

       // Same two-column protein grouping as breakfast, applied to lunch.
       val proType2 = lunchMeals.type.`蛋白类`
       val listItemTitle2: MutableList<DietItemBean> = ArrayList()
       for (item in proType2.item) {
           if (item.isTitle) {
               listItemTitle2.add(item)
           }
       }
       if (listItemTitle2.size > 1) {
           var widthItemSize = listItemTitle2.size / 2
           if (listItemTitle2.size % 2 != 0) {
               widthItemSize++
           }
           val leftList: MutableList<DietItemBean> = ArrayList()
           for (i in 0 until widthItemSize) {
               leftList.add(listItemTitle2[i])
               val rightList: MutableList<DietItemBean> = ArrayList()
               for (item in lunchMeals.type.`蛋白类`.item) {
                   if ((item.status == listItemTitle2[i].key)) {
                       rightList.add(item)
                   }
               }
               leftList.addAll(rightList)
           }
           val maxLines1 = mostLines.coerceAtLeast(leftList.size)
           val leftList1: MutableList<DietItemBean> = ArrayList()
           for (i in widthItemSize until listItemTitle2.size) {
               leftList1.add(listItemTitle2[i])
               val rightList: MutableList<DietItemBean> = ArrayList()
               for (item in lunchMeals.type.`蛋白类`.item) {
                   if ((item.status == listItemTitle2[i].key)) {
                       rightList.add(item)
                   }
               }
               leftList1.addAll(rightList)
           }
           mostLines = maxLines1.coerceAtLeast(leftList1.size)
       } else {
           mostLines = mostLines.coerceAtLeast(lunchMeals.type.`蛋白类`.item.size)
       }


       LogUtils.logSecondary("hss","5 mostLines=="+mostLines)

       LogUtils.logSecondary("hss","lunch.type.蔬菜.item.size=="+lunchMeals.type.蔬菜.item.size)

       // Same vegetable rule, applied to lunch.
       mostLines = if (lunchMeals.type.蔬菜.item.size>2*mostLines) lunchMeals.type.蔬菜.item.size/2+1 else mostLines
       LogUtils.logSecondary("hss","6 mostLines=="+mostLines)

       LogUtils.logSecondary("hss","dinner.type.主食.item.size=="+dinnerMeals.type.主食.item.size)

       // Same staple rule, applied to dinner.
       mostLines = if (dinnerMeals.type.主食.item.size>2*mostLines) dinnerMeals.type.主食.item.size/2+1 else mostLines
       LogUtils.logSecondary("hss","7 mostLines=="+mostLines)

       // Same two-column protein grouping, applied to dinner.
       val proType3 = dinnerMeals.type.`蛋白类`
       val listItemTitle3: MutableList<DietItemBean> = ArrayList()
       for (item in proType3.item) {
           if (item.isTitle) {
               listItemTitle3.add(item)
           }
       }
       if (listItemTitle3.size > 1) {
           var widthItemSize = listItemTitle3.size / 2
           if (listItemTitle3.size % 2 != 0) {
               widthItemSize++
           }
           val leftList: MutableList<DietItemBean> = ArrayList()
           for (i in 0 until widthItemSize) {
               leftList.add(listItemTitle3[i])
               val rightList: MutableList<DietItemBean> = ArrayList()
               for (item in dinnerMeals.type.`蛋白类`.item) {
                   if ((item.status == listItemTitle3[i].key)) {
                       rightList.add(item)
                   }
               }
               leftList.addAll(rightList)
           }
           val maxLines1 = mostLines.coerceAtLeast(leftList.size)
           val leftList1: MutableList<DietItemBean> = ArrayList()
           for (i in widthItemSize until listItemTitle3.size) {
               leftList1.add(listItemTitle3[i])
               val rightList: MutableList<DietItemBean> = ArrayList()
               for (item in dinnerMeals.type.`蛋白类`.item) {
                   if ((item.status == listItemTitle3[i].key)) {
                       rightList.add(item)
                   }
               }
               leftList1.addAll(rightList)
           }
           mostLines = maxLines1.coerceAtLeast(leftList1.size)
       } else {
           mostLines = mostLines.coerceAtLeast(dinnerMeals.type.`蛋白类`.item.size)
       }


       LogUtils.logSecondary("hss","8 mostLines=="+mostLines)

       LogUtils.logSecondary("hss","dinner.type.蔬菜.item.size=="+dinnerMeals.type.蔬菜.item.size)

       // Same vegetable rule, applied to dinner. This is the last of the two-column checks.
       mostLines = if (dinnerMeals.type.蔬菜.item.size>2*mostLines) dinnerMeals.type.蔬菜.item.size/2+1 else mostLines
       LogUtils.logSecondary("hss","9 mostLines=="+mostLines)


       // Each extra-meal group is treated as one column, so its flattened item count is a lower
       // bound on the row count. These keys (dairy, nuts 10-15g, low/medium-GI fruit,
       // carbohydrates) are looked up verbatim in the parsed map and must match it character for
       // character.
       val foodNai = DietMealsParser.getDietItems(extraMeals.type["奶制品"])
       mostLines = mostLines.coerceAtLeast(foodNai.size)
       val foodKe = DietMealsParser.getDietItems(extraMeals.type["坚果10-15g"])
       mostLines = mostLines.coerceAtLeast(foodKe.size)
       val foodZhong = DietMealsParser.getDietItems(extraMeals.type["中低GI水果（血糖控制良好时）"])
       mostLines = mostLines.coerceAtLeast(foodZhong.size)
       val foodTan = DietMealsParser.getDietItems(extraMeals.type["碳水"])
       mostLines = mostLines.coerceAtLeast(foodTan.size)

       LogUtils.logSecondary("hss","10 mostLines=="+mostLines)

       // The three regular meal pages receive the same mostLines, so they lay out to the same
       // height. The extra-meal page is not given a row count. Each newInstance result is forced
       // non-null with !!.
       val breakfastFragment = DietFragment().newInstance(breakfastMeals, mostLines, list_data)!!
       val lunchFragment = DietPlanFragment().newInstance(lunchMeals, mostLines, list_data)!!
       val dinnerFragment = StapleFoodFragment().newInstance(dinnerMeals, mostLines, list_data)!!
       val addMealFragment = AddMealFragment().newInstance(extraMeals, list_data)!!
       // The add order sets the pager indexes 0–3 that both tab handlers rely on.
       fragments.add(breakfastFragment)
       fragments.add(lunchFragment)
       fragments.add(dinnerFragment)
       fragments.add(addMealFragment)

       // The extra tab and its block are shown when is_snack is present and has value 2. Otherwise
       // they are shown when nutrition_name contains "prepare", "early" or "mid" (a case-sensitive
       // substring check), and hidden in every other case.
       if (list_data.nutrition_education_data.nutrition_tips.is_snack != null && list_data.nutrition_education_data.nutrition_tips.is_snack.getValue() == 2) {
           findViewById<RadioButton>(R.id.rbt_meal_extra).visibility = View.VISIBLE
           findViewById<LinearLayout>(R.id.lin_extra).visibility = View.VISIBLE
       } else {
           if (list_data.nutrition_name.contains("prepare")) {
               findViewById<RadioButton>(R.id.rbt_meal_extra).visibility = View.VISIBLE
               findViewById<LinearLayout>(R.id.lin_extra).visibility = View.VISIBLE
           } else if (list_data.nutrition_name.contains("early")) {
               findViewById<RadioButton>(R.id.rbt_meal_extra).visibility = View.VISIBLE
               findViewById<LinearLayout>(R.id.lin_extra).visibility = View.VISIBLE
           } else if (list_data.nutrition_name.contains("mid")) {
               findViewById<RadioButton>(R.id.rbt_meal_extra).visibility = View.VISIBLE
               findViewById<LinearLayout>(R.id.lin_extra).visibility = View.VISIBLE
           } else {
               findViewById<RadioButton>(R.id.rbt_meal_extra).visibility = View.GONE
               findViewById<LinearLayout>(R.id.lin_extra).visibility = View.GONE
           }
       }

       // The adapter is built only after all four fragments are in the list, because getCount
       // reads the list size.
       pagerAdapter = MealPagerAdapter(supportFragmentManager, fragments)
       findViewById<NonSwipeableViewPager>(R.id.vp_manager).adapter = pagerAdapter

       val layoutParams = findViewById<NonSwipeableViewPager>(R.id.vp_manager).layoutParams

       // Each row is taken as 45dp, plus 12dp of padding. For example, 12 rows give 552dp and 16
       // rows give 732dp, converted to pixels for this device.
       layoutParams.height = DensityUtil.dp2px(this@DietPlanActivity,mostLines*45+12)
       findViewById<NonSwipeableViewPager>(R.id.vp_manager).layoutParams =layoutParams

       // Listeners are attached last, after the adapter is set, so page and tab events only arrive
       // once the pages exist.
       findViewById<NonSwipeableViewPager>(R.id.vp_manager).addOnPageChangeListener(this)
       // A limit of 4 covers all three non-current pages, so no meal page is destroyed when the
       // user switches tabs.
       findViewById<NonSwipeableViewPager>(R.id.vp_manager).offscreenPageLimit = 4
       // The radio group starts driving the pager only from this point on.
       findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(this)
 }


}
