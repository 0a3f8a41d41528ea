/*
 * When the complete button's fade-in ends, makes that button clickable again and stops the
 * fragment's heartbeat pulse animation.
 */
package app.scale.heart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlinx.android.synthetic.main.module_scale_fragment_heart_rate_measure.*

internal class CompleteButtonAnimListener(private val fragment: HeartRateMeasureFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        this.fragment.btn_complete.isClickable = true
        this.fragment.heartBeatSet.cancel()
    }
}
