/*
 * A MultipleStatusView that reports zero height until canShow is set. On its first measure pass it
 * stores the height it would otherwise have in orMeasuredHeight, so a caller can animate its
 * layout height up to that value.
 */
package com.ellelor.chronos.patient.pay.ui.fragment

import android.content.Context
import android.util.AttributeSet
import com.ellelor.chronos.patient.base.widget.MultipleStatusView

class PageLoadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): MultipleStatusView(context, attrs, defStyle) {

    var canShow = false
    var orMeasuredHeight = 0
    private var firstMeasure = true

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if(firstMeasure) {
            firstMeasure = false
            orMeasuredHeight = measuredHeight
            setMeasuredDimension(measuredWidth, 0)
        }

        if(canShow.not())
            setMeasuredDimension(measuredWidth, 0)
    }

}
