// Stand-in for MPAndroidChart (not served): draws the x axis's labels, grid lines, line and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the x axis's labels, grid lines, axis line and limit lines from the axis entries mapped
 * through the transformer; this stub ignores the axis's label rotation angle, which MPAndroidChart
 * applies to every label.
 */
public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        this.mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }

    /** Height the labels need below or above the content. */
    public float getRequiredHeight() {
        applyLabelStyle();
        mXAxis.mLabelHeight = (int) Math.ceil(Utils.getLineHeight(mAxisLabelPaint));
        return mXAxis.mLabelHeight + mXAxis.getYOffset();
    }

    private float[] labelPositions() {
        boolean centered = mXAxis.isCenterAxisLabelsEnabled() && mXAxis.mCenteredEntries.length >= mXAxis.mEntryCount;
        int count = Math.min(mXAxis.mEntryCount, mXAxis.mEntries.length);
        float[] positions = new float[count * 2];
        for (int i = 0; i < count; i++) {
            positions[i * 2] = centered ? mXAxis.mCenteredEntries[i] : mXAxis.mEntries[i];
        }
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelStyle();
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float yOffset = mXAxis.getYOffset();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset - fm.descent);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset - fm.ascent);
        }
        if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
            drawLabels(c, mViewPortHandler.contentTop() + yOffset - fm.ascent);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
            drawLabels(c, mViewPortHandler.contentBottom() - yOffset - fm.descent);
        }
    }

    protected void drawLabels(Canvas c, float baseline) {
        float[] positions = labelPositions();
        mTrans.pointValuesToPixel(positions);
        int count = positions.length / 2;
        for (int i = 0; i < count; i++) {
            float x = positions[i * 2];
            if (!mViewPortHandler.isInBoundsX(x)) {
                continue;
            }
            // When centering is on, this stub formats the centered value, while MPAndroidChart
            // places the label at the centered position but formats the plain entry.
            String label = mXAxis.getValueFormatter().getFormattedValue(
                    mXAxis.isCenterAxisLabelsEnabled() && mXAxis.mCenteredEntries.length > i
                            ? mXAxis.mCenteredEntries[i] : mXAxis.mEntries[i], mXAxis);
            if (label == null || label.isEmpty()) {
                continue;
            }
            // This clamp to the chart edges is the stub's own rule; MPAndroidChart instead moves
            // the first label right by half its width.
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float width = mAxisLabelPaint.measureText(label);
                if (i == count - 1 && count > 1 && x + width / 2f > mViewPortHandler.getChartWidth()) {
                    x = mViewPortHandler.getChartWidth() - width / 2f;
                } else if (i == 0 && x - width / 2f < 0) {
                    x = width / 2f;
                }
            }
            c.drawText(label, x, baseline, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        applyGridStyle();
        float[] positions = new float[Math.min(mXAxis.mEntryCount, mXAxis.mEntries.length) * 2];
        for (int i = 0; i < positions.length / 2; i++) {
            positions[i * 2] = mXAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        Path path = new Path();
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (x < mViewPortHandler.contentLeft() - 1f || x > mViewPortHandler.contentRight() + 1f) {
                continue;
            }
            path.moveTo(x, mViewPortHandler.contentBottom());
            path.lineTo(x, mViewPortHandler.contentTop());
        }
        c.drawPath(path, mGridPaint);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        applyAxisLineStyle();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE
                || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE
                || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> lines = mXAxis.getLimitLines();
        if (lines == null || lines.isEmpty()) {
            return;
        }
        for (LimitLine l : lines) {
            if (!l.isEnabled()) {
                continue;
            }
            float[] pt = {l.getLimit(), 0f};
            mTrans.pointValuesToPixel(pt);
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mLimitLinePaint);
            String label = l.getLabel();
            if (label != null && !label.isEmpty()) {
                // Unlike MPAndroidChart, this stub does not apply the label's typeface and text
                // style, and the label's gap from the line leaves out the line width that
                // MPAndroidChart adds to the x offset.
                mLimitLinePaint.setStyle(Paint.Style.FILL);
                mLimitLinePaint.setPathEffect(null);
                mLimitLinePaint.setColor(l.getTextColor());
                mLimitLinePaint.setTextSize(l.getTextSize());
                boolean right = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_BOTTOM;
                boolean top = l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP
                        || l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
                mLimitLinePaint.setTextAlign(right ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = right ? pt[0] + l.getXOffset() : pt[0] - l.getXOffset();
                float y = top ? mViewPortHandler.contentTop() + l.getYOffset() + Utils.calcTextHeight(mLimitLinePaint, label)
                        : mViewPortHandler.contentBottom() - l.getYOffset();
                c.drawText(label, x, y, mLimitLinePaint);
            }
        }
    }
}
