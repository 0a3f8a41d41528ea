package com.ellelor.chronos.patient.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView inside a list row: it is measured at the height of all its rows, and a touch on the
 * empty part of the grid (no cell under it) is passed on to the row instead of being eaten.
 */
public class TouchyGridView extends GridView {

    public TouchyGridView(Context context) {
        super(context);
    }

    public TouchyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
