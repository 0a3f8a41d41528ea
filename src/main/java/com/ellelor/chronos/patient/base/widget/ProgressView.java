/*
 * Draws a filled rectangle from the left edge whose width is progress out of 100.
 * setNormalProgress sets progress directly. runAfter animates it up to 100 and then runs an
 * action; animateThen and finishAfter only adapt their callback types to it. At most one animator
 * is held, and each new call cancels the one before.
 */
package com.ellelor.chronos.patient.base.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 网页加载进度条：a thin bar filled to the page's progress (0–100). When the page is nearly done
 * the bar is run to 100 over a given time and then the caller's callback runs (it usually hides
 * the bar).
 */
public class ProgressView extends View {
    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;
    /**
     * Cancelling this clears the way for a new run and, through the flag in runAfter, stops the
     * old run's end action.
     */
    private ValueAnimator animator;

    public interface CompleteCallback {
        void onComplete();
    }

    public interface ProgressListener {
        void onFinished();
    }

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#4A90E2"));
    }

    public int getProgress() {
        return progress;
    }

    /** Shows the page's own progress, clamped to 0–100. */
    public void setNormalProgress(int newProgress) {
        // The cancel comes first so a finishing animation cannot overwrite the page's value on its
        // next frame.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Example: 130 becomes 100, and -5 becomes 0.
        progress = Math.max(0, Math.min(MAX, newProgress));
        invalidate();
    }

    /** Runs the bar from where it is to 100 in duration ms, then calls back. */
    public void animateThen(long duration, final CompleteCallback callback) {
        runAfter(duration, callback == null ? null : callback::onComplete);
    }

    public void finishAfter(long duration, final ProgressListener listener) {
        runAfter(duration, listener == null ? null : listener::onFinished);
    }

    public void runAfter(long duration, final Runnable action) {
        if (animator != null) {
            animator.cancel();
        }
        // Starts from the current value; at 100 already, it runs 100 to 100 for the full duration
        // and then still calls the action.
        animator = ValueAnimator.ofInt(progress, MAX);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per run, so cancelling an earlier run leaves a later run's action
            // untouched.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after onAnimationCancel as well; the flag keeps a
                // cancelled run from firing its action.
                if (!cancelled && action != null) {
                    action.run();
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: width 400 px and progress 25 give a right edge of 100 px.
        float right = getWidth() * progress / (float) MAX;
        canvas.drawRect(0, 0, right, getHeight(), paint);
    }
}
