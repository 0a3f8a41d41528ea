/*
 * Lays out a RecyclerView of assessment report records with an optional header row first and one
 * trailing row after the records, which is either a load-more row or a caller-supplied footer.
 * Item count, view type and binding all use the same position rule: the header, when present, sits
 * at position 0, records follow shifted by the header count, and the trailing row sits at
 * data.size() plus that count. Record rows are inflated here but filled in by subclasses through
 * convertItem. Binding the loading row calls the load-more listener once, and setEnableLoadMore
 * must run before it can be called again.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.AssessmentReportListModel;

import io.rong.callkit.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class AssementReportListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * View type codes for the rows that are not records; record rows use whatever
     * getDefItemViewType returns instead.
     */
    public static final int HEADER_VIEW = 0x40;
    public static final int LOADING_VIEW = 0x80;
    public static final int FOOTER_VIEW = 0x100;
    public static final int ITEM_VIEW_TYPE_DATA = 11;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {}

    protected Context context;

    /**
     * Set while a load-more request is outstanding, so binding the loading row again does not call
     * the listener twice; only setEnableLoadMore clears it.
     */
    private boolean loadingMore = false;

    /**
     * When true the trailing slot is the loading row instead of the footer, and it is counted even
     * if no footer view exists.
     */
    private boolean enableLoadMore;

    private View headerView;

    private View footerView;


    private boolean animationFirstOnly = true;
    private boolean animationEnable = false;
    private BaseAnimation customAnimation;
    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Highest adapter position animated so far; with animationFirstOnly set, rows at or below it
     * are not animated again.
     */
    private int lastPosition = -1;
    private int duration = 300;
    private BaseAnimation defaultAnimation = new AlphaInAnimation();


    protected List<AssessmentReportListModel.RecordsBean.RecordsBeanModel> data;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up once the adapter is notified.
     */
    public AssementReportListBaseAdapter(Context context, ArrayList<AssessmentReportListModel.RecordsBean.RecordsBeanModel> data){
        this.data = data;
        this.context = context;
    }
    /**
     * Installs a footer and turns load-more off, because the trailing slot holds only one of the
     * two; the full refresh lets the item count change.
     */
    public void setFooterView(View footer) {
        enableLoadMore = false;
        footerView = footer;
        notifyDataSetChanged();
    }
    /**
     * Falls back to RecyclerView's default type, 0, which matches none of the constants here, so
     * onCreateViewHolder builds a record holder in its final else branch.
     */
    protected int getDefItemViewType(int position) {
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
        // With load-more on, one trailing row is counted whether or not a footer is set; otherwise
        // the footer adds a row only if it exists. For example, 4 records, a header and load-more
        // on give 4 + 1 + 1 = 6.
        int count = enableLoadMore?1:getFooterViewsCount();
        return data.size() + count + getHeaderViewsCount();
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
        // The trailing slot comes right after the last record: with a header and 4 records it is
        // position 5.
        if (position == data.size() + getHeaderViewsCount()) {
            if (enableLoadMore) {
                return LOADING_VIEW;
            } else {
                return FOOTER_VIEW;
            }
        }
        return getDefItemViewType(position);
    }


    protected void convertContent(BaseViewHolder helper, AssessmentReportListModel.RecordsBean.RecordsBeanModel item) {}

    /**
     * Clears the in-flight flag so the next bind of the loading row can request more; the list is
     * redrawn only when the second argument is true, and otherwise the caller has to notify the
     * adapter.
     */
    public void setEnableLoadMore(boolean enable, boolean faulire) {
        enableLoadMore = enable;
        loadingMore = false;
        if (faulire) {
            notifyDataSetChanged();
        }
    }

    protected void convertItem(BaseViewHolder helper, AssessmentReportListModel.RecordsBean.RecordsBeanModel item) {}

    /**
     * Registering a listener turns load-more on without notifying, so the extra row appears at the
     * next refresh.
     */
    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        enableLoadMore = true;
        this.loadMoreListener = loadMoreListener;
    }

    public void setNewData(List<AssessmentReportListModel.RecordsBean.RecordsBeanModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            int adjPosition = position - getHeaderViewsCount();
            convertContent((BaseViewHolder) holder,data.get(adjPosition));
            // With animationFirstOnly on, a row animates only when its position is past the
            // furthest one already animated: once rows 0 to 5 have played, scrolling back to row 3
            // plays nothing, while row 6 does.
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
            // Binding the trailing row means the end of the list was reached; the flag limits this
            // to one request until setEnableLoadMore resets it.
            if (enableLoadMore && !loadingMore && loadMoreListener != null) {
                this.loadingMore = true;
                loadMoreListener.onLoadMoreRequested();
            }

            // 瀑布流布局中让底部条目占满整行
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);

            }
        } else if (holder instanceof HeadViewHolder){
        }else{
            // Record rows land here; subtracting the header count maps position 1 to record 0 when
            // a header is shown.
            int adjPosition = position - getHeaderViewsCount();
            convertItem((BaseViewHolder) holder,data.get(adjPosition));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Record rows arrive with the default type, so they are built by the last branch; both
        // record branches inflate the same layout.
        if (viewType == LOADING_VIEW) {
            return new FooterViewHolder(getItemView(R.layout.common_def_loading, parent));
        } else if (viewType == ITEM_VIEW_TYPE_DATA) {
            return new ViewHolderOne(getItemView(R.layout.item_assessment_report_list, parent));
        } else if(viewType == HEADER_VIEW){
            // Header and footer holders wrap the one stored view instead of inflating a new one.
            return new HeadViewHolder(headerView);
        }else if(viewType == FOOTER_VIEW){
            return new FooterViewHolder(footerView);
        }else {
            return new ViewHolderOne(getItemView(R.layout.item_assessment_report_list, parent));
        }

    }
    private LoadMoreListener loadMoreListener;

    public interface LoadMoreListener {
        void onLoadMoreRequested();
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

    public static class ContentViewHolder extends BaseViewHolder{
        public ContentViewHolder(View view){
            super(view);
        }
    }


    /**
     * Looks up the record layout's child views once per holder for later binding; findViewById
     * gives null for any id the layout does not contain.
     */
    public class ViewHolderOne extends BaseViewHolder{
        View contentView;
        RelativeLayout rootLayout;
        TextView titleText;
        ImageView iconImage;
        TextView valueText;
        TextView unitText;
        LinearLayout extraLayout;
        public ViewHolderOne(View view){
            super(view);
            contentView = view.findViewById(R.id.divider);
            rootLayout = (RelativeLayout) view.findViewById(R.id.rel_bg_single_report);
            titleText = (TextView) view.findViewById(R.id.txt_report_title);
            iconImage = (ImageView) view.findViewById(R.id.image_next);
            valueText = (TextView) view.findViewById(R.id.txt_time);
            unitText = (TextView) view.findViewById(R.id.tv_unit);
            extraLayout = (LinearLayout) view.findViewById(R.id.ll_extra);
        }
    }
}
