/*
 * Feeds a RecyclerView a list of FollowsAndFansModel rows followed by at most one trailing slot,
 * which shows either a loading row or a caller-supplied footer view. getItemCount and
 * getItemViewType agree on this layout: data rows take positions 0 to items.size() - 1, and the
 * trailing slot sits at items.size(). Binding the loading row calls the registered
 * OnLoadMoreListener and sets isLoading. The caller must then call setLoadMoreStatus once the page
 * arrives so that a later bind can request again. Row contents come from the empty convert and
 * bindItem hooks, which a subclass overrides.
 */
package com.ellelor.chronos.patient.activity.ui.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.base.widget.VipImage;
import com.ellelor.chronos.patient.module_business.model.activities.FollowsAndFansModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class FollowsAndFansListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes: 11 for data rows, 128 for the loading row and 256 for the footer; only
     * position items.size() can get 128 or 256.
     */
    private final static int ITEM_VIEW_TYPE_DATA = 11;
    private final static int ITEM_VIEW_TYPE_LOAD_MORE = 128;
    private final static int ITEM_VIEW_TYPE_FOOTER = 256;

    // 动画
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * With isFirstOnly true, a row animates only at a position beyond lastAnimatedPosition. For
     * example, after rows 0 to 7 have animated, rebinding row 4 shows no animation.
     */
    private boolean isFirstOnly = true;
    protected Context context;
    private int duration = 300;
    private int lastAnimatedPosition = -1;

    protected List<FollowsAndFansModel> items;

    private OnLoadMoreListener loadMoreListener;
    private BaseAnimation itemAnimation;
    private View footerView;

    /**
     * 是否多屏加载
     */
    private boolean loadMoreEnabled;
    private boolean animationEnabled = false;
    /**
     * True from the moment a page is requested until setLoadMoreStatus clears it; while it is
     * true, rebinding the loading row requests nothing.
     */
    private boolean isLoading = false;

    private BaseAnimation defaultAnimation = new AlphaInAnimation();


    public FollowsAndFansListBaseAdapter(Context context, ArrayList<FollowsAndFansModel> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * 添加尾部
     */
    public void setFooterView(View footerView) {
        // A footer takes over the single trailing slot, so load-more is switched off here. Calling
        // setOnLoadMoreListener afterwards turns it back on, and the slot shows the loading row
        // again.
        this.loadMoreEnabled = false;
        this.footerView = footerView;
        this.notifyDataSetChanged();
    }

    /**
     * 尾部数量
     */
    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Adds one slot when load-more is on or a footer is set, never two. For example, 20 items
        // with a footer give 21 rows, with the footer at position 20.
        int count = (loadMoreEnabled || getFooterViewsCount() > 0) ? 1 : 0;
        return this.items.size() + count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected View getItemView(int layoutYiId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutYiId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        // The slot right after the last data row is the trailing one; when load-more is on, it is
        // the loading row even if a footer is also set.
        if (position == this.items.size()) {
            if (loadMoreEnabled) {
                return ITEM_VIEW_TYPE_LOAD_MORE;
            } else {
                return ITEM_VIEW_TYPE_FOOTER;
            }
        }
        return ITEM_VIEW_TYPE_DATA;
    }

    /**
     * 绑定数据
     */
    protected void convert(BaseViewHolder helper, FollowsAndFansModel item) {

    }

    /**
     * Call when a page load ends: this sets whether the trailing loading row is used and clears
     * isLoading so the next bind of that row can request again; pass notify as false to skip the
     * full redraw.
     */
    public void setLoadMoreStatus(boolean loadMoreEnabled, boolean notify) {
        this.loadMoreEnabled = loadMoreEnabled;
        isLoading = false;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 绑定数据
     */
    protected void bindItem(BaseViewHolder helper, FollowsAndFansModel item) {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }


    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreEnabled = true;
        this.loadMoreListener = listener;
    }

    /**
     * Keeps the caller's list reference and redraws every row; the list must not be null, because
     * getItemCount reads its size.
     */
    public void setItems(List<FollowsAndFansModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Data rows are created as ViewHolderOne, which is not a ContentViewHolder, so they reach
        // the final branch and go to bindItem. This branch and its animation apply only to
        // ContentViewHolder rows.
        if (holder instanceof ContentViewHolder) {
            BaseViewHolder vh = (BaseViewHolder) holder;
            convert(vh, items.get(position));
            if (animationEnabled) {
                if (isFirstOnly && position <= lastAnimatedPosition) {
                    return;
                }
                addAnimator(vh);
                lastAnimatedPosition = position;
            }
        } else if (holder instanceof FooterViewHolder) {
            // The loading row requests the next page only when load-more is on, no request is
            // pending and a listener exists. isLoading is set first, so a rebind during the load
            // does not ask twice.
            if (loadMoreEnabled && !isLoading && loadMoreListener != null) {
                isLoading = true;
                loadMoreListener.onLoadMoreRequested();
                // In a staggered grid, the loading row is stretched across all spans so it sits
                // alone below the columns.
                if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                }
            }
        } else if (holder instanceof HeadViewHolder) {

        } else {
            BaseViewHolder vh = (BaseViewHolder) holder;
            bindItem(vh, items.get(position));
        }
    }

    /**
     * Uses the custom itemAnimation when one is set, otherwise the alpha fade-in default, and
     * gives each animator the 300 ms duration before it starts.
     */
    private void addAnimator(BaseViewHolder holder) {
        BaseAnimation animation = null;
        if (itemAnimation == null) {
            animation = defaultAnimation;
        } else {
            animation = itemAnimation;
        }
        for (Animator anim : animation.getAnimators(holder.itemView)) {
            anim.setDuration(duration).start();
            anim.setInterpolator(interpolator);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both trailing types use FooterViewHolder: the loading type inflates a loading layout,
        // while the footer type wraps footerView itself; any unknown type falls back to a data
        // row.
        switch (viewType) {
            case ITEM_VIEW_TYPE_LOAD_MORE:
                return new FooterViewHolder(getItemView(R.layout.module_resource_def_loading, parent));
            case ITEM_VIEW_TYPE_DATA:
                return new ViewHolderOne(getItemView(R.layout.module_activities_follow_fans_item, parent));
            case ITEM_VIEW_TYPE_FOOTER:
                return new FooterViewHolder(footerView);
            default:
                return new ViewHolderOne(getItemView(R.layout.module_activities_follow_fans_item, parent));

        }
    }

    public static class ViewHolderOne extends BaseViewHolder {
        protected TextView nameText;
        protected ImageView levelImage;
        protected ImageView followStatusImage;
        protected TextView profileNumText;
        protected VipImage headImage;
        protected View freeHeadPhotoEdge;
        protected VipImage vipHeadImage;
        protected RelativeLayout headLayout;


        public ViewHolderOne(View view) {
            super(view);
            freeHeadPhotoEdge = view.findViewById(R.id.freeHeadPhotoEdge);
            headImage = (VipImage) view.findViewById(R.id.img_myinfo_head);
            nameText = (TextView) view.findViewById(R.id.txt_name);
            levelImage = (ImageView) view.findViewById(R.id.image_level);
            profileNumText = (TextView) view.findViewById(R.id.txt_profile_num);
            followStatusImage = (ImageView) view.findViewById(R.id.image_followstatus);
            vipHeadImage = (VipImage) view.findViewById(R.id.img_myinfo_head_vip);
            headLayout = (RelativeLayout) view.findViewById(R.id.rel_head);
        }
    }


    public static class ContentViewHolder extends BaseViewHolder {
        public ContentViewHolder(View view) {
            super(view);
        }
    }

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

}
