// Stand-in for the Yuntongxun kit SDK's ChattingItemContainer: one conversation row, holding the row layout.
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class ChattingItemContainer extends LinearLayout {
    public ChattingItemContainer(LayoutInflater inflater, int layoutRes) {
        super(inflater.getContext());
        setOrientation(VERTICAL);
        inflater.inflate(layoutRes, this, true);
    }
}
