// Stand-in for MPAndroidChart (not served): the bar series of a bar chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;
import java.util.List;

/**
 * Bars are barWidth wide (in x units) around their entry's x. Several series are put side by side
 * either by groupBars, or, for data built the older way with x labels, automatically within each
 * x index.
 */
public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {

    private float mBarWidth = 0.85f;
    private boolean mAutoGrouped = false;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Older form: x labels (one per x index) and the series, grouped per index. */
    public BarData(String[] xVals, List<IBarDataSet> dataSets) {
        super(Arrays.asList(xVals), dataSets);
        mAutoGrouped = true;
    }

    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        super(xVals, dataSets);
        mAutoGrouped = true;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public boolean isAutoGrouped() {
        return mAutoGrouped;
    }

    /** Width of one group: every series' bar and gap plus the gap between groups. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Puts the series side by side: group i starts at fromX + i * groupWidth, and inside it
     * series j takes the j-th slot of width barWidth + barSpace. The entries' x values change.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (getDataSetCount() <= 1) {
            return;
        }
        int maxEntries = 0;
        for (IBarDataSet set : mDataSets) {
            maxEntries = Math.max(maxEntries, set.getEntryCount());
        }
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxEntries; i++) {
            float start = fromX + i * groupWidth + groupSpace / 2f;
            for (int j = 0; j < mDataSets.size(); j++) {
                IBarDataSet set = mDataSets.get(j);
                float x = start + j * (mBarWidth + barSpace) + barSpace / 2f + mBarWidth / 2f;
                if (i < set.getEntryCount()) {
                    BarEntry e = set.getEntryForIndex(i);
                    if (e != null) {
                        e.setX(x);
                    }
                }
            }
        }
        mAutoGrouped = false;
        notifyDataChanged();
    }
}
