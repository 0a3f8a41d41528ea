/*
 * Shows FollowsAndFansListFragment and FollowsAndFansFragment as two pages of a ViewPager, with a
 * two-button radio group acting as tabs. initData builds both fragments from the member_id and
 * which_page extras, picks the starting page from the FollowOrFans extra, and then wires up the
 * pager and radio listeners. Swipes and button taps feed each other: a swipe checks the matching
 * button, and a tap moves the pager, whose onPageSelected then restyles the labels and indicator
 * icons.
 */
package com.ellelor.chronos.patient.activity.ui.activities

import activities.happygathering.FollowsAndFansFragment
import activities.happygathering.FollowsAndFansListFragment
import activities.happygathering.HappyGatheringFragment2
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ellelor.chronos.patient.activity.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import kotlinx.android.synthetic.main.module_activities_follow_fans.*

//关注与粉丝
class FollowAndFansActivity : BaseMvcActivity(), RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    override fun getLayoutId(mBundle: Bundle?): Int {
        return R.layout.module_activities_follow_fans
    }

    override fun initData() {
        // FollowOrFans may be absent, but member_id and which_page are required; if either is
        // missing, the !! throws here.
        val whichItem: String? = activity?.intent!!.getStringExtra("FollowOrFans")
        val memberId: String = activity?.intent!!.getStringExtra("member_id")!!
        val whichPage: String = activity?.intent!!.getStringExtra("which_page")!!
        val mFragmentList: ArrayList<BaseMvcFragment> = ArrayList()
        // The order the fragments are added in fixes the page indexes used below: 0 is the list
        // fragment and 1 is the fans fragment.
        val mFragmentFollow: FollowsAndFansListFragment = FollowsAndFansListFragment().newInstance(memberId, whichPage)!!
        mFragmentList.add(mFragmentFollow)
        val mFragmentFans: FollowsAndFansFragment = FollowsAndFansFragment().newInstance(memberId, whichPage)!!
        mFragmentList.add(mFragmentFans)
        // The pager adapter is the one nested in HappyGatheringFragment2, reused here with this
        // screen's fragment list.
        val mContentAdapter: HappyGatheringFragment2.PagerAdapter = activities.happygathering.HappyGatheringFragment2.PagerAdapter(supportFragmentManager, mFragmentList)
        vp_wallet_manager.adapter = mContentAdapter
        vp_wallet_manager.addOnPageChangeListener(this)

        // Only the exact value follow opens page 0; any other value, including a missing extra,
        // opens page 1.
        if ("follow" == whichItem) {
            vp_wallet_manager.setCurrentItem(0, false)
        } else {
            vp_wallet_manager.setCurrentItem(1, false)
        }
        // This listener is attached after the starting page is chosen, so check changes made
        // during that step do not call back into onCheckedChanged.
        rg_wallet_rula.setOnCheckedChangeListener(this)

    }

    // This screen supplies no page-state view.
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(this, ContextCompat.getColor(applicationContext, R.color.main_background), 0)
    }

    override fun start() {
        img_include_title_back.setOnClickListener {
            finish()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    // The selected label gets bold dark text and the other gets regular grey. Setting isChecked
    // also fires onCheckedChanged, which selects the same page again.
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                rbt_wallet_left.isChecked = true
                iv_left_icon.visibility = View.VISIBLE
                iv_right_icon.visibility = View.INVISIBLE
                rbt_wallet_left.setTextColor(Color.parseColor("#333333"))
                rbt_wallet_right.setTextColor(Color.parseColor("#666666"))
                rbt_wallet_left.typeface = Typeface.DEFAULT_BOLD
                rbt_wallet_right.typeface = Typeface.DEFAULT
            }
            1 -> {
                rbt_wallet_right.isChecked = true
                iv_left_icon.visibility = View.INVISIBLE
                iv_right_icon.visibility = View.VISIBLE
                rbt_wallet_right.setTextColor(Color.parseColor("#333333"))
                rbt_wallet_left.setTextColor(Color.parseColor("#666666"))
                rbt_wallet_right.typeface = Typeface.DEFAULT_BOLD
                rbt_wallet_left.typeface = Typeface.DEFAULT
            }
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        // Taps only move the pager and swap the icons; the text styling follows once the page
        // change reaches onPageSelected.
        when (checkedId) {
            R.id.rbt_wallet_left -> {
                vp_wallet_manager.setCurrentItem(0, false)
                iv_left_icon.visibility = View.VISIBLE
                iv_right_icon.visibility = View.INVISIBLE
            }
            R.id.rbt_wallet_right -> {
                vp_wallet_manager.setCurrentItem(1, false)
                iv_left_icon.visibility = View.INVISIBLE
                iv_right_icon.visibility = View.VISIBLE
            }
        }
    }
}
