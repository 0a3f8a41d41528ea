// Stand-in for MPAndroidChart (not served): draws the lines, fills, circles and values of a line chart.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Lines are built in value space and mapped to pixels through the data set's transformer. The
 * data is drawn on mBitmapCanvas, which is the canvas handed to drawData.
 */
public class LineChartRenderer extends LineRadarRenderer {

    protected LineDataProvider mChart;
    protected Paint mCirclePaintInner;
    protected Canvas mBitmapCanvas;
    protected Path cubicPath = new Path();
    protected Path cubicFillPath = new Path();

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaintInner.setStyle(Paint.Style.FILL);
        mCirclePaintInner.setColor(Color.WHITE);
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        // The data goes straight onto the given canvas here; the library draws it into a bitmap of
        // its own and then copies that bitmap onto c.
        mBitmapCanvas = c;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) {
            return;
        }
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        switch (dataSet.getMode()) {
            case CUBIC_BEZIER:
                drawCubicBezier(dataSet);
                break;
            case HORIZONTAL_BEZIER:
                drawHorizontalBezier(dataSet);
                break;
            default:
                drawLinear(c, dataSet);
                break;
        }
        mRenderPaint.setPathEffect(null);
    }

    /** Curves that leave and reach each point horizontally. */
    protected void drawHorizontalBezier(ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY();
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        cubicPath.reset();
        if (mXBounds.range >= 1) {
            Entry cur = dataSet.getEntryForIndex(mXBounds.min);
            cubicPath.moveTo(cur.getX(), cur.getY() * phaseY);
            for (int j = mXBounds.min + 1; j <= mXBounds.range + mXBounds.min; j++) {
                Entry prev = cur;
                cur = dataSet.getEntryForIndex(j);
                float midX = prev.getX() + (cur.getX() - prev.getX()) / 2f;
                cubicPath.cubicTo(midX, prev.getY() * phaseY, midX, cur.getY() * phaseY,
                        cur.getX(), cur.getY() * phaseY);
            }
        }
        fillAndStroke(dataSet, trans);
    }

    /** Smooth curves whose tangents follow the neighbouring points, scaled by the cubic intensity. */
    protected void drawCubicBezier(ILineDataSet dataSet) {
        float phaseY = mAnimator.getPhaseY();
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float intensity = dataSet.getCubicIntensity();
        cubicPath.reset();
        if (mXBounds.range >= 1) {
            int last = mXBounds.min + mXBounds.range;
            Entry start = dataSet.getEntryForIndex(mXBounds.min);
            cubicPath.moveTo(start.getX(), start.getY() * phaseY);
            for (int j = mXBounds.min + 1; j <= last; j++) {
                Entry before = dataSet.getEntryForIndex(Math.max(j - 2, 0));
                Entry prev = dataSet.getEntryForIndex(j - 1);
                Entry cur = dataSet.getEntryForIndex(j);
                Entry after = dataSet.getEntryForIndex(Math.min(j + 1, dataSet.getEntryCount() - 1));
                float c1x = prev.getX() + (cur.getX() - before.getX()) * intensity;
                float c1y = prev.getY() + (cur.getY() - before.getY()) * intensity;
                float c2x = cur.getX() - (after.getX() - prev.getX()) * intensity;
                float c2y = cur.getY() - (after.getY() - prev.getY()) * intensity;
                cubicPath.cubicTo(c1x, c1y * phaseY, c2x, c2y * phaseY, cur.getX(), cur.getY() * phaseY);
            }
        }
        fillAndStroke(dataSet, trans);
    }

    private void fillAndStroke(ILineDataSet dataSet, Transformer trans) {
        if (dataSet.isDrawFilledEnabled()) {
            cubicFillPath.reset();
            cubicFillPath.addPath(cubicPath);
            drawCubicFill(mBitmapCanvas, dataSet, cubicFillPath, trans, mXBounds);
        }
        mRenderPaint.setColor(dataSet.getColor());
        mRenderPaint.setStyle(Paint.Style.STROKE);
        trans.pathValueToPixel(cubicPath);
        mBitmapCanvas.drawPath(cubicPath, mRenderPaint);
        mRenderPaint.setPathEffect(null);
    }

    /** Closes the curve (in values) down to the fill line and fills it. */
    protected void drawCubicFill(Canvas c, ILineDataSet dataSet, Path spline, Transformer trans, XBounds bounds) {
        Entry first = dataSet.getEntryForIndex(bounds.min);
        Entry last = dataSet.getEntryForIndex(bounds.min + bounds.range);
        if (first == null || last == null) {
            return;
        }
        // The fill ends at getFillLinePosition in this stub; the library asks the data set's fill
        // formatter where the fill line lies.
        float fillMin = getFillLinePosition(dataSet);
        spline.lineTo(last.getX(), fillMin);
        spline.lineTo(first.getX(), fillMin);
        spline.close();
        trans.pathValueToPixel(spline);
        fill(c, dataSet, spline);
    }

    private void fill(Canvas c, ILineDataSet dataSet, Path pixelPath) {
        Drawable drawable = dataSet.getFillDrawable();
        if (drawable != null) {
            drawFilledPath(c, pixelPath, drawable);
        } else {
            drawFilledPath(c, pixelPath, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    /** The value the fill reaches: 0, or the axis end nearest to it when 0 is off the axis. */
    protected float getFillLinePosition(ILineDataSet dataSet) {
        YAxis axis = mChart.getAxis(dataSet.getAxisDependency());
        float min = axis == null ? 0f : axis.getAxisMinimum();
        float max = axis == null ? 0f : axis.getAxisMaximum();
        if (dataSet.getYMin() >= 0) {
            return Math.max(min, 0f);
        }
        if (dataSet.getYMax() <= 0) {
            return Math.min(max, 0f);
        }
        return 0f;
    }

    /** Straight (or stepped) segments; several colours colour the segments in turn. */
    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        mXBounds.set(mChart, dataSet);
        if (mXBounds.range < 1 && dataSet.getEntryCount() > 1) {
            return;
        }
        boolean stepped = dataSet.getMode() == LineDataSet.Mode.STEPPED;
        Path path = new Path();
        Entry first = dataSet.getEntryForIndex(mXBounds.min);
        path.moveTo(first.getX(), first.getY() * phaseY);
        Entry prev = first;
        for (int j = mXBounds.min + 1; j <= mXBounds.min + mXBounds.range; j++) {
            Entry cur = dataSet.getEntryForIndex(j);
            if (stepped) {
                path.lineTo(cur.getX(), prev.getY() * phaseY);
            }
            path.lineTo(cur.getX(), cur.getY() * phaseY);
            prev = cur;
        }
        if (dataSet.isDrawFilledEnabled() && mXBounds.range >= 1) {
            Path fillPath = new Path(path);
            float fillMin = getFillLinePosition(dataSet);
            fillPath.lineTo(prev.getX(), fillMin);
            fillPath.lineTo(first.getX(), fillMin);
            fillPath.close();
            trans.pathValueToPixel(fillPath);
            fill(c, dataSet, fillPath);
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        if (dataSet.getColors().size() > 1) {
            for (int j = mXBounds.min; j < mXBounds.min + mXBounds.range; j++) {
                Entry a = dataSet.getEntryForIndex(j);
                Entry b = dataSet.getEntryForIndex(j + 1);
                float[] pts = stepped
                        ? new float[]{a.getX(), a.getY() * phaseY, b.getX(), a.getY() * phaseY, b.getX(), b.getY() * phaseY}
                        : new float[]{a.getX(), a.getY() * phaseY, b.getX(), b.getY() * phaseY};
                trans.pointValuesToPixel(pts);
                mRenderPaint.setColor(dataSet.getColor(j));
                for (int k = 0; k + 3 < pts.length; k += 2) {
                    c.drawLine(pts[k], pts[k + 1], pts[k + 2], pts[k + 3], mRenderPaint);
                }
            }
        } else {
            trans.pathValueToPixel(path);
            mRenderPaint.setColor(dataSet.getColor());
            c.drawPath(path, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        List<ILineDataSet> sets = lineData.getDataSets();
        // Values are drawn for every set that passes shouldDrawValues; the library also leaves
        // them out when more entries are in view than the chart's maximum visible count.
        for (int i = 0; i < sets.size(); i++) {
            ILineDataSet set = sets.get(i);
            if (!shouldDrawValues(set) || set.getEntryCount() < 1) {
                continue;
            }
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            // With circles off the offset is 0 here; the library still lifts the text by half of
            // 1.75 times the circle radius.
            float valOffset = (set.isDrawCirclesEnabled() ? set.getCircleRadius() : 0f) * 1.75f;
            mXBounds.set(mChart, set);
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) {
                    continue;
                }
                float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsX(pt[0]) || !mViewPortHandler.isInBoundsY(pt[1])) {
                    continue;
                }
                drawValue(c, set.getValueFormatter(), e.getY(), e, i, pt[0], pt[1] - valOffset,
                        set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setShader(null);
        float phaseY = mAnimator.getPhaseY();
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float radius = set.getCircleRadius();
            float holeRadius = set.getCircleHoleRadius();
            boolean drawHole = set.isDrawCircleHoleEnabled() && holeRadius < radius && holeRadius > 0f;
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                Entry e = set.getEntryForIndex(j);
                if (e == null) {
                    break;
                }
                float[] pt = {e.getX(), e.getY() * phaseY};
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsRight(pt[0])) {
                    break;
                }
                if (!mViewPortHandler.isInBoundsLeft(pt[0]) || !mViewPortHandler.isInBoundsY(pt[1])) {
                    continue;
                }
                mRenderPaint.setColor(set.getCircleColor(j));
                c.drawCircle(pt[0], pt[1], radius, mRenderPaint);
                if (drawHole) {
                    mCirclePaintInner.setColor(set.getCircleHoleColor());
                    c.drawCircle(pt[0], pt[1], holeRadius, mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            MPPointF pix = mChart.getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw(pix.x, pix.y);
            drawHighlightLines(c, pix.x, pix.y, set.getHighLightColor(), set.getHighlightLineWidth(),
                    set.isVerticalHighlightIndicatorEnabled(), set.isHorizontalHighlightIndicatorEnabled());
        }
    }
}
