/*
 * Turns touches on the list into a pull-down gesture. While the fragment reports is_top, vertical
 * moves push the list's top margin down and pass it to fragment.changTitle. On release,
 * list_status chooses between springing the list back and sliding the whole panel away, and a
 * quick tap hides the layout instead. The LayoutParams captured here are shared with
 * SlideAnimation and SlideEndListener, which change them during and after those animations.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ellelor.chronos.patient.bloodglucose.R
import java.util.Date

/**
 * Listener that handles touch events on the list and title views.
 */
class SlideTouchListener internal constructor(private val layout: RelativeLayout, private val fragment: BGHistoryFragment, private val list: ListView, private val titleView: TextView) : View.OnTouchListener {

    private var isDragging = false
    private var startY = 0f
    private var prevY = 0f
    private var deltaY = 0f
    /**
     * Captured from the list when a drag starts, and later zeroed by SlideEndListener and the
     * status-2 end callback, so all of them share one margin object.
     */
    internal var listParams: RelativeLayout.LayoutParams? = null
    /**
     * Set on the first release, before either animation starts, because SlideAnimation and
     * SlideEndListener both read it.
     */
    internal var titleParams: RelativeLayout.LayoutParams? = null
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Adds up absolute per-move steps, so jitter counts: moving 10px right and then 10px left
     * gives 20, not 0.
     */
    private var totalDx = 0f
    private var totalDy = 0f
    /**
     * Wall-clock milliseconds at the press, compared on release against the 500 ms tap limit.
     */
    private var downTime: Long = 0

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // This first pass only gathers tap statistics, and any action other than down, move or up
        // returns false here.
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = Date().time
                downX = motionEvent.rawX
                downY = motionEvent.rawY
                lastX = downX
                lastY = downY
                totalDx = 0f
                totalDy = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                totalDx += Math.abs(motionEvent.rawX - lastX)
                totalDy += Math.abs(motionEvent.rawY - lastY)
                lastX = motionEvent.rawX
                lastY = motionEvent.rawY
            }
            MotionEvent.ACTION_UP -> {
                // a short tap with hardly any movement hides the layout
                if (Date().time - downTime < 500 && totalDx < 20 && totalDy < 20) {
                    isDragging = false
                    layout.visibility = View.GONE
                    return true
                }
            }
            else -> return false
        }

        // The second pass drives the drag. A down event falls to the else branch, so the press is
        // recorded above but returns false and the list still handles it.
        when (motionEvent.action) {
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // Dragging continues while the fragment reports is_top or the list is still
                    // pulled down, so the list can be pushed back up even when is_top is false.
                    if (fragment.is_top || listParams != null && listParams!!.topMargin > 0) {
                        // With prevY 300 and rawY 340, deltaY is 40 and the margin grows by 40.
                        // From margin 30, a delta of -50 would give -20, which is clamped to 0.
                        deltaY = motionEvent.rawY - prevY
                        listParams!!.topMargin += deltaY.toInt()
                        if (listParams!!.topMargin < 0)
                            listParams!!.topMargin = 0
                        list.layoutParams = listParams
                        prevY = motionEvent.rawY
                    } else {
                        if (listParams != null) {
                            listParams!!.topMargin = 0
                            list.layoutParams = listParams
                        }
                        isDragging = false
                    }
                    if (listParams != null)
                        fragment.changTitle(listParams!!.topMargin)
                    // Consuming the move keeps the list from scrolling while it is being pulled.
                    return true
                } else if (fragment.is_top) {
                    startY = motionEvent.rawY
                    prevY = startY
                    deltaY = 0f
                    listParams = list.layoutParams as RelativeLayout.LayoutParams
                    isDragging = true
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                isDragging = false

                if (titleParams == null)
                    titleParams = titleView.layoutParams as RelativeLayout.LayoutParams
                // Status 1 springs the list back to the top and status 2 slides the panel away.
                // Any other value leaves the layout as it is.
                when (fragment.list_status) {
                    1 -> {
                        val textView = fragment.findViewById(R.id.txt_bloodsugardata_detailed) as TextView?
                        textView!!.text = fragment.title
                        // The margin eases linearly back to zero: from 200px, f = 0.25 gives 150
                        // and f = 1 gives 0, and the title margin follows the list.
                        val startMargin = listParams!!.topMargin.toFloat()
                        val animation = object : Animation() {
                            override fun applyTransformation(f: Float, transformation: Transformation) {
                                listParams!!.topMargin = (startMargin - f * startMargin).toInt()
                                list.layoutParams = listParams
                                titleParams!!.topMargin = listParams!!.topMargin
                                titleView.layoutParams = titleParams
                            }
                        }
                        // SlideEndListener then sets list_status to 0 and fixes both margins at 0.
                        animation.setAnimationListener(SlideEndListener(fragment, list, this, titleView))
                        animation.duration = 200
                        animation.isFillEnabled = true
                        list.startAnimation(animation)
                    }
                    2 -> {
                        // The list translates down by its own height while SlideAnimation moves
                        // the title margin to the bottom of the layout over 500 ms.
                        val slideAnimation = SlideAnimation(titleView, layout, this)
                        slideAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}

                            override fun onAnimationRepeat(animation: Animation) {}

                            // When the animation ends, the list margin is reset and its adapter
                            // cleared before the panel is made invisible, so it reopens empty and
                            // at the top.
                            override fun onAnimationEnd(animation: Animation) {
                                if (listParams != null) {
                                    listParams!!.topMargin = 0
                                    list.layoutParams = listParams
                                    list.adapter = null
                                    list.invalidate()
                                }
                                layout.visibility = View.INVISIBLE
                            }
                        })
                        slideAnimation.duration = 500
                        list.startAnimation(slideAnimation)
                    }
                }
            }
            else -> return false
        }
        // Releases that are not taps, and moves that neither continue nor arm a drag, return
        // false.
        return false
    }
}
