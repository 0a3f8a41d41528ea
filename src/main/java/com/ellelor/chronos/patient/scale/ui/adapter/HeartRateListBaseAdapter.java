/*
 * Feeds a RecyclerView with HeartRateModel rows followed by at most one trailing slot, which is
 * either a loading row or a footer view supplied by the caller. getItemCount and getItemViewType
 * agree that this slot sits at index data.size(), and onCreateViewHolder turns their type codes
 * into holders. Binding the loading row calls the registered OnLoadMoreListener once, and
 * loadingMore blocks further calls until setLoadMoreStatus clears it. Filling a row's views is
 * left to subclasses through the empty bindContentItem and bindOtherItem hooks.
 */
package com.ellelor.chronos.patient.scale.ui.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.module_business.model.scale.HeartRateModel;
import com.ellelor.chronos.patient.scale.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class HeartRateListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean animationEnabled;
    private boolean animationFirstOnly;
    private int animationDuration;
    private boolean loadMoreEnabled;
    /**
     * Set when a load-more request is sent and cleared only by setLoadMoreStatus, so the listener
     * fires at most once per request cycle.
     */
    private boolean loadingMore;
    protected List<HeartRateModel> data;
    private OnLoadMoreListener loadMoreListener;
    protected Context context;
    private View footerView;
    private BaseAnimation customAnimation;
    private BaseAnimation defaultAnimation;
    private Interpolator interpolator;
    /**
     * Highest position animated so far, or -1 before any; with animationFirstOnly it keeps rows
     * from animating again when they scroll back into view.
     */
    private int lastAnimatedPosition;

    public HeartRateListBaseAdapter(Context context, ArrayList<HeartRateModel> data) {
        this.loadingMore = false;
        this.animationFirstOnly = true;
        this.animationEnabled = false;
        this.interpolator = new LinearInterpolator();
        this.animationDuration = 300;
        this.lastAnimatedPosition = -1;
        this.defaultAnimation = new AlphaInAnimation();
        this.data = data;
        this.context = context;
    }

    /**
     * Turns load-more off so that the trailing slot shows this view as type 256; passing null
     * removes the slot, because getFooterViewsCount then returns 0.
     */
    public void setFooterView(View footerView) {
        this.loadMoreEnabled = false;
        this.footerView = footerView;
        this.notifyDataSetChanged();
    }

    public List getData() {
        return this.data;
    }

    public int getFooterViewsCount() {
        return this.footerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Rows, plus one trailing slot for load-more or a footer. For example, 5 rows with
        // load-more on and a footer set gives 6.
        return this.data.size() + (this.loadMoreEnabled ? 1 : this.getFooterViewsCount());
    }

    /**
     * Ids are positions, so an item's id changes whenever rows are inserted or removed ahead of
     * it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    // 128: loading footer, 256: custom footer view, 11: heart rate item
    @Override
    public int getItemViewType(int position) {
        // Reached only when getItemCount added a trailing slot; for example, with 5 rows, position
        // 5 gives 128 if load-more is on and 256 otherwise.
        if (position == this.data.size()) {
            return this.loadMoreEnabled ? 128 : 256;
        } else {
            return 11;
        }
    }

    protected void bindContentItem(BaseViewHolder helper, HeartRateModel model) {
    }

    /**
     * Clears loadingMore so that the next bind of the loading row can ask for more again; without
     * the refresh flag, the change shows only at the next notify.
     */
    public void setLoadMoreStatus(boolean enabled, boolean showFooterImediate) {
        this.loadMoreEnabled = enabled;
        this.loadingMore = false;
        if (showFooterImediate) {
            this.notifyDataSetChanged();
        }
    }

    protected void bindOtherItem(BaseViewHolder helper, HeartRateModel model) {
    }

    /**
     * Turns load-more on but does not refresh the list, so the loading slot appears only at the
     * next notify or layout pass.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreEnabled = true;
        this.loadMoreListener = listener;
    }

    /**
     * Keeps the given list itself, so later changes to it show up in the adapter after a notify.
     */
    public void replaceData(List<HeartRateModel> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // onCreateViewHolder here makes only ViewHolderOne and FooterViewHolder, so data rows fall
        // through to bindOtherItem below unless a subclass creates ContentViewHolder holders.
        if (holder instanceof ContentViewHolder) {
            this.bindContentItem((BaseViewHolder) holder, this.data.get(position));
            // With animationFirstOnly set, only positions past the highest one animated so far are
            // animated; for example, after animating up to 7, rebinding 3 shows no animation.
            if (this.animationEnabled && (!this.animationFirstOnly || position > this.lastAnimatedPosition)) {
                BaseAnimation anim = this.customAnimation;
                if (anim == null) {
                    anim = this.defaultAnimation;
                }

                Animator[] animators = anim.getAnimators(holder.itemView);
                int count = animators.length;

                for (int index = 0; index < count; ++index) {
                    Animator animator = animators[index];
                    animator.setDuration(this.animationDuration).start();
                    animator.setInterpolator(this.interpolator);
                }

                this.lastAnimatedPosition = position;
            }
        } else {
            if (holder instanceof FooterViewHolder) {
                // Binding the loading row is what triggers paging; loadingMore stops repeat calls
                // while that row is rebound during scrolling.
                if (this.loadMoreEnabled && !this.loadingMore && this.loadMoreListener != null) {
                    this.loadingMore = true;
                    this.loadMoreListener.onLoadMoreRequested();
                    // In a staggered grid, the footer is set to span every column so that it sits
                    // alone below the rows.
                    if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    }
                }
            } else if (!(holder instanceof HeadViewHolder)) {
                this.bindOtherItem((BaseViewHolder) holder, this.data.get(position));
            }

        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 128) {
            return new FooterViewHolder(this.getItemView(R.layout.module_scale_def_loading, parent));
        } else if (viewType == 11) {
            return new ViewHolderOne(this.getItemView(R.layout.module_heart_rate_item, parent));
        } else if (viewType == 256) {
            // Type 256 wraps the stored footerView instance instead of inflating a layout, so the
            // same view object is reused.
            return new FooterViewHolder(this.footerView);
        } else {
            return new ViewHolderOne(this.getItemView(R.layout.module_heart_rate_item, parent));
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }

    public static class HeadViewHolder extends BaseViewHolder {
        public HeadViewHolder(View view) {
            super(view);
        }
    }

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

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Looks up the heart-rate row's views from module_heart_rate_item once, when the holder is
     * created, so binding does not have to search the view tree.
     */
    public static class ViewHolderOne extends BaseViewHolder {
        protected LinearLayout item2Layout;
        TextView timeText;
        TextView dateText;
        TextView heartValueText;
        RelativeLayout singleDataLayout;

        public ViewHolderOne(View view) {
            super(view);
            this.heartValueText = view.findViewById(R.id.txt_heart_value);
            this.dateText = view.findViewById(R.id.txt_date);
            this.timeText = view.findViewById(R.id.txt_time);
            this.item2Layout = view.findViewById(R.id.lin_item2);
            singleDataLayout = view.findViewById(R.id.rel_single_data);
        }
    }
}
