/*
 * RecyclerView that gives one SuspendTouchListener first sight of press and release events before
 * normal interception.
 */
package com.ellelor.chronos.patient.weiget.suspend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import sticky.SuspendTouchListener;

public class SuspendRecyclerView extends RecyclerView {

    private SuspendTouchListener touchListener;

    public SuspendRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SuspendRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void addOnItemTouchListener(RecyclerView.OnItemTouchListener listener) {
        // Only the most recently added SuspendTouchListener is kept. Every listener, of that type
        // or not, is still registered with the base class.
        if (listener instanceof SuspendTouchListener) {
            this.touchListener = (SuspendTouchListener) listener;
        }
        super.addOnItemTouchListener(listener);
    }

    /**
     * 按下和抬起事件先交给悬浮监听处理，抬起被消费时拦截
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (touchListener != null) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchListener.onTouchDown(e);
                    break;
                case MotionEvent.ACTION_UP:
                    // When the listener consumes the release, returning true makes this view take
                    // the gesture, so children receive ACTION_CANCEL instead of a click. Otherwise
                    // the base class decides.
                    if (touchListener.onTouchUp(e)) {
                        return true;
                    }
            }
        }

        return super.onInterceptTouchEvent(e);
    }

}
