// Stand-in for MPAndroidChart (not served): the chart's content area and its zoom/pan state.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the rectangle the data is drawn in (the chart size minus the offsets for axes, legend and
 * extra space) and the touch matrix, which scales and moves the content inside that rectangle.
 * The touch matrix works in content-local pixels (0,0 at the content's top-left corner).
 */
public class ViewPortHandler {

    protected final Matrix mMatrixTouch = new Matrix();
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX = 0f;
    private float mTransY = 0f;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // The library sets the content rectangle from the offsets alone and leaves the touch
        // matrix alone. This stub does two more things: it stops right and bottom from passing
        // left and top, and it re-limits the touch matrix to the new size.
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return new MPPointF(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getSmallestContentExtension() {
        return Math.min(mContentRect.width(), mContentRect.height());
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    /** A copy of the touch matrix zoomed by the factors around the view point (x, y). */
    public Matrix zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mMatrixTouch);
        // The library scales around x and y as given. This stub first moves the pivot into
        // content-local pixels by subtracting the content's left and top.
        m.postScale(scaleX, scaleY, x - mContentRect.left, y - mContentRect.top);
        return m;
    }

    /** A copy of the touch matrix moved by dx, dy pixels. */
    public Matrix translate(float dx, float dy) {
        Matrix m = new Matrix(mMatrixTouch);
        m.postTranslate(dx, dy);
        return m;
    }

    public Matrix fitScreen() {
        // The library resets both minimum scales to 1 and returns the touch matrix with scale 1
        // and no move. This stub keeps a minimum X scale above 1, leaves the Y minimum as it was,
        // and returns a plain identity matrix.
        mMinScaleX = Math.max(1f, mMinScaleX);
        Matrix m = new Matrix();
        return m;
    }

    /** Takes the matrix as the new touch matrix (kept within the limits) and redraws the chart. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        limitTransAndScale(mMatrixTouch, mContentRect);
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        newMatrix.set(mMatrixTouch);
        return newMatrix;
    }

    /** Keeps the scale between its limits and the content from being moved past its edges. */
    public void limitTransAndScale(Matrix matrix, RectF content) {
        float[] v = new float[9];
        matrix.getValues(v);
        mScaleX = Math.min(Math.max(mMinScaleX, v[Matrix.MSCALE_X]), mMaxScaleX);
        mScaleY = Math.min(Math.max(mMinScaleY, v[Matrix.MSCALE_Y]), mMaxScaleY);
        float width = content != null ? content.width() : 0f;
        float height = content != null ? content.height() : 0f;
        float minTransX = -width * (mScaleX - 1f);
        float minTransY = -height * (mScaleY - 1f);
        mTransX = Math.max(Math.min(v[Matrix.MTRANS_X], 0f), minTransX);
        mTransY = Math.max(Math.min(v[Matrix.MTRANS_Y], 0f), minTransY);
        v[Matrix.MSCALE_X] = mScaleX;
        v[Matrix.MSCALE_Y] = mScaleY;
        v[Matrix.MTRANS_X] = mTransX;
        v[Matrix.MTRANS_Y] = mTransY;
        v[Matrix.MSKEW_X] = 0f;
        v[Matrix.MSKEW_Y] = 0f;
        matrix.setValues(v);
    }

    public void setMinimumScaleX(float xScale) {
        mMinScaleX = Math.max(1f, xScale);
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMaximumScaleX(float xScale) {
        mMaxScaleX = xScale <= 0f ? Float.MAX_VALUE : xScale;
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        mMinScaleX = Math.max(1f, minScaleX);
        mMaxScaleX = maxScaleX <= 0f ? Float.MAX_VALUE : maxScaleX;
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    public float getMinScaleX() {
        return mMinScaleX;
    }

    public float getMaxScaleX() {
        return mMaxScaleX;
    }

    public boolean isFullyZoomedOut() {
        return isFullyZoomedOutX() && isFullyZoomedOutY();
    }

    public boolean isFullyZoomedOutX() {
        return mScaleX <= mMinScaleX && mScaleX <= 1f;
    }

    public boolean isFullyZoomedOutY() {
        return mScaleY <= mMinScaleY && mScaleY <= 1f;
    }

    public boolean canZoomInMoreX() {
        return mScaleX < mMaxScaleX;
    }

    public boolean canZoomOutMoreX() {
        return mScaleX > mMinScaleX;
    }

    public boolean hasNoDragOffset() {
        return mTransX == 0f && mTransY == 0f;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return mContentRect.right >= x - 1f;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y + 1f;
    }

    public boolean isInBoundsBottom(float y) {
        return mContentRect.bottom >= y - 1f;
    }
}
