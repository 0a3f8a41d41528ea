package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The blood glucose module's full-height grid under this package's name.
 */
public class NoScrollGridView extends com.ellelor.chronos.patient.bloodglucose.widget.NoScrollGridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
