// Stand-in for MPAndroidChart (not served): the entries and shape of one series of points.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class ScatterDataSet extends LineScatterCandleRadarDataSet<Entry> implements IScatterDataSet {

    /** Colour value meaning "no hole colour": the hole is left empty. */
    public static final int COLOR_NONE = 0x112233;

    private float mShapeSize = Utils.convertDpToPixel(15f);
    private ScatterChart.ScatterShape mShape = ScatterChart.ScatterShape.SQUARE;
    private float mScatterShapeHoleRadius = 0f;
    private int mScatterShapeHoleColor = COLOR_NONE;

    public ScatterDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** Size in dp. */
    public void setScatterShapeSize(float size) {
        mShapeSize = Utils.convertDpToPixel(size);
    }

    @Override
    public float getScatterShapeSize() {
        return mShapeSize;
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        mShape = shape;
    }

    @Override
    public ScatterChart.ScatterShape getScatterShape() {
        return mShape;
    }

    /** Radius of the hole in dp. */
    public void setScatterShapeHoleRadius(float radius) {
        mScatterShapeHoleRadius = Utils.convertDpToPixel(radius);
    }

    @Override
    public float getScatterShapeHoleRadius() {
        return mScatterShapeHoleRadius;
    }

    public void setScatterShapeHoleColor(int color) {
        mScatterShapeHoleColor = color;
    }

    @Override
    public int getScatterShapeHoleColor() {
        return mScatterShapeHoleColor;
    }
}
