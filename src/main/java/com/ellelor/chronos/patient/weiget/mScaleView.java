/*
 * setData only stores the array and does not request a redraw, so the bar changes at the next
 * draw. onDraw first sums the positive entries. It then lays each positive entry left to right
 * between the paddings, with a width in proportion to its share of that sum.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar split into parts in proportion to the values given (the health record's
 * completeness: filled and remaining percent, e.g. {43, 57}). The first part is drawn in the
 * accent colour, the rest in a light grey.
 */
public class mScaleView extends View {

    /**
     * Colours go by array index and cycle after four, so a fifth value reuses the first colour.
     * Skipped entries still use up their index.
     */
    private static final int[] COLORS = {Color.parseColor("#2E8BEF"), Color.parseColor("#E4E7EB"),
            Color.parseColor("#F5A623"), Color.parseColor("#34B36B")};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Never null, because setData turns null into an empty array, so onDraw can loop without a
     * check.
     */
    private Float[] data = new Float[0];

    public mScaleView(Context context) {
        super(context);
    }

    public mScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public mScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(Float[] data) {
        this.data = data == null ? new Float[0] : data;
    }

    public Float[] getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (Float value : data) {
            if (value != null && value > 0) {
                total += value;
            }
        }
        // With nothing positive, nothing is drawn, and the division below never sees a zero total.
        if (total <= 0) {
            return;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft();
        for (int i = 0; i < data.length; i++) {
            Float value = data[i];
            if (value == null || value <= 0) {
                continue;
            }
            // Example: width 300 and data {43, 57} give a first part of 300*43/100 = 129 px, then
            // a second part from 129 to 300, both shifted by the left padding.
            float right = left + width * value / total;
            paint.setColor(COLORS[i % COLORS.length]);
            rect.set(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
            canvas.drawRect(rect, paint);
            left = right;
        }
    }
}
