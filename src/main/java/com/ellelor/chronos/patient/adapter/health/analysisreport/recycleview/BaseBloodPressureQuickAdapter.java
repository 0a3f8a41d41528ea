/*
 * Serves as the base RecyclerView adapter for blood-pressure report lists. It keeps a list of
 * items plus an optional single header, a single footer and a loading row. Adapter positions are
 * laid out as header first, then items, then a closing row at index data.size()+headers, which
 * becomes the loading row when loadingVisible is set and the footer otherwise. Subclasses fill
 * item rows in convert and may bind extra view types in convertOther. Both receive item indices
 * with the header already subtracted. Item rows can run an entry animation, either once per
 * position or on every bind.
 */
package com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import animation.AnimatorProvider;
import animation.DefaultAnimatorProvider;
import app.report.ui.SparseViewHolder;
import com.ellelor.chronos.patient.R;

/**
 * 血压适配器
 */
public abstract class BaseBloodPressureQuickAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types are nonzero bit values, so they stay distinct from 0, which
     * RecyclerView.Adapter returns as the default item type.
     */
    private static final int HEADER_VIEW = 0x00000040;

    private static final int LOADING_VIEW = 0x00000080;

    private static final int FOOTER_VIEW = 0x00000100;

    private boolean pendingFlag = false;
    /**
     * 仅在开始时执行一次动画
     */
    private boolean firstOnly = true;
    /**
     * 是否启用动画
     */
    private boolean animationEnabled = false;

    private Interpolator interpolator = new LinearInterpolator();
    /**
     * 动画时间
     */
    private int duration = 300;

    /**
     * Starts at -1 so that position 0 passes the firstOnly check on its first bind.
     */
    private int lastAnimatedPosition = -1;

    private AnimatorProvider animator;

    private View headerView;

    private View footerView;

    /**
     * When true, one extra row is counted and the closing position gets LOADING_VIEW instead of
     * FOOTER_VIEW.
     */
    private boolean loadingVisible;
    protected Context context;
    /**
     * 填充数据的实体类list集合
     */
    protected List<T> data;

    /**
     * Used whenever no custom animator has been set.
     */
    private AnimatorProvider defaultAnimator = new DefaultAnimatorProvider();

    protected int layoutResId;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }


    public BaseBloodPressureQuickAdapter(Context context, int layoutResId, List<T> data) {
        // The list is copied, so later changes to the caller's list do not reach the adapter. A
        // null list becomes an empty list.
        this.data = data == null ? new ArrayList<T>() : new ArrayList<T>(data);
        this.context = context;
        this.layoutResId = layoutResId;


    }

    public List getData() {
        return data;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SparseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0, which is the default type, and any unrecognised type both get a holder inflated
        // from layoutResId. The loading row inflates list_item_load_more.
        if (viewType == 0) {
            return createDefaultViewHolder(parent, viewType);
        } else if (viewType == LOADING_VIEW) {
            return new FooterViewHolder(getItemView(R.layout.list_item_load_more, parent));
        } else if (viewType == HEADER_VIEW) {
            return new HeaderViewHolder(headerView);
        } else if (viewType == FOOTER_VIEW) {
            return new FooterViewHolder(footerView);
        }
        return createDefaultViewHolder(parent, viewType);
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }

    public int getHeaderViewsCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with a header and a footer, and loading off, gives 7 rows.
        int loaderCount = loadingVisible ? 1 : 0;
        return data.size() + loaderCount + getHeaderViewsCount() + getFooterViewsCount();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemViewType(int position) {
        // Example: with a header and 5 items, position 0 is the header, positions 1 to 5 are items
        // and position 6 is the footer or the loading row.
        if (headerView != null && position == 0) {
            return HEADER_VIEW;
        }
        if (position == data.size() + getHeaderViewsCount()) {
            if (loadingVisible) {
                return LOADING_VIEW;
            } else {
                return FOOTER_VIEW;
            }
        }
        return getDefItemViewType(position);
    }

    protected void convertOther(SparseViewHolder holder, T item) {}

    protected SparseViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(getItemView(layoutResId, parent));
    }

    /**
     * Unlike the constructor, this stores the given list itself without copying it.
     */
    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();

    }


    protected abstract void convert(SparseViewHolder holder, T item, int position);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Example: with a header, position 3 binds data index 2.
            int realPosition = position - getHeaderViewsCount();
            convert((SparseViewHolder) holder, data.get(realPosition), realPosition);

            // With firstOnly set, only positions beyond the last animated one animate, so
            // scrolling back up does not replay the effect. Without firstOnly, every bind
            // animates.
            if (animationEnabled && (!firstOnly || position > lastAnimatedPosition)) {
                AnimatorProvider animPro = animator == null ? defaultAnimator : animator;
                for (Animator anim : animPro.getAnimators(holder.itemView)) {
                    anim.setDuration(duration).start();
                    anim.setInterpolator(interpolator);
                }
                lastAnimatedPosition = position;
            }
        } else if (holder instanceof FooterViewHolder
                || holder instanceof HeaderViewHolder) {
        } else {
            // Holders created by subclasses for their own view types are bound through
            // convertOther, using the same header-adjusted index.
            int realPosition = position - getHeaderViewsCount();
            convertOther((SparseViewHolder) holder, data.get(realPosition));
        }
    }

    /**
     * All three holder classes only wrap a view together with that view's own context. The class
     * of a holder is what onBindViewHolder uses to pick how to bind it.
     */
    public static class FooterViewHolder extends SparseViewHolder {

        public FooterViewHolder(View view) {
            super(view.getContext(), view);
        }
    }

    public static class HeaderViewHolder extends SparseViewHolder {

        public HeaderViewHolder(View view) {
            super(view.getContext(), view);
        }
    }

    public static class ItemViewHolder extends SparseViewHolder {

        public ItemViewHolder(View view) {
            super(view.getContext(), view);
        }
    }
}
