/*
 * Binds each search result row: the title with the current keyword coloured, the click count, a
 * picture loaded with Glide, and a tap that opens the article. The keyword lives in one field
 * shared by every row; the constructor sets it, and setData replaces it together with the list.
 */
package articles;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity;
import com.ellelor.chronos.patient.adapter.health.analysisreport.recycleview.BaseQuickAdapter;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;

import java.util.List;
import java.util.Locale;

import app.report.ui.SparseViewHolder;

/**
 * Rows of the article search results: picture, title with every match of the keyword coloured,
 * and read count; a tap opens the article.
 */
public class SearchResultAdapter extends BaseQuickAdapter<RecommedArticleModel> {
    private static final int KEYWORD_COLOR = Color.parseColor("#156EC9");
    private String keyword;

    public SearchResultAdapter(Context context, List<RecommedArticleModel> articles, String keyword, int layoutResId) {
        super(context, layoutResId, articles);
        this.keyword = keyword;
    }

    /** Shows new results for a new keyword. */
    public void setData(List<RecommedArticleModel> articles, String keyword) {
        // The keyword is stored before the list is handed to the base adapter, so rows bound from
        // the new list are highlighted with the new keyword.
        this.keyword = keyword;
        setData(articles);
    }

    @Override
    protected void convert(SparseViewHolder holder, final RecommedArticleModel article) {
        TextView title = holder.findTextView(R.id.tv_title);
        title.setText(highlight(article.getTitle(), keyword));
        holder.findTextView(R.id.tv_ca_click_count).setText(String.valueOf(article.getClick_count()));
        ImageView picture = holder.root.findViewById(R.id.iv_ca_picture);
        Glide.with(mContext).load(article.getImg()).into(picture);
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last argument is true only when the article has a non-empty video URL.
                ArticleDetailFindActivity.start(mContext, article.getId(), !TextUtils.isEmpty(article.getVideo_url()));
            }
        });
    }

    /** The text with each case-insensitive occurrence of the keyword in the keyword colour. */
    static CharSequence highlight(String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        // Matching runs on lower-cased copies made with Locale.ROOT, but the spans go on the
        // original text. For example, text "Sleep and sleep" with keyword "SLEEP" gets spans 0–5
        // and 10–15. Each search restarts after the previous match, so matches never overlap:
        // "aaa" with "aa" gives one span, 0–2.
        int from = lower.indexOf(key);
        while (from >= 0) {
            // Each match gets a fresh span, because setting the same span object again would move
            // it rather than add a second one.
            spannable.setSpan(new ForegroundColorSpan(KEYWORD_COLOR), from, from + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = lower.indexOf(key, from + key.length());
        }
        return spannable;
    }
}
