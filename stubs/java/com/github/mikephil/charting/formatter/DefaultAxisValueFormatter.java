// Stand-in for MPAndroidChart (not served): axis labels with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

public class DefaultAxisValueFormatter implements IAxisValueFormatter {

    private final int digits;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = Math.max(0, digits);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // Unlike the library, this stub does no thousands grouping: 1234 gives 1234, not 1,234.
        if (digits == 0) {
            return String.valueOf(Math.round(value));
        }
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    public int getDecimalDigits() {
        return digits;
    }
}
