/*
 * Binds article rows for a RecyclerView list, where each row shows a title, read count, author, a
 * shortened date, a cover image, and a play icon for video articles. onCreateItemHolder makes
 * every row use the first layout passed to the constructor and wraps it in ArticleViewHolder.
 * onBindViewHolder fills those holders directly and hands any other holder type to the base class.
 * Tapping a row raises the shown read count by one when the network is up, logs an analytics event
 * in collect mode, and opens the article detail screen.
 */
package app.article;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.health.teacharticle.AllArticlesModel;
import com.umeng.analytics.MobclickAgent;

import app.image.GlideImageLoader;
import app.net.NetManager;
import app.report.ui.SparseViewHolder;
import app.util2.StringUtils2;

import io.rong.imkit.R;

import java.util.List;

/**
 * 文章适配器
 */
public class ArticleListAdapter extends BaseQuickAdapter<AllArticlesModel> {

    /**
     * When true, each row tap also sends the my-collection details analytics event.
     */
    private boolean collectMode;
    private int layoutResId;
    private Context context;

    /**
     * layoutResId is varargs, but only its first value is used, so at least one id must be passed
     * or indexing it throws.
     */
    public ArticleListAdapter(Context context, List<AllArticlesModel> data, boolean collectMode, int... layoutResId) {
        super(context, layoutResId[0], data);
        this.layoutResId = layoutResId[0];
        this.context = context;
        this.collectMode = collectMode;
    }

    @Override
    protected SparseViewHolder onCreateItemHolder(ViewGroup parent, int layoutResId) {
        // The layoutResId parameter is ignored, and every row inflates the layout saved by the
        // constructor.
        View view = getItemView(this.layoutResId, parent);
        return new ArticleViewHolder(view);
    }

    public class ArticleViewHolder extends SparseViewHolder {
        protected ImageView coverImage;
        protected ImageView typeIcon;

        public ArticleViewHolder(View itemView) {
            super(itemView.getContext(), itemView);
            // coverImage is the target of the cover picture load in onBindViewHolder.
            coverImage = (ImageView) itemView.findViewById(R.id.img);
            typeIcon = (ImageView) itemView.findViewById(R.id.last_img_type);
        }
    }

    @Override
    protected void bindItem(SparseViewHolder viewHolder, AllArticlesModel item) {

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int
            position) {
        // Only ArticleViewHolder rows are bound here, and any other holder type falls through to
        // the base class at the end.
        if (holder1 instanceof ArticleViewHolder) {
            // Any exception while binding is printed and leaves the row partly filled, for example
            // a row root that is not a RelativeLayout or a date too short to split.
            try {
                final List<AllArticlesModel> articles = getData();
                final RelativeLayout relativeLayout = (RelativeLayout) holder1.itemView;
                ((ArticleViewHolder) holder1).setVisibility2(R.id.last_img_new, View.GONE);
                ((ArticleViewHolder) holder1).setVisibility2(R.id.img_new, View.GONE);

                final AllArticlesModel article ;

                article = articles.get(position);
                // A null or empty video URL hides the play icon, and any other value shows it.
                if (TextUtils.isEmpty(article.getCH_video_url())) {
                    ((ArticleViewHolder) holder1).setVisibility2(R.id.img_play, View.GONE);
                } else {
                    ((ArticleViewHolder) holder1).setVisibility2(R.id.img_play, View.VISIBLE);
                }


                ((ArticleViewHolder) holder1).setText2(R.id.text, articles.get(position).getCH_title());
                int num = articles.get(position).getCH_click_count();
                ((ArticleViewHolder) holder1).setText2(R.id.read_text, String.valueOf(num));

                // An author name that is null or empty falls back to the first two characters of
                // the app_name string, or to the whole string if it is shorter than two.
                if (articles.get(position).getCH_doctor_name() != null && !articles.get(position).getCH_doctor_name().equals("")) {
                    ((ArticleViewHolder) holder1).setText2(io.rong.sight.R.id.name, articles.get(position).getCH_doctor_name());
                } else {
                    if (this.mContext.getString(io.rong.imkit.R.string.app_name).length() >= 2) {
                        ((ArticleViewHolder) holder1).setText2(io.rong.sight.R.id.name, this.mContext.getString(io.rong.imkit.R.string.app_name).substring(0, 2));
                    } else {
                        ((ArticleViewHolder) holder1).setText2(io.rong.sight.R.id.name, this.mContext.getString(io.rong.imkit.R.string.app_name));
                    }
                }
                // Expects "yyyy-MM-ddT..." and shows "yy/MM/dd". A null date or one without "T"
                // leaves the time empty.
                String dateTemp = articles.get(position).getCH_date();
                if (dateTemp != null && dateTemp.indexOf("T") >= 0) {
                    ((ArticleViewHolder) holder1).setText2(R.id.time, dateTemp.substring(0, dateTemp.indexOf("T")).split("-")[0].substring(2, 4) + "/" + dateTemp.substring(0, dateTemp.indexOf("T")).split("-")[1] + "/" + dateTemp.substring(0, dateTemp.indexOf("T")).split("-")[2]);
                } else {
                    ((ArticleViewHolder) holder1).setText2(R.id.time, "");
                }
                // The article_picture mipmap is passed as the default image for the cover.
                GlideImageLoader.getInstance().loadHeader(((ArticleViewHolder) holder1).coverImage,
                        articles.get(position).getCH_img(), io.rong.callkit.R.mipmap.article_picture);

                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shown read count is raised by one only on this screen, and only when
                        // the network is available. If the text is not a number, the parse error
                        // is printed and the count stays as it was.
                        if (NetManager.isNetworkAvailable(mContext) && articles.get(position) != null) {
                            try {
                                int cloneCount = Integer.parseInt(((ArticleViewHolder) holder1).findTextView(R.id.read_text).getText().toString()) + 1;
                                ((ArticleViewHolder) holder1).setText2(R.id.read_text, String.valueOf(cloneCount));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        if (collectMode) {
                            MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_MY_MYCOLLECT_DETAILS");
                        }
                        // The detail screen opens on every tap, whether or not the network check
                        // above passed.
                        ArticleDetailFindActivity.start(context, article.getCH_uuid(), StringUtils2.convert(article.getCH_video_url()));
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            super.onBindViewHolder(holder1, position);
        }
    }


}
