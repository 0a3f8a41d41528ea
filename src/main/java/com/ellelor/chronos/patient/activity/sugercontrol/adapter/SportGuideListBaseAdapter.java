/*
 * RecyclerView adapter over SportListModel items that may add one extra row after them, either a
 * loading row or a caller-supplied footer view. getItemViewType marks the position equal to the
 * item count, onCreateViewHolder inflates or wraps the matching view, and onBindViewHolder
 * dispatches on the holder's class to the bindContentItem and bindOtherItem hooks, which are empty
 * here. Content holders may also run an entrance animation, with lastAnimatedPosition limiting
 * each position to one animation.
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
import android.widget.LinearLayout;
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

public class SportGuideListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean loadMoreEnabled = false;
    /**
     * With firstOnly true, positions at or below lastAnimatedPosition are not animated again when
     * they scroll back into view.
     */
    private boolean firstOnly = true;
    private boolean animationEnabled = false;
    private Interpolator animationInterpolator = new LinearInterpolator();
    private int animationDuration = 300;
    /**
     * Starting at -1 lets position 0 animate on its first bind; for example, after positions 0 to
     * 5 have animated, binding 3 again is skipped.
     */
    private int lastAnimatedPosition = -1;
    protected Context context;
    private BaseAnimation defaultAnimation = new AlphaInAnimation();
    /**
     * This is used instead of defaultAnimation whenever it is non-null.
     */
    private BaseAnimation customAnimation;
    private boolean showLoadingFooter;
    private View footerView;
    protected List<SportListModel> items;
    /**
     * The three view-type codes are distinct, and getItemViewType and onCreateViewHolder must
     * agree on them.
     */
    private static final int LOADING_VIEW = 0x80;
    private static final int FOOTER = 0x100;
    private static final int CONTENT_ITEM = 11;

    public SportGuideListBaseAdapter(Context context, ArrayList<SportListModel> list) {
        // Keeps the caller's list reference, so later changes to that list show up after a notify
        // call.
        this.items = list;
        this.context = context;
    }


    /**
     * Turns off the loading row so the footer takes the extra slot, then refreshes all rows
     * because the item count changes.
     */
    public void setFooterView(View footer) {
        showLoadingFooter = false;
        this.footerView = footer;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count is the items plus one for the loading row plus one when a footer is set; for
        // example, 4 items with a footer give 5, and position 4 is the footer.
        return items.size() + (showLoadingFooter ? 1 : 0) + getFooterViewsCount();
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
        // Position items.size() exists only when a loading row or footer was counted, so FOOTER is
        // asked for only while footerView is set.
        if (position == items.size()) {
            return showLoadingFooter ? LOADING_VIEW : FOOTER;
        } else {
            return CONTENT_ITEM;
        }
    }

    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }


    protected void bindOtherItem(BaseViewHolder helper, SportListModel item) {
    }

    protected void bindContentItem(BaseViewHolder helper, SportListModel item) {
    }


    /**
     * Swaps the list reference and redraws all rows; a null list makes getItemCount throw.
     */
    public void replaceItems(List<SportListModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ContentViewHolder) {
            BaseViewHolder baseHolder = (BaseViewHolder) holder;
            this.bindContentItem(baseHolder, items.get(position));
            // With firstOnly set, a position is animated only once
            if (animationEnabled && !(firstOnly && position <= lastAnimatedPosition)) {
                BaseAnimation animation = null;
                if (customAnimation != null) {
                    animation = customAnimation;
                } else {
                    animation = defaultAnimation;
                }
                for (Animator anim : animation.getAnimators(holder.itemView)) {
                    anim.setDuration(animationDuration).start();
                    anim.setInterpolator(animationInterpolator);
                }
                lastAnimatedPosition = position;
            }

        } else {
            // Footer and head holders have nothing to bind; any other non-content holder, such as
            // ViewHolderOne, gets its item through bindOtherItem.
            if (holder instanceof FooterViewHolder) {

            } else if (holder instanceof HeadViewHolder) {

            } else {
                BaseViewHolder baseHolder = (BaseViewHolder) holder;
                this.bindOtherItem(baseHolder, items.get(position));

            }
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_VIEW) {
            return new FooterViewHolder(getItemView(R.layout.module_resource_def_loading, parent));
        }
        if (viewType == CONTENT_ITEM) {
            return new ViewHolderOne(getItemView(R.layout.item_sport_guide_list, parent));
        }
        if (viewType == FOOTER) {
            // Wraps the caller's footer view directly instead of inflating one, so that View
            // instance becomes the holder's itemView.
            return new FooterViewHolder(footerView);
        }
        // Any unrecognised view type falls back to the sport-guide row layout.
        return new ViewHolderOne(getItemView(R.layout.item_sport_guide_list, parent));
    }

    /**
     * Looks up its views once, at creation. An id missing from the inflated layout leaves that
     * field null, so binders should touch only views that item_sport_guide_list contains.
     */
    public static class ViewHolderOne extends BaseViewHolder {
        protected ImageView iconImage, leftImage, rightImage, leftArrow, rightArrow;
        protected TextView titleText, subtitleText, moreText, valueText, unitText, extraText, summaryText;
        protected View divider;
        protected LinearLayout bottomContainer;
        protected RelativeLayout leftContainer, rightContainer;

        public ViewHolderOne(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.icon_arrow);
            titleText = itemView.findViewById(R.id.txt_title);
            subtitleText = itemView.findViewById(R.id.txt_subtitle);
            moreText = itemView.findViewById(R.id.txt_more);
            leftImage = itemView.findViewById(R.id.left_image);
            rightImage = itemView.findViewById(R.id.right_iamge);
            valueText = itemView.findViewById(R.id.txt_label);
            unitText = itemView.findViewById(R.id.txt_unit);
            leftArrow = itemView.findViewById(R.id.left_arrow);
            rightArrow = itemView.findViewById(R.id.right_arrow);
            extraText = itemView.findViewById(R.id.txt_extra);
            summaryText = itemView.findViewById(R.id.txt_summary);
            divider = itemView.findViewById(R.id.view_divider_line);
            leftContainer = itemView.findViewById(R.id.ly_heads);
            rightContainer = itemView.findViewById(R.id.ly_innerbody);
            bottomContainer = itemView.findViewById(R.id.bottom_layout);

        }
    }

    public static class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ContentViewHolder extends BaseViewHolder {
        public ContentViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static class HeadViewHolder extends BaseViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }

    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }
}
