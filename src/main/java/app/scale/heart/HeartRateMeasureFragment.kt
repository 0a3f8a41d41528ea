/*
 * Runs the heart-rate measuring screen inside WeightMeasureActivity: a pulsing heart image, a
 * circular progress bar on a 0..3000 scale and a status text that cross-fades between messages.
 * Callers drive it with startMeasuring (slow 30 s fill), showResult (fill the rest in 500 ms) and
 * resetToInitial (retry state with error icon). When showResult's fill reaches 3000, a chain
 * starts: the status text changes, the heart fades out after 600 ms, the small result heart fades
 * in, then the result and unit text, then the complete button. progressAnimator and heartBeatSet
 * are shared state, replaced when restarted and cancelled on pause, reset and result.
 */
package app.scale.heart

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.util.EventBusUtils
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcFragment
import com.ellelor.chronos.patient.module_business.model.scale.AddScaleDataEventModel
import com.ellelor.chronos.patient.scale.R
import com.ellelor.chronos.patient.scale.ui.data.ScaleDataActivity
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.module_scale_fragment_heart_rate_measure.*

class HeartRateMeasureFragment : BaseMvcFragment() {

    // Set by initData from the host activity; the back-key and click listeners use it, so they
    // must not run before initData.
    private lateinit var parentActivity: WeightMeasureActivity
    // Reassigned on every fadeMeasureText call, first to the fade-out and then to the fade-in.
    private var measureTextAnim: Animation? = null
    private var heartImgFadeOut: Animation? = null
    private var smallImgFadeIn: Animation? = null
    private var resultTxtFadeIn: Animation? = null
    private var unitFadeIn: Animation? = null
    // Replaced with a new animator each time startMeasuring or showResult begins, so the cancel
    // calls reach the most recent one.
    private var progressAnimator: ValueAnimator = ValueAnimator.ofInt(0, 2000)
    // Rebuilt by startHeartBeat whenever the heartbeat set is not running.
    private var scaleXAnimator: ObjectAnimator = ObjectAnimator()
    private var scaleYAnimator: ObjectAnimator = ObjectAnimator()
    // Internal so CompleteButtonAnimListener can cancel it; started by startHeartBeat and
    // cancelled on completion, reset and pause.
    internal val heartBeatSet = AnimatorSet()
    // Passed to fadeMeasureText to pick which message appears after the fade-out.
    private val stateMeasuring = 1
    private val stateComplete = 2
    private val stateRetry = 3


	override fun getLayoutId(savedInstanceState: Bundle?): Int {
		return R.layout.module_scale_fragment_heart_rate_measure
	}


    override fun onResume() {
        super.onResume()
        // Does nothing if the pulse is already running.
        startHeartBeat()
        // Each resume resets the screen: prompt text, hidden error icon and an empty progress bar.
        txt_measure.text = getString(R.string.module_scale_please_measure_with_only_feet)
        img_error.alpha = 0f
        circle_progress.progress = 0

        //设置fragment view 获取焦点
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        //设置回退监听器(监听回退键)
        view!!.setOnKeyListener{v, keyCode, event ->
            if(event.action == KeyEvent.ACTION_DOWN){
                when(keyCode){
                    KeyEvent.KEYCODE_BACK ->{
                        parentActivity.stopMeasurement()
                        return@setOnKeyListener true
                    }
                }
            }
            // Every other key, and back's key-up, is left to the default handling.
            false
        }
    }


    private fun startHeartBeat() {
        // The guard stops a running pulse from being rebuilt and restarted mid-cycle.
        if (!this.heartBeatSet.isRunning) {
            // One cycle scales 0.8 → 1.0 → 0.8. With the set's 1800 ms duration, each beat lasts
            // 1.8 s and repeats until the set is cancelled.
            this.scaleXAnimator = ObjectAnimator.ofFloat(img_heart, "scaleX", 0.8f, 1.0f, 0.8f)
            this.scaleYAnimator = ObjectAnimator.ofFloat(img_heart, "scaleY", 0.8f, 1.0f, 0.8f)
            this.scaleXAnimator.repeatCount = ValueAnimator.INFINITE
            this.scaleYAnimator.repeatCount = ValueAnimator.INFINITE
            this.heartBeatSet.play(this.scaleXAnimator).with(this.scaleYAnimator)
            // A duration on the AnimatorSet overrides the duration of each child animator.
            this.heartBeatSet.duration = 1800
            this.heartBeatSet.start()
        }
    }


    override fun initData() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        parentActivity = this.activity as WeightMeasureActivity

        initAnimations()
        // Every progress animator here ends at 3000, so the bar is full exactly when an animation
        // finishes.
        circle_progress.max = 3000

        txt_guide.setOnClickListener {
            MobclickAgent.onEvent(this.activity,"EVENT_WEIGHT_MEASURE_HEART_GUIDE")
            parentActivity.openTutorial()

        }

        img_include_title_backs.setOnClickListener {
            parentActivity.stopMeasurement()
        }

        // Posts AddScaleDataEventModel before opening ScaleDataActivity, then closes the measuring
        // activity.
        btn_complete.setOnClickListener {
            val intent = Intent(this.parentActivity, ScaleDataActivity::class.java)
            EventBusUtils.post(AddScaleDataEventModel())
            startActivity(intent)
            parentActivity.finish()
        }
    }


    // Always resets the result views, but a new fill starts only when no progress animation is
    // running, so repeat calls during a fill change only the visuals.
    fun startMeasuring() {
        img_heart.alpha = 1f
        img_heart.scaleX = 1f
        img_heart.scaleY = 1f
        result_heart_img.alpha = 0f
        txt_result.alpha = 0f
        txt_unit.alpha = 0f
        btn_complete.isClickable = false
        btn_complete.alpha = 0f
        img_error.alpha = 0f

        if (!progressAnimator.isRunning) {
            startHeartBeat()
            circle_progress.progress = 0
            // Covers 0..3000 in 30000 ms, about 100 units per second on average. Its listener only
            // mirrors the value and never starts the completion chain.
            this.progressAnimator = ValueAnimator.ofInt(0, 3000)
            this.progressAnimator.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                circle_progress.progress = value
            }
            this.progressAnimator.repeatCount = 0
            this.progressAnimator.duration = 30000
            this.progressAnimator.start()
            // Swaps the prompt to the "don't move your feet" message after the fade-out.
            fadeMeasureText(stateMeasuring)
        }
    }

    /**测量结束*/
    fun showResult(result: Int) {
        // The number is set here but stays invisible (alpha 0) until the fade chain reaches
        // txt_result.
        txt_result.text = result.toString()
        img_heart.alpha = 1f
        img_heart.scaleX = 1f
        img_heart.scaleY = 1f


        result_heart_img.alpha = 0f
        txt_result.alpha = 0f
        txt_unit.alpha = 0f
        btn_complete.isClickable = false
        btn_complete.alpha = 0f
        img_error.alpha = 0f

        // Stops the slow fill so two animators never write the bar at once.
        this.progressAnimator.cancel()
        // Continues from the current position. For example, progress 1800 fills the remaining 1200
        // units in 500 ms; if it is already 3000, it animates 3000 → 3000.
        this.progressAnimator = ValueAnimator.ofInt(circle_progress.progress, 3000)

        this.progressAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            circle_progress.progress = value
            // Completion fires only when the animator reaches its end value. A cancel before then
            // (cancelProgress, onPause, resetToInitial) skips the whole result chain.
            if (value == 3000) {
                onMeasureComplete()
            }
        }

        this.progressAnimator.repeatCount = 0
        this.progressAnimator.duration = 500
        this.progressAnimator.start()

    }

    // Stops the fill but keeps the bar at its current value.
    fun cancelProgress(){
        this.progressAnimator.cancel()
    }

    private fun initAnimations() {

        // Loaded from the same resource as resultTxtFadeIn, so each text view gets its own
        // instance.
        this.unitFadeIn = AnimationUtils.loadAnimation(activity, R.anim.module_scale_anim_heart_result_txt_fade_in)
        this.unitFadeIn?.interpolator = AccelerateDecelerateInterpolator()

        this.resultTxtFadeIn = AnimationUtils.loadAnimation(activity, R.anim.module_scale_anim_heart_result_txt_fade_in)
        this.resultTxtFadeIn?.interpolator = AccelerateDecelerateInterpolator()
        this.resultTxtFadeIn?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            // Last link of the chain. Alpha is set to 0 before the view is shown, so the fade
            // starts from transparent.
            override fun onAnimationEnd(animation: Animation?) {
                btn_complete.alpha = 0f
                btn_complete.visibility = View.VISIBLE
                // A ViewPropertyAnimator starts by itself on the next frame; the listener
                // re-enables clicks when it ends.
                btn_complete
                        .animate()
                        .alpha(1f)
                        .setDuration(500)
                        .setListener(CompleteButtonAnimListener(this@HeartRateMeasureFragment))
            }
        })

        this.smallImgFadeIn = AnimationUtils.loadAnimation(activity, R.anim.module_scale_anim_heart_small_img_fade_in)
        this.smallImgFadeIn?.interpolator = AccelerateDecelerateInterpolator()
        this.smallImgFadeIn?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                // Alpha is restored to 1 because showResult zeroed it; the view animation then
                // supplies the visible fade.
                txt_result.alpha = 1f
                txt_unit.alpha = 1f
                txt_result.startAnimation(resultTxtFadeIn)
                txt_unit.startAnimation(unitFadeIn)
            }
        })

        this.heartImgFadeOut = AnimationUtils.loadAnimation(activity, R.anim.module_scale_anim_heart_img_fade_out)
        this.heartImgFadeOut?.interpolator = AccelerateDecelerateInterpolator()
        this.heartImgFadeOut?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Hides the pulsing heart and swaps in the small result heart, whose fade-in
                // continues the chain.
                img_heart.alpha = 0f
                result_heart_img.alpha = 1f
                result_heart_img.startAnimation(smallImgFadeIn)
            }
        })
    }


    // Fades the text out, then 300 ms later swaps the message and fades it back in.
    private fun fadeMeasureText(state: Int) {
        this.measureTextAnim = AnimationUtils.loadAnimation(activity, R.anim.module_scale_anim_heart_measure_text_fade_out)
        this.measureTextAnim?.interpolator = AccelerateDecelerateInterpolator()
        txt_measure.startAnimation(this.measureTextAnim)
        Handler().postDelayed({
            // The fragment may be detached by the time this runs; returning early avoids touching
            // views that are gone.
            if (!isAdded || view == null) return@postDelayed
            // A state outside the three constants leaves the text unchanged but still fades it
            // back in.
            if (state == stateMeasuring) {
                txt_measure.text = getString(R.string.module_scale_dont_move_ur_feet)
            } else if (state == stateComplete) {
                txt_measure.text = getString(R.string.module_scale_heart_measure_complete)
            } else if (state == stateRetry) {
                txt_measure.text = getString(R.string.module_scale_measure_again)
            }
            this.measureTextAnim = AnimationUtils.loadAnimation(activity, R.anim.module_scale_anim_heart_measure_text_fade_in)
            this.measureTextAnim?.interpolator = AccelerateDecelerateInterpolator()
            txt_measure.startAnimation(this.measureTextAnim)
        }, 300)
    }

    private fun onMeasureComplete() {
        // The text swap lands at 300 ms and the heart fade starts at 600 ms, so the two happen one
        // after the other.
        fadeMeasureText(stateComplete)
        Handler().postDelayed({
            if (!isAdded || view == null) return@postDelayed
            // Stops the scale pulse so it does not run against the heart's fade-out.
            heartBeatSet.cancel()
            img_heart.startAnimation(this.heartImgFadeOut)
        }, 600)
    }

    // Shows the retry state: result views hidden, button disabled, error icon faded in.
    fun resetToInitial() {
        img_heart.alpha = 1f
        img_heart.scaleX = 1f
        img_heart.scaleY = 1f
        result_heart_img.alpha = 0f
        txt_result.alpha = 0f
        txt_unit.alpha = 0f
        btn_complete.isClickable = false
        btn_complete.alpha = 0f
        // The message change to "measure again" is posted 300 ms later, after the animators below
        // are already cancelled.
        fadeMeasureText(stateRetry)

        this.heartBeatSet.cancel()
        this.progressAnimator.cancel()
        circle_progress.progress = 0
        img_error.alpha = 0f
        img_error.visibility = View.VISIBLE
        // The error icon fades from 0 to 1 over 300 ms.
        img_error.animate().alpha(1f).setDuration(300)
    }

    // onResume restarts the heartbeat, but the progress fill stays stopped until startMeasuring is
    // called again.
    override fun onPause() {
        super.onPause()
        this.progressAnimator.cancel()
        this.heartBeatSet.cancel()
    }

    fun removeSelf() {
        // The safe-call chain makes this a no-op when the fragment has no activity.
        activity?.supportFragmentManager
                ?.beginTransaction()
                ?.setCustomAnimations(R.anim.module_scale_anim_measure_left_to_center, R.anim.module_scale_anim_measure_center_to_right)
                ?.remove(this)
                ?.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Builds a separate fragment with an empty arguments bundle; nothing on the receiver is used.
    fun newInstance(): HeartRateMeasureFragment {
        val bundle = Bundle()
        val fragment = HeartRateMeasureFragment()
        fragment.arguments = bundle
        return fragment
    }

    override fun onResumeLazy() {
        super.onResumeLazy()
        // Guarded by startHeartBeat's running check, so resuming both here and in onResume does
        // not double-start the pulse.
        startHeartBeat()
    }

	override fun initPageStateView() = null
}
