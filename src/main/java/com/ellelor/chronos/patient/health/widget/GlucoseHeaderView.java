/*
 * Header view for glucose lists holding two text fields, one for the before-meal range and one for
 * the after-meal range, each set through its own setter. The one- and two-argument constructors
 * inflate the header layout as a child and bind both fields. The three-argument constructor calls
 * only the superclass, so neither field is bound when it is used.
 */
package com.ellelor.chronos.patient.health.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.health.R;

public class GlucoseHeaderView extends LinearLayout {
    private TextView beforeMealView,afterMealView;

    public GlucoseHeaderView(Context context) {
        super(context);
        // Inflating with a null parent ignores the root's layout_* attributes; addView adds the
        // root with default parameters.
        View rootView = LayoutInflater.from(context).inflate(R.layout.module_health_view_glucose_header, null);
        addView(rootView);
        bindViews(rootView);
    }
    private void bindViews(View rootView){
        // Both setters write into these views, so they rely on this binding having happened in the
        // constructor.
        beforeMealView = (TextView) rootView.findViewById(R.id.glucose_range_1);
        afterMealView = (TextView) rootView.findViewById(R.id.glucose_range_2);
    }

    public void setAfterMealGlucoseRang(String rangTarget){
        this.afterMealView.setText(rangTarget);
    }
    public void setBeforeMealGlucoseRang(String rangTarget){
        this.beforeMealView.setText(rangTarget);
    }
    public GlucoseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View rootView = LayoutInflater.from(context).inflate(R.layout.module_health_view_glucose_header, null);

        addView(rootView);
        bindViews(rootView);
    }

    public GlucoseHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

}
