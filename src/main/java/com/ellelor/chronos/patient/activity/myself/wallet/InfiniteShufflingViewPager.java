/*
 * Keeps this pager from fighting a horizontally scrolling parent over swipes. Every event first
 * asks the parent not to intercept. On each move, the drag measured from the down point decides
 * whether to hand the gesture back: this happens when the drag is mostly vertical, or when it
 * pushes past the first or last page. Interception errors from the base pager are swallowed, and a
 * flag can freeze scrolling.
 */
package com.ellelor.chronos.patient.activity.myself.wallet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 根据手指的滚动方向设置viewpager不分ParentViewpager的拦截，解决轮播图和viewpager同时使用时左右冲突的问题
 */
public class InfiniteShufflingViewPager extends ViewPager {

    /**
     * Where the gesture went down, in whole pixels; each move is measured from here, not from the
     * previous move.
     */
    private int downX;
    private int downY;
    private boolean scrollEnabled = true;

    public InfiniteShufflingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 在父控件里面强制将拦截事件阉割掉
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int disX = moveX - downX;
                int disY = moveY - downY;
                // Example: down at (100, 200) and move to (130, 210) give disX 30 and disY 10, so
                // the drag counts as horizontal; a tie goes to the parent.
                if (Math.abs(disX) > Math.abs(disY)) {
                    // viewpager是在水平方向上滑动 根据手指拖动的方向和当前条目来显示是否需要将拦截事件重新交给父控件处理
                    int currentItem = getCurrentItem();
                    // Only a rightward drag on page 0, or a leftward drag on the last page,
                    // returns the gesture to the parent.
                    if (disX > 0) {
                        // 手指向右滚动相当于看上一个图片
                        if (currentItem == 0) {
                            // 交给父类处理
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    } else {
                        // 手指向左滚动相当于看下一个图片
                        if (currentItem == getAdapter().getCount() - 1) {
                            // 交给父类处理
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                } else {
                    // 交给父类处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // An IllegalArgumentException from the base pager is treated as "not intercepted".
        return false;
    }

    @Override
    public void scrollTo(int x, int y) {
        // With scrolling off, every scroll request is dropped, including those from page changes.
        if (scrollEnabled) {
            super.scrollTo(x, y);
        }
    }

    /**
     * 设置是否可以滚动
     */
    public void setCanScroll(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
