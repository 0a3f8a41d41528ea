/*
 * A fragment form of the CGM data screen. initData makes the two pages child fragments of the
 * pager, then registers this class as both the pager's page listener and the radio group's
 * listener. Each path that changes the tab or the page also updates the other, so the two stay in
 * step.
 */
package app.cgm

import android.graphics.Color
import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_cgm.DynamicBgDataActivity
import com.ellelor.chronos.patient.module_cgm.R

/**
 * 动态血糖（CGM）数据页，放在血糖历史里的一页：每日血糖与血糖分析两个分页，
 * 同 DynamicBgDataActivity（点顶部切换分页，分页变化时切换选中样式）。
 */
class DynamicBgDataFragment : BaseMvcFragment(), RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    /**
     * This reuses the activity's layout, so it holds the pager and radio-group ids that the
     * methods below look up.
     */
    override fun getLayoutId(): Int = R.layout.module_cgm_activity_dynamic_bg_data

    override fun initPageStateView(): IPageStateView? = null

    override fun initData() {
        val fragments = ArrayList<BaseMvcFragment>()
        // List order sets the page indexes used below: 0 is the daily page and 1 is the analysis
        // page.
        fragments.add(DailyBgFragment().newInstance("member_id", "which_page")!!)
        fragments.add(GlucoseAnalysisFragment().newInstance()!!)
        val pager = findViewById<ViewPager>(R.id.vp_data_manager)
        // childFragmentManager is used because the pages are nested inside this fragment.
        pager.adapter = DynamicBgDataActivity.FragmentListAdapter(childFragmentManager, fragments)
        pager.addOnPageChangeListener(this)
        findViewById<RadioGroup>(R.id.rg_wallet_rula).setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val pager = findViewById<ViewPager>(R.id.vp_data_manager)
        if (checkedId == R.id.txt_left) {
            // false switches pages without the slide animation. The pager still calls
            // onPageSelected, which restyles the buttons.
            pager.setCurrentItem(0, false)
        } else if (checkedId == R.id.txt_right) {
            pager.setCurrentItem(1, false)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        val left = findViewById<RadioButton>(R.id.txt_left)
        val right = findViewById<RadioButton>(R.id.txt_right)
        // Any position other than 0 counts as the right tab.
        val selected = if (position == 0) left else right
        val other = if (position == 0) right else left
        selected.setBackgroundResource(R.drawable.module_cgm_dynamic_data_analysis_single)
        other.setBackgroundResource(0)
        selected.setTextColor(Color.parseColor("#333333"))
        other.setTextColor(Color.parseColor("#666666"))
        selected.typeface = Typeface.DEFAULT_BOLD
        other.typeface = Typeface.DEFAULT
        // This keeps the group in step after a swipe. The onCheckedChanged it fires asks for the
        // page that is already showing.
        selected.isChecked = true
    }
}
