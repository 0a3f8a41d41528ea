// Stand-in for MPAndroidChart (not served): the drawing phases that animate a chart in.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * phaseX is the share of the entries drawn from left to right, phaseY the share of each value's
 * height; both run from 0 to 1 while an animation plays and stay at 1 otherwise.
 */
public class ChartAnimator {

    private ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator() {
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        play(durationMillis, true, false);
    }

    public void animateY(int durationMillis) {
        play(durationMillis, false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        play(durationMillisX, true, false);
        play(durationMillisY, false, true);
    }

    private void play(int duration, final boolean x, final boolean y) {
        if (duration <= 0) {
            if (x) {
                mPhaseX = 1f;
            }
            if (y) {
                mPhaseY = 1f;
            }
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            float v = (Float) a.getAnimatedValue();
            if (x) {
                mPhaseX = v;
            }
            if (y) {
                mPhaseY = v;
            }
            if (mListener != null) {
                mListener.onAnimationUpdate(a);
            }
        });
        if (x) {
            mPhaseX = 0f;
        }
        if (y) {
            mPhaseY = 0f;
        }
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }
}
