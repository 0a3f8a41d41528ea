/*
 * Renders SubsequentVisitValidateMessage as a card in the same layout the revisit provider uses.
 * It fills the title, content and a button label from the message. No click listener is attached,
 * and item clicks are left unhandled, so the card is display-only here. The summary is the same
 * fixed tip the revisit provider returns.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SubsequentVisitValidateMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTSubsequentVisitValidateProvider extends BaseMessageItemProvider<SubsequentVisitValidateMessage> {
    /**
     * Read state on and progress off, written through the alias to the inherited config.
     */
    public YTSubsequentVisitValidateProvider() {
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only SubsequentVisitValidateMessage content, or a subclass, selects this provider.
        if(messageContent instanceof SubsequentVisitValidateMessage){
            return true;
        }
        return  false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {

        // Reuses rc_item_user_subsequentrevisit_layout, so the view ids looked up below are the
        // revisit card's ids.
        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_item_user_subsequentrevisit_layout, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SubsequentVisitValidateMessage subsequentVisitValidateMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final SubsequentVisitValidateMessage subsequentVisitValidateMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView title = (TextView) holder.getView(R.id.chatting_user_subsequent_title);
        TextView content = (TextView) holder.getView(R.id.chatting_user_subsequent_content);
        TextView submit = (TextView) holder.getView(R.id.chatting_user_subsequent_submit);
        holder.getView(R.id.chatting_user_subsequent_refuse);
        View body = holder.getView(R.id.chatting_user_subsequent_body);

        // A UiMessage without a Message is skipped, so the holder keeps whatever it showed before.
        if(uiMessage.getMessage() != null){
            // The right-hand bubble background is used for sent messages and the left-hand one for
            // received messages.
            if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                body.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                body.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }

            // The title is made visible explicitly, while the revisit provider sharing this layout
            // never sets the title's visibility.
            title.setVisibility(View.VISIBLE);

            // Title and content both come from the message's res fields.
            title.setText(subsequentVisitValidateMessage.getRes_title());

            content.setText(subsequentVisitValidateMessage.getRes_content());


            // Only the button's label is set; this provider gives it no listener.
            submit.setText(R.string.subsequent_validate_re_pay_tip);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentVisitValidateMessage subsequentVisitValidateMessage) {
        // Same fixed summary string as the revisit provider, independent of the message.
        return new SpannableString(MyApplication.getInstance().getString(R.string.subsequent_revisit_tip));
    }
}
