/*
 * Wraps a radio group of time spans and reports the chosen span in hours to a single listener.
 * Each checked change maps the button id to 3, 6, 12 or 24 hours and calls the listener if one is
 * set.
 */
package com.ellelor.chronos.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.ellelor.chronos.chart.R;

public class CgmTimeRangeSelectorView extends LinearLayout {
    public interface OnTimeRangeSelectedListener {
        void onTimeRangeSelected(int hours);
    }

    private OnTimeRangeSelectedListener listener;

    public CgmTimeRangeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CgmTimeRangeSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.module_chart_view_time_selector, this, true);

        RadioGroup rg = findViewById(R.id.time_selector);
        rg.setOnCheckedChangeListener(this::onRangeChecked);
    }

    private void onRangeChecked(RadioGroup group, int checkedId) {
        // Any id other than the 6h, 12h and 24h buttons reports 3 hours, including the 3h button
        // and -1 when the group is cleared.
        int hours = 3;
        if (checkedId == R.id.btn_6h) {
            hours = 6;
        }else
        if (checkedId == R.id.btn_12h) {
            hours = 12;
        }else
        if (checkedId == R.id.btn_24h) {
            hours = 24;
        }
        if (listener != null) {
            listener.onTimeRangeSelected(hours);
        }
    }

    public void resetSelection() {
        RadioGroup rg = findViewById(R.id.time_selector);
        // RadioGroup fires its change listener only when the checked id changes, so resetting
        // while 3h is already checked reports nothing.
        rg.check(R.id.btn_3h);
    }

    public void setOnTimeRangeSelectedListener(OnTimeRangeSelectedListener listener) {
        // Only one listener is kept: a later call replaces it, and null stops the reports.
        this.listener = listener;
    }
}
