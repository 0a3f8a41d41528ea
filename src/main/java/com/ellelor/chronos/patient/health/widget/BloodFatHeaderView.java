/*
 * Header view for blood lipid lists that inflates its own layout as a child and shows a single
 * target string. bindViews has to run before setbloodFatTarget can write text, and only the one-
 * and two-argument constructors call it.
 */
package com.ellelor.chronos.patient.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.health.R;

public class BloodFatHeaderView extends RelativeLayout {
    private TextView valueView;

    public BloodFatHeaderView(Context context) {
        super(context);
        // Inflating with a null parent means the inflated root's layout_* attributes are not
        // applied; addView then wraps it with default parameters.
        View rootView = LayoutInflater.from(context).inflate(R.layout.module_health_view_blood_fat_header, null);
        addView(rootView);
        bindViews(rootView);
    }
    private void bindViews(View rootView){
        this.valueView = (TextView) rootView.findViewById(R.id.value);
    }

    public void setbloodFatTarget(String rangTarget){
        this.valueView.setText(rangTarget);
    }
    public BloodFatHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.module_health_view_blood_fat_header, null);

        addView(rootView);
        bindViews(rootView);
    }

    public BloodFatHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

}
