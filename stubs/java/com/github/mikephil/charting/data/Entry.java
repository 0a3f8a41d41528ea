// Stand-in for MPAndroidChart (not served): one point of a chart, x and y.
package com.github.mikephil.charting.data;

/**
 * Entry(x, y) is the current form. Entry(value, xIndex) with an int index is the older form: the
 * value is y and the index is x, read back through getVal() and getXIndex().
 */
public class Entry extends BaseEntry {

    private float x = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    /** Older form: the value at an x index. */
    public Entry(float val, int xIndex) {
        super(val);
        this.x = xIndex;
    }

    /** Older form: the value at an x index, with an object attached. */
    public Entry(float val, int xIndex, Object data) {
        super(val, data);
        this.x = xIndex;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    /** Older name of getY. */
    public float getVal() {
        return getY();
    }

    /** Older name of setY. */
    public void setVal(float val) {
        setY(val);
    }

    /** Older form: the x index of the value. */
    public int getXIndex() {
        return Math.round(x);
    }

    public Entry copy() {
        return new Entry(x, getY(), getData());
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
