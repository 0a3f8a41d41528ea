package com.ellelor.chronos.patient.bloodglucose.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.R;

/** The ring of the glucose result card for a high reading, drawn in yellow. */
public class BGResultYellowRingView extends BGResultRedRingView {

    public BGResultYellowRingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.color.predefine_color_assist_yellow);
    }
}
