/*
 * Health screen with two pages in a ViewPager, switched by a two-button RadioGroup. initData
 * styles the buttons and wires the group and the back button. start builds the adapter and
 * attaches it, with this activity as the page listener. A radio check moves the pager, and a page
 * swipe checks the matching button. Both paths restyle the buttons and swap which of the two icons
 * is visible.
 */
package com.ellelor.chronos.patient.health.ui.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.health.ui2.HealthFileFragment
import app.health.ui2.LaboratoryTestFragment
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.patient.health.R
import com.umeng.analytics.MobclickAgent

class HealthActivity1 : BaseMvcActivity(), RadioGroup.OnCheckedChangeListener,
    ViewPager.OnPageChangeListener {
    override fun layoutId(): Int {
        return R.layout.module_health_activity_health
    }

    /**
     * List order fixes the page indices: 0 is LaboratoryTestFragment, which matches left_btn, and
     * 1 is HealthFileFragment, which matches right_btn. Changing the order would desync the tabs.
     */
    override fun start() {
        val fragmentsList = ArrayList<Fragment>()

        fragmentsList.add(LaboratoryTestFragment())
        fragmentsList.add(HealthFileFragment())

        pagerAdapter=HealthPagerAdapter(
            supportFragmentManager,
            fragmentsList
        )
        findViewById<ViewPager>(R.id.vp_wallet_manager).adapter = pagerAdapter
        findViewById<ViewPager>(R.id.vp_wallet_manager).addOnPageChangeListener(this)
        findViewById<ViewPager>(R.id.vp_wallet_manager).setCurrentItem(0, false)
    }

    /**
     * The initial styling marks left_btn as selected, bold with the font_33 color, to match page
     * 0.
     */
    override fun initData() {
        setStatusBar()
        findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener(this)
        findViewById<RadioButton>(R.id.left_btn).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        findViewById<RadioButton>(R.id.right_btn).typeface =
            Typeface.defaultFromStyle(Typeface.NORMAL)
        findViewById<RadioButton>(R.id.left_btn).setTextColor(ContextCompat.getColor(
            this,
            R.color.font_33
        ))
        findViewById<RadioButton>(R.id.right_btn).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.predefine_font_common
            ))
        findViewById<ImageView>(R.id.img_include_title_back).setOnClickListener {
            finish()
        }

    }

    /**
     * Created in start and null before then.
     */
    private var pagerAdapter: HealthPagerAdapter?=null

    /**
     * Applies StatusBarUtil's dark mode and the main background color to the status bar.
     */
    override fun setStatusBar() {
        StatusBarUtil.setStatusBarDarkMode(this, 0)
        StatusBarUtil.setStatusBarColorWithMode(
            this,
            ContextCompat.getColor(
                this,
                R.color.main_background
            ), 0
        )
    }

    /**
     * Moves the pager with smoothScroll false, so the page jumps without animation. It then swaps
     * bold and normal type, text colors and icon visibility, and logs an analytics event for the
     * chosen tab. Ids other than the two buttons do nothing.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.left_btn) {
            findViewById<ViewPager>(R.id.vp_wallet_manager).setCurrentItem(0, false)
            findViewById<ImageView>(R.id.iv_left_icon).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_right_icon).visibility = View.INVISIBLE
            findViewById<RadioButton>(R.id.left_btn).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            findViewById<RadioButton>(R.id.right_btn).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
            findViewById<RadioButton>(R.id.left_btn).setTextColor(Color.parseColor("#333333"))
            findViewById<RadioButton>(R.id.right_btn).setTextColor(Color.parseColor("#666666"))
            MobclickAgent.onEvent(this, "HEALTH_DATA_TEST")
        } else if (checkedId == R.id.right_btn) {
            findViewById<ViewPager>(R.id.vp_wallet_manager).setCurrentItem(1, false)
            findViewById<ImageView>(R.id.iv_left_icon).visibility = View.INVISIBLE
            findViewById<ImageView>(R.id.iv_right_icon).visibility = View.VISIBLE
            findViewById<RadioButton>(R.id.right_btn).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
            findViewById<RadioButton>(R.id.left_btn).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
            findViewById<RadioButton>(R.id.right_btn).setTextColor(Color.parseColor("#333333"))
            findViewById<RadioButton>(R.id.left_btn).setTextColor(Color.parseColor("#666666"))
            MobclickAgent.onEvent(this, "HEALTH_DATA_RECORDS")
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Mirrors onCheckedChanged for swipes. Setting isChecked on an unchecked button fires
     * onCheckedChanged, so a swipe also logs the analytics event and calls setCurrentItem on the
     * page already shown. The resource colors set afterwards here then replace the hex colors that
     * call applied.
     */
    override fun onPageSelected(position: Int) {

        when(position){
            0 ->{
                findViewById<RadioButton>(R.id.left_btn).isChecked = true
                findViewById<ImageView>(R.id.iv_left_icon).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_right_icon).visibility = View.INVISIBLE
                findViewById<RadioButton>(R.id.left_btn).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<RadioButton>(R.id.right_btn).typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL)
                findViewById<RadioButton>(R.id.left_btn).setTextColor(ContextCompat.getColor(
                    this,
                    R.color.font_33

                ))
                findViewById<RadioButton>(R.id.right_btn).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.predefine_font_common
                    ))

            }
            1 ->{
                findViewById<RadioButton>(R.id.right_btn).isChecked = true
                findViewById<ImageView>(R.id.iv_left_icon).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_right_icon).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.right_btn).setTextColor(ContextCompat.getColor(
                    this,
                    R.color.font_33
                ))
                findViewById<RadioButton>(R.id.left_btn).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.predefine_font_common
                    ))
                findViewById<RadioButton>(R.id.right_btn).typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)
                findViewById<RadioButton>(R.id.left_btn).typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {

    }


    /**
     * Keeps the list it is given rather than a copy. getItem indexes it directly, so an
     * out-of-range position throws, and the count is the list size, which is 2 as built in start.
     */
    class HealthPagerAdapter(fm: FragmentManager, fragmentsList: ArrayList<Fragment>):
        FragmentPagerAdapter(fm){
        private val fragments: ArrayList<Fragment> = fragmentsList

        override fun getItem(position: Int): Fragment {

            return fragments.get(position)
        }

        override fun getCount(): Int {
            return fragments.size
        }

    }

    /**
     * This screen has no page-state view.
     */
    override fun initPageStateView(): MultipleStatusView? {
        return null
    }
}
