/*
 * Feeds a RecyclerView a list of TopicListModel posts, with an optional header at position 0 and
 * one trailing slot that shows either a loading row or a footer. Adapter positions are shifted by
 * the header count: data row i sits at position i + getHeaderViewsCount(), and the trailing slot
 * follows the last data row. getItemCount, getItemViewType and onBindViewHolder all depend on this
 * offset, so a new row kind has to be handled in all three. Binding the loading row asks the
 * OnLoadMoreListener for the next page once and blocks further requests until setLoadMoreStatus is
 * called. Post contents come from the empty convert and bindItem hooks, which a subclass
 * overrides.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.base.widget.TouchyGridView;
import com.ellelor.chronos.patient.base.widget.VipImage;
import com.ellelor.chronos.patient.base.widget.avloadingview.AVLoadingIndicatorView;
import com.ellelor.chronos.patient.module_business.model.activities.TopicListModel;
import com.player.autoplayer.AutoPlayer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 正常话题列表适配器
 */
public class TopicListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes: 64 only at position 0 when a header is set, and 128 or 256 only at the
     * trailing slot. Data rows get getDefItemViewType's result rather than 11.
     */
    private final static int ITEM_VIEW_TYPE_DATA = 11;
    private final static int ITEM_VIEW_TYPE_HEADER = 64;
    private final static int ITEM_VIEW_TYPE_LOAD_MORE = 128;
    private final static int ITEM_VIEW_TYPE_FOOTER = 256;

    // 动画
    private Interpolator interpolator = new LinearInterpolator();
    private boolean isFirstOnly = true;
    protected Context context;
    private int duration = 300;
    private int lastAnimatedPosition = -1;

    protected List<TopicListModel> items;

    private OnLoadMoreListener loadMoreListener;
    private BaseAnimation itemAnimation;
    /**
     * The single header; addHeaderView replaces it, and the header row's holder wraps this same
     * view instead of inflating a new one.
     */
    private View headerView;
    private View footerView;

    /**
     * 是否多屏加载
     */
    private boolean loadMoreEnabled;
    private boolean animationEnabled = false;
    private boolean isLoading = false;

    private BaseAnimation defaultAnimation = new AlphaInAnimation();


    public TopicListBaseAdapter(Context context, ArrayList<TopicListModel> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * Rejects null with an exception rather than clearing the header, so a set header cannot be
     * removed through this method; a second call replaces the first header.
     */
    public void addHeaderView(View header) {
        if (header == null) {
            throw new RuntimeException("header is null");
        }
        headerView = header;
        notifyDataSetChanged();
    }

    /**
     * 添加尾部
     */
    public void setFooterView(View footerView) {
        // Setting a footer turns load-more off so the trailing slot shows the footer. A later
        // setOnLoadMoreListener turns it back on, and the loading row then replaces the footer.
        this.loadMoreEnabled = false;
        this.footerView = footerView;
        this.notifyDataSetChanged();
    }

    /**
     * RecyclerView.Adapter returns 0 here by default, which matches no case in onCreateViewHolder,
     * so data rows fall to the default branch and still get ViewHolderOne; a subclass can override
     * this to return other types.
     */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 尾部数量
     */
    public int getFooterViewsCount() {
        // Returns 0 or 1, since only one footer view is kept.
        return footerView == null ? 0 : 1;
    }

    /**
     * 头部数量
     */
    public int getHeaderViewsCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // With load-more on, the 1 - footers term cancels the footer, so the total is items +
        // header + 1. With load-more off, the footer adds 1 only when set. For example, 10 posts
        // with a header give 12 rows with load-more on, and 11 with load-more off and no footer.
        int count = loadMoreEnabled ? 1 - getFooterViewsCount() : 0;
        return this.items.size() + count + getHeaderViewsCount() + getFooterViewsCount();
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
        // The header occupies position 0 only while a header view is set; without one, data starts
        // at 0.
        if (headerView != null && position == 0) {
            return ITEM_VIEW_TYPE_HEADER;
        }
        // The trailing slot is at items.size() plus the header count; with a header and 10 posts,
        // that is position 11. When load-more is on, it shows the loading row even if a footer
        // exists.
        if (position == this.items.size() + getHeaderViewsCount()) {
            if (loadMoreEnabled) {
                return ITEM_VIEW_TYPE_LOAD_MORE;
            } else {
                return ITEM_VIEW_TYPE_FOOTER;
            }
        }
        return getDefItemViewType(position);
    }

    /**
     * 绑定数据
     */
    protected void convert(BaseViewHolder helper, TopicListModel item) {

    }

    /**
     * Call when a page load ends: this sets whether the trailing loading row is used and clears
     * isLoading so the next bind can request again; pass notify as false to skip the full redraw.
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
    protected void bindItem(BaseViewHolder helper, TopicListModel item) {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }


    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        // Registering a listener turns load-more on, which changes getItemCount at once, but no
        // redraw is triggered here.
        loadMoreEnabled = true;
        this.loadMoreListener = listener;
    }

    /**
     * Keeps the caller's list reference and redraws all rows; a null list would fail in
     * getItemCount.
     */
    public void setItems(List<TopicListModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            // Subtracts the header so that adapter position 1 reads items index 0 when a header is
            // shown.
            int pos = position - getHeaderViewsCount();
            BaseViewHolder vh = (BaseViewHolder) holder;
            convert(vh, items.get(pos));
            if (animationEnabled) {
                // Animation bookkeeping uses the adapter position, header included, not the list
                // index; after positions up to 6 have animated, rebinding position 3 returns here.
                if (isFirstOnly && position <= lastAnimatedPosition) {
                    return;
                }
                addAnimator(vh);
                lastAnimatedPosition = position;
            }
        } else if (holder instanceof FooterViewHolder) {
            // The loading row requests more only when load-more is on, nothing is pending and a
            // listener exists. isLoading is set before the call, so a rebind during the load
            // cannot request twice.
            if (loadMoreEnabled && !isLoading && loadMoreListener != null) {
                isLoading = true;
                loadMoreListener.onLoadMoreRequested();
                // In a staggered grid, the loading row is stretched across all spans so it lies
                // under every column.
                if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                }
            }
        } else if (holder instanceof HeadViewHolder) {

        } else {
            // Data rows built as ViewHolderOne land here; the same header offset maps the adapter
            // position to the list index before bindItem fills the row.
            int pos = position - getHeaderViewsCount();
            BaseViewHolder vh = (BaseViewHolder) holder;
            bindItem(vh, items.get(pos));
        }
    }

    /**
     * Uses the custom itemAnimation when set, otherwise the alpha fade-in default, and gives each
     * animator the 300 ms duration before it starts.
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
        // Data rows and any type without its own case inflate the post layout, which covers the
        // default 0 type returned for data rows.
        switch (viewType) {
            case ITEM_VIEW_TYPE_LOAD_MORE:
                return new FooterViewHolder(getItemView(R.layout.common_def_loading, parent));
            case ITEM_VIEW_TYPE_DATA:
                return new ViewHolderOne(getItemView(R.layout.module_activities_list_item, parent));
            case ITEM_VIEW_TYPE_HEADER:
                // Header and footer types wrap the stored views rather than inflating a layout;
                // getItemViewType and getItemCount request these types only while the matching
                // view is set.
                return new HeadViewHolder(headerView);
            case ITEM_VIEW_TYPE_FOOTER:
                return new FooterViewHolder(footerView);
            default:
                return new ViewHolderOne(getItemView(R.layout.module_activities_list_item, parent));

        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter and can only be
     * created through an adapter instance; every view is looked up once, when the holder is built.
     */
    public class ViewHolderOne extends BaseViewHolder {
        ImageView headImage;
        ImageView freeHeadPhotoEdge;
        ImageView vipImage;
        TextView nameText;
        ImageView relationshipImage;
        TextView addressText;
        TextView addressDeleteText;
        TextView tagText;
        VipImage vipHeadImage;
        RelativeLayout headWholeLayout;
        ImageView levelImage;
        RelativeLayout headLayout;
        LinearLayout contentLayout;
        TextView contentText;
        TextView commentNumText;
        TextView goodText;
        RelativeLayout videoLayout;
        AutoPlayer verticalPlayer;
        AVLoadingIndicatorView loadingView;
        ImageView pauseImage;
        RelativeLayout activityLayout;
        TextView videoTimeText;
        ImageView activityImage;
        TextView activityTitleText;
        TextView activityTimeText;
        LinearLayout toSearchLayout;
        TouchyGridView gridView;
        AppCompatImageView horizontalImage;
        AppCompatImageView verticalImage;
        LinearLayout productRecommendLayout;
        ImageView productImage;
        TextView productText;
        TextView priceText;
        RelativeLayout clickGoodLayout;
        LottieAnimationView animationView;
        ImageView commentIconImage;
        TextView content1Text;
        TextView content2Text;
        TextView content3Text;
        LinearLayout comment1Layout;
        LinearLayout comment2Layout;
        LinearLayout comment3Layout;
        LinearLayout toDetailLayout;
        LinearLayout commentLayout;
        ImageView shareOneImage;
        LinearLayout itemLayout;


        public ViewHolderOne(View view) {
            super(view);
            // 姓名
            nameText = (TextView) view.findViewById(R.id.txt_name);
            // 地址
            addressText = (TextView) view.findViewById(R.id.txt_address);
            // 删号后的地方
            addressDeleteText = (TextView) view.findViewById(R.id.txt_address_delete);
            // 话题名
            contentText = (TextView) view.findViewById(R.id.txt_activity_content);
            // 图片或视频的标签
            tagText = (TextView) view.findViewById(R.id.text_tag);
            // 评论数量
            commentNumText = (TextView) view.findViewById(R.id.txt_comment_num);
            // 点赞数量
            goodText = (TextView) view.findViewById(R.id.txt_good);
            // 评论布局
            commentLayout = (LinearLayout) view.findViewById(R.id.lin_comment);
            // 评论1
            content1Text = (TextView) view.findViewById(R.id.txt_content1);
            // 评论2
            content2Text = (TextView) view.findViewById(R.id.txt_content2);
            // 评论3
            content3Text = (TextView) view.findViewById(R.id.txt_content3);
            // 评论1布局
            comment1Layout = (LinearLayout) view.findViewById(R.id.lin_comment1);
            // 评论2布局
            comment2Layout = (LinearLayout) view.findViewById(R.id.lin_comment2);
            // 评论3布局
            comment3Layout = (LinearLayout) view.findViewById(R.id.lin_comment3);
            // 现在定位
            toSearchLayout = (LinearLayout) view.findViewById(R.id.lin_to_search);
            // vip
            vipImage = (ImageView) view.findViewById(R.id.image_vip);
            // 横向图片
            gridView = (TouchyGridView) view.findViewById(R.id.grid_view);
            // 单张图
            shareOneImage = (ImageView) view.findViewById(R.id.image_share_one);
            // 内容背景大布局
            contentLayout = (LinearLayout) view.findViewById(R.id.lin_content);
            // 点赞布局
            clickGoodLayout = (RelativeLayout) view.findViewById(R.id.rel_click_good);
            // 点赞动画
            animationView = (LottieAnimationView) view.findViewById(R.id.animation_view);
            // 点评图片
            commentIconImage = (ImageView) view.findViewById(R.id.image_comment_icon);
            // 去详情头部布局
            toDetailLayout = (LinearLayout) view.findViewById(R.id.lin_todetail);
            // 头部背景大布局
            headWholeLayout = (RelativeLayout) view.findViewById(R.id.rel_head_whole);
            // 话题GridView点击事件消耗布局
            itemLayout = (LinearLayout) view.findViewById(R.id.lin_item);

            // 头像
            headLayout = (RelativeLayout) view.findViewById(R.id.rel_head);
            headImage = (ImageView) view.findViewById(R.id.img_myinfo_head);
            freeHeadPhotoEdge = (ImageView) view.findViewById(R.id.freeHeadPhotoEdge);
            // 视频
            verticalPlayer = (AutoPlayer) view.findViewById(R.id.autoPlayer_verticle);
            // 关系
            relationshipImage = (ImageView) view.findViewById(R.id.image_relationshap);
            // 播放暂停状态图片
            pauseImage = (ImageView) view.findViewById(R.id.image_pause);
            // 视频时间
            videoTimeText = (TextView) view.findViewById(R.id.text_video_time);
            // 视频层
            videoLayout = (RelativeLayout) view.findViewById(R.id.rel_video);
            // 进度条
            loadingView = (AVLoadingIndicatorView) view.findViewById(R.id.rl_loading);
            // 商品推荐布局
            productRecommendLayout = (LinearLayout) view.findViewById(R.id.lin_product_recomment);
            // 商品图片
            productImage = (ImageView) view.findViewById(R.id.image_photo_product);
            // 商品名字
            productText = (TextView) view.findViewById(R.id.text_photo_product);
            // 商品价格
            priceText = (TextView) view.findViewById(R.id.text_photo_price);
            // 等级
            levelImage = (ImageView) view.findViewById(R.id.image_level);
            // 横向收起
            horizontalImage = (AppCompatImageView) view.findViewById(R.id.image_horizontal);
            // 横向展开
            verticalImage = (AppCompatImageView) view.findViewById(R.id.image_vertical);
            // vip
            vipHeadImage = (VipImage) view.findViewById(R.id.img_myinfo_head_vip);
            // 活动布局
            activityLayout = (RelativeLayout) view.findViewById(R.id.rel_activity);
            // 活动图片
            activityImage = (ImageView) view.findViewById(R.id.image_activity);
            // 活动标题
            activityTitleText = (TextView) view.findViewById(R.id.title_activity);
            // 活动时间
            activityTimeText = (TextView) view.findViewById(R.id.time_activity);
        }
    }


    /**
     * No branch in onCreateViewHolder creates this holder; onBindViewHolder maps it with the
     * header offset and animates it.
     */
    public static class ContentViewHolder extends BaseViewHolder {
        public ContentViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Wraps the header view; onBindViewHolder binds nothing into it.
     */
    public static class HeadViewHolder extends BaseViewHolder {
        public HeadViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Used for both the loading row and the footer; its bind is what triggers the next page
     * request.
     */
    public static class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

}
