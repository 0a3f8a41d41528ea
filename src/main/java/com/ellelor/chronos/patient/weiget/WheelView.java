/*
 * A vertical scroll view holding one column of fixed-height text rows: offset blank rows, the
 * items, then offset blank rows again, with the view itself as tall as 2 × offset + 1 rows so the
 * middle row is the selected one. Scrolling down by selection × row height brings that item to the
 * middle. After a touch ends, settle snaps to the nearest item and tells the listener if it
 * changed, while setSeletion moves there from code silently. Setters that change row count or size
 * rebuild the column; colour and line changes only restyle or redraw.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：竖直滚动的文字列表，停下时对齐到最近的一项，中间一项为选中项（两条分隔线之间）。
 * offset 为上下各留出的空白行数；回调里的 selectedIndex 含这些空白行（第一项 = offset）。
 */
public class WheelView extends ScrollView {

    /** Called when the wheel settles on an item after a drag or fling. */
    public interface OnWheelViewListener {
        void onSelected(android.view.View v, int selectedIndex, String item);
    }

    /**
     * The single child of the scroll view; all rows live here, so child index i in it is the row i
     * in scroll order, blank rows included.
     */
    private final LinearLayout column;
    private final List<String> items = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnWheelViewListener listener;
    /**
     * Defaults to one blank row on each side, giving a three-row-tall wheel.
     */
    private int offset = 1;
    /**
     * Every row uses this height, so scroll offsets convert to rows by dividing by it.
     */
    private int itemHeightPx;
    private int normalColor = Color.parseColor("#999999");
    private int selectedColor = Color.parseColor("#232323");
    private float normalSize = 16;
    private float selectedSize = 18;
    private int linePadding = 0;
    /** Index into items (without the blank rows). */
    private int selection = 0;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        setWillNotDraw(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        itemHeightPx = dp(40);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(dp(1));
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    /** Colours of the other rows and of the selected row, as "#RRGGBB". */
    public void setColor(String normal, String selected) {
        // Only restyles existing rows, since colours do not change row sizes.
        normalColor = Color.parseColor(normal);
        selectedColor = Color.parseColor(selected);
        refreshRows();
    }

    /** Text sizes (sp) of the other rows and of the selected row. */
    public void setTextSize(float normal, float selected) {
        normalSize = normal;
        selectedSize = selected;
        // Sizes can change how rows lay out, so the column is rebuilt rather than restyled.
        rebuild();
    }

    /** Row height in dp. */
    public void setHeight(int heightDp) {
        itemHeightPx = dp(heightDp);
        rebuild();
    }

    public void setLineColor(String color) {
        linePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /** Horizontal inset (dp) of the two lines around the selected row. */
    public void setLinePadding(int paddingDp) {
        linePadding = dp(paddingDp);
        invalidate();
    }

    /** Blank rows above and below the items, so the first and last item can reach the middle. */
    public void setOffset(int offset) {
        // Negative values become 0, which leaves no blank rows and a one-row-tall wheel.
        this.offset = Math.max(0, offset);
        rebuild();
    }

    public void setItems(List<String> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // Keeps the old selection when it still fits the new list, else the last item: selection 5
        // with a new 3-item list becomes 2; an empty list gives 0.
        selection = Math.min(selection, Math.max(0, items.size() - 1));
        rebuild();
    }

    /** Selects the item at index (0 = first item) without calling the listener. */
    public void setSeletion(final int index) {
        if (items.isEmpty()) {
            return;
        }
        // Out-of-range indexes are clamped, e.g. 10 on a 4-item list selects index 3.
        selection = Math.max(0, Math.min(index, items.size() - 1));
        refreshRows();
        // The scroll is posted to a later message on the UI thread; it puts the item in the middle
        // because offset blank rows sit above the first item.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selection * itemHeightPx);
            }
        });
    }

    /** Index of the selected item counting the blank rows above it. */
    public int getSeletedIndex() {
        // With the default offset 1, the first item reports 1 and the third reports 3.
        return selection + offset;
    }

    public String getSeletedItem() {
        return items.isEmpty() ? null : items.get(selection);
    }

    /**
     * Rebuilds every row from scratch in scroll order, then resizes the wheel and restyles the
     * rows for the current selection.
     */
    private void rebuild() {
        column.removeAllViews();
        for (int i = 0; i < offset; i++) {
            column.addView(row(""));
        }
        for (String item : items) {
            column.addView(row(item));
        }
        for (int i = 0; i < offset; i++) {
            column.addView(row(""));
        }
        getLayoutParamsSafe();
        refreshRows();
    }

    /**
     * Layout params are null until the view has a parent, so onAttachedToWindow repeats this
     * sizing; the height is 2 × offset + 1 rows, e.g. 3 × 40 dp with the defaults.
     */
    private void getLayoutParamsSafe() {
        if (getLayoutParams() != null) {
            getLayoutParams().height = itemHeightPx * (offset * 2 + 1);
            setLayoutParams(getLayoutParams());
        }
    }

    private TextView row(String text) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeightPx));
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setText(text);
        return tv;
    }

    /**
     * The selected row is child selection + offset, because the blank rows come first in the
     * column.
     */
    private void refreshRows() {
        for (int i = 0; i < column.getChildCount(); i++) {
            TextView tv = (TextView) column.getChildAt(i);
            boolean selected = i == selection + offset;
            tv.setTextColor(selected ? selectedColor : normalColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? selectedSize : normalSize);
        }
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getLayoutParamsSafe();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        // Snapping waits 100 ms after the finger lifts, so it starts from where the drag or a
        // short fling has brought the wheel.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    settle();
                }
            }, 100);
        }
        return handled;
    }

    @Override
    public void fling(int velocityY) {
        // Without inertia the wheel stops where the finger left it and snaps from there.
        super.fling(velocityY / 3);
    }

    /** Snaps to the nearest row and reports it when it changed. */
    private void settle() {
        // With no items there is nothing to select, and a zero row height would give no meaningful
        // row index.
        if (items.isEmpty() || itemHeightPx == 0) {
            return;
        }
        // Rounds to the nearest row: scrollY 85 px with 40 px rows gives 2.125, so index 2, then
        // clamped to the last item.
        int index = Math.round(getScrollY() / (float) itemHeightPx);
        index = Math.max(0, Math.min(index, items.size() - 1));
        smoothScrollTo(0, index * itemHeightPx);
        // The listener is called only when the item changes, so a snap back to the same item stays
        // silent.
        if (index != selection) {
            selection = index;
            refreshRows();
            if (listener != null) {
                listener.onSelected(this, selection + offset, items.get(selection));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The canvas is in scrolled coordinates, so adding getScrollY keeps both lines fixed
        // around the middle row on screen.
        float top = getScrollY() + offset * itemHeightPx;
        float bottom = top + itemHeightPx;
        canvas.drawLine(linePadding, top, getWidth() - linePadding, top, linePaint);
        canvas.drawLine(linePadding, bottom, getWidth() - linePadding, bottom, linePaint);
    }
}
