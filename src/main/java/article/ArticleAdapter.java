/*
 * Feeds a ListView of pinned articles from a list that setData can replace as a whole. getView
 * inflates a row or reuses one, fills in the title, click count and picture from the article at
 * that position, and sets a tap that opens the article detail screen. Item ids are the positions.
 */
package article;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import java.util.ArrayList;
import java.util.List;

import app.image.GlideImageLoader;
import app.util2.StringUtils2;
import io.rong.callkit.R;

/**
 * Pinned articles shown in a ListView (the recommend feed's header): picture, title and click
 * count; a tap opens the article.
 */
public class ArticleAdapter extends BaseAdapter {

    private final Context context;
    private List<RecommedArticleModel> articles;

    public ArticleAdapter(Context context, List<RecommedArticleModel> articles) {
        this.context = context;
        // A null list becomes an empty one, so getCount and getView never see null.
        this.articles = articles == null ? new ArrayList<>() : articles;
    }

    public void setData(List<RecommedArticleModel> articles) {
        this.articles = articles == null ? new ArrayList<>() : articles;
        // Makes the ListView redraw its rows; without this call the old rows stay on screen.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public RecommedArticleModel getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids do not follow an article after setData changes the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when the ListView has none to recycle; a reused row has every
            // field set again below.
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_home_article_item, parent, false);
        }
        final RecommedArticleModel article = articles.get(position);
        ImageView picture = convertView.findViewById(R.id.iv_ca_picture);
        TextView title = convertView.findViewById(io.rong.imkit.R.id.tv_title);
        TextView clickCount = convertView.findViewById(R.id.tv_ca_click_count);
        title.setText(article.getTitle());
        // Appending "" turns the count into a String, so setText shows it as text.
        clickCount.setText(article.getClick_count() + "");
        GlideImageLoader.getInstance().loadHeader(picture, article.getImg(), R.mipmap.article_picture);
        // Each bind sets a new listener in place of the one for the row's previous article. The
        // third argument tells the detail screen whether the article has a video URL.
        convertView.setOnClickListener(v ->
                ArticleDetailFindActivity.start(context, article.getId(), StringUtils2.isNotEmpty(article.getVideo_url())));
        return convertView;
    }
}
