/*
 * Builds a Monday-to-Sunday trend panel by inflating one layout into this RelativeLayout. It keeps
 * the seven day labels and the seven day bar containers in arrays indexed 0 (Monday) to 6
 * (Sunday), so callers can reach a day by its position.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

import java.text.DecimalFormat;

public class BloodWeekTrendView extends RelativeLayout {

    /**
     * Formats to one decimal place; for example 5.67 becomes "5.7".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.0");
    private TextView[] textViews = null;
    private LinearLayout[] progressLayouts = null;

    public BloodWeekTrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public void initViews(Context context) {
        // Inflated against this view for its layout parameters but not attached; addView at the
        // end attaches it so it fills this view. Each call adds one more copy.
        View view = LayoutInflater.from(context).inflate(R.layout.view_bloodsuger_week_trend, this, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Same day order as progressLayouts, so index i in both arrays names one day.
        textViews = new TextView[]{
                view.findViewById(R.id.progress_tv_monday),
                view.findViewById(R.id.progress_tv_tuesday),
                view.findViewById(R.id.progress_tv_wednesday),
                view.findViewById(R.id.progress_tv_thrusday),
                view.findViewById(R.id.progress_tv_friday),
                view.findViewById(R.id.progress_tv_saturday),
                view.findViewById(R.id.progress_tv_sunday)
        };
        progressLayouts = new LinearLayout[]{
                view.findViewById(R.id.progress_ll_monday),
                view.findViewById(R.id.progress_ll_tuesday),
                view.findViewById(R.id.progress_ll_wednesday),
                view.findViewById(R.id.progress_ll_thrusday),
                view.findViewById(R.id.progress_ll_friday),
                view.findViewById(R.id.progress_ll_saturday),
                view.findViewById(R.id.progress_ll_sunday)
        };

        addView(view, params);

    }
}
