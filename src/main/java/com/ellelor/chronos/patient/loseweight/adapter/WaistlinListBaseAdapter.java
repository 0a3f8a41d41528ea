/*
 * RecyclerView adapter over a WaistlinModel list with at most one header at position 0 and one
 * trailing row after the data. The trailing row is a loading row when load-more is enabled, or
 * otherwise the footer view if one is set. getItemCount and getItemViewType share the same
 * arithmetic: header count plus data size gives the trailing row's position. onCreateViewHolder
 * maps each type to a holder. onBindViewHolder dispatches on holder class: content rows get
 * convert plus an optional entry animation, footer rows trigger one load-more request, and all
 * other rows go to convertOther. A load-more request is not sent again until setLoadMoreEnabled
 * clears the loadingMore flag.
 */
package com.ellelor.chronos.patient.loseweight.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.loseweight.R;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class WaistlinListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }

    protected List<WaistlinModel> data;
    /**
     * These type codes differ from each other and from the 0 that getDefItemViewType returns by
     * default.
     */
    private static final int HEADER_VIEW = 64;
    private static final int LOADING_VIEW = 128;
    private static final int FOOTER_VIEW = 256;
    private static final int ONE_VIEW = 11;
    /**
     * When null, defaultAnimation is used.
     */
    private BaseAnimation animation;

    private View headerView;
    private View footerView;

    protected Context context;

    /**
     * When true, the trailing row is the loading row and the footer view is not counted.
     */
    private boolean loadMoreEnabled;
    /**
     * Set when a load-more request is sent; it blocks further requests until setLoadMoreEnabled
     * resets it.
     */
    private boolean loadingMore = false;
    private OnLoadMoreListener loadMoreListener;
    /**
     * With firstOnly, only positions beyond the furthest one already animated get the animation,
     * so scrolling back does not replay it.
     */
    private boolean firstOnly = true;
    private boolean animationEnabled = false;
    private Interpolator interpolator = new LinearInterpolator();
    private int duration = 300;
    /**
     * Starts at -1 so position 0 is past it.
     */
    private int lastPosition = -1;
    private BaseAnimation defaultAnimation = new AlphaInAnimation();

    public WaistlinListBaseAdapter(Context context,ArrayList<WaistlinModel> waistlines) {
        // Keeps the caller's list object, not a copy, so changes to that list show after a notify
        // call.
        data = waistlines;
        this.context = context;
    }

    public void addHeaderView(View header) {
        // A null header is rejected; a second call replaces the first header, since at most one is
        // counted.
        if (header == null) throw new RuntimeException("header is null");
        headerView = header;
        notifyDataSetChanged();
    }

    public void setFooterView(View footer) {
        // Setting a footer turns load-more off so the footer, not the loading row, fills the
        // trailing slot.
        loadMoreEnabled = false;
        footerView = footer;
        notifyDataSetChanged();
    }

    protected int getDefItemViewType(int position) {
        // RecyclerView.Adapter returns 0 here, which matches none of the constants, so
        // onCreateViewHolder falls through to its final ViewHolderOne branch.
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
        // For example, with 3 items, a header and a footer, the count is 5 whether load-more is on
        // (loading row) or off (footer).
        int size = loadMoreEnabled ? 1 : 0;
        size += data.size();
        size += getHeaderViewsCount();
        size += loadMoreEnabled ? 0 : getFooterViewsCount();
        return size;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        // The header can only sit at position 0.
        if (headerView != null && position == 0) {
            return HEADER_VIEW;
        }
        // This is the slot right after the data; for example, a header plus 3 items puts it at 4.
        if (position == getHeaderViewsCount() + data.size()) {
            if (loadMoreEnabled) {
                return LOADING_VIEW;
            } else {
                return FOOTER_VIEW;
            }
        }

        return getDefItemViewType(position);
    }

    protected void convert(BaseViewHolder helper, WaistlinModel item) {
    }
    protected void convertOther(BaseViewHolder helper, WaistlinModel item) {
    }

    /**
     * Clearing loadingMore lets the next bind of the trailing row request more again, so this
     * should be called when a load finishes.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled, boolean refresh) {
        this.loadMoreEnabled = loadMoreEnabled;
        this.loadingMore = false;
        if (refresh) notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener o) {
        // This enables load-more without notifying, so the loading row appears on the next
        // refresh.
        loadMoreEnabled = true;
        loadMoreListener = o;
    }
    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setData(List<WaistlinModel> data) {
        // The list reference is replaced and every row is rebound.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        if (holder instanceof ContentViewHolder) {
            // The header offset is removed to index the data list.
            int realPosition = position - getHeaderViewsCount();
            convert((BaseViewHolder) holder, data.get(realPosition));
            // Rows are bound even when animation is off; only the animation is skipped.
            if (!animationEnabled) return;
            if (firstOnly && position <= lastPosition) return;
            BaseAnimation animation;
            if (this.animation == null){
                animation = defaultAnimation;
            }else {
                animation = this.animation;
            }
            for (Animator anim : animation.getAnimators(holder.itemView)) {
                anim.setDuration(duration).start();
                anim.setInterpolator(interpolator);
            }
            // Records the furthest animated position for the firstOnly check.
            lastPosition = position;
        }else if (holder instanceof FooterViewHolder) {
            // In a staggered grid the trailing row spans all columns.
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
            // A request is sent only when load-more is on, none is pending and a listener exists.
            if (!loadMoreEnabled) return;
            if (loadingMore) return;
            if (loadMoreListener == null) return;
            loadingMore = true;
            loadMoreListener.onLoadMoreRequested();
        }else if (holder instanceof HeadViewHolder) {
        }else {
            int realPosition = position - getHeaderViewsCount();
            // ViewHolderOne rows reach this branch; convertOther does nothing here, so subclasses
            // bind them.
            convertOther((BaseViewHolder) holder, data.get(realPosition));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The loading row and the footer both use FooterViewHolder, so the bind step treats them
        // alike.
        if (viewType == LOADING_VIEW) {//底部view
            return new FooterViewHolder(getItemView(R.layout.common_def_loading, parent));
        }else if (viewType == ONE_VIEW) {
            return new ViewHolderOne(getItemView(R.layout.module_lose_weight_item_weistline, parent));

        }else if (viewType == HEADER_VIEW) {//头部
            // The header holder wraps the single stored header view instance.
            return new HeadViewHolder(headerView);
        }else if (viewType == FOOTER_VIEW) {//脚部view
            return new FooterViewHolder(footerView);
        }
        return new ViewHolderOne(getItemView(R.layout.module_lose_weight_item_weistline, parent));

    }



    /**
     * ContentViewHolder, FooterViewHolder and HeadViewHolder only mark row kinds for the
     * instanceof checks in onBindViewHolder.
     */
    public static class ContentViewHolder extends BaseViewHolder {
        public ContentViewHolder(View view) {
            super(view);
        }
    }
    public static class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }
    public static class HeadViewHolder extends BaseViewHolder {
        public HeadViewHolder(View view) {
            super(view);
        }
    }



    /******************************* 正常状态的viewholder**************************************/
    public class ViewHolderOne extends BaseViewHolder {
        /**
         * These fields are package-visible, so WaistlinDeleteAdapter in the same package can set
         * them directly.
         */
        TextView textDate, textTime, textWeightValue,textWeightUnit;
        protected LinearLayout itemLayout;

        View bottomView;

        /**
         * Each view is looked up once here by id from the waistline item layout.
         */
        public ViewHolderOne(View v) {
            super(v);

            textDate = v.findViewById(R.id.txt_date);
            textTime = v.findViewById(R.id.txt_time);
            textWeightValue = v.findViewById(R.id.txt_weight_value);
            itemLayout = v.findViewById(R.id.lin_item2);
            bottomView = v.findViewById(R.id.view_bottom);
            textWeightUnit = v.findViewById(R.id.txt_weight_unit);
        }
    }

}
