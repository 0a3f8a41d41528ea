/*
 * Runs the screen that scans for nearby devices, lists the ones found, connects to a tapped row
 * and then shows either an added screen or a failure dialog. Bluetooth state is read from
 * BluetoothAdapter during setup and then from a registered broadcast receiver. Found devices
 * arrive through onDeviceFound, and taps on rows go to the host activity. Two java.util.Timer
 * timeouts of 30 seconds each post message codes to ScanHandler, so their follow-up runs on the
 * handler's thread, where the views are changed. The flags scanning, connecting and addSuccess are
 * shared by the click handlers, the receiver and the handler, and they keep a scan or a connection
 * from starting twice.
 */
package com.ellelor.chronos.patient.measure.ui.mydevice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog3.CommonHintDialog
import app.rx.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.measure.R
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.module_measure_fragment_my_device_scan.*
import java.util.Timer
import java.util.TimerTask

class MyDeviceScanFragment: BaseMvcFragment() {
    /**
     * Rows shown in the list. onDeviceFound appends to it and the scan restarts clear it, and each
     * of those changes is followed by a notify call on deviceAdapter.
     */
    var devices: MutableList<DeviceInfoModel> = mutableListOf()
    lateinit var deviceAdapter: DevicesAdapter
    /**
     * True from a row tap until the connect timeout, a failure call or the end of the success
     * slide-in. While it is true, new row taps and scan-button presses are ignored.
     */
    private var connecting: Boolean = false
    /**
     * Set by startScan and cleared by the scan timeout and by Bluetooth turning off. onDeviceFound
     * drops results while it is false.
     */
    private var scanning: Boolean = false
    /**
     * Set once by showAddSuccess and never cleared here. While it is true, showAddSuccess does
     * nothing and connect failures show no dialog.
     */
    var addSuccess: Boolean = false
    /**
     * Number of the last tapped device. showAddSuccess shows its last four characters and passes
     * it to the host activity as deviceMac.
     */
    var deviceNumber: String = ""
    /**
     * Built lazily by startScanAnimation. stopScan only puts the scanning views back when this is
     * non-null.
     */
    private var scanRotateAnimation: RotateAnimation? = null
    private var leftSlideAnimation: Animation? = null
    private var rightSlideAnimation: Animation? = null
    /**
     * Message codes that ScanHandler switches on; the values only need to differ from each other.
     */
    private val msgScanTimeout : Int = 3
    private val msgConnectTimeout: Int = 11
    /**
     * Each timeout pairs a TimerTask with its own Timer. Both are cancelled and nulled before a
     * new pair is made, so at most one of each kind is pending.
     */
    private var connectTimeoutTask: TimerTask? = null
    private var scanTimeoutTask: TimerTask? = null
    private var connectTimeoutTimer: Timer? = null
    private var scanTimeoutTimer: Timer? = null
    var scanSuspended: Boolean = false
    /**
     * Handler() binds to the Looper of the thread that creates the fragment, so timer tasks
     * running on Timer threads post here to reach that thread.
     */
    var handler: ScanHandler = ScanHandler()
    var bluetoothEnabled: Boolean = true
    /**
     * Null when the phone has no Bluetooth, in which case initData shows a toast and finishes the
     * activity.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    private var connectFailedDialog: CommonHintDialog? = null
    private lateinit var parentActivity: MyDeviceAddDeviceActivity

    /**
     * Builds a fresh fragment with an empty argument bundle. It is an instance method and does not
     * return the fragment it is called on.
     */
    fun newInstance(): MyDeviceScanFragment {
        val args = Bundle()
        val fragment = MyDeviceScanFragment()
        fragment.arguments = args
        return fragment
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_measure_fragment_my_device_scan
    }

    override fun initData() {
        // Registered before anything else, so Bluetooth turning off is caught for the rest of the
        // view's life; onDestroyView unregisters it.
        activity?.registerReceiver(bluetoothStateReceiver, createBluetoothFilter())

        // The cast throws unless the host activity is a MyDeviceAddDeviceActivity.
        parentActivity = activity as MyDeviceAddDeviceActivity
        connectFailedDialog = CommonHintDialog(parentActivity, 1, false)
        deviceAdapter = DevicesAdapter(R.layout.module_measure_item_add_bg1s_device_style_2, devices)
        val layoutManager= LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        devices_list.layoutManager = layoutManager
        devices_list.adapter = deviceAdapter

        // With Bluetooth on, scanning starts at once. With it off, the open-Bluetooth panel
        // replaces the scanning image, and onOpenBluetoothClick starts the scan later.
        if (bluetoothAdapter!=null) {
            if (bluetoothAdapter.isEnabled) {
                onBluetoothReady()
            } else {
                bluetoothEnabled = false
                scaning_img.visibility = View.GONE
                open_bluetooth_layout.visibility = View.VISIBLE
            }
        } else {
            ToastUtils2.showToast("本手机不支持蓝牙")
            activity?.finish()
        }

        img_title_left.setOnClickListener { onBackClick(it) }
        open_bluetooth.setOnClickListener { onOpenBluetoothClick(it) }
        scan_btn.setOnClickListener { onScanButtonClick(it) }
        go_measure_btn.setOnClickListener { onGoMeasureClick(it) }
        // The adapter calls onClick with the row position before it marks itself as connecting.
        // The connecting flag here keeps a second tap from starting another attempt.
        deviceAdapter.setOnDeviceClickListener(object : DevicesAdapter.OnDeviceClickListener {
            override fun onClick(position: Int) {
                if (!connecting) {
                    connecting = true
                    parentActivity.connectDevice(devices[position].device_number)
                    parentActivity.cancelConnection()
                    deviceNumber = devices[position].device_number
                    // Stopping the scan cancels the scan timeout, which leaves only the connect
                    // timeout pending.
                    stopScan()

                    // 开启一个定时器以监测连接是否超时
                    if (connectTimeoutTask != null) {
                        connectTimeoutTask!!.cancel()
                        connectTimeoutTask = null
                    }

                    if (connectTimeoutTimer != null) {
                        connectTimeoutTimer!!.cancel()
                        connectTimeoutTimer = null
                    }

                    // After 30 * 1000 = 30000 ms, ScanTimeoutTask posts msgConnectTimeout.
                    // showConnectFailure, cancelAndShowConnectFailure and the end of the success
                    // slide-in cancel it before that.
                    connectTimeoutTask = ScanTimeoutTask(this@MyDeviceScanFragment)
                    connectTimeoutTimer = Timer()
                    connectTimeoutTimer!!.schedule(connectTimeoutTask, 30 * 1000.toLong())
                }
            }

        })
    }

    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action

            when(action) {
                BluetoothAdapter.ACTION_STATE_CHANGED ->
                    when (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) {
                        BluetoothAdapter.STATE_TURNING_ON-> Log.e("TAG", "TURNING_ON")
                        // Turning Bluetooth off resets the screen to the open-Bluetooth panel and
                        // drops every listed device. The connecting flag is left as it is.
                        BluetoothAdapter.STATE_OFF-> {
                            bluetoothEnabled = false
                            scanning = false
                            parentActivity.cancelConnection()
                            stopScan()
                            scaning_img.visibility = View.GONE
                            scan_btn.visibility = View.GONE
                            open_bluetooth_layout.run {
                                alpha = 1f
                                visibility = View.VISIBLE
                            }
                            devices.clear()
                            deviceAdapter.notifyDataSetChanged()
                        }
                    }
            }
        }
    }

    private fun createBluetoothFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    private fun startScanAnimation() {
        if (scanRotateAnimation == null) {
            // Rotates about the image's own centre, at 0.5 of its width and height, with a linear
            // interpolator so the spin speed stays even.
            scanRotateAnimation = RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            val lin = LinearInterpolator() //设置动画匀速运动
            scanRotateAnimation?.interpolator = lin
        }

        scan_btn.visibility = View.GONE
        scaning_img.run {
            visibility = View.VISIBLE
            if (scanRotateAnimation != null) {
                scanRotateAnimation!!.run {
                    // Each turn takes 2000 ms, repeated 1000 times after the first, after a 60 ms
                    // start offset: 60 + 1001 × 2000 = 2002060 ms. That is far past the 30 s scan
                    // timeout, which ends the spin through stopScan.
                    duration = 2000
                    repeatCount = 1000
                    fillAfter = true
                    startOffset = 60
                }
                startAnimation(scanRotateAnimation)
            }
        }
    }

    /**
     * Sets scanning and starts the spinner, then replaces any pending scan timeout with a fresh
     * 30000 ms one that posts msgScanTimeout to handler. It does not start the device scan itself;
     * onBluetoothReady calls parentActivity.startBleScan separately.
     */
    private fun startScan() {
        scanning = true
        startScanAnimation()

        if (scanTimeoutTask!=null) {
            scanTimeoutTask!!.cancel()
            scanTimeoutTask = null
        }

        if (scanTimeoutTimer!=null) {
            scanTimeoutTimer!!.cancel()
            scanTimeoutTimer = null
        }

        scanTimeoutTask = object: TimerTask(){
            override fun run() {
                val msg = handler.obtainMessage()
                msg.what = msgScanTimeout
                handler.sendMessage(msg)
            }
        }

        scanTimeoutTimer = Timer()
        scanTimeoutTimer!!.schedule(scanTimeoutTask, 30 * 1000.toLong())
    }

    /**
     * Cancels the scan timeout and brings back the scan button. It leaves the scanning flag alone,
     * so callers that end a scan clear it themselves.
     */
    private fun stopScan() {
        if (scanTimeoutTask!=null) {
            scanTimeoutTask!!.cancel()
            scanTimeoutTask = null
        }

        if (scanTimeoutTimer!=null) {
            scanTimeoutTimer!!.cancel()
            scanTimeoutTimer = null
        }

        if (scanRotateAnimation != null) {
            scanRotateAnimation!!.cancel()
            scaning_img.run {
                clearAnimation()
                visibility = View.INVISIBLE
            }

            scan_btn.visibility = View.VISIBLE
        }

    }

    private fun onBackClick(v: View) {
        devices.clear()
        activity?.finish()
    }

    /**
     * Ignored while a scan or a connection is running. The no-devices panel fades out only if it
     * is fully shown, with alpha 1. onBluetoothReady sets alpha to 0, so the fade is skipped until
     * a scan timeout has shown the panel.
     */
    private fun onScanButtonClick(v: View) {
        if (!scanning && !connecting) {
            if (nodevices_layout.alpha == 1f)
                nodevices_layout.run {
                    alpha = 1f
                    animate().alpha(0f).setDuration(250).setListener(object: AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            visibility = View.GONE
                        }
                    })
                }

            parentActivity.stopScanning()
            startScan()

            devices.clear()
            deviceAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Asks for Bluetooth through isBluetoothOn. When that returns true, the panel fades out over
     * 250 ms, and scanning starts only when the fade ends.
     */
    private fun onOpenBluetoothClick(v: View) {
        if (isBluetoothOn()) {
            ToastUtils2.showToast("蓝牙已打开")

            open_bluetooth_layout.run {
                alpha = 1f
                animate().alpha(0f).setDuration(250).setListener(object: AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        onBluetoothReady()
                        visibility = View.GONE
                        bluetoothEnabled = true
                    }
                })
            }
        }
    }

    private fun onGoMeasureClick(v: View) {
        MobclickAgent.onEvent(activity, "EVENT_MY_SET_MY_EQUIPMENT_ADD_BG1S_SUCCEED_MEASURE")
        parentActivity.showMeasureFragment()
    }

    /**
     * Calls enable() on the default adapter and returns its result, or false when there is no
     * adapter.
     */
    fun isBluetoothOn(): Boolean {
        return BluetoothAdapter.getDefaultAdapter()?.enable()?:false
    }

    /**
     * Also loads the slide animations that showAddSuccess plays, so showAddSuccess relies on this
     * method having run at least once.
     */
    fun onBluetoothReady() {
        nodevices_layout.alpha = 0f
        initAnimations()
        startScan()

        parentActivity.startBleScan()
    }

    fun initAnimations(){
        leftSlideAnimation = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_center_to_left)
        rightSlideAnimation = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_right_to_center)
        // The success slide-in wraps up the connection. When it starts, it stops the scan and
        // hides the scan button; when it ends, it cancels the connect timeout and clears both
        // connecting flags.
        rightSlideAnimation?.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                if (connectTimeoutTask != null) {
                    connectTimeoutTask!!.cancel()
                    connectTimeoutTask = null
                }

                if (connectTimeoutTimer != null) {
                    connectTimeoutTimer!!.cancel()
                    connectTimeoutTimer = null
                }

                deviceAdapter.stopConnecting()
                connecting = false
            }

            override fun onAnimationStart(animation: Animation) {
                stopScan()
                scan_btn.visibility = View.GONE
            }

        })
    }

    /**
     * Handles timeout follow-ups on the handler's thread. On a scan timeout, it ends the scan and
     * fades in the no-devices panel if nothing was found. On a connect timeout, it clears the
     * connection state and, unless a device was added, shows the failure dialog; that dialog's OK
     * does nothing further, unlike the one from showConnectFailure.
     */
    inner class ScanHandler: Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when {
                msg.what == msgScanTimeout -> {
                    scanning = false
                    parentActivity.cancelConnection()
                    stopScan()

                    if (devices.size == 0) { // 扫描结束并未找到任何设备,显示没找到设备图片
                        nodevices_layout.run {
                            alpha = 0f
                            visibility = View.VISIBLE
                            animate().alpha(1f).setDuration(250).setListener(NoDevicesAnimatorListener())
                        }
                    }
                }

                msg.what == msgConnectTimeout -> {
                    if (connectTimeoutTask != null) {
                        connectTimeoutTask!!.cancel()
                        connectTimeoutTask = null
                    }

                    if (connectTimeoutTimer != null) {
                        connectTimeoutTimer!!.cancel()
                        connectTimeoutTimer = null
                    }

                    deviceAdapter.stopConnecting()
                    connecting = false

                    if (!addSuccess) {
                        connectFailedDialog!!.setTitle(getString(R.string.module_measure_connect_failed))
                                .boldTitle()
                                .setContentText(getString(R.string.module_measure_connect_failed_mas))
                                .setLineSpacing(1f, 1.1f)
                                .setOkText(getString(R.string.module_measure_connect_knowed))
                                .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                                .withListenerAdapter(ConnectFailedDialogCallback())
                                .show()
                    }
                }
            }
        }

        inner class NoDevicesAnimatorListener: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        }

        inner class ConnectFailedDialogCallback: CommonHintDialog.ClickListenerAdapter() {
            override fun onOkClick() {
                super.onOkClick()
            }
        }
    }

    /**
     * Holds the fragment until the timer runs or is cancelled. run only posts msgConnectTimeout to
     * the fragment's handler, because it runs on the Timer's own thread.
     */
    class ScanTimeoutTask(fragment: MyDeviceScanFragment): TimerTask() {
        private val fragment: MyDeviceScanFragment
        init {
            this.fragment = fragment
        }

        override fun run() {
            val msg = fragment.handler.obtainMessage()
            msg.what = fragment.msgConnectTimeout
            fragment.handler.sendMessage(msg)
        }
    }

    /**
     * Tracks one connecting row at a time. Its own connecting flag blocks taps on other rows until
     * stopConnecting, and connecting_img remembers which row image to stop.
     */
    class DevicesAdapter(layoutResId: Int, data: MutableList<DeviceInfoModel>): BaseQuickAdapter<DeviceInfoModel, BaseViewHolder>(layoutResId, data) {
        private var deviceClickListener: OnDeviceClickListener? = null
        private var connecting: Boolean = false
        private var connectingAnimation: RotateAnimation? = null
        private lateinit var connecting_img: ImageView

        override fun convert(helper: BaseViewHolder, item: DeviceInfoModel) {
            // Shows the last four characters of device_number; for example, "ABCD1234" is shown as
            // "(1234)".
            var bg1sId = item.device_number.substring(item.device_number.length - 4, item.device_number.length)
            helper.setText(R.id.bg1s_id2, "(${bg1sId})")

            // The click listener is set again each time a row is bound, and the click reads the
            // holder's adapterPosition at tap time.
            helper.getView<RelativeLayout>(R.id.item).setOnClickListener { onItemViewClick(helper, it) }
        }

        fun setOnDeviceClickListener(listener: OnDeviceClickListener?) {
            deviceClickListener = listener
        }

        private fun onItemViewClick(helper: BaseViewHolder, view: View) {
            if(deviceClickListener != null && !connecting) {
                deviceClickListener!!.onClick(helper.adapterPosition)
                helper.setVisible(R.id.connecting_img2, true)
                connecting_img = helper.getView<ImageView>(R.id.connecting_img2)
                startConnectingAnimation(helper.getView<ImageView>(R.id.connecting_img2))
                connecting = true
            }
        }

        private fun startConnectingAnimation(view: ImageView) {
            if (connectingAnimation == null) {
                connectingAnimation = RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f)
                val lin = LinearInterpolator() //设置动画匀速运动
                connectingAnimation?.interpolator = lin
            }

            if (connectingAnimation!=null) {
                connectingAnimation!!.run {
                    duration = 2000
                    repeatCount = 1000
                    fillAfter = true
                    startOffset = 60
                }
                view.startAnimation(connectingAnimation)
            }
        }

        /**
         * connecting_img is set only in onItemViewClick, and connectingAnimation becomes non-null
         * only after such a click. That order is what lets this method use connecting_img.
         */
        fun stopConnecting() {
            if (connectingAnimation != null) {
                connectingAnimation!!.cancel()
                connecting_img.run {
                    clearAnimation()
                    visibility = View.GONE
                }
            }
            connecting = false
        }

        interface OnDeviceClickListener{
            fun onClick(position: Int)
        }
    }

    /**
     * Ignored unless a scan is running. Reads the device number from msg.obj as a String, where
     * the cast throws on other types, and appends it unless it is already listed. For example,
     * with "A" and "B" listed, "B" is skipped and "C" becomes row 2.
     */
    fun onDeviceFound(msg: Message) {
        if (scanning) {
            val bg1SNumber = msg.obj as String
            val device = DeviceInfoModel()
            device.device_type = "BG1S"
            device.device_number = bg1SNumber

            var deviceExisted = false
            if (devices.size>0){
                for (i in devices.indices) {
                    if (bg1SNumber ==  devices[i].device_number) {
                        deviceExisted = true
                    }
                }
            }

            if (!deviceExisted) {
                devices.add(device)
                deviceAdapter.notifyItemInserted(devices.size - 1)
            }
        }
    }

    /**
     * Runs once. It swaps the main layout for the success layout using the slide animations, whose
     * end hooks in initAnimations finish the connection. The device is named by its last four
     * characters only when deviceNumber is longer than four; for example, "AB12345" gives
     * "(2345)".
     */
    fun showAddSuccess() {
        if (!addSuccess) {
            txt_title.setText(R.string.module_measure_add_success)
            if(deviceNumber.length > 4){
                add_success_txt.text  = getString(R.string.module_measure_add_device_success) + "(" + deviceNumber.substring(deviceNumber.length-4, deviceNumber.length) + ")"
            }
            main_layout.visibility = View.GONE
            add_success_layout.visibility = View.VISIBLE
            main_layout.startAnimation(leftSlideAnimation)
            add_success_layout.startAnimation(rightSlideAnimation)
            addSuccess = true

            parentActivity.deviceMac = deviceNumber
        }

    }

    /**
     * Cancels the connect timeout and clears the connection state in the adapter and here. Unless
     * a device was added, it shows the failure dialog, whose OK clears the list and starts a new
     * scan.
     */
    fun showConnectFailure() {
        // 取消停止计时器
        if (connectTimeoutTask != null) {
            connectTimeoutTask!!.cancel()
            connectTimeoutTask = null
        }

        if (connectTimeoutTimer != null) {
            connectTimeoutTimer!!.cancel()
            connectTimeoutTimer = null
        }

        deviceAdapter.stopConnecting()
        connecting = false
        if (!addSuccess) {
            connectFailedDialog!!.setTitle(getString(R.string.module_measure_connect_failed))
                    .boldTitle()
                    .setContentText(getString(R.string.module_measure_connect_failed_mas))
                    .setLineSpacing(1f, 1.1f)
                    .setOkText(getString(R.string.module_measure_connect_knowed))
                    .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                    .withListenerAdapter(object :CommonHintDialog.ClickListenerAdapter(){
                        override fun onOkClick() {
                            super.onOkClick()
                            parentActivity.stopScanning()
                            startScan()
                            devices.clear()
                            deviceAdapter.notifyDataSetChanged()
                        }
                    })
                    .show()
        }
    }

    /**
     * Performs the same steps as showConnectFailure, including the dialog that restarts the scan
     * on OK.
     */
    fun cancelAndShowConnectFailure() {
        // 取消停止计时器
        if (connectTimeoutTask != null) {
            connectTimeoutTask!!.cancel()
            connectTimeoutTask = null
        }

        if (connectTimeoutTimer != null) {
            connectTimeoutTimer!!.cancel()
            connectTimeoutTimer = null
        }

        deviceAdapter.stopConnecting()
        connecting = false
        if (!addSuccess) {
            connectFailedDialog!!.setTitle(getString(R.string.module_measure_connect_failed))
                    .boldTitle()
                    .setContentText(getString(R.string.module_measure_connect_failed_mas))
                    .setLineSpacing(1f, 1.1f)
                    .setOkText(getString(R.string.module_measure_connect_knowed))
                    .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                    .withListenerAdapter(object :CommonHintDialog.ClickListenerAdapter(){
                        override fun onOkClick() {
                            super.onOkClick()
                            parentActivity.stopScanning()
                            startScan()
                            devices.clear()
                            deviceAdapter.notifyDataSetChanged()
                        }
                    })
                    .show()
        }
    }


    override fun initPageStateView(): Nothing? {
        return null
    }

    /**
     * Unlike stopScan, this also nulls the animations, so a later startScanAnimation builds a new
     * rotation.
     */
    fun cancelAllTimersAndAnimations() {
        if (connectTimeoutTask != null) {
            connectTimeoutTask!!.cancel()
            connectTimeoutTask = null
        }

        if (connectTimeoutTimer != null) {
            connectTimeoutTimer!!.cancel()
            connectTimeoutTimer = null
        }

        if (scanTimeoutTimer != null) {
            scanTimeoutTimer!!.cancel()
            scanTimeoutTimer = null
        }

        if (scanTimeoutTask != null) {
            scanTimeoutTask!!.cancel()
            scanTimeoutTask = null
        }

        if (scanRotateAnimation != null) {
            scanRotateAnimation!!.cancel()
            scanRotateAnimation = null
        }

        if (leftSlideAnimation != null) {
            leftSlideAnimation!!.cancel()
            leftSlideAnimation = null
        }

        if (rightSlideAnimation != null) {
            rightSlideAnimation!!.cancel()
            rightSlideAnimation = null
        }
    }

    /**
     * Pairs with the registerReceiver call in initData, then stops any pending timeout so no
     * message reaches the handler after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.unregisterReceiver(bluetoothStateReceiver)
        cancelAllTimersAndAnimations()
    }
}
