/*
 * Chart marker that shows the highlighted entry's value to one decimal place, drawn above the
 * point on a background chosen from the entry's data. The charting library calls refreshContent
 * for each highlight, and it sets the text and background. getXOffset and getYOffset position the
 * marker from its measured size and a gap computed once in the constructor.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.ellelor.chronos.patient.R;

import java.text.DecimalFormat;

/**
 * 体重，血糖图表的标记视图
 */
public class ChartMarkerView extends MarkerView {

    private TextView value_txt = null;

    private ImageView bg_img = null;

    private DecimalFormat df = new DecimalFormat("0.0");

    private int offset_height = 2;

    public ChartMarkerView(Context mContext, int layoutResource) {
        super(mContext, layoutResource);

        bg_img = (ImageView) findViewById(R.id.img_weight_chartmarkerview_bg);
        value_txt = (TextView) findViewById(R.id.txt_weight_chartmarkerview_value);
        // Converts 5dp to pixels with rounding, for example 10 at a density of 2.0.
        offset_height = (int) (5 * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The value is shown before the data is parsed, so null or non-numeric data keeps the text
        // and only falls back to the blue background.
        try {
            value_txt.setText(df.format(e.getVal()));
            switch (Integer.valueOf(e.getData().toString())) {
                case 0:
                    bg_img.setBackgroundResource(R.drawable.marker_yellow);
                    break;
                case 1:
                    bg_img.setBackgroundResource(R.drawable.marker_green);
                    break;
                default:
                    bg_img.setBackgroundResource(R.drawable.marker_blue);
                    break;
            }
        } catch (Exception e2) {
            bg_img.setBackgroundResource(R.drawable.marker_blue);
        }

    }

    /**
     * A marker 100px wide gives -50+3 = -47, so it sits 3px right of centre.
     */
    @Override
    public int getXOffset(float xpos) {
        // this will center the marker-view horizontally
        return -(getWidth() / 2) + 3;
    }

    @Override
    public int getYOffset(float ypos) {
        // this will cause the marker-view to be above the selected value
        return -getHeight() - offset_height;
    }

}
