package com.ellelor.chronos.patient.weiget.rongcloud;

import android.content.Context;
import android.util.AttributeSet;

import com.ellelor.chronos.patient.weiget.NoScrollGridView;

/**
 * The member grid of the group settings page: shows every member at full height inside the
 * page's scroll view (no scrolling of its own).
 */
public class DemoGridView extends NoScrollGridView {
    public DemoGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
