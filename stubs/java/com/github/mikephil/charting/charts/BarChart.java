// Stand-in for MPAndroidChart (not served): the bar chart view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean mFitBars = false;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Whether the x range is widened by half a bar on each side so no bar is cut. */
    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    /** Puts the series side by side in groups (see BarData.groupBars) and redraws. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Without data this stub returns quietly, unlike MPAndroidChart, which throws a
        // RuntimeException when bars are grouped before data is set.
        if (mData == null) {
            return;
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
        invalidate();
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        if (mData.isAutoGrouped()) {
            float xMax = mData.getXVals() != null ? Math.max(mData.getXVals().size() - 1, mData.getXMax()) : mData.getXMax();
            mXAxis.calculate(Math.min(0f, mData.getXMin()) - 0.5f, xMax + 0.5f);
        } else if (mFitBars) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        } else {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
        }
    }

    /** Left and right x value of a bar, grouping the series per x index for older-form data. */
    public float[] getBarBounds(int dataSetIndex, BarEntry e) {
        if (mData.isAutoGrouped()) {
            int n = Math.max(1, mData.getDataSetCount());
            float slot = 0.8f / n;
            IBarDataSet set = mData.getDataSetByIndex(dataSetIndex);
            float bar = slot * (1f - (set == null ? 0f : set.getBarSpacePercent()) / 100f);
            float center = e.getX() - 0.4f + slot * (dataSetIndex + 0.5f);
            return new float[]{center - bar / 2f, center + bar / 2f};
        }
        float half = mData.getBarWidth() / 2f;
        return new float[]{e.getX() - half, e.getX() + half};
    }

    /** The bar under the view point, else the nearest one. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        List<IBarDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            IBarDataSet set = sets.get(i);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            Transformer trans = getTransformer(set.getAxisDependency());
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] bounds = getBarBounds(i, e);
                float[] pts = {bounds[0], 0f, bounds[1], e.getY()};
                trans.pointValuesToPixel(pts);
                float center = (pts[0] + pts[2]) / 2f;
                float dist = (x >= Math.min(pts[0], pts[2]) && x <= Math.max(pts[0], pts[2])) ? 0f : Math.abs(center - x);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = new Highlight(e.getX(), e.getY(), center, pts[3], i, set.getAxisDependency());
                }
            }
        }
        return bestDist <= mMaxHighlightDistance ? best : null;
    }

    public MPPointF getPosition(BarEntry e, YAxis.AxisDependency axis) {
        return getTransformer(axis).getPixelForValues(e.getX(), e.getY());
    }
}
