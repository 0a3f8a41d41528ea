/*
 * Shows a nine-page swipeable tutorial and then leads the user on to weight measurement. initData
 * fills the shared pages list with inflated step views before StepPagerAdapter is attached, and
 * PageChangeListener keeps the dot image in step with the selected page through updateDot. The
 * go-measure button either just finishes, when the tutorial was opened from measurement, or starts
 * WeightMeasureActivity after a storage permission check. onRequestPermissionsResult gives a
 * second route to that screen.
 */
package com.ellelor.chronos.patient.scale.ui.measure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.account2.UserSession
import app.permission2.PermissionChecker.PermissionCheckerHolder
import app.util.PrefsStore
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.ellelor.chronos.patient.scale.R
import com.umeng.analytics.MobclickAgent
import devices.DeviceListStore
import kotlinx.android.synthetic.main.module_measure_activity_hs2s_tutorial.*

class Hs2sTutorialActivity : BaseMvcActivity() {
    private var fromMeasure: Boolean = false  //标识是否从体重测量流程进入教程
    private var deviceInfo: DeviceInfoModel? = null     //用户的设备信息
    val pages = ArrayList<View>()
    private lateinit var inflater: LayoutInflater

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.module_measure_activity_hs2s_tutorial
    }

    override fun initData() {
        // Only an explicit true in the isFromMeasure extra sets this; launch() passes no extras,
        // so it is false on that route.
        fromMeasure = intent.getBooleanExtra("isFromMeasure", false)
        // The device list is stored per user under the user uuid followed by "device_list";
        // deviceInfo stays null when nothing is stored.
        if (!TextUtils.isEmpty(PrefsStore.getString2(UserSession.getUserUuid() + "device_list", ""))) {
            val deviceUuidList = PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "[]")
            deviceInfo = DeviceListStore.instance.findLatestDevice(deviceUuidList)
        }
        inflater = LayoutInflater.from(this)
        val view1 = inflater.inflate(R.layout.module_scale_hs2s_tutorial_step_1, null, false)
        val view2 = inflater.inflate(R.layout.module_scale_hs2s_tutorial_step_2, null, false)
        val view3 = inflater.inflate(R.layout.module_scale_hs2s_tutorial_step_3, null, false)
        val view4 = inflater.inflate(R.layout.module_scale_hs2s_tutorial_step_4, null, false)
        val view5 = inflater.inflate(R.layout.module_scale_hs2s_tutorial_step_5, null, false)
        val view6 = inflater.inflate(R.layout.module_scale_hs2s_tutorial_step_6, null, false)
        val view7 = inflater.inflate(R.layout.module_scale_hs2s_tutorial_step_7, null, false)
        val view8 = inflater.inflate(R.layout.module_scale_hs2s_tutorial_step_8, null, false)
        val view9 = inflater.inflate(R.layout.module_scale_hs2s_tutorial_step_9, null, false)
        // The insertion order is the page order, and the list must be full before the adapter is
        // set, because getCount reads its size.
        pages.add(view1)
        pages.add(view2)
        pages.add(view3)
        pages.add(view4)
        pages.add(view5)
        pages.add(view6)
        pages.add(view7)
        pages.add(view8)
        pages.add(view9)
        // The page listener is attached only after this, so the first page's dot has to be set
        // here by hand.
        updateDot(0)
        hs2s_tutorial_vp.adapter = StepPagerAdapter()
        hs2s_tutorial_vp.setOnPageChangeListener(PageChangeListener())
        go_measure_btn.setOnClickListener(this::onGoMeasureClick)
        img_title_left.setOnClickListener(this::onBackClick)
    }

    override fun initPageStateView(): Nothing? {
        return null
    }

    override fun start() {

    }

    /**
     * 点击去测量按钮
     */
    private fun onGoMeasureClick(view: View) {
        // When the permission check returns false, nothing opens here. The analytics event is sent
        // only on this direct path, not when the screen opens from onRequestPermissionsResult.
        if (fromMeasure) {
            finish()
        } else if (PermissionCheckerHolder.getInstance().checker.checkStoragePermission(this)) {
            MobclickAgent.onEvent(activity, "EVENT_MY_INSTRUCTION_WEIGHT_MEASURE")
            openWeightMeasure()
        }
    }

    /**
     * 点击返回按钮
     */
    private fun onBackClick(view: View) {
        finish()
    }

    // Serves the views already held in pages, so each view is both the page and its key object.
    // destroyItem only detaches a view and leaves it in pages, so it can be added again when the
    // user swipes back.
    inner class StepPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return pages.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(pages[position])
            return pages[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            updateDot(position)
        }
    }

    //更新小圆点图片
    fun updateDot(position: Int) {
        // There is one dot image per page position, 0 to 8. Any other position leaves the image
        // unchanged, so a tenth page would need its own branch.
        when (position) {
            0 -> dot_img.setImageResource(R.mipmap.scale_tutorial_dot_1)
            1 -> dot_img.setImageResource(R.mipmap.scale_tutorial_dot_2)
            2 -> dot_img.setImageResource(R.mipmap.scale_tutorial_dot_3)
            3 -> dot_img.setImageResource(R.mipmap.scale_tutorial_dot_4)
            4 -> dot_img.setImageResource(R.mipmap.scale_tutorial_dot_5)
            5 -> dot_img.setImageResource(R.mipmap.scale_tutorial_dot_6)
            6 -> dot_img.setImageResource(R.mipmap.scale_tutorial_dot_7)
            7 -> dot_img.setImageResource(R.mipmap.scale_tutorial_dot_8)
            8 -> dot_img.setImageResource(R.mipmap.scale_tutorial_dot_9)
        }
    }

    fun openWeightMeasure() {
        val intent = Intent(this@Hs2sTutorialActivity, WeightMeasureActivity::class.java)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 106 is handled here, and the measure screen opens only when the
        // checker accepts grantResults. Every other code goes to the base class.
        if (requestCode == 106) {
            if (PermissionCheckerHolder.getInstance().checker.onPermissionResult(
                    grantResults,
                    this,
                    requestCode
                )
                ) {
                openWeightMeasure()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }


    companion object {
        fun launch(activity: Activity) {
            val intent = Intent(activity, Hs2sTutorialActivity::class.java)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.common_activity_right_to_center,
                R.anim.common_fade_out_half
            )
        }
    }
}
