/*
 * Lays out a list of strings as wrapping rows of pill-shaped text tags inside a RelativeLayout.
 * setTags clears the earlier tags and then places the new ones one at a time. Each step is posted,
 * measures the tag's text on an invisible placeholder, and puts the new tag beside or below the
 * previous tag using that tag's laid-out right edge. The next step needs the previous tag's final
 * position, so it starts only after that tag is laid out, either at once or through
 * NextTagLayoutListener. Taps reach the click callback through TagClickListener.
 */
package com.ellelor.chronos.patient.activity.widget

import android.content.Context
import app.util2.DensityUtil
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.core.AppGlobals
import com.ellelor.chronos.patient.activity.R

class TagView : RelativeLayout {

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        initDefaultView(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr) {
        initDefaultView(context)

    }


    /**
     * Id of the most recently added tag, which is the anchor for the next tag's rules; -1 means no
     * tag is placed yet, so the next tag goes to the top-start corner.
     */
    private var lastViewId = -1
    /**
     * Index into tags of the tag being placed, so views[currentIndex - 1] is the tag placed just
     * before it. It goes up only after the placed tag is laid out, either in addTagView or in
     * NextTagLayoutListener.
     */
    internal var currentIndex = 0

    // Bumped by clearTags so steps queued for an earlier list do nothing
    private var generation = 0

    // Invisible placeholder used to measure the width a tag needs
    private lateinit var defaultTextView: TextView

    /**
     * The placeholder is never added to views, so clearTags leaves it in place. Being INVISIBLE
     * rather than GONE, it is still measured and laid out, which addTagView relies on.
     */
    private fun initDefaultView(context: Context) {
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        defaultTextView = createTagView("")
        defaultTextView.visibility = View.INVISIBLE
        addView(defaultTextView, params)
    }

    private val tags = mutableListOf<String>()

    val views = mutableListOf<View>()

    /**
     * Receives the tapped tag's text. TagClickListener reads it at click time, so setting it later
     * also applies to tags already shown; null makes taps do nothing.
     */
    var click : ((String) -> Unit) ?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    private var clickListener : ((String) -> Unit) ?= null

    /**
     * Removes only the tag views and resets placement to the first tag. Bumping generation makes
     * any posted step or waiting placeholder listener from the old list return without adding a
     * view.
     */
    fun clearTags() {
        views.forEach { removeView(it) }
        views.clear()
        tags.clear()
        lastViewId = -1
        currentIndex = 0
        generation++
    }

    /**
     * Placement is asynchronous, so no tag view exists yet when this returns. The strings are
     * copied, so later changes to the caller's list have no effect.
     */
    fun setTags(list: MutableList<String>) {
        clearTags()
        this.tags.addAll(list)
        scheduleAddTag()
    }

    /**
     * Each tag is placed on a later pass of the message queue. Once currentIndex reaches tags.size
     * nothing is posted and placement stops; an empty list posts nothing at all.
     */
    internal fun scheduleAddTag() {
        if (currentIndex in 0 until tags.size) {
            val gen = generation
            post { if (gen == generation) addTagView() }
        }
    }

    /**
     * Places tags[currentIndex]. The placeholder gets the tag's text first, so its measured width
     * is the width this tag will need.
     */
    private fun addTagView() {
        val tag = tags[currentIndex]
        val gen = generation

        defaultTextView.text = tag

        // Places the tag now only if the placeholder's measurement is current; otherwise the same
        // placement runs in the listener below after the placeholder's next layout.
        if (ViewCompat.isLaidOut(defaultTextView) && !defaultTextView.isLayoutRequested) {
            val tagView = createTagView(tag)
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            if (lastViewId == -1) {
                params.addRule(ALIGN_PARENT_TOP)
                params.addRule(ALIGN_PARENT_START)
            } else {
                val location = intArrayOf(0, 0)
                views[currentIndex - 1].getLocationOnScreen(location)
                // Space left on the row. For example, width 1000 with the previous tag at x 600
                // and 200 wide leaves 200 less the 12dp margin: a 150-wide tag goes beside it, a
                // 250-wide one starts a row below.
                val restWidth = measuredWidth - views[currentIndex - 1].right - DensityUtil.dp2px(12f)
                // The tag stays on the row only if the space left is strictly wider than the tag;
                // equal widths start a new row.
                if (restWidth > defaultTextView.measuredWidth) {
                    params.marginStart = DensityUtil.dp2px(12f)
                    params.addRule(END_OF, lastViewId)
                    params.addRule(ALIGN_TOP, lastViewId)
                    params.addRule(ALIGN_BOTTOM, lastViewId)
                } else {
                    params.topMargin = DensityUtil.dp2px(12f)
                    params.addRule(ALIGN_PARENT_START)
                    params.addRule(BELOW, lastViewId)
                }
            }
            // Recorded before the next step runs, so that step anchors on this tag.
            lastViewId = tagView.id
            views.add(tagView)
            addView(tagView, params)
            tagView.requestLayout()
            requestLayout()
            tagView.setOnClickListener(TagClickListener(this, tag))
            // Moves on at once if the new tag is already laid out; otherwise NextTagLayoutListener
            // advances after its first layout, when its right edge is known.
            if (ViewCompat.isLaidOut(tagView) && !tagView.isLayoutRequested) {
                currentIndex++
                scheduleAddTag()
            } else {
                tagView.addOnLayoutChangeListener(NextTagLayoutListener(this))
            }
        } else {
            defaultTextView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                        oldBottom: Int
                ) {
                    // Removing the listener first makes it fire only once. The generation check
                    // drops this step if clearTags ran while it was waiting.
                    view.removeOnLayoutChangeListener(this)
                    if (gen != generation) return
                    val tagView = createTagView(tag)
                    val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    if (lastViewId == -1) {
                        params.addRule(ALIGN_PARENT_TOP)
                        params.addRule(ALIGN_PARENT_START)
                    } else {
                        val location = intArrayOf(0, 0)
                        views[currentIndex - 1].getLocationOnScreen(location)
                        val restWidth = measuredWidth - views[currentIndex - 1].right - DensityUtil.dp2px(12f)
                        if (restWidth > defaultTextView.measuredWidth) {
                            params.marginStart = DensityUtil.dp2px(12f)
                            params.addRule(END_OF, lastViewId)
                            params.addRule(ALIGN_TOP, lastViewId)
                            params.addRule(ALIGN_BOTTOM, lastViewId)
                        } else {
                            params.topMargin = DensityUtil.dp2px(12f)
                            params.addRule(ALIGN_PARENT_START)
                            params.addRule(BELOW, lastViewId)
                        }
                    }
                    lastViewId = tagView.id
                    views.add(tagView)
                    addView(tagView, params)
                    tagView.requestLayout()
                    requestLayout()
                    // this@TagView is needed here because a bare this would be the anonymous
                    // listener.
                    tagView.setOnClickListener(TagClickListener(this@TagView, tag))
                    if (ViewCompat.isLaidOut(tagView) && !tagView.isLayoutRequested) {
                        currentIndex++
                        scheduleAddTag()
                    } else {
                        tagView.addOnLayoutChangeListener(NextTagLayoutListener(this@TagView))
                    }
                }
            })
        }
    }

    /**
     * Each tag gets a generated id because the RelativeLayout rules refer to the previous tag by
     * id. The placeholder is built here too, so its measured width matches that of a real tag.
     */
    private fun createTagView(text: String): TextView {
        return TextView(context).apply {
            id = View.generateViewId()
            this.text = text
            setBackgroundResource(R.drawable.shape_arc_gray)
            setTextColor(Color.parseColor("#FF666666"))
            textSize = 14f
            setPadding(DensityUtil.dp2px(12f), DensityUtil.dp2px(2f), DensityUtil.dp2px(12f), DensityUtil.dp2px(2f))
        }
    }
}
