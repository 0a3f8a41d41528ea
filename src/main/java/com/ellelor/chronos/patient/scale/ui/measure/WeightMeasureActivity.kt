/*
 * Runs a body-scale measuring screen. It checks the network, the Bluetooth adapter and the user's
 * profile, asks the scale manager to scan or connect, and shows one panel at a time through
 * showState. Progress comes back as messages on MeasureHandler, which initData hands to the
 * manager. Those messages move the screen between the waiting, measuring and result panels and
 * drive the heart-rate fragment. Two runnables posted on the same handler act as timeouts while
 * waitingForScale is true. When the result fade-in ends, the weight record is uploaded as JSON,
 * points are posted and the data screen opens; failures reuse one shared CommonHintDialog.
 */
package com.ellelor.chronos.patient.scale.ui.measure

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import app.account2.UserSession
import app.rx.ToastUtils2
import app.rx.addTo
import devices.DeviceListStore
import app.dialog3.CommonHintDialog
import app.scale.heart.HeartRateMeasureFragment
import hs2s.Hs2sManager
import app.scale.hs2s.Hs2sScaleHandler
import interpolator.WaveInterpolator
import app.permission2.PermissionChecker.PermissionCheckerHolder
import app.points.PointManager
import app.healthdata.ScaleRepository
import app.util.EventBusUtils
import app.util.ImageFileUtils
import app.util.NetworkUtils
import app.util.PrefsStore
import com.ellelor.chronos.patient.base.base.page.IPageStateView

import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.module_business.model.point.PointLogItemModel
import com.ellelor.chronos.patient.module_business.model.point.PointLogModel
import com.ellelor.chronos.patient.module_business.model.scale.AddScaleDataEventModel
import com.ellelor.chronos.patient.module_business.model.scale.HearRateMeasureResultModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleMeasureResultModel
import com.ellelor.chronos.patient.module_business.model.scale.ScaleUserInfo
import com.ellelor.chronos.patient.scale.R
import com.ellelor.chronos.patient.scale.ui.data.HeartRateListActivity
import com.ellelor.chronos.patient.scale.ui.data.ScaleDataActivity
import com.ellelor.chronos.patient.scale.ui.data.WeightListActivity
import com.ellelor.chronos.patient.scale.widget.WaveView
import com.umeng.analytics.MobclickAgent

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Open so a subclass can override startWaveAnimation. All fields below are used only on the main
 * thread: the handler, the broadcast receiver and the animation listeners all run there.
 */
open class WeightMeasureActivity : BaseMvcActivity() {

    /**
     * State codes passed to showState, each matching one when branch. stateNetworkUnable is 0 and
     * the rest run from 1 to 8, so all nine values are distinct and no branch shadows another.
     */
    private val stateBluetoothOff = 0x01
    private val stateNoScaleUserInfo = 0x02
    private val stateConnecting = 0x03
    private val stateWaitMeasure = 0x04
    private val stateMeasuring = 0x05
    private val stateConnectFail = 0x06
    private val stateInitialize = 0x07
    private val stateLoading = 0x08
    /**
     * Its value 0 selects the no-network panel in showState; getStateNetworkUnable exposes it to
     * outside callers.
     */
    private var stateNetworkUnable = 0

    /**
     * Chooses which timeout the connecting panel posts: true gives the 10 s connectTimeout (scan
     * path, no stored address) and false gives the 30 s measureTimeout (direct connect). It must
     * be set before showState(stateConnecting) reads it.
     */
    private var useShortTimeout = false
    /**
     * Set true by message 4 and cleared by message 2.
     */
    private var scaleDataReceived = false
    /**
     * Armed by message 2 when the waiting panel appears. While set, an adapter turning off does
     * not switch to the Bluetooth-off panel. Messages 3 and 4 turn it into a single error-7
     * dialog, and only when the dialog is not already showing.
     */
    private var errorDialogPending = false
    /**
     * Set when the adapter reports it is turning off; cleared when the user re-enables Bluetooth
     * from the Bluetooth-off panel.
     */
    private var bluetoothTurningOff = false
    /**
     * True from the connecting panel until the waiting or connect-fail panel, message 4 or finish.
     * Both timeout runnables act only while it is true, so a timeout that fires after the scale
     * answered does nothing.
     */
    private var waitingForScale = false
    /**
     * Becomes 1 or 0 from the describe text of message 6 and is passed to ScaleDataActivity as
     * isMeasureBodyFat. Any other describe text keeps the previous value, starting at 0.
     */
    private var bodyFatMeasured = 0
    /**
     * Set when the fragment transaction has to wait because the state was saved; the next resume
     * issues it and resets the flag.
     */
    private var fragmentPending = false

    /**
     * Built with the no-argument Handler constructor while the activity is constructed on the main
     * thread, so its callbacks may touch views. The timeouts and the delayed retry are posted here
     * too, which is why onPause removes them from this same instance.
     */
    private var handler = MeasureHandler()
    private var rotateAnimation: RotateAnimation? = null
    /**
     * One fade-in shared by the weight text and the unit. Its end listener, installed by
     * setupResultAnimation in initData, performs the upload, so it must be configured before
     * message 6 arrives.
     */
    private val resultAnimation = AlphaAnimation(0f, 1f)

    /**
     * Shared singleton. finish releases it and sets this reference to null, after which every ?.
     * call in this class does nothing.
     */
    private var scaleManager: Hs2sManager? = Hs2sManager.Holder.instance

    /**
     * Replaced by the parcelable carried in message 6 and serialized with Gson when the result
     * animation ends.
     */
    private var weightResult = ScaleMeasureResultModel()
    private var heartRateResult = HearRateMeasureResultModel()
    /**
     * Built in initData; reading it before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var userInfo: ScaleUserInfo
    /**
     * Created in initData and reused for every error and network prompt. Each use resets its text
     * and listener, so the most recent caller decides what OK does. The !! calls throughout rely
     * on initData having run.
     */
    private var loadingDialog: CommonHintDialog? = null
    /**
     * Captured once during construction; showMeasureFragment also checks its saved-state flag.
     */
    private var fragmentManager: FragmentManager = supportFragmentManager
    /**
     * A single fragment instance that showMeasureFragment adds at most once. Handler branches
     * check isAdded before calling into it.
     */
    private var measureFragment: HeartRateMeasureFragment = HeartRateMeasureFragment().newInstance()

    private var lightOnAnimation: Animation? = null
    private var lightOffAnimation: Animation? = null

    /**
     * Stored scale address, read once at construction. When it equals the empty string the code
     * scans; otherwise it connects to this address.
     */
    private var scaleMac: String = DeviceListStore.instance.getHs2sDeviceNumber()

    /**
     * Posted for 30 s. If the scale still has not answered, it logs an error event and shows the
     * connect-fail panel, which clears waitingForScale.
     */
    private val measureTimeout = Runnable {
        if (isWaitingForScale()) {
            MobclickAgent.onEvent(activity, "EVENT_HOME_WEIGHT_MEASURE_ERROR")
            showState(stateConnectFail)
        }
    }

    /**
     * Posted for 10 s on the scan path. If nothing has answered, it moves to the initialize panel,
     * which posts measureTimeout. A silent scan therefore ends on connect-fail about 40 s after
     * connecting began.
     */
    private val connectTimeout = Runnable {
        if (isWaitingForScale()) showState(stateInitialize)
    }

    /**
     * Null on hardware without Bluetooth; checkPrerequisites then closes the screen.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    /**
     * Builds the profile passed to the scale manager from the signed-in user's info. Height and
     * age go through !!, so a missing info object or value throws here. Sex 1 maps to gender 1 and
     * sex 2 to gender 0; any other sex leaves ScaleUserInfo's default, and the profile checks
     * treat gender -1 as incomplete.
     */
    fun createUserInfo(): ScaleUserInfo {
        val userInfo = ScaleUserInfo()
        userInfo.setHeight(
            UserSession.getMyInfo()?.getHeight()!!
        )
        userInfo.setWeight(
            UserSession.getMyInfo()?.getWeight_new().toString()
        )
        userInfo.setAge(
            UserSession.getMyInfo()?.getCH_age()!!
        )
        userInfo.setUser_id(UserSession.getUserUuid() + "00")
        if (UserSession.getMyInfo() != null
            && UserSession.getMyInfo()!!.getCH_sex() == 1
        ) {
            userInfo.setGender(1)
        } else if (UserSession.getMyInfo() != null
            && UserSession.getMyInfo()!!.getCH_sex() == 2
        ) {
            userInfo.setGender(0)
        }
        userInfo.setImpedance(1)
        userInfo.setBody_building(0)
        return userInfo
    }

    /**
     * Registered in onResume and unregistered in onPause, so adapter changes are seen only while
     * the screen is in front. Turning on only shows a toast and does not reconnect. Turning off
     * shows the Bluetooth-off panel unless a measurement's error flag is armed.
     */
    private val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action != null) {
                when (action) {
                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        // A missing extra reads as 0, which matches neither branch and is ignored.
                        when (intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE,
                            0
                        )) {
                            BluetoothAdapter.STATE_ON -> ToastUtils2.show(
                                "蓝牙已打开"
                            )

                            BluetoothAdapter.STATE_TURNING_OFF -> {
                                bluetoothTurningOff = true
                                if (!errorDialogPending) showState(stateBluetoothOff)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the display on during the measurement and records is_measuring as true in preferences;
     * onDestroy writes false.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_activity_no_slide)
        PrefsStore.putBoolean2("is_measuring", true)
    }

    /**
     * This overload runs only for activities with a persistable mode; it sets the same flag but
     * skips the window and transition setup.
     */
    override fun onCreate(bundle: Bundle?, persistentBundle: PersistableBundle?) {
        super.onCreate(bundle, persistentBundle)
        PrefsStore.putBoolean2("is_measuring", true)
    }

    override fun onDestroy() {
        super.onDestroy()
        PrefsStore.putBoolean2("is_measuring", false)
    }

    override fun initPageStateView(): IPageStateView? = null
    override fun start() {}
    override fun getLayoutId(bundle: Bundle?): Int = R.layout.module_scale_activity_weight_measure

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
            this,
            ContextCompat.getColor(applicationContext, R.color.main_background),
            0
        )
    }

    /**
     * The receiver is registered on every resume to pair with the unregister in onPause. A
     * fragment add deferred because state was saved is retried here, once committing is allowed
     * again.
     */
    override fun onResume() {
        super.onResume()
        registerReceiver(bluetoothStateReceiver, createBluetoothStateFilter())
        if (fragmentPending) showMeasureFragment()
        fragmentPending = false
    }

    /**
     * Removes both timeouts while the screen is in the background. Returning does not re-arm them;
     * a new stateConnecting or stateInitialize, or a granted Bluetooth permission, does.
     */
    override fun onPause() {
        super.onPause()
        unregisterReceiver(bluetoothStateReceiver)
        handler.removeCallbacks(connectTimeout)
        handler.removeCallbacks(measureTimeout)
    }

    /**
     * Only request code 106 is handled here; others go to the base class. When the checker returns
     * true, it makes the same scan-or-connect choice as startScaleMeasure and posts the timeout
     * that matches useShortTimeout. When it returns false, nothing starts and the current panel
     * stays.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 106) {
            if (PermissionCheckerHolder.getInstance().checker.onPermissionResult(grantResults, this, requestCode)) {
                if (scaleMac == "") {
                    useShortTimeout = true
                    scaleManager?.scan(scaleMac)
                } else {
                    useShortTimeout = false
                    scaleManager?.connect(scaleMac)
                }
                if (useShortTimeout) handler.postDelayed(connectTimeout, 10000)
                else handler.postDelayed(measureTimeout, 30000)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Tears the measurement down however the screen closes: back button, an error dialog, or one
     * of the result paths. Clearing waitingForScale makes any pending timeout a no-op. The null
     * check means the shared manager is released once even if finish runs more than once. Scanning
     * is then re-enabled in Hs2sScaleHandler.
     */
    override fun finish() {
        super.finish()
        waitingForScale = false
        if (rotateAnimation != null) rotateAnimation!!.cancel()
        if (scaleManager != null) {
            scaleManager?.release()
            scaleManager = null
        }
        Hs2sScaleHandler.setScanEnabled(true)
        overridePendingTransition(R.anim.common_activity_no_slide, R.anim.common_activity_push_right_out)
    }

    /**
     * Order matters. userInfo must exist before setup receives it and before checkPrerequisites
     * reads its fields, and loadingDialog must exist before any handler message can show or
     * dismiss it.
     */
    public override fun initData() {
        userInfo = createUserInfo()
        loadingDialog = CommonHintDialog(this, 1, false)
        // From here on, the manager reports progress through handler; see MeasureHandler for the
        // message codes.
        scaleManager?.setup(
            handler, userInfo
        )
        setupResultAnimation()
        // Runs the checks at once, so the first panel is chosen while the screen opens.
        checkPrerequisites()

        findViewById<View>(R.id.img_include_title_backs).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.btn_retry).setOnClickListener {
            MobclickAgent.onEvent(this, "EVENT_HOME_WEIGHT_MEASURE_ERROR_RETRT")
            checkPrerequisites()
        }
        // Shows the loading panel for 500 ms, then reruns the full checks.
        findViewById<View>(R.id.no_network_btn_retry).setOnClickListener {
            showState(stateLoading)
            handler.postDelayed({
                checkPrerequisites()
            }, 500)
        }
        // enable only requests that the adapter turn on. When the request is accepted, the
        // Bluetooth-off panel fades out over 300 ms. Then the same profile check and connect
        // sequence as checkPrerequisites runs, without its network check.
        findViewById<View>(R.id.btn_open_bluetooth).setOnClickListener {
            if (enableBluetoothAdapter()) {
                bluetoothTurningOff = false
                val openBluetoothLayout =
                    findViewById<LinearLayout>(R.id.rl_open_bluetooth)
                openBluetoothLayout.alpha = 1f
                openBluetoothLayout.animate().alpha(0f).setDuration(300).setListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            openBluetoothLayout.visibility = View.GONE
                            // Profile counts as complete when weight is neither "0" nor "0.0",
                            // height and age are nonzero, and gender is not -1.
                            if (userInfo.weight != "0" && userInfo.weight != "0.0" &&
                                userInfo.height != 0 && userInfo.age != 0 && userInfo.gender != -1
                            ) {
                                startConnectingAnimation()
                                // Set before showState, because the connecting branch reads it to
                                // choose the timeout.
                                useShortTimeout = scaleMac == ""
                                showState(stateConnecting)
                                startScaleMeasure()
                            } else {
                                showState(stateNoScaleUserInfo)
                            }
                        }
                    })
            }
        }
        findViewById<View>(R.id.txt_guide).setOnClickListener {
            MobclickAgent.onEvent(activity, "EVENT_WEIGHT_MEASURE_GUIDE")
            openTutorial()
        }
        // The heart-rate flow then continues through handler messages 8 to 12, which add and drive
        // the fragment.
        findViewById<View>(R.id.btn_measure_heart_rate).setOnClickListener {
            MobclickAgent.onEvent(activity, "EVENT_WEIGHT_MEASURE_HEART")
            scaleManager?.measureHeartRate()
        }
    }

    /**
     * A rotation of 1000 full turns over 1,500,000 ms is one turn every 1.5 s; with a linear
     * interpolator and infinite repeat, the spinner turns at a steady rate. A new animation object
     * replaces the previous one on each call.
     */
    private fun startConnectingAnimation() {
        rotateAnimation = RotateAnimation(
            0f,
            360f * 1000,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation!!.setDuration(1500000)
        rotateAnimation!!.setRepeatCount(Animation.INFINITE)
        rotateAnimation!!.setInterpolator(LinearInterpolator())
        rotateAnimation!!.setFillAfter(true)
        findViewById<View>(R.id.img_connecting).setAnimation(rotateAnimation)
    }

    /**
     * Picks the first panel in a fixed order: network, adapter present, adapter enabled, complete
     * profile. Only when all four pass does it start the spinner, set the timeout choice, show the
     * connecting panel and start the scale. Example: scaleMac is empty, so useShortTimeout becomes
     * true, the connecting panel posts connectTimeout for 10 s, and the manager scans.
     */
    private fun checkPrerequisites() {
        val networkAvailable = NetworkUtils.isNetworkAvailable(this)
        if (!networkAvailable) {
            showState(stateNetworkUnable)
        } else {
            if (bluetoothAdapter != null) {
                if (bluetoothAdapter.isEnabled) {
                    if (userInfo.weight != "0" && userInfo.weight != "0.0" &&
                        userInfo.height != 0 && userInfo.age != 0 && userInfo.gender != -1
                    ) {
                        startConnectingAnimation()
                        useShortTimeout = scaleMac == ""
                        showState(stateConnecting)
                        startScaleMeasure()
                    } else {
                        showState(stateNoScaleUserInfo)
                    }
                } else {
                    showState(stateBluetoothOff)
                }
            } else {
                // Without an adapter the screen cannot measure, so it shows the toast and closes
                // straight away.
                showState(stateBluetoothOff)
                ToastUtils2.show("本手机不支持蓝牙")
                finish()
            }
        }
    }

    private fun createBluetoothStateFilter(): IntentFilter =
        IntentFilter().apply { addAction(BluetoothAdapter.ACTION_STATE_CHANGED) }

    /**
     * Uses the default adapter again; it returns false when there is no adapter or the enable
     * request is refused.
     */
    private fun enableBluetoothAdapter(): Boolean {
        return BluetoothAdapter.getDefaultAdapter()?.enable() ?: false
    }

    /**
     * Starts only when the checker reports the Bluetooth permission as present. If it does not,
     * onRequestPermissionsResult starts the same sequence once request 106 is granted.
     */
    private fun startScaleMeasure() {
        if (PermissionCheckerHolder.getInstance().checker.checkBluetoothPermission(this)) {
            if (scaleMac == "") {
                useShortTimeout = true
                scaleManager?.scan(scaleMac)
            } else {
                useShortTimeout = false
                scaleManager?.connect(scaleMac)
            }
        }
    }

    /**
     * Shows one panel and hides the rest by visibility; a value that matches no state changes
     * nothing. Several states have side effects. Connecting sets waitingForScale and posts a
     * timeout. Waiting and connect-fail clear waitingForScale, and waiting also dismisses the
     * dialog. Measuring starts the wave, and initialize starts the blinking light and posts
     * measureTimeout. Each connecting or initialize call posts one more delayed runnable.
     */
    fun showState(state: Int) {
        when (state) {
            stateNetworkUnable -> {
                findViewById<View>(R.id.rl_network_unable).visibility = View.VISIBLE
                findViewById<View>(R.id.txt_guide).visibility = View.VISIBLE

                findViewById<View>(R.id.rl_open_bluetooth).visibility = View.GONE
                findViewById<View>(R.id.rl_none_scaleuser_info).visibility = View.GONE
                findViewById<View>(R.id.rl_wait_measure).visibility = View.GONE
                findViewById<View>(R.id.rl_connecting).visibility = View.GONE
                findViewById<View>(R.id.rl_measuring).visibility = View.GONE
                findViewById<View>(R.id.rl_connect_fail).visibility = View.GONE
                findViewById<View>(R.id.rl_initialize).visibility = View.GONE
                findViewById<View>(R.id.rl_loading).visibility = View.GONE
            }

            stateBluetoothOff -> {
                findViewById<View>(R.id.rl_network_unable).visibility = View.GONE
                findViewById<View>(R.id.txt_guide).visibility = View.VISIBLE

                findViewById<LinearLayout>(R.id.rl_open_bluetooth).alpha = 1f
                findViewById<View>(R.id.rl_open_bluetooth).visibility = View.VISIBLE

                findViewById<View>(R.id.rl_none_scaleuser_info).visibility = View.GONE
                findViewById<View>(R.id.rl_wait_measure).visibility = View.GONE
                findViewById<View>(R.id.rl_connecting).visibility = View.GONE
                findViewById<View>(R.id.rl_measuring).visibility = View.GONE
                findViewById<View>(R.id.rl_connect_fail).visibility = View.GONE
                findViewById<View>(R.id.rl_initialize).visibility = View.GONE
                findViewById<View>(R.id.rl_loading).visibility = View.GONE
            }

            stateNoScaleUserInfo -> {
                findViewById<View>(R.id.rl_none_scaleuser_info).visibility = View.VISIBLE
                findViewById<View>(R.id.txt_guide).visibility = View.VISIBLE

                findViewById<View>(R.id.rl_network_unable).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_open_bluetooth).visibility = View.GONE
                findViewById<View>(R.id.rl_wait_measure).visibility = View.GONE
                findViewById<View>(R.id.rl_connecting).visibility = View.GONE
                findViewById<View>(R.id.rl_measuring).visibility = View.GONE
                findViewById<View>(R.id.rl_connect_fail).visibility = View.GONE
                findViewById<View>(R.id.rl_initialize).visibility = View.GONE
                findViewById<View>(R.id.rl_loading).visibility = View.GONE
            }

            stateConnecting -> {
                findViewById<View>(R.id.rl_none_scaleuser_info).visibility = View.GONE
                findViewById<View>(R.id.txt_guide).visibility = View.GONE

                findViewById<View>(R.id.rl_network_unable).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_open_bluetooth).visibility = View.GONE
                findViewById<View>(R.id.rl_wait_measure).visibility = View.GONE
                findViewById<View>(R.id.rl_connecting).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_measuring).visibility = View.GONE
                findViewById<View>(R.id.rl_connect_fail).visibility = View.GONE
                findViewById<View>(R.id.rl_initialize).visibility = View.GONE
                findViewById<View>(R.id.rl_loading).visibility = View.GONE

                // Set before posting, so the timeout sees the screen as waiting when it fires.
                waitingForScale = true
                if (useShortTimeout) handler.postDelayed(connectTimeout, 10000)
                else handler.postDelayed(measureTimeout, 30000)
            }

            stateWaitMeasure -> {
                findViewById<View>(R.id.rl_none_scaleuser_info).visibility = View.GONE
                findViewById<View>(R.id.txt_guide).visibility = View.VISIBLE

                findViewById<View>(R.id.rl_network_unable).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_open_bluetooth).visibility = View.GONE
                findViewById<View>(R.id.rl_wait_measure).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_connecting).visibility = View.GONE
                findViewById<View>(R.id.rl_measuring).visibility = View.GONE
                findViewById<View>(R.id.rl_connect_fail).visibility = View.GONE
                findViewById<View>(R.id.rl_initialize).visibility = View.GONE
                findViewById<View>(R.id.rl_loading).visibility = View.GONE

                waitingForScale = false
                // Dismisses any prompt still open once the scale reports it is ready.
                if (loadingDialog!!.isShowing()) loadingDialog!!.dismiss()
            }

            stateMeasuring -> {
                findViewById<View>(R.id.rl_none_scaleuser_info).visibility = View.GONE
                findViewById<View>(R.id.txt_guide).visibility = View.GONE

                findViewById<View>(R.id.rl_network_unable).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_open_bluetooth).visibility = View.GONE
                findViewById<View>(R.id.rl_wait_measure).visibility = View.GONE
                findViewById<View>(R.id.rl_connecting).visibility = View.GONE
                findViewById<View>(R.id.rl_measuring).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_connect_fail).visibility = View.GONE
                findViewById<View>(R.id.rl_initialize).visibility = View.GONE
                // The unit label is made visible only here; other states leave it as it was.
                findViewById<View>(R.id.weight_unit).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_loading).visibility = View.GONE

                startWaveAnimation()
            }

            stateConnectFail -> {
                findViewById<View>(R.id.rl_network_unable).visibility = View.GONE
                findViewById<View>(R.id.txt_guide).visibility = View.VISIBLE

                findViewById<LinearLayout>(R.id.rl_open_bluetooth).visibility = View.GONE
                findViewById<View>(R.id.rl_none_scaleuser_info).visibility = View.GONE
                findViewById<View>(R.id.rl_wait_measure).visibility = View.GONE
                findViewById<View>(R.id.rl_connecting).visibility = View.GONE
                findViewById<View>(R.id.rl_measuring).visibility = View.GONE
                findViewById<View>(R.id.rl_connect_fail).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_initialize).visibility = View.GONE
                findViewById<View>(R.id.rl_loading).visibility = View.GONE

                waitingForScale = false
            }

            stateLoading -> {
                findViewById<View>(R.id.rl_loading).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_initialize).visibility = View.GONE
                findViewById<View>(R.id.txt_guide).visibility = View.VISIBLE

                findViewById<View>(R.id.rl_none_scaleuser_info).visibility = View.GONE
                findViewById<View>(R.id.txt_guide).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_network_unable).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_open_bluetooth).visibility = View.GONE
                findViewById<View>(R.id.rl_wait_measure).visibility = View.GONE
                findViewById<View>(R.id.rl_connecting).visibility = View.GONE
                findViewById<View>(R.id.rl_measuring).visibility = View.GONE
                findViewById<View>(R.id.rl_connect_fail).visibility = View.GONE
            }

            stateInitialize -> {
                findViewById<View>(R.id.rl_initialize).visibility = View.VISIBLE
                findViewById<View>(R.id.rl_none_scaleuser_info).visibility = View.GONE
                findViewById<View>(R.id.txt_guide).visibility = View.VISIBLE

                findViewById<View>(R.id.rl_network_unable).visibility = View.GONE
                findViewById<LinearLayout>(R.id.rl_open_bluetooth).visibility = View.GONE
                findViewById<View>(R.id.rl_wait_measure).visibility = View.GONE
                findViewById<View>(R.id.rl_connecting).visibility = View.GONE
                findViewById<View>(R.id.rl_measuring).visibility = View.GONE
                findViewById<View>(R.id.rl_connect_fail).visibility = View.GONE
                findViewById<View>(R.id.rl_loading).visibility = View.GONE

                // Both animations are loaded afresh on each call. Each one's end listener starts
                // the other on the same view, so the light blinks off, on, off for as long as the
                // view keeps them.
                lightOffAnimation =
                    AnimationUtils.loadAnimation(this, R.anim.module_scale_light_off)
                lightOnAnimation = AnimationUtils.loadAnimation(this, R.anim.module_scale_light_on)
                findViewById<View>(R.id.img_light).startAnimation(lightOffAnimation)
                lightOnAnimation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        findViewById<View>(R.id.img_light).startAnimation(lightOffAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                lightOffAnimation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        findViewById<View>(R.id.img_light).startAnimation(lightOnAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })

                // waitingForScale stays true from the connecting panel, so this ends on
                // connect-fail if no message clears it within 30 s.
                handler.postDelayed(measureTimeout, 30000)
            }
        }
    }

    /**
     * Called by showState(stateMeasuring). Message 5 triggers that for every nonzero reading, so
     * the wave is configured and started again on each reading.
     */
    open fun startWaveAnimation() {
        findViewById<WaveView>(R.id.waveView).setDuration(8000)
        findViewById<WaveView>(R.id.waveView).setStyle(Paint.Style.FILL)
        findViewById<WaveView>(R.id.waveView).setMaxRadius(1100f)
        findViewById<WaveView>(R.id.waveView).setColor(Color.parseColor("#c5fce1"))
        findViewById<WaveView>(R.id.waveView).setInterpolator(WaveInterpolator())
        findViewById<WaveView>(R.id.waveView).start()
    }

    /**
     * The isFromMeasure extra tells the tutorial screen it was opened from a measurement.
     */
    fun openTutorial() {
        val intent = Intent(this, Hs2sTutorialActivity::class.java)
        intent.putExtra("isFromMeasure", true)
        startActivity(intent)
    }

    /**
     * Does nothing once finish has released the manager.
     */
    fun stopMeasurement() {
        scaleManager?.stopMeasure()
    }

    /**
     * Maps a scale error code to its message. Code 4, and any code not listed, falls back to the
     * default text. The dialog is opened with finishing enabled, so tapping OK closes the screen.
     */
    fun showMeasureError(errorCode: Int) {
        val error: String = when (errorCode) {
            0 -> getString(R.string.module_scale_measure_error_0)
            1 -> getString(R.string.module_scale_measure_error_1)
            2 -> getString(R.string.module_scale_measure_error_2)
            3 -> getString(R.string.module_scale_measure_error_3)
            5 -> getString(R.string.module_scale_measure_error_5)
            6 -> getString(R.string.module_scale_measure_error_6)
            7 -> getString(R.string.module_scale_measure_error_7)
            400 -> getString(R.string.module_scale_measure_error_400)
            else -> getString(R.string.module_scale_measure_error_default)
        }

        showErrorDialog(error, true)
    }

    /**
     * Reconfigures the shared dialog from scratch each time. The ErrorDialogCallback decides
     * whether OK also closes the screen.
     */
    fun showErrorDialog(
        errorContent: String,
        finishActivityAfterDismiss: Boolean
    ) {
        loadingDialog!!.setCanceledOnTouchOutside(false)
        loadingDialog!!.setCentered(true).centerContent()
            .setContentText(errorContent).boldContent()
            .setLineSpacing(1.0f, 1.1f)
            .setOkText(getString(R.string.common_know))
            .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
            .withListenerAdapter(
                ErrorDialogCallback(
                    finishActivityAfterDismiss,
                    this
                )
            )
            .show()
    }

    /**
     * Attaches the shared fade-in to the given view and restarts it. Its end listener, not this
     * method, triggers the upload.
     */
    fun showWeightResult(v: View) {
        v.animation = (resultAnimation)
        resultAnimation.start()
    }

    /**
     * A 1500 ms fade with repeat count 1 plays twice, so the end listener runs about 3 s after
     * message 6 shows the result.
     */
    fun setupResultAnimation() {
        resultAnimation.setDuration(1500)
        resultAnimation.setRepeatCount(1)
        resultAnimation.setRepeatMode(Animation.RESTART)
        resultAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // Uploads the latest weightResult as JSON. On success it posts points, broadcasts
            // AddScaleDataEventModel, opens ScaleDataActivity with the body-fat flag and closes.
            // On failure it shows the network-error dialog, whose OK opens WeightListActivity and
            // closes. The subscription is added to compositeDisposable.
            override fun onAnimationEnd(animation: Animation) {
                val strResult =
                    Gson().toJson(weightResult)
                ScaleRepository
                    .uploadScaleRecord(strResult)
                    .subscribe(
                        { r ->
                            val pointLogModel =
                                PointLogItemModel("measureweight")
                            val modelPointResult =
                                Gson().toJson(pointLogModel)
                            // Points are posted without waiting; the data screen opens whether or
                            // not this call returns. A refusal (today's task already done) shows nothing.
                            PointManager
                                .postPointLog(modelPointResult)
                                .subscribe({ modelPoint: PointLogModel ->
                                    ToastUtils2.show(
                                        "+" + modelPoint.getPoints() + "积分"
                                    )
                                }, {})
                            val it =
                                Intent(this@WeightMeasureActivity, ScaleDataActivity::class.java)
                            it.putExtra("isMeasureBodyFat", bodyFatMeasured)
                            // Posted before the data screen starts, so listeners learn about the
                            // new record first.
                            EventBusUtils.post(AddScaleDataEventModel())
                            startActivity(it)
                            // Closing also releases the scale manager through the finish override.
                            finish()
                        }, { error: Throwable ->
                            loadingDialog!!.setCanceledOnTouchOutside(false)
                            loadingDialog!!
                                .setCentered(true).centerContent()
                                .setContentText(
                                    getString(R.string.module_scale_measure_result_network_error)
                                )
                                .boldContent()
                                .setLineSpacing(1.0f, 1.1f)
                                .setOkText(getString(R.string.common_know))
                                .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                                .withListenerAdapter(object :
                                    CommonHintDialog.ClickListenerAdapter() {
                                    override fun onOkClick() {
                                        super.onOkClick()
                                        val it = Intent(
                                            this@WeightMeasureActivity,
                                            WeightListActivity::class.java
                                        )
                                        startActivity(it)
                                        finish()
                                    }
                                })
                                .show()
                        },
                        {},
                        {})
                    .addTo(compositeDisposable)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    /**
     * Dispatches on msg.what. Each branch assumes a payload type by its cast: Int for 7, 10 and
     * 11, Float for 5, and Bundle for 6. A sender using another type throws ClassCastException on
     * the main thread. Unlisted codes are ignored.
     */
    inner class MeasureHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // Marks data received and stops the timeouts from acting. If the error flag from
                // message 2 is still armed and no dialog is up, it shows error 7 once and disarms
                // the flag.
                4 -> {
                    scaleDataReceived = true
                    waitingForScale = false
                    if (errorDialogPending && !loadingDialog!!.isShowing()) {
                        errorDialogPending = false
                        showMeasureError(7)
                    }
                }

                // The error code travels in obj; showMeasureError turns it into text and closes
                // the screen on OK.
                7 -> {
                    showMeasureError(msg.obj as Int)
                    MobclickAgent.onEvent(activity, "EVENT_HOME_MEASURE_ERROR_POP")
                }

                // Nothing happens once the manager is released. With the error flag armed, it
                // shows error 7 instead of reconnecting and cancels any heart-rate progress; if
                // the dialog is already showing, it does nothing. Without the flag, it scans or
                // connects again using the stored address.
                3 -> {
                    if (scaleManager != null) {
                        if (errorDialogPending) {
                            if (!loadingDialog!!.isShowing()) {
                                errorDialogPending = false
                                showMeasureError(7)
                                if (measureFragment.isAdded) {
                                    measureFragment.cancelProgress()
                                }
                            }
                        } else if (scaleMac == "") {
                            scaleManager!!.scan(scaleMac)
                        } else {
                            scaleManager!!.connect(scaleMac)
                        }
                    }
                }

                // Requires network at this point. Without it, the scale is disconnected and the
                // no-network panel shown. With it, the error flag is armed so a later message 3 or
                // 4 reports error 7, and the waiting panel appears.
                2 -> {
                    if (NetworkUtils.isNetworkAvailable(this@WeightMeasureActivity)) {
                        scaleDataReceived = false
                        errorDialogPending = true
                        MobclickAgent.onEvent(activity, "EVENT_WEIGHT_MEASURE")
                        showState(stateWaitMeasure)
                    } else {
                        scaleManager?.disconnect()
                        showState(stateNetworkUnable)
                    }
                }

                // A live reading. Zero returns to the waiting panel; any other value switches to
                // measuring and shows the reading rounded to one decimal.
                5 -> {
                    val tmpWeight = msg.obj as Float
                    if (tmpWeight != 0f) {
                        showState(stateMeasuring)
                        val showWeight = ImageFileUtils.roundToOneDecimal(tmpWeight)
                        findViewById<TextView>(R.id.weight_result).text = showWeight.toString()
                    } else {
                        showState(stateWaitMeasure)
                    }
                }

                // The final result. The Bundle must hold a ScaleMeasureResultModel under "result",
                // or the !! throws. weightResult is assigned right after the fade-in starts but
                // about 3 s before it ends, so the upload sends this result.
                6 -> {
                    val mUploadData = msg.obj as Bundle
                    val uploadDescibe = mUploadData.getString("describe")
                    val mDataArg = mUploadData.getParcelable<ScaleMeasureResultModel>("result")!!

                    findViewById<TextView>(R.id.weight_result).text = mDataArg.getWeight().toString()
                    showWeightResult(findViewById<TextView>(R.id.weight_result))
                    showWeightResult(findViewById<TextView>(R.id.weight_unit))

                    // Exact text matches; any other describe text leaves bodyFatMeasured
                    // unchanged.
                    if (uploadDescibe == "Measure Successful") {
                        bodyFatMeasured = 1
                    } else if (uploadDescibe == "Measure Fail") {
                        bodyFatMeasured = 0
                    }
                    weightResult = mDataArg
                }

                8 -> showMeasureFragment()

                // Starts the fragment's progress only if the fragment is already added.
                9 -> {
                    if (measureFragment.isAdded) measureFragment.startMeasuring()
                }

                // Only an impedance value of 1 starts the fragment's progress.
                10 -> {
                    val impedance = msg.obj as Int
                    if (impedance == 1 && measureFragment.isAdded) {
                        measureFragment.startMeasuring()
                    }
                }

                // Without the fragment added, nothing is shown or uploaded. Otherwise the result
                // is time-stamped with the device's local time and default locale and uploaded.
                // Success does nothing further; failure shows the network-error dialog, whose OK
                // opens HeartRateListActivity and closes.
                11 -> {
                    MobclickAgent.onEvent(activity, "EVENT_WEIGHT_MEASURE_HEART_FINISH")
                    if (measureFragment.isAdded) {
                        val heartRate = msg.obj as Int
                        measureFragment.showResult(heartRate)
                        heartRateResult.setMeasured_at(
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                .format(Date())
                        )
                        heartRateResult.setHeart_rate(heartRate)

                        val strHeartRateResult =
                            Gson().toJson(heartRateResult)
                        ScaleRepository.uploadFatData(
                            strHeartRateResult
                        ).subscribe({ }, { error: Throwable ->
                            loadingDialog!!.setCanceledOnTouchOutside(false)
                            loadingDialog!!.setCentered(true).centerContent()
                                .setContentText(
                                    getString(R.string.module_scale_measure_result_network_error)
                                ).boldContent().setLineSpacing(1.0f, 1.1f)
                                .setOkText(getString(R.string.common_know))
                                .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                                .withListenerAdapter(object :
                                    CommonHintDialog.ClickListenerAdapter() {
                                    override fun onOkClick() {
                                        super.onOkClick()
                                        val it = Intent(
                                            this@WeightMeasureActivity,
                                            HeartRateListActivity::class.java
                                        )
                                        startActivity(it)
                                        finish()
                                    }
                                })
                                .show()
                        }, {}, {})
                            .addTo(compositeDisposable)
                    }
                }

                // Resets the fragment only if it is added.
                12 -> if (measureFragment.isAdded) measureFragment.resetToInitial()
            }
        }
    }

    /**
     * Adds the fragment at most once. Committing after onSaveInstanceState throws
     * IllegalStateException, so when state is saved it only records fragmentPending and returns,
     * and onResume retries.
     */
    private fun showMeasureFragment() {
        if (measureFragment.isAdded) return
        fragmentPending = fragmentManager.isStateSaved
        if (fragmentPending) return
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.module_scale_anim_measure_right_to_center,
                R.anim.module_scale_anim_measure_center_to_left
            )
            .add(R.id.fragment_container, measureFragment)
            .commit()
    }

    /**
     * A nested, not inner, class that holds the activity explicitly. OK closes the screen only
     * when finishing was requested.
     */
    private class ErrorDialogCallback(
        private val finishActivityAfterDismiss: Boolean,
        private val activity: WeightMeasureActivity
    ) : CommonHintDialog.ClickListenerAdapter() {
        override fun onOkClick() {
            super.onOkClick()
            if (finishActivityAfterDismiss) {
                activity.finish()
            }
        }
    }

    // Accessors
    fun getUserInfo(): ScaleUserInfo {
        return userInfo
    }

    fun setUserInfo(value: ScaleUserInfo) {
        userInfo = value
    }

    fun getScaleManager(): Hs2sManager? {
        return scaleManager
    }

    fun getWeightResult(): ScaleMeasureResultModel {
        return weightResult
    }
    fun setWeightResult(value: ScaleMeasureResultModel) {
        weightResult = value
    }

    fun getHeartRateResult(): HearRateMeasureResultModel {
        return heartRateResult
    }

    /**
     * Read by both timeout runnables to decide whether they still apply.
     */
    fun isWaitingForScale(): Boolean {
        return waitingForScale
    }
    fun setWaitingForScale(value: Boolean) {
        waitingForScale = value
    }

    fun getBodyFatMeasured(): Int {
        return bodyFatMeasured
    }
    fun setBodyFatMeasured(value: Int) {
        bodyFatMeasured = value
    }

    /**
     * These getters expose the state codes, so outside callers can pass them to showState.
     */
    fun getStateNetworkUnable(): Int = stateNetworkUnable

    fun getStateBluetoothOff(): Int = stateBluetoothOff

    fun getStateNoScaleUserInfo(): Int = stateNoScaleUserInfo

    fun getStateConnecting(): Int = stateConnecting

    fun getStateWaitMeasure(): Int = stateWaitMeasure

    fun getStateMeasuring(): Int = stateMeasuring

    fun getStateConnectFail(): Int = stateConnectFail

    fun getStateInitialize(): Int = stateInitialize
}
