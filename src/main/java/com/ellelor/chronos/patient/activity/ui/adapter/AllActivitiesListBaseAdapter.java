/*
 * Shows a list of activity records followed by one extra trailing row, which is either a loading
 * row that asks a listener for more data or a footer view supplied by the caller. getItemCount and
 * getItemViewType pick the trailing row from loadMoreEnabled and footerView. onCreateViewHolder
 * maps each view type to a holder, and onBindViewHolder passes record rows to overridable bind
 * hooks. Load-more requests are gated by isLoading, which only setLoadMoreState clears, so callers
 * must call it after each page arrives.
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
import com.ellelor.chronos.patient.module_business.model.activities.AllActivitiesModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class AllActivitiesListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private View footerView;
    protected List<AllActivitiesModel.RecordsBean> data;
    protected Context context;
    /**
     * When true, the trailing slot is the loading row; setOnLoadMoreListener turns it on and
     * setFooterView turns it off.
     */
    private boolean loadMoreEnabled;
    private LoadMoreListener loadMoreListener;
    /**
     * Set when a load-more request is sent and cleared only by setLoadMoreState, so the loading
     * row requests at most once per page.
     */
    private boolean isLoading = false;
    /**
     * With firstOnly true, a row animates only if its position is past lastPosition, so scrolling
     * back up does not replay the animation.
     */
    private boolean firstOnly = true;
    private boolean animationEnabled = false;
    private Interpolator interpolator = new LinearInterpolator();
    private int duration = 300;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate first.
     */
    private int lastPosition = -1;
    private BaseAnimation customAnimation;
    private BaseAnimation defaultAnimation = new AlphaInAnimation();
    public AllActivitiesListBaseAdapter(Context context, ArrayList<AllActivitiesModel.RecordsBean> data) {
        super();
        this.data = data;
        this.context = context;

    }

    /**
     * Turning load-more off here means the trailing slot shows this footer instead, so a footer
     * and the loading row never appear together.
     */
    public void setFooterView(View footerView) {
        loadMoreEnabled = false;
        this.footerView=footerView;
        notifyDataSetChanged();
    }
    public int getFooterViewsCount(){
        return footerView==null?0:1;
    }
    @Override
    public int getItemCount() {
        // With 5 records and load-more on, this gives 5 + 1 = 6 rows; load-more and footer share one slot.
        int loadMoreCount = loadMoreEnabled ? 1 : 0;
        // With load-more off and no footer, this is just data.size(), so getItemViewType never
        // receives position data.size().
        return data.size() + Math.max(loadMoreCount, getFooterViewsCount());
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
        // Only the slot right after the last record is the trailing row: with 3 records, positions
        // 0 to 2 get 11, and position 3 gets 128 when load-more is on or 256 otherwise.
        if (position == data.size()) {
            if (loadMoreEnabled) {
                return 128;
            }
            return 256;
        } else {
            return 11;
        }

    }

    protected void bindContentItem(BaseViewHolder holder, AllActivitiesModel.RecordsBean item) {
    }

    /**
     * Call this once a page has loaded or failed: clearing isLoading lets the next bind of the
     * loading row request again, and passing false stops further requests.
     */
    public void setLoadMoreState(boolean loadMoreState, boolean notify) {
        this.loadMoreEnabled = loadMoreState;
        this.isLoading = false;

        if (notify)
            notifyDataSetChanged();

    }

    protected void bindItem(BaseViewHolder holder, AllActivitiesModel.RecordsBean item) {
    }

    /**
     * This does not notify, so the loading row appears only on the next refresh of the list.
     */
    public void setOnLoadMoreListener(LoadMoreListener listener) {
        this.loadMoreEnabled = true;
        this.loadMoreListener = listener;
    }
    /**
     * This replaces the list reference outright; getItemCount and binding read it directly.
     */
    public void setData(List<AllActivitiesModel.RecordsBean> items){
        this.data=items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            //binding item
            bindContentItem((BaseViewHolder) holder, data.get(position));
            int adapterPosition = position;
            // Binding has already happened above; only the animation is skipped when animations
            // are disabled.
            if (!this.animationEnabled) return;
            if (!this.firstOnly || adapterPosition > this.lastPosition) {
                BaseAnimation animation = this.customAnimation;
                if (animation == null) {
                    animation = this.defaultAnimation;
                }

                for (Animator anim : animation.getAnimators(holder.itemView)) {
                    anim.setDuration(this.duration).start();
                    anim.setInterpolator(this.interpolator);
                }
                this.lastPosition = adapterPosition;
            }
        } else if (holder instanceof FooterViewHolder) {
            // Load-more is triggered by binding the trailing row, which happens as soon as that
            // row scrolls into view.
            if (!loadMoreEnabled || isLoading)
                return;
            if (loadMoreListener != null) {
                isLoading = true;
                loadMoreListener.onLoadMoreRequested();
                // On a staggered grid, this makes the loading row span every column instead of
                // sitting in one.
                if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                }
            }
        } else if (holder instanceof HeadViewHolder) {

        } else {
            // Record rows arrive here, because onCreateViewHolder builds them as ViewHolderOne
            // rather than ContentViewHolder.
            bindItem((BaseViewHolder) holder, data.get(position));
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 128 is the loading row inflated from the shared loading layout; type 256 wraps the
        // view passed to setFooterView.
        if (viewType == 128) return new FooterViewHolder(getItemView(R.layout.module_resource_def_loading, parent));

        if (viewType == 11)
            return new ViewHolderOne(getItemView(R.layout.module_activities_all_item_layout, parent));
        if (viewType == 256) {
            return new FooterViewHolder(footerView);
        }

        // Any other view type falls back to a record row.
        return new ViewHolderOne(getItemView(R.layout.module_activities_all_item_layout, parent));
    }

    public interface LoadMoreListener {
        void onLoadMoreRequested();
    }

    public static class HeadViewHolder extends BaseViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);

        }
    }

    public static class FooterViewHolder extends BaseViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Looks up the record row's views once, so bindItem overrides can fill them without repeated
     * findViewById calls.
     */
    public static class ViewHolderOne extends BaseViewHolder {
        protected ImageView imagePhoto;
        protected ImageView imageLocationIcon;
        protected ImageView imageHasSignup;
        protected TextView textTitle;
        protected TextView textTime;
        protected TextView textLocation;
        protected TextView txtState;
        protected RelativeLayout relItem;
        public ViewHolderOne(View itemView) {
            super(itemView);

            this.imageHasSignup=(ImageView) itemView.findViewById(R.id.image_has_signup);
            this.textTitle = (TextView) itemView.findViewById(R.id.text_title);
            this.textTime = (TextView) itemView.findViewById(R.id.text_time);
            this.textLocation = (TextView) itemView.findViewById(R.id.text_location);
            this.imagePhoto = (ImageView) itemView.findViewById(R.id.image_photo);
            this.imageLocationIcon = (ImageView) itemView.findViewById(R.id.image_location_icon);
            this.relItem = (RelativeLayout) itemView.findViewById(R.id.rel_item);
            this.txtState = (TextView) itemView.findViewById(R.id.txt_state);

        }
    }

    public static class ContentViewHolder extends BaseViewHolder {


        public ContentViewHolder(View itemView) {
            super(itemView);
        }
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {

    }

}
