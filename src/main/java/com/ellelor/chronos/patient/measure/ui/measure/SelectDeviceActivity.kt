/*
 * Offers two measurement choices, bg1 and bg1s, and sends the user to the matching screen. start
 * reads the current user's stored device list into device and wires the buttons. Each button logs
 * an analytics event and asks PermissionChecker for its permission first;
 * onRequestPermissionsResult resumes the same launch when a result reports a grant. Every launch
 * path finishes this activity and then starts the next screen from a Handler post 100 ms later.
 * The bg1 path goes through routeMainProvider, which ARouter injects in initData; the bg1s path
 * chooses between Bg1sMeasureActivity and MyDeviceAddDeviceActivity from the stored list.
 */
package com.ellelor.chronos.patient.measure.ui.measure

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.WindowManager
import app.account2.UserSession
import app.core.AppGlobals
import app.dialog3.CommonHintDialog
import app.permission2.PermissionChecker
import app.util.PrefsStore
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.GsonBuilder
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.measure.R
import com.ellelor.chronos.patient.measure.ui.mydevice.MyDeviceAddDeviceActivity
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.umeng.analytics.MobclickAgent
import devices.DeviceListStore
import kotlinx.android.synthetic.main.module_measure_activity_select_device.*

class SelectDeviceActivity : BaseMvcActivity() {
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    // Starts this screen with a plain intent that carries no extras.
    companion object Launcher {
        /**
        请用Launcher.launch
         */
        fun launch(activity: Activity) {
            activity.startActivity(Intent(activity, SelectDeviceActivity::class.java))
        }
    }

    // ARouter.inject in initData fills this from the given route path. startBg1Measure uses a safe
    // call on it, so nothing opens while it is still null.
    @Autowired(name = "/module_main/provider")
    @JvmField
    var routeMainProvider: IRouteMainProvider? = null

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_measure_activity_select_device
    }

    private var dialog: CommonHintDialog? = null

    // Keeps the screen on while this activity is shown. The bottom-in entry animation pairs with
    // the bottom-out exit set in finish.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        overridePendingTransition(R.anim.common_activity_bottom_in, R.anim.common_activity_no_slide)
    }

    override fun start() {
        // The preference key is the user's uuid followed by "device_list", so each user has a
        // separate list. When the stored value is empty, device stays null, and the bg1s button
        // then always leads to MyDeviceAddDeviceActivity.
        var deviceListJson = PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "");
        if (!TextUtils.isEmpty(deviceListJson)) {
            device = DeviceListStore.findLatestDevice(PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "[]"))
        }

        img_title_left.setOnClickListener {
            finish()
        }

        // bg1s needs location services turned on and then the bluetooth permission. When the check
        // returns false nothing starts here, and a later permission result with code 106 can start
        // it.
        bg1s_btn.setOnClickListener {
            MobclickAgent.onEvent(this, "EVENT_HOME_MEASURE_CHANGEOVER_BG1S")
            //判断定位权限
            if (AppGlobals.isLocationEnabled) {
                if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.checkBluetoothPermission(this)) {
                    startBg1sMeasure(device)
                }
            } else {
                //弹窗提示需要打开定位服务
                showLocationServiceDialog();
            }
        }

        // bg1 needs only the record permission and skips the location check. A permission result
        // with code 104 resumes it.
        bg1_btn.setOnClickListener {
            MobclickAgent.onEvent(this, "EVENT_HOME_MEASURE_CHANGEOVER_BG1")
            //判断录音权限
            if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.checkRecordPermission(this)) {
                startBg1Measure(device)
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }

    override fun initData() {
        ARouter.getInstance().inject(this)
        setStatusBar()
    }


    private var device: DeviceInfoModel? = null

    // Every close uses the bottom-out animation, including the title back button and each launch
    // path below.
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.common_activity_no_slide, R.anim.common_activity_bottom_out)
    }

    /**
     * 开启设置页面
     */
    fun showLocationServiceDialog() {
        // The dialog is kept in a field so the listener callbacks can dismiss it. Each call builds
        // a new dialog and replaces the reference.
        dialog = CommonHintDialog(this, 0, false)
        dialog!!.setTitle(getString(R.string.module_measure_need_local_service)).boldTitle().
            setContentText(getString(R.string.module_measure_need_local_service_txt)).centerContent()
                .setLineSpacing(1f, 1.1f).setRightText(getString(R.string.module_measure_setting))
                .setRightTextColor(getResources().getColor(R.color.predefine_font_blue)).setLeftText(getString(R.string.module_measure_close))
                .setLeftTextColor(getResources().getColor(R.color.predefine_font_blue)).withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                    override fun onLeftClick() {
                        super.onLeftClick()
                        dialog?.dismiss()
                    }

                    // The settings screen is started from the application context, which is not an
                    // Activity, so FLAG_ACTIVITY_NEW_TASK is required.
                    override fun onRightClick() {
                        super.onRightClick()
                        val intent = Intent()
                        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        AppGlobals.getAppContext().startActivity(intent);
                        dialog?.dismiss()
                    }
                }).show()
    }


    // Only codes 104 and 106 are handled here; every other code goes to the base implementation.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            104 -> if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.onPermissionResult(grantResults, this, requestCode)) {
                startBg1Measure(device)
            }

            106 -> if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.onPermissionResult(grantResults, this, requestCode)) {
                startBg1sMeasure(device)
            }

            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            }
        }

    }


    /**
     * 打开bg1测量页面
     */
    fun startBg1Measure(device: DeviceInfoModel?) {
        // Finishes first, then after 100 ms asks routeMainProvider to open the bg1 measure screen,
        // passing this already finishing activity as the context.
        finish()
        Handler().postDelayed(Runnable {
            routeMainProvider?.startBg1MeasureActivity(this@SelectDeviceActivity)
        }, 100)
    }

    /**
     * 打开bg1s测量页面
     */
    fun startBg1sMeasure(device: DeviceInfoModel?) {

        var gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();
        // There are three outcomes: a known device with a bg1s entry in the list opens
        // Bg1sMeasureActivity; a known device with no bg1s entry, or no device at all, opens
        // MyDeviceAddDeviceActivity. For example, a list holding only a bg1 entry gives a non-null
        // device, but findFirstBg1sDevice returns null, so the add-device screen opens.
        if (device != null) {
            // The list is read again from preferences rather than taken from device; device only
            // decides whether this lookup happens at all.
            var lastBg1sDevice = DeviceListStore.findFirstBg1sDevice(PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "[]"))
            if (lastBg1sDevice != null) {
                //如果有上次连接的bg1s设备，则需要去连接、测量这台bg1s
                finish()
                Handler().postDelayed(Runnable {
                    val intent = Intent(this@SelectDeviceActivity, Bg1sMeasureActivity::class.java)
                    // device_number is passed as the "mac" extra that Bg1sMeasureActivity
                    // receives.
                    intent.putExtra("mac", lastBg1sDevice!!.device_number)
                    startActivity(intent)
                }, 100)
            } else {
                //如果没有上次连接的bg1s设备，则去连接附近的bg1s设备
                //打开连接页面
                finish()
                Handler().postDelayed(Runnable {
                    val intent = Intent(this@SelectDeviceActivity, MyDeviceAddDeviceActivity::class.java)
                    startActivity(intent)
                }, 100)
            }
        } else {
            finish()
            Handler().postDelayed(Runnable {
                val intent = Intent(this@SelectDeviceActivity, MyDeviceAddDeviceActivity::class.java)
                startActivity(intent)
            }, 100)
        }
    }
}
