/*
 * Abstract RecyclerView adapter that lays out an optional header at position 0, then the article
 * list, then one trailing slot that is either a load-more row or a custom footer. getItemViewType
 * maps each position to a fixed code: 64 for the header, 128 for load-more, 256 for the footer,
 * and 11 to 14 for articles by show_type and short-video content. onCreateViewHolder turns each
 * code into a holder. onBindViewHolder calls the load-more listener when the trailing slot is
 * bound, and the loading flag blocks repeat calls until setLoadMoreStatus clears it. Subclasses
 * fill item rows by overriding onBindViewHolder or bindItem.
 */
package com.ellelor.chronos.patient.adapter.find;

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

import animation.DefaultItemAnimation;
import animation.ItemAnimation;

import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;
import com.ellelor.chronos.shortvideo.widget.horizontalshortvideo.RecommentVideoRelativeLayout;

import io.rong.imkit.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import app.report.ui.SparseViewHolder;

public abstract class FindBaseQuickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private View headerView;
    private View footerView;
    protected Context context;
    /**
     * Set to true by setLoadMoreListener and to false by setFooterView; it decides whether the
     * trailing slot is the load-more row or the footer.
     */
    private boolean loadMoreEnabled = false; // if true load more
    protected List<RecommedArticleModel> data;
    private OnLoadMoreListener loadMoreListener;
    /**
     * True from the moment the listener is called until setLoadMoreStatus resets it, so scrolling
     * past the slot again does not send a second request.
     */
    private boolean loading = false;
    private boolean autoLoadMore = true;
    private boolean resetPending = false;

    /**
     * Does nothing by default; the base onBindViewHolder calls it for every item row, with the
     * index already shifted past the header.
     */
    protected void bindItem(SparseViewHolder helper, RecommedArticleModel model) {}
    private Interpolator interpolator = new LinearInterpolator();
    private int animationDuration = 300;
    private int animationStartPosition  = -1;
    private ItemAnimation animation = (ItemAnimation) (new DefaultItemAnimation());

    /**
     * A null list becomes an empty one; otherwise the list is copied, so the caller's later edits
     * do not reach this adapter.
     */
    public FindBaseQuickAdapter(Context context, List<RecommedArticleModel> data) {
        if(data == null)
            this.data = new ArrayList<>();
        else
            this.data = new ArrayList<>(data);

        this.context = context;
    }

    public void addHeaderView(View header) {
        // Only one header is kept, so a new header replaces the old one.
        if (header == null) {
            throw (new RuntimeException("header is null"));
        } else {
            this.headerView = header;
            this.notifyDataSetChanged();
        }
    }

    /**
     * Setting a footer turns load-more off, so the trailing slot becomes this footer. A null
     * footer with load-more off removes the slot entirely.
     */
    public void setFooterView(View footer) {
        this.loadMoreEnabled = false;
        this.footerView = footer;
        this.notifyDataSetChanged();
    }

    public List getData() {
        return this.data;
    }

    public int getFooterViewsCount() {
        return this.footerView == null ? 0 : 1;
    }

    public int getHeaderViewsCount() {
        return this.headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: 10 articles, a header and load-more enabled give 10 + 1 + 1 = 12 rows.
        int extra = (this.loadMoreEnabled || this.footerView != null) ? 1 : 0;
        return this.data.size() + extra + this.getHeaderViewsCount();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever rows are inserted or removed.
        return (long) position;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        // With a header, position 0 is the header and article positions are shifted by one, so the
        // data index is position - 1.
        if (this.headerView != null) {
            if (this.headerView != null && position == 0) {
                return 64;
            }
            // Example: with a header and 10 articles, position 11 is the trailing slot.
            // getItemCount includes that slot only when load-more or a footer is present.
            if (position == data.size()  + this.getHeaderViewsCount()) {
                if (this.loadMoreEnabled) {
                    return 128;
                }
                return 256;
            }
            // With no short-video model, show_type 0 gives 11 (article), 2 gives 12 (subject) and
            // 1 gives 13 (large image). A short-video model with at least one record gives 14.
            // Every other case, including a video model with no records, falls back to 11.
            if (this.data.get(position - 1).getShow_type() == 0 && this.data.get(position - 1).getShortVideoModel() == null) {
                return 11;
            } else if (this.data.get(position - 1).getShow_type() == 2 && this.data.get(position - 1).getShortVideoModel() == null) {
                return 12;
            } else if (this.data.get(position - 1).getShow_type() == 1 && this.data.get(position - 1).getShortVideoModel() == null) {
                return 13;
            } else if (this.data.get(position - 1).getShortVideoModel() != null && this.data.get(position - 1).getShortVideoModel().getRecords().size() > 0) {
                return 14;
            } else {
                return 11;
            }

        } else {
            // Without a header, the trailing slot sits at data.size().
            if (position == data.size() + this.getHeaderViewsCount()) {
                if (this.loadMoreEnabled) {
                    return 128;
                }

                return 256;
            }

            // Without a header, the same mapping applies with data index = position.
            if (this.data.get(position).getShow_type() == 0 && this.data.get(position).getShortVideoModel() == null) {
                return 11;
            } else if (this.data.get(position).getShow_type() == 2 && this.data.get(position).getShortVideoModel() == null) {
                return 12;
            } else if (this.data.get(position).getShow_type() == 1 && this.data.get(position).getShortVideoModel() == null) {
                return 13;
            } else if (this.data.get(position).getShortVideoModel() != null && this.data.get(position).getShortVideoModel().getRecords().size() > 0) {
                return 14;
            } else {
               return 11;
            }
        }
    }

    @Override
    public SparseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Code 128 inflates the shared load-more layout, while 64 and 256 wrap the given header
        // and footer View instances themselves; any unknown code falls back to an article row.
        if (viewType == 128) {
            return new FooterViewHolder(getItemView(R.layout.list_item_load_more, parent));
        }
        if (viewType == 64) {
            return new HeaderViewHolder(headerView);
        }
        if (viewType == 256) {
            return new FooterViewHolder(footerView);
        }
        if (viewType == 11) {
            return new ArticleViewHolder(getItemView(R.layout.find_item_article, parent));
        }
        if (viewType == 12) {
            return new ExtendedViewHolder(getItemView(R.layout.find_item_article_subject, parent));
        }
        if (viewType == 13) {
            return new ImageViewHolder(getItemView(R.layout.find_item_article_image, parent));
        }
        if (viewType == 14) {
            return new VideoViewHolder(getItemView(R.layout.find_item_short_video, parent));
        }
        return new ArticleViewHolder(getItemView(R.layout.find_item_article, parent));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            // In a staggered grid this makes the slot span all columns.
            if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                // Makes the load-more or footer slot span every column when the list uses a
                // staggered grid.
                params.setFullSpan(true);
            }
            // Binding this slot means the list has scrolled to its end. A request is sent only
            // when load-more is on, no request is already pending and a listener is set.
            if (this.loadMoreEnabled && !this.loading && this.loadMoreListener != null) {
                this.loading = true;

                this.loadMoreListener.onLoadMoreRequested();
            }
        } else if (!(holder instanceof HeaderViewHolder)) {
            // 是不是有头
            int pos = position - this.getHeaderViewsCount();

            // Removes the header offset before indexing data; article and video holders all reach
            // bindItem here unless a subclass handles them first.
            this.bindItem((SparseViewHolder) holder, data.get(pos));
        }

    }

    public static class HeaderViewHolder extends SparseViewHolder {
        public HeaderViewHolder(View view) {
            super(view.getContext(), view);
        }
    }

    public static class FooterViewHolder extends SparseViewHolder {
        public FooterViewHolder(View view) {
            super(view.getContext(), view);
        }
    }

    /**
     * Caches the views of a plain article row; image is public so a subclass can load into it
     * directly.
     */
    public static class ArticleViewHolder extends SparseViewHolder {
        private TextView title;
        private TextView tagText;
        private ImageView hotIcon;
        private TextView countText;
        public ImageView image;
        public ImageView videoIcon;

        public ArticleViewHolder(View view) {
            super(view.getContext(), view);

            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.tagText = (TextView) view.findViewById(R.id.tv_article_state);
            this.hotIcon = (ImageView) view.findViewById(R.id.iv_article_hot);
            this.countText = (TextView) view.findViewById(R.id.tv_click_count);
            this.image = (ImageView) view.findViewById(R.id.image_article);
            this.videoIcon = (ImageView) view.findViewById(R.id.image_article_video);
        }
    }

    /**
     * Large-image row; its image is found under iv_special.
     */
    public static class ImageViewHolder extends SparseViewHolder {
        public ImageView image;
        public TextView title;
        public ImageView badge;
        public ImageView videoIcon;


        public ImageViewHolder(View view) {
            super(view.getContext(), view);

            this.image = (ImageView) view.findViewById(R.id.iv_special);
            this.title = (TextView) view.findViewById(R.id.tv_big_title);
            this.badge = (ImageView) view.findViewById(R.id.image_badge);
            this.videoIcon = (ImageView) view.findViewById(R.id.image_article_video);
        }
    }

    /**
     * Subject-linked article row. It holds both the article image (image_article) and the subject
     * image (iv_special), each public for image loading.
     */
    public static class ExtendedViewHolder extends SparseViewHolder {
        private TextView title;
        private TextView tagText;
        private ImageView hotIcon;
        private TextView countText;
        public ImageView image;
        public ImageView videoIcon;
        private RelativeLayout contentLayout;
        public ImageView subjectImage;

        public ExtendedViewHolder(View view) {
            super(view.getContext(), view);

            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.tagText = (TextView) view.findViewById(R.id.tv_article_state);
            this.hotIcon = (ImageView) view.findViewById(R.id.iv_article_hot);
            this.countText = (TextView) view.findViewById(R.id.tv_click_count);
            this.image = (ImageView) view.findViewById(R.id.image_article);
            this.videoIcon = (ImageView) view.findViewById(R.id.image_article_video);
            this.contentLayout = (RelativeLayout) view.findViewById(R.id.rl_subject_layout);
            this.subjectImage = (ImageView) view.findViewById(R.id.iv_special);

        }
    }
    /**
     * Short-video row, holding the RecommentVideoRelativeLayout found under short_video_rel.
     */
    public static class VideoViewHolder extends SparseViewHolder {
        RecommentVideoRelativeLayout videoLayout;

        public VideoViewHolder(View view) {
            super(view.getContext(), view);

            this.videoLayout = (RecommentVideoRelativeLayout) view.findViewById(R.id.short_video_rel);

        }
    }

    /**
     * Called once a load finishes. It sets whether more can be loaded and clears loading, but it
     * refreshes the list only when scroll2loading is true; otherwise the change shows at the next
     * refresh.
     */
    public void setLoadMoreStatus(boolean enable, boolean scroll2loading) {
        this.loadMoreEnabled = enable;
        this.loading = false;
        if (scroll2loading) {
            this.notifyDataSetChanged();
        }

    }

    /**
     * Does not call notifyDataSetChanged, so the list is not redrawn here.
     */
    public void removeFooterView() {
        this.footerView = null;
    }


    /**
     * Registering a listener also turns load-more on, and that takes the trailing slot back from
     * any footer.
     */
    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreEnabled = true;
        this.loadMoreListener = listener;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }

    /**
     * Unlike the constructor, this keeps the caller's list reference without copying, so later
     * edits to that list appear at the next refresh.
     */
    public void setNewData(List<RecommedArticleModel> data){
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Called from onBindViewHolder, on the thread that binds the list, when the trailing slot is
     * bound while load-more is on and no request is pending.
     */
    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
