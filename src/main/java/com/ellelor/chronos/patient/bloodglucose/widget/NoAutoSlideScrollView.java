/*
 * A ScrollView that does not scroll on its own to reveal a focused child or a requested rectangle,
 * because the scroll delta it computes for that is always zero.
 */
package com.ellelor.chronos.patient.bloodglucose.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NoAutoSlideScrollView extends ScrollView {

    public NoAutoSlideScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoAutoSlideScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    public ScrollListener getListener() {
        return null;
    }

    public void setListener(ScrollListener scrollListener) {
    }

    /**
     * ScrollView uses this delta when a child gains focus or asks for a rectangle to be shown,
     * such as a text field getting focus; returning 0 leaves the scroll position where it is.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public interface ScrollListener{
    }
}
