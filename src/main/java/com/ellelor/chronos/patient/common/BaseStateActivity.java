/*
 * Abstract activity base that holds state shared with subclasses: a current state value, a page
 * size of 30, and loading, empty, error, network-error, content, title and message views that stay
 * null until a subclass assigns them.
 */
package com.ellelor.chronos.patient.common;

import android.view.View;
import android.widget.TextView;

/**
 * 处理基本状态的Activity
 */

public abstract class BaseStateActivity extends BasicActivity{

    protected int currentState = 0;
    protected int pageSize = 30;

    protected View loadingView = null;
    protected View emptyView = null;
    protected TextView titleView = null;
    protected View errorView = null;
    protected View contentView = null;
    protected View networkErrorView = null;
    protected TextView messageView = null;


    @Override
    protected void initViews() {

    }
}
