/*
 * Passes each vertical scroll-position change on to one optional listener, after the base
 * ScrollView has handled it; the listener gets the view itself and the new and previous x and y
 * offsets in pixels. Only the last listener set is kept, and setting null stops the calls.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动位置的 ScrollView（身高标尺用）。
 */
public class ListenerScrollView extends ScrollView {

    public interface OnScrollViewListener {
        void onScrollChanged(ListenerScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private OnScrollViewListener scrollViewListener;

    public ListenerScrollView(Context context) {
        super(context);
    }

    public ListenerScrollView(Context context, AttributeSet attrs) {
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
