/*
 * Runs a Bluetooth device-discovery screen. It scans for up to 30 seconds and lists each reported
 * device number once. The user can connect to one device, and a successful add slides in a success
 * panel. Timer threads never touch views: each TimerTask only posts a message with a "what" code
 * to ScanHandler, which does the UI work on the handler's looper. The host activity is asked to
 * start, stop and cancel the real scan and connection. Scan and connection results arrive through
 * onDeviceFound, onConnectFailed, onScanTimeout and onAddSuccess. initData must run first, because
 * it sets parentActivity, the dialog and the adapter that every later path uses.
 */
package com.ellelor.chronos.patient.measure.ui.addDevice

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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog3.CommonHintDialog
import app.rx.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.measure.R
import com.ellelor.chronos.patient.measure.ui.mydevice.MyDeviceAddDeviceActivity
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.umeng.analytics.MobclickAgent
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class ScanAddFragment: BaseMvcFragment() {
    /**
     * Set by startScanning and cleared when the scan timeout message arrives or Bluetooth turns
     * off. onDeviceFound drops results while it is false, and the scan button ignores taps while
     * it is true.
     */
    private var scanning = false
    /**
     * Created by loadAnimations and nulled by cancelAllTasks. stepAnimation plays on the strip
     * hand image, and its end starts the blinking light.
     */
    private var stepAnimation : Animation? = null
    private var leftOutAnimation : Animation? = null
    private var rightInAnimation : Animation? = null
    /**
     * Created lazily on the first startScanAnimation and reused after that, until cancelAllTasks
     * drops it.
     */
    private var scanAnimation : RotateAnimation? = null

    /**
     * Each Timer is paired with the TimerTask it runs. Both are cancelled and nulled before a new
     * pair is scheduled, so at most one pending pair of each kind exists. This pair blinks the
     * light every 500 ms.
     */
    private var lightTask : TimerTask? = null
    private var lightTimer : Timer? = null

    /**
     * Fires the strip tick at once and then every 5500 ms.
     */
    private var stripTask : TimerTask? = null
    private var stripTimer : Timer? = null

    /**
     * One-shot 30-second scan timeout.
     */
    private var timeoutTask : TimerTask? = null
    private var timeoutTimer : Timer? = null

    /**
     * One-shot 30-second connect timeout, started by a row's connect click.
     */
    private var connectTimeoutTask : TimerTask? = null
    private var connectTimeoutTimer : Timer? = null

    /**
     * Set in initData by casting the host activity, so hosting this fragment in any other activity
     * throws ClassCastException there.
     */
    private lateinit var parentActivity : MyDeviceAddDeviceActivity

    /**
     * True from a connect click until the connect timeout, onConnectFailed, onScanTimeout, or the
     * end of the success slide-in. While true, rescans and further connect clicks are ignored.
     */
    private var connecting = false
    /**
     * Once true, onAddSuccess does nothing more and every failure path skips its dialog.
     */
    var addSuccess = false
    var deviceConnected = false

    /**
     * Wraps the same devices list, so any change to that list must be followed by a notify call.
     */
    lateinit var deviceAdapter : DevicesAdapter
    /**
     * A single dialog is reused for every failure prompt. It is dereferenced with !!, so failure
     * paths must not run before initData.
     */
    private var dialog : CommonHintDialog? = null

    // "what" values of the messages sent to the handler
    private val stripMessage = 1
    private val idleMessage = 2
    private val timeoutMessage = 3
    private val connectTimeoutMessage = 11
    private val lightMessage = 5

    /**
     * False when the adapter is off at start or turns off later. It is set back to true after the
     * open-Bluetooth panel fades out.
     */
    var bluetoothEnabled = true

    /**
     * Holds one entry per distinct device_number, in discovery order. It is cleared on each
     * rescan, on back and when Bluetooth turns off.
     */
    val devices : MutableList<DeviceInfoModel> = ArrayList()
    /**
     * Null on hardware without Bluetooth. initData then shows a toast and finishes the activity.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    /**
     * Built during field initialisation, so it binds to the looper of the thread that constructs
     * the fragment.
     */
    val handler = ScanHandler(this@ScanAddFragment)
    /**
     * Number of the device last clicked for connection. onAddSuccess shows its last four
     * characters and stores it in parentActivity.deviceMac.
     */
    var deviceNumber = ""



    /**
     * Dispatches timer messages by their what code: light blink, strip restart, scan timeout and
     * connect timeout. Messages with any other code do nothing.
     */
    inner class ScanHandler( fragment : ScanAddFragment) : Handler() {
        private val fragmentRef: WeakReference<ScanAddFragment> = WeakReference(fragment)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Drops the message if the fragment has already been garbage-collected.
            fragmentRef.get() ?: return
            val conFragment = fragmentRef.get()
            // Each 500 ms tick flips the light between VISIBLE and GONE, which makes it blink.
            if (msg.what == lightMessage) {
                val imgLight = conFragment?.view?.findViewById<ImageView>(R.id.green_light_img)
                imgLight?.apply {
                    if (visibility == View.VISIBLE) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                    }
                }
            } else if (msg.what == stripMessage) {
                val imgStripHand = conFragment?.view?.findViewById<ImageView>(R.id.strip_hand)
                imgStripHand?.apply {
                    // Clearing first makes the step animation restart from its beginning on every
                    // 5.5-second tick.
                    clearAnimation()
                    startAnimation(stepAnimation)
                }
            } else if (msg.what == timeoutMessage) {
                // Scan timeout: stops the scan state, cancels any connection and stops the
                // spinner. When nothing was found, it fades in the empty panel over 250 ms.
                scanning = false
                parentActivity.cancelConnection()
                stopScanAnimation()
                if (devices.size == 0) {
                    requireView().findViewById<RelativeLayout>(R.id.nodevices_layout).apply {
                        alpha = 0f
                        visibility = View.VISIBLE
                        animate()
                            .alpha(1f)
                            .setDuration(250)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // The strip and light hints are stopped only once the empty
                                    // panel is fully shown. The scan button's alpha == 1f check
                                    // relies on that full opacity.
                                    conFragment?.resetScanState()
                                }
                            })
                    }
                }
            } else if (msg.what == connectTimeoutMessage) {
                // Clears the connect-timeout pair and restores the clicked row's connect button
                // before deciding on the dialog.
                connectTimeoutTask?.cancel()
                connectTimeoutTask = null
                connectTimeoutTimer?.cancel()
                connectTimeoutTimer = null
                deviceAdapter.resetConnectingState()
                connecting = false
                // The OK button here only dismisses, unlike onConnectFailed and onScanTimeout,
                // whose OK restarts a scan.
                if (!addSuccess) {
                    dialog!!
                        .setTitle(getString(R.string.module_measure_connect_failed))
                        .boldTitle()
                        .setContentText(getString(R.string.module_measure_connect_failed_mas))
                        .setLineSpacing(1.0f, 1.1f)
                        .setOkText(getString(R.string.module_measure_connect_knowed))
                        .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                        .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                            override fun onOkClick() {
                                super.onOkClick()
                            }
                        })
                        .show()
                }
            }
        }
    }

    /**
     * Registered in initData and unregistered in onDestroyView. Only STATE_OFF changes the screen.
     * STATE_ON only shows a toast, and rescanning after enabling comes from the open-Bluetooth
     * button path.
     */
    private val stateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // A missing extra yields 0, which matches none of the handled states, so
                    // nothing happens.
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                    when (state) {
                        // Bluetooth turned off: stops scanning and connecting UI, shows the
                        // open-Bluetooth panel and empties the list.
                        BluetoothAdapter.STATE_OFF -> {
                            bluetoothEnabled = false
                            scanning = false
                            parentActivity.cancelConnection()
                            stopScanAnimation()
                            requireView().findViewById<ImageView>(R.id.scaning_img).visibility = View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.scan_btn).visibility = View.GONE
                            // Alpha is reset because the open-Bluetooth button fades this panel to
                            // 0 before hiding it.
                            requireView().findViewById<LinearLayout>(R.id.open_bluetooth_layout).alpha=1f
                            requireView().findViewById<LinearLayout>(R.id.open_bluetooth_layout).visibility = View.VISIBLE
                             resetScanState()
                            devices.clear()
                            deviceAdapter.notifyDataSetChanged()
                        }
                        BluetoothAdapter.STATE_ON -> ToastUtils2.showToast("蓝牙已打开")
                        BluetoothAdapter.STATE_TURNING_ON -> Log.e("TAG", "TURNING_ON")
                    }
                }
            }
        }
    }


    private fun createStateFilter(): IntentFilter {
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return intentFilter
    }


    /**
     * Starts only the scan UI and its timeout. The actual scan start comes from
     * parentActivity.startBleScan in resetScanUi. Any earlier timeout is cancelled first, so
     * repeated calls restart the full 30 seconds instead of stacking timeouts.
     */
    private fun startScanning() {
        scanning = true
        startScanAnimation()
        if (timeoutTask != null) {
            timeoutTask?.cancel()
            timeoutTask = null
        }
        if (timeoutTimer != null) {
            timeoutTimer?.cancel()
            timeoutTimer = null
        }
        timeoutTask = object : TimerTask() {
            override fun run() {
                val msg = handler.obtainMessage()
                msg.what = timeoutMessage
                handler.sendMessage(msg)
            }
        }
        timeoutTimer = Timer()
        // Fires once after 30000 ms. The task only posts timeoutMessage, and ScanHandler does the
        // UI work.
        timeoutTimer!!.schedule(timeoutTask, 30000)
    }

    /**
     * Swaps the scan button for the spinning image. Each turn takes 2000 ms after a 60 ms start
     * offset. With repeatCount 1000, the animation can run 1001 turns, about 2002 seconds, unless
     * it is cancelled earlier. fillAfter keeps the last rotation when it stops.
     */
    private fun startScanAnimation() {
        if (scanAnimation == null) {
            scanAnimation = RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            val interpolator = LinearInterpolator()
            scanAnimation?.setInterpolator(interpolator)
        }
        requireView().findViewById<RelativeLayout>(R.id.scan_btn).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.scaning_img).visibility = View.VISIBLE
        scanAnimation?.also {
            it.duration = 2000
            it.repeatCount = 1000
            it.fillAfter = true
            it.startOffset = 60
            requireView().findViewById<ImageView>(R.id.scaning_img).startAnimation(scanAnimation)
        }
    }

    /**
     * Also cancels the scan timeout, so once a connect click calls this, no scanTimeout message
     * follows. If scanAnimation is null, the views are left untouched.
     */
    private fun stopScanAnimation() {
        if (timeoutTask != null) {
            timeoutTask?.cancel()
            timeoutTask = null
        }
        if (timeoutTimer != null) {
            timeoutTimer?.cancel()
            timeoutTimer = null
        }
        scanAnimation?.also {
            it.cancel()
            requireView().findViewById<ImageView>(R.id.scaning_img).clearAnimation()
            requireView().findViewById<ImageView>(R.id.scaning_img).visibility = View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.scan_btn).visibility = View.VISIBLE

        }
    }

    /**
     * loadAnimations must come before startStripAnimation, because the first strip tick is posted
     * immediately and plays stepAnimation. The empty panel is made transparent so the scan
     * button's alpha check sees it as hidden.
     */
    fun resetScanUi() {
        requireView().findViewById<ImageView>(R.id.green_light_img).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.nodevices_layout).alpha=0f
        loadAnimations()
        startStripAnimation()
        startScanning()
        parentActivity.startBleScan()
    }

    /**
     * Creates a new fragment with an empty argument Bundle; it can only be called on an existing
     * instance.
     */
    fun newInstance() : ScanAddFragment {
        val args = Bundle()
        val fragment = ScanAddFragment()
        fragment.arguments = args
        return fragment
    }

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.module_measure_fragment_scan_add

    override fun initPageStateView(): IPageStateView? = null

    /**
     * Order matters: the receiver, parentActivity, dialog and adapter are set before resetScanUi
     * and the click listeners can use them.
     */
    override fun initData() {
        StatusBarUtil.setTransparentStatusBar(activity!!)
        StatusBarUtil.setStatusBarColorWithMode(activity, ContextCompat.getColor(activity!!, R.color.main_background), 0)
        activity?.registerReceiver(stateReceiver, createStateFilter())
        parentActivity = activity as MyDeviceAddDeviceActivity
        dialog = CommonHintDialog(activity as MyDeviceAddDeviceActivity, 1, false)
        deviceAdapter = DevicesAdapter(R.layout.module_measure_item_add_bg1s_device, devices)
        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.devices_list).layoutManager = manager
        requireView().findViewById<RecyclerView>(R.id.devices_list).adapter = deviceAdapter
        // With Bluetooth on, scanning starts at once. With it off, the open-Bluetooth panel is
        // shown instead.
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled) {
                resetScanUi()
            } else {
                bluetoothEnabled = false
                requireView().findViewById<ImageView>(R.id.scaning_img).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.open_bluetooth_layout).visibility = View.VISIBLE
            }
        } else {
            ToastUtils2.showToast("本手机不支持蓝牙")
            activity?.finish()
        }
        // Back clears the list and finishes the host activity.
        requireView().findViewById<ImageView>(R.id.img_title_left).setOnClickListener {
            devices.clear()
            activity?.finish()
        }
        requireView().findViewById<RelativeLayout>(R.id.go_measure_btn).setOnClickListener {
            MobclickAgent.onEvent(activity,"EVENT_HOME_MEASURE_CHANGEOVER_BG1S_ADD_LINK_SUCCEED_MEASURE")
            parentActivity.showMeasureFragment()
        }
        // enable() returning true means enabling began. The panel then fades out over 250 ms, and
        // resetScanUi runs when the fade ends, whatever the adapter state is at that moment.
        requireView().findViewById<RelativeLayout>(R.id.open_bluetooth).setOnClickListener {
            if (enableBluetooth()) {
                requireView().findViewById<LinearLayout>(R.id.open_bluetooth_layout).apply {
                    alpha = 1f
                    animate()
                        .alpha(0f)
                        .setDuration(250)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                resetScanUi()
                                visibility = View.GONE
                                bluetoothEnabled = true
                            }
                        })
                }
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.scan_btn).setOnClickListener {
            // Taps are ignored while a scan or a connection is in progress.
            if (!scanning && !connecting) {
                // The alpha is exactly 1 only after the timeout fade-in completes, so this detects
                // a visible empty panel. Fading it out restarts the strip hint that resetScanState
                // stopped.
                if (requireView().findViewById<RelativeLayout>(R.id.nodevices_layout).alpha == 1f) {
                    requireView().findViewById<RelativeLayout>(R.id.nodevices_layout).apply {
                        alpha = 1f
                        animate()
                            .alpha(0f)
                            .setDuration(250)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    startStripAnimation()
                                    visibility = View.GONE
                                }
                            })
                    }
                }
                // Restarts the activity's scan and the 30-second UI timeout, then empties the list
                // for fresh results.
                parentActivity.stopScanning()
                startScanning()
                devices.clear()
                deviceAdapter.notifyDataSetChanged()
                MobclickAgent.onEvent(activity,"EVENT_HOME_MEASURE_CHANGEOVER_BG1S_ADD_SEARCH")
            }
        }
        // Allows one connection at a time. It records the chosen device number, stops the spinner
        // together with its scan timeout, and schedules a 30-second connect timeout that posts
        // connectTimeoutMessage.
        deviceAdapter.setOnConnectListener(object : DevicesAdapter.OnItemClickListener {
            override fun onClick(position: Int) {
                if (!connecting) {
                    connecting = true
                    // The position comes from the row's adapterPosition, so the list must not
                    // change between the click and this lookup.
                    parentActivity.connectDevice(devices[position].device_number)
                    deviceNumber = devices[position].device_number
                    stopScanAnimation()
                    connectTimeoutTask?.also {
                        it.cancel()
                        connectTimeoutTask = null
                    }
                    connectTimeoutTimer?.also {
                        it.cancel()
                        connectTimeoutTimer = null
                    }
                    connectTimeoutTask = object : TimerTask() {
                        override fun run() {
                            val msg = handler.obtainMessage()
                            msg.what = connectTimeoutMessage
                            handler.sendMessage(msg)
                        }
                    }
                    connectTimeoutTimer = Timer()
                    connectTimeoutTimer!!.schedule(connectTimeoutTask, 30000)
                }
            }
        })
        // Inserted and removed rows animate over 250 ms, which covers the notifyItemInserted calls
        // from onDeviceFound.
        val animator: RecyclerView.ItemAnimator = DefaultItemAnimator()
        animator.addDuration = 250
        animator.removeDuration = 250
        requireView().findViewById<RecyclerView>(R.id.devices_list).itemAnimator = animator
    }

    /**
     * Removing all queued messages keeps a pending tick or timeout from touching the destroyed
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.unregisterReceiver(stateReceiver)
        cancelAllTasks()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The first tick is posted with 0 delay and then every 5500 ms. Each tick makes ScanHandler
     * restart stepAnimation on the strip hand.
     */
    fun startStripAnimation() {

        stripTask?.also {
            it.cancel()
            stripTask = null
        }
        stripTimer?.also {
            it.cancel()
            stripTimer = null
        }
        stripTask = object : TimerTask() {
            override fun run() {
                val msg = handler.obtainMessage()
                msg.what = stripMessage
                handler.sendMessage(msg)
            }
        }
        stripTimer = Timer()
        stripTimer!!.schedule(stripTask, 0 , 5500)
    }

    /**
     * Stops only the strip and light hints and hides the light. The scan timeout and connect
     * timeout pairs are left running.
     */
    fun resetScanState() {
        stripTask?.also {
            it.cancel()
        }
        stripTask = null
        stripTimer?.also {
            it.cancel()
        }
        stripTimer = null
        lightTask?.also {
            it.cancel()
        }
        lightTask = null
        lightTimer?.also {
            it.cancel()
        }
        lightTimer = null


        requireView().findViewById<ImageView>(R.id.green_light_img).visibility = View.GONE
        // The safe call handles a layout without the strip hand view.
        requireView().findViewById<ImageView>(R.id.strip_hand)?.apply {
            clearAnimation()
        }


    }

    /**
     * Returns false when the device has no adapter; otherwise it returns the result of enable().
     */
    fun enableBluetooth() : Boolean = BluetoothAdapter.getDefaultAdapter()?.enable() ?: false

    /**
     * Cancels all four timer pairs and drops all four animations. Later calls to loadAnimations or
     * startScanAnimation build new animation objects.
     */
    fun cancelAllTasks() {
        connectTimeoutTask?.also {
            it.cancel()
            connectTimeoutTask = null
        }
        connectTimeoutTimer?.also {
            it.cancel()
            connectTimeoutTimer = null
        }
        stripTask?.also {
            it.cancel()
            stripTask = null
        }
        stripTimer?.also {
            it.cancel()
            stripTimer = null
        }
        lightTask?.also {
            it.cancel()
            lightTask = null
        }
        lightTimer?.also {
            it.cancel()
            lightTimer = null
        }

        timeoutTimer?.also {
            it.cancel()
            timeoutTimer = null
        }
        timeoutTask?.also {
            it.cancel()
            timeoutTask = null
        }
        stepAnimation?.also {
            it.cancel()
            stepAnimation = null
        }
        scanAnimation?.also {
            it.cancel()
            scanAnimation = null
        }

        leftOutAnimation?.also {
            it.cancel()
            leftOutAnimation = null
        }

        rightInAnimation?.also {
            it.cancel()
            rightInAnimation = null
        }

    }

    /**
     * Same reset as a connect timeout, but it also logs an analytics event. Its OK button restarts
     * discovery by stopping the activity scan, restarting the 30-second timeout and clearing the
     * list.
     */
    fun onConnectFailed() {
        connectTimeoutTask?.also {
            it.cancel()
            connectTimeoutTask = null
        }
        connectTimeoutTimer?.also {
            it.cancel()
            connectTimeoutTimer = null
        }
        deviceAdapter.resetConnectingState()
        connecting = false
        if (!addSuccess) {
            MobclickAgent.onEvent(activity,"EVENT_HOME_MEASURE_CHANGEOVER_BG1S_ADD_LINK_FAILURE_POP")
            dialog!!
                .setTitle(getString(R.string.module_measure_connect_failed))
                .boldTitle()
                .setContentText(getString(R.string.module_measure_connect_failed_mas))
                .setLineSpacing(1.0f, 1.1f)
                .setOkText(getString(R.string.module_measure_connect_knowed))
                .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                    override fun onOkClick() {
                        super.onOkClick()
                        parentActivity.stopScanning()
                        startScanning()
                        devices.clear()
                        deviceAdapter.notifyDataSetChanged()
                    }
                })
                .show()
        }
    }

    /**
     * Same reset and dialog as onConnectFailed, without the analytics event.
     */
    fun onScanTimeout() {
        connectTimeoutTask?.also {
            it.cancel()
            connectTimeoutTask = null
        }
        connectTimeoutTimer?.also {
            it.cancel()
            connectTimeoutTimer = null
        }
        deviceAdapter.resetConnectingState()
        connecting = false
        if (!addSuccess) {
            dialog!!
                .setTitle(getString(R.string.module_measure_connect_failed))
                .boldTitle()
                .setContentText(getString(R.string.module_measure_connect_failed_mas))
                .setLineSpacing(1.0f, 1.1f)
                .setOkText(getString(R.string.module_measure_connect_knowed))
                .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                    override fun onOkClick() {
                        super.onOkClick()
                        parentActivity.stopScanning()
                        startScanning()
                        devices.clear()
                        deviceAdapter.notifyDataSetChanged()
                    }
                })
                .show()
        }
    }

    /**
     * Runs only once per screen. For deviceNumber "ABCDEF12" (length 8), substring(4, 8) gives
     * "EF12", so the text reads the success string followed by "(EF12)". Numbers of four
     * characters or fewer keep the layout's default text. The main panel slides out and the
     * success panel slides in. The slide-in listener then stops the spinner and clears the
     * connecting state.
     */
    fun onAddSuccess() {
        if (!addSuccess) {
            requireView().findViewById<TextView>(R.id.txt_title).setText(R.string.module_measure_add_success)
            if (deviceNumber.length > 4) {
                requireView().findViewById<TextView>(R.id.add_bg1s_success_txt).text = getString(R.string.module_measure_add_device_success) + "(" + deviceNumber.substring(deviceNumber.length - 4, deviceNumber.length) + ")"
            }
            requireView().findViewById<ImageView>(R.id.img_title_left).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.main_layout).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.add_success_layout).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.main_layout).startAnimation(leftOutAnimation)
            requireView().findViewById<LinearLayout>(R.id.add_success_layout).startAnimation(rightInAnimation)
            // Set after the UI switch. From now on, repeated calls and later failure callbacks
            // show nothing.
            addSuccess = true
            parentActivity.deviceMac = deviceNumber
        }
    }

    /**
     * Builds new Animation instances on every call and attaches their listeners. Any animation
     * already playing keeps its old instance.
     */
    fun loadAnimations() {
        leftOutAnimation = AnimationUtils.loadAnimation(activity,
            R.anim.module_measure_anim_measure_center_to_left)

        rightInAnimation = AnimationUtils.loadAnimation(activity,
            R.anim.module_measure_anim_measure_right_to_center)
        // At the start of the slide-in, the scan spinner stops and the scan button hides. At the
        // end, the connect timeout is cleared and the row leaves its connecting state.
        rightInAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                stopScanAnimation()
                requireView().findViewById<RelativeLayout>(R.id.scan_btn).visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                connectTimeoutTask?.also {
                    it.cancel()
                    connectTimeoutTask = null
                }
                connectTimeoutTimer?.also {
                    it.cancel()
                    connectTimeoutTimer = null
                }
                deviceAdapter.resetConnectingState()
                connecting = false
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        // The 1000 ms start offset delays each step playback. Its start hides the light and stops
        // blinking; its end starts a 500 ms blink that lasts until the next strip tick restarts
        // the step.
        stepAnimation = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_step1)
        stepAnimation?.startOffset = 1000
        stepAnimation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                lightTask?.also {
                    it.cancel()
                    lightTask = null
                }
                lightTimer?.also {
                    it.cancel()
                    lightTimer = null
                }
                requireView().findViewById<ImageView>(R.id.green_light_img).visibility = View.GONE
            }

            override fun onAnimationEnd(animation: Animation) {
                lightTask?.also {
                    it.cancel()
                    lightTask = null
                }
                lightTimer?.also {
                    it.cancel()
                    lightTimer = null
                }
                lightTask = object : TimerTask() {
                    override fun run() {
                        val msg = handler.obtainMessage()
                        msg.what = lightMessage
                        handler.sendMessage(msg)
                    }
                }
                lightTimer = Timer()
                lightTimer!!.schedule(lightTask, 0, 500)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
    }

    /**
     * msg.obj must be the device number as a String. Results that arrive while not scanning are
     * dropped. If the list holds "A" and "B", another "B" is ignored, while "C" is appended at
     * index 2 and notified as an insert there.
     */
    fun onDeviceFound(msg: Message) {
        if (scanning) {
            val deviceNumber = msg.obj as String
            val deviceModel = DeviceInfoModel()
            deviceModel.device_type = "BG1S"
            deviceModel.device_number = deviceNumber
            var find = false
            if (devices.size > 0) {
                devices.forEach {
                    if (deviceNumber == it.device_number) {
                        find = true
                    }
                }
            }
            if (!find) {
                devices.add(deviceModel)
                deviceAdapter.notifyItemInserted(devices.size - 1)
            }
        }
    }

    /**
     * Shows each device as the last four characters of its number in parentheses. Only one row can
     * be in the connecting state: busy blocks further clicks until resetConnectingState.
     */
    class DevicesAdapter(layoutRes : Int, dataList: List<DeviceInfoModel>) : BaseQuickAdapter<DeviceInfoModel, BaseViewHolder>(layoutRes, dataList) {
        private var connectAnimation: RotateAnimation? = null
        private var clickListener : OnItemClickListener? = null
        private lateinit var connectingImage : ImageView
        private lateinit var connectButton : RelativeLayout
        private var busy = false
        interface OnItemClickListener {
            fun onClick(position: Int)
        }


        override fun convert(helper: BaseViewHolder, item: DeviceInfoModel) {
            // For "AB12CD34" this shows "(CD34)". The number must have at least four characters.
            helper.setText(R.id.bg1s_id, "(${item.device_number.substring(item.device_number.length - 4, item.device_number.length)})")
            helper.getView<RelativeLayout>(R.id.connect_btn).setOnClickListener {
                clickListener?.apply {
                    if (!busy) {
                        // The listener runs first, so the fragment has recorded the device before
                        // this row switches to the spinner.
                        onClick(helper.adapterPosition)
                        helper.setVisible(R.id.connect_btn, false)
                        helper.setVisible(R.id.connecting_img, true)
                        // Remembers the clicked row's views so resetConnectingState can restore
                        // them.
                        connectingImage = helper.getView(R.id.connecting_img)
                        connectButton = helper.getView(R.id.connect_btn)
                        startConnectingAnimation(helper.getView(R.id.connecting_img))
                        busy = true
                    }
                }
            }
        }

        fun setOnConnectListener(listener: OnItemClickListener?) {
            clickListener = listener
        }


        /**
         * Uses the same spin settings as the scan spinner. One animation object is shared by
         * whichever row is connecting.
         */
        private fun startConnectingAnimation(view: ImageView) {
            if (connectAnimation == null) {
                connectAnimation = RotateAnimation(0f, 360f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                val interpolator = LinearInterpolator()
                connectAnimation?.setInterpolator(interpolator)
            }
            connectAnimation?.also {
                it.duration = 2000
                it.repeatCount = 1000
                it.fillAfter = true
                it.startOffset = 60
                view.startAnimation(connectAnimation)
            }
        }

        /**
         * connectAnimation exists only after a click has set the remembered views, so the lateinit
         * views are touched only then. busy is cleared in every case.
         */
        fun resetConnectingState() {
            connectAnimation?.also {
                it.cancel()
                connectingImage.clearAnimation()
                connectingImage.visibility = View.GONE
                connectButton.visibility = View.VISIBLE
            }
            busy = false
        }
    }

}
