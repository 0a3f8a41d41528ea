/*
 * Binds article models into compact RecyclerView rows with a picture, title, tag and click count,
 * on the same BaseQuickAdapter base as ArticleAdapter. onCreateItemHolder inflates the first
 * layout id into a CompactArticleHolder. onBindViewHolder fills that holder from getData at the
 * index equal to the adapter position, and other holder types go to the base class. A tap raises
 * the shown click count only when the network is available, then opens the article detail screen.
 */
package app.article2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.GlideImageLoader;
import app.net.NetManager;
import app.report.ui.SparseViewHolder;
import app.util2.StringUtils2;

import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import io.rong.callkit.R;

import java.util.List;

public class CompactArticleAdapter extends BaseQuickAdapter<RecommedArticleModel> {

    private Context context;

    private List<RecommedArticleModel> sourceArticles;

    private List<RecommedArticleModel> articles;

    private int itemLayoutRes;

    public class CompactArticleHolder extends SparseViewHolder {

        protected ImageView pictureView;//图片
        protected TextView titleView;//标题
        protected TextView tagView;//置顶和推荐
        protected TextView clickCountView;//点击数

        /**
         * Ids come from two R classes: the title id from io.rong.imkit and the rest from
         * io.rong.callkit, so the layout must define both.
         */
        public CompactArticleHolder(View itemView) {
            super(itemView.getContext(), itemView);
            pictureView = itemView.findViewById(R.id.iv_ca_picture);
            titleView = itemView.findViewById(io.rong.imkit.R.id.tv_title);
            clickCountView = itemView.findViewById(R.id.tv_ca_click_count);
            tagView = itemView.findViewById(R.id.tv_ad_tag);
        }
    }

    /**
     * layoutId[0] is required: an empty varargs array throws before any field is set, and any
     * later values are ignored.
     */
    public CompactArticleAdapter(Context context, List<RecommedArticleModel> articles, int... layoutId) {
        super(context, layoutId[0], articles);
        this.itemLayoutRes = layoutId[0];
        this.context = context;
        this.sourceArticles = articles;
    }

    @Override
    protected SparseViewHolder onCreateItemHolder(ViewGroup viewGroup, int viewType) {
        return new CompactArticleHolder(getItemView(itemLayoutRes, viewGroup));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof CompactArticleHolder) {
            try{
                List<RecommedArticleModel> articles = getData();
                // The row root must be a RelativeLayout. Otherwise the ClassCastException is
                // logged and no click listener is attached.
                RelativeLayout relativeLayout = (RelativeLayout) holder.itemView;
                // Here the data index equals the adapter position, whereas ArticleAdapter offsets
                // it by one.
                final RecommedArticleModel article = articles.get(position);
                if (article != null){
                    GlideImageLoader.getInstance().loadUrlPlaceholder(((CompactArticleHolder)holder).pictureView, article.getImg(), R.mipmap.article_picture);
                    ((CompactArticleHolder)holder).setText(io.rong.imkit.R.id.tv_title,  article.getTitle());
                    ((CompactArticleHolder)holder).setText(R.id.tv_ca_click_count, article.getClick_count() + "");
                    // If both flags are set, the top text is written last and is the one shown.
                    if (article.isIs_top() || article.isIs_recommend()) {
                        ((CompactArticleHolder)holder).setVisibility2(R.id.tv_ad_tag, View.VISIBLE);
                    } else {
                        ((CompactArticleHolder)holder).setVisibility2(R.id.tv_ad_tag, View.GONE);
                    }
                    if (article.isIs_recommend()) {
                        ((CompactArticleHolder)holder).setTextRes(R.id.tv_ad_tag, R.string.educations1);
                    }
                    if (article.isIs_top()) {
                        ((CompactArticleHolder)holder).setTextRes(R.id.tv_ad_tag, R.string.educations3);
                    }
                }
                // The listener is attached even for a null article. It then neither counts nor
                // navigates, because both the count branch and the start call check for null.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without network the shown count stays as it is, but the detail screen
                        // still opens below. Unlike ArticleAdapter, no clicked flag or title
                        // colour is changed.
                        if (NetManager.isNetworkAvailable(mContext)) {
                            if (articles.get(position) != null) {
                                try {
                                    // The count is read from the TextView and raised by one, so
                                    // "7" becomes "8". A parse failure is logged and leaves the
                                    // text unchanged.
                                    int clickCount = Integer.parseInt(((CompactArticleHolder) holder).findTextView(R.id.tv_ca_click_count).getText().toString()) + 1;
                                    ((CompactArticleHolder) holder).setText(R.id.tv_ca_click_count, String.valueOf(clickCount));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (article != null) {
                            ArticleDetailFindActivity.start(context, article.getId(), StringUtils2.isNotEmpty(article.getVideo_url()));
                        }
                    }
                });
            } catch (Exception e) {
                // Failures anywhere in binding are only logged.
                e.printStackTrace();
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Empty; rows are bound in onBindViewHolder.
     */
    @Override
    protected void bindItem(SparseViewHolder sparseViewHolder, RecommedArticleModel recommedArticleModel) {

    }

    /**
     * A null list keeps the current data, and failures in setNewData are only logged.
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
