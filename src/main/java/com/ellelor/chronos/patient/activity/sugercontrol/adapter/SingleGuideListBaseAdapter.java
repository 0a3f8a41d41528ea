/*
 * Lays out a RecyclerView of guide detail records with no header and one trailing slot that shows
 * a load-more row or a footer. The first record gets its own view type and the rest share a
 * second. Both inflate the same layout into ViewHolderTwo, so the first row's holder is recycled
 * in a separate pool. Records are filled in by subclasses through convertItem at the raw position.
 * Binding the loading row asks the listener for more once, until setEnableLoadMore clears the
 * in-flight flag.
 */
package com.ellelor.chronos.patient.activity.sugercontrol.adapter;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.patient.module_business.model.sugercontrol.SingleGuideListModel;

import io.rong.callkit.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SingleGuideListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public static final int LOADING_VIEW = 0x80;
    public static final int FOOTER_VIEW = 0x100;
    public static final int ITEM_VIEW_TYPE_DATA = 11;
    public static final int ITEM_VIEW_TYPE_DATA2 = 12;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {}

    protected Context context;

    /**
     * True from the moment the listener is called until setEnableLoadMore runs, which keeps
     * repeated binds of the loading row from asking again.
     */
    private boolean loadingMore = false;

    /**
     * Chooses the loading row over the footer for the trailing slot.
     */
    private boolean enableLoadMore;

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


    protected List<SingleGuideListModel.RecordsBean.RecordsDetailBean> data;

    public SingleGuideListBaseAdapter(Context context, ArrayList<SingleGuideListModel.RecordsBean.RecordsDetailBean> data){
        this.data = data;
        this.context = context;
    }
    /**
     * Installs a footer and turns load-more off, since the single trailing slot cannot show both;
     * the refresh lets the count change.
     */
    public void setFooterView(View footer) {
        enableLoadMore = false;
        footerView = footer;
        notifyDataSetChanged();
    }
    /**
     * Exposes the backing list itself, untyped.
     */
    public List getData(){
        return data;
    }
    public int getFooterViewsCount() {
        return footerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Without a header the count is the records plus one trailing row when load-more is on or
        // a footer is set: 5 records with load-more on give 6.
        int count = enableLoadMore?1:getFooterViewsCount();
        return data.size() + count;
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
        // The trailing-slot test runs first, so with an empty list and load-more on, position 0 is
        // the loading row rather than a record.
        if (position == data.size()) {
            if (enableLoadMore) {
                return LOADING_VIEW;
            } else {
                return FOOTER_VIEW;
            }
        }
        // Only position 0 gets the first-record type; every later record shares the second.
        if(position == 0){
            return ITEM_VIEW_TYPE_DATA;
        }else{
            return  ITEM_VIEW_TYPE_DATA2;
        }
    }


    protected void convertContent(BaseViewHolder helper, SingleGuideListModel.RecordsBean.RecordsDetailBean item) {}

    /**
     * Clears the in-flight flag so the next bind of the loading row can request again; the list is
     * redrawn only when the second argument is true.
     */
    public void setEnableLoadMore(boolean enable, boolean faulire) {
        enableLoadMore = enable;
        loadingMore = false;
        if (faulire) {
            notifyDataSetChanged();
        }
    }

    protected void convertItem(BaseViewHolder helper, SingleGuideListModel.RecordsBean.RecordsDetailBean item) {
    }

    /**
     * Turns load-more on without notifying, so the loading row shows at the next refresh.
     */
    public void setOnLoadMoreListener(LoadMoreListener loadMoreListener) {
        enableLoadMore = true;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void setNewData(List<SingleGuideListModel.RecordsBean.RecordsDetailBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder){
            convertContent((BaseViewHolder) holder,data.get(position));
            // With animationFirstOnly on, after rows 0 to 4 have animated, row 2 binding again
            // plays nothing while row 5 does.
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
            // Reaching the trailing row is the cue to load more; the flag limits this to one call
            // per setEnableLoadMore.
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
            // With no header, positions index the list directly.
            convertItem((BaseViewHolder) holder,data.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The loading row uses this adapter's own footer layout; both record types inflate
        // item_single_guide.
        if (viewType == LOADING_VIEW) {
            return new FooterViewHolder(getItemView(R.layout.item_single_guide_footer, parent));
        } else if (viewType == ITEM_VIEW_TYPE_DATA) {
            return new ViewHolderTwo(getItemView(R.layout.item_single_guide, parent));
        } else if(viewType == ITEM_VIEW_TYPE_DATA2){
            return new ViewHolderTwo(getItemView(R.layout.item_single_guide, parent));
        }else if(viewType == FOOTER_VIEW){
            return new FooterViewHolder(footerView);
        }else {
            return new ViewHolderTwo(getItemView(R.layout.item_single_guide, parent));
        }

    }
    private LoadMoreListener loadMoreListener;

    public interface LoadMoreListener {
        void onLoadMoreRequested();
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

    public static class HeadViewHolder extends BaseViewHolder {
        public HeadViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Caches the record layout's three text views, detail container and nested ListView;
     * detailLayout is protected, while the other fields are package-private.
     */
    public static class ViewHolderTwo extends BaseViewHolder{
        TextView contentText;
        TextView titleText;
        TextView valueText;
        protected LinearLayout detailLayout;
        ListView itemList;

        public ViewHolderTwo(View view){
            super(view);
            contentText = (TextView) view.findViewById(R.id.txt_content);
            titleText = (TextView) view.findViewById(R.id.txt_title);
            valueText = (TextView) view.findViewById(R.id.txt_value);
            detailLayout = (LinearLayout) view.findViewById(R.id.ll_detail);
            itemList = (ListView) view.findViewById(R.id.lv_detail);
        }
    }
}
