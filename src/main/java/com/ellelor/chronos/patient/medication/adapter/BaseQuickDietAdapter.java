/*
 * Base RecyclerView adapter for a list of items with an optional header row before them, one
 * loading or footer row after them, and an entry animation for item rows. Positions run header (0
 * or 1 rows), then data items, then the trailing row, so getItemCount, getItemViewType and
 * onBindViewHolder all subtract the header count to turn an adapter position into a data index.
 * onCreateViewHolder turns a view type into a holder class, and onBindViewHolder dispatches on
 * that class: content rows go to the subclass's convert, header and footer rows are not bound, and
 * any other holder goes to bindOtherViewHolder.
 */
package com.ellelor.chronos.patient.medication.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.medication.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickDietAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }


    /**
     * These types are nonzero and distinct, so they never collide with the default type 0 that
     * onCreateViewHolder treats as a content row.
     */
    private static final int ITEM_VIEW_TYPE_HEADER = 0x00000040;
    private static final int ITEM_VIEW_TYPE_FOOTER = 0x00000100;
    private static final int ITEM_VIEW_TYPE_LOADING = 0x00000080;


    protected Context context;
    protected int layoutResId;
    protected List<T> data;//数据源
    private View headerView;
    private View footerView;
    private boolean firstOnly = false;
    /**
     * While true, a row animates only when its position is beyond the last animated one, so
     * scrolling back does not replay the animation.
     */
    private boolean firstOnly2 = true;
    private boolean animationEnabled = false;
    private boolean loadingVisible;
    private Interpolator interpolator = new LinearInterpolator();
    private int animationDuration = 300;//动画持续时间
    /**
     * Starts at -1 so position 0 passes the greater-than test on the first bind.
     */
    private int lastAnimatedPosition = -1;
    private BaseAnimation animation;
    private BaseAnimation defaultAnimation = new AlphaInAnimation();


    public BaseQuickDietAdapter(Context context, @LayoutRes int layoutResId, List<T> data) {//@LayoutRes 资源注释布局
        // The list is copied, so later changes to the caller's list do not show until setData is
        // called.
        this.data = null == data ? new ArrayList<T>() : new ArrayList<T>(data);//data 为 null 就创建一个空列表
        this.context = context;
        this.layoutResId = layoutResId;
    }



    /**
     * The RecyclerView default returns 0, which onCreateViewHolder maps to a content row.
     */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }

    public int getHeaderViewsCount() {
        return headerView == null ? 0 : 1;
    }//是否有头标


    @Override
    public int getItemCount() {
        int header = headerView == null ? 0 : 1;//现获得有没有头标
        int footer = footerView == null ? 0 : 1;//现获得有没有尾标
        int loading = loadingVisible ? 1 : 0;//是不是loading
        // Example: a header, loading shown and 5 items give 1 + 1 + 5 + 0 = 7 rows.
        return header + loading + data.size() + footer;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View getItemView(@LayoutRes int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        int numHeaders = getHeaderViewsCount();
        if (headerView != null && position == 0) {
            return ITEM_VIEW_TYPE_HEADER;
        }
        // The slot right after the last item; with one header and 3 items that is position 4.
        if (position == numHeaders + data.size()) {//总数
            if (loadingVisible) {
                return ITEM_VIEW_TYPE_LOADING;
            } else {
                return ITEM_VIEW_TYPE_FOOTER;
            }
        }
        return getDefItemViewType(position);
    }

    protected void bindOtherViewHolder(BaseViewHolder helper, T item) {
    }

    public void setData(List<T> data) {
        // Unlike the constructor, this keeps the caller's list itself rather than a copy.
        this.data = data;
        notifyDataSetChanged();//notifyDataSetChanged会导致全部重新加载
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            // Example: with a header, adapter position 3 reads data index 2.
            int basePosition = position - getHeaderViewsCount();
            convert((BaseViewHolder) holder, data.get(basePosition), basePosition);
            // 动画显示
            if (animationEnabled) {
                if (!firstOnly2 || position > lastAnimatedPosition) {
                    BaseAnimation BasePosition = animation;
                    // A null custom animation falls back to the default alpha fade-in.
                    if (null == BasePosition) {//animation 为空就用默认设置的
                        BasePosition = defaultAnimation;
                    }
                    for (Animator anim : BasePosition.getAnimators(holder.itemView)) {
                        anim.setDuration(animationDuration).start();
                        anim.setInterpolator(interpolator);
                    }
                    // Only rows that passed the test above update this, so it tracks the furthest
                    // row animated so far.
                    lastAnimatedPosition = position;
                }
            }
        } else if (holder instanceof FooterViewHolder || holder instanceof HeadViewHolder) {
            // 头标和尾标不绑定数据
        } else {
            // Reached only by holder classes other than the three below, such as ones a subclass
            // builds in onCreateDefViewHolder.
            int basePosition = position - getHeaderViewsCount();
            bindOtherViewHolder((BaseViewHolder) holder, data.get(basePosition));
        }
    }

    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(getItemView(layoutResId, parent));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 and any unknown type both build the default content holder.
        if (viewType == 0) {
            return onCreateDefViewHolder(parent, viewType);
        } else if (viewType == ITEM_VIEW_TYPE_LOADING) {//进度条
            // The loading row reuses FooterViewHolder, so onBindViewHolder skips binding it.
            return new FooterViewHolder(getItemView(R.layout.module_medication_def_loading, parent));
        } else if (viewType == ITEM_VIEW_TYPE_HEADER) { //头标
            // Header and footer holders wrap the stored views instead of inflating a layout.
            return new HeadViewHolder(headerView);
        } else if (viewType == ITEM_VIEW_TYPE_FOOTER) {//尾标
            return new FooterViewHolder(footerView);
        }
        return onCreateDefViewHolder(parent, viewType);
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position);

    public static class HeadViewHolder extends BaseViewHolder {

        public HeadViewHolder(View view) {
            super(view);
        }
    }

    public static class FooterViewHolder extends BaseViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public static class ContentViewHolder extends BaseViewHolder {

        public ContentViewHolder(View view) {
            super(view);
        }
    }
}
