// Stand-in for MPAndroidChart (not served): axis labels taken from a list, one per whole x value.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.ArrayList;
import java.util.List;

public class IndexAxisValueFormatter implements IAxisValueFormatter {

    private final List<String> mValues;

    public IndexAxisValueFormatter(List<String> values) {
        mValues = values == null ? new ArrayList<String>() : values;
    }

    public IndexAxisValueFormatter(String[] values) {
        mValues = new ArrayList<>();
        if (values != null) {
            for (String v : values) {
                mValues.add(v);
            }
        }
    }

    /** The label at the value's index; empty between indices and outside the list. */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = Math.round(value);
        if (Math.abs(value - index) > 0.01f || index < 0 || index >= mValues.size()) {
            return "";
        }
        String label = mValues.get(index);
        return label == null ? "" : label;
    }
}
