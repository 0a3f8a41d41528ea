/*
 * Binds a list of article models into RecyclerView rows on the BaseQuickAdapter base. Each row
 * shows a picture, a title, a top/recommend tag, a click count, a hot icon and a video icon. The
 * base class creates rows through onCreateItemHolder. onBindViewHolder fills ArticleHolder rows
 * itself and hands any other holder type back to the base class. Data is read from the base
 * class's getData and replaced through setArticles. A tap on a row raises the shown count, mutes
 * the title colour, marks the model clicked and opens the article detail screen.
 */
package app.article2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cgm2.AppConstants;
import app.image.GlideImageLoader;
import app.report.ui.SparseViewHolder;
import app.util2.StringUtils2;

import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import io.rong.imkit.R;

import java.util.List;

public class ArticleAdapter extends BaseQuickAdapter<RecommedArticleModel> {

    /**
     * Used to start the detail activity on tap; colours are resolved with the base class's
     * mContext instead.
     */
    private Context context;

    private List<RecommedArticleModel> sourceArticles;

    private List<RecommedArticleModel> articles;

    /**
     * Row layout taken from the first constructor vararg and inflated for every row in
     * onCreateItemHolder.
     */
    private int itemLayoutRes;

    public class ArticleHolder extends SparseViewHolder {

        public ImageView pictureView;
        public ImageView videoIconView;//视频有显示，无视频不显示
        private TextView tagView;//置顶和推荐
        private ImageView hotView;//点击量达到热门阈值时显示
        private TextView titleView;
        private TextView clickCountView;

        /**
         * Looks up each child view by id once, so the row layout must contain these ids; a missing
         * id leaves its field null.
         */
        public ArticleHolder(View itemView) {
            super(itemView.getContext(), itemView);
            pictureView = itemView.findViewById(R.id.iv_ad_picture);
            videoIconView = itemView.findViewById(R.id.iv_ad_video_icon);
            tagView = itemView.findViewById(R.id.tv_ad_tag);
            hotView = itemView.findViewById(R.id.iv_ad_hot);
            titleView = itemView.findViewById(R.id.tv_title);
            clickCountView = itemView.findViewById(R.id.tv_ad_click_count);
        }
    }

    /**
     * Only layoutId[0] is read, so extra values are ignored. An empty varargs array throws
     * ArrayIndexOutOfBoundsException before any field is set.
     */
    public ArticleAdapter(Context context, List<RecommedArticleModel> articles, int... layoutId) {
        super(context, layoutId[0], articles);
        this.itemLayoutRes = layoutId[0];
        this.context = context;
        this.sourceArticles = articles;
    }

    @Override
    protected SparseViewHolder onCreateItemHolder(ViewGroup viewGroup, int viewType) {
        return new ArticleHolder(getItemView(itemLayoutRes, viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ArticleHolder) {
            try {
                List<RecommedArticleModel> articles = getData();
                // The cast requires the row layout's root to be a RelativeLayout. Any other root
                // throws ClassCastException, which the catch below only logs, leaving the row
                // unbound.
                RelativeLayout relativeLayout = (RelativeLayout) holder.itemView;
                // Adapter position n reads data index n - 1, so the first article sits at position
                // 1. Position 0 or a position past the end throws, and the catch below only logs
                // it.
                final RecommedArticleModel article = articles.get(position - 1);
                if (article != null) {
                    ((ArticleHolder) holder).setText(R.id.tv_title, article.getTitle());
                    // Clicked articles keep the muted title colour on every rebind, because the
                    // click handler sets is_clicked on the model.
                    if (article.isIs_clicked()){
                        ((ArticleHolder) holder).setTextColor2(R.id.tv_title, androidx.core.content.ContextCompat.getColor(mContext, io.rong.callkit.R.color.predefine_font_assistant));
                    }else {
                        ((ArticleHolder) holder).setTextColor2(R.id.tv_title, androidx.core.content.ContextCompat.getColor(mContext, io.rong.callkit.R.color.font_33));
                    }
                    if (article.isIs_top() || article.isIs_recommend()) {
                        ((ArticleHolder) holder).setVisibility2(R.id.tv_ad_tag, View.VISIBLE);
                    } else {
                        ((ArticleHolder) holder).setVisibility2(R.id.tv_ad_tag, View.GONE);
                    }
                    if (article.isIs_recommend()) {
                        ((ArticleHolder) holder).setTextRes(R.id.tv_ad_tag, R.string.educations1);
                    }
                    // When both flags are set the tag is shown and the top text wins, since it is
                    // written last: is_top true and is_recommend true end with educations3.
                    if (article.isIs_top()) {
                        ((ArticleHolder) holder).setTextRes(R.id.tv_ad_tag, R.string.educations3);
                    }
                    ((ArticleHolder) holder).setText(R.id.tv_ad_click_count, article.getClick_count() + "");
                    // An article at or above the hot threshold shows the hot icon. For example,
                    // with a threshold of 100, counts 100 and 250 show it and 99 hides it.
                    if (article.getClick_count() >= AppConstants.HOT_ARTICLE_CLICK_COUNT) {
                        ((ArticleHolder) holder).setVisibility2(R.id.iv_ad_hot, View.VISIBLE);
                    } else {
                        ((ArticleHolder) holder).setVisibility2(R.id.iv_ad_hot, View.GONE);
                    }
                    GlideImageLoader.getInstance().loadHeader(((ArticleHolder) holder).pictureView, article.getImg(),io.rong.callkit.R.mipmap.article_picture);

                    // The video icon is shown only when video_url is neither null nor empty.
                    if (TextUtils.isEmpty(article.getVideo_url())) {
                        ((ArticleHolder) holder).setVisibility2(R.id.iv_ad_video_icon, View.GONE);
                    } else {
                        ((ArticleHolder) holder).setVisibility2(R.id.iv_ad_video_icon, View.VISIBLE);
                    }

                    // A new listener replaces the old one on every bind, so a recycled row always
                    // opens the article it currently shows.
                    relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The count is read back from the TextView rather than the model, so
                            // repeated taps keep counting up: a shown "41" becomes "42". The
                            // model's click_count is not changed, so a rebind shows the model
                            // value again.
                            int clickCount = Integer.parseInt(((ArticleHolder) holder).findTextView(R.id.tv_ad_click_count).getText().toString()) + 1;
                            ((ArticleHolder) holder).setText(R.id.tv_ad_click_count, String.valueOf(clickCount));
                            ((ArticleHolder) holder).setTextColor2(R.id.tv_title, androidx.core.content.ContextCompat.getColor(mContext, io.rong.callkit.R.color.predefine_font_assistant));
                            // Setting the flag keeps the muted title after the row is recycled and
                            // rebound.
                            article.setIs_clicked(true);
                            // Passes the article id, and whether the article has a non-empty video
                            // URL, to the detail screen.
                            ArticleDetailFindActivity.start(context, article.getId(), StringUtils2.isNotEmpty(article.getVideo_url()));
                        }
                    });
                }
            } catch (Exception e) {
                // Any binding failure is only logged, and the row keeps whatever it showed before.
                e.printStackTrace();
            }
        } else {
            // Holders of any other type are bound by the base class.
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Left empty; article rows are filled directly in onBindViewHolder.
     */
    @Override
    protected void bindItem(SparseViewHolder sparseViewHolder, RecommedArticleModel recommedArticleModel) {

    }

    /**
     * Stores the list and hands it to setNewData. A null list is ignored and the current data
     * stays; a failure inside setNewData is only logged.
     */
    public void setArticles(List<RecommedArticleModel> articles) {
        this.articles = articles;
        if (articles != null){
            try{
                setNewData(articles);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
