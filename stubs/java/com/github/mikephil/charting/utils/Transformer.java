// Stand-in for MPAndroidChart (not served): turns data values into pixels and back.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Values are mapped in three steps: the value matrix puts the axis ranges onto the content size
 * (y upwards), the view port's touch matrix zooms and pans, the offset matrix moves the result to
 * the content rectangle's place in the chart.
 */
public class Transformer {

    protected final Matrix mMatrixValueToPx = new Matrix();
    protected final Matrix mMatrixOffset = new Matrix();
    protected ViewPortHandler mViewPortHandler;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float scaleX = deltaX == 0f ? 1f : mViewPortHandler.contentWidth() / deltaX;
        float scaleY = deltaY == 0f ? 1f : mViewPortHandler.contentHeight() / deltaY;
        if (Float.isInfinite(scaleX) || Float.isNaN(scaleX)) {
            scaleX = 0f;
        }
        if (Float.isInfinite(scaleY) || Float.isNaN(scaleY)) {
            scaleY = 0f;
        }
        mMatrixValueToPx.reset();
        mMatrixValueToPx.postTranslate(-xChartMin, -(yChartMin + deltaY));
        mMatrixValueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        mMatrixOffset.reset();
        if (inverted) {
            mMatrixOffset.postScale(1f, -1f);
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(),
                    mViewPortHandler.offsetTop() + mViewPortHandler.contentHeight());
        } else {
            mMatrixOffset.postTranslate(mViewPortHandler.offsetLeft(), mViewPortHandler.offsetTop());
        }
    }

    /** The whole value-to-pixel mapping as one matrix. */
    public Matrix getValueToPixelMatrix() {
        Matrix m = new Matrix(mMatrixValueToPx);
        m.postConcat(mViewPortHandler.getMatrixTouch());
        m.postConcat(mMatrixOffset);
        return m;
    }

    public Matrix getPixelToValueMatrix() {
        Matrix inverse = new Matrix();
        getValueToPixelMatrix().invert(inverse);
        return inverse;
    }

    /** Maps x, y pairs of values to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        getValueToPixelMatrix().mapPoints(pts);
    }

    public void pathValueToPixel(Path path) {
        path.transform(getValueToPixelMatrix());
    }

    public void rectValueToPixel(RectF r) {
        getValueToPixelMatrix().mapRect(r);
    }

    /** Maps x, y pairs of pixels to values in place. */
    public void pixelsToValue(float[] pixels) {
        getPixelToValueMatrix().mapPoints(pixels);
    }

    public MPPointF getPixelForValues(float x, float y) {
        float[] p = {x, y};
        pointValuesToPixel(p);
        return new MPPointF(p[0], p[1]);
    }

    public MPPointF getValuesByTouchPoint(float x, float y) {
        float[] p = {x, y};
        pixelsToValue(p);
        return new MPPointF(p[0], p[1]);
    }
}
