// Stand-in for the PullToRefresh library's com.handmark.pulltorefresh.library.PullToRefreshBase
// (library not served): a layout around a scrollable view that reports a pull down at the top
// (refresh) and a pull up at the bottom (load more) to its OnRefreshListener2, as the mode allows.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {
    /** How far (in dp) a finger must travel past the edge for a pull to count. */
    private static final int PULL_DP = 48;

    public enum Mode {
        PULL_FROM_START, BOTH;

        boolean end() {
            return this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its first item at the top. */
    protected abstract boolean isReadyForPullStart();

    /** True when the view shows its last item at the bottom. */
    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /** Starts a refresh from code, as a pull down would (the comment screen loads its first page so). */
    public void setRefreshing() {
        if (listener != null && !refreshing) {
            refreshing = true;
            listener.onPullDownToRefresh(this);
        }
    }

    /** Ends a refresh; the next pull may start another. */
    public void onRefreshComplete() {
        refreshing = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null && !refreshing) {
            float pulled = (event.getY() - downY) / getResources().getDisplayMetrics().density;
            if (pulled >= PULL_DP && isReadyForPullStart()) {
                refreshing = true;
                listener.onPullDownToRefresh(this);
            } else if (pulled <= -PULL_DP && mode.end() && isReadyForPullEnd()) {
                refreshing = true;
                listener.onPullUpToRefresh(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
