// Stand-in for the kit's DescriptionSocialViewHolder (as the app customised it): the "write a post" card row.
package com.yuntongxun.kitsdk.ui.chatting.holder;

import android.view.View;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

public class DescriptionSocialViewHolder extends BaseHolder {
    private View body;
    private TextView content;

    public DescriptionSocialViewHolder(int type) {
        super(type);
    }

    @Override
    public BaseHolder initBaseHolder(View view, boolean receive) {
        super.initBaseHolder(view, receive);
        body = view.findViewById(R.id.chatting_user_article_body);
        content = view.findViewById(R.id.chatting_user_article_content);
        return this;
    }

    public View getChatting_user_article_body() { return body; }
    public TextView getChatting_user_article_content() { return content; }
}
