// Stand-in for MPAndroidChart (not served): drawn values with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

public class DefaultValueFormatter implements IValueFormatter {

    private final int digits;

    public DefaultValueFormatter(int digits) {
        this.digits = Math.max(0, digits);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // Unlike the library, this stub does no thousands grouping: 1234 gives 1234.00, not
        // 1,234.00.
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    public int getDecimalDigits() {
        return digits;
    }
}
