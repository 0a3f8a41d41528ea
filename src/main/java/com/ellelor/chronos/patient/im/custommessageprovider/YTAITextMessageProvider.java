/*
 * Rong IM item provider that shows AITextMessage content in the library's rc_text_message_item
 * layout. Sent messages get white text and white links, and received messages get black text with
 * the txt_im_link_color links. The summary flattens newlines and truncates to 100 characters. No
 * constructor is defined, so mConfig keeps its defaults.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.im.custommessage.AITextMessage;

import io.rong.imkit.R;
import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTAITextMessageProvider extends BaseMessageItemProvider<AITextMessage> {

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof AITextMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_text_message_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, AITextMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false; this provider takes no action on taps.
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, AITextMessage messageContent, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView textView = (TextView) holder.getView(io.rong.sight.R.id.rc_text);
        if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            // Text is opaque white in ARGB, to contrast with the sent-message bubble.
            textView.setTextColor(0xffffffff);
            textView.setLinkTextColor(ContextCompat.getColorStateList(holder.getContext(), io.rong.callkit.R.color.white));
        } else {
            // Received messages use opaque black text.
            textView.setTextColor(0xff000000);
            textView.setLinkTextColor(ContextCompat.getColorStateList(holder.getContext(), io.rong.callkit.R.color.txt_im_link_color));
        }
        textView.setText(messageContent.getContent());
    }

    @Override
    public Spannable getSummarySpannable(Context context, AITextMessage textMessage) {
        if (textMessage != null && !TextUtils.isEmpty(textMessage.getContent())) {
            String content = textMessage.getContent();
            // Newlines become spaces so the summary stays on one line: "a\nb" becomes "a b".
            content = content.replace("\n", " ");
            if (content.length() > 100) {
                // The summary is then cut to its first 100 characters.
                content = content.substring(0, 100);
            }
            return new SpannableString(AndroidEmoji.ensure(content));
        } else {
            // A null message or empty content gives an empty Spannable rather than null.
            return new SpannableString("");
        }
    }
}
