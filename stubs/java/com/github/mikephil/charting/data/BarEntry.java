// Stand-in for MPAndroidChart (not served): one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    /** Older form: the bar's value at an x index. */
    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    @Override
    public BarEntry copy() {
        return new BarEntry(getX(), getY(), getData());
    }
}
