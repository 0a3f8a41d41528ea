// Stand-in for MPAndroidChart (not served): works out an axis's label positions and draws the axis.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {

    protected AxisBase mAxis;
    protected Transformer mTrans;
    protected Paint mGridPaint;
    protected Paint mAxisLabelPaint;
    protected Paint mAxisLinePaint;
    protected Paint mLimitLinePaint;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        super(viewPortHandler);
        this.mTrans = trans;
        this.mAxis = axis;
        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setAntiAlias(true);
        mAxisLinePaint = new Paint();
        mAxisLinePaint.setColor(Color.BLACK);
        mAxisLinePaint.setStrokeWidth(1f);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public Transformer getTransformer() {
        return mTrans;
    }

    /** Label positions for the given range; when zoomed in, only the range in view is labelled. */
    public void computeAxis(float min, float max, boolean inverted) {
        // The inverted argument is never read in this stub, so the visible range is always ordered
        // low to high; MPAndroidChart swaps the two visible bounds when inverted is set.
        if (mViewPortHandler != null && mViewPortHandler.contentWidth() > 10 && !mViewPortHandler.isFullyZoomedOutX()
                && isHorizontal()) {
            MPPointF p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointF p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentTop());
            min = Math.min(p1.x, p2.x);
            max = Math.max(p1.x, p2.x);
        } else if (mViewPortHandler != null && mViewPortHandler.contentHeight() > 10
                && !mViewPortHandler.isFullyZoomedOutY() && !isHorizontal()) {
            MPPointF p1 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointF p2 = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
            min = Math.min(p1.y, p2.y);
            max = Math.max(p1.y, p2.y);
        }
        computeAxisValues(min, max);
    }

    protected boolean isHorizontal() {
        return false;
    }

    /**
     * Fills mAxis.mEntries: with forced labels, labelCount values spread evenly from min to max;
     * otherwise the multiples of a round step (at least the granularity) inside the range.
     */
    protected void computeAxisValues(float min, float max) {
        int labelCount = mAxis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range) || Double.isNaN(range)) {
            mAxis.mEntries = new float[]{};
            mAxis.mCenteredEntries = new float[]{};
            mAxis.mEntryCount = 0;
            return;
        }
        double step;
        if (mAxis.isForceLabelsEnabled()) {
            step = range / (labelCount - 1);
            mAxis.mEntries = new float[labelCount];
            for (int i = 0; i < labelCount; i++) {
                mAxis.mEntries[i] = (float) (Math.min(min, max) + i * step);
            }
            mAxis.mEntryCount = labelCount;
        } else {
            step = Utils.niceStep(range / labelCount);
            if (mAxis.isGranularityEnabled() && step < mAxis.getGranularity()) {
                step = mAxis.getGranularity();
            }
            double lo = Math.min(min, max);
            double hi = Math.max(min, max);
            double first = Math.ceil(lo / step - 1e-6) * step;
            if (mAxis.isCenterAxisLabelsEnabledRaw()) {
                first -= step;
            }
            int n = 0;
            for (double v = first; v <= hi + step * 1e-6; v += step) {
                n++;
                if (n > 1000) {
                    break;
                }
            }
            mAxis.mEntries = new float[n];
            for (int i = 0; i < n; i++) {
                double v = first + i * step;
                mAxis.mEntries[i] = Math.abs(v) < step * 1e-6 ? 0f : (float) v;
            }
            mAxis.mEntryCount = n;
        }
        mAxis.mDecimals = Utils.decimalsForStep(step);
        if (mAxis.isCenterAxisLabelsEnabledRaw()) {
            mAxis.mCenteredEntries = new float[mAxis.mEntryCount];
            float offset = (float) step / 2f;
            for (int i = 0; i < mAxis.mEntryCount; i++) {
                mAxis.mCenteredEntries[i] = mAxis.mEntries[i] + offset;
            }
        }
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderLimitLines(Canvas c);

    protected void applyLabelStyle() {
        mAxisLabelPaint.setTypeface(mAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mAxis.getTextSize());
        mAxisLabelPaint.setColor(mAxis.getTextColor());
    }

    protected void applyGridStyle() {
        mGridPaint.setColor(mAxis.getGridColor());
        mGridPaint.setStrokeWidth(mAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mAxis.getGridDashPathEffect());
    }

    protected void applyAxisLineStyle() {
        mAxisLinePaint.setColor(mAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mAxis.getAxisLineWidth());
    }
}
