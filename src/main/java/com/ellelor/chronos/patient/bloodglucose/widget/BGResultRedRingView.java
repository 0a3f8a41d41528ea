/*
 * Draws a progress ring whose arc colour is chosen by the constructor, which subclasses call with
 * their own colour. setProgress clamps the value and requests a redraw, and onDraw lays out the
 * ring again on each draw from the current size.
 */
package com.ellelor.chronos.patient.bloodglucose.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.R;

/**
 * The ring of the glucose result card for a low reading: a grey track and, over it, an arc of
 * the given progress (0-100, clockwise from the top) in the ring's colour.
 */
public class BGResultRedRingView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arc = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress = 0;

    public BGResultRedRingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.color.predefine_color_assist_red);
    }

    protected BGResultRedRingView(Context context, @Nullable AttributeSet attrs, int colorRes) {
        super(context, attrs);
        // The stroke is 6 dp in pixels; at density 3 that is 18 px for both paints.
        float width = 6 * context.getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(width);
        track.setColor(0xFFE6E6E6);
        arc.setStyle(Paint.Style.STROKE);
        arc.setStrokeWidth(width);
        arc.setStrokeCap(Paint.Cap.ROUND);
        arc.setColor(ContextCompat.getColor(context, colorRes));
    }

    public void setProgress(int progress) {
        // Out-of-range input is clamped: 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke keeps the stroke inside the view, and the smaller side
        // makes a circle anchored at the top-left.
        float half = arc.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        bounds.set(half, half, size - half, size - half);
        canvas.drawArc(bounds, 0, 360, false, track);
        // -90 degrees starts at the top; progress 25 sweeps 90 degrees.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, arc);
    }
}
