/*
 * Builds a horizontal, vertically centred legend of three items in a fixed order: a thin bar in
 * the median colour, then rounded swatches for the 5%-95% and 25%-75% fills. Each item is a nested
 * horizontal LinearLayout holding the colour view and a grey 13sp label, with every size converted
 * from dp through dpToPx.
 */
package com.ellelor.chronos.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.chart.R;

public class AgpLegendView extends LinearLayout {

    public AgpLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AgpLegendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // 50% median line
        addLegendItem(context, createLine(context, R.color.module_chart_agp_median), "50%中位线");
        // 5-95% fill
        addLegendItem(context, createSwatch(context, R.color.module_chart_agp_fill_5_95), "5%-95%");
        // 25-75% fill
        addLegendItem(context, createSwatch(context, R.color.module_chart_agp_fill_25_75), "25%-75%");
    }

    /**
     * Wraps the given colour view and label in a row with 8dp horizontal padding on each side,
     * which puts 16dp between neighbouring items. The row is appended to this view, so items
     * appear in call order.
     */
    private void addLegendItem(Context context, View swatch, String label) {
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(HORIZONTAL);
        item.setGravity(android.view.Gravity.CENTER_VERTICAL);
        item.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        int padding = dpToPx(8);
        item.setPadding(padding, 0, padding, 0);

        item.addView(swatch);

        TextView text = new TextView(context);
        text.setText(label);
        text.setTextSize(13f);
        text.setTextColor(ContextCompat.getColor(context, R.color.gray));
        // The 4dp left padding separates the text from its colour view.
        text.setPadding(dpToPx(4), 0, 0, 0);
        item.addView(text);

        addView(item);
    }

    /**
     * A 14×10dp block. The rounded drawable set afterwards replaces the plain background colour,
     * so the colour shows with 2dp corners.
     */
    private View createSwatch(Context context, int colorRes) {
        View swatch = new View(context);
        int width = dpToPx(14);
        int height = dpToPx(10);
        LayoutParams params = new LayoutParams(width, height);
        swatch.setLayoutParams(params);
        swatch.setBackgroundColor(ContextCompat.getColor(context, colorRes));

        // Rounded corners
        swatch.setBackground(createRoundedDrawable(ContextCompat.getColor(context, colorRes)));
        return swatch;
    }

    /**
     * A flat 20×2dp bar, used for the median-line item in place of a swatch.
     */
    private View createLine(Context context, int colorRes) {
        View line = new View(context);
        LayoutParams params = new LayoutParams(dpToPx(20), dpToPx(2));
        line.setLayoutParams(params);
        line.setBackgroundColor(ContextCompat.getColor(context, colorRes));
        return line;
    }

    private android.graphics.drawable.Drawable createRoundedDrawable(int color) {
        android.graphics.drawable.GradientDrawable drawable =
                new android.graphics.drawable.GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dpToPx(2));
        return drawable;
    }

    /**
     * Converts using the display density and truncates toward zero; for example, 14dp at density
     * 2.625 gives 36.75, which is returned as 36 px.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }
}
