// Stand-in for MPAndroidChart (not served): draws a y axis's labels, grid lines, line and limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws a y axis's labels, grid lines, zero line, axis line and limit lines from the axis entries
 * mapped through the transformer.
 */
public class YAxisRenderer extends AxisRenderer {

    protected YAxis mYAxis;
    protected Paint mZeroLinePaint;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        this.mYAxis = yAxis;
        mZeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mZeroLinePaint.setColor(android.graphics.Color.GRAY);
        mZeroLinePaint.setStrokeWidth(1f);
        mZeroLinePaint.setStyle(Paint.Style.STROKE);
    }

    private float[] pixelsOfEntries() {
        int count = Math.min(mYAxis.mEntryCount, mYAxis.mEntries.length);
        float[] positions = new float[count * 2];
        for (int i = 0; i < count; i++) {
            positions[i * 2 + 1] = mYAxis.mEntries[i];
        }
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) {
            return;
        }
        applyLabelStyle();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.offsetLeft() - mYAxis.getXOffset()
                    : mViewPortHandler.offsetLeft() + mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + mYAxis.getXOffset()
                    : mViewPortHandler.contentRight() - mYAxis.getXOffset();
        }
        // This stub uses half the text height, while MPAndroidChart divides it by 2.5, so labels
        // here sit a little lower than in the library.
        float halfHeight = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2f;
        float[] positions = pixelsOfEntries();
        int count = positions.length / 2;
        int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = mYAxis.isDrawTopYLabelEntryEnabled() ? count : count - 1;
        for (int i = from; i < to; i++) {
            float y = positions[i * 2 + 1];
            if (y < mViewPortHandler.contentTop() - 1f || y > mViewPortHandler.contentBottom() + 1f) {
                continue;
            }
            String text = mYAxis.getFormattedLabel(i);
            if (text == null || text.isEmpty()) {
                continue;
            }
            c.drawText(text, x, y + halfHeight + mYAxis.getYOffset(), mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) {
            return;
        }
        if (mYAxis.isDrawGridLinesEnabled()) {
            applyGridStyle();
            float[] positions = pixelsOfEntries();
            Path path = new Path();
            for (int i = 0; i < positions.length; i += 2) {
                float y = positions[i + 1];
                path.moveTo(mViewPortHandler.contentLeft(), y);
                path.lineTo(mViewPortHandler.contentRight(), y);
            }
            c.drawPath(path, mGridPaint);
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            float[] pt = {0f, 0f};
            mTrans.pointValuesToPixel(pt);
            // This stub always uses the fixed gray, one-pixel paint from the constructor;
            // MPAndroidChart sets that paint from the axis's zero line color and width before
            // drawing.
            c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mZeroLinePaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) {
            return;
        }
        applyAxisLineStyle();
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /** Lines across the content at the limits, each with its label above or below it. */
    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> lines = mYAxis.getLimitLines();
        if (lines == null || lines.isEmpty()) {
            return;
        }
        for (LimitLine l : lines) {
            if (!l.isEnabled()) {
                continue;
            }
            float[] pt = {0f, l.getLimit()};
            mTrans.pointValuesToPixel(pt);
            float y = pt[1];
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            Path path = new Path();
            path.moveTo(mViewPortHandler.contentLeft(), y);
            path.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(path, mLimitLinePaint);
            String label = l.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            mLimitLinePaint.setStyle(l.getTextStyle());
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setColor(l.getTextColor());
            mLimitLinePaint.setTypeface(l.getTypeface());
            mLimitLinePaint.setStrokeWidth(0.5f);
            mLimitLinePaint.setTextSize(l.getTextSize());
            float labelHeight = Utils.calcTextHeight(mLimitLinePaint, label);
            float xOffset = Utils.convertDpToPixel(4f) + l.getXOffset();
            float yOffset = l.getLineWidth() + labelHeight + l.getYOffset();
            switch (l.getLabelPosition()) {
                case RIGHT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset, y - yOffset + labelHeight, mLimitLinePaint);
                    break;
                case RIGHT_BOTTOM:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - xOffset, y + yOffset, mLimitLinePaint);
                    break;
                case LEFT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + xOffset, y - yOffset + labelHeight, mLimitLinePaint);
                    break;
                default:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + xOffset, y + yOffset, mLimitLinePaint);
                    break;
            }
        }
    }
}
