/*
 * Extends the shared status view so that a shown status view containing an ImageView with id
 * loading spins it around its centre. A single RotateAnimation is created on first use and reused,
 * and its timing is reapplied on each call.
 */
package com.ellelor.chronos.shortvideo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import com.ellelor.chronos.patient.base.widget.MultipleStatusView
import com.ellelor.chronos.shortvideo.R

/**
 * Status view that spins the loading icon whenever a status view is shown.
 */
class MultipleStatusViewShortVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    MultipleStatusView(context, attrs, defStyleAttr) {
    private var loadingAnimation: RotateAnimation? = null

	override fun showStatusView(view: View?, params: ViewGroup.LayoutParams?) {
		super.showStatusView(view, params)
		if (loadingAnimation == null) {
			// The 0.5 pivots relative to self rotate the icon about its own centre. The linear
			// interpolator keeps the speed constant.
			loadingAnimation = RotateAnimation(
				0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f
			)
			val lin = LinearInterpolator()
			loadingAnimation?.interpolator = lin
		}
		loadingAnimation?.run {
			// Each turn takes 2000 ms. With 1000 repeats that comes to 1001 turns, about 2002
			// seconds, after a 60 ms start offset.
			duration = 2000
			repeatCount = 1000
			fillAfter = true
			startOffset = 10 * 6L
		}

		// Status views without a loading image are skipped by the safe calls.
		view?.findViewById<ImageView>(R.id.loading)?.startAnimation(loadingAnimation)
	}
}
