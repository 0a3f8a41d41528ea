/*
 * Renders a received article message as a chat list row. buildChatView inflates the incoming
 * article layout once and keeps a DescriptionArticleViewHolder in the view's tag.
 * buildChattingData then fills that holder from the message's user data, which it parses as JSON
 * into ArticleRxModel for the title, description and picture. It also tags the row body with the
 * message and its position and wires the chat adapter's click listener to it.
 */
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.control.common.ImageManager;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.chatting.holder.BaseHolder;
import com.yuntongxun.kitsdk.ui.chatting.holder.DescriptionArticleViewHolder;
import com.yuntongxun.kitsdk.ui.chatting.view.ChattingItemContainer;

/**
 * 文章消息接收行定义。
 */
public class DescriptionArticleRxRow extends BaseChattingRow {

    public DescriptionArticleRxRow(int type) {
        super(type);
    }

    /**
     * Inflates only when the list has no view to recycle; a recycled view already carries its
     * holder in the tag and is returned as is.
     */
    @Override
    public View buildChatView(LayoutInflater inflater, View convertView) {
        if(convertView == null) {
            convertView = new ChattingItemContainer(inflater
                    , R.layout.ytx_chatting_item_article_from);

            BaseHolder baseHolder = new DescriptionArticleViewHolder(mRowType) ;

           // The holder that initBaseHolder returns is the one stored in the tag, and
           // buildChattingData casts its holder back to DescriptionArticleViewHolder.
           baseHolder = baseHolder.initBaseHolder(convertView, true) ;
           convertView.setTag(baseHolder);

        }
        return convertView;
    }

    @Override
    public void buildChattingData(Context context, BaseHolder baseHolder,
                                  ECMessage detail, int index) {
        DescriptionArticleViewHolder holder = (DescriptionArticleViewHolder) baseHolder;
        ECMessage msg = detail;
        String userData = msg.getUserData();
        if(msg != null) {
            // Gson returns null for null user data, so temp.getCH_description() then throws. That
            // and any malformed JSON land in the catch, which blanks the title and description and
            // shows the placeholder picture, so a recycled row keeps no text from another message.
            try {
                Gson gson = new Gson();
                ArticleRxModel temp = gson.fromJson(userData, ArticleRxModel.class);
                holder.getChatting_user_article_content().setText(temp.getCH_description());
                holder.getChatting_user_article_title().setText(temp.getCH_title());

                ImageManager.getInstance().displayPicture(  holder.getChatting_user_article_img(), temp.getCH_img(),
                        R.mipmap.article_picture
                        , "@style@header140");
            }catch (Exception e) {
                holder.getChatting_user_article_content().setText("");
                holder.getChatting_user_article_title().setText("");
                ImageManager.getInstance().displayPicture(  holder.getChatting_user_article_img(), "",
                        R.mipmap.article_picture
                        , "@style@header140");
                e.printStackTrace();
            }

            ViewHolderTag holderTag = ViewHolderTag.createTag(detail, 8, index);
            // The context must be an ECChattingActivity, or this cast throws. The listener comes
            // from the adapter rather than from this row, so the tag set on the body carries this
            // row's message and index.
            ChattingListClickListener clickListener = ((ECChattingActivity) context).getChattingAdapter().getOnClickListener();
            holder.getChatting_user_article_body().setTag(R.id.image_tag, holderTag);
            holder.getChatting_user_article_body().setOnClickListener(clickListener);
            holder.getChatting_user_article_body().setOnLongClickListener(clickListener);

            getMsgStateResId(index, holder, detail, clickListener);

            // LinkMovementMethod makes links in the description text view respond to taps.
            holder.getDescTextView().setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public int getChatViewType() {
        // Returns the ordinal of DESCRIPTION_ROW_RECEIVE_ARTICLE, which is 11, not its id.
        return ChattingRowType.DESCRIPTION_ROW_RECEIVE_ARTICLE.ordinal();
    }

    /**
     * Adds no items to the row's context menu and returns false.
     */
    @Override
    public boolean onCreateRowContextMenu(ContextMenu menu, View v, ECMessage msg) {
        
        return false;
    }

}
