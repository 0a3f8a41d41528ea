/*
 * Lets the user pinch to scale the image between 1× and 4× around the fingers. The first pinch
 * captures the matrix that the image's current scale type produced as the fit baseline, then
 * switches to matrix scaling; later pinches scale that matrix further. Touches go to the scale
 * detector first and only fall through to the normal image view handling when it does not take
 * them.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view the user can pinch to zoom (between 1x and 4x, around the fingers).
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    /**
     * Holds the current zoomed transform; fitMatrix keeps the unzoomed one to fall back to.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix fitMatrix = new Matrix();
    /**
     * Total zoom relative to the fit, kept within 1 to 4.
     */
    private float scale = 1f;
    private ScaleGestureDetector detector;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Only true before the first pinch, so the baseline is taken once from the
                // layout's own fitting.
                if (getScaleType() != ScaleType.MATRIX) {
                    fitMatrix.set(getImageMatrix());
                    zoomMatrix.set(fitMatrix);
                }
                // Clamps the total, then scales by the part still allowed: at 3.5× a gesture
                // factor of 1.5 would give 5.25, so it stops at 4 and scales by 4 / 3.5 ≈ 1.14.
                float next = Math.max(1f, Math.min(MAX_SCALE, scale * d.getScaleFactor()));
                float factor = next / scale;
                scale = next;
                // Reaching 1× restores the exact fit matrix instead of scaling back, so repeated
                // pinches leave no accumulated drift.
                if (scale == 1f) {
                    zoomMatrix.set(fitMatrix);
                } else {
                    zoomMatrix.postScale(factor, factor, d.getFocusX(), d.getFocusY());
                }
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
