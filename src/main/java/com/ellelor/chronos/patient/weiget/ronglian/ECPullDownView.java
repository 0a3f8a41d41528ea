/*
 * Watches the gesture in onInterceptTouchEvent without taking it: it records Y on down and decides
 * on up. A refresh needs four things: a downward move, either of the two refresh flags set, the
 * top listener reporting the list at its top, and a refresh listener. Both listeners are optional,
 * and a missing one just means no refresh.
 */
package com.ellelor.chronos.patient.weiget.ronglian;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 聊天列表的下拉容器：列表在顶部时向下拉，通知刷新（加载更早的消息）。
 */
public class ECPullDownView extends FrameLayout {

    private boolean top_view_initialize = false;
    private boolean close_top_allow_refresh = true;
    private boolean has_bottom_view_without_scroll = true;
    private OnRefreshAdapterDataListener refresh_listener;
    private OnListViewTopListener top_listener;
    private OnListViewBottomListener bottom_listener;
    /**
     * Y of the last ACTION_DOWN, compared against the Y at ACTION_UP.
     */
    private float down_y;

    public ECPullDownView(Context context) {
        super(context);
    }

    public ECPullDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 顶部加载视图是否已就绪（就绪后下拉才会刷新） */
    public void setTopViewInitialize(boolean initialize) {
        this.top_view_initialize = initialize;
    }

    /** 顶部视图关闭时是否仍允许刷新 */
    public void setIsCloseTopAllowRefersh(boolean allow) {
        this.close_top_allow_refresh = allow;
    }

    /** 列表不滚动时是否显示底部视图 */
    public void setHasbottomViewWithoutscroll(boolean has) {
        this.has_bottom_view_without_scroll = has;
    }

    public void setOnRefreshAdapterDataListener(OnRefreshAdapterDataListener listener) {
        this.refresh_listener = listener;
    }

    public void setOnListViewTopListener(OnListViewTopListener listener) {
        this.top_listener = listener;
    }

    public void setOnListViewBottomListener(OnListViewBottomListener listener) {
        this.bottom_listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                down_y = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // 列表已在顶部并向下拉：刷新
                boolean pulled_down = ev.getY() > down_y;
                // close_top_allow_refresh is true by default, so a refresh is allowed even before
                // setTopViewInitialize(true). Only both false blocks it.
                boolean can_refresh = top_view_initialize || close_top_allow_refresh;
                if (pulled_down && can_refresh && top_listener != null && top_listener.getIsListViewToTop()
                        && refresh_listener != null) {
                    refresh_listener.refreshData();
                }
                break;
            default:
                break;
        }
        // Returns the superclass's answer, so child views keep getting the gesture while this view
        // only watches it.
        return super.onInterceptTouchEvent(ev);
    }
}
