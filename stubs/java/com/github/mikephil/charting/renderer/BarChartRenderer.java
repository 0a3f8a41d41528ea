// Stand-in for MPAndroidChart (not served): draws the bars, their values and the highlighted bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.BLACK);
    }

    /**
     * Empty in this stub, where MPAndroidChart builds one bar buffer per data set; here drawData
     * works out each bar rectangle on every draw instead.
     */
    @Override
    public void initBuffers() {
    }

    /** Pixel rectangle of a bar from 0 to its value (scaled by the y phase). */
    protected RectF barRect(int dataSetIndex, BarEntry e, Transformer trans) {
        float[] bounds = mChart.getBarBounds(dataSetIndex, e);
        float y = e.getY() * mAnimator.getPhaseY();
        RectF r = new RectF(bounds[0], Math.max(y, 0f), bounds[1], Math.min(y, 0f));
        trans.rectValueToPixel(r);
        r.sort();
        return r;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        List<IBarDataSet> sets = data.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            if (!set.isVisible() || set.getEntryCount() == 0) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            int count = (int) Math.ceil(set.getEntryCount() * Math.max(0f, Math.min(1f, mAnimator.getPhaseX())));
            for (int j = 0; j < count; j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF r = barRect(i, e, trans);
                if (r.right < mViewPortHandler.contentLeft() || r.left > mViewPortHandler.contentRight()) {
                    continue;
                }
                mRenderPaint.setColor(set.getColor(j));
                // Only the bar fill is drawn here; MPAndroidChart also draws bar shadows and
                // borders when they are turned on.
                c.drawRect(r, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) {
            return;
        }
        List<IBarDataSet> sets = data.getDataSets();
        float offset = Utils.convertDpToPixel(4.5f);
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            if (!shouldDrawValues(set)) {
                continue;
            }
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                RectF r = barRect(i, e, trans);
                if (!mViewPortHandler.isInBoundsX(r.centerX())) {
                    continue;
                }
                // Values always sit outside the bar in this stub; MPAndroidChart puts them inside
                // when drawing values above bars is turned off.
                float y = e.getY() >= 0 ? r.top - offset : r.bottom + offset + Utils.calcTextHeight(mValuePaint, "8");
                drawValue(c, set.getValueFormatter(), e.getY(), e, i, r.centerX(), y, set.getValueTextColor(j));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** Shades the highlighted bar with the set's highlight colour at its highlight alpha. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) {
            return;
        }
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) {
                continue;
            }
            RectF r = barRect(high.getDataSetIndex(), e, mChart.getTransformer(set.getAxisDependency()));
            mHighlightPaint.setStyle(Paint.Style.FILL);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(r, mHighlightPaint);
            high.setDraw(r.centerX(), r.top);
        }
    }
}
