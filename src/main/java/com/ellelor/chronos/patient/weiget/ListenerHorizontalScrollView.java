/*
 * Passes each horizontal scroll-position change on to one optional listener, after the base
 * HorizontalScrollView has handled it; the listener gets the view itself and the new and previous
 * x and y offsets in pixels. Only the last listener set is kept, and setting null stops the calls.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可监听滚动位置的 HorizontalScrollView（体重标尺用）。
 */
public class ListenerHorizontalScrollView extends HorizontalScrollView {

    public interface OnScrollViewListener {
        void onScrollChanged(ListenerHorizontalScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private OnScrollViewListener scrollViewListener;

    public ListenerHorizontalScrollView(Context context) {
        super(context);
    }

    public ListenerHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangedListener(OnScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    /**
     * Runs on every change of the scroll offset, whether from a drag, a fling or a scrollTo call
     * by code.
     */
    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
