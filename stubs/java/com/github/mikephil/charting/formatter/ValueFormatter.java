// Stand-in for MPAndroidChart (not served): one formatter for axis labels and drawn values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Override getAxisLabel for axes, getPointLabel for values, or getFormattedValue(float) for both. */
public abstract class ValueFormatter implements IAxisValueFormatter, IValueFormatter {

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return getAxisLabel(value, axis);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getPointLabel(entry);
    }

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
