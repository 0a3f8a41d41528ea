/*
 * Replaces its text with a padded box. getSize reserves the text width plus padding on both sides;
 * draw then fills and outlines a rounded rectangle over that width and the full line height, and
 * draws the text inside. draw borrows the caller's Paint and puts its colour, style and stroke
 * width back before drawing the text.
 */
package com.base.module_resouse.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Shows the spanned text inside a rounded border drawn in the text's own colour, on a background of
 * the given colour (the pay screens pass Color.TRANSPARENT, so only the border shows).
 */
public class BorderStyleSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final float padding = 6f;
    private final float strokeWidth = 2f;
    private final float radius = 8f;

    public BorderStyleSpan(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text measuring 40 px takes 52 px. The font metrics are left unchanged, so the
        // line height stays that of the text.
        return Math.round(paint.measureText(text, start, end) + 2 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        float width = paint.measureText(text, start, end) + 2 * padding;
        // The rectangle is inset by half the stroke so the outline stays inside the reserved box:
        // x 0 with width 52 gives edges at 1 and 51.
        RectF rect = new RectF(x + strokeWidth / 2, top + strokeWidth / 2, x + width - strokeWidth / 2,
                bottom - strokeWidth / 2);
        int textColor = paint.getColor();
        Paint.Style style = paint.getStyle();
        float oldStroke = paint.getStrokeWidth();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(textColor);
        canvas.drawRoundRect(rect, radius, radius, paint);

        paint.setStyle(style);
        paint.setStrokeWidth(oldStroke);
        canvas.drawText(text, start, end, x + padding, y, paint);
    }
}
