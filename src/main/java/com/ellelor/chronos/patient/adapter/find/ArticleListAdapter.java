/*
 * Binds recommended-article models to four kinds of list rows, choosing the binding by the
 * holder's class: a standard article row, a row that also links to the article's subject, a
 * large-image row and a short-video row. setArticles hands a new list to the base adapter and
 * refreshes. Each bind subtracts the header count from the position and lets the base class bind
 * anything outside the data range. Tapping an article bumps the read count shown in the row, greys
 * its title and opens the detail screen with the article id and whether it has a video URL. Any
 * exception thrown while binding is printed and swallowed.
 */
package com.ellelor.chronos.patient.adapter.find;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.activity.find.SpecialListActivity;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import io.rong.imkit.R;

import java.util.List;

import app.cgm2.AppConstants;
import app.image.GlideImageLoader;
import app.util2.StringUtils2;

public class ArticleListAdapter extends FindBaseQuickAdapter {

    /**
     * Activity used to start the article detail screen from click listeners.
     */
    private Activity activity;
    /**
     * Last list passed to setArticles, including null; the rows are bound from getData(), not from
     * this field.
     */
    private List<RecommedArticleModel> articles;
    private boolean enabledFlag = false;
    /**
     * List given to the constructor, which is also passed on to the base adapter.
     */
    private List<RecommedArticleModel> initialArticles;
    public ArticleListAdapter(Activity activity, List<RecommedArticleModel> initialArticles) {
        super(activity,initialArticles);
        this.activity = activity;
        this.initialArticles =initialArticles;
    }

    /**
     * A null list skips setNewData but still calls notifyDataSetChanged, so the previous data
     * stays on screen. If setNewData throws, the exception is printed and the refresh still runs.
     */
    public void setArticles(List<RecommedArticleModel> articles) {
        this.articles = articles;
        try {
            if (articles!=null){
                setNewData(articles);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            // With one header, position 0 maps to index -1 and position 1 maps to index 0. With 3
            // articles, position 4 maps to index 3, which is out of range. Both kinds of
            // out-of-range rows (header, footer or similar) go to the base binding.
            if (position - getHeaderViewsCount() < 0 || position - getHeaderViewsCount() >= getData().size()) {
                super.onBindViewHolder(holder,position);
                return;
            }

            final RecommedArticleModel article = (RecommedArticleModel) getData().get(position - getHeaderViewsCount());

            if (holder instanceof ArticleViewHolder) {
                final RelativeLayout itemView = (RelativeLayout) holder.itemView;
                if (article != null) {
                    ((ArticleViewHolder) holder).setText2(R.id.tv_title, article.getTitle());
                    // Both colour branches are set because recycled holders keep whatever colour
                    // they were last given.
                    if (article.isIs_clicked()) {
                        ((ArticleViewHolder) holder).setTextColor2(R.id.tv_title, ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_assistant));
                    } else {
                        ((ArticleViewHolder) holder).setTextColor2(R.id.tv_title, ContextCompat.getColor(context, io.rong.callkit.R.color.font_33));
                    }
                    // The tag is shown when the article is top or recommended. When both flags are
                    // true, the top label is applied last and replaces the recommend label.
                    if (article.isIs_top() || article.isIs_recommend()) {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.tv_hot, View.VISIBLE);
                    } else {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.tv_hot, View.GONE);
                    }
                    if (article.isIs_recommend()) {
                        ((ArticleViewHolder) holder).setTextRes(R.id.tv_hot, R.string.article_tag_recommend);
                    }
                    if (article.isIs_top()) {
                        ((ArticleViewHolder) holder).setTextRes(R.id.tv_hot, R.string.article_tag_top);
                    }

                    ((ArticleViewHolder) holder).setText2(R.id.tv_read, article.getClick_count()+"");
                    // The iv_time icon is shown only when the click count is at least
                    // AppConstants.CLICK_COUNT_THRESHOLD.
                    if (article.getClick_count() >= AppConstants.CLICK_COUNT_THRESHOLD) {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.iv_time, View.VISIBLE);
                    } else {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.iv_time, View.GONE);
                    }

                    // Loads the article image, with article_picture as the fallback resource.
                    GlideImageLoader.getInstance().loadHeader(((ArticleViewHolder) holder).image,article.getImg(),io.rong.callkit.R.mipmap.article_picture);
                    // The play icon shows only when the video URL is non-empty.
                    if (TextUtils.isEmpty(article.getVideo_url())) {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.iv_play, View.GONE);
                    } else {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.iv_play, View.VISIBLE);
                    }

                    // A new listener is set on every bind, so a recycled row always opens the
                    // article it currently shows.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TextView textView = ((ArticleViewHolder) holder).findTextView(R.id.tv_read);
                            // The new count comes from the text shown in the row, not from the
                            // model. Two taps on "41" give "42", then "43". The model is
                            // unchanged, so rebinding the row shows the model's count and colour
                            // again.
                            int readCount = Integer.parseInt(textView.getText().toString()) + 1;
                            ((ArticleViewHolder) holder).setText2(R.id.tv_read, String.valueOf(readCount));
                            ((ArticleViewHolder) holder).setTextColor2(R.id.tv_title, ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_assistant));
                            // The boolean tells the detail screen whether the article has a video
                            // URL.
                            ArticleDetailFindActivity.start(activity, article.getId(), StringUtils2.isNotEmpty(article.getVideo_url()));

                        }
                    });
                }
            }else if(holder instanceof ExtendedViewHolder) {
                ((ExtendedViewHolder) holder).setText2(R.id.tv_title, article.getTitle());
                ((ExtendedViewHolder) holder).setText2(R.id.tv_title, article.getTitle());
                // Subject rows follow the same title, tag, count and play-icon rules as standard
                // rows. They load the subject's image instead of the article image, and they have
                // two tap targets.
                if (article.isIs_clicked()) {
                    ((ExtendedViewHolder) holder).setTextColor2(R.id.tv_title, ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_assistant));
                } else {
                    ((ExtendedViewHolder) holder).setTextColor2(R.id.tv_title, ContextCompat.getColor(context, io.rong.callkit.R.color.font_33));
                }
                if (article.isIs_top() || article.isIs_recommend()) {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.tv_hot, View.VISIBLE);
                } else {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.tv_hot, View.GONE);
                }
                if (article.isIs_recommend()) {
                    ((ExtendedViewHolder) holder).setTextRes(R.id.tv_hot, R.string.article_tag_recommend);
                }
                if (article.isIs_top()) {
                    ((ExtendedViewHolder) holder).setTextRes(R.id.tv_hot, R.string.article_tag_top);
                }

                ((ExtendedViewHolder) holder).setText2(R.id.tv_read, article.getClick_count()+"");
                if (article.getClick_count() >= AppConstants.CLICK_COUNT_THRESHOLD) {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.iv_time, View.VISIBLE);
                } else {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.iv_time, View.GONE);
                }

                // The image comes from article.getSubject(), not from the article itself.
                GlideImageLoader.getInstance().loadUrlPlaceholder(((ExtendedViewHolder) holder).subjectImage,article.getSubject().getImg(),io.rong.callkit.R.mipmap.article_picture);

                if (TextUtils.isEmpty(article.getVideo_url())) {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.iv_play, View.GONE);
                } else {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.iv_play, View.VISIBLE);
                }
                ((ExtendedViewHolder) holder).setOnClick(R.id.rl_subject_hint, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The subject area opens the special-topic list. It passes the subject id
                        // and image under the keys "special_id" and "special_img".
                        Intent intent = new Intent(context, SpecialListActivity.class);
                        intent.putExtra("special_id", article.getSubject().getId());
                        intent.putExtra("special_img", article.getSubject().getImg());
                        context.startActivity(intent);
                    }
                });
                ((ExtendedViewHolder) holder).setOnClick(io.rong.sight.R.id.rl_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The content area behaves like a standard row tap: it bumps the shown
                        // read count, greys the title and opens the article detail.
                        TextView textView = ((ExtendedViewHolder) holder).findTextView(R.id.tv_read);
                        int readCount = Integer.parseInt(textView.getText().toString()) + 1;
                        ((ExtendedViewHolder) holder).setText2(R.id.tv_read, String.valueOf(readCount));
                        ((ExtendedViewHolder) holder).setTextColor2(R.id.tv_title, ContextCompat.getColor(context, io.rong.callkit.R.color.predefine_font_assistant));
                        ArticleDetailFindActivity.start(activity, article.getId(), StringUtils2.isNotEmpty(article.getVideo_url()));
                    }
                });
            } else if (holder instanceof ImageViewHolder) {
                // Large-image rows show only the big title, the big image and the play icon. A tap
                // opens the detail without touching the read count or the title colour.
                if (article != null) {
                    final RelativeLayout itemView = (RelativeLayout) holder.itemView;
                    ((ImageViewHolder) holder).setText2(R.id.tv_big_title, article.getTitle());
                    GlideImageLoader.getInstance().loadUrlPlaceholder(((ImageViewHolder) holder).image,article.getBig_img(),io.rong.callkit.R.mipmap.article_picture);
                    if (TextUtils.isEmpty(article.getVideo_url())) {
                        ((ImageViewHolder) holder).setVisibility2(R.id.iv_play, View.GONE);
                    } else {
                        ((ImageViewHolder) holder).setVisibility2(R.id.iv_play, View.VISIBLE);
                    }

                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArticleDetailFindActivity.start(activity, article.getId(), StringUtils2.isNotEmpty(article.getVideo_url()));

                        }
                    });
                }

            } else if (holder instanceof VideoViewHolder) {
                // The short-video layout binds itself from the article's short-video model. It
                // receives the activity so it can act on its own.
                if (article != null) {
                    ((VideoViewHolder) holder).videoLayout.bindData(article.getShortVideoModel(),activity);
                }
            } else {
                // Holder types not handled here are bound by the base adapter.
                super.onBindViewHolder(holder,position);
            }
        } catch (Exception e) {
            // A failure while binding leaves the row showing whatever it held before.
            e.printStackTrace();
        }
    }
}
