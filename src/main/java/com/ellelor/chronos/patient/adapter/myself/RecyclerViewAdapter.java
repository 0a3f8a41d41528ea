/*
 * Shows a list of article summaries in a RecyclerView and opens the tapped article in
 * WebViewActivity. The caller passes in a context and a list, and the adapter keeps that list
 * reference rather than a copy of it. onCreateViewHolder inflates list_item_recycler rows,
 * ViewHolder caches their child views, and onBindViewHolder fills them from the MyArticlesModel at
 * that position. Tapping a row copies the article's fields into an ArticleRxModel and passes it to
 * WebViewActivity under the "data" extra key.
 */
package com.ellelor.chronos.patient.adapter.myself;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.WebViewActivity;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.ellelor.chronos.patient.module_business.model.myself.MyArticlesModel;
import com.ellelor.chronos.patient.util.FormatUtil;
import com.yuntongxun.kitsdk.ui.chatting.model.ArticleRxModel;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * 文章列表适配器
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    /**
     * Used both for the app_name string lookup and to start WebViewActivity from the click
     * handler.
     */
    private Context mContext;
    private ArrayList<MyArticlesModel> myArticles = null;


    public RecyclerViewAdapter(Context context, ArrayList<MyArticlesModel> array) {
        mContext = context;
        myArticles = array;
    }


    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder is never asked for a position.
        return myArticles == null ? 0 : myArticles.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_recycler, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The row's root view, so a tap anywhere on the row opens the article.
        final View view = holder.mView;
        if( myArticles!= null ){
            holder.text.setText(myArticles.get(position).getCH_title());
            // TextUtils.isEmpty covers both null and "", and either case falls back to the
            // app_name string.
            holder.name.setText(TextUtils.isEmpty(myArticles.get(position).getCH_doctor_name()) ? mContext.getString(R.string.app_name) : myArticles.get(position).getCH_doctor_name());
            holder.date.setText(FormatUtil.getShortDate(myArticles.get(position).getCH_date()));
            ImageManager.getInstance().displayPicture(holder.image, myArticles.get(position).getCH_img(),R.mipmap.article_picture);

            // 列表项点击效果
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the item again by the bound position when the tap happens. It copies
                    // uuid, image, url, title and description into an ArticleRxModel, which is the
                    // object WebViewActivity is handed under "data".
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    MyArticlesModel myArticlesModel = myArticles.get(position);
                    ArticleRxModel data = new ArticleRxModel();
                    data.setCH_uuid(myArticlesModel.getCH_uuid());
                    data.setCH_img(myArticlesModel.getCH_img());
                    data.setCH_url(myArticlesModel.getCH_url());
                    data.setCH_title(myArticlesModel.getCH_title());
                    data.setCH_description(myArticlesModel.getCH_description());
                    intent.putExtra("data",data);
                    mContext.startActivity(intent);
                }
            });
        }
    }


    /**
     * Holds the row's child views, looked up once when the row is inflated, so binding a row needs
     * no findViewById calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final View mView;
        public final TextView text;
        public final TextView name;
        public final TextView date;
        public final ImageView image;
        public final LinearLayout li_review;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            text = (TextView) view.findViewById(R.id.text);
            name = (TextView) view.findViewById(R.id.name);
            date = (TextView) view.findViewById(R.id.date);
            image = (ImageView) view.findViewById(R.id.image_article);
            li_review = (LinearLayout) view.findViewById(R.id.li_review);

        }
    }
}
