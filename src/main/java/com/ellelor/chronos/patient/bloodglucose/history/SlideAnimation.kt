/*
 * Moves the title down to the bottom of the enclosing layout while the animated view translates
 * down by its own height. The title margin goes into SlideTouchListener's shared titleParams,
 * which must be set before this runs.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * Animation that handles layout movements.
 */
class SlideAnimation internal constructor(private val titleView: TextView, private val layout: RelativeLayout, private val slideTouchListener: SlideTouchListener) :
        TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f) {

    private var startMargin = 0
    private var totalDistance = -1

    override fun applyTransformation(f: Float, transformation: Transformation) {
        super.applyTransformation(f, transformation)
        // The value -1 marks the distance as not yet measured. It is read on the first frame, when
        // sizes are known, and kept for this instance.
        if (totalDistance == -1) {
            val rlp = titleView.layoutParams as RelativeLayout.LayoutParams
            startMargin = rlp.topMargin
            totalDistance = layout.height - startMargin
        }
        // The margin changes linearly with f: start 100 and layout height 1000 give distance 900,
        // so f = 0.5 puts the title at 550.
        slideTouchListener.titleParams!!.topMargin = startMargin + (totalDistance.toFloat() * f).toInt()
        titleView.layoutParams = slideTouchListener.titleParams
    }

}
