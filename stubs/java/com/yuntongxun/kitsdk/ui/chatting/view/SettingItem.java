// Stand-in for the Yuntongxun kit SDK's SettingItem: a settings row with a checkable text (a switch or a value).
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

public class SettingItem extends LinearLayout {
    private final CheckedTextView checked;

    public SettingItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        checked = new CheckedTextView(context);
        addView(checked);
    }

    public CheckedTextView getCheckedTextView() { return checked; }
    public void toggle() { checked.toggle(); }
    public boolean isChecked() { return checked.isChecked(); }
    public void setChecked(boolean value) { checked.setChecked(value); }
    public void setCheckText(CharSequence text) { checked.setText(text); }
}
