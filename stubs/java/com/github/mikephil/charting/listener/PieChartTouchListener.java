// Stand-in for MPAndroidChart (not served): taps and rotation on a pie chart.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;

/** A tap highlights the slice under it (or clears); one finger turns the pie when rotation is on. */
public class PieChartTouchListener extends ChartTouchListener<PieChart> {

    private float mStartAngle = 0f;

    public PieChartTouchListener(PieChart chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        if (!mChart.isRotationEnabled()) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                mStartAngle = mChart.getAngleForPoint(x, y) - mChart.getRotationAngle();
                break;
            case MotionEvent.ACTION_MOVE:
                // Any move turns the pie at once here; MPAndroidChart starts rotating only after
                // the finger passes a trigger distance.
                mTouchMode = DRAG;
                mLastGesture = ChartGesture.ROTATE;
                mChart.setRotationAngle(mChart.getAngleForPoint(x, y) - mStartAngle);
                mChart.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // MPAndroidChart keeps the pie turning after release when drag deceleration is on;
                // this stub has no such fling.
                mTouchMode = NONE;
                endAction(event);
                break;
            default:
                break;
        }
        return true;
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
        return true;
    }
}
