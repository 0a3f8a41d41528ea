/*
 * A touch listener for the history ListView that tells a tap apart from a drag and moves the list
 * and title by changing their top margins. Every event first goes through tap detection, and a tap
 * hides the outer layout and ends the event there. After that, ACTION_MOVE can start a drag, but
 * only while the activity reports listAtTop. The drag moves the list's top margin and sends the
 * new margin to updateDetailedState after each move. On release, the activity's detailedState
 * decides the animation: state 2 slides the list away and hides the layout, and state 1 slides it
 * back to a margin of 0. listParams is captured only when a drag starts, so the state 1 branch
 * depends on a drag having happened first.
 */
package com.ellelor.chronos.patient.bloodglucose.history

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ellelor.chronos.patient.bloodglucose.R
import java.util.Date

class DetailedDragTouchListener internal constructor(
    private val layout: RelativeLayout,
    private val activity: BGHistoryActivity,
    private val listView: ListView,
    private val titleView: TextView
) : View.OnTouchListener {

    private var isDragging = false // 判断是否进行拖拽操作，还是ListView的正常滑动操作。
    private var downRawYStart:Float = 0f // 拖拽开始时的纵坐标
    private var lastRawY = 0f // 上次触摸移动时的纵坐标
    private var deltaY = 0f  // 本次触摸移动纵坐标变化量
    private var listParams: RelativeLayout.LayoutParams? = null // 响应触摸事件的ListView的布局参数
    private var titleParams: RelativeLayout.LayoutParams? = null // 标题栏的布局参数
    /**
     * Tap detection keeps its own coordinates, separate from the drag fields, so both passes can
     * read the same event without affecting each other.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastRawX = 0f
    private var lastRawYMove = 0f
    private var totalDx = 0f
    private var totalDy = 0f
    /**
     * This is wall-clock milliseconds from Date, not the event's own timestamp.
     */
    private var downTime: Long = 0

    /**
     * Two passes: the first detects a tap, the second moves views. A tap ends any drag and returns
     * from the first pass, so it leaves the margins as they were.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录初始按下时间和按下坐标
                downTime = Date().time
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = downRawX
                lastRawYMove = downRawY
                totalDx = 0f
                totalDy = 0f
            }
            MotionEvent.ACTION_MOVE -> {
                // 记录总位移
                totalDx += Math.abs(event.rawX - lastRawX)
                totalDy += Math.abs(event.rawY - lastRawYMove)
                lastRawX = event.rawX
                lastRawYMove = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // 判断是否为点击
                val upTime = Date().time
                val duration = upTime - downTime
                // 设定点击判定条件：按下和抬起间隔小于500ms且总位移小于20像素
                if (duration < 500 && totalDx < 20 && totalDy < 20) {
                    // 点击事件处理：隐藏 layout
                    layout.visibility = View.GONE
                    // Resetting the flag makes the next ACTION_MOVE decide again whether to start
                    // a drag. For example, a release after 300 ms with 5 px of travel counts as a
                    // tap.
                    isDragging = false
                    // 直接返回 true，拦截点击事件
                    return true
                }
            }
        }

        // This second pass only runs when the first pass did not return, which means the event was
        // not a tap.
        when (event.action) { // 根据触摸事件类型分别处理
            MotionEvent.ACTION_UP -> {
                isDragging = false
                if (titleParams == null) {
                    // titleParams is fetched once, on the first release that is not a tap, and the
                    // animations below reuse it.
                    titleParams = titleView.layoutParams as RelativeLayout.LayoutParams
                }

                // Only states 2 and 1 are handled. Any other state leaves the views as they are.
                when (activity.detailedState) { // 根据详细信息显示状态进行后续处理
                    2 -> {
                        // 动画操作，隐藏外层布局
                        val ta: Animation = object : TranslateAnimation(
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f
                        ) {
                            // The value -1 marks that the start has not been read yet, so the
                            // title's starting margin is measured on the first animation frame,
                            // not when the animation is built.
                            private var travelDistance = -1 // 动画中标题栏的移动距离
                            private var startMargin = 0 // 动画开始前标题的上边距
                            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                                super.applyTransformation(interpolatedTime, t)
                                if (travelDistance == -1) {
                                    startMargin = // 初始化标题栏的移动起点
                                        (titleView.layoutParams as RelativeLayout.LayoutParams).topMargin
                                    // 计算标题栏移动的总距离
                                    travelDistance = layout.height - startMargin
                                }
                                // 设置标题栏上边距
                                titleParams!!.topMargin = startMargin + (travelDistance * interpolatedTime).toInt()
                                titleView.layoutParams = titleParams
                            }
                        }
                        ta.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(a: Animation) {
                            }

                            override fun onAnimationRepeat(a: Animation) {
                            }

                            // Once the list has slid out, its margin is reset, its adapter is
                            // removed and the layout becomes INVISIBLE. A tap sets GONE instead.
                            override fun onAnimationEnd(a: Animation) {
                                if (listParams != null) {
                                    listParams!!.topMargin = 0
                                    listView.layoutParams = listParams
                                    listView.adapter = null
                                    listView.invalidate()
                                }
                                // 隐藏外层布局
                                layout.visibility = View.INVISIBLE
                            }
                        })
                        ta.duration = 500
                        listView.startAnimation(ta)
                    }
                    // This branch dereferences listParams with !!, so it relies on an earlier drag
                    // having captured it.
                    1 -> {
                        activity.findViewById<TextView>(R.id.txt_bloodsugardata_detailed).text = activity.detailedText // 设置内容
                        val from = listParams!!.topMargin.toFloat() // 当前的上边距作为滑动初始位置
                        val ta: Animation = object : Animation() {
                            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                                // 根据动画播放进度动态设置列表和标题栏位置
                                listParams!!.topMargin = (from - from * interpolatedTime).toInt()
                                listView.layoutParams = listParams
                                titleParams!!.topMargin = listParams!!.topMargin
                                titleView.layoutParams = titleParams
                            }
                        }
                        ta.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(a: Animation) {}
                            override fun onAnimationRepeat(a: Animation) {}
                            override fun onAnimationEnd(a: Animation) {
                                // Once the list is back in place, detailedState is reset to 0 and
                                // both margins are set to exactly 0, in case the last frame
                                // stopped short of it.
                                activity.detailedState = 0
                                    listView.clearAnimation()
                                    listParams!!.topMargin = 0 // 还原列表上边距
                                    listView.layoutParams = listParams
                                    titleParams!!.topMargin = listParams!!.topMargin // 还原标题栏上边距
                                    titleView.layoutParams = titleParams
                            }
                        })
                        ta.duration = 200
                        // Fill is enabled so the animation's final state applies when the
                        // animation ends.
                        ta.isFillEnabled = true
                        listView.startAnimation(ta)
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // 列表不在顶部且上边距不大于0时，还原列表位置并结束拖拽
                    if (!activity.listAtTop && (listParams?.topMargin ?: 0) <= 0) {
                        if (listParams != null) {
                            listParams!!.topMargin = 0
                            listView.layoutParams = listParams
                        }
                        isDragging = false
                    } else {
                        // deltaY is measured from the previous move event, not from where the drag
                        // started. For example, a margin of 50 with a deltaY of -80 gives -30,
                        // which is then clamped to 0.
                        deltaY = event.rawY - lastRawY
                        listParams!!.topMargin = listParams!!.topMargin + deltaY.toInt()
                        if (listParams!!.topMargin < 0) {
                            listParams!!.topMargin = 0
                        }
                        listView.layoutParams = listParams
                        lastRawY = event.rawY
                    }
                } else {
                    // The first move with the list at the top only records the starting point and
                    // the layout params, without moving anything. Returning true consumes that
                    // move, while returning false lets the ListView scroll normally.
                    if (activity.listAtTop) {
                        // 记录拖动起始位置、坐标、滑动量、列表布局信息
                        downRawYStart = event.rawY
                        lastRawY = downRawYStart
                        deltaY = 0f
                        listParams = listView.layoutParams as RelativeLayout.LayoutParams
                        isDragging = true
                        return true
                    } else {
                        return false
                    }
                }
                // The margin is reported even on the move that ended the drag, so the activity
                // also sees the margin reset to 0.
                if (listParams != null) {
                    activity.updateDetailedState(listParams!!.topMargin)
                }
                return true
            }
        }
        // ACTION_DOWN and any release that is not a tap fall through to here and return false, so
        // the ListView still receives them.
        return false
    }

}
