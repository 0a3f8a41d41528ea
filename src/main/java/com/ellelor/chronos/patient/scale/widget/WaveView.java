/*
 * Draws an expanding, fading ring pulse. Each circle is only its start time in circleStarts; on
 * every frame, onDraw derives the circle's radius and alpha from the time elapsed and drops
 * circles older than duration. The creator runnable adds a circle and reposts itself every
 * duration / 3 ms while running, and start and stop switch it on and off. onDraw keeps
 * re-invalidating while circles remain, so circles already shown finish fading after stop.
 */
package com.ellelor.chronos.patient.scale.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Circles that grow from the centre to maxRadius and fade out over duration ms, a new one every
 * duration / 3 ms while the wave runs (the "waiting for the scale" animation).
 */
public class WaveView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Start times in milliseconds, in the order the circles were added; a circle lives from its
     * start until start + duration.
     */
    private final List<Long> circleStarts = new ArrayList<>();
    private long duration = 2000;
    private float maxRadius;
    private Interpolator interpolator = new LinearInterpolator();
    private boolean running;
    /**
     * Time of the last added circle, used by newCircle to keep circles at least duration / 3
     * apart.
     */
    private long lastCreated;

    private final Runnable creator = new Runnable() {
        @Override
        public void run() {
            if (running) {
                newCircle();
                postDelayed(this, duration / 3);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStyle(Paint.Style style) {
        paint.setStyle(style);
    }

    public void setMaxRadius(float maxRadius) {
        this.maxRadius = maxRadius;
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /** Starts the wave. */
    public void start() {
        if (!running) {
            running = true;
            // The first tick runs synchronously, so a circle appears at once and the next one is
            // posted duration / 3 later.
            creator.run();
        }
    }

    public void stop() {
        running = false;
        // Only the creation of new circles stops; circles already in circleStarts keep growing
        // until their duration has passed.
        removeCallbacks(creator);
    }

    private void newCircle() {
        long now = System.currentTimeMillis();
        // Throttles creation: with the default duration of 2000, circles come at most every 666
        // ms, about three on screen at a time, even if start is called again right after stop.
        if (now - lastCreated < duration / 3) {
            return;
        }
        circleStarts.add(now);
        lastCreated = now;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        // When maxRadius is unset (0), the limit is half the smaller side, e.g. a 300×200 view
        // gives 100.
        float radiusLimit = maxRadius > 0 ? maxRadius : Math.min(getWidth(), getHeight()) / 2f;
        List<Long> done = new ArrayList<>();
        for (Long start : circleStarts) {
            // Example: with duration 2000 and a linear interpolator, 500 ms in gives fraction
            // 0.25, radius 25 of a 100 limit, and alpha (int)(255 × 0.75) = 191.
            float fraction = (now - start) / (float) duration;
            if (fraction >= 1f) {
                done.add(start);
                continue;
            }
            float value = interpolator.getInterpolation(fraction);
            paint.setAlpha((int) (255 * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radiusLimit * value, paint);
        }
        // Finished circles are collected and removed after the loop, because removing inside the
        // for-each would throw ConcurrentModificationException.
        circleStarts.removeAll(done);
        if (!circleStarts.isEmpty()) {
            // Redraws at about 60 frames a second while any circle lives; when the list is empty,
            // redraws stop until newCircle invalidates again.
            postInvalidateDelayed(16);
        }
    }
}
