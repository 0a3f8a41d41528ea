/*
 * Stand-in for the RulerView library (com.lsp.RulerView, not served): a horizontal ruler the user
 * drags to pick a value. Only the members the app calls: the choose listener, told the value while
 * scrolling and the value chosen at the end, and told the value under the pointer when it is set.
 * The ruler reads a waist in cm, 30.0 to 150.0 in steps of 0.1, starting at 80.0; values go to the
 * listener as plain numbers with one decimal ("80.0").
 */
package com.lsp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RulerView extends View {

    public interface OnChooseResulterListener {
        /** The value under the pointer while the ruler moves. */
        void onScrollResult(String result);

        /** The value the ruler stopped at. */
        void onEndResult(String result);
    }

    /** The range and the starting value, in tenths of a cm. */
    private static final int MIN = 300, MAX = 1500, START = 800;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The distance between two ticks (0.1 cm apart). */
    private final float gap;
    private int value = START;
    private float downX;
    private int downValue;
    private OnChooseResulterListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        gap = 8 * density;
        tickPaint.setColor(0xFF999999);
        tickPaint.setStrokeWidth(density);
        tickPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        tickPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(0xFF156EC9);
        pointerPaint.setStrokeWidth(3 * density);
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.onEndResult(text());
        }
    }

    private String text() {
        return value / 10 + "." + value % 10;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float center = getWidth() / 2f;
        int height = getHeight();
        int reach = (int) (center / gap) + 1;
        for (int v = Math.max(MIN, value - reach); v <= Math.min(MAX, value + reach); v++) {
            float x = center + (v - value) * gap;
            canvas.drawLine(x, 0, x, height * (v % 10 == 0 ? 0.5f : v % 5 == 0 ? 0.35f : 0.25f), tickPaint);
            if (v % 10 == 0) {
                canvas.drawText(String.valueOf(v / 10), x, height * 0.8f, tickPaint);
            }
        }
        canvas.drawLine(center, 0, center, height * 0.6f, pointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downValue = value;
                return true;
            case MotionEvent.ACTION_MOVE:
                // dragging the ruler to the left brings larger values under the pointer
                int next = Math.max(MIN, Math.min(MAX, downValue + Math.round((downX - event.getX()) / gap)));
                if (next != value) {
                    value = next;
                    invalidate();
                    if (listener != null) {
                        listener.onScrollResult(text());
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onEndResult(text());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
