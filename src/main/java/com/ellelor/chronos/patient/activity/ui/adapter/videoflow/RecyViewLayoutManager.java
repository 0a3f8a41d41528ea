/*
 * Pairs a LinearLayoutManager with a PagerSnapHelper and turns RecyclerView callbacks into page
 * events. An attach that leaves exactly one child signals that setup is done. A scroll that stops
 * reports the snapped page and whether it is the last one. A detached child is reported as
 * released, with the direction of the latest scroll step. The snap helper and the attach callback
 * are installed in onAttachedToWindow, and the callback is removed on detach.
 */
package com.ellelor.chronos.patient.activity.ui.adapter.videoflow;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import md.PageChangeListener;

/**
 * A list that shows one item per page (snaps to whole pages) and reports page events: the first
 * page laid out, a page settled on screen, a page that left it.
 */
public class RecyViewLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private PageChangeListener listener;
    /**
     * The sign of the latest scroll step; 0 or more counts as forward (down or right), including
     * before any scroll.
     */
    private int lastDelta;
    private RecyclerView.OnChildAttachStateChangeListener childAttachListener;

    public RecyViewLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageChangeListener(PageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                // This fires whenever an attach leaves exactly one child, which covers the first
                // layout and any later moment with a single child.
                if (listener != null && getChildCount() == 1) {
                    listener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (listener != null) {
                    // lastDelta is read here, inside the scroll that recycled the child, so it
                    // holds that scroll's direction.
                    listener.onPageRelease(lastDelta >= 0, getPosition(child));
                }
            }
        };
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Pages are reported only once scrolling has fully stopped.
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snap = snapHelper.findSnapView(this);
        if (snap != null) {
            int position = getPosition(snap);
            // For example, with 5 items snapped at position 4, the page is reported as the last
            // one.
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This is stored before super runs, because super may detach children during the scroll
        // and the release callback reads lastDelta.
        lastDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        lastDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
