/*
 * A ScrollView that passes each vertical scroll change to at most one listener, set through
 * setOnScrollChangedListener; horizontal movement is not reported.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ClassName: ObservableScrollView
 * Description: [ 在滚动过程中能够发出回调的ScrollView ]
 */
public class ObservableScrollView extends ScrollView
{
    /** 滚动监听接口 */
    public interface OnScrollChangedListener
    {
        /**
         * @param scrollY ScrollView在Y轴上滑动的距离
         */
        void onScrolled(int scrollY);
    }
    private OnScrollChangedListener scrollListener;
    public ObservableScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onScrollChanged(int l, int oldY, int oldl, int oldOldY)
    {
        super.onScrollChanged(l, oldY, oldl, oldOldY);
        if (null != scrollListener)
        {
            // The second framework argument, named oldY here, carries the new vertical scroll
            // offset in pixels, so the listener gets the current position and not a delta; with no
            // listener set the change is simply dropped.
            scrollListener.onScrolled(oldY);
        }
    }
    /** 设置滑动监听 */
    public void setOnScrollChangedListener(OnScrollChangedListener scrollListener)
    {
        // Replaces any earlier listener; passing null stops the callbacks.
        this.scrollListener = scrollListener;
    }
}
