/*
 * A ScrollView that records, on each over-scroll, whether scrolling was clamped at the top edge or
 * at the far end, keeping two flags that are never both true.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SmartScrollView extends ScrollView  {

    /** 滚动监听接口 */
    public interface OnScanScrollChangedListener
    {

    }

    /**
     * Starts as if clamped at the top, before any over-scroll has been reported.
     */
    private boolean overScrolledTop = true, overScrolledBottom = false;

    public SmartScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    private void updateScrollState() {
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // A clamp at scrollY 0 means the top edge was hit; at any other scrollY a clamp can only
        // be at the bottom limit.
        if (0 == scrollY)
        {
            overScrolledTop = clampedY;
            overScrolledBottom = false;
        }
        else
        {
            overScrolledTop = false;
            overScrolledBottom = clampedY;
        }
        updateScrollState();
    }

    public void setScanScrollChangedListener(OnScanScrollChangedListener listener)
    {
    }

}
