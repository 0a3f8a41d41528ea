/*
 * A RecyclerView that hosts a WebView, given through setWeb_view, and shares vertical drags with
 * it. onInterceptTouchEvent leaves move events to the WebView until isWebViewAtBottom reports its
 * page scrolled to the end. After that, upward drags go to the base class, and downward drags do
 * too unless getScrollYDistance shows the list already at its top. lastTouchY, refreshed on every
 * down and move, gives the drag direction.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleWebView extends RecyclerView {

    /**
     * While null, every move is left to the children because the at-bottom check is skipped.
     */
    private WebView web_view = null;
    private int height_web = 500;
    /**
     * Y of the last down or move seen by onInterceptTouchEvent, compared with the next move.
     */
    private float lastTouchY = 0;

    public RecycleWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getHeight_web() {
        return height_web;
    }


    public void setHeight_web(int height_web) {
        this.height_web = height_web;
    }

    public WebView getWeb_view() {
        return web_view;
    }

    private float touchDownY; // 记录触摸事件的 Y 坐标

    public void setWeb_view(WebView web_view) {
        this.web_view = web_view;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            if (web_view != null && isWebViewAtBottom()) {
                // WebView 已经滚动到最底部，允许 RecyclerView 处理滑动事件
                if (e.getY() - lastTouchY <= 0) {
                    // 手指向上滑动
                    lastTouchY = e.getY();
                    // A move with no change in y counts as upward here; the base class then
                    // decides from its own drag state whether to take the gesture.
                    return super.onInterceptTouchEvent(e);
                } else {
                    // 手指向下滑动
                    lastTouchY = e.getY();
                    // RecyclerView 已在顶部时不拦截触摸事件
                    if (getScrollYDistance() == 0) {
                        return false;
                    }
                    return super.onInterceptTouchEvent(e);
                }
            } else {
                // WebView 没有滚动到最底部，不拦截，交给 WebView 处理
                return false;
            }
        } else if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastTouchY = e.getY();
            // 记录触摸事件的位置
            if ( web_view != null && (web_view == null || !isWebViewAtBottom())){
                touchDownY = e.getY();
            } else {
                touchDownY = -1;
            }
        }
        // Down events and all other actions reach the base class so RecyclerView records the
        // gesture start it needs for later moves.
        return super.onInterceptTouchEvent(e);

    }

    /**
     * Estimates the list's scroll offset as the first visible position times that item's height,
     * minus its top; this matches the real offset only when the items above share that height.
     * E.g. position 2, height 300, top -50 gives 650. Needs a LinearLayoutManager and at least one
     * visible child.
     */
    private int getScrollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisibleChildView.getMeasuredHeight();
        return (position) * itemHeight - firstVisibleChildView.getTop();
    }

    /**
     * Scales the page's content height to pixels with getScale, then treats the page as at its end
     * when the visible bottom (view height plus scrollY) is within 5 px of it. E.g. content 1000
     * at scale 2 is 2000, and an 800 px view at scrollY 1197 gives delta 3, so true. web_view must
     * be non-null.
     */
    public boolean isWebViewAtBottom() {
        int height = (int) Math.floor(web_view.getContentHeight() * web_view.getScale());

        int webViewHeight = web_view.getHeight();

        int scrollY = web_view.getScrollY();
        int delta = height - (webViewHeight + scrollY);
        return delta <= 5 && delta >= -5;
    }

}
