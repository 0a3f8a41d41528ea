/*
 * Passes a tapped tag's text to TagView's click callback, if one is set.
 */
package com.ellelor.chronos.patient.activity.widget

import android.view.View

internal class TagClickListener(val tagView: TagView, val tag: String) : View.OnClickListener {

    override fun onClick(v: View?) {
        tagView.click?.invoke(tag)
    }
}
