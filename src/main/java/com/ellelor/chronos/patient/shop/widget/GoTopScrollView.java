package com.ellelor.chronos.patient.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * A ScrollView with a "back to top" button: the button shows once the content has scrolled more
 * than one screen height, hides again above that, and a tap on it scrolls back to the top.
 */
public class GoTopScrollView extends ScrollView {
    private ImageView goTopButton;

    public GoTopScrollView(Context context) {
        super(context);
    }

    public GoTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(ImageView goTop) {
        this.goTopButton = goTop;
        if (goTop != null) {
            goTop.setVisibility(getScrollY() > getScreenHeight() ? View.VISIBLE : View.GONE);
            goTop.setOnClickListener(v -> smoothScrollTo(0, 0));
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (goTopButton != null) {
            goTopButton.setVisibility(t > getScreenHeight() ? View.VISIBLE : View.GONE);
        }
    }

    private int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }
}
