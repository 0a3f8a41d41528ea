// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): small helpers of the charts.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {

    private Utils() {
    }

    /** dp to pixels at the screen density of the system resources. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return text == null ? 0 : (int) Math.ceil(paint.measureText(text));
    }

    public static int calcTextHeight(Paint paint, String text) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /** A "nice" step for an axis: 1, 2, 2.5 or 5 times a power of ten, not below the raw step. */
    public static double niceStep(double raw) {
        if (raw <= 0 || Double.isNaN(raw) || Double.isInfinite(raw)) {
            return 0;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double[] factors = {1, 2, 2.5, 5, 10};
        for (double f : factors) {
            if (f * magnitude >= raw - 1e-9 * magnitude) {
                return f * magnitude;
            }
        }
        return 10 * magnitude;
    }

    /** Number of decimals needed to tell labels one step apart. */
    public static int decimalsForStep(double step) {
        if (step <= 0 || Double.isNaN(step) || Double.isInfinite(step) || step >= 1) {
            return 0;
        }
        int d = (int) Math.ceil(-Math.log10(step) - 1e-9);
        // 2.5-type steps need one more digit (0.25)
        double scaled = step * Math.pow(10, d);
        if (Math.abs(scaled - Math.rint(scaled)) > 1e-6) {
            d++;
        }
        return Math.max(0, d);
    }
}
