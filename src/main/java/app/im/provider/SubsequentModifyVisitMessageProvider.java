/*
 * Renders a modified-visit chat message as a card with a direction-dependent bubble, the message's
 * content text and a fixed "modified" status label. Taps are not handled, and the conversation
 * summary is always the reservation string.
 */
package app.im.provider;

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

public class SubsequentModifyVisitMessageProvider extends BaseMessageItemProvider<SubsequentModifyVisitMessage> {
    /**
     * Turns on the read-state flag and turns off the progress flag in the inherited item config.
     */
    public SubsequentModifyVisitMessageProvider() {
        this.mConfig.showReadState = true;
        this.mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder1, SubsequentModifyVisitMessage s, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The title view is fetched but never written, so it shows whatever the layout or a
        // recycled bind left there.
        TextView chatting_user_subsequent_title = (TextView)holder.getView(R.id.chatting_user_subsequent_title);
        TextView chatting_user_subsequent_content = (TextView)holder.getView(R.id.chatting_user_subsequent_content);
        TextView chatting_user_subsequent_status = (TextView)holder.getView(R.id.chatting_user_subsequent_status);
        holder.getView(R.id.chatting_user_subsequent_row);
        View chatting_user_subsequent_body = holder.getView(R.id.chatting_user_subsequent_body);
        Message message = uiMessage.getMessage();
        // Background, content and status are set only when the message is non-null; otherwise the
        // recycled holder keeps its earlier texts and background.
        if (null != message) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                chatting_user_subsequent_body.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                chatting_user_subsequent_body.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }

            // The content comes straight from the message's response content field; the status is
            // always the fixed modified label, whatever the message holds.
            chatting_user_subsequent_content.setText(s.getRes_content());
            chatting_user_subsequent_status.setText(R.string.im_subsequent_status_modified);
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentModifyVisitMessage s) {
        // Read through the application instance; every message of this type gets the same summary.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_reservation));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SubsequentModifyVisitMessage s, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // False reports the tap as unhandled, so this provider takes no action on it.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SubsequentModifyVisitMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_im_subsequent with attachToRoot false, so the adapter attaches the view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_subsequent, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }
}
