/*
 * Creates one child view per adapter item, measures each at its natural width, and places them end
 * to end, shifted left by scrollOffset. A GestureDetector fed from dispatchTouchEvent turns drags
 * into changes of scrollOffset, clamped to the content that overflows the view. It turns taps into
 * performItemClick for the child under the finger. Any data change rebuilds all children from the
 * adapter.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表：按适配器的顺序从左到右排列各项，可左右拖动，点击某项回调 OnItemClickListener。
 */
public class HorizontialListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /** How far the row is dragged to the left, in pixels (0 = first item at the left edge). */
    private int scrollOffset = 0;
    private final GestureDetector gestures;
    /**
     * Both callbacks rebuild every child while keeping the scroll offset, which scrollBy clamps
     * again on the next drag.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontialListView(Context context) {
        this(context, null);
    }

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                scrollBy(dx);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Children are added in adapter order, so child index i is also the adapter
                // position passed on.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        scrollOffset = 0;
        rebuild();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    private void rebuild() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // No view is passed for reuse, so each rebuild asks the adapter for a new view for
                // every item.
                View child = adapter.getView(i, null, this);
                LayoutParams lp = child.getLayoutParams();
                if (lp == null) {
                    lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, lp, true);
            }
        }
        requestLayout();
        invalidate();
    }

    private int contentWidth() {
        int w = 0;
        for (int i = 0; i < getChildCount(); i++) {
            w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    private void scrollBy(float dx) {
        // Example: content 900 px wide in a 360 px view gives max 540; offset 500 plus dx 80 is
        // clamped to 540, and a negative result is clamped to 0.
        int max = Math.max(0, contentWidth() - getWidth());
        scrollOffset = Math.max(0, Math.min(max, scrollOffset + Math.round(dx)));
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children get unlimited width and at most this view's measured height, or unlimited
        // height when the height spec is unspecified; unless the height is exact, the view then
        // takes the tallest child's height.
        int childHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST);
        int maxChild = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : childHeight);
            maxChild = Math.max(maxChild, child.getMeasuredHeight());
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), maxChild);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // With offset 100 and items 150 px wide, the first item spans -100 to 50 and the second
        // spans 50 to 200.
        int x = -scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first; the detector then sees every event, including ones a child
        // consumed.
        boolean handled = super.dispatchTouchEvent(ev);
        return gestures.onTouchEvent(ev) || handled;
    }
}
