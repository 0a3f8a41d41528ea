/*
 * Displays a plain-text AI message using the kit's standard text item layout and builds a
 * single-line, length-capped preview for it. The kit selects this provider through
 * isMessageViewType and inflates rc_text_message_item in onCreateMessageContentViewHolder.
 * bindMessageContentViewHolder then sets direction-dependent text and link colors before the text
 * itself. Tapping is not handled here.
 */
package app.im.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ellelor.chronos.patient.im.custommessage.AITextMessage;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

/**
 * @ClassName: AiTextMessageProvider
 */
public class AiTextMessageProvider extends BaseMessageItemProvider<AITextMessage> {

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder viewHolder, io.rong.imkit.widget.adapter.ViewHolder viewHolder1, AITextMessage aiTextMessage, UiMessage uiMessage, int i, List<UiMessage> list, io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView textView = (TextView) viewHolder.getView(R.id.rc_text);
        Message message = uiMessage.getMessage();
        // Sent messages use white text and white links; received messages use black text and the
        // txt_im_link_color resource for links. The Message from uiMessage is read without a null
        // check.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            textView.setTextColor(Color.WHITE);
            textView.setLinkTextColor(ContextCompat.getColor(viewHolder.getContext(), io.rong.callkit.R.color.white));
        } else {
            textView.setTextColor(Color.BLACK);
            textView.setLinkTextColor(ContextCompat.getColor(viewHolder.getContext(), io.rong.callkit.R.color.txt_im_link_color));
        }

        textView.setText(aiTextMessage.getContent());
    }

    @Override
    public Spannable getSummarySpannable(Context context, AITextMessage message) {
        // A null message, or null or empty content, yields an empty preview instead of reaching
        // the string operations below.
        if (message == null || TextUtils.isEmpty(message.getContent())) {
            return new SpannableString("");
        }
        String content = message.getContent();
        // Newlines become spaces so the preview is one line, e.g. "Hi\nthere" becomes "Hi there".
        if (content.contains("\n")) {
            content = content.replace("\n", " ");
        }

        // The cap is applied after flattening and counts String chars, so a 150-char message keeps
        // chars 0 to 99 and a 100-char one is left whole.
        if (content.length() > 100) {
            content = content.substring(0, 100);
        }
        // The kit's AndroidEmoji.ensure is applied to the already truncated text, so its output is
        // not counted toward the 100-char cap.
        return new SpannableString(AndroidEmoji.ensure(content));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, AITextMessage aiTextMessage, UiMessage uiMessage, int i, List<UiMessage> list, io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> iViewProviderListener) {
        // The click is always reported as not handled by this provider.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof AITextMessage;
    }

    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(io.rong.imkit.R.layout.rc_text_message_item, viewGroup, false);
        return new io.rong.imkit.widget.adapter.ViewHolder(viewGroup.getContext(), inflate);
    }

}
