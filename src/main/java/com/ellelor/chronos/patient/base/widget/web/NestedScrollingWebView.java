package com.ellelor.chronos.patient.base.widget.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view inside NestedScrollingWebViewParent: it tells whether its page is scrolled to the
 * bottom and can jump there, so the parent hands further scrolling to the list below it.
 */
public class NestedScrollingWebView extends WebView {

    public NestedScrollingWebView(Context context) {
        super(context);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedScrollingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The page's scroll range beyond the view's own height (0 when the page fits). */
    private int maxScrollY() {
        int contentHeight = (int) (getContentHeight() * getResources().getDisplayMetrics().density);
        return Math.max(0, contentHeight - getHeight());
    }

    public boolean isAtEnd() {
        return getScrollY() >= maxScrollY();
    }

    public void scrollToEnd() {
        scrollTo(getScrollX(), maxScrollY());
    }
}
