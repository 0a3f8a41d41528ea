/*
 * Shows the user's paired measuring devices and lets the user add, select or delete them. On each
 * resume the device list is read as JSON from PrefsStore, under the user UUID plus "device_list",
 * and parsed with Gson. DeviceListStore then splits it into BG1S, BG1, BP3L and HS2S groups, whose
 * rows are shown or hidden. Tapping a glucose meter row makes it the selected device, saves its
 * new time and uploads it, and long-pressing the scale row deletes the scale and rereads the list.
 * The add buttons need location services and a Bluetooth permission, and addDeviceType remembers
 * which add flow to resume when the permission result arrives. A separate subscription fills the
 * CGM card from the current or last binding.
 */
package com.ellelor.chronos.patient.measure.ui.mydevice

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.measure.R
import com.ellelor.chronos.patient.module_business.model.account.NewMyInfoModel
import com.ellelor.chronos.patient.module_business.model.cgm.CGMBindStatusModel
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.umeng.analytics.MobclickAgent
import app.account2.UserSession
import app.rx.addTo
import app.util.DateUtil
import app.util.PrefsStore
import app.dialog3.CommonHintDialog
import app.permission2.PermissionChecker
import app.core.AppGlobals
import devices.DeviceListStore
import upload.DataUploader
import java.util.Date
import kotlin.jvm.JvmField

class MyDeviceActivity : BaseMvcActivity() {

    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private var dialog: CommonHintDialog? = null
    /**
     * Pending add flow: 0 opens MyDeviceAddDeviceActivity and 1 asks mainProvider for the blood
     * pressure flow. It is set before the permission check so onRequestPermissionsResult can
     * resume the right flow.
     */
    private var addDeviceType = 0

    /**
     * Filled by ARouter.inject in initData; while it is null, the ?. calls below do nothing.
     */
    @JvmField
    @Autowired(name = "/module_main/provider")
    var mainProvider: IRouteMainProvider? = null

    /**
     * Replaced on every bindDeviceList call and whenever a glucose row is tapped.
     */
    private var selectedDevice = DeviceInfoModel()
    /**
     * First BG1S entry with a non-empty number from the last bound list; it keeps its previous
     * value when a later list has none.
     */
    private var bg1sDevice = DeviceInfoModel()
    private var bg1Device = DeviceInfoModel()
    private var myInfo = NewMyInfoModel()

    /**
     * Raw JSON last read from PrefsStore; when it is empty, nothing is bound.
     */
    var deviceListJson = ""


    /**
     * Parses with the same date format used when a selected device is uploaded, fills each device
     * section and then marks the selected glucose row.
     */
    private fun bindDeviceList(json:String){
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        val typeToken = object : TypeToken<ArrayList<DeviceInfoModel>>() {}.type
        val deviceList = gson.fromJson<ArrayList<DeviceInfoModel>>(json, typeToken)
        val store = DeviceListStore
        val bg1sDevices = store.filterBg1sDevices(deviceList)
        val bg1Devices = store.filterBg1Devices(deviceList)
        val bp_devices = store.filterBp3lDevices(deviceList)
        val scale_devices = store.filterHs2sDevices(deviceList)
        // The selected device is chosen by DeviceListStore from the raw JSON, not from the parsed
        // list above.
        selectedDevice = store.findLatestDevice(json)

        // The glucose section is only touched when either glucose list has entries; otherwise its
        // visibility stays as it was.
        if(bg1sDevices.size > 0 || bg1Devices.size > 0){
            findViewById<LinearLayout>(R.id.devices_bg).visibility = View.VISIBLE
            if(bg1sDevices.size > 0) {
                // A BG1S row is shown only when its device number is non-empty, and the label
                // keeps the last four characters, e.g. "A1B2C3D4" gives "BG1S (C3D4)".
                if (bg1sDevices[0].device_number.length > 0) {
                    findViewById<RelativeLayout>(R.id.bg1s_layout).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.bg1s_mac).text = "BG1S (${bg1sDevices[0].device_number.substring(bg1sDevices[0].device_number.length - 4, bg1sDevices[0].device_number.length)})"
                    bg1sDevice = bg1sDevices[0]
                } else {
                    findViewById<RelativeLayout>(R.id.bg1s_layout).visibility = View.GONE
                }
            } else {
                findViewById<RelativeLayout>(R.id.bg1s_layout).visibility = View.GONE
            }
            // The BG1 row has no device-number check, and its text is not set here.
            if (bg1Devices.size > 0) {
                findViewById<RelativeLayout>(R.id.bg1_layout).visibility = View.VISIBLE
                bg1Device = bg1Devices[0]
            } else {
                findViewById<RelativeLayout>(R.id.bg1_layout).visibility = View.GONE
            }
        }

        // Same rule as BG1S: the row is shown only when the number is non-empty and is labelled
        // with the number's last four characters.
        if(bp_devices.size > 0){
            if (bp_devices[0].device_number.length > 0) {
                findViewById<LinearLayout>(R.id.devices_bp).visibility = View.VISIBLE
                findViewById<TextView>(R.id.bp_mac).text = "BP3L (${bp_devices[0].device_number.substring(bp_devices[0].device_number.length - 4, bp_devices[0].device_number.length)})"
            } else {
                findViewById<LinearLayout>(R.id.devices_bp).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.devices_bp).visibility = View.GONE
        }

        if(scale_devices.size > 0){
            // The scale number is kept so the long-press delete knows which device to remove.
            scaleDeviceNumber = scale_devices[0].device_number
            if (scaleDeviceNumber.length > 0) {
                findViewById<LinearLayout>(R.id.devices_scale).visibility = View.VISIBLE
                findViewById<TextView>(R.id.scale_mac).text = "HS2S (${scaleDeviceNumber.substring(scaleDeviceNumber.length - 4, scaleDeviceNumber.length)})"
            } else {
                findViewById<LinearLayout>(R.id.devices_scale).visibility = View.GONE
            }
        } else {
            findViewById<LinearLayout>(R.id.devices_scale).visibility = View.GONE
        }

        // Runs after the rows are built so the highlight applies to the rows just shown.
        updateSelectedDevice(selectedDevice)
    }

    /**
     * Only BG1S and BG1 change the look: the chosen row gets the selected icon and blue text, and
     * the other gets the unselected icon and grey text. Any other type leaves both rows as they
     * were.
     */
    fun updateSelectedDevice(lastDevice: DeviceInfoModel){
        if(lastDevice.device_type == "BG1S"){
            findViewById<ImageView>(R.id.bg1s_select_status_img).setImageResource(R.mipmap.device_selected)
            findViewById<ImageView>(R.id.bg1_select_status_img).setImageResource(R.mipmap.device_unselect)
            findViewById<TextView>(R.id.bg1s_name).setTextColor(Color.parseColor("#156EC9"))
            findViewById<TextView>(R.id.bg1s_mac).setTextColor(Color.parseColor("#156EC9"))
            findViewById<TextView>(R.id.bg1_name).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.bg1_mac).setTextColor(Color.parseColor("#666666"))
        } else if(lastDevice.device_type == "BG1"){
            findViewById<ImageView>(R.id.bg1s_select_status_img).setImageResource(R.mipmap.device_unselect)
            findViewById<ImageView>(R.id.bg1_select_status_img).setImageResource(R.mipmap.device_selected)
            findViewById<TextView>(R.id.bg1_name).setTextColor(Color.parseColor("#156EC9"))
            findViewById<TextView>(R.id.bg1_mac).setTextColor(Color.parseColor("#156EC9"))
            findViewById<TextView>(R.id.bg1s_name).setTextColor(Color.parseColor("#333333"))
            findViewById<TextView>(R.id.bg1s_mac).setTextColor(Color.parseColor("#666666"))
        }
    }
    /**
     * Device number of the first HS2S entry; only this class can write it, through bindDeviceList.
     */
    var scaleDeviceNumber = ""
        private set
    /**
     * Only request code 106 is handled here: when the checker reports a grant, the flow stored in
     * addDeviceType is opened. Other codes go to the base class.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 106) {
            if (PermissionChecker.PermissionCheckerHolder.getInstance().checker.onPermissionResult(grantResults, this, requestCode)) {
                when (addDeviceType) {
                    0 -> {
                        val intent = Intent(this, MyDeviceAddDeviceActivity::class.java)
                        startActivity(intent)
                    }
                    1 -> {
                        mainProvider?.startAddBpDeviceActivity(this)
                    }
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_measure_activity_mydevice
    }

    /**
     * No page-state view is given to the base activity.
     */
    override fun initPageStateView(): Nothing? {
        return null
    }

    override fun initData() {
        // Injection must run before the click handlers are used, so that mainProvider is already
        // set.
        ARouter.getInstance().inject(this)
        findViewById<ImageView>(R.id.img_title_left).setOnClickListener {
            finish()
        }
        // Long-pressing the scale row asks for confirmation before deleting the scale.
        findViewById<LinearLayout>(R.id.devices_scale).setOnLongClickListener{
            val dialog = CommonHintDialog(this, 0, false)
                    .setTitle(getString(R.string.module_measure_sure_to_delete_scale))
                    .setContentText(getString(R.string.module_measure_delete_scale_messag))
                    .centerContent()
                    .boldTitle()
                    .setLeftText(getString(R.string.common_cancel))
                    .setRightText(getString(R.string.common_delete))
                    .setRightTextColor(resources.getColor(R.color.predefine_font_order_blue))
                    .setLeftTextColor(resources.getColor(R.color.predefine_font_common))
                    .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                        override fun onRightClick() {
                            super.onRightClick()
                            // Removes the device whose number the last bind stored in
                            // scaleDeviceNumber.
                            DeviceListStore.removeDevice(scaleDeviceNumber)
                            // Reload the stored device list shortly after the removal
                            Handler().postDelayed({
                                deviceListJson = PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "")
                                if (!TextUtils.isEmpty(deviceListJson)) {
                                    bindDeviceList(deviceListJson)
                                }
                            }, 500)
                        }
                    })
            dialog.show()
            // Returning true consumes the long press.
            true
        }

        findViewById<RelativeLayout>(R.id.add_bp_device).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.add_bp_device).visibility = View.VISIBLE

        // Logs an analytics event and then needs location services and Bluetooth permission. If
        // checkBluetoothPermission returns false, nothing opens here, but the flow can resume in
        // onRequestPermissionsResult because addDeviceType is now 1.
        findViewById<RelativeLayout>(R.id.add_bp_device).setOnClickListener{
            MobclickAgent.onEvent(this.getActivity(), "EVENT_MY_SET_MY_EQUIPMENT_ADD_PRESSUTE")

            addDeviceType = 1
            if (AppGlobals.isLocationEnabled) {
                if (PermissionChecker.PermissionCheckerHolder.getInstance().checker
                            .checkBluetoothPermission(this@MyDeviceActivity)) {
                    mainProvider?.startAddBpDeviceActivity(this@MyDeviceActivity)
                }
            } else {
                showLocationDialog()
            }
        }

        // Same gate as the BP button, but for glucose meters with addDeviceType 0.
        findViewById<RelativeLayout>(R.id.add_bg_device).setOnClickListener{
            MobclickAgent.onEvent(this.getActivity(), "EVENT_MY_SET_MY_EQUIPMENT_ADD_BG1S")

            addDeviceType = 0
            if(AppGlobals.isLocationEnabled) {
                if (PermissionChecker.PermissionCheckerHolder.getInstance().checker
                    .checkBluetoothPermission(this@MyDeviceActivity)
                ) {
                    val intent = Intent(this@MyDeviceActivity, MyDeviceAddDeviceActivity::class.java)
                    startActivity(intent)
                }
            } else {
                showLocationDialog()
            }
        }
        // Tapping an unselected BG1S row selects it: updated_at becomes now, the highlight is
        // redrawn and DeviceListStore stores the new time. The device is then uploaded as JSON
        // with dates in yyyy-MM-dd HH:mm:ss form.
        findViewById<RelativeLayout>(R.id.bg1s_layout).setOnClickListener {
            if(!selectedDevice.device_type.equals("BG1S")) {
                selectedDevice = bg1sDevice
                selectedDevice.updated_at = Date()
                updateSelectedDevice(selectedDevice)
                DeviceListStore.updateDeviceTime(selectedDevice)
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val json = gson.toJson(selectedDevice)
                DataUploader.upload(json).execute()
            }
        }

        // Same steps as the BG1S row, for the BG1 meter.
        findViewById<RelativeLayout>(R.id.bg1_layout).setOnClickListener {
            if(!selectedDevice.device_type.equals("BG1")) {
                selectedDevice = bg1Device
                selectedDevice.updated_at = Date()
                updateSelectedDevice(selectedDevice)
                DeviceListStore.updateDeviceTime(selectedDevice)
                val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                val json = gson.toJson(selectedDevice)
                DataUploader.upload(json).execute()
            }
        }

        // With a current device, the CGM card shows its period, code and remaining time with the
        // wearing icon. Otherwise a previous binding shows its bind and unbind dates with the
        // ended icon and hides the remaining time. With neither, the card is hidden, and the
        // error, completion and subscribe callbacks do nothing.
        UserSession.fetchCgmBindStatus().subscribe({
            if (it.device_id.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.devices_dynamics_bg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.bg_dynamics_time).text = "时间:" + DateUtil.toSlashDate(it.start_time) + "-" + DateUtil.toSlashDate(it.end_time)
                findViewById<TextView>(R.id.bg_dynamics_code).text = "设备码:" + it.snCode
                findViewById<TextView>(R.id.bg_dynamics_day_left).text = "剩余${it.remaining_time}"
                findViewById<ImageView>(R.id.image_wearing).setImageResource(R.mipmap.icon_wearing)
            } else if (it.last.device_id.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.devices_dynamics_bg).visibility = View.VISIBLE
                findViewById<TextView>(R.id.bg_dynamics_time).text = "时间：" + DateUtil.toSlashDate(it.last.bind_time) + "-" + DateUtil.toSlashDate(it.last.unbind_time)
                findViewById<TextView>(R.id.bg_dynamics_code).text = "设备码：" + it.last.snCode
                findViewById<TextView>(R.id.bg_dynamics_day_left).visibility = View.GONE

                findViewById<ImageView>(R.id.image_wearing).setImageResource(R.mipmap.icon_over)
            } else{
                findViewById<LinearLayout>(R.id.devices_dynamics_bg).visibility = View.GONE
            }
        },{

        },{

        },{

        }).addTo(compositeDisposable)

    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorHex(this, "#f2f3f5")
    }

    /**
     * Nothing runs here; loading happens in initData and onResume.
     */
    override fun start() {
    }

    /**
     * Rereads the stored list on every resume, so devices added or removed on other screens appear
     * on return.
     */
    override fun onResume() {
        super.onResume()
        deviceListJson = PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "")
        if (!TextUtils.isEmpty(deviceListJson)) {
            bindDeviceList(deviceListJson)
        }
    }

    /**
     * Asks the user to turn on location services; the right button opens the system location
     * settings and both buttons close the dialog.
     */
    fun showLocationDialog() {
        dialog = CommonHintDialog(this, 0, false)
        dialog!!.setTitle(getString(R.string.module_measure_need_local_service))
                .boldTitle()
                .setContentText(getString(R.string.module_measure_need_local_service_txt))
                .centerContent()
                .setLineSpacing(1f, 1.1f)
                .setRightText(getString(R.string.module_measure_setting))
                .setRightTextColor(resources.getColor(R.color.predefine_font_blue))
                .setLeftText(getString(R.string.module_measure_close))
                .setLeftTextColor(resources.getColor(R.color.predefine_font_blue))
                .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                    override fun onLeftClick() {
                        super.onLeftClick()
                        dialog?.dismiss()
                    }

                    override fun onRightClick() {
                        super.onRightClick()
                        val intent = Intent()
                        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        // The intent is started from the application context rather than an
                        // activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        AppGlobals.getAppContext().startActivity(intent)
                        dialog?.dismiss()
                    }
                })
                .show()
    }
}
