// Stand-in for the Yuntongxun kit SDK's EmojiconTextView: a text view for names and texts with emoji.
package com.yuntongxun.kitsdk.ui.chatting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {
    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
