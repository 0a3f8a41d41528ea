package com.base.module_resouse.widget.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.base.module_resouse.R;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the video and comment screens: an optional header row, the data rows, and one
 * trailing slot that is either the loading row (while load-more is on) or the footer.
 * Data rows are made by onCreateDefViewHolder and bound through convert unless a subclass binds
 * them itself in onBindViewHolder.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;

    private View headerView;
    private View footerView;
    private boolean loadMoreEnabled = false;
    private boolean loadingMore = false;
    private RequestLoadMoreListener loadMoreListener;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnLoadMoreListener extends RequestLoadMoreListener {
    }

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    protected abstract void convert(BaseViewHolder helper, T item);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.loadingMore = false;
        notifyDataSetChanged();
    }

    public void setData(List<T> data) {
        setNewData(data);
    }

    public void addHeaderView(View header) {
        if (header == null) throw new RuntimeException("header is null");
        headerView = header;
        notifyDataSetChanged();
    }

    /** A null footer removes it. */
    public void setFooterView(View footer) {
        footerView = footer;
        notifyDataSetChanged();
    }

    /** The footer takes the trailing slot: load-more is turned off. */
    public void addFooter(View footer) {
        loadMoreEnabled = false;
        setFooterView(footer);
    }

    public int getHeaderViewsCount() {
        return headerView == null ? 0 : 1;
    }

    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }

    /** Whether an empty list keeps the header / footer rows: this adapter has no empty view, so they always stay. */
    public void setEmptyWithHeaderFooter(boolean isHeadAndEmpty, boolean isFootAndEmpty) {
    }

    /** Clears the loading flag so that the next bind of the loading row asks for the next page. */
    public void setLoadMoreEnabled(boolean loadMoreEnabled, boolean notify) {
        this.loadMoreEnabled = loadMoreEnabled;
        this.loadingMore = false;
        if (notify) notifyDataSetChanged();
    }

    public void setLoadMoreState(boolean loadMoreEnabled, boolean notify) {
        setLoadMoreEnabled(loadMoreEnabled, notify);
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        loadMoreEnabled = true;
        loadMoreListener = listener;
    }

    @Override
    public int getItemCount() {
        int trailing = loadMoreEnabled || footerView != null ? 1 : 0;
        return getHeaderViewsCount() + mData.size() + trailing;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return HEADER_VIEW;
        }
        if (position == getHeaderViewsCount() + mData.size()) {
            return loadMoreEnabled ? LOADING_VIEW : FOOTER_VIEW;
        }
        return getDefItemViewType(position - getHeaderViewsCount());
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(getItemView(mLayoutResId, parent));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                return new BaseViewHolder(detach(headerView));
            case FOOTER_VIEW:
                // Not kept for reuse, so a later footer view gets a holder of its own.
                BaseViewHolder footerHolder = new BaseViewHolder(detach(footerView));
                footerHolder.setIsRecyclable(false);
                return footerHolder;
            case LOADING_VIEW:
                return new BaseViewHolder(getItemView(R.layout.module_resource_def_loading, parent));
            default:
                return onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            fullSpan(holder);
        } else if (viewType == LOADING_VIEW) {
            fullSpan(holder);
            // The loading row binds again while it stays visible: one request until
            // setLoadMoreEnabled or new data clears the flag.
            if (!loadMoreEnabled || loadingMore || loadMoreListener == null) return;
            loadingMore = true;
            loadMoreListener.onLoadMoreRequested();
        } else {
            convert((BaseViewHolder) holder, getItem(position - getHeaderViewsCount()));
        }
    }

    private static void fullSpan(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    private static View detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return view;
    }
}
