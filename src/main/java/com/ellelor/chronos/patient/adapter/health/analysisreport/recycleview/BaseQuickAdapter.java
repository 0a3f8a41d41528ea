package com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.report.ui.SparseViewHolder;

/**
 * Adapter base of the analysis report lists: one row per item of {@code data}, rows inflated from
 * {@code layoutResId} unless a subclass makes its own holders, each row bound through {@link #convert}.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** View types of the optional header row and of the trailing slot (loading row or footer). */
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int FOOTER_VIEW = 0x00000333;

    /** Asked for the next page when the loading row is shown (load-more on). */
    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context context;
    /** The same context under the name the article lists use. */
    protected Context mContext;
    private View headerView;
    private View footerView;
    private boolean loadMoreEnabled;
    private boolean loadingMore;
    private OnLoadMoreListener loadMoreListener;

    protected int layoutResId;

    /** The rows' items; null becomes an empty list. */
    protected List<T> data;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.mContext = context;
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        int trailing = loadMoreEnabled || footerView != null ? 1 : 0;
        return getHeaderViewsCount() + data.size() + trailing;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return HEADER_VIEW;
        }
        if (position == getHeaderViewsCount() + data.size()) {
            return loadMoreEnabled ? LOADING_VIEW : FOOTER_VIEW;
        }
        return getDefItemViewType(position - getHeaderViewsCount());
    }

    public int getHeaderViewsCount() {
        return headerView == null ? 0 : 1;
    }

    public void addHeaderView(View header) {
        headerView = header;
        notifyDataSetChanged();
    }

    /** The footer takes the trailing slot; a footer view that is still attached elsewhere is moved. */
    public void addFooterView(View footer) {
        footerView = footer;
        notifyDataSetChanged();
    }

    /** Turns load-more on or off and clears the loading flag, so the loading row may ask again. */
    public void setLoadMoreState(boolean enabled, boolean notify) {
        loadMoreEnabled = enabled;
        loadingMore = false;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW) {
            return new SparseViewHolder(parent.getContext(), detach(headerView)) {
            };
        }
        if (viewType == FOOTER_VIEW) {
            return new SparseViewHolder(parent.getContext(), detach(footerView)) {
            };
        }
        if (viewType == LOADING_VIEW) {
            android.widget.ProgressBar loading = new android.widget.ProgressBar(parent.getContext());
            loading.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SparseViewHolder(parent.getContext(), loading) {
            };
        }
        return onCreateItemHolder(parent, viewType);
    }

    /** The holder of a data row; by default onCreateDefViewHolder's. */
    protected SparseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return onCreateDefViewHolder(parent, viewType);
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    protected SparseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = getItemView(layoutResId, parent);
        return new SparseViewHolder(view.getContext(), view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            return;
        }
        if (viewType == LOADING_VIEW) {
            // One request per shown loading row, until setLoadMoreState or new data clears the flag.
            if (loadMoreEnabled && !loadingMore && loadMoreListener != null) {
                loadingMore = true;
                loadMoreListener.onLoadMoreRequested();
            }
            return;
        }
        onBindDefViewHolder((SparseViewHolder) holder, data.get(position - getHeaderViewsCount()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            convertPayloads((SparseViewHolder) holder, data.get(position - getHeaderViewsCount()));
        }
    }

    protected void onBindDefViewHolder(SparseViewHolder holder, T item) {
        bindItem(holder, item);
    }

    /** Binds one data row; by default through convert. */
    protected void bindItem(SparseViewHolder holder, T item) {
        convert(holder, item);
    }

    protected void convert(SparseViewHolder holder, T item) {
    }

    /** Binds a partial change (notifyItemChanged with a payload). */
    protected void convertPayloads(SparseViewHolder holder, T item) {
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        this.loadingMore = false;
        notifyDataSetChanged();
    }

    public void setNewData(List<T> data) {
        setData(data);
    }
}
