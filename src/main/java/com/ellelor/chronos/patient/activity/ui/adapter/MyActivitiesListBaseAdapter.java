/*
 * Feeds a RecyclerView a list of MyActivitiesModel rows, optionally followed by one footer view
 * set through setFooterView. Data rows take positions 0 to items.size() - 1, and the footer, when
 * present, sits at items.size(). The class offers no listener or status setter, so its load-more
 * flag is only ever false. As a result, the trailing slot is always the footer, and binding it
 * does nothing. Row contents come from the empty convert and bindItem hooks, which a subclass can
 * override.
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

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.module_business.model.activities.MyActivitiesModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 我的活动列表适配器
 */
public class MyActivitiesListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes; with load-more never enabled, 128 is never returned, so only 11 for data and
     * 256 for the footer occur.
     */
    private final static int ITEM_VIEW_TYPE_DATA = 11;
    private final static int ITEM_VIEW_TYPE_LOAD_MORE = 128;
    private final static int ITEM_VIEW_TYPE_FOOTER = 256;

    // 动画
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * With isFirstOnly true, a position at or before lastAnimatedPosition is not animated again;
     * lastAnimatedPosition starts at -1 so that position 0 counts as new.
     */
    private boolean isFirstOnly = true;
    protected Context context;
    private int duration = 300;
    private int lastAnimatedPosition = -1;

    protected List<MyActivitiesModel> items;

    private BaseAnimation itemAnimation;
    private View footerView;

    /**
     * 是否多屏加载
     */
    private boolean loadMoreEnabled;
    private boolean animationEnabled = false;
    private boolean isLoading = false;

    private BaseAnimation defaultAnimation = new AlphaInAnimation();


    public MyActivitiesListBaseAdapter(Context context, ArrayList<MyActivitiesModel> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * 添加尾部
     */
    public void setFooterView(View footerView) {
        // Stores the footer and redraws; passing null removes the trailing slot, because
        // getFooterViewsCount then returns 0.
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
        // Adds the footer slot to the data rows. For example, 6 activities plus a footer give 7
        // rows, with the footer at position 6; the load-more term stays 0 because the flag is
        // never set true.
        int count = this.loadMoreEnabled ? 1 : 0;
        return this.items.size() + count + getFooterViewsCount();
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
        // The first position past the data rows can only be the footer, since getItemCount counts
        // that slot only when footerView is set.
        if (position == this.items.size()) {
            if (this.loadMoreEnabled) {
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
    protected void convert(BaseViewHolder helper, MyActivitiesModel item) {

    }

    /**
     * 绑定数据
     */
    protected void bindItem(BaseViewHolder helper, MyActivitiesModel item) {

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }


    /**
     * Keeps the caller's list reference and redraws all rows; a null list would fail in
     * getItemCount.
     */
    public void setItems(List<MyActivitiesModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Data rows are built as ViewHolderOne, not ContentViewHolder, so they fall through to the
        // last branch and are filled by bindItem.
        if (holder instanceof ContentViewHolder) {
            BaseViewHolder vh = (BaseViewHolder) holder;
            convert(vh, this.items.get(position));
            if (animationEnabled) {
                // After rows 0 to 4 have animated, rebinding row 2 returns here without animating.
                if (isFirstOnly && position <= lastAnimatedPosition) {
                    return;
                }
                addAnimator(vh);
                lastAnimatedPosition = position;
            }
        } else if (holder instanceof FooterViewHolder) {

        } else if (holder instanceof HeadViewHolder) {

        } else {
            BaseViewHolder vh = (BaseViewHolder) holder;
            bindItem(vh, this.items.get(position));
        }
    }

    /**
     * Uses the custom itemAnimation when set, otherwise the alpha fade-in default, and applies the
     * 300 ms duration to each animator before starting it.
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
        // A data type or any unknown type inflates the activity row layout; the footer type does
        // not inflate anything.
        switch (viewType) {
            case ITEM_VIEW_TYPE_LOAD_MORE:
                return new FooterViewHolder(getItemView(R.layout.module_resource_def_loading, parent));
            case ITEM_VIEW_TYPE_DATA:
                return new ViewHolderOne(getItemView(R.layout.module_activities_my_all_item_layout, parent));
            case ITEM_VIEW_TYPE_FOOTER:
                // Wraps the view passed to setFooterView; this type is requested only while that
                // view is non-null.
                return new FooterViewHolder(footerView);
            default:
                return new ViewHolderOne(getItemView(R.layout.module_activities_my_all_item_layout, parent));

        }
    }

    /**
     * Holds the activity row's views, found once when the holder is created, for bindItem
     * overrides to fill.
     */
    public static class ViewHolderOne extends BaseViewHolder {
        protected ImageView imageHasSignup;
        protected TextView titleText;
        protected TextView timeText;
        protected TextView locationText;
        protected ImageView photoImage;
        protected ImageView locationIconImage;
        protected RelativeLayout itemLayout;
        protected TextView stateText;
        protected TextView pointText;
        protected TextView numText;
        protected ImageView switchImage;
        protected RelativeLayout switchLayout;


        public ViewHolderOne(View view) {
            super(view);
            // 已报名
            imageHasSignup = (ImageView) view.findViewById(R.id.image_has_signup);
            // 标题
            titleText = (TextView) view.findViewById(R.id.text_title);
            // 时间
            timeText = (TextView) view.findViewById(R.id.text_time);
            // 地点
            locationText = (TextView) view.findViewById(R.id.text_location);
            // 图片
            photoImage = (ImageView) view.findViewById(R.id.image_photo);
            // 位置信息
            locationIconImage = (ImageView) view.findViewById(R.id.image_location_icon);
            // 条目布局
            itemLayout = (RelativeLayout) view.findViewById(R.id.rel_item);
            // 活动状态
            stateText = (TextView) view.findViewById(R.id.txt_state);
            // 打卡点
            pointText = (TextView) view.findViewById(R.id.txt_point);
            // 点赞数
            numText = (TextView) view.findViewById(R.id.txt_num);
            // 上架下架图片
            switchImage = (ImageView) view.findViewById(R.id.image_switch);
            // 上架下架布局
            switchLayout = (RelativeLayout) view.findViewById(R.id.rel_switch);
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
