/*
 * Gesture callback that turns a fling into a wheel scroll. Only the vertical velocity goes to
 * scrollBy, and returning true marks the fling as consumed.
 */
package com.ellelor.chronos.patient.weiget.selectorTask;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The fling gesture listener.
 */
final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    final WheelView wheelView;

    WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.wheelView.scrollBy(velocityY);
        return true;
    }
}
