// Stand-in for MPAndroidChart (not served): the one slice set of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Arrays;

public class PieData extends ChartData<IPieDataSet> {

    public PieData() {
        super();
    }

    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }

    /** Older form: slice labels (one per x index) and the slices. */
    public PieData(String[] xVals, IPieDataSet dataSet) {
        super(dataSet);
        mXVals = Arrays.asList(xVals);
    }

    public IPieDataSet getDataSet() {
        return getDataSetByIndex(0);
    }

    public void setDataSet(IPieDataSet dataSet) {
        mDataSets.clear();
        mDataSets.add(dataSet);
        notifyDataChanged();
    }

    /** Sum of the slice values. */
    public float getYValueSum() {
        float sum = 0f;
        IPieDataSet set = getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                sum += set.getEntryForIndex(i).getY();
            }
        }
        return sum;
    }

    /** The slice with the highlight's x as its index. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        IPieDataSet set = getDataSet();
        if (set == null || highlight == null) {
            return null;
        }
        return set.getEntryForIndex((int) highlight.getX());
    }
}
