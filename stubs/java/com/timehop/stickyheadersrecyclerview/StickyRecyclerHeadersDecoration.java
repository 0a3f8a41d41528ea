/*
 * Stand-in for sticky-headers-recyclerview's StickyRecyclerHeadersDecoration (com.timehop, not served
 * for AndroidX): leaves room above the first row of each header id, draws that header (made and bound
 * by the adapter) there, and keeps the top row's header pinned at the top of the list. A negative
 * header id means the row has no header.
 */
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reserves room above the first row of each header id and draws that header there, keeping the top
 * row's header pinned; unlike the library, it handles only vertical, non-reversed lists, with
 * headers on top.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    @SuppressWarnings("rawtypes")
    private final StickyRecyclerHeadersAdapter adapter;

    @SuppressWarnings("rawtypes")
    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean hasNewHeader(int position) {
        if (position < 0 || position >= adapter.getItemCount() || adapter.getHeaderId(position) < 0) {
            return false;
        }
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    @SuppressWarnings("unchecked")
    private View header(RecyclerView parent, int position) {
        // Unlike the library, which keeps header views cached by header id, this stub creates and
        // binds a fresh header holder on every call, once per offset query and per drawn header.
        RecyclerView.ViewHolder holder = adapter.onCreateHeaderViewHolder(parent);
        adapter.onBindHeaderViewHolder(holder, position);
        View view = holder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(width, 0), View.MeasureSpec.EXACTLY), heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (hasNewHeader(position)) {
            outRect.top = header(parent, position).getMeasuredHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= adapter.getItemCount() || adapter.getHeaderId(position) < 0) {
                continue;
            }
            if (i == 0 || hasNewHeader(position)) {
                View header = header(parent, position);
                int top = child.getTop() - header.getMeasuredHeight();
                if (i == 0) {
                    // the top row's header stays pinned until the next header pushes it up
                    top = Math.max(parent.getPaddingTop(), top);
                    if (parent.getChildCount() > 1) {
                        View next = parent.getChildAt(1);
                        if (hasNewHeader(parent.getChildAdapterPosition(next))) {
                            int nextHeaderTop = next.getTop() - header(parent, position + 1).getMeasuredHeight();
                            top = Math.min(top, nextHeaderTop - header.getMeasuredHeight());
                        }
                    }
                }
                c.save();
                c.translate(left, top);
                header.draw(c);
                c.restore();
            }
        }
    }
}
