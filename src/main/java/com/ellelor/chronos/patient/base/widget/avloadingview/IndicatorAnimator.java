/*
 * Base for loading indicators: a subclass supplies the animator list and the drawing. The base
 * keeps the host view weakly, builds the list through initAnimators, and applies start, end or
 * cancel across the whole list.
 */
package com.ellelor.chronos.patient.base.widget.avloadingview;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class IndicatorAnimator {
    private List<Animator> animators;
    /**
     * If the view is collected or was never attached, getView returns null, the size getters
     * return 0 and invalidateView does nothing.
     */
    private WeakReference<View> viewRef;
    public enum AnimatorAction {
        START,
        END,
        CANCEL
    }
    public int getViewHeight() {
        if (getView() != null) {
            return getView().getHeight();
        }
        return 0;
    }
    public View getView() {
        return this.viewRef != null?  this.viewRef.get() : null;
    }

    public int getViewWidth() {
        if (getView() != null) {
            return getView().getWidth();
        }
        return 0;
    }

    public abstract void drawIndicator(Canvas canvas, Paint paint);

    public abstract List<Animator> createAnimators();

    /**
     * This must run before applyAction has any effect; calling it again replaces the list without
     * stopping the previous animators.
     */
    public void initAnimators() {
        this.animators = createAnimators();
    }

    /**
     * postInvalidate schedules the redraw on the UI thread, so this can be called from animator
     * callbacks.
     */
    public void invalidateView() {
        if (getView() != null) getView().postInvalidate();
    }

    /**
     * A null list is a no-op. Each animator is only touched when its running state needs changing,
     * so repeated START calls don't restart running animations.
     */
    public void applyAction(AnimatorAction action) {
        if (animators == null) {
            return;
        }
        final int N = animators.size();
        for (int i = 0; i < N; i++) {
            Animator animator = animators.get(i);
            boolean isRunning = animator.isRunning();

            switch (action) {
                case START:
                    if (!isRunning) {
                        animator.start();
                    }
                    break;
                case END:
                    if (isRunning) {
                        animator.end();
                    }
                    break;
                case CANCEL:
                    if (isRunning) {
                        animator.cancel();
                    }
                    break;
            }
        }
    }

    public void attachView(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
