/*
 * LinearLayoutManager that pages its RecyclerView one item at a time with a PagerSnapHelper and
 * reports paging events to an OnViewPagerListener. Each scroll call records its delta in scrollDy,
 * and when a child is attached, that delta's sign picks the direction flag sent with
 * onPageRelease. Scroll-state changes look up the snapped view and report selection, dragging and
 * settling positions; selection also flags when the list is near its end. The snap helper and
 * child listener are wired up only once the manager is attached to a RecyclerView.
 */
package com.ellelor.chronos.shortvideo.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.OnViewPagerListener;

public class ViewPagerLayoutManager extends LinearLayoutManager {
    private RecyclerView recyclerView;
    private PagerSnapHelper snapHelper;
    /**
     * Last scroll delta from either axis. Only its sign is read, and its initial 0 counts as
     * forward.
     */
    private int scrollDy;
    private OnViewPagerListener pageListener;

    public ViewPagerLayoutManager(Context context) {
        super(context);
        initSnapHelper();
    }

    private void initSnapHelper() {
        snapHelper = new PagerSnapHelper();
    }

    public void setPageListener(OnViewPagerListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        (snapHelper).attachToRecyclerView(view);
        this.recyclerView = view;
        this.recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Horizontal deltas are stored as well, so the direction check works in either
        // orientation.
        scrollDy = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    private RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            // A delta of zero or more reports true and a negative delta reports false, each with
            // the attached child's adapter position.
            if (scrollDy >= 0) {
                // 底部
                if (pageListener != null) {
                    pageListener.onPageRelease(true, getPosition(view));
                }
            } else {
                // 顶部
                if (pageListener != null) {
                    pageListener.onPageRelease(false, getPosition(view));
                }
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            // onInitComplete fires whenever a detach leaves exactly one child.
            if (pageListener != null && getChildCount() == 1) {
                pageListener.onInitComplete();
            }
        }
    };


    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                View viewIdle = (snapHelper).findSnapView(this);
                if (viewIdle == null) return;
                int position = getPosition(viewIdle);
                // Selection is reported only when exactly one child is laid out.
                if (pageListener != null && getChildCount() == 1) {
                    // isEnd is true when fewer than 5 items follow the snapped one. With 20 items,
                    // position 15 leaves 4 and gives true, while position 14 leaves 5 and gives
                    // false.
                    boolean isEnd = getItemCount() - 1 - position < 5;
                    pageListener.onPageSelected(position, isEnd);
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                View viewDragging = (snapHelper).findSnapView(this);
                if (viewDragging != null) {
                    int positionDragging = getPosition(viewDragging);
                    if (pageListener != null && getChildCount() == 1) {
                        pageListener.onPageDragging(positionDragging);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                View viewSettle = (snapHelper).findSnapView(this);
                if (viewSettle != null) {
                    int positionSettle = getPosition(viewSettle);
                    // Unlike the idle and dragging cases, settling is reported regardless of the
                    // child count.
                    if (pageListener != null) {
                        pageListener.onPageSettlingPosition(positionSettle);
                    }
                }
                break;
        }
    }
}
