// Stand-in for MPAndroidChart (not served): draws the points of a scatter chart in their shapes.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws each visible data set's entries as shapes, their values above them and highlight lines;
 * unlike MPAndroidChart, where each point goes to the data set's shape renderer and nothing is
 * drawn for a set without one, this stub draws every shape itself in drawShape.
 */
public class ScatterChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected ScatterChart mChart;

    public ScatterChartRenderer(ScatterChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) {
            return;
        }
        for (IScatterDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, IScatterDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        int count = (int) Math.ceil(set.getEntryCount() * Math.max(0f, Math.min(1f, mAnimator.getPhaseX())));
        for (int j = 0; j < count; j++) {
            Entry e = set.getEntryForIndex(j);
            float[] pt = {e.getX(), e.getY() * phaseY};
            trans.pointValuesToPixel(pt);
            if (!mViewPortHandler.isInBounds(pt[0], pt[1])) {
                continue;
            }
            drawShape(c, set, pt[0], pt[1], set.getColor(j));
        }
    }

    protected void drawShape(Canvas c, IScatterDataSet set, float x, float y, int color) {
        float size = set.getScatterShapeSize();
        float half = size / 2f;
        float hole = Math.min(set.getScatterShapeHoleRadius(), half);
        boolean drawHole = hole > 0f;
        mRenderPaint.setColor(color);
        mRenderPaint.setStrokeWidth(Math.max(1f, half - hole));
        ScatterChart.ScatterShape shape = set.getScatterShape();
        switch (shape == null ? ScatterChart.ScatterShape.SQUARE : shape) {
            case CIRCLE:
                if (drawHole) {
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    c.drawCircle(x, y, hole + (half - hole) / 2f, mRenderPaint);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    c.drawCircle(x, y, half, mRenderPaint);
                }
                break;
            case TRIANGLE: {
                mRenderPaint.setStyle(Paint.Style.FILL);
                Path p = new Path();
                p.moveTo(x, y - half);
                p.lineTo(x + half, y + half);
                p.lineTo(x - half, y + half);
                p.close();
                c.drawPath(p, mRenderPaint);
                break;
            }
            case CROSS:
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(Math.max(1f, size / 6f));
                c.drawLine(x - half, y, x + half, y, mRenderPaint);
                c.drawLine(x, y - half, x, y + half, mRenderPaint);
                break;
            case X:
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(Math.max(1f, size / 6f));
                c.drawLine(x - half, y - half, x + half, y + half, mRenderPaint);
                c.drawLine(x + half, y - half, x - half, y + half, mRenderPaint);
                break;
            case CHEVRON_UP:
            case CHEVRON_DOWN: {
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(Math.max(1f, size / 6f));
                float dir = shape == ScatterChart.ScatterShape.CHEVRON_UP ? -1f : 1f;
                c.drawLine(x - half, y - dir * half / 2f, x, y + dir * half / 2f, mRenderPaint);
                c.drawLine(x, y + dir * half / 2f, x + half, y - dir * half / 2f, mRenderPaint);
                break;
            }
            default:
                mRenderPaint.setStyle(Paint.Style.FILL);
                c.drawRect(x - half, y - half, x + half, y + half, mRenderPaint);
                break;
        }
        if (drawHole && set.getScatterShapeHoleColor() != ScatterDataSet.COLOR_NONE) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(set.getScatterShapeHoleColor());
            c.drawCircle(x, y, hole, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) {
            return;
        }
        List<IScatterDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IScatterDataSet set = sets.get(i);
            // Unlike MPAndroidChart, which first checks isDrawingValuesAllowed for the whole chart
            // and also draws entry icons, this stub checks only each set and draws no icons.
            if (!shouldDrawValues(set)) {
                continue;
            }
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBounds(pt[0], pt[1])) {
                    continue;
                }
                drawValue(c, set.getValueFormatter(), e.getY(), e, i, pt[0],
                        pt[1] - set.getScatterShapeSize(), set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData data = mChart.getScatterData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            IScatterDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            // Unlike MPAndroidChart, which skips an entry outside the visible x range, this stub
            // draws its highlight lines anyway.
            MPPointF pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw(pix.x, pix.y);
            drawHighlightLines(c, pix.x, pix.y, set.getHighLightColor(), set.getHighlightLineWidth(),
                    set.isVerticalHighlightIndicatorEnabled(), set.isHorizontalHighlightIndicatorEnabled());
        }
    }
}
