/*
 * Gives the diet module's grid two constructors under this package, so layouts naming this class
 * get that grid's measuring unchanged; it adds nothing else.
 */
package com.ellelor.chronos.patient.weiget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 按全部内容高度测量的GridView (the diet module's grid under this package's name).
 */
public class MyGridView extends com.ellelor.chronos.patient.diet.widget.MyGridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
