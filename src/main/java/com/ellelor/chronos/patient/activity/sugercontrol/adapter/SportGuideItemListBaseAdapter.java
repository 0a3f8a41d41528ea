/*
 * Lays out a RecyclerView of sport guide entries with no header and an optional trailing row after
 * them, which is either a loading row or a footer. Each entry position has view type
 * ITEM_VIEW_TYPE_DATA, is inflated from sport_guide_list_item_two and is filled in by subclasses
 * through convertItem at its raw position. Loading and footer rows are created here, but nothing
 * is bound to them, and binding makes no load-more request.
 */
package com.ellelor.chronos.patient.activity.sugercontrol.adapter;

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
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SportListModel;

import io.rong.callkit.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SportGuideItemListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_VIEW_TYPE_DATA = 11;
    public static final int LOADING_VIEW = 0x80;
    public static final int FOOTER_VIEW = 0x100;
    /**
     * Chooses the loading row over the footer for the trailing slot; setFooterView clears it.
     */
    private boolean enableLoadMore;
    private View footerView;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }

    private boolean loadingMore = false;
    private boolean animationFirstOnly = true;
    private boolean animationEnable = false;
    private BaseAnimation customAnimation;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Highest position animated so far; with animationFirstOnly set, only positions above it
     * animate.
     */
    private int lastPosition = -1;
    private int duration = 300;
    private BaseAnimation defaultAnimation = new AlphaInAnimation();
    protected List<SportListModel.SportGuideModel> data;
    protected Context context;

    /**
     * Keeps the caller's list by reference, so changes to it appear after a notify.
     */
    public SportGuideItemListBaseAdapter(Context context, ArrayList<SportListModel.SportGuideModel> data) {
        this.data = data;
        this.context = context;
    }

    protected void convertContent(BaseViewHolder helper, SportListModel.SportGuideModel item) {
    }
    /**
     * Installs a footer and turns load-more off, then refreshes so the extra row is counted.
     */
    public void setFooterView(View footer) {
        enableLoadMore = false;
        footerView = footer;
        notifyDataSetChanged();
    }
    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Load-more and footer each add a row: 4 entries with a footer give 4 + 0 + 1 = 5, with
        // the footer at position 4.
        int count = enableLoadMore ? 1 : 0;
        return data.size() + count + getFooterViewsCount();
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
        // The trailing slot sits at data.size(); any other position is an entry.
        if (position == data.size()) {
            if (enableLoadMore) {
                return LOADING_VIEW;
            } else {
                return FOOTER_VIEW;
            }
        }
        return ITEM_VIEW_TYPE_DATA;
    }

    protected void convertItem(BaseViewHolder helper, SportListModel.SportGuideModel item) {
    }

    public void setNewData(List<SportListModel.SportGuideModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            convertContent((BaseViewHolder)holder,data.get(position));
            // A row animates only when animation is on and, with animationFirstOnly set, its
            // position is beyond lastPosition.
            if (animationEnable && (!animationFirstOnly || position > lastPosition)) {
                BaseAnimation animation = customAnimation == null ? defaultAnimation : customAnimation;
                Animator[] anims = animation.getAnimators(holder.itemView);
                for (Animator anim : anims) {
                    anim.setDuration(duration).start();
                    anim.setInterpolator(interpolator);
                }
                lastPosition = position;
            }
        }else if (holder instanceof FooterViewHolder){

        }else if (holder instanceof HeadViewHolder){

        } else{
            // With no header, entries index the list directly.
            convertItem((BaseViewHolder) holder, data.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The loading row uses module_resource_def_loading. The final branch's
        // sport_guide_list_item layout applies only to a view type other than these three, which
        // this class's getItemViewType does not return.
        if (viewType == LOADING_VIEW) {
            return new FooterViewHolder(getItemView(R.layout.module_resource_def_loading, parent));
        } else if (viewType == ITEM_VIEW_TYPE_DATA) {
            return new ViewHolderOne(getItemView(R.layout.sport_guide_list_item_two, parent));
        }else if (viewType == FOOTER_VIEW){
            return new FooterViewHolder(footerView);
        }else {
            return new ViewHolderOne(getItemView(R.layout.sport_guide_list_item, parent));
        }
    }

    public static class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(View view) {
            super(view);
        }
    }

    public static class ContentViewHolder extends BaseViewHolder {
        public ContentViewHolder(View view){
            super(view);
        }
    }

    public static class HeadViewHolder extends BaseViewHolder {
        public HeadViewHolder(View view) {
            super(view);
        }
    }



    /**
     * Caches the entry layout's two text views, two images and root layout; the fields are
     * protected so subclasses of the holder can reach them.
     */
    public static class ViewHolderOne extends BaseViewHolder {
        protected TextView titleText;
        protected TextView subtitleText;
        protected ImageView thumbImage;
        protected ImageView iconImage;
        protected RelativeLayout rootLayout;

        public ViewHolderOne(View view){
            super(view);
            iconImage = (ImageView) view.findViewById(R.id.image_video);
            thumbImage = (ImageView) view.findViewById(R.id.img_thumb);
            titleText = (TextView) view.findViewById(R.id.txt_sport_name);
            subtitleText = (TextView) view.findViewById(R.id.txt_sport_subtitle);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rel_1);
        }
    }
}
