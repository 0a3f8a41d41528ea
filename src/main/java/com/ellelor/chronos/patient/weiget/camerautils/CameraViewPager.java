package com.ellelor.chronos.patient.weiget.camerautils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The camera screen's pager (take a photo / pick one): swiping between its pages can be switched
 * off with setNoScroll(true) while a shot is being taken or shown.
 */
public class CameraViewPager extends ViewPager {

    private boolean noScroll;

    public CameraViewPager(Context context) {
        super(context);
    }

    public CameraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public boolean isNoScroll() {
        return noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
