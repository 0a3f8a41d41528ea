/*
 * Forwards fling gestures detected by a GestureDetector to a WheelView, which scrolls by the
 * gesture's vertical velocity.
 */
package app.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.ellelor.chronos.patient.base.widget.sportendtime.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Horizontal velocity is ignored, and returning true marks the fling as consumed.
        wheelView.fling(velocityY);
        return true;
    }
}
