/*
 * Makes a GridView measure the full height of all its rows, not a scrolling window, by replacing
 * the height constraint with an AT_MOST bound too large to limit it.
 */
package com.ellelor.chronos.patient.diet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 按全部内容高度测量的GridView
 */

public class MyGridView extends GridView {

    public MyGridView ( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public MyGridView ( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
    }

    @Override
    public void onMeasure ( int widthMeasureSpec, int heightMeasureSpec ) {

        // Shifted right by 2 because MeasureSpec keeps the mode in the top two bits, leaving 30
        // bits for the size.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST );

        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
    }
}
