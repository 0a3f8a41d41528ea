/*
 * Adds no behaviour of its own. Each constructor passes straight to SwitchCompat, so it can be
 * made from code, from a layout, or with a default style attribute.
 */
package com.ellelor.chronos.patient.weiget.rongcloud;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The on/off switch of the chat settings pages (do-not-disturb, AI assistant).
 */
public class SwitchButton extends SwitchCompat {
    public SwitchButton(Context context) {
        super(context);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
