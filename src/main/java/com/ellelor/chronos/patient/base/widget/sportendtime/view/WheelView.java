/*
 * Draws a vertical picker from a RangeSource adapter. Rows are centred on currentItem: the centre
 * row uses the centre paint and the optional label, and the other rows use the outer paint. Row
 * height is textSize times lineSpacingMultiplier, and that one value drives measuring, drawing,
 * dragging and flinging. Every index change goes through clamp, which wraps the index on a cyclic
 * wheel and pins it to the ends otherwise. A drag moves currentItem row by row while the finger
 * moves and notifies the listener on release. fling jumps several rows and notifies at once. The
 * GestureDetector gets the first look at each touch event.
 */
package com.ellelor.chronos.patient.base.widget.sportendtime.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import app.widget.IndexListener;
import app.widget.WheelFlingListener;
import app.widget.range.RangeSource;

/**
 * The time picker's wheel: draws the adapter's items around the current one (the current item in
 * the centre colour between two divider lines, an optional label after it). Dragging moves the
 * current item one row per item height, a fling moves it by the fling's speed; the listener hears
 * the index it settles on. A cyclic wheel wraps around.
 */
public class WheelView extends View {

    /**
     * In onDraw, FILL draws the divider lines across the full width; WRAP and CIRCLE both draw
     * them from 10% to 90% of the width.
     */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private RangeSource adapter;
    private IndexListener onItemSelectedListener;
    /**
     * Kept inside 0..count-1 by clamp; it is 0 whenever the adapter is null or empty.
     */
    private int currentItem;
    private boolean cyclic = true;
    private boolean alphaGradient;
    /**
     * Kept odd so the centre row has the same number of rows above and below it.
     */
    private int itemsVisibleCount = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float textSize;
    private int gravity = Gravity.CENTER;
    private int textXOffset;
    private String label;
    private DividerType dividerType = DividerType.FILL;
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final GestureDetector gestureDetector;
    /**
     * The y position where the current drag started. It moves forward by one row height each time
     * the drag steps an item.
     */
    private float downY;
    /**
     * The part of a drag that is still less than one row. It shifts every row's baseline so the
     * rows follow the finger.
     */
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default size is 16 sp, converted to pixels with the screen's scaledDensity.
        textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        applyTextSize();
        // The detector is given this wheel, and onTouchEvent offers it every event first.
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
    }

    public void setAdapter(RangeSource adapter) {
        this.adapter = adapter;
        // The index is clamped again because the new adapter may hold fewer items.
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public RangeSource getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.size();
    }

    public void setOnItemSelectedListener(IndexListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    /** Rows fade out towards the top and bottom. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        // Example: 6 becomes 7, giving three rows on each side of the centre.
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        this.itemsVisibleCount = visibleCount;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        // A zero is ignored because it would make the row height 0, so nothing would be measured
        // and flinging would stop working.
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0.0F) {
            // Example: 18 sp at scaledDensity 3 gives 54 px.
            textSize = getResources().getDisplayMetrics().scaledDensity * size;
            applyTextSize();
            requestLayout();
        }
    }

    /** Gravity.LEFT / RIGHT / CENTER: where the text sits in the wheel's width. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    /** Horizontal shift of the text in px. */
    public void setTextXOffset(int textXOffset) {
        this.textXOffset = textXOffset;
        invalidate();
    }

    /** Unit drawn after the centre item (年, 月, 日 ...); null for none. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    /** A fling of velocityY px/s moves the wheel by about a tenth of a second of that speed. */
    public void fling(float velocityY) {
        float h = itemHeight();
        if (h <= 0) {
            return;
        }
        // The sign is flipped so an upward fling (negative velocity) moves to higher indexes.
        // Example: velocity -2000 px/s and row height 40 give round(200 / 40) = 5 rows forward.
        int rows = Math.round(-velocityY * 0.1f / h);
        if (rows != 0) {
            currentItem = clamp(currentItem + rows);
            invalidate();
            notifySelected();
        }
    }

    private void notifySelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onValueChanged(currentItem);
        }
    }

    private void applyTextSize() {
        paintCenter.setTextSize(textSize);
        paintOuter.setTextSize(textSize);
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    /**
     * Example with 12 items: on a cyclic wheel, -1 becomes 11 and 13 becomes 1; otherwise -1
     * becomes 0 and 13 becomes 11.
     */
    private int clamp(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: textSize 48 px times 1.6 is 76.8, and times 7 rows is 537 after truncation.
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        // The two divider lines bracket the centre row, one row height apart.
        float top = centerY - h / 2f;
        float left = dividerType == DividerType.FILL ? 0 : getWidth() * 0.1f;
        float right = dividerType == DividerType.FILL ? getWidth() : getWidth() * 0.9f;
        canvas.drawLine(left, top, right, top, paintDivider);
        canvas.drawLine(left, top + h, right, top + h, paintDivider);
        int half = itemsVisibleCount / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            // A cyclic wheel wraps each neighbour's index. A non-cyclic wheel leaves the slots
            // past either end blank.
            if (cyclic) {
                index = clamp(index);
            } else if (index < 0 || index >= count) {
                continue;
            }
            Object item = adapter.getItem(index);
            String text = item == null ? "" : String.valueOf(item);
            if (offset == 0 && label != null) {
                text = text + label;
            }
            Paint paint = offset == 0 ? paintCenter : paintOuter;
            int alpha = paint.getAlpha();
            if (alphaGradient && offset != 0) {
                // Example with 7 visible rows: half is 3, so offset 2 gives 255 - 510 / 4 = 128
                // and offset 3 gives 64. The alpha never drops below 40.
                paint.setAlpha(Math.max(40, 255 - 255 * Math.abs(offset) / (half + 1)));
            }
            float width = paint.measureText(text);
            float x;
            if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                x = 0;
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x = getWidth() - width;
            } else {
                x = (getWidth() - width) / 2f;
            }
            // Adding textSize / 3 lowers the baseline so the glyphs sit roughly centred in their
            // row.
            float baseline = centerY + offset * h + dragged + textSize / 3f;
            canvas.drawText(text, x + textXOffset, baseline, paint);
            // The paint is shared by all rows, so its alpha is restored before the next row is
            // drawn.
            paint.setAlpha(alpha);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // If the detector reports an event handled, other than a down, the partial drag is dropped
        // and the switch is skipped, so the UP branch's notify does not run for that event.
        if (gestureDetector.onTouchEvent(event) && event.getAction() != MotionEvent.ACTION_DOWN) {
            dragged = 0;
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged = event.getY() - downY;
                float h = itemHeight();
                // Each full row height of drag steps one item, and downY moves with it so only the
                // remainder stays in dragged. Example: row height 40 and a drag of +95 step back
                // two items and leave 15.
                while (Math.abs(dragged) >= h) {
                    int step = dragged > 0 ? -1 : 1;
                    int next = clamp(currentItem + step);
                    // At the end of a non-cyclic wheel, clamp returns the same index; the offset
                    // is zeroed so the rows do not slide past the last item.
                    if (next == currentItem) {
                        dragged = 0;
                        break;
                    }
                    currentItem = next;
                    downY += dragged > 0 ? h : -h;
                    dragged = event.getY() - downY;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                invalidate();
                // The listener is notified only on release, even though currentItem may have
                // changed many times during the move.
                notifySelected();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
