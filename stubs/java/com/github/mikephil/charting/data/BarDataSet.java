// Stand-in for MPAndroidChart (not served): the entries and looks of one series of bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private int mHighLightAlpha = 120;
    private float mBarSpacePercent = 15f;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    /** Alpha (0-255) of the shade laid over a highlighted bar. */
    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    @Override
    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }

    /** Older form: the gap between bars in percent of a bar's slot. */
    public void setBarSpacePercent(float percent) {
        mBarSpacePercent = Math.max(0f, Math.min(100f, percent));
    }

    @Override
    public float getBarSpacePercent() {
        return mBarSpacePercent;
    }
}
