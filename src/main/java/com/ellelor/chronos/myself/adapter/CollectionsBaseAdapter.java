package com.ellelor.chronos.myself.adapter;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.ellelor.chronos.myself.R;
import com.ellelor.chronos.patient.module_business.model.activities.MyCollectionsList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class CollectionsBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    private boolean animateFirstOnly = true;
    private boolean animationEnabled = false;
    private BaseAnimation customAnimation;
    private BaseAnimation defaultAnimation = new AlphaInAnimation();
    private int animationDuration = 300;
    private int lastAnimatedPosition = -1;
    private boolean loadMoreEnabled;
    private boolean loadingMore = false;
    private OnLoadMoreListener loadMoreListener;
    private Interpolator interpolator = new LinearInterpolator();
    protected List<MyCollectionsList.RecordsBean.MyCollection> data;
    private View footerView;

    public CollectionsBaseAdapter(Context context, ArrayList<MyCollectionsList.RecordsBean.MyCollection> data) {
        this.data = data;
        this.context = context;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled, boolean scrollNotify) {
        this.loadMoreEnabled = loadMoreEnabled;
        this.loadingMore = false;
        if (scrollNotify) {
            notifyDataSetChanged();
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreEnabled = true;
        this.loadMoreListener = loadMoreListener;
    }

    public List getData() {
        return this.data;
    }

    public void setData(List<MyCollectionsList.RecordsBean.MyCollection> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    public void setFooterView(View footerView) {
        this.loadMoreEnabled = false;
        this.footerView = footerView;
        notifyDataSetChanged();
    }

    public int getFooterViewsCount() {
        return this.footerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        int loadMoreCount = this.loadMoreEnabled ? 1 : 0;
        int footerCount = this.getFooterViewsCount();
        return this.data.size() + loadMoreCount + footerCount;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    // 128: load-more row, 256: footer row, 11-14: item layouts one to four
    @Override
    public int getItemViewType(int position) {
        if (position == this.data.size()) {
            return this.loadMoreEnabled ? '\u0080' : '\u0100';
        } else if (!TextUtils.isEmpty(this.data.get(position).getArticle_video_url())) {
            return '\f';
        } else if (!TextUtils.isEmpty(this.data.get(position).getArticle_micro_video_url())) {
            return '\r';
        } else if (!TextUtils.isEmpty(this.data.get(position).getVideo_url())) {
            return '\u000e';
        } else {
            return '\u000b';
        }
    }

    protected void convertContentItem(final BaseViewHolder viewHolder, final MyCollectionsList.RecordsBean.MyCollection item) {

    }

    protected void convertOtherItem(final BaseViewHolder viewHolder, final MyCollectionsList.RecordsBean.MyCollection item) {

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CollectionsBaseAdapter.ContentViewHolder) {
            convertContentItem((BaseViewHolder) holder, data.get(position));
            if (animationEnabled && (!animateFirstOnly || position > lastAnimatedPosition)) {
                BaseAnimation animation = null;
                if (customAnimation != null) {
                    animation = customAnimation;
                } else {
                    animation = defaultAnimation;
                }
                for (Animator anim : animation.getAnimators(holder.itemView)) {
                    anim.setDuration((long) animationDuration).start();
                    anim.setInterpolator(interpolator);
                }
                lastAnimatedPosition = position;
            }
        } else if (holder instanceof CollectionsBaseAdapter.FooterViewHolder) {
            if (loadMoreEnabled && !loadingMore) {
                if (loadMoreListener != null) {
                    loadingMore = true;
                    loadMoreListener.onLoadMoreRequested();
                    if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                        ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
                    }
                }
            }
        } else if (!(holder instanceof CollectionsBaseAdapter.HeadViewHolder)) {
            convertOtherItem((BaseViewHolder) holder, this.data.get(position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 11:
                return new ViewHolderOne(this.getItemView(R.layout.module_myself_list_item_collection_type_one, parent));
            case 12:
                return new ViewHolderTwo(this.getItemView(R.layout.module_myself_list_item_collection_type_two, parent));
            case 13:
                return new ViewHolderThree(this.getItemView(R.layout.module_myself_list_item_collection_type_three, parent));
            case 14:
                return new ViewHolderFour(this.getItemView(R.layout.module_myself_list_item_collection_type_four, parent));

            case 128:
                return new CollectionsBaseAdapter.FooterViewHolder(new View(parent.getContext()));
            case 256:
                return new CollectionsBaseAdapter.FooterViewHolder(this.footerView);
        }
        return new ViewHolderOne(this.getItemView(R.layout.module_myself_list_item_collection_type_one, parent));
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }

    public static class ViewHolderOne extends BaseViewHolder {
        public ImageView articleImage;
        public ImageView articleVideoImage;
        public TextView clickCountText;
        private TextView titleText;
        private TextView stateText;
        private ImageView hotImage;

        public ViewHolderOne(View itemView) {
            super(itemView);
            this.titleText = itemView.findViewById(R.id.tv_title);
            this.stateText = itemView.findViewById(R.id.tv_article_state);
            this.hotImage = itemView.findViewById(R.id.iv_article_hot);
            this.clickCountText = itemView.findViewById(R.id.tv_click_count);
            this.articleImage = itemView.findViewById(R.id.image_article);
            this.articleVideoImage = itemView.findViewById(R.id.image_article_video);

        }
    }


    public static class ViewHolderTwo extends BaseViewHolder {
        public ImageView specialImage;
        public ImageView articleVideoImage;
        ImageView playImage;
        ImageView goodImage;
        TextView numPlayText;
        TextView numGoodText;

        public ViewHolderTwo(View itemView) {
            super(itemView);
            this.specialImage = itemView.findViewById(R.id.iv_special);
            this.articleVideoImage = itemView.findViewById(R.id.image_article_video);
            this.goodImage = itemView.findViewById(R.id.image_good);
            this.playImage = itemView.findViewById(R.id.image_play);
            this.numPlayText = itemView.findViewById(R.id.text_num_play);
            this.numGoodText = itemView.findViewById(R.id.text_num_good);

        }
    }

    public static class ViewHolderThree extends BaseViewHolder {
        TextView titleText;
        ImageView bgImage;
        ImageView playImage;
        ImageView goodImage;
        TextView numPlayText;
        TextView numGoodText;

        public ViewHolderThree(View itemView) {
            super(itemView);
            this.numPlayText = itemView.findViewById(R.id.text_num_play);
            this.numGoodText = itemView.findViewById(R.id.text_num_good);
            this.titleText = itemView.findViewById(R.id.txt_title);
            this.bgImage = itemView.findViewById(R.id.image_bg);
            this.goodImage = itemView.findViewById(R.id.image_good);
            this.playImage = itemView.findViewById(R.id.image_play);

        }
    }

    public static class ViewHolderFour extends BaseViewHolder {
        ImageView playImage;
        ImageView goodImage;
        TextView numPlayText;
        TextView numGoodText;
        TextView titleText;
        ImageView horizontalBgImage;
        ImageView verticalBgImage;
        TextView timeText;

        public ViewHolderFour(View itemView) {
            super(itemView);
            this.numPlayText = itemView.findViewById(R.id.text_num_play);
            this.numGoodText = itemView.findViewById(R.id.text_num_good);
            this.titleText = itemView.findViewById(R.id.txt_title);
            this.verticalBgImage = itemView.findViewById(R.id.image_bg_verticle);
            this.horizontalBgImage = itemView.findViewById(R.id.image_bg_horizontal);
            this.goodImage = itemView.findViewById(R.id.image_good);
            this.playImage = itemView.findViewById(R.id.image_play);
            timeText = itemView.findViewById(R.id.text_time);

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

    public static class ContentViewHolder extends BaseViewHolder {
        public ContentViewHolder(View view) {
            super(view);
        }
    }


}
