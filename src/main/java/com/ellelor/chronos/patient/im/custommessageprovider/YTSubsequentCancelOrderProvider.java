/*
 * Renders SubsequentCancelOrderMessage items as a text card saying a booked care clinic visit was
 * cancelled, built from the message's time and doctor fields. Direction picks the bubble
 * background. Taps are not handled, and the summary is a fixed string resource.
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
import com.ellelor.chronos.patient.im.custommessage.SubsequentCancelOrderMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTSubsequentCancelOrderProvider extends BaseMessageItemProvider<SubsequentCancelOrderMessage> {
    public YTSubsequentCancelOrderProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return (messageContent instanceof SubsequentCancelOrderMessage);
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Inflates the library's rc_item_textview_message layout. The bind below looks up the
        // chatting_user_subsequent_title and chatting_user_subsequent_body ids in it.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_item_textview_message, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SubsequentCancelOrderMessage subsequentCancelOrderMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, SubsequentCancelOrderMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView title = viewHolder.getView(R.id.chatting_user_subsequent_title);
        View chattingUserSubsequentBody = viewHolder.getView(R.id.chatting_user_subsequent_body);

        Message mMessage = uiMessage.getMessage();
        // Without a Message neither the background nor the text is set, so a recycled holder shows
        // its previous content.
        if (mMessage != null){
            if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                // Sent items use rc_ic_bubble_right_file and received items use rc_cs_no_selector.
                chattingUserSubsequentBody.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                chattingUserSubsequentBody.setBackgroundResource(R.drawable.rc_cs_no_selector);
            }
            // Time and doctor are joined with no separator. For example, res_time "T" and
            // res_doctor "D" give "您预约的TD照护门诊已取消。请尽快预约下次门诊。". A null field appears as "null".
            String response = "您预约的"+ content.getRes_time() + content.getRes_doctor() + "照护门诊已取消。请尽快预约下次门诊。";
            title.setText(response);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentCancelOrderMessage message) {
        // The summary does not depend on the message fields.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_subsequent_cancel));
    }
}
