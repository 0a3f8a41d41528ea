// Stand-in for the kit's DescriptionArticleViewHolder (as the app customised it): an article card row.
package com.yuntongxun.kitsdk.ui.chatting.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

public class DescriptionArticleViewHolder extends BaseHolder {
    private View body;
    private TextView title;
    private TextView content;
    private ImageView img;

    public DescriptionArticleViewHolder(int type) {
        super(type);
    }

    @Override
    public BaseHolder initBaseHolder(View view, boolean receive) {
        super.initBaseHolder(view, receive);
        body = view.findViewById(R.id.chatting_user_article_body);
        title = view.findViewById(R.id.chatting_user_article_title);
        content = view.findViewById(R.id.chatting_user_article_content);
        img = view.findViewById(R.id.chatting_user_article_img);
        return this;
    }

    public View getChatting_user_article_body() { return body; }
    public TextView getChatting_user_article_title() { return title; }
    public TextView getChatting_user_article_content() { return content; }
    public ImageView getChatting_user_article_img() { return img; }
}
