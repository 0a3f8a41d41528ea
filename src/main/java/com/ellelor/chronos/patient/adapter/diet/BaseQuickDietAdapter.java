/*
 * Base RecyclerView adapter that lays out an optional header at position 0, then the data items,
 * then one extra slot that shows either a loading view or the footer. getItemCount adds these
 * parts together, and getItemViewType maps each position to a type. onCreateViewHolder turns each
 * type into a holder class, and onBindViewHolder uses that holder class to choose how to bind the
 * row. Data rows are shifted by the header count and passed to the subclass's convert, with an
 * optional entrance animation. Subclasses must implement convert. They may override
 * getDefItemViewType, createDefaultViewHolder and onBindOtherItem to support extra layouts.
 */
package com.ellelor.chronos.patient.adapter.diet;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.R;

import viewholder.BaseViewHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.animation.BaseAnimation;
import animation.DefaultAnimation;

/**
 * 自定义适配器，分Header和Footer
 */
public abstract class BaseQuickDietAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view types are distinct non-zero values, so they never collide with the 0 that
     * getDefItemViewType returns by default.
     */
    public static final int HEADER_VIEW = 0x00000040;
    private static final int LOADING_VIEW = 0x00000080;
    private static final int FOOTER_VIEW = 0x00000100;

    /**
     * The constructor fills this with a private copy, but setNewData stores the caller's list
     * directly.
     */
    protected List<T> mData;
    private View mHeaderView;
    private View mFooterView;
    protected int mLayoutResId;
    protected Context mContext;
    private boolean mEmptyEnabled = false;
    /**
     * When true, the slot after the data becomes a loading row instead of the footer, and
     * getItemCount counts one extra row.
     */
    private boolean mLoadingMore;

    /**
     * 开场动画相关
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {

    }

    /**
     * When true, a position animates only if it is beyond the highest position animated so far, so
     * scrolling back up does not replay animations.
     */
    private boolean mAnimateFirstOnly = true; // 是否开启开场动画，首次动画
    /**
     * While false, onBindViewHolder returns right after convert and runs no animation.
     */
    private boolean mAnimationEnabled = false;  // 动画
    private Interpolator mInterpolator = new LinearInterpolator(); //开场动画插值器
    private int mAnimDuration = 300;//动画时长
    /**
     * Starts at -1 so that position 0 qualifies for the first animation.
     */
    private int mLastAnimatedPosition = -1; //最后一次动画的位置
    private BaseAnimation mDefaultAnimation = new DefaultAnimation(); //默认动画
    private BaseAnimation mCustomAnimation; //自定义动画

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param layoutId 布局id
     * @param datas    数据集
     */
    public BaseQuickDietAdapter(Context context, int layoutId, List<T> datas) {
        // A null list becomes an empty list; otherwise the entries are copied so later changes to
        // the caller's list do not reach the adapter.
        mData = datas == null ? new ArrayList<T>() : new ArrayList<T>(datas);

        mContext = context;
        mLayoutResId = layoutId;
    }

    /**
     * 默认布局
     * setContentView()
     *
     * @param layoutResId 布局id
     * @param parent      容器
     * @return 转换后布局
     */
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params are resolved.
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /**
     * 空itemViewType
     */
    protected int getDefItemViewType(int position) {
        // RecyclerView.Adapter returns 0 here by default, and onCreateViewHolder maps 0 to the
        // default data-row holder.
        return super.getItemViewType(position);
    }

    /**
     * 重写  onCreateViewHolder  showViewHolder
     */
    protected BaseViewHolder createDefaultViewHolder(ViewGroup parent, int viewType) {
        // Every call uses the single mLayoutResId, whatever viewType is passed in.
        return new DefaultViewHolder(getItemView(mLayoutResId, parent));
    }

    /**
     * Header个数
     */
    public int getHeaderViewsCount() {
        // The header count is always 0 or 1, because only one header view is held.
        return mHeaderView == null ? 0 : 1;
    }

    /**
     * Footer个数
     */
    public int getFooterViewsCount() {
        return mFooterView == null ? 0 : 1;
    }

    /**
     * 条目个数
     */
    @Override
    public int getItemCount() {
        int extraViewCount = (mLoadingMore ? 1 : 0);
        // Example: a header, 3 items and a footer give 5 rows; with mLoadingMore set, there are 6.
        int count = extraViewCount + mData.size() + getHeaderViewsCount() + getFooterViewsCount();
        return count;
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position itself, so it names a slot rather than a data item.
        return position;
    }

    /**
     * 判断viewType
     */
    @Override
    public int getItemViewType(int position) {
        // 判断是否需要Header，并且是Header的position
        if (mHeaderView != null && position == 0) {
            return HEADER_VIEW;
        }
        // 判断是否是FooterView
        if (position == mData.size() + getHeaderViewsCount()) {
            // 判断是否需要LoadingView
            if (mLoadingMore) {
                // The slot right after the data is position 4 when there is a header and 3 items.
                // It shows the loading row while mLoadingMore is set and the footer otherwise.
                return LOADING_VIEW;
            }
            return FOOTER_VIEW;
        }
        // All remaining positions are data rows, and their type comes from getDefItemViewType,
        // which subclasses may override.
        return getDefItemViewType(position);
    }

    /**
     * 分状态创建ViewHolder
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return createDefaultViewHolder(parent, viewType);
        }
        // The loading row inflates view_footer rather than reusing mFooterView. It is wrapped in a
        // FooterViewHolder, so binding leaves it untouched.
        if (viewType == LOADING_VIEW) {
            // 用原有的FooterView替代
            return new FooterViewHolder(getItemView(R.layout.view_footer, parent));
        }
        if (viewType == HEADER_VIEW) {
            // The header is wrapped as the same View instance that is held in mHeaderView.
            return new HeaderViewHolder(mHeaderView);
        }
        if (viewType == FOOTER_VIEW) {
            return new FooterViewHolder(mFooterView);
        }
        // Unrecognised types also go to createDefaultViewHolder. If a subclass returns a holder
        // other than DefaultViewHolder there, its rows are bound through onBindOtherItem.
        return createDefaultViewHolder(parent, viewType);
    }

    public void setNewData(List<T> data) {
        this.mData = data;
        // This triggers a full refresh, because the size and contents may both have changed.
        notifyDataSetChanged();
    }

    /**
     * item加动画
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            // Removes the header offset from the position: with a header, adapter position 1
            // becomes data index 0.
            int pos = position - getHeaderViewsCount();
            convert((BaseViewHolder) holder, mData.get(pos), pos);

            if (!mAnimationEnabled) return;
            // If mAnimateFirstOnly is false, every bind animates; otherwise only positions past
            // mLastAnimatedPosition animate.
            if (!mAnimateFirstOnly || position > mLastAnimatedPosition) {
                BaseAnimation animation = null;
                // A custom animation takes priority over the default one.
                if (mCustomAnimation != null) {
                    animation = mCustomAnimation;
                } else {
                    animation = mDefaultAnimation;
                }
                // 为每个 Item View 设置属性动画
                for (Animator anim : animation.getAnimators(holder.itemView)) {
                    // Each animator returned for the row view is given mAnimDuration, which is 300
                    // ms unless changed.
                    anim.setDuration(mAnimDuration).start();
                    anim.setInterpolator(mInterpolator);
                }
                mLastAnimatedPosition = position; // 记录上一次动画时候的position
            }
        } else if (holder instanceof FooterViewHolder) {

        } else if (holder instanceof HeaderViewHolder) {

        } else {
            // These are data rows whose holder comes from an overridden createDefaultViewHolder,
            // so they get the same header offset but no animation.
            int pos = position - getHeaderViewsCount();
            onBindOtherItem((BaseViewHolder) holder, mData.get(pos));
        }
    }

    /**
     * 多种复杂布局覆写中实现
     */
    protected void onBindOtherItem(BaseViewHolder holder, T t) {

    }


    /**
     * 初始化
     * setText()  setImage()  setSeleted()
     */
    protected abstract void convert(BaseViewHolder holder, T t, int position);

    /**
     * 默认ViewHolder
     */
    public static class DefaultViewHolder extends BaseViewHolder {
        /**
         * onBindViewHolder checks for this class to decide whether to call convert and run the
         * animation.
         */
        public DefaultViewHolder(View view) {
            super(view.getContext(), view);
        }
    }

    /**
     * Header的ViewHolder
     */
    public static class HeaderViewHolder extends BaseViewHolder {
        /**
         * Header rows get no binding, because their content is the supplied header view.
         */
        public HeaderViewHolder(View view) {
            super(view.getContext(), view);
        }
    }

    /**
     * Footer的ViewHolder
     */
    public static class FooterViewHolder extends BaseViewHolder {
        /**
         * This holder is used for both the footer and the loading row, and neither is bound.
         */
        public FooterViewHolder(View view) {
            super(view.getContext(), view);
        }
    }

}
