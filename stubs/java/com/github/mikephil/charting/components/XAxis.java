// Stand-in for MPAndroidChart (not served): the horizontal axis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private boolean mAvoidFirstLastClipping = false;
    protected float mLabelRotationAngle = 0f;
    /** Label height in pixels, measured by the renderer. */
    public int mLabelHeight = 1;
    /** Labels of data built the older way (LineData(xVals, sets)): one per x index. */
    private List<String> mXVals;

    public XAxis() {
        mYOffset = Utils.convertDpToPixel(4f);
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public float getLabelRotationAngle() {
        return mLabelRotationAngle;
    }

    public void setLabelRotationAngle(float rotation) {
        mLabelRotationAngle = rotation;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        mAvoidFirstLastClipping = enabled;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return mAvoidFirstLastClipping;
    }

    /** Set by the chart from the data's x labels; null when the data has none. */
    public void setXValueLabels(List<String> xVals) {
        mXVals = xVals;
    }

    @Override
    public IAxisValueFormatter getValueFormatter() {
        if (mXVals != null && (mAxisValueFormatter == null
                || mAxisValueFormatter instanceof DefaultAxisValueFormatter)) {
            return new IndexAxisValueFormatter(mXVals);
        }
        return super.getValueFormatter();
    }
}
