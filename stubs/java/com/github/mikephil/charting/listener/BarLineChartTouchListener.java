// Stand-in for MPAndroidChart (not served): dragging, zooming, flinging and highlighting on charts with axes.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * One finger pans the content when it is zoomed in or moved; on a fully zoomed-out chart it
 * highlights the value under the finger instead (when highlight-per-drag is on). Two fingers
 * zoom. A tap toggles the highlight, a double tap zooms in, a fling keeps the content moving and
 * slows it by the friction coefficient.
 */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    private final Matrix mSavedMatrix = new Matrix();
    private final MPPointF mTouchStartPoint = new MPPointF();
    private final MPPointF mTouchPointCenter = new MPPointF();
    private float mSavedXDist = 1f;
    private float mSavedYDist = 1f;
    private float mSavedDist = 1f;
    private VelocityTracker mVelocityTracker;
    private long mDecelerationLastTime = 0;
    private final MPPointF mDecelerationVelocity = new MPPointF();
    private final float mDragTriggerDist;
    private final float mMinScalePointerDistance;

    /**
     * The touchMatrix argument is ignored in this stub; MPAndroidChart keeps it as the matrix that
     * drags and zooms write to, while here they copy and refresh the view port handler's touch
     * matrix.
     */
    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        mDragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
        mMinScalePointerDistance = Utils.convertDpToPixel(3.5f);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        if (mTouchMode == NONE || mTouchMode == HIGHLIGHT_DRAG) {
            mGestureDetector.onTouchEvent(event);
        }
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()
                && !mChart.isHighlightPerDragEnabled()) {
            return true;
        }
        ViewPortHandler vph = mChart.getViewPortHandler();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                stopDeceleration();
                saveTouchStart(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && (mChart.isScaleXEnabled() || mChart.isScaleYEnabled())) {
                    disallowIntercept(true);
                    saveTouchStart(event);
                    mSavedXDist = Math.abs(event.getX(0) - event.getX(1));
                    mSavedYDist = Math.abs(event.getY(0) - event.getY(1));
                    mSavedDist = spacing(event);
                    if (mSavedDist > 10f) {
                        if (mChart.isPinchZoomEnabled()) {
                            mTouchMode = PINCH_ZOOM;
                        } else if (mChart.isScaleXEnabled() != mChart.isScaleYEnabled()) {
                            mTouchMode = mChart.isScaleXEnabled() ? X_ZOOM : Y_ZOOM;
                        } else {
                            mTouchMode = mSavedXDist > mSavedYDist ? X_ZOOM : Y_ZOOM;
                        }
                    }
                    mTouchPointCenter.x = (event.getX(0) + event.getX(1)) / 2f;
                    mTouchPointCenter.y = (event.getY(0) + event.getY(1)) / 2f;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    disallowIntercept(true);
                    float dx = mChart.isDragXEnabled() ? event.getX() - mTouchStartPoint.x : 0f;
                    float dy = mChart.isDragYEnabled() ? event.getY() - mTouchStartPoint.y : 0f;
                    Matrix m = new Matrix(mSavedMatrix);
                    // MPAndroidChart flips the drag on an inverted axis (dx on a horizontal bar
                    // chart, dy otherwise); this stub always translates by the raw finger offsets.
                    m.postTranslate(dx, dy);
                    vph.refresh(m, mChart, true);
                    OnChartGestureListener l = mChart.getOnChartGestureListener();
                    if (l != null) {
                        l.onChartTranslate(event, dx, dy);
                    }
                } else if (mTouchMode == X_ZOOM || mTouchMode == Y_ZOOM || mTouchMode == PINCH_ZOOM) {
                    disallowIntercept(true);
                    performZoom(event);
                } else if (mTouchMode == HIGHLIGHT_DRAG) {
                    performHighlightDrag(event);
                } else if (mTouchMode == NONE
                        && distance(event.getX(), mTouchStartPoint.x, event.getY(), mTouchStartPoint.y) > mDragTriggerDist) {
                    boolean canPan = mChart.isDragEnabled() && (!mChart.isFullyZoomedOut() || !vph.hasNoDragOffset());
                    if (canPan) {
                        float distX = Math.abs(event.getX() - mTouchStartPoint.x);
                        float distY = Math.abs(event.getY() - mTouchStartPoint.y);
                        if ((mChart.isDragXEnabled() || distY >= distX) && (mChart.isDragYEnabled() || distY <= distX)) {
                            mLastGesture = ChartGesture.DRAG;
                            mTouchMode = DRAG;
                        }
                    } else if (mChart.isHighlightPerDragEnabled()) {
                        mLastGesture = ChartGesture.DRAG;
                        mTouchMode = HIGHLIGHT_DRAG;
                        performHighlightDrag(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                VelocityTracker tracker = mVelocityTracker;
                // The 8000 px/s cap and the 50 px/s fling threshold are fixed in this stub;
                // MPAndroidChart takes both from the device's ViewConfiguration fling limits.
                tracker.computeCurrentVelocity(1000, 8000f);
                float vx = tracker.getXVelocity();
                float vy = tracker.getYVelocity();
                if (mTouchMode == DRAG && mChart.isDragDecelerationEnabled()
                        && (Math.abs(vx) > 50f || Math.abs(vy) > 50f)) {
                    stopDeceleration();
                    mDecelerationLastTime = android.os.SystemClock.uptimeMillis();
                    mDecelerationVelocity.x = mChart.isDragXEnabled() ? vx : 0f;
                    mDecelerationVelocity.y = mChart.isDragYEnabled() ? vy : 0f;
                    mChart.postInvalidateOnAnimation();
                }
                // After a zoom this stub goes straight back to NONE; MPAndroidChart first calls
                // calculateOffsets and postInvalidate on the chart when the gesture was a zoom.
                mTouchMode = NONE;
                disallowIntercept(false);
                releaseTracker();
                endAction(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // MPAndroidChart also removes the lifted pointer from the velocity tracker here;
                // this stub only changes the mode.
                mTouchMode = POST_ZOOM;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                releaseTracker();
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }

    private void releaseTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void disallowIntercept(boolean disallow) {
        ViewParent parent = mChart.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private void saveTouchStart(MotionEvent event) {
        mSavedMatrix.set(mChart.getViewPortHandler().getMatrixTouch());
        mTouchStartPoint.x = event.getX();
        mTouchStartPoint.y = event.getY();
    }

    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void performZoom(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return;
        }
        ViewPortHandler vph = mChart.getViewPortHandler();
        float scaleX = 1f;
        float scaleY = 1f;
        if (mTouchMode == PINCH_ZOOM) {
            float dist = spacing(event);
            if (dist <= mMinScalePointerDistance) {
                return;
            }
            float scale = dist / mSavedDist;
            scaleX = mChart.isScaleXEnabled() ? scale : 1f;
            scaleY = mChart.isScaleYEnabled() ? scale : 1f;
        } else if (mTouchMode == X_ZOOM && mChart.isScaleXEnabled()) {
            float xDist = Math.abs(event.getX(0) - event.getX(1));
            if (xDist <= mMinScalePointerDistance) {
                return;
            }
            scaleX = xDist / mSavedXDist;
        } else if (mTouchMode == Y_ZOOM && mChart.isScaleYEnabled()) {
            float yDist = Math.abs(event.getY(0) - event.getY(1));
            if (yDist <= mMinScalePointerDistance) {
                return;
            }
            scaleY = yDist / mSavedYDist;
        }
        // This stub scales without asking the view port whether it can zoom in or out further, a
        // check MPAndroidChart makes before applying the scale.
        Matrix m = new Matrix(mSavedMatrix);
        m.postScale(scaleX, scaleY, mTouchPointCenter.x - vph.offsetLeft(), mTouchPointCenter.y - vph.offsetTop());
        vph.refresh(m, mChart, true);
        mLastGesture = mTouchMode == PINCH_ZOOM ? ChartGesture.PINCH_ZOOM
                : (mTouchMode == X_ZOOM ? ChartGesture.X_ZOOM : ChartGesture.Y_ZOOM);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartScale(event, scaleX, scaleY);
        }
    }

    private void performHighlightDrag(MotionEvent e) {
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    public void stopDeceleration() {
        mDecelerationVelocity.x = 0f;
        mDecelerationVelocity.y = 0f;
    }

    /** One step of a fling: moves by velocity times the elapsed time and slows down. */
    public void computeScroll() {
        if (mDecelerationVelocity.x == 0f && mDecelerationVelocity.y == 0f) {
            return;
        }
        long now = android.os.SystemClock.uptimeMillis();
        float coef = mChart.getDragDecelerationFrictionCoef();
        mDecelerationVelocity.x *= coef;
        mDecelerationVelocity.y *= coef;
        float dt = (now - mDecelerationLastTime) / 1000f;
        mDecelerationLastTime = now;
        ViewPortHandler vph = mChart.getViewPortHandler();
        Matrix m = new Matrix(vph.getMatrixTouch());
        m.postTranslate(mDecelerationVelocity.x * dt, mDecelerationVelocity.y * dt);
        vph.refresh(m, mChart, false);
        if (Math.abs(mDecelerationVelocity.x) >= 0.01f || Math.abs(mDecelerationVelocity.y) >= 0.01f) {
            mChart.postInvalidateOnAnimation();
        } else {
            // When a fling stops, this stub only posts an invalidate; MPAndroidChart also calls
            // calculateOffsets on the chart.
            stopDeceleration();
            mChart.postInvalidate();
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null) {
            mChart.zoom(mChart.isScaleXEnabled() ? 1.4f : 1f, mChart.isScaleYEnabled() ? 1.4f : 1f, e.getX(), e.getY());
        }
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()));
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
