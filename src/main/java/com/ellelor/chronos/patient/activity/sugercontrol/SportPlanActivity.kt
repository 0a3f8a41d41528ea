/*
 * Shows a patient's sport plan: it loads a SportPlanModel for the sport id passed in the launching
 * intent, builds a one- or two-page pager of plan fragments with matching tabs, and fills in
 * progress, today's record state, recommendations, doctor advice and precautions. Responses from
 * SugarPlanApi flow into bindPlanModel, which runs only while pagerAdapter is still null; later
 * responses from onResume refresh just the counters and texts. The tabs and the pager follow each
 * other both ways: checking a radio button moves the pager, and a page change checks the radio
 * button and restyles the tabs. Every request subscription goes into one CompositeDisposable that
 * onDestroy clears. The buttons log an analytics event and then open the guide, the record editor
 * or the precautions dialog.
 */
package com.ellelor.chronos.patient.activity.sugercontrol

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.common.BasicActivity
import com.ellelor.chronos.patient.module_business.model.shop.Discounts
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportPlanModel
import com.ellelor.chronos.patient.sport.ui.edit.SportEditActivity
import com.ellelor.chronos.patient.weiget.DietRemindDialog
import com.umeng.analytics.MobclickAgent

import app.diet.base.BaseLazyFragment
import app.diet.repository.SugarPlanApi
import app.pribefen.ui.SportFragment
import app.pribefen.ui.SportPlanFragment
import app.util2.DensityUtil
import kotlinx.android.synthetic.main.activity_sport_plan.*
import api.ApiObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class SportPlanActivity : BasicActivity(), RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    /**
     * Stays null until bindPlanModel runs; both fetch callbacks test it to choose between building
     * the pager and only refreshing values, so nothing else may set it first.
     */
    private var pagerAdapter: SportPagerAdapter? = null
    /**
     * Created empty in initViews and given its single precautions entry in bindPlanModel, before
     * the listener that opens the dialog with it is attached.
     */
    private var discountList: ArrayList<Discounts>? = null

    /**
     * Taken from the "sport_id" intent extra, or -1 when the extra is missing; the plan requests
     * and the guide screen both use it.
     */
    private var sportId: Int = -1

    /**
     * Holds the subscriptions from initData2 and from every onResume, so that all of them can be
     * disposed together in onDestroy.
     */
    private val disposables = CompositeDisposable()

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onGuideClick(v: View) {
        MobclickAgent.onEvent(this,"EVENT_SPORT_INSTRUCTION", "SPORT_PROGRAM")
        var intent: Intent = Intent(this, SportGuideActivity::class.java)
        // The guide screen gets the same sport id that this screen used for its own request.
        intent.putExtra("sport_id", sportId)
        startActivity(intent)
    }

    private fun onMeasureClick(v: View) {
        MobclickAgent.onEvent(this,"EVENT_WAY_SPORT", "SPORT_PROGRAM")
        startActivity(Intent(this, SportEditActivity::class.java))
    }

    private fun onSpecialRemindClick(v: View) {
        MobclickAgent.onEvent(this,"EVENT_CONTROL_PROGRAM_SPORT_REMIND")
        // The dialog gets the list itself, so it shows the precautions entry that bindPlanModel
        // appended.
        var dialog: DietRemindDialog = DietRemindDialog(this, discountList)
        dialog.setOnConfirmClickListener { onRemindConfirm(it) }.show()
    }

    private fun onRemindConfirm(v: View) {
    }

    override fun onHandleMessage(
        whatVl: Int,
        arg1: Int,
        arg2: Int,
        obj: Any?,
        msg: Message?
    ) {
    }

    override fun initViews() {
        // The synthetic view properties used in the rest of the class resolve against this layout,
        // so it has to be set before any of them is touched.
        setContentView(R.layout.activity_sport_plan)
        // Starts empty; this list instance is the one that bindPlanModel fills later.
        discountList = ArrayList()
    }

    override fun initData2() {
        txt_include_title_title.setText(getString(R.string.txt_control_program_fourth))
        img_include_title_back.setOnClickListener { onBackClick(it) }
        // Read before the request below, because the request and the guide button both depend on
        // it.
        sportId = intent.getIntExtra("sport_id", -1)
        btn_check_sport_guide.setOnClickListener { onGuideClick(it) }
        btn_go_measure_sport.setOnClickListener { onMeasureClick(it) }

        // The first response builds the pager and tabs through bindPlanModel. An error is shown,
        // and the pager is built on a later resume instead.
        SugarPlanApi.getSportPlan(sportId).subscribe(object : ApiObserver<SportPlanModel>() {
            override fun onNext(bolderPlanModel: SportPlanModel) {
                if (pagerAdapter == null) {
                    bindPlanModel(bolderPlanModel)
                }
            }

            override fun onError(e: Throwable) {
                // Only the first load reports an error; failures of the onResume refresh are
                // ignored.
                Toast.makeText(this@SportPlanActivity, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show()
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }

        })

    }

    override fun onOfflineResult(flag: Int, errorCode: Int) {
    }

    override fun onFailure(flag: Int, errorCode: Int) {
    }

    override fun onSuccess2(flag: Int, `object`: Any?) {
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Each radio id maps to a fixed pager index and jumps without smooth scrolling. Text
        // colors and typefaces are not set here: when the page actually changes, the pager calls
        // onPageSelected, which restyles both tabs.
        when (checkedId) {
            R.id.rbt_wallet_left -> {
                vp_manager.setCurrentItem(0, false)
                iv_left_icon.visibility = View.VISIBLE
                iv_right_icon.visibility = View.INVISIBLE
            }
            R.id.rbt_wallet_right -> {
                vp_manager.setCurrentItem(1, false)
                iv_left_icon.visibility = View.INVISIBLE
                iv_right_icon.visibility = View.VISIBLE
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                // Setting isChecked triggers onCheckedChanged, which asks the pager for the page
                // it is already showing, so the two listeners do not keep calling each other.
                rbt_wallet_left.isChecked = true
                iv_left_icon.visibility = View.VISIBLE
                iv_right_icon.visibility = View.INVISIBLE
                rbt_wallet_left.setTextColor(Color.parseColor("#156EC9"))
                rbt_wallet_right.setTextColor(Color.parseColor("#666666"))
                rbt_wallet_left.setTypeface(Typeface.DEFAULT_BOLD)
                rbt_wallet_right.setTypeface(Typeface.DEFAULT)
            }
            1 -> {
                rbt_wallet_right.isChecked = true
                iv_left_icon.visibility = View.INVISIBLE
                iv_right_icon.visibility = View.VISIBLE
                rbt_wallet_right.setTextColor(Color.parseColor("#156EC9"))
                rbt_wallet_left.setTextColor(Color.parseColor("#666666"))
                rbt_wallet_right.setTypeface(Typeface.DEFAULT_BOLD)
                rbt_wallet_left.setTypeface(Typeface.DEFAULT)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // This fetches the plan again on every resume and refreshes only the progress, today's
        // record and the recommendations. The pager is built once, by whichever response comes
        // first while it is missing. On first start, both this request and the one in initData2 run.
        SugarPlanApi.getSportPlan(sportId).subscribe(object : ApiObserver<SportPlanModel>() {
            override fun onNext(bolderPlanModel: SportPlanModel) {
                // A fresh build already fills every field that the rest of this method updates, so
                // it stops here.
                if (pagerAdapter == null) {
                    bindPlanModel(bolderPlanModel)
                    return
                }
                // Example: days 3 and need_days 5 set the bar to 3 of 5 and the label to "3/5".
                sport_progress.setProgress(bolderPlanModel.days)
                sport_progress.setMax(bolderPlanModel.need_days)
                text_process_sport.setText(bolderPlanModel.days.toString() + "/" + bolderPlanModel.need_days)

                // With a target of 1, today_activity picks either the finished button or the
                // record button. With any other target the record button is hidden, the finished
                // button is left as it was, and next_day is placed before the label.
                if(bolderPlanModel.today_activity_target == 1){
                    if (bolderPlanModel.today_activity == 1) {
                        txt_sport_process.setText("记录运动（1/1）")
                        btn_finished_sport.visibility = View.VISIBLE
                        btn_go_measure_sport.visibility = View.GONE
                    } else {
                        txt_sport_process.setText("记录运动（0/1）")
                        btn_go_measure_sport.visibility = View.VISIBLE
                        btn_finished_sport.visibility = View.GONE
                    }
                } else {
                    btn_go_measure_sport.visibility = View.GONE
                    txt_sport_process.setText(bolderPlanModel.next_day.toString() + "记录运动（0/1)")
                }

                // The items are joined with a newline after each one, so ["a", "b"] becomes
                // "a\nb\n". A null or empty list leaves the text empty.
                var recommendList: List<String>? = bolderPlanModel.recommend_list
                var contents: String? = ""
                if (recommendList != null && recommendList.size > 0) {
                    for (i in 0 until recommendList.size) {
                        contents += recommendList.get(i) + "\n"
                    }
                }
                txt_sport.setText(contents)

                // The completed styling is applied only when the two counts are equal. Nothing
                // here reverts it, so once it is shown it stays for the life of the view.
                if (bolderPlanModel.need_days == bolderPlanModel.days) {
                    sport_week_target.setText("本周任务已完成")
                    var drawable: Drawable = getResources().getDrawable(R.drawable.sport_finished_icon)
                    drawable.setBounds(0, 0, DensityUtil.dip2px(this@SportPlanActivity, 18), DensityUtil.dip2px(this@SportPlanActivity, 18));
                    sport_week_target.setCompoundDrawables(null, null, drawable, null)
                    sport_week_target.setTextColor(Color.parseColor("#FF52CC9D"))
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }
        })
    }

    override fun onDestroy() {
        // Disposing first stops pending responses from reaching views after the activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0)
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(this, R.color.main_background), 0)
    }

    fun bindPlanModel(sportPlanModel: SportPlanModel) {
        var fragments: ArrayList<Fragment> = ArrayList()
        // With no aerobic items, only SportPlanFragment is added. The left tab is hidden, and the
        // right tab is shown already highlighted, because it is the only page.
        if (sportPlanModel.aerobic_items == 0) {
            var planFragment: SportPlanFragment? = SportPlanFragment().newInstance(sportPlanModel)
            if (planFragment != null) {
                fragments.add(planFragment)
            }

            rbt_wallet_left.setVisibility(View.GONE)
            iv_left_icon.visibility = View.GONE
            iv_right_icon.visibility = View.VISIBLE
            rbt_wallet_right.setTextColor(Color.parseColor("#156EC9"))
            rbt_wallet_right.setTypeface(Typeface.DEFAULT_BOLD)
            lin_right.visibility = View.VISIBLE
            lin_left.visibility = View.GONE

        }
        // The mirror case: with no resistance items, only SportFragment is added, and the left tab
        // is kept and highlighted while the right tab is hidden.
        if (sportPlanModel.resistance_items == 0) {
            var sportFragment: SportFragment? = SportFragment().newInstance(sportPlanModel)
            if (sportFragment != null) {
                fragments.add(sportFragment)
            }

            rbt_wallet_right.setVisibility(View.GONE)
            iv_left_icon.visibility = View.VISIBLE
            iv_right_icon.visibility = View.GONE
            lin_left.visibility = View.VISIBLE
            lin_right.visibility = View.GONE
            rbt_wallet_left.setTextColor(Color.parseColor("#156EC9"))
            rbt_wallet_left.setTypeface(Typeface.DEFAULT_BOLD)
        }

        // With both item types present there are two pages: SportFragment at index 0 for the left
        // tab and SportPlanFragment at index 1 for the right tab, matching the indices used by
        // onCheckedChanged and onPageSelected.
        if (sportPlanModel.aerobic_items == 1 && sportPlanModel.resistance_items == 1) {
            var sportFragment: SportFragment? = SportFragment().newInstance(sportPlanModel)
            if (sportFragment != null) {
                fragments.add(sportFragment)
            }
            var planFragment: SportPlanFragment? = SportPlanFragment().newInstance(sportPlanModel)
            if (planFragment != null) {
                fragments.add(planFragment)
            }

        }

        // Setting this field is what keeps later responses from building the pager a second time.
        pagerAdapter = SportPagerAdapter(supportFragmentManager, fragments)
        vp_manager.setAdapter(pagerAdapter)
        vp_manager.addOnPageChangeListener(this)
        // With at most two pages, a limit of 2 keeps every page alive, so switching tabs does not
        // recreate fragments.
        vp_manager.setOffscreenPageLimit(2)

        // The group listener is attached only after the adapter exists, so a check cannot move a
        // pager that has no pages.
        radio_group.setOnCheckedChangeListener(this)

        // TextUtils.isEmpty is true for both null and "", and either one hides the whole advice
        // block.
        if ( TextUtils.isEmpty(sportPlanModel.more_suggestions) ) {
            rel_doctor_advice.visibility = View.GONE
        } else {
            rel_doctor_advice.visibility = View.VISIBLE
            suggest_sport.setText(sportPlanModel.more_suggestions)
        }

        text_special_remind.setText(sportPlanModel.sports_precautions_desc)

        //专属提示
        var discounts = Discounts()
        discounts.title =""
        discounts.content = sportPlanModel.sports_precautions_desc
        // This runs once per activity because of the pagerAdapter guard, so the dialog list ends
        // up with exactly one entry, whose title is empty.
        discountList?.add(discounts)
        // The dialog can only be opened after the list has been filled, because the listener is
        // attached only at this point.
        rel_special_recommend.setOnClickListener { onSpecialRemindClick(it) }

        // This repeats the refresh logic from onResume, so the first build and later refreshes
        // show the same values.
        sport_progress.setProgress(sportPlanModel.days)
        sport_progress.setMax(sportPlanModel.need_days)
        text_process_sport.setText(sportPlanModel.days.toString() + "/" + sportPlanModel.need_days)

        if(sportPlanModel.today_activity_target == 1){
            if (sportPlanModel.today_activity == 1) {
                txt_sport_process.setText("记录运动（1/1）")
                btn_finished_sport.visibility = View.VISIBLE
                btn_go_measure_sport.visibility = View.GONE
            } else {
                txt_sport_process.setText("记录运动（0/1）")
                btn_go_measure_sport.visibility = View.VISIBLE
                btn_finished_sport.visibility = View.GONE
            }
        } else {
            btn_go_measure_sport.visibility = View.GONE
            txt_sport_process.setText(sportPlanModel.next_day.toString() + "记录运动（0/1)")
        }

        var recommendList: List<String>? = sportPlanModel.recommend_list
        var contents: String? = ""
        if (recommendList != null && recommendList.size > 0) {
            for (i in 0 until recommendList.size) {
                contents += recommendList.get(i) + "\n"
            }
        }
        txt_sport.setText(contents)

        if (sportPlanModel.need_days == sportPlanModel.days) {
            sport_week_target.setText("本周任务已完成")
            var drawable: Drawable = getResources().getDrawable(R.drawable.sport_finished_icon)
            drawable.setBounds(0, 0, DensityUtil.dip2px(this@SportPlanActivity, 18), DensityUtil.dip2px(this@SportPlanActivity, 18));
            sport_week_target.setCompoundDrawables(null, null, drawable, null)
            sport_week_target.setTextColor(Color.parseColor("#FF52CC9D"))
        }
    }

    /**
     * Serves a fixed list of fragments, built once by bindPlanModel; the number of pages is the
     * size of that list.
     */
    class SportPagerAdapter : FragmentPagerAdapter {

        private val fragments: ArrayList<Fragment>

        /**
         * A null manager throws a NullPointerException at the !! before the superclass is
         * constructed.
         */
        constructor(manager: FragmentManager?, fragmentsList: ArrayList<Fragment>) : super(manager!!) {
            this.fragments = fragmentsList
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Each fragment in the list must be a BaseLazyFragment; any other kind makes this cast
            // throw a ClassCastException when the pager asks for that page.
            return fragments.get(position) as BaseLazyFragment
        }

    }

}
