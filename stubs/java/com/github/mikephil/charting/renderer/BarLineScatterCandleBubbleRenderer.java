// Stand-in for MPAndroidChart (not served): data renderers of charts with x/y axes.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {

    /** Index range of the entries that are in view. */
    protected XBounds mXBounds = new XBounds();

    public BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    protected boolean shouldDrawValues(IDataSet<?> set) {
        return set.isVisible() && set.isDrawValuesEnabled();
    }

    /** Lines through a highlighted point: vertical over the content height, horizontal across it. */
    protected void drawHighlightLines(Canvas c, float x, float y, int color, float width,
                                      boolean vertical, boolean horizontal) {
        mHighlightPaint.setColor(color);
        mHighlightPaint.setStrokeWidth(width);
        mHighlightPaint.setPathEffect(null);
        Path path = new Path();
        if (vertical) {
            path.moveTo(x, mViewPortHandler.contentTop());
            path.lineTo(x, mViewPortHandler.contentBottom());
        }
        if (horizontal) {
            path.moveTo(mViewPortHandler.contentLeft(), y);
            path.lineTo(mViewPortHandler.contentRight(), y);
        }
        c.drawPath(path, mHighlightPaint);
    }

    /**
     * min: index of the first entry in view (or the one just left of it), max: of the last (or
     * the one just right of it), range: how many entries after min are drawn at the current x
     * phase of the animation.
     */
    protected class XBounds {

        public int min;
        public int max;
        public int range;

        public <T extends Entry> void set(BarLineScatterCandleBubbleDataProvider chart, IDataSet<T> dataSet) {
            float phaseX = Math.max(0f, Math.min(1f, mAnimator.getPhaseX()));
            float low = chart.getLowestVisibleX();
            float high = chart.getHighestVisibleX();
            T from = dataSet.getEntryForXValue(low, Float.NaN, DataSet.Rounding.DOWN);
            T to = dataSet.getEntryForXValue(high, Float.NaN, DataSet.Rounding.UP);
            min = from == null ? 0 : Math.max(0, dataSet.getEntryIndex(from));
            max = to == null ? 0 : Math.max(0, dataSet.getEntryIndex(to));
            if (max < min) {
                int t = min;
                min = max;
                max = t;
            }
            range = (int) ((max - min) * phaseX);
        }
    }
}
