/*
 * A single-line vertical ticker. The provider supplies views by position, and showCurrent replaces
 * the one child with the view at position. startScroll shows the current item and schedules turn,
 * which advances position modulo the count and reschedules itself every INTERVAL_MS until
 * stopScroll or detach. setDataAdapter resets to the first item and shows it whether or not
 * scrolling is on.
 */
package com.ellelor.chronos.patient.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical ticker: shows one item of its provider at a time and turns to the next one every
 * few seconds while scrolling is started; a tap hands the shown item's tag to the click listener.
 */
public class LimitScrollerView extends LinearLayout {
    private static final long INTERVAL_MS = 3000L;

    public interface ItemProvider {
        View getView(int position);

        int getCount();
    }

    public interface OnItemClickListener {
        void onItemClick(Object item);
    }

    private ItemProvider provider;
    private OnItemClickListener itemClickListener;
    private int position = 0;
    private boolean scrolling = false;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop. If the provider is missing or empty at
            // that moment, scrolling stays true, so only stopScroll followed by startScroll
            // schedules turn again.
            if (!scrolling || provider == null || provider.getCount() == 0) return;
            // Wraps around, e.g. with 3 items the position goes 0 → 1 → 2 → 0.
            position = (position + 1) % provider.getCount();
            showCurrent();
            postDelayed(this, INTERVAL_MS);
        }
    };

    public LimitScrollerView(Context context) {
        this(context, null);
    }

    public LimitScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDataAdapter(ItemProvider provider) {
        this.provider = provider;
        // Resetting to 0 keeps a shorter new list from starting at a position past its end.
        this.position = 0;
        showCurrent();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void startScroll() {
        // Guards against posting a second turn runnable, which would make the items advance twice
        // per interval.
        if (scrolling) return;
        scrolling = true;
        showCurrent();
        postDelayed(turn, INTERVAL_MS);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(turn);
    }

    private void showCurrent() {
        removeAllViews();
        if (provider == null || provider.getCount() == 0) return;
        // Clamps a position left over from a provider whose count has shrunk, e.g. position 4 with
        // 3 items becomes 0.
        if (position >= provider.getCount()) position = 0;
        final View item = provider.getView(position);
        // The listener receives the view's tag, so the provider has to tag each view with its
        // item; an untagged view passes null.
        item.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(v.getTag());
        });
        addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach removes the posted turn, so it does not keep running for a view that
        // is no longer on screen.
        stopScroll();
        super.onDetachedFromWindow();
    }
}
