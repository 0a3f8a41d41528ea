/*
 * One-shot listener on a newly added tag: after the tag's first layout it unregisters itself,
 * advances TagView's index and queues the next tag.
 */
package com.ellelor.chronos.patient.activity.widget

import android.view.View

internal class NextTagLayoutListener(val tagView: TagView) : View.OnLayoutChangeListener {

    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        view.removeOnLayoutChangeListener(this)
        tagView.currentIndex++
        tagView.scheduleAddTag()
    }
}
