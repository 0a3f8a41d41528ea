package com.ellelor.chronos.patient.bloodglucose.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.ellelor.chronos.patient.R;

/** The ring of the glucose result card for a reading in range, drawn in green. */
public class BGResultGreenRingView extends BGResultRedRingView {

    public BGResultGreenRingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.color.predefine_color_assist_green);
    }
}
