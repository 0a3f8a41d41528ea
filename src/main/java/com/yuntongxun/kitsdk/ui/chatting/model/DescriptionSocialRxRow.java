/*
 * Renders a received social message as a chat row. Unlike the other description rows, it reads
 * nothing from the message itself. buildChattingData only styles the holder's content text as
 * underlined, attaches the adapter's click listener with a tag holding the message, the code 9 and
 * the index, and then calls getMsgStateResId.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.content.Context;
import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;

import com.ellelor.chronos.patient.R;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.chatting.holder.BaseHolder;
import com.yuntongxun.kitsdk.ui.chatting.holder.DescriptionSocialViewHolder;
import com.yuntongxun.kitsdk.ui.chatting.view.ChattingItemContainer;

/**
 * 社交消息接收行定义。
 */
public class DescriptionSocialRxRow extends BaseChattingRow {

    public DescriptionSocialRxRow(int type) {
        super(type);
    }

    @Override
    public View buildChatView(LayoutInflater inflater, View convertView) {
        if(convertView == null) {
            convertView = new ChattingItemContainer(inflater
                    , R.layout.ytx_chatting_item_social_from);

            BaseHolder baseHolder = new DescriptionSocialViewHolder(mRowType) ;

           baseHolder = baseHolder.initBaseHolder(convertView, true) ;
           convertView.setTag(baseHolder);

        }
        return convertView;
    }

    @Override
    public void buildChattingData(Context context, BaseHolder baseHolder,
                                  ECMessage detail, int index) {
        DescriptionSocialViewHolder holder = (DescriptionSocialViewHolder) baseHolder;
        // setFlags replaces all paint flags with underline alone, so anti-aliasing must be turned
        // on after it; swapping these two lines would leave the text without anti-aliasing.
        holder.getChatting_user_article_content().getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        holder.getChatting_user_article_content().getPaint().setAntiAlias(true);// 抗锯齿

        // The body view carries the tag and both click listeners, so taps and long presses
        // anywhere on it reach the adapter's listener with this message and position.
        ViewHolderTag holderTag = ViewHolderTag.createTag(detail, 9, index);
        ChattingListClickListener clickListener = ((ECChattingActivity) context).getChattingAdapter().getOnClickListener();
        holder.getChatting_user_article_body().setTag(R.id.image_tag, holderTag);
        holder.getChatting_user_article_body().setOnClickListener(clickListener);
        holder.getChatting_user_article_body().setOnLongClickListener(clickListener);

        getMsgStateResId(index, holder, detail, clickListener);

        // Lets links in the description text view respond to taps.
        holder.getDescTextView().setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public int getChatViewType() {
        return ChattingRowType.DESCRIPTION_ROW_RECEIVE_ARTICLE.ordinal();
    }

    /**
     * Adds no context menu items and returns false.
     */
    @Override
    public boolean onCreateRowContextMenu(ContextMenu menu, View v, ECMessage msg) {

        return false;
    }

}
