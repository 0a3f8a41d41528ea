// Stand-in for the Yuntongxun kit SDK's TopBarView: the kit screens' title bar (back button and title).
package com.yuntongxun.kitsdk.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

public class TopBarView extends LinearLayout {
    private final ImageView left;
    private final TextView title;

    public TopBarView(Context context) {
        super(context);
        left = new ImageView(context);
        left.setId(R.id.btn_left);
        title = new TextView(context);
        title.setId(R.id.btn_middle);
        addView(left);
        addView(title);
    }

    /**
     * style and rightRes are ignored here, so no right button appears, unlike the kit's title bar.
     */
    public void setTopBarToStatus(int style, int leftRes, int rightRes, String titleText, OnClickListener l) {
        if (leftRes != -1) {
            left.setImageResource(leftRes);
        }
        left.setOnClickListener(l);
        title.setOnClickListener(l);
        setTitle(titleText);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
    }
}
