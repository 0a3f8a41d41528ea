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

    protected Context context;

    protected int layoutResId;

    /** The rows' items; null becomes an empty list. */
    protected List<T> data;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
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
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateDefViewHolder(parent, viewType);
    }

    protected SparseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = getItemView(layoutResId, parent);
        return new SparseViewHolder(view.getContext(), view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindDefViewHolder((SparseViewHolder) holder, data.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            convertPayloads((SparseViewHolder) holder, data.get(position));
        }
    }

    protected void onBindDefViewHolder(SparseViewHolder holder, T item) {
        convert(holder, item);
    }

    protected void convert(SparseViewHolder holder, T item) {
    }

    /** Binds a partial change (notifyItemChanged with a payload). */
    protected void convertPayloads(SparseViewHolder holder, T item) {
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }
}
