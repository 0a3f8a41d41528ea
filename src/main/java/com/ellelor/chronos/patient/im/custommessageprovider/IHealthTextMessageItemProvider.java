/*
 * Rong IM item provider for the standard TextMessage that only supplies the conversation-list
 * summary: up to 100 characters passed through AndroidEmoji.ensure. It creates no view holder and
 * binds nothing.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

public class IHealthTextMessageItemProvider extends BaseMessageItemProvider<TextMessage> {

    public IHealthTextMessageItemProvider() {
        // Shows the read state; mConfig is otherwise left at its defaults.
        mConfig.showReadState = true;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage textMessage) {
        if (textMessage == null) {
            return null;
        }
        String content = textMessage.getContent();
        if (content != null) {
            if (content.length() > 100) {
                // Long text is cut to its first 100 characters, so a 250-character message gives a
                // 100-character summary.
                content = content.substring(0, 100);
            }
            // The text is passed through AndroidEmoji.ensure before being wrapped as a Spannable.
            return new SpannableString(AndroidEmoji.ensure(content));
        }
        // A message with null content gives a null summary, just as a null message does.
        return null;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // This provider returns no content view, and its bind method below is empty.
        return null;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage textMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TextMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

}
