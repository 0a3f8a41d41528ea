/*
 * Fills the article rows that FindBaseQuickAdapter creates, for three kinds of row: plain
 * articles, articles linked to a subject, and large-image articles. Each row gets its title, tag,
 * click count, hot icon, video badge and image, and a tap opens the article detail screen or the
 * subject list. Rows are read from the base class's list, which setArticles replaces. Holder types
 * not handled here, such as header, footer and video, are passed to the base onBindViewHolder.
 * Every bind runs inside a try that prints and swallows exceptions, so a failing row is left
 * partly bound rather than stopping the list.
 */
package com.ellelor.chronos.patient.adapter.find;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.activity.find.SpecialListActivity;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import app.cgm2.AppConstants;

import app.image.GlideImageLoader;

import io.rong.imkit.R;

import java.util.List;

import app.util2.StringUtils2;

public class FindArticleAdapter extends FindBaseQuickAdapter {
    /**
     * The Context used to start ArticleDetailFindActivity; it is the same object the base class
     * keeps as context.
     */
    private Context detailContext;
    /**
     * The last list passed to setArticles, kept beside the base class's data.
     */
    private List<RecommedArticleModel> articles;
    /**
     * Refers to the caller's original list, while the base constructor shows its own copy, so
     * edits made through this reference do not appear in the shown rows.
     */
    private List<RecommedArticleModel> initialList;

    public FindArticleAdapter(Context context, List<RecommedArticleModel> data) {
        super(context, data);
        detailContext = context;
        initialList =  data;

    }

    /**
     * A null list only updates the field and leaves the shown rows unchanged. A non-null list goes
     * to setNewData, which keeps that same reference and refreshes the whole list.
     */
    public void setArticles(List<RecommedArticleModel> articles) {
        this.articles = articles;
        if (articles != null) {
            try {
                this.setNewData(articles);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            List data = this.getData();

            if (holder instanceof ArticleViewHolder) {
                RelativeLayout view = (RelativeLayout) holder.itemView;
                final RecommedArticleModel article = (RecommedArticleModel) data.get(position);
                if (article != null) {
                    ((ArticleViewHolder) holder).setText2(R.id.tv_title, article.getTitle());
                    // Clicked articles get the assistant font colour and others get font_33. Both
                    // branches set a colour because holders are recycled and would otherwise keep
                    // the colour of an earlier row.
                    if (article.isIs_clicked()) {
                        ((ArticleViewHolder) holder).setTextColor2(R.id.tv_title, ContextCompat.getColor(this.context, io.rong.callkit.R.color.predefine_font_assistant));
                    } else {
                        ((ArticleViewHolder) holder).setTextColor2(R.id.tv_title, ContextCompat.getColor(this.context, io.rong.callkit.R.color.font_33));
                    }

                    // The tag is shown only for recommended articles, and its text is reset each
                    // time because the view may have held another row's label.
                    if (!article.isIs_recommend()) {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.tv_article_state, View.GONE);
                    } else {
                        ((ArticleViewHolder) holder).setTextRes(R.id.tv_article_state, R.string.article_tag_recommend);
                        ((ArticleViewHolder) holder).setVisibility2(R.id.tv_article_state, View.VISIBLE);
                    }

                    ((ArticleViewHolder) holder).setText2(R.id.tv_click_count, "" + article.getClick_count());

                    // The hot icon appears once the click count reaches
                    // AppConstants.HOT_CLICK_THRESHOLD; a count equal to the threshold qualifies.
                    if (article.getClick_count() >= AppConstants.HOT_CLICK_THRESHOLD) {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.iv_article_hot, View.VISIBLE);
                    } else {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.iv_article_hot, View.GONE);
                    }

                    GlideImageLoader.getInstance().loadHeader(((ArticleViewHolder) holder).image, article.getImg(), io.rong.callkit.R.mipmap.article_picture);
                    // A video_url that is null or empty hides the video badge; any other value
                    // shows it.
                    if (TextUtils.isEmpty(article.getVideo_url())) {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.image_article_video, View.GONE);
                    } else {
                        ((ArticleViewHolder) holder).setVisibility2(R.id.image_article_video, View.VISIBLE);
                    }

                    view.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View it) {
                                try {
                                    // The counter is bumped on screen only, by parsing the
                                    // displayed text, so "12" becomes "13". The model's count is
                                    // not changed, so a later rebind shows the model's value
                                    // again. If parsing fails, the error is printed and the detail
                                    // screen still opens, because the start call sits outside the
                                    // try.
                                    int count = Integer.parseInt(((ArticleViewHolder) holder).findTextView(R.id.tv_click_count).getText().toString());
                                    ++count;
                                    ((ArticleViewHolder) holder).setText2(R.id.tv_click_count, String.valueOf(count));
                                    ((ArticleViewHolder) holder).setTextColor2(R.id.tv_title, ContextCompat.getColor(FindArticleAdapter.this.context, io.rong.callkit.R.color.predefine_font_assistant));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                // Opens the detail screen with the article id and the video URL
                                // after StringUtils2.normalize.
                                ArticleDetailFindActivity.start(detailContext, article.getId(), StringUtils2.normalize(article.getVideo_url()));
                            }
                        }
                    );
                }
            } else if (holder instanceof ExtendedViewHolder) {
                final RecommedArticleModel article = (RecommedArticleModel) data.get(position);
                ((ExtendedViewHolder) holder).setText2(R.id.tv_title, article.getTitle());
                ((ExtendedViewHolder) holder).setText2(R.id.tv_title, article.getTitle());
                // The tag view is shown when the article is top or recommended, and hidden only
                // when it is neither.
                if (!article.isIs_top() && !article.isIs_recommend()) {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.tv_article_state, View.GONE);
                } else {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.tv_article_state, View.VISIBLE);
                }

                if (article.isIs_recommend()) {
                    ((ExtendedViewHolder) holder).setTextRes(R.id.tv_article_state, R.string.article_tag_recommend);
                }

                // Top is checked after recommended, so an article that is both shows the top
                // label.
                if (article.isIs_top()) {
                    ((ExtendedViewHolder) holder).setTextRes(R.id.tv_article_state, R.string.article_tag_top);
                }

                ((ExtendedViewHolder) holder).setText2(R.id.tv_click_count, "" + article.getClick_count());
                if (article.getClick_count() >= AppConstants.HOT_CLICK_THRESHOLD) {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.iv_article_hot, View.VISIBLE);
                } else {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.iv_article_hot, View.GONE);
                }

                if (TextUtils.isEmpty(article.getVideo_url())) {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.image_article_video, View.GONE);
                } else {
                    ((ExtendedViewHolder) holder).setVisibility2(R.id.image_article_video, View.VISIBLE);
                }

                ((ExtendedViewHolder) holder).setOnClick(R.id.rl_subject_hint, new View.OnClickListener() {
                    @Override
                    public void onClick(View it) {
                        // Tapping the subject area opens SpecialListActivity, passing the
                        // article's id as special_id and the subject's image as special_img.
                        Intent intent = new Intent(context, SpecialListActivity.class);
                        intent.putExtra("special_id", article.getId());
                        intent.putExtra("special_img",article.getSubject().getImg());
                        context.startActivity(intent);
                    }
                });

                ((ExtendedViewHolder) holder).setOnClick(io.rong.sight.R.id.rl_content, new View.OnClickListener() {
                    @Override
                    public void onClick(View it) {
                        try {
                            // Bumps the same on-screen counter as the plain row, but unlike the
                            // plain row it does not change the title colour.
                            int count = Integer.parseInt(((ExtendedViewHolder) holder).findTextView(R.id.tv_click_count).getText().toString());
                            ++count;
                            ((ExtendedViewHolder) holder).setText2(R.id.tv_click_count, String.valueOf(count));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        ArticleDetailFindActivity.start(detailContext, article.getId(),  StringUtils2.normalize(article.getVideo_url()));

                    }
                });

                // Both branches make the same call; when the subject image is null, null reaches
                // the loader together with the article_picture placeholder.
                if (article.getSubject().getImg() != null) {
                    GlideImageLoader.getInstance().loadUrlPlaceholder(((ExtendedViewHolder) holder).subjectImage,article.getSubject().getImg(), io.rong.callkit.R.mipmap.article_picture);
                } else {
                    GlideImageLoader.getInstance().loadUrlPlaceholder(((ExtendedViewHolder) holder).subjectImage, null, io.rong.callkit.R.mipmap.article_picture);
                }

                // As with the subject image, a null article image is passed on to loadHeader along
                // with the placeholder.
                if (article.getImg() != null) {
                    GlideImageLoader.getInstance().loadHeader(((ExtendedViewHolder) holder).image, article.getImg(), io.rong.callkit.R.mipmap.article_picture);
                } else {
                    GlideImageLoader.getInstance().loadHeader(((ExtendedViewHolder) holder).image, null, io.rong.callkit.R.mipmap.article_picture);
                }
            } else if (holder instanceof ImageViewHolder) {
                final RecommedArticleModel model = (RecommedArticleModel) data.get(position);
                if (model != null) {
                    RelativeLayout itemView = (RelativeLayout) holder.itemView;
                    ((ImageViewHolder) holder).setText2(R.id.tv_big_title, model.getTitle());
                    // Large-image rows load getBig_img rather than the getImg used by the other
                    // row kinds.
                    GlideImageLoader.getInstance().loadUrlPlaceholder(((ImageViewHolder) holder).image, model.getBig_img(), io.rong.callkit.R.mipmap.article_picture);
                    if (TextUtils.isEmpty(model.getVideo_url())) {
                        ((ImageViewHolder) holder).setVisibility2(R.id.image_article_video, View.GONE);
                    } else {
                        ((ImageViewHolder) holder).setVisibility2(R.id.image_article_video, View.VISIBLE);
                    }

                    // Tapping anywhere on the row opens the detail screen; this row kind has no
                    // click counter to update.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View it) {
                            ArticleDetailFindActivity.start(detailContext, model.getId(), StringUtils2.normalize(model.getVideo_url()));

                        }
                    });
                }
            }  else {
                // Header, footer and video holders get the base behaviour, including the load-more
                // trigger on the footer.
                super.onBindViewHolder(holder, position);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
