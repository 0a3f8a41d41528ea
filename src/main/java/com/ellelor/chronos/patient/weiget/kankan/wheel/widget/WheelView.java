/*
 * Every change (adapter, visible count, cyclic flag or current index) rebuilds all child rows from
 * the adapter instead of scrolling them. currentItem and visibleItems are the state rebuild()
 * reads. setCurrentItem is the one path that moves the wheel, used by callers and by drags alike,
 * and listeners are called only after the rows are rebuilt. Touch handling turns finger travel
 * into whole rows through lastY.
 */
package com.ellelor.chronos.patient.weiget.kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ellelor.chronos.patient.adapter.myself.drugdelivery.kankan.wheel.widget.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

import picker2.OnWheelChangedListener;

/**
 * A vertical picker wheel: shows the adapter's rows around the current item (visibleItems rows, the
 * current one in the middle at full strength, the others faded); a drag up or down moves the
 * current item by one row per row height dragged, and each change is reported to the changing
 * listeners with the old and new index. A cyclic wheel wraps around at the ends.
 */
public class WheelView extends LinearLayout {

    private WheelViewAdapter viewAdapter;
    /**
     * The number of rows shown. setVisibleItems keeps it at least 1.
     */
    private int visibleItems = 5;
    private int currentItem = 0;
    private boolean cyclic = false;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    /**
     * The touch Y minus the rows already applied, so leftover travel smaller than a row carries
     * into the next move.
     */
    private float lastY;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        int count = itemsCount();
        // Pulls the index back when the new adapter has fewer rows: index 7 with 5 rows becomes 4,
        // and an empty or null adapter gives 0. Listeners are not told.
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        rebuild();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        visibleItems = Math.max(1, count);
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the index (wrapped on a cyclic wheel, else kept within the rows); listeners hear a change. */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // The double modulo keeps negatives in range: index -1 with 12 rows gives ((-1 % 12) +
            // 12) % 12 = 11.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        // An unchanged index neither rebuilds nor notifies, so a drag held at an end of a
        // non-cyclic wheel fires no repeated events.
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuild();
        // Iterates a copy, so a listener may add listeners during the callback without breaking
        // the loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int count = itemsCount();
        // Offsets run from -half to visibleItems-half-1. With 5 rows that is -2..2, with offset 0
        // the current item. With 4 rows it is -2..1, one more row above the middle than below.
        int half = visibleItems / 2;
        for (int offset = -half; offset < visibleItems - half; offset++) {
            int index = currentItem + offset;
            // On a non-cyclic wheel, indexes outside 0..count-1 become empty rows, so the first
            // and last items can still sit in the middle.
            if (cyclic && count > 0) {
                index = ((index % count) + count) % count;
            }
            View row = index >= 0 && index < count
                    ? viewAdapter.getItem(index, null, this)
                    : viewAdapter.getEmptyItem(null, this);
            // An adapter that returns null for a real row gets an empty row in its place.
            if (row == null) {
                row = viewAdapter.getEmptyItem(null, this);
            }
            row.setAlpha(offset == 0 ? 1f : 0.4f);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int rowHeight() {
        // Taken from the first child's laid-out height. It is 0 before layout, so drags do nothing
        // until then, and all rows are taken to be this tall.
        return getChildCount() == 0 ? 0 : getChildAt(0).getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps parents such as scroll views or pagers from taking the vertical drag while
                // the finger is down. Up or cancel releases this.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                int rowHeight = rowHeight();
                if (rowHeight > 0) {
                    // A finger moving up gives positive rows, toward later items, and the cast
                    // truncates toward zero. Example: lastY 300, y 190, row height 50 gives 110/50
                    // = 2 rows, and lastY becomes 200, carrying 10px.
                    int rows = (int) ((lastY - event.getY()) / rowHeight);
                    if (rows != 0) {
                        lastY -= rows * rowHeight;
                        setCurrentItem(currentItem + rows);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
