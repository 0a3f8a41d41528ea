/*
 * Lays out a RecyclerView of life schedule entries with an optional header at position 0, then the
 * entries, then a slot for a loading row or a footer. Item count, view type and binding share the
 * rule that entries are offset by the header count. Entry rows use the item_life_schedule layout
 * and are filled in by subclasses through convertItem. Header, footer and loading rows get no
 * binding here.
 */
package com.ellelor.chronos.patient.activity.sugercontrol.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.LifeScheduleListModel;

import io.rong.callkit.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class LifeScheduleBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int ITEM_VIEW_TYPE_DATA = 11;
    public static final int LOADING_VIEW = 0x80;
    public static final int HEADER_VIEW = 0x40;
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }
    public static final int FOOTER_VIEW = 256;


    protected Context context;
    private boolean loadingMore = false;
    /**
     * Chooses the loading row over the footer for the slot right after the last entry.
     */
    private boolean loadMoreEnabled;
    private View headerView;
    private View footerView;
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
    protected List<LifeScheduleListModel> data;

    /**
     * Keeps the caller's list by reference, so later changes to it appear after a notify.
     */
    public LifeScheduleBaseAdapter(Context context, ArrayList<LifeScheduleListModel> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * Rejects a null header with a RuntimeException, then refreshes because every entry moves down
     * one position.
     */
    public void addHeaderView(View header) {
        if (header == null) {
            throw new RuntimeException("header is null");
        }
        headerView = header;
        notifyDataSetChanged();
    }

    protected void convertContent(BaseViewHolder helper, LifeScheduleListModel item) {
    }

    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }

    public int getHeaderViewsCount() {
        return headerView == null ? 0 : 1;
    }

    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int count = loadMoreEnabled ? 1 : 0;
        // Load-more and footer rows are counted separately here. For example, 3 entries, a header
        // and a footer give 3 + 0 + 1 + 1 = 5, with the footer at position 4.
        return data.size() + count + getHeaderViewsCount()+getFooterViewsCount();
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
        if (headerView != null && position == 0) {
            return HEADER_VIEW;
        }
        // The slot right after the last entry is the loading row when load-more is on and the
        // footer otherwise.
        if (position == data.size() + getHeaderViewsCount()) {
            if (loadMoreEnabled) {
                return LOADING_VIEW;
            } else {
                return FOOTER_VIEW;
            }
        }
        // Default type 0 matches no constant, so onCreateViewHolder builds an entry holder in its
        // last branch.
        return getDefItemViewType(position);
    }

    protected void convertItem(BaseViewHolder helper, LifeScheduleListModel item) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            int adjPosition = position - getHeaderViewsCount();
            convertContent((BaseViewHolder)holder,data.get(adjPosition));
            // A row animates only when animation is on and, if animationFirstOnly is set, its
            // position is beyond lastPosition, so scrolling back up replays nothing.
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

        }else {
            // Entries reach this branch; with a header shown, position 1 reads entry 0.
            int adjPosition = position - getHeaderViewsCount();
            convertItem((BaseViewHolder)holder,data.get(adjPosition));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LOADING_VIEW) {
            return new FooterViewHolder(getItemView(R.layout.common_def_loading, parent));
        }else if (viewType == ITEM_VIEW_TYPE_DATA){
            return new ViewHolderOne(getItemView(R.layout.item_life_schedule,parent));
        }else if (viewType == HEADER_VIEW){
            // Header and footer holders wrap the stored views as they are instead of inflating new
            // ones.
            return new HeadViewHolder(headerView);
        }else if (viewType == FOOTER_VIEW){
            return new FooterViewHolder(footerView);
        }else{
            return new ViewHolderOne(getItemView(R.layout.item_life_schedule,parent));
        }
    }

    public static class ContentViewHolder extends BaseViewHolder{
        public ContentViewHolder(View view){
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


    /**
     * Caches the three text views, the root layout and the three dividers of the entry layout, so
     * binding does not repeat the lookups.
     */
    public class ViewHolderOne extends BaseViewHolder{
        TextView titleText;
        TextView subtitleText;
        TextView valueText;
        RelativeLayout rootLayout;
        View firstDivider;
        View secondDivider;
        View thirdDivider;
        public ViewHolderOne(View view){
            super(view);
            titleText = (TextView) view.findViewById(R.id.text_1);
            subtitleText = (TextView) view.findViewById(R.id.text_2);
            valueText = (TextView) view.findViewById(R.id.text_3);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rel_item);
            firstDivider = view.findViewById(R.id.first_divider);
            secondDivider = view.findViewById(R.id.second_divider);
            thirdDivider = view.findViewById(R.id.third_divider);
        }
    }
}
