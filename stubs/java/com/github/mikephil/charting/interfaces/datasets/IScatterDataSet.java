// Stand-in for MPAndroidChart (not served): a scatter data set as the scatter renderer reads it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;

public interface IScatterDataSet extends IDataSet<Entry> {

    float getScatterShapeSize();

    ScatterChart.ScatterShape getScatterShape();

    float getScatterShapeHoleRadius();

    int getScatterShapeHoleColor();

    int getHighLightColor();

    boolean isVerticalHighlightIndicatorEnabled();

    boolean isHorizontalHighlightIndicatorEnabled();

    float getHighlightLineWidth();
}
