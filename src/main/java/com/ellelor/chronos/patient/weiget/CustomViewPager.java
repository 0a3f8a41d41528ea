/*
 * A ViewPager that records where each touch went down and compares the lift point with it; every
 * event is still dispatched to ViewPager unchanged.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 记录按下和抬起位置的ViewPager
 */
public class CustomViewPager extends ViewPager {

    private float downX = 0.0f;
    private float downY = 0.0f;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            downX = ev.getX();
            downY = ev.getY();
        }else if(ev.getAction() == MotionEvent.ACTION_UP){
            float upX = ev.getX();
            float upY = ev.getY();

            // For a press at (100, 200) lifted at (105, 215), the y gap is 15 px, past the 10 px
            // limit.
            if (Math.abs(upX - downX) > 10 || Math.abs(upY - downY) > 10){
                return super.dispatchTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
