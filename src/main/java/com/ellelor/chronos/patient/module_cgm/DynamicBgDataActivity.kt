/*
 * Shows two fragments in a ViewPager, with a two-button RadioGroup acting as its tabs. initData
 * builds the page list with the daily fragment at index 0 and the analysis fragment at index 1,
 * then wraps it in FragmentListAdapter. It registers this activity as the pager's page-change
 * listener and as the group's checked-change listener. Checking a button jumps the pager to its
 * page without animation. Selecting a page checks the matching button and moves the highlight
 * background, darker color and bold typeface onto it, so txt_left must stay paired with index 0
 * and txt_right with index 1.
 */
package com.ellelor.chronos.patient.module_cgm

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.cgm.DailyBgFragment
import app.cgm.GlucoseAnalysisFragment
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import kotlinx.android.synthetic.main.module_cgm_activity_dynamic_bg_data.*

class DynamicBgDataActivity : BaseMvcActivity(), RadioGroup.OnCheckedChangeListener,
    ViewPager.OnPageChangeListener {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_cgm_activity_dynamic_bg_data
    }

    override fun initData() {
        val fragmentList = ArrayList<BaseMvcFragment>()
        // newInstance results are forced non-null with !!, so a null here throws before the
        // adapter is built; list order fixes the page indices.
        fragmentList.add(DailyBgFragment().newInstance("member_id", "which_page")!!)
        fragmentList.add(GlucoseAnalysisFragment().newInstance()!!)
        val adapter = FragmentListAdapter(supportFragmentManager, fragmentList)
        vp_data_manager.adapter = adapter
        vp_data_manager.addOnPageChangeListener(this)
        // Checking a tab drives the pager, and a page change restyles the tabs and checks the
        // matching RadioGroup button.
        rg_wallet_rula.setOnCheckedChangeListener(this)
        rg_wallet_rula.setOnScrollChangeListener(null)
    }

    override fun initPageStateView(): IPageStateView? = null

    // Any id other than the two tab buttons leaves the pager where it is; passing false switches
    // pages without a scroll animation.
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.txt_left) {
            vp_data_manager.setCurrentItem(0, false)
        } else if (checkedId == R.id.txt_right) {
            vp_data_manager.setCurrentItem(1, false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    // Tab styling happens only here, on a page change; positions other than 0 and 1 leave the tabs
    // as they are.
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                rg_wallet_rula.check(R.id.txt_left)
                txt_left.setBackgroundResource(R.drawable.module_cgm_dynamic_data_analysis_single)
                txt_right.setBackgroundResource(0)

                // The selected tab gets the darker #333333 and bold text, while the other gets
                // #666666 and the default typeface.
                txt_left.setTextColor(Color.parseColor("#333333"))
                txt_right.setTextColor(Color.parseColor("#666666"))

                txt_left.setTypeface(Typeface.DEFAULT_BOLD)
                txt_right.setTypeface(Typeface.DEFAULT)
            }
            1 -> {
                rg_wallet_rula.check(R.id.txt_right)
                txt_left.setBackgroundResource(0)
                txt_right.setBackgroundResource(R.drawable.module_cgm_dynamic_data_analysis_single)

                txt_left.setTextColor(Color.parseColor("#666666"))
                txt_right.setTextColor(Color.parseColor("#333333"))

                txt_left.setTypeface(Typeface.DEFAULT)
                txt_right.setTypeface(Typeface.DEFAULT_BOLD)
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
            this,
            ContextCompat.getColor(applicationContext, R.color.main_background),
            0
        )
    }

    override fun start() {

    }

    // Serves fragments created in advance, so getItem returns the same instance from the list
    // instead of building a new one; a null FragmentManager throws at the !! during construction.
    class FragmentListAdapter(
        fm: FragmentManager?,
        private val fragmentsList: ArrayList<BaseMvcFragment>
    ) : FragmentPagerAdapter(fm!!) {

        override fun getItem(position: Int): BaseMvcFragment {
            return fragmentsList[position]
        }

        /**
         * The page count follows the list size, two pages for the list built in initData.
         */
        override fun getCount(): Int = fragmentsList.size
    }
}
