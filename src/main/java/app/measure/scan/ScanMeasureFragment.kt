/*
 * Walks the user through a three-step measurement screen. It swaps which step layout, status image
 * and hint text are visible, and plays slide and fade animations between steps. switchState moves
 * between steps and records the step in state. The handler, the timer task and the animation
 * listeners all read state to decide what to show. A java.util.Timer posts a message carrying the
 * current step to MeasureHandler, which restarts that step's looping animation on the main thread.
 * onDestroyView stops the timer, the animations and any queued handler work. Device error codes
 * become a dialog that finishes the activity when confirmed.
 */
package app.measure.scan

import android.app.Activity
import android.graphics.Paint
import android.graphics.drawable.AnimationDrawable
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.measure.R
import com.ellelor.chronos.patient.measure.ui.measure.SelectDeviceActivity
import com.ellelor.chronos.patient.measure.ui.mydevice.Bg1sTutorialActivity
import com.umeng.analytics.MobclickAgent
import app.dialog3.CommonHintDialog
import app.image.GlideImageLoader
import app.event.EventCenter
import kotlinx.android.synthetic.main.module_measure_fragment_scan_measure.*
import java.util.Timer
import java.util.TimerTask

class ScanMeasureFragment : BaseMvcFragment() {

    /**
     * Current step. It starts at 0, is set to stepTwoState in onViewCreated, and switchState
     * assigns it only at its very end, so its branches compare the old step against newState. The
     * timer task also reads it each time it runs.
     */
    var state = 0
    private var pendingState = -1

    /**
     * Step numbers are compared against state and carried in Message.arg1. onBackClick also treats
     * the value 4 as a step in which back does nothing.
     */
    val stepOneState = 1
    val stepTwoState = 2
    val stepThreeState = 3

    /**
     * Message code for the periodic refresh. handleMessage ignores messages with any other what
     * value.
     */
    val refreshWhat = 9

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs it, so the timer's
     * messages are handled on that thread rather than the timer thread.
     */
    val handler: MeasureHandler = MeasureHandler()
    /**
     * Created in initData, so showErrorDialog depends on initData having run first.
     */
    private var errorDialog: CommonHintDialog? = null

    inner class MeasureHandler : Handler() {
        /**
         * On each refresh tick, the view for the step in arg1 replays that step's animation.
         * clearAnimation comes first so the animation restarts from its beginning. Any other arg1,
         * such as step three or 0, does nothing.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == refreshWhat) {
                if (msg.arg1 == stepOneState) {
                    step1_img.clearAnimation()
                    step1_img.startAnimation(step1Anim)
                } else if (msg.arg1 == stepTwoState) {
                    step2_img.clearAnimation()
                    step2_img.startAnimation(secondStep1Anim)
                }
            }
        }
    }

    private var step1Anim: Animation? = null // 第一步走的动画
    private var secondStep1Anim: Animation? = null // 第一步第二次走
    private var stateScaleAnim: Animation? = null // 测量状态图标动画
    private var throughDrawable: AnimationDrawable? = null // 管道动画
    private var stepTxtFadedAnim: Animation? = null // 步骤提示文字的淡入淡出动画（第1、2步用，严格说是第一步用）
    private var step2TxtFadedAnim: Animation? = null // 第二步的淡入淡出动画
    private var refreshTimer: Timer? = null // 定时任务线程
    private var refreshTask: TimerTask? = null // 定时任务
    private var okTransAnim: Animation? = null // 第一步的 ok 执行时，做的动画
    private var rightToCenterAnim: Animation? = null // ok 之后布局由居右到居中的动画
    private var leftToCenterAnim: Animation? = null // 测量布局由居左到居中的动画
    private var centerToLeftAnim: Animation? = null // 布局由居中到居左的动画
    private var centerToRightAnim: Animation? = null // 进入首步时，左右布局跳转时的动画，做第 2 步布局居中到居右
    /**
     * Created lazily by startWaitAnim. stopWaitAnim does nothing while this is still null.
     */
    private var waitRotateAnim: RotateAnimation? = null // 等待前首次连接动画

    /**
     * Cancels the spinner and hides its image, keeping its space in the layout. This only happens
     * if startWaitAnim has run at least once.
     */
    private fun stopWaitAnim() {
        waitRotateAnim?.let {
            it.cancel()
            img_wait_connect.clearAnimation()
            img_wait_connect.visibility = View.INVISIBLE
        }
    }

    private fun startWaitAnim() {
        if (waitRotateAnim == null) {
            // Spins a full turn around the view's own centre (0.5 of its width and height). The
            // linear interpolator keeps the speed constant across repeats.
            waitRotateAnim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            val interpolator = LinearInterpolator()
            waitRotateAnim?.interpolator = interpolator
        }
        img_wait_connect.visibility = View.VISIBLE
        waitRotateAnim?.let {
            // 2000 ms per turn, repeated 1000 times after the first play, gives about 2000 × 1001
            // ms, roughly 33 minutes, unless stopWaitAnim cancels it first. fillAfter keeps the
            // last frame, and playback begins after a 60 ms offset.
            it.duration = 2000
            it.repeatCount = 1000
            it.fillAfter = true
            it.startOffset = 60
            img_wait_connect.startAnimation(waitRotateAnim)
        }
    }

    /**
     * Always hides the measuring layout and shows the main layout, even when newState equals the
     * current step. Returning early in that case keeps the running timer untouched. Example: state
     * 2 → switchState(1) shows the step-one layout, slides the layouts back and schedules a
     * refresh every 4500 ms.
     */
    fun switchState(newState: Int) {
        measuring_layout.visibility = View.GONE
        ll_measure_mainlayout.visibility = View.VISIBLE

        if (state == newState) {
            return
        }

        // Refresh period: 4500 ms for step one and 3000 ms for step two. It stays 0 for step
        // three, which is why that step schedules no timer; Timer.schedule rejects a period that
        // is not positive.
        var ms = 0.toLong()
        if (newState == stepOneState) {
            img_include_title_backs.visibility = View.VISIBLE
            battery_txt.visibility = View.GONE
            switch_device_ll.visibility = View.VISIBLE
            img_measure_readystate.visibility = View.VISIBLE
            img_measure_readystate.setImageResource(R.mipmap.bg1s_measure_step_one)
            rl_measure_step1layout.visibility = View.VISIBLE
            rl_measure_step2layout.visibility = View.GONE
            tv_guide_txt.visibility = View.VISIBLE
            rl_play.visibility = View.VISIBLE
            txt_include_title_title.visibility = View.GONE
            rl_top.setBackgroundResource(R.color.white)
            startWaitAnim()
            txt_measure_stepinfo.setText(R.string.module_measure_connect_to_app)
            txt_measure_stepinfo3.setText("")
            ms = 4500.toLong()
            // Going back from step two slides step one in from the left and step two out to the
            // right. Going back from step three does the same with the main and measuring layouts.
            if (state == stepTwoState) {
                rl_measure_step1layout.startAnimation(leftToCenterAnim) // 居中
                rl_measure_step2layout.startAnimation(centerToRightAnim) // 居右
            } else if (state == stepThreeState) {
                ll_measure_mainlayout.visibility = View.VISIBLE
                measuring_layout.visibility = View.GONE
                measuring_layout.startAnimation(centerToRightAnim)
                ll_measure_mainlayout.startAnimation(leftToCenterAnim)
            }
        } else if (newState == stepTwoState) {
            img_include_title_backs.visibility = View.INVISIBLE

            //步骤一成功之后，左右切换
            if (state == stepOneState) {
                txt_measure_stepinfo.startAnimation(stepTxtFadedAnim)
                txt_measure_stepinfo3.startAnimation(stepTxtFadedAnim)
            } else {
                //修改状态
                img_measure_readystate.visibility = View.VISIBLE
                // Reaching step two from any step other than one sets the step-two layout at once,
                // with no transition animation.
                img_measure_readystate.setImageResource(R.mipmap.bg1s_measure_step_two)

                //修改布局样式
                rl_measure_step1layout.visibility = View.GONE
                rl_measure_step2layout.visibility = View.VISIBLE
                tv_guide_txt.visibility = View.GONE
                rl_play.visibility = View.GONE
                rl_top.setBackgroundResource(R.color.white)
            }
            ms = 3000.toLong()
        } else if (newState == stepThreeState) {
            // Step three uses the same fade listener. With state at 3, showStepResult shows the
            // step-three ok text and showStepLayout switches to the measuring layout.
            battery_txt.visibility = View.GONE
            img_include_title_backs.visibility = View.INVISIBLE

            //显示状态
            txt_measure_stepinfo.visibility = View.VISIBLE
            txt_measure_stepinfo3.startAnimation(stepTxtFadedAnim)
        }
        // 取消之前的定时器
        if (null != refreshTask) {
            // The old task and timer are cancelled before new ones are made, so only one periodic
            // sender exists. Timer.cancel also ends that timer's background thread.
            refreshTask!!.cancel()
            refreshTask = null
        }
        if (null != refreshTimer) {
            refreshTimer!!.cancel()
            refreshTimer = null
        }
        // 状态3 无定时器
        if (newState != stepThreeState) {
            // 设置新的定时器
            refreshTask = object : TimerTask() {
                // Runs on the timer thread and copies state at each run, so later ticks report
                // whatever step is current at that moment.
                override fun run() {
                    val msg = handler.obtainMessage()
                    msg.what = refreshWhat
                    msg.arg1 = state
                    handler.sendMessage(msg)
                }
            }
            refreshTimer = Timer()
            // Zero initial delay means the first refresh is posted at once, then every ms
            // milliseconds.
            refreshTimer!!.schedule(refreshTask, 0, ms)
        }
        state = newState
    }


    /**
     * Stops the refresh timer and the step animations. The host is notified and finished only when
     * it implements ExitCallback; any other host stays open.
     */
    fun exitMeasure() {
        cancelTimers()
        if (activity is ExitCallback) {
            (activity as ExitCallback?)?.onExit()
            activity?.finish()
        }
    }

    /**
     * The activity is captured before finish() so the delayed launch still has a context after the
     * fragment detaches.
     */
    private fun onSwitchDeviceClick(view: View) {
        val host = activity
        activity?.finish()
        // The select-device screen opens 100 ms after finish() is requested. It is launched from
        // the activity captured before finish(), so it does not depend on the fragment still
        // being attached when the delayed call runs.
        Handler().postDelayed({ host?.let { SelectDeviceActivity.launch(it) } }, 100)
    }

    /**
     * Back is ignored during steps two, three and 4. From 0 or step one it leaves the measurement
     * screen through exitMeasure.
     */
    private fun onBackClick(view: View) {
        when (state) {
            stepTwoState, stepThreeState,4 -> {
            }
            else -> {
                exitMeasure()
            }
        }
    }

    /**
     * Implemented by the host activity to be told the screen is exiting, just before exitMeasure
     * finishes it.
     */
    interface ExitCallback {
        fun onExit()
    }

    /**
     * Opens device selection on top of the current activity without finishing it, unlike
     * onSwitchDeviceClick.
     */
    private fun openSelectDevice() {
        //跳转至选择设备连接页面
        SelectDeviceActivity.launch(activity as Activity)
    }

    /**
     * Also cancels and drops both step animations. They stay null until initAnimations runs again,
     * which happens in onViewCreated.
     */
    fun cancelTimers() {
        if (null != refreshTask) {
            refreshTask!!.cancel()
            refreshTask = null
        }
        if (null != refreshTimer) {
            refreshTimer!!.cancel()
            refreshTimer = null
        }
        if (step1Anim != null) {
            step1Anim!!.cancel()
            step1Anim = null
        }
        if (secondStep1Anim != null) {
            secondStep1Anim!!.cancel()
            secondStep1Anim = null
        }
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.module_measure_fragment_scan_measure
    }

    override fun initData() {
        // Needs a host that is a BaseMvcActivity. The status bar is switched to dark mode and
        // tinted with main_background.
        errorDialog = CommonHintDialog(activity as BaseMvcActivity, 1, false)
        StatusBarUtil.setStatusBarDarkMode(activity!!, 0)
        StatusBarUtil.setStatusBarColorWithMode(activity, ContextCompat.getColor(activity!!, R.color.main_background), 0)
    }

    /**
     * No page-state view is supplied for this screen.
     */
    override fun initPageStateView(): IPageStateView? {
        return null
    }

    /**
     * The screen opens directly on step two: it shows the step-two layout and starts a 3000 ms
     * refresh, the same period switchState uses for that step.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventCenter.getInstance().register(this)

        // Because state is already step two, a later switchState(stepTwoState) returns early, and
        // switchState(stepOneState) takes the slide-back-from-step-two path.
        state = stepTwoState

        bg1s_green_light.visibility = View.VISIBLE

        // Must run after the view exists because it reads img_measure_through's background. It
        // must also run before any step animation is started.
        initAnimations()

        img_wait_connect.visibility = View.INVISIBLE
        tv_guide_txt.visibility = View.GONE
        rl_play.visibility = View.GONE
        txt_include_title_title.visibility = View.GONE
        img_include_title_backs.visibility = View.GONE
        rl_top.setBackgroundResource(R.color.white)
        img_measure_readystate.visibility = View.VISIBLE
        img_measure_readystate.setImageResource(R.mipmap.bg1s_measure_step_two)
        img_measure_through.visibility = View.GONE
        rl_measure_step1layout.visibility = View.GONE
        rl_measure_step2layout.visibility = View.VISIBLE
        img_measure_status.visibility = View.GONE
        txt_measure_stepinfo.text = ""
        txt_measure_stepinfo3.visibility = View.VISIBLE
        battery_txt.visibility = View.GONE
        // Assigning flags replaces every paint flag with underline alone, which clears
        // anti-aliasing. The next line turns anti-aliasing back on.
        switch_device.paint.flags= Paint.UNDERLINE_TEXT_FLAG
        switch_device.paint.isAntiAlias = true

        // Same restart sequence as switchState: cancel any earlier task and timer, then schedule a
        // fresh one.
        if (null != refreshTask) {
            refreshTask!!.cancel()
            refreshTask = null
        }
        if (null != refreshTimer) {
            refreshTimer!!.cancel()
            refreshTimer = null
        }
        refreshTask = object : TimerTask() {
            override fun run() {
                val msg = handler.obtainMessage()
                msg.what = refreshWhat
                msg.arg1 = state
                handler.sendMessage(msg)
            }
        }
        refreshTimer = Timer()
        refreshTimer!!.schedule(refreshTask, 0, 3000)

        // Click handlers are attached last, after the views and the timer are set up.
        img_include_title_backs.setOnClickListener { onBackClick(it) }
        switch_device_ll.setOnClickListener { onSwitchDeviceClick(it) }
        tv_guide_txt.setOnClickListener { openTutorial(it) }
    }

    /**
     * Records an analytics event, then opens the tutorial with isFromMeasure set to true.
     */
    private fun openTutorial(view: View) {
        MobclickAgent.onEvent(activity, "EVENT_HOME_GLUCOSE_MEASURE_DEVICE_BG1S_INSTRUCTION")
        val grcTutorialIntent = Intent(activity, Bg1sTutorialActivity::class.java)
        grcTutorialIntent.putExtra("isFromMeasure", true)
        startActivity(grcTutorialIntent)
    }

    private fun initAnimations() {
        // 淡入淡出动画
        stepTxtFadedAnim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_step_txt_faded)
        // Shared by the step-one and step-three text fades. When the fade starts, the spinner
        // stops. When it ends, the status icon scales in and the pipe animation restarts; stop
        // before start makes it replay from its first frame. The two delayed posts read state when
        // they run, not when they are posted.
        stepTxtFadedAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                stopWaitAnim()
            }

            override fun onAnimationEnd(animation: Animation) {
                switch_device_ll.visibility = View.GONE
                img_wait_connect.visibility = View.GONE
                img_measure_status.visibility = View.VISIBLE
                img_measure_status.startAnimation(stateScaleAnim)
                img_measure_through.visibility = View.VISIBLE
                throughDrawable?.stop()
                throughDrawable?.start()

                handler.postDelayed({ showStepResult() }, 120)

                handler.postDelayed({ showStepLayout() }, 1000)
            }

            fun showStepResult() {
                // State 2 shows the step-one ok text and state 3 the step-three ok text. Any other
                // state keeps the current text but still plays okTransAnim.
                when (state) {
                    stepTwoState -> {
                        txt_measure_stepinfo.setText(R.string.module_measure_device_connect_step_1_ok)
                    }
                    stepThreeState -> {
                        txt_measure_stepinfo.setText(R.string.module_measure_device_connect_step_3_ok)
                    }
                }
                txt_measure_stepinfo.startAnimation(okTransAnim)
            }

            fun showStepLayout() {
                // Step two: sets the step-two layout, slides the layouts, clears the top hint text
                // and fades in the second hint. Step three: recolours the status bar and top bar,
                // slides the main layout out and the measuring layout in, then loads the measuring
                // GIF.
                if (state == stepTwoState) {
                    img_wait_connect.visibility = View.INVISIBLE
                    tv_guide_txt.visibility = View.GONE
                    rl_play.visibility = View.GONE
                    txt_include_title_title.visibility = View.GONE
                    rl_top.setBackgroundResource(R.color.white)
                    img_measure_readystate.visibility = View.VISIBLE
                    img_measure_readystate.setImageResource(R.mipmap.bg1s_measure_step_two)
                    img_measure_through.visibility = View.GONE
                    rl_measure_step1layout.visibility = View.GONE
                    rl_measure_step2layout.visibility = View.VISIBLE
                    img_measure_status.visibility = View.GONE

                    // 切换布局动画
                    rl_measure_step1layout.startAnimation(centerToLeftAnim) // 居左
                    rl_measure_step2layout.startAnimation(rightToCenterAnim) // 居中
                    txt_measure_stepinfo.clearAnimation()
                    txt_measure_stepinfo.visibility = View.GONE
                    txt_measure_stepinfo.setText("")

                    txt_measure_stepinfo3.visibility = View.VISIBLE
                    txt_measure_stepinfo3.startAnimation(step2TxtFadedAnim)
                } else if (state == stepThreeState) {
                    StatusBarUtil.setStatusBarBackgroundResource(activity, ContextCompat.getColor(activity as Activity, R.color.predefine_color_main), R.drawable.predefine_topbar_background, 1)

                    ll_measure_mainlayout.visibility = View.GONE
                    measuring_layout.visibility = View.VISIBLE
                    txt_include_title_title.visibility = View.VISIBLE

                    img_measure_readystate.visibility = View.GONE
                    rl_top.setBackgroundResource(R.drawable.predefine_topbar_background)
                    view_line.visibility = View.GONE

                    // 切换布局动画
                    ll_measure_mainlayout.startAnimation(centerToLeftAnim) // 居左
                    measuring_layout.startAnimation(rightToCenterAnim) // 居中

                    val img = img_measure_gif
                    GlideImageLoader.getInstance().loadResource(img, R.drawable.measure_anima)
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // The 1000 ms offset delays each replay. The green light is hidden while the step-one
        // animation plays and shown again when it ends, so the light blinks once per refresh tick.
        step1Anim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_step1)
        step1Anim?.startOffset = 1000
        step1Anim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

                bg1s_green_light.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {

                bg1s_green_light.visibility = View.VISIBLE
            }
        })

        // A separate instance of the same resource, with no offset and no listener, so the
        // step-two replay leaves the green light alone.
        secondStep1Anim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_step1)
        stateScaleAnim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_state_scale)
        // The background is cast to AnimationDrawable; a view with no background gives null, and
        // the ?. calls then skip it.
        throughDrawable = img_measure_through.background as AnimationDrawable?

        // 换步前 ok 出现动画
        okTransAnim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_ok_trans)
        // 被替换当前测量步骤布局居中到居左的动画
        centerToLeftAnim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_center_to_left)
        // 新测量步骤布局居右到居中的动画
        rightToCenterAnim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_right_to_center)
        // 测量布局由居左到居中
        leftToCenterAnim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_left_to_center)
        // 测量布局由居中到居右
        centerToRightAnim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_center_to_right)
        // 第二步淡入淡出动画
        step2TxtFadedAnim = AnimationUtils.loadAnimation(activity, R.anim.module_measure_anim_measure_step2_txt_faded)
    }

    fun setPendingState(pendingState: Int) {
        this.pendingState = pendingState
    }


    /**
     * 显示对话框，并退出页面
     *
     * @param content 内容
     * @param title   标题
     */
    fun showErrorDialog(content: String, title: String) {
        // The single dialog from initData is reconfigured on every call. Confirming finishes the
        // host activity.
        errorDialog!!.setTitle(title).boldTitle().setContentText(content).setLineSpacing(1f, 1.1f)
                .setOkText(getString(R.string.module_measure_connect_knowed))
                .setOkTextColor(resources.getColor(R.color.predefine_font_blue))
                .withListenerAdapter(object : CommonHintDialog.ClickListenerAdapter() {
                    override fun onOkClick() {
                        super.onOkClick()
                        activity?.finish()
                    }
                }).show()
    }

    /**
     * Hides the pipe and status icons that the fade-end listener makes visible.
     */
    fun hideMeasureIcons(){
        img_measure_through.visibility = View.GONE
        img_measure_status.visibility = View.GONE
    }

    /**
     * Codes 0x01–0x08 and 0x0F each have their own title and content strings. Codes 401 and 402
     * share the out-of-range pair. Any other code falls back to the 0x0F pair; for example, code 9
     * shows the 0x0F strings.
     */
    fun showErrorForCode(code: Int) {
        val errorTitle: String
        val errorContent: String
        when (code) {
            0x01 -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x01)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x01)
            }
            0x02 -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x02)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x02)
            }
            0x03 -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x03)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x03)
            }
            0x04 -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x04)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x04)
            }
            0x05 -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x05)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x05)
            }
            0x06 -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x06)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x06)
            }
            0x07 -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x07)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x07)
            }
            0x08 -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x08)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x08)
            }
            // 超出正常范围的结果
            401 -> {
                errorTitle = getString(R.string.module_measure_result_out_of_range)
                errorContent = getString(R.string.module_measure_result_out_of_range_tip)
            }
            402 -> {
                errorTitle = getString(R.string.module_measure_result_out_of_range)
                errorContent = getString(R.string.module_measure_result_out_of_range_tip)
            }
            0x0F -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x0F)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x0F)
            }
            else -> {
                errorTitle = getString(R.string.module_measure_bg1s_error_title_0x0F)
                errorContent = getString(R.string.module_measure_bg1s_error_content_0x0F)
            }
        }
        showErrorDialog(errorContent, errorTitle)
    }

    /**
     * removeCallbacksAndMessages(null) drops queued refresh messages and the pending 120 ms and
     * 1000 ms posts. Otherwise those would touch the layout's views after it is destroyed.
     */
    override fun onDestroyView() {
        cancelTimers()
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * An instance method, so an existing fragment is needed to call it. It returns a new fragment
     * with an empty argument bundle.
     */
    fun newInstance(): ScanMeasureFragment {
        val fragment = ScanMeasureFragment()
        val bundle = Bundle()
        fragment.arguments = bundle
        return fragment
    }


}
