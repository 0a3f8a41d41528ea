/*
 * Runs a blood glucose measurement with a BG1S meter. It checks the Bluetooth adapter and asks
 * Bg1sManager to connect to the device whose mac came in the intent. As the connector posts
 * numbered messages to MessageHandler, the screen moves through steps 1 to 3. showStep records the
 * step and starts a Timer whose ticks replay hint animations, while animation listeners chain
 * further layout swaps based on the current step. A reading in range opens the result screen
 * through bgProvider, and errors open a dialog whose OK button finishes the activity, which
 * releases the connector and stops timers and animations.
 */
package com.ellelor.chronos.patient.measure.ui.measure

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.measure.R
import com.ellelor.chronos.patient.measure.ui.mydevice.Bg1sTutorialActivity
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel
import com.ellelor.chronos.patient.module_business.provider.route.IRouteBGProvider
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider
import com.umeng.analytics.MobclickAgent
import app.bg1s.Bg1sCallback
import app.bg1s.Bg1sManager
import app.account2.UserSession
import app.core.AppGlobals
import app.task.BackgroundTask
import app.measure.DeviceLogUploader
import app.measure.GlucoseUnits
import app.rx.showToast
import app.image.GlideImageLoader
import app.util.PrefsStore
import app.dialog3.CommonHintDialog
import app.permission2.PermissionChecker.PermissionCheckerHolder
import devices.DeviceListStore
import upload.DataUploader
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/* 请求码 */
private const val BLUETOOTH_PERMISSION_REQUEST_CODE = 106

/**
 * Screen state lives in step and connected. step is 0 before any step is shown, then 1, 2 or 3.
 * Every view change runs on the main thread, through bg1sHandler or through animation callbacks.
 */
class Bg1sMeasureActivity : BaseMvcActivity() {

    /**
     * Does nothing here; setup happens in initData and onCreate.
     */
    override fun start() {}

    /**
     * Set true only by message 2 and cleared by finish. It decides which strip-out text message 1
     * shows and whether the Bluetooth-off branch hides the status images.
     */
    private var connected = false

    /**
     * Filled by ARouter.inject in initData. It is used for the video screen and setMeasureMax, and
     * is null before injection, hence the safe calls.
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired
    var mainProvider: IRouteMainProvider? = null

    /**
     * Injected the same way; it opens the result screen for an in-range reading.
     */
    @kotlin.jvm.JvmField
    @com.alibaba.android.arouter.facade.annotation.Autowired
    var bgProvider: IRouteBGProvider? = null

    //步骤计时器
    private var stepTimerTask: TimerTask? = null
    /**
     * Each showStep call cancels the previous Timer and task before it schedules new ones, so at
     * most one tick source exists at a time. cancelAnimations clears both.
     */
    private var stepTimer: Timer? = null
    //步骤:步骤1,2,3
    private var step = 0
    /**
     * True after onResume and false after onPause.
     */
    private var resumed = false

    /**
     * Replayed on step1_img at each step-1 tick; its listener hides the green light while it runs.
     */
    private var step1Animation: Animation? = null
    private var step2Animation: Animation? = null
    /**
     * Loaded from the left-to-center resource. step2LayoutAnimation comes from center-to-right,
     * and showStep uses both when going back to step 1.
     */
    private var step1LayoutAnimation: Animation? = null
    private var step2LayoutAnimation: Animation? = null

    /**
     * Created lazily by startWaitAnimation and then reused; hideWaitAnimation does nothing while
     * it is still null.
     */
    private var waitRotateAnimation: RotateAnimation? = null
    /**
     * Its end listener in loadAnimations drives the step 2 and step 3 transitions.
     */
    private var stepTextFadeAnimation: Animation? = null
    /**
     * Frame animation taken from the background of img_measure_through in loadAnimations.
     */
    private var throughDrawable: AnimationDrawable? = null
    private var okTransAnimation: Animation? = null
    private var stateScaleAnimation: Animation? = null
    private var centerToLeftAnimation: Animation? = null
    private var rightToCenterAnimation: Animation? = null
    private var step2TextFadeAnimation: Animation? = null

    /**
     * Set by the first reading in message 3. Any later reading finishes the activity instead of
     * showing a second result.
     */
    private var resultReceived = false
    /**
     * Created in initData. showErrorDialog and showStep(2) dereference it, so both need initData
     * to have run.
     */
    private var measureDialog: CommonHintDialog? = null
    /**
     * Device address read from the intent in initData. It is passed to every connect call and
     * stored in the result model.
     */
    private var mac: String = ""

    //错误码：默认-1
    private var errorCode = -1

    //BG1S连接器
    private var connector: Bg1sManager? = Bg1sManager.Instance

    /**
     * Values that step takes. tickMessageCode (9) marks timer ticks and differs from the connector
     * codes 0 to 7 and 10 that MessageHandler handles.
     */
    private val stepOneCode = 1
    private val stepTwoCode = 2
    private val stepThreeCode = 3
    private val tickMessageCode = 9

    /**
     * Built during construction on the main thread, so it runs its messages there. The connector
     * and the step timer both post to it, which moves their events onto the UI thread.
     */
    private val bg1sHandler = MessageHandler()
    /**
     * Preference key, set true by message 7 and cleared in onStop and onDestroy.
     */
    private val IS_MEASURING = "is_measuring"

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.module_measure_activity_bg1s_measure
    }


    /**
     * Null when the phone has no Bluetooth; initData then shows a toast and finishes.
     */
    private val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()


    /**
     * Registered in initData and unregistered in onDestroy. Only adapter state changes are
     * handled.
     */
    private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent) {
            val action: String? = intent.action
            when (action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    // EXTRA_STATE defaults to 0, which matches none of the branches below, so a
                    // missing extra is ignored.
                    val state: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)
                    when (state) {
                        // Turning Bluetooth off mid-measurement stops all timers and animations,
                        // resets step to 0 and shows the open-Bluetooth panel again. Alpha is set
                        // back to 1 because the open button fades that panel to 0.
                        BluetoothAdapter.STATE_OFF -> {
                            // The status images are only hidden once message 2 has marked the
                            // device connected.
                            if (connected) {
                                this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_through).visibility = View.GONE
                                this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_status).visibility = View.GONE
                            }
                            cancelAnimations()
                            // With step back at 0, the next showStep(1) passes its same-step check
                            // and restarts from step 1.
                            step = 0
                            this@Bg1sMeasureActivity.findViewById<LinearLayout>(R.id.open_bluetooth_layout).alpha = 1.0f
                            this@Bg1sMeasureActivity.findViewById<LinearLayout>(R.id.open_bluetooth_layout).visibility = View.VISIBLE
                        }
                        BluetoothAdapter.STATE_ON -> {
                            // Only shows a toast. The measurement restarts through the
                            // open-Bluetooth button, not here.
                            showToast("蓝牙已打开")
                        }
                        BluetoothAdapter.STATE_TURNING_ON -> {
                            Log.e("TAG", "TURNING_ON")
                        }
                    }
                }
            }
        }
    }

    private fun createBluetoothStateFilter(): IntentFilter {
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        return filter
    }

    /**
     * Spins img_wait_connect around its center, 0 to 360 degrees every 2000 ms. With repeatCount
     * 1000 it plays 1001 times, about 33 minutes, starting 60 ms after the call; fillAfter keeps
     * the last rotation.
     */
    private fun startWaitAnimation() {
        if (waitRotateAnimation == null) {
            waitRotateAnimation = RotateAnimation(
                    0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            )
            waitRotateAnimation?.interpolator = LinearInterpolator()
        }
        // Made visible on every call because hideWaitAnimation and updateLayoutAfterFade hide it.
        this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_wait_connect).visibility = View.VISIBLE
        waitRotateAnimation?.duration = 2000L
        waitRotateAnimation?.repeatCount = 1000
        waitRotateAnimation?.setFillAfter(true)
        waitRotateAnimation?.startOffset = 60
        this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_wait_connect).startAnimation(
                waitRotateAnimation
        )
    }

    /**
     * Called when the step text fade starts. cancel plus clearAnimation stop the rotation, and
     * INVISIBLE keeps the view's layout space.
     */
    private fun hideWaitAnimation() {
        if (waitRotateAnimation != null) {
            waitRotateAnimation?.cancel()
            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_wait_connect).clearAnimation()
            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_wait_connect).visibility = View.INVISIBLE
        }
    }

    /**
     * Called from both finish and onDestroy. The null check makes the second call skip disconnect,
     * while Bg1sCallback.updateEnabled(false) runs on each call. Afterwards connector is null, so
     * connect and the permission retry must not run after this.
     */
    private fun releaseConnector() {
        if (connector != null) {
            connector?.disconnect()
            connector = null
        }
        Bg1sCallback.updateEnabled(false)
    }

    /**
     * Moves the screen to step s (1, 2 or 3), resets the tick timer and stores s in step. Called
     * with the current step, it only re-shows the main layout and returns, so the timer is not
     * restarted. The views chosen also depend on the previous step: 1 to 2 only fades the step
     * texts and leaves the swap to the fade listener, while 0 or 3 to 2 sets the step-2 views
     * directly.
     */
    fun showStep(s: Int) {
        // These two visibility changes run even when s equals step.
        this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_measure_giflayout).visibility = View.GONE
        this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.ll_measure_mainlayout).visibility = View.VISIBLE
        if (step == s) return
        var delay = 0
        if (s == stepOneCode) {
            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_include_title_backs).visibility = View.VISIBLE
            this@Bg1sMeasureActivity.findViewById<TextView>(R.id.battery_txt).visibility = View.GONE
            this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.switch_device_ll).visibility = View.VISIBLE
            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_readystate).visibility = View.VISIBLE
            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_readystate).setImageResource(R.mipmap.bg1s_measure_step_one)
            this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_measure_step1layout).visibility = View.VISIBLE
            this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_measure_step2layout).visibility = View.GONE
            this@Bg1sMeasureActivity.findViewById<TextView>(R.id.tv_guide_txt).visibility = View.VISIBLE
            this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_play).visibility = View.VISIBLE
            this@Bg1sMeasureActivity.findViewById<TextView>(R.id.txt_include_title_title).visibility = View.GONE
            this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.color.white)
            startWaitAnimation()
            this@Bg1sMeasureActivity.findViewById<TextView>(R.id.txt_measure_stepinfo).setText(R.string.module_measure_connect_to_app)
            // Coming back from step 2 slides both step layouts. Coming back from step 3 animates
            // the gif layout and the main layout instead.
            if (step == stepTwoCode) {
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_measure_step1layout).startAnimation(step1LayoutAnimation)
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_measure_step2layout).startAnimation(step2LayoutAnimation)
            } else if (step == stepThreeCode) {
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.ll_measure_mainlayout).visibility = View.VISIBLE
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_measure_giflayout).visibility = View.GONE
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_measure_giflayout).startAnimation(
                        step2LayoutAnimation
                )
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.ll_measure_mainlayout).startAnimation(
                        step1LayoutAnimation
                )
            }
            // Tick period in ms: step 1 replays its hint every 4500 ms and step 2 every 3000 ms.
            // Step 3 keeps 0 and schedules no timer.
            delay = 4500
        } else if (s == stepTwoCode) {
            // Closes an error dialog that is still open when step 2 begins.
            if (measureDialog?.isShowing!!) {
                measureDialog?.dismiss()
            }
            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_include_title_backs).visibility = View.INVISIBLE
            // From step 1, the fade listener in loadAnimations finishes the switch after the fade.
            // It reads step, which is 2 by then because step is stored at the end of this method.
            if (step == stepOneCode) {
                this@Bg1sMeasureActivity.findViewById<TextView>(R.id.txt_measure_stepinfo).startAnimation(stepTextFadeAnimation)
                this@Bg1sMeasureActivity.findViewById<TextView>(R.id.txt_measure_stepinfo2).startAnimation(stepTextFadeAnimation)
            } else {
                this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_readystate).visibility = View.VISIBLE
                this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_readystate).setImageResource(R.mipmap.bg1s_measure_step_two)
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_measure_step1layout).visibility = View.GONE
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_measure_step2layout).visibility = View.VISIBLE
                this@Bg1sMeasureActivity.findViewById<TextView>(R.id.tv_guide_txt).visibility = View.GONE
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_play).visibility = View.GONE
                this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.color.white)
            }
            delay = 3000
        } else if (s == stepThreeCode) {
            this@Bg1sMeasureActivity.findViewById<TextView>(R.id.battery_txt).visibility = View.GONE
            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_include_title_backs).visibility = View.INVISIBLE
            this@Bg1sMeasureActivity.findViewById<TextView>(R.id.txt_measure_stepinfo).visibility = View.VISIBLE
            this@Bg1sMeasureActivity.findViewById<TextView>(R.id.txt_measure_stepinfo2).startAnimation(stepTextFadeAnimation)
        }
        // The old task and timer are dropped before a new pair is made, so switching steps never
        // leaves two tickers posting.
        if (stepTimerTask != null) {
            stepTimerTask?.cancel()
            stepTimerTask = null
        }
        if (stepTimer != null) {
            stepTimer?.cancel()
            stepTimer = null
        }
        if (s != stepThreeCode) {
            // Runs on the Timer's own thread and only posts a message, so the animation restart
            // happens on the main thread. arg1 carries step as read when the task runs, not s.
            stepTimerTask = object : TimerTask() {
                override fun run() {
                    val message = bg1sHandler!!.obtainMessage()
                    message.what = tickMessageCode
                    message.arg1 = step
                    bg1sHandler!!.sendMessage(message)
                }
            }
            stepTimer = Timer()
            // Initial delay 0 fires the first tick at once, then every delay ms until cancelled.
            // Example: showStep(1) from step 0 posts ticks at 0, 4500 and 9000 ms, each restarting
            // step1Animation on step1_img.
            stepTimer?.schedule(stepTimerTask, 0, delay.toLong())
        }
        // Stored last so that the branches above compare against the previous step.
        step = s
    }

    /**
     * Removes every pending message and runnable from bg1sHandler, including ticks and the 120 ms
     * and 1000 ms follow-ups posted by the fade listener. It then stops the timer, the view
     * animations and the frame animation. Called on Bluetooth off, in finish and in onDestroy.
     */
    fun cancelAnimations() {
        bg1sHandler!!.removeCallbacksAndMessages(null)
        if (stepTimerTask != null) {
            stepTimerTask?.cancel()
            stepTimerTask = null
        }
        if (stepTimer != null) {
            stepTimer?.cancel()
            stepTimer = null
        }
        if (stateScaleAnimation != null) {
            stateScaleAnimation?.cancel()
        }
        okTransAnimation?.cancel()
        step2TextFadeAnimation?.cancel()
        stepTextFadeAnimation?.cancel()
        step1Animation?.cancel()
        step2Animation?.cancel()
        centerToLeftAnimation?.cancel()
        step1LayoutAnimation?.cancel()
        step2LayoutAnimation?.cancel()
        rightToCenterAnimation?.cancel()
        if (throughDrawable != null) {
            throughDrawable?.stop()
        }
    }

    /**
     * Back finishes the screen only while step is not 2, 3 or 4. Since step only takes 0 to 3,
     * that means at step 0 or 1.
     */
    private fun onBackAction() {
        findViewById<ImageView>(R.id.img_include_title_backs).setOnClickListener {
            // 连接成功后的测量步骤中不允许返回
            if (step != 2 && step != 3 && step != 4) {
                this@Bg1sMeasureActivity.finish()
            }
        }
    }

    /**
     * Logs an analytics event and finishes this screen, which releases the connector and stops the
     * timers. It then opens SelectDeviceActivity 100 ms later through a Handler created on the
     * main thread.
     */
    private fun onSwitchDeviceAction() {
        findViewById<RelativeLayout>(R.id.switch_device_ll).setOnClickListener{
            MobclickAgent.onEvent(this@Bg1sMeasureActivity, "EVENT_HOME_MEASURE_CHANGEOVER")
            this@Bg1sMeasureActivity.finish()
            Handler().postDelayed({
                val intent = Intent(this@Bg1sMeasureActivity, SelectDeviceActivity::class.java)
                startActivity(intent)
            }, 100)
        }
    }

    /**
     * Logs an event and opens the BG1S tutorial with isFromMeasure set to true. This screen is not
     * finished, so the connector is not released while the tutorial is shown.
     */
    private fun onClickTutorialAction() {
        findViewById<TextView>(R.id.tv_guide_txt).setOnClickListener{
            MobclickAgent.onEvent(activity, "EVENT_HOME_GLUCOSE_MEASURE_DEVICE_BG1S_INSTRUCTION")
            val intent = Intent(this@Bg1sMeasureActivity, Bg1sTutorialActivity::class.java)
            intent.putExtra("isFromMeasure", true)
            startActivity(intent)
        }
    }

    /**
     * Does nothing while mainProvider is null.
     */
    private fun onPlayAction (){
        findViewById<RelativeLayout>(R.id.rl_play).setOnClickListener{
            this@Bg1sMeasureActivity.mainProvider?.startPlayBG1SVideoActivity(this@Bg1sMeasureActivity)
        }
    }

    /**
     * The same handler is passed to the connector in connect, which posts its numbered messages to
     * it.
     */
    fun getBg1sHandler(): MessageHandler {
        return bg1sHandler
    }

    /**
     * Current step, read by the fade follow-ups at the moment they fire.
     */
    fun getStep(): Int {
        return step
    }

    fun getStepThree(): Int {
        return stepThreeCode
    }

    fun getStepTwo(): Int {
        return stepTwoCode
    }

    fun getStepOne(): Int {
        return stepOneCode
    }

    /**
     * Loads every animation used by showStep and the handler, and wires their listeners. It must
     * run before the first showStep, because showStep and the ticks start these fields. Each
     * successful tap on the open-Bluetooth button calls it again, replacing every animation with a
     * fresh instance.
     */
    fun loadAnimations() {
        stepTextFadeAnimation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity,
                R.anim.module_measure_anim_measure_step_txt_faded
        )
        if (stepTextFadeAnimation != null) {
            // The end of the step text fade is where steps 2 and 3 continue. The status image
            // scales in and the frame animation restarts. Two runnables on bg1sHandler then update
            // the text after 120 ms and the layout after 1000 ms, and both read step when they
            // run.
            stepTextFadeAnimation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    hideWaitAnimation()
                }

                override fun onAnimationEnd(animation1: Animation) {
                    this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.switch_device_ll).visibility = View.GONE
                    this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_wait_connect).visibility = View.GONE
                    this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_status).visibility = View.VISIBLE
                    this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_status).startAnimation(stateScaleAnimation)
                    this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_through).visibility = View.VISIBLE
                    // Stopping before starting makes the frame animation replay from its first
                    // frame instead of being ignored while it is already running.
                    if (throughDrawable != null) {
                        throughDrawable?.stop()
                    }
                    if (throughDrawable != null) {
                        throughDrawable?.start()
                    }
                    // Posted through bg1sHandler, so cancelAnimations drops them if the screen is
                    // reset first.
                    bg1sHandler.postDelayed({ updateStepTextAfterFade(this@Bg1sMeasureActivity) }, 120)
                    bg1sHandler.postDelayed({ updateLayoutAfterFade(this@Bg1sMeasureActivity) }, 1000)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        step1Animation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity, R.anim
                .module_measure_anim_measure_step1
        )
        if (step1Animation != null) {
            // Each replay on step1_img begins 1000 ms after the tick that starts it.
            step1Animation?.startOffset = 1000
        }
        if (step1Animation != null) {
            step1Animation?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.bg1s_green_light).visibility = View.GONE
                }

                override fun onAnimationEnd(animation: Animation) {
                    this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.bg1s_green_light).visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        // Uses the same resource as step1Animation but has no offset and no listener.
        step2Animation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity, R.anim
                .module_measure_anim_measure_step1
        )
        stateScaleAnimation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity,
                R.anim.module_measure_anim_measure_state_scale
        )
        // The background of img_measure_through must be an AnimationDrawable; the cast throws
        // otherwise.
        throughDrawable = this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_through).background as AnimationDrawable
        okTransAnimation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity,
                R.anim.module_measure_anim_measure_ok_trans
        )
        centerToLeftAnimation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity,
                R.anim.module_measure_anim_measure_center_to_left
        )
        rightToCenterAnimation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity,
                R.anim.module_measure_anim_measure_right_to_center
        )
        step1LayoutAnimation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity,
                R.anim.module_measure_anim_measure_left_to_center
        )
        step2LayoutAnimation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity,
                R.anim.module_measure_anim_measure_center_to_right
        )
        step2TextFadeAnimation = AnimationUtils.loadAnimation(
                this@Bg1sMeasureActivity,
                R.anim.module_measure_anim_measure_step2_txt_faded
        )
    }

    /**
     * Runs 120 ms after the fade ends. It sets the confirmation text for step 2 or 3 and slides it
     * with okTransAnimation. For any other step the text is left as it is and only the animation
     * runs.
     */
    private fun updateStepTextAfterFade(activity: Bg1sMeasureActivity) {
        if (activity.getStep() == 2) {
            activity.findViewById<TextView>(R.id.txt_measure_stepinfo).setText(R.string.module_measure_device_connect_step_1_ok)
        } else if (activity.getStep() == 3) {
            activity.findViewById<TextView>(R.id.txt_measure_stepinfo).setText(R.string.module_measure_device_connect_step_3_ok)
        }
        activity.findViewById<TextView>(R.id.txt_measure_stepinfo).startAnimation(okTransAnimation)
    }

    /**
     * Runs 1000 ms after the fade ends and completes the step change. At step 2 it hides the
     * connect and status views, slides step layout 1 out to the left and layout 2 in from the
     * right, and fades in stepinfo2. At step 3 it recolours the status and top bars, slides the
     * main layout out for the gif layout, and loads the gif with Glide. Other steps leave the
     * views as they are.
     */
    private fun updateLayoutAfterFade(activity: Bg1sMeasureActivity) {
        if (activity.getStep() == 2) {
            activity.findViewById<ImageView>(R.id.img_wait_connect).visibility = View.INVISIBLE
            activity.findViewById<TextView>(R.id.tv_guide_txt).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.rl_play).visibility = View.GONE
            activity.findViewById<TextView>(R.id.txt_include_title_title).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.color.white)
            activity.findViewById<ImageView>(R.id.img_measure_readystate).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.img_measure_readystate).setImageResource(R.mipmap.bg1s_measure_step_two)
            activity.findViewById<ImageView>(R.id.img_measure_through).visibility = View.GONE
            activity.findViewById<ImageView>(R.id.img_measure_status).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.rl_measure_step1layout).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.rl_measure_step2layout).visibility = View.VISIBLE
            activity.findViewById<RelativeLayout>(R.id.rl_measure_step1layout).startAnimation(centerToLeftAnimation)
            activity.findViewById<RelativeLayout>(R.id.rl_measure_step2layout).startAnimation(rightToCenterAnimation)
            activity.findViewById<TextView>(R.id.txt_measure_stepinfo).clearAnimation()
            activity.findViewById<TextView>(R.id.txt_measure_stepinfo).visibility = View.GONE
            // Clears the confirmation text that updateStepTextAfterFade set 880 ms earlier (1000
            // minus 120).
            activity.findViewById<TextView>(R.id.txt_measure_stepinfo).text = ""
            activity.findViewById<TextView>(R.id.txt_measure_stepinfo2).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.txt_measure_stepinfo2).startAnimation(step2TextFadeAnimation)
            activity.findViewById<TextView>(R.id.battery_txt).visibility = View.GONE
        } else if (activity.getStep() == 3) {
            StatusBarUtil.setStatusBarBackgroundResource(
                activity,
                ContextCompat.getColor(activity, R.color.predefine_color_main),
                R.drawable.predefine_topbar_background, 1
            )
            activity.findViewById<RelativeLayout>(R.id.ll_measure_mainlayout).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.rl_measure_giflayout).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.txt_include_title_title).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.img_measure_readystate).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.drawable.predefine_topbar_background)
            activity.findViewById<View>(R.id.view_line).visibility = View.GONE
            activity.findViewById<RelativeLayout>(R.id.ll_measure_mainlayout).startAnimation(centerToLeftAnimation)
            activity.findViewById<RelativeLayout>(R.id.rl_measure_giflayout).startAnimation(rightToCenterAnimation)
            GlideImageLoader.getInstance().loadResource(findViewById<ImageView>(R.id.img_measure_gif), R.drawable.measure_anima)
        }
    }

    /**
     * Connects only when the checker reports the permission as granted. A permission result
     * arriving with BLUETOOTH_PERMISSION_REQUEST_CODE retries the connect in
     * onRequestPermissionsResult. connector must not be null, so this cannot run after
     * releaseConnector.
     */
    fun connect() {
        //检查权限
        if (PermissionCheckerHolder.getInstance().checker.checkStoragePermission(this)) {
            connector!!.connect(this,bg1sHandler, mac)
        }
    }

    /**
     * Registers the Bluetooth receiver, injects the providers and reads the mac. If the adapter is
     * on, it starts at once; if it is off, it shows the open-Bluetooth panel and waits for its
     * button. The mac extra must be present, or the !! throws.
     */
    override fun initData() {
        // Registered first, so the unregister in onDestroy always has a matching registration,
        // even when the screen finishes below for lack of Bluetooth.
        registerReceiver(bluetoothReceiver, createBluetoothStateFilter())
        ARouter.getInstance().inject(this)
        mac = intent.getStringExtra("mac")!!
        measureDialog = CommonHintDialog(this@Bg1sMeasureActivity, 1, false)
        findViewById<TextView>(R.id.switch_device).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.switch_device).paint.isAntiAlias = true
        // loadAnimations comes first because showStep(1) and later handler messages start the
        // animations it loads.
        bluetoothAdapter?.let {
            if (it.isEnabled) {
                this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.bg1s_green_light).visibility = View.VISIBLE
                loadAnimations()
                connect()
                showStep(stepOneCode)
            } else {
                this@Bg1sMeasureActivity.findViewById<LinearLayout>(R.id.open_bluetooth_layout).visibility = View.VISIBLE
            }
        } ?: run {
            showToast("本手机不支持蓝牙")
            finish()
        }

        // isBluetoothEnabled asks the adapter to turn on and is true when that request starts. The
        // panel then fades out over 250 ms, and the same start sequence as above runs when the
        // fade ends.
        this@Bg1sMeasureActivity.findViewById<RelativeLayout>(R.id.open_bluetooth_btn).setOnClickListener {
            if (isBluetoothEnabled()) {
                val b = this@Bg1sMeasureActivity.findViewById<LinearLayout>(R.id.open_bluetooth_layout)
                b.alpha = 1f
                b.animate().alpha(0f).setDuration(250).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.bg1s_green_light).visibility = View.VISIBLE
                        loadAnimations()
                        connect()
                        showStep(stepOneCode)
                        b.visibility = View.GONE
                    }
                })
            }
        }
        
        onBackAction()
        onSwitchDeviceAction()
        onClickTutorialAction()
        onPlayAction()
    }

    /**
     * Sets a white status bar and always returns false, so onCreate never calls setStatusBar.
     */
    fun applyStatusBarStyle(): Boolean {
        StatusBarUtil.setStatusBarColorWithMode(
            this, ContextCompat.getColor(this,
                R.color.white),
            0
        )
        return false
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * Stores the code carried by message 5.
     */
    fun setErrorCode(errorCode: Int) {
        this.errorCode = errorCode
    }

    /**
     * Reuses the single measureDialog, whose OK button finishes the screen and so releases the
     * connector. The first argument is the content and the second is the title.
     */
    fun showErrorDialog(errorContent: String, errorTitle: String) {
        measureDialog!!
                .setTitle(errorTitle)
                .boldTitle()
                .setContentText(errorContent)
                .setLineSpacing(1f, 1.1f)
                .setOkText(getString(R.string.module_measure_connect_knowed))
                .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                    override fun onOkClick() {
                        super.onOkClick()
                        this@Bg1sMeasureActivity.finish()
                    }
                })
                .show()
    }

    /**
     * Maps the error codes from message 4 to title and content strings. 401 and 402 share the
     * out-of-range texts, and any code not listed falls back to the same texts as 15. Example:
     * code 9 shows the 0x0F title and content.
     */
    fun showErrorForCode(errorCode: Int) {
        var errortitle = ""
        var errormsg = ""
        when (errorCode) {
            1 -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x01)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x01)
            }
            2 -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x02)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x02)
            }
            3 -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x03)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x03)
            }
            4 -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x04)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x04)
            }
            5 -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x05)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x05)
            }
            6 -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x06)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x06)
            }
            7 -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x07)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x07)
            }
            8 -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x08)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x08)
            }
            15 -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x0F)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x0F)
            }
            401 -> {
                errortitle = getString(R.string.module_measure_result_out_of_range)
                errormsg = getString(R.string.module_measure_result_out_of_range_tip)
            }
            402 -> {
                errortitle = getString(R.string.module_measure_result_out_of_range)
                errormsg = getString(R.string.module_measure_result_out_of_range_tip)
            }
            else -> {
                errortitle = getString(R.string.module_measure_bg1s_error_title_0x0F)
                errormsg = getString(R.string.module_measure_bg1s_error_content_0x0F)
            }
        }
        showErrorDialog(errormsg, errortitle)
    }

    /**
     * Keeps the screen on for the whole measurement and plays the push-left entry transition.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (applyStatusBarStyle()) {
            setStatusBar()
        }
        overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_activity_no_slide)
    }

    /**
     * Releases the connector, stops timers and animations and clears connected as soon as finish
     * is called, before onDestroy runs. onDestroy repeats the release and cleanup, which the null
     * checks and cancel calls tolerate.
     */
    override fun finish() {
        super.finish()
        releaseConnector()
        step = 0
        cancelAnimations()
        connected = false
        overridePendingTransition(R.anim.common_activity_no_slide, R.anim.common_activity_push_right_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseConnector()
        step = 0
        cancelAnimations()
        unregisterReceiver(bluetoothReceiver)
        PrefsStore.putBoolean2(IS_MEASURING, false)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    /**
     * Only requests with code 106 are handled here. When the checker accepts the grant results,
     * the connection starts again with the same mac.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == BLUETOOTH_PERMISSION_REQUEST_CODE) {
            if (PermissionCheckerHolder.getInstance().checker.onPermissionResult(grantResults, this, requestCode)) {
                connector!!.connect(this,bg1sHandler, mac)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    /**
     * Leaving the foreground clears IS_MEASURING, including when the tutorial screen opened from
     * here covers this one.
     */
    override fun onStop() {
        super.onStop()
        PrefsStore.putBoolean2(IS_MEASURING, false)
    }

    /**
     * BluetoothAdapter.enable() asks the system to turn Bluetooth on and returns whether that
     * started. A phone without an adapter yields false.
     */
    fun isBluetoothEnabled(): Boolean {
        return BluetoothAdapter.getDefaultAdapter()?.enable()?:false
    }

    /**
     * Single dispatcher for timer ticks (what 9) and connector events (what 0 to 7 and 10). Ticks
     * replay the hint for the step in arg1. The other codes change steps, show dialogs, handle the
     * reading or upload device logs, and codes not listed are ignored.
     */
    inner class MessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when {
                msg.what == tickMessageCode -> {
                    // arg1 holds step as it was when the tick was built; ticks carrying any other
                    // step value do nothing.
                    when (msg.arg1) {
                        stepOneCode -> {
                            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.step1_img).clearAnimation()
                            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.step1_img).startAnimation(step1Animation)
                        }
                        stepTwoCode -> {
                            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.step2_img).clearAnimation()
                            this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.step2_img).startAnimation(step2Animation)
                        }
                    }
                }
                // What 0 moves to step 2. It then stamps the first BG1S entry in this user's
                // stored device list with the current time, saves it and uploads it as JSON, with
                // dates formatted as yyyy-MM-dd HH:mm:ss.
                msg.what == 0 -> {
                    MobclickAgent.onEvent(this@Bg1sMeasureActivity.activity, "EVENT_MEASUREMENT_BG1S_INSERTSTRIP")
                    showStep(stepTwoCode)
                    val lastBg1s: DeviceInfoModel? = DeviceListStore.findFirstBg1sDevice(
                            PrefsStore.getString2(UserSession.getUserUuid() + "device_list", "[]")
                    )
                    if (lastBg1s != null) {
                        val gson: com.google.gson.Gson = com.google.gson.GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                        lastBg1s.updated_at = Date()
                        DeviceListStore.updateDeviceTime(lastBg1s)
                        // subscribe() has no callbacks, so the upload result is not observed here.
                        DataUploader.uploadDevice(gson.toJson(lastBg1s)).subscribe()
                    }
                }
                // What 1 shows a strip-out dialog. Its text depends on connected: the after-blood
                // tip once message 2 has arrived, the before-blood tip otherwise.
                msg.what == 1 -> {
                    if (connected) {
                        this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_through).visibility = View.GONE
                        this@Bg1sMeasureActivity.findViewById<ImageView>(R.id.img_measure_status).visibility = View.GONE
                        this@Bg1sMeasureActivity.showErrorDialog(getString(R.string.module_measure_strip_out_after_blood_tip), getString(R.string.module_measure_strip_out))
                    } else {
                        this@Bg1sMeasureActivity.showErrorDialog(getString(R.string.module_measure_strip_out_before_blood_tip), getString(R.string.module_measure_strip_out))
                    }
                }
                // What 2 marks the device as connected and moves to step 3, which cancels the tick
                // timer without scheduling a new one.
                msg.what == 2 -> {
                    connected = true
                    showStep(stepThreeCode)
                }
                // What 3 carries an Int reading in obj, converted with GlucoseUnits.mgdlToMmol.
                // The lock is the class object, and resultReceived lets only the first reading
                // through.
                msg.what == 3 -> {
                    synchronized(Bg1sMeasureActivity::class.java) {
                        if (resultReceived) {
                            this@Bg1sMeasureActivity.finish()
                        } else {
                            resultReceived = true
                            val a = GlucoseUnits.mgdlToMmol((msg.obj as Int).toFloat())
                            when {
                                // Converted values below 1.1 or above 33.3 open the out-of-range
                                // dialog. For example, 0.9 or 40.0 lands here, while 5.6 goes to
                                // the last branch.
                                a < 1.1f || a > 33.3f -> {
                                    showErrorDialog(getString(R.string.module_measure_result_out_of_range_tip), getString(R.string.module_measure_result_out_of_range))
                                }
                                a > 33.3f -> {
                                    this@Bg1sMeasureActivity.mainProvider?.setMeasureMax(true)
                                    this@Bg1sMeasureActivity.finish()
                                }
                                else -> {
                                    // Builds the result from the converted value, the current
                                    // time, the user's target range, device type BG1S and this
                                    // mac. It opens the result screen through bgProvider and then
                                    // finishes.
                                    var i = MeasureGlucoseModel()
                                    i.bg = a
                                    i.measured_at = Date()
                                    i.target = UserSession.getTargetGlucoseRange()
                                    i.device_type = "BG1S"
                                    i.mac_id = mac
                                    this@Bg1sMeasureActivity.bgProvider?.startBGResultActivity(this@Bg1sMeasureActivity, i, true)
                                    this@Bg1sMeasureActivity.finish()
                                }
                            }
                        }
                    }
                }
                // What 4 carries the device error code in obj. The code is shown through
                // showErrorForCode and uploaded as a failed-measurement log on a background task.
                msg.what == 4 -> {
                    MobclickAgent.onEvent(this@Bg1sMeasureActivity.activity, "EVENT_MEASUREMENT_BG1S_ERROR")
                    val c = msg.obj as Int
                    showErrorForCode(c)
                    AppGlobals.execute(BackgroundTask(this@Bg1sMeasureActivity.activity, Handler(), DeviceLogUploader(true, c, 3, "测量失败", "BG1s")))
                }
                // What 5 only records the code.
                msg.what == 5 -> {
                    setErrorCode(msg.obj as Int)
                }
                // What 6 returns to step 1 and restarts its tick timer.
                msg.what == 6 -> {
                    showStep(stepOneCode)
                }
                // What 7 sets the measuring flag, which onStop and onDestroy clear.
                msg.what == 7 -> {
                    PrefsStore.putBoolean2(IS_MEASURING, true)
                }
                // What 10 uploads a connection-failure log with the code in obj and changes no
                // view.
                msg.what == 10 -> {
                    val code = msg.obj as Int
                    val uploader = DeviceLogUploader(false, code, 1, "连接失败", "BG1s")
                    AppGlobals.execute(BackgroundTask(this@Bg1sMeasureActivity.activity, Handler(), uploader))
                }
            }
        }
    }
}
