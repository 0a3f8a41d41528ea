/*
 * Shows a ten-page swipeable bg1s tutorial with a dot image that tracks the current page, plus a
 * button that either returns or starts measuring. initData reads the isFromMeasure extra and the
 * latest stored device, inflates the ten step layouts into datas, and attaches
 * TutorialPagerAdapter and PageChangeListener to the ViewPager. When the screen was opened from
 * measuring, the button only finishes. Otherwise it checks the storage permission and calls
 * startMeasureForDevice, which onRequestPermissionsResult also calls again for code 106. No branch
 * of startMeasureForDevice finishes this activity, so the tutorial stays beneath the screen it
 * opens.
 */
package com.ellelor.chronos.patient.measure.ui.mydevice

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
import app.permission2.PermissionChecker
import app.util.PrefsStore
import com.google.gson.GsonBuilder
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.measure.R
import com.ellelor.chronos.patient.measure.ui.mydevice.MyDeviceAddDeviceActivity
import com.ellelor.chronos.patient.measure.ui.measure.Bg1sMeasureActivity
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.umeng.analytics.MobclickAgent
import devices.DeviceListStore
import kotlinx.android.synthetic.main.module_measure_activity_bg1s_tutorial.*
import java.util.Date

open class Bg1sTutorialActivity : BaseMvcActivity() {
    override fun initPageStateView(): Nothing? {
        return null
    }

    /**
     * The pages live for the whole activity; the adapter adds and removes these same instances, so
     * a page index equals its index in this list.
     */
    val datas = ArrayList<View>()
    /**
     * Stays false when the extra is absent, for example when the screen is opened through
     * Launcher.launch.
     */
    private var fromMeasure = false
    private var device : DeviceInfoModel? = null

    companion object Launcher {
        /**
        请用Launcher.launch
         */
        fun launch(activity: Activity) {
            // Sets no isFromMeasure extra, so the tutorial button goes on to measuring rather than
            // just closing.
            activity.startActivity(Intent(activity, Bg1sTutorialActivity::class.java))
            activity.overridePendingTransition(R.anim.common_activity_right_to_center, R.anim.common_fade_out_half)
        }
    }

    private lateinit var inflater: LayoutInflater

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_measure_activity_bg1s_tutorial
    }

    override fun initData() {
        fromMeasure = intent.getBooleanExtra("isFromMeasure", false)
        var deviceListJson = PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "");
        if (!TextUtils.isEmpty(deviceListJson)) {
            // The latest stored device is loaded here only to decide which branch
            // startMeasureForDevice takes; it stays null when nothing is stored.
            device = DeviceListStore.findLatestDevice(PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "[]"))
        }
        inflater = LayoutInflater.from(this)
        // The pages are inflated with no parent and attachToRoot false, so layout attributes on
        // each step's root view are not applied until the ViewPager adds the page.
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_1, null, false))
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_2, null, false))
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_3, null, false))
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_4, null, false))
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_5, null, false))
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_6, null, false))
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_7, null, false))
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_8, null, false))
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_9, null, false))
        datas.add(inflater.inflate(R.layout.module_measure_bg1s_tutorial_step_10, null, false))

        // Setting up the ViewPager does not call onPageSelected for the first page, so the
        // indicator for page 0 is set here.
        updateDotIndicator(0)

        bg1s_tutorial_vp.adapter = TutorialPagerAdapter()
        bg1s_tutorial_vp.setOnPageChangeListener(PageChangeListener())

        go_measure_btn.setOnClickListener {
            MobclickAgent.onEvent(activity, "EVENT_MY_INSTRUCTION_BG1S_MEASURE")
            if (fromMeasure) {
                finish()
            } else {
                //判断存储权限
                if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.checkStoragePermission(this)) {
                    startMeasureForDevice(device)
                }
            }
        }

        img_title_left.setOnClickListener {
            finish()
        }
    }

    fun startMeasureForDevice(device: DeviceInfoModel?) {
        var gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();
        // This uses the same three-way choice as the bg1s launch in SelectDeviceActivity, but it
        // starts at once without finishing the tutorial.
        if (device != null) {
            var lastBg1s = DeviceListStore.findFirstBg1sDevice(PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "[]"))
            if (lastBg1s != null) {
                //已经找到最近连接的设备，去连接它

                //更新连接的时间
                lastBg1s.updated_at = Date();
                DeviceListStore.updateDeviceTime(lastBg1s)

                //去连接设备
                val intent = Intent(this@Bg1sTutorialActivity, Bg1sMeasureActivity::class.java)
                intent.putExtra("mac", lastBg1s.device_number);
                startActivity(intent)

            } else {
                //打开连接页面
                val intent = Intent(this@Bg1sTutorialActivity, MyDeviceAddDeviceActivity::class.java)
                startActivity(intent)
            }
        } else {
            //打开连接页面
            val intent = Intent(this@Bg1sTutorialActivity, MyDeviceAddDeviceActivity::class.java)
            startActivity(intent)
        }
    }

    override fun start() {
    }

    inner class TutorialPagerAdapter : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so reference identity is
            // enough.
            return view === obj
        }

        override fun getCount(): Int {
            return datas.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The view is only detached and stays in datas, so swiping back can add the same
            // instance again.
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Each page is added from the pre-inflated list, and the view itself is returned as
            // the key that isViewFromObject compares.
            container.addView(datas[position])
            return datas[position]
        }

    }

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            updateDotIndicator(position)
        }

    }

    /**
     * The ten cases match the ten pages; any index outside 0..9 leaves the image as it is.
     */
    fun updateDotIndicator(index: Int) {
        when (index) {
            0 -> dot_img.setImageResource(R.mipmap.tutorial_dot_1)
            1 -> dot_img.setImageResource(R.mipmap.tutorial_dot_2)
            2 -> dot_img.setImageResource(R.mipmap.tutorial_dot_3)
            3 -> dot_img.setImageResource(R.mipmap.tutorial_dot_4)
            4 -> dot_img.setImageResource(R.mipmap.tutorial_dot_5)
            5 -> dot_img.setImageResource(R.mipmap.tutorial_dot_6)
            6 -> dot_img.setImageResource(R.mipmap.tutorial_dot_7)
            7 -> dot_img.setImageResource(R.mipmap.tutorial_dot_8)
            8 -> dot_img.setImageResource(R.mipmap.tutorial_dot_9)
            9 -> dot_img.setImageResource(R.mipmap.tutorial_dot_10)
        }
    }

    /**
     * Code 106 re-runs startMeasureForDevice with the device loaded in initData when the checker
     * reports a grant; other codes go to the base implementation.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            106 -> if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.onPermissionResult(grantResults, this, requestCode)) {
                startMeasureForDevice(device)
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }
}
