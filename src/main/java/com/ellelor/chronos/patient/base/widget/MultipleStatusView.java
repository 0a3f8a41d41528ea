/*
 * Swaps one RelativeLayout between its own content and four state views: loading, empty, error and
 * no network. The children present when inflation finishes are recorded as the content. Each state
 * view is inflated on first use and inserted at index 0. Showing a state makes that one child
 * visible and hides the others. Showing content reverses this by making only the recorded children
 * visible, while the inflated state views stay attached but hidden. The retry buttons on the
 * empty, error and no-network views read their listener when clicked.
 */
package com.ellelor.chronos.patient.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.base.R;
import com.ellelor.chronos.patient.base.base.page.IPageStateView;

import java.util.ArrayList;

/**
 * 多状态布局：加载中、空数据、加载错误、无网络和内容之间切换。
 * The children written in the layout are the content; each state view is inflated the first time it
 * is shown and then kept. Only the view of the current state is visible.
 */
public class MultipleStatusView extends RelativeLayout implements IPageStateView {
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;
    public static final int STATUS_NO_NETWORK = 0x04;

    /**
     * A single static params object that is shared by every state view in every instance.
     */
    private static final RelativeLayout.LayoutParams DEFAULT_LAYOUT_PARAMS =
            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;
    private View mNoNetworkView;
    /**
     * A snapshot taken in onFinishInflate, so children added later by code do not count as content
     * and get hidden when content is shown.
     */
    private final ArrayList<View> mContentViews = new ArrayList<>();
    private int mViewStatus = STATUS_CONTENT;
    private OnClickListener mOnRetryClickListener;
    private OnClickListener mOnEmptyRetryClickListener;
    private final LayoutInflater mInflater;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The inflater is taken from the constructor's context so state views inflate with that
     * context's theme.
     */
    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are attached and before any state view exists, so the list
        // holds only content views.
        for (int i = 0; i < getChildCount(); i++) {
            mContentViews.add(getChildAt(i));
        }
    }

    /** The state now shown: one of the STATUS_ constants. */
    public int getViewStatus() {
        return mViewStatus;
    }

    @Override
    public void setOnRetryClickListener(OnClickListener listener) {
        mOnRetryClickListener = listener;
    }

    /** The retry button of the empty view; without it the empty view uses the retry listener. */
    public void setOnEmptyRetryClickListener(OnClickListener listener) {
        mOnEmptyRetryClickListener = listener;
    }

    @Override
    public void showLoading() {
        mViewStatus = STATUS_LOADING;
        if (mLoadingView == null) {
            // attachToRoot is false, so inflation only creates the view; showStatusView adds it
            // with DEFAULT_LAYOUT_PARAMS.
            mLoadingView = mInflater.inflate(R.layout.multiple_status_loading_view, this, false);
        }
        showStatusView(mLoadingView, DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public void showEmpty() {
        mViewStatus = STATUS_EMPTY;
        if (mEmptyView == null) {
            mEmptyView = mInflater.inflate(R.layout.multiple_status_empty_view, this, false);
            // true marks this as the empty view's button, so setEmptyRetry's listener is used
            // first when it is set.
            setRetry(mEmptyView.findViewById(R.id.empty_retry_view), true);
        }
        showStatusView(mEmptyView, DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public void showError() {
        mViewStatus = STATUS_ERROR;
        if (mErrorView == null) {
            mErrorView = mInflater.inflate(R.layout.multiple_status_error_view, this, false);
            setRetry(mErrorView.findViewById(R.id.error_retry_view), false);
        }
        showStatusView(mErrorView, DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public void showNoNetwork() {
        mViewStatus = STATUS_NO_NETWORK;
        if (mNoNetworkView == null) {
            mNoNetworkView = mInflater.inflate(R.layout.multiple_status_no_network_view, this, false);
            setRetry(mNoNetworkView.findViewById(R.id.no_network_retry_view), false);
        }
        showStatusView(mNoNetworkView, DEFAULT_LAYOUT_PARAMS);
    }

    @Override
    public void showSuccessContent() {
        mViewStatus = STATUS_CONTENT;
        // State views are hidden here, not removed, so the next show of the same state reuses them
        // without inflating again.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mContentViews.contains(child) ? View.VISIBLE : View.GONE);
        }
    }

    /** Adds the state view (once) and shows it alone: the content and the other states are hidden. */
    protected void showStatusView(View view, ViewGroup.LayoutParams params) {
        if (view == null) {
            return;
        }
        // The parent check keeps a view that is already attached from being added twice. Index 0
        // puts the state view first in child order, below the content in drawing order.
        if (view.getParent() != this) {
            addView(view, 0, params);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == view ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A missing retry id in a state layout is skipped and no click handling is set.
     */
    private void setRetry(View retryView, final boolean empty) {
        if (retryView == null) {
            return;
        }
        retryView.setOnClickListener(v -> {
            // The listener is read at click time, so a listener set after the view was first shown
            // still takes effect. Example: on the empty view with only the retry listener set,
            // that retry listener runs.
            OnClickListener listener = empty && mOnEmptyRetryClickListener != null
                    ? mOnEmptyRetryClickListener : mOnRetryClickListener;
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
