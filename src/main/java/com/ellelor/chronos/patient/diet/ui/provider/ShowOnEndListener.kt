/*
 * Animator listener that ignores start, cancel and repeat and only makes the given view visible
 * when the animation ends.
 */
package com.ellelor.chronos.patient.diet.ui.provider

import android.animation.Animator
import android.view.View

class ShowOnEndListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {
        view.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationRepeat(animator: Animator) {}
}
