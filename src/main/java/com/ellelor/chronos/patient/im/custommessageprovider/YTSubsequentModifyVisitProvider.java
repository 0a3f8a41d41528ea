/*
 * Renders SubsequentModifyVisitMessage items as a card with the message's res_content and a fixed
 * status line saying the visit was modified. Direction picks the bubble background. Taps are not
 * handled, and the summary is a fixed reservation string.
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
import com.ellelor.chronos.patient.im.custommessage.SubsequentModifyVisitMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTSubsequentModifyVisitProvider extends BaseMessageItemProvider<SubsequentModifyVisitMessage> {
    public YTSubsequentModifyVisitProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return (messageContent instanceof SubsequentModifyVisitMessage);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Uses the same numeric layout id as YTSubsequentModifyValidateProvider. This provider
        // fills it in.
        View view = LayoutInflater.from(group.getContext()).inflate(2131559614, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SubsequentModifyVisitMessage subsequentModifyVisitMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, SubsequentModifyVisitMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView title = viewHolder.getView(R.id.chatting_user_subsequent_title);
        TextView doc_info = viewHolder.getView(R.id.chatting_user_subsequent_doc_data);
        TextView response = viewHolder.getView(R.id.chatting_user_subsequent_response);
        viewHolder.getView(R.id.chatting_user_subsequent_doc_call);
        View chattingUserSubsequentBody = viewHolder.getView(R.id.chatting_user_subsequent_body);

        Message mMessage = uiMessage.getMessage();
        // Without a Message nothing is bound, and a recycled holder keeps its earlier text and
        // background.
        if (mMessage != null) {
            if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                // Sent items use rc_ic_bubble_right_file and received items use
                // rc_ic_bubble_no_left.
                chattingUserSubsequentBody.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                chattingUserSubsequentBody.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
            // res_content is shown as given. The title view is not set here, so it keeps whatever
            // text the layout provides.
            doc_info.setText(content.getRes_content());
            // The status text comes from a string resource and is the same for every message of
            // this type.
            response.setText(R.string.im_subsequent_status_modified);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentModifyVisitMessage subsequentModifyVisitMessage) {
        // Summaries of every message of this type read the same reservation string.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_reservation));
    }
}
