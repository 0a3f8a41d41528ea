/*
 * Finishes the spring-back that SlideTouchListener starts for list_status 1. It sets list_status
 * to 0, drops the finished animation and writes a zero top margin into the shared list and title
 * params.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import android.view.animation.Animation
import android.widget.ListView
import android.widget.TextView

/**
 * AnimationListener that handles animation lifecycle events.
 */
class SlideEndListener internal constructor(private val fragment: BGHistoryFragment, private val list: ListView, private val slideTouchListener: SlideTouchListener, private val titleView: TextView) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        fragment.list_status = 0
        list.clearAnimation()
        slideTouchListener.listParams!!.topMargin = 0
        list.layoutParams = slideTouchListener.listParams
        // The title copies the list margin, which was just zeroed, so both end flush at the top.
        slideTouchListener.titleParams!!.topMargin = slideTouchListener.listParams!!.topMargin
        titleView.layoutParams = slideTouchListener.titleParams
    }

}
