/*
 * Lays out its children in a vertical stack and scrolls itself between 0 and the amount by which
 * their total height exceeds its own, coordinating that scroll with a NestedScrollingWebView and a
 * RecyclerView found among its descendants. Touches outside those two children are intercepted and
 * dragged directly in onTouchEvent. Touches on them reach the children, which report scrolls and
 * flings through the NestedScrollingParent2 callbacks, where the parent consumes distance or
 * starts its own fling. Flings run on one OverScroller stepped in computeScroll, and flingState
 * decides whether the parent moves and when leftover velocity goes to the RecyclerView or the web
 * view. ACTION_DOWN resets the per-gesture flags and stops running scrolls.
 */
package com.ellelor.chronos.patient.base.widget.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于处理WebView嵌套滚动WebView 、WebView嵌套滚动RecyclerView等情况， 需要保证WebView在RecyclerView上面才能解决滑动冲突问题
 */

public class NestedScrollingWebViewParent extends ViewGroup implements NestedScrollingParent2 {

    private NestedScrollingParentHelper scrollingHelper = new NestedScrollingParentHelper(this);

    /**
     * Drives every parent fling; it is set to null on detach and recreated on attach.
     */
    private OverScroller scroller = new OverScroller(getContext());
    /**
     * Collects only ACTION_MOVE events; it is recycled after a fling is computed and obtained
     * again on the next dispatched event.
     */
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity = 0;
    private int lastTouchY;
    private int lastInterceptY;
    private int touchSlop;
    private NestedScrollingWebView webView;
    private RecyclerView recyclerView;
    /**
     * Recomputed on each layout as total child height minus this view's height; scrollTo clamps
     * every scroll to it.
     */
    private int maxScrollY;
    private int screenWidth;

    /**
     * Chosen by the caller before flingParent: 0 moves the parent then hands off to the
     * RecyclerView at the bottom, 1 moves the parent then hands off to the web view at the top, 2
     * leaves the parent still and hands off to the web view once scrollY is 0.
     */
    private int flingState;
    /**
     * Limits each hand-off of fling velocity to a child to one per gesture; cleared on
     * ACTION_DOWN.
     */
    private boolean flingDispatched;
    /**
     * Set when the RecyclerView flings upward so a state-0 parent fling stops moving the parent
     * until the next ACTION_DOWN.
     */
    private boolean blockParentScroll;


    public NestedScrollingWebViewParent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollingWebViewParent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        touchSlop = viewConfiguration.getScaledTouchSlop();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    private boolean isWebViewAtEnd() {
        if (webView != null) {
            return webView.isAtEnd();
        }
        return false;
    }

    /**
     * Runs on ACTION_DOWN when the parent is partly scrolled and the web view is at its end. With
     * a height of 1000 and scrollY 300, 300 > 250 so the web view is expanded; at scrollY 200 the
     * parent snaps back to 0.
     */
    private void settleScroll() {
        if (isScrollInRange() && isWebViewAtEnd()) {
            if (getScrollY() > (getMeasuredHeight() / 4)) {
                expandWebView();
            } else {
                scrollTo(0, 0);
            }
        }
    }

    /**
     * Depth-first search that keeps the first RecyclerView found. The early return also ends
     * deeper recursive calls once a match is stored, because break only leaves the current loop
     * level.
     */
    private void findRecyclerView(ViewGroup viewGroup) {
        if (recyclerView != null) {
            return;
        }

        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof RecyclerView) {
                recyclerView = (RecyclerView) childAt;
                break;
            } else if (childAt instanceof ViewGroup) {
                findRecyclerView((ViewGroup) childAt);
            }
        }
    }

    /**
     * Same depth-first search as findRecyclerView, keeping the first NestedScrollingWebView; the
     * cached field makes later calls return at once until detach clears it.
     */
    private void findWebView(ViewGroup viewGroup) {
        if (webView != null) {
            return;
        }

        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof NestedScrollingWebView) {
                webView = (NestedScrollingWebView) childAt;
                break;
            } else if (childAt instanceof ViewGroup) {
                findWebView((ViewGroup) childAt);
            }
        }
    }

    private void flingParent(float velocityY) {
        // Bounds are left open so the fling is limited only by scrollTo, which clamps each step to
        // the range 0 to maxScrollY; invalidate makes the system call computeScroll.
        scroller.fling(0, getScrollY(), 0, (int) velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        invalidate();
    }

    private void flingRecyclerView(int vel) {
        if (recyclerView != null) {
            recyclerView.fling(0,vel);
        }
    }

    private void flingWebView(int vel) {
        if (webView != null) {
            webView.flingScroll(0, vel);
        }
    }

    private int getMaxScrollY() {
        return maxScrollY;
    }

    /**
     * scrollingHelper is set to null on detach, so it is created again lazily when a view is
     * reattached.
     */
    private NestedScrollingParentHelper getNestedScrollingHelper() {
        if (scrollingHelper == null) {
            //创建NestedScrollingHelper
            scrollingHelper = new NestedScrollingParentHelper(this);
        }
        return scrollingHelper;
    }

    private boolean isScrollInRange() {
        // True only strictly between the ends, so a parent at 0 or fully scrolled counts as out of
        // range.
        return getScrollY() > 0 && getScrollY() < getMaxScrollY();
    }

    /**
     * Compares raw screen coordinates with each child's on-screen position, so the result matches
     * getRawX and getRawY from the event rather than view-local coordinates.
     */
    private boolean isTouchOnChild(int x, int y) {
        List list = new ArrayList<>();
        if (webView != null) {
            list.add(webView);
        }
        if (recyclerView != null) {
            list.add(recyclerView);
        }
        for (View view : (List<View>) list) {
            // Hidden or gone children never count as hit. The bounds checks
            // below include their edges.
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getMeasuredWidth();
            int bottom = top + view.getMeasuredHeight();
            if (y < top || y > bottom) {
                continue;
            }
            if (x < left || x > right) {
                continue;
            }
            return true;
        }

        return false;
    }

    /**
     * Called on ACTION_DOWN so a finger on the screen halts both the parent fling and any
     * RecyclerView fling before a new gesture starts.
     */
    private void stopScrolling() {
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        if (recyclerView != null) {
            recyclerView.stopScroll();
        }
    }

    private void expandWebView() {
        if (webView != null) {
            webView.scrollToEnd();
        }
    }

    @Override
    public void computeScroll() {
        // Each frame advances the scroller while it is still running and applies the step
        // according to flingState; invalidate keeps frames coming.
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            switch (flingState) {
                case 0:
                    if (!blockParentScroll) {
                        scrollTo(0, y);
                        invalidate();
                        // When an upward parent fling reaches the bottom of its range, the
                        // scroller's remaining speed continues in the RecyclerView.
                        if (getScrollY() == getMaxScrollY()) {
                            if (!flingDispatched) {
                                flingDispatched = true;
                                flingRecyclerView((int) scroller.getCurrVelocity());
                            }
                        }
                    }
                    break;
                case 1:
                    scrollTo(0, y);
                    invalidate();
                    // A downward parent fling that reaches the top passes its remaining speed to
                    // the web view, negated to scroll it down.
                    if (y <= 0) {
                        if (!flingDispatched) {
                            flingDispatched = true;
                            flingWebView((int) -scroller.getCurrVelocity());
                        }
                    }
                    break;
                case 2:
                    // The parent is not moved in this state; it keeps requesting frames until its
                    // scroll reaches 0, then flings the web view down once.
                    if (getScrollY() != 0) {
                        invalidate();
                        break;
                    }
                    if (!flingDispatched) {
                        flingDispatched = true;
                        flingWebView((int) -scroller.getCurrVelocity());
                    }
                    break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int pointerCount = ev.getPointerCount();
        // Multi-pointer events are consumed without reaching children or the tracker, which
        // disables pinch and multi-finger drags inside this view.
        if (pointerCount > 1) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                flingDispatched = false;
                blockParentScroll = false;
                velocityTracker.clear();
                stopScrolling();
                // Settling runs after the stop so a parent left midway is moved to an end before
                // the new gesture.
                settleScroll();
                break;
            case MotionEvent.ACTION_MOVE:
                velocityTracker.addMovement(ev);
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:

            case MotionEvent.ACTION_UP:
                // A release only starts a parent fling when the parent is stopped midway;
                // otherwise the children fling on their own.
                if (isScrollInRange()) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    // Velocity is in pixels per second capped at the system maximum, and negated
                    // so a finger moving up gives a positive value, which selects state 0, while
                    // zero or negative selects state 1.
                    int fling = (int) -velocityTracker.getYVelocity();
                    flingState = fling > 0 ? 0 : 1;
                    velocityTracker.recycle();
                    velocityTracker = null;
                    flingParent(fling);
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("LongLogTag")
    @Override
    public int getNestedScrollAxes() {
        int scrollAxes = getNestedScrollingHelper().getNestedScrollAxes();
        return scrollAxes;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (scroller == null) {
            scroller = new OverScroller(getContext());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scroller != null) {
            scroller.abortAnimation();
            scroller = null;
        }
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        recyclerView = null;
        webView = null;
        scrollingHelper = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting here sends the rest of the gesture to onTouchEvent; this only happens for
        // drags beyond touch slop that are outside both tracked children, so drags on them still
        // go to the children.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastInterceptY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int y = (int) ev.getY();
                int diff = Math.abs(y - lastInterceptY);
                boolean touchOnChild = isTouchOnChild((int) ev.getRawX(), (int) ev.getRawY());
                if (diff > touchSlop && !touchOnChild) {
                    lastInterceptY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return false;
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed from the top-left corner at their measured sizes with no padding,
        // one below the other.
        int childTotalHeight = 0;
        maxScrollY = 0;
        int childLeft = 0;
        int childTop = childTotalHeight;
        int childBottom;
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View childView = getChildAt(i);
            int childRight = childLeft + childView.getMeasuredWidth();
            childBottom = childTop + childView.getMeasuredHeight();
            childView.layout(childLeft, childTop, childRight, childBottom);
            int childHeight = childView.getMeasuredHeight();
            String tag = new StringBuilder().
                    append("childHeight = ")
                    .append(childHeight)
                    .toString();
            childTop = childBottom;
            childTotalHeight += childHeight;


        }
        // With a 1000 px web view and 1000 px RecyclerView in a 1000 px parent, maxScrollY is
        // 1000. If the children are shorter than the parent it becomes negative, and scrollTo then
        // clamps every scroll to 0.
        maxScrollY = childTotalHeight - getMeasuredHeight();
        StringBuilder builder = new StringBuilder().
                append("mMaxScrollY = ")
                .append(maxScrollY)
                .append(" getMeasuredHeight() = ")
                .append(getMeasuredHeight())
                .append("  childTotalHeight  = ")
                .append(childTotalHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Height always comes from the spec size, while width falls back to the screen width
        // unless the parent is given an exact width.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthSize = screenWidth;
        }
        int mPaddLeft = getPaddingLeft();
        int mPaddRight = getPaddingRight();
        int mPaddTop = getPaddingTop();
        int mPaddBottom = getPaddingBottom();

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Children get this view's own specs minus padding, so a child with MATCH_PARENT
            // height fills the visible height, not the scrollable height.
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, mPaddLeft + mPaddRight, layoutParams.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightMeasureSpec, mPaddTop + mPaddBottom, layoutParams.height);
            child.measure(childWidthSpec, childHeightSpec);
        }
        //设置MeasureDimension
        setMeasuredDimension(widthSize, heightSize);

        // Children are looked up after measuring; the cached results stay until detach.
        findWebView(this);
        findRecyclerView(this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        String tag = new StringBuilder().
                append("onNestedFling = ")
                .append(velocityY)
                .append("  ")
                .append(target)
                .toString();
        // Returning false leaves post-fling velocity to the child.
        return false;
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        String tag = new StringBuilder().
                append("onNestedPreFling = ")
                .append(velocityY)
                .append("  ")
                .append(target)
                .append(getScrollY() >= getMaxScrollY())
                .toString();
        // Every web view fling also flings the parent in state 0. Returning false below lets the
        // child fling as well, so both move together.
        if (target instanceof NestedScrollingWebView) {

            flingState = 0;
            flingParent(velocityY);
        } else if (target instanceof RecyclerView && velocityY < 0 && getScrollY() >= getMaxScrollY()) {

            flingState = 2;
            flingParent((int) velocityY);
        } else if (target instanceof RecyclerView && velocityY > 0) {

            blockParentScroll = true;
        }
        return false;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @Nullable int[] consumed, int type) {

        String tag = new StringBuilder().
                append("onNestedPreScroll = ")
                .append(dy)
                .append("  ")
                .append(target)
                .toString();
        // This local holds the negation of isWebViewAtEnd(), so it is true while the web view has
        // not reached its end.
        boolean isWebViewAtEnd = !isWebViewAtEnd();
        // Upward scrolls are taken by the parent before the child while the web view is not at its
        // end and the parent has room left; downward scrolls are taken while the parent is midway.
        // In both cases the whole dy is reported as consumed.
        if (dy > 0 && isWebViewAtEnd && getScrollY() < getMaxScrollY()) {
            scrollBy(0, dy);
            if (consumed != null) {
                consumed[1] = dy;
            }
        } else if (dy < 0 && isScrollInRange()) {
            scrollBy(0, dy);
            if (consumed != null) {
                consumed[1] = dy;
            }
        }
        // The local is false here when the web view is at its end, so a parent left midway then
        // scrolls the web view to its end.
        if (isScrollInRange() && !isWebViewAtEnd) {
            expandWebView();
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {

        String tag = new StringBuilder().
                append("onNestedScroll = ")
                .append(dyUnconsumed)
                .append("  ")
                .append(isScrollInRange())
                .toString();

        // Only leftover downward movement, after the child has reached its top, scrolls the parent
        // back toward 0; leftover upward movement is ignored.
        if (dyUnconsumed < 0) {
            scrollBy(0, dyUnconsumed);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
        String tag = new StringBuilder().
                append("onNestedScrollAccepted = ")
                .append(child)
                .append("  ")
                .append(target)
                .toString();
        getNestedScrollingHelper().onNestedScrollAccepted(child, target, axes, type);
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        String tag = new StringBuilder().
                append("onScrollChanged ")
                .append(" getScrollY() = ")
                .append(getScrollY())
                .toString();
    }

    @SuppressLint("LongLogTag")
    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        String tag = new StringBuilder().
                append("onStartNestedScroll axes ")
                .append(axes)
                .append("   type=")
                .append(type)
                .append("  ")
                .append(child)
                .append("  ")
                .append(target)
                .toString();
        // Any vertical nested scroll is accepted, both touch and fling types, so the callbacks
        // above see every vertical child scroll.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
        String tag = new StringBuilder().
                append("onStopNestedScroll = ")
                .append(type)
                .append("  ")
                .append(target)
                .toString();
        getNestedScrollingHelper().onStopNestedScroll(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // lastTouchY 0 is treated as unset, so the first move after an intercept only
                // records the position.
                if (lastTouchY == 0) {
                    lastTouchY = (int) ev.getY();
                    break;
                }
                int currY = (int) ev.getY();
                int offset = currY - lastTouchY;
                lastTouchY = currY;
                // A finger moving down by 20 px gives offset 20 and scrolls the parent by -20,
                // toward its top; scrollBy goes through the clamping scrollTo.
                scrollBy(0, -offset);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                lastTouchY = 0;
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) ev.getY();
                break;
            default:
                break;
        }
        // Always consuming keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamps to the upper bound first, then to 0, so a negative maxScrollY still ends at 0.
        if (y > getMaxScrollY()) {
            y = getMaxScrollY();
        }
        if (y < 0) {
            y = 0;
        }
        super.scrollTo(x, y);
    }
}
