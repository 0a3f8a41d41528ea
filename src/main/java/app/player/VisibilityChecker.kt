/*
 * Tells whether a view is mostly on screen by comparing the area of its globally visible rectangle
 * with its full laid-out size.
 */
package app.player

import android.graphics.Point
import android.graphics.Rect
import android.view.View

object VisibilityChecker {
    private val TAG = VisibilityChecker::class.java.simpleName

    private fun getVisibleRect(view: View): Rect {
        val visibleRect = Rect()
        // Fills the rect with the part of the view not clipped by its ancestors or the window, in
        // screen coordinates; the Point offset is not read afterwards.
        view.getGlobalVisibleRect(visibleRect, Point())
        return visibleRect
    }

    /**
     * 判断 View 的可见面积占比是否超过 70%
     */
    fun isInCenterOfTheScreen(parent: View): Boolean {
        val rect = getVisibleRect(parent)
        val visibleArea = (rect.height() * rect.width()).toFloat()
        val viewArea = parent.width * parent.height
        // Dividing a Float by an Int gives a float ratio. For example, a 1000x500 view with
        // 1000x400 visible gives 0.8 and returns true. A zero-sized view gives 0/0 = NaN, which
        // fails the comparison.
        val visibleAreaOffset = visibleArea / viewArea
        return visibleAreaOffset > 0.7
    }
}
