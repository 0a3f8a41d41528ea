// Stand-in for MPAndroidChart (not served): told when a value is tapped or dragged onto.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * The chart calls onValueSelected(Entry, Highlight); by default that hands on to the older form
 * onValueSelected(Entry, dataSetIndex, Highlight). Implement either.
 */
public interface OnChartValueSelectedListener {

    default void onValueSelected(Entry e, Highlight h) {
        onValueSelected(e, h == null ? 0 : h.getDataSetIndex(), h);
    }

    default void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
    }

    void onNothingSelected();
}
