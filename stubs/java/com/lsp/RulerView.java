/*
 * Stand-in for the RulerView library (com.lsp.RulerView, not served): a horizontal ruler the user
 * drags to pick a value. Only the members the app calls: the choose listener, told the value while
 * scrolling and the value chosen at the end.
 */
package com.lsp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RulerView extends View {

    public interface OnChooseResulterListener {
        /** The value under the pointer while the ruler moves. */
        void onScrollResult(String result);

        /** The value the ruler stopped at. */
        void onEndResult(String result);
    }

    private OnChooseResulterListener listener;

    public RulerView(Context context) {
        super(context);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChooseResulterListener(OnChooseResulterListener listener) {
        this.listener = listener;
    }
}
