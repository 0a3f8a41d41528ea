/*
 * Renders a follow-up visit validation message as a card with a title, body text and a details
 * label, on a bubble chosen by message direction. Nothing happens on tap, and the conversation
 * summary is a fixed resource string.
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

public class SubsequentVisitValidateMessageProvider extends BaseMessageItemProvider<SubsequentVisitValidateMessage> {

    public SubsequentVisitValidateMessageProvider() {
        MessageItemProviderConfig mConfig = this.mConfig;
        // Read state is shown and sending progress hidden for each item.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subsequent_visit_validate, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, final ViewHolder parentHolder, SubsequentVisitValidateMessage data, final UiMessage message, final int position, final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        TextView title = holder.getView(R.id.chatting_user_subsequent_title);
        TextView msg = holder.getView(R.id.chatting_user_subsequent_tv_msg);
        TextView btnLook = holder.getView(R.id.chatting_user_subsequent_tv_find);
        holder.getView(R.id.chatting_user_subsequent_view_dotline);
        View view = holder.getView(R.id.chatting_user_subsequent_body);
        final Message msg2 = message.getMessage();
        if (msg2 != null) {
            if (msg2.getMessageDirection() == Message.MessageDirection.SEND) {
                // Sent cards use rc_ic_bubble_right_file and received ones rc_ic_bubble_no_left.
                view.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                view.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }

            // Visibility is set on every bind, so a reused holder always shows the title.
            title.setVisibility(View.VISIBLE);

            // Title and body come from the message's res_title and res_content fields; the label
            // below is a fixed resource string, not message data.
            title.setText(data.getRes_title());
            msg.setText(data.getRes_content());
            btnLook.setText(R.string.look_for_details);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SubsequentVisitValidateMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The card has no tap action, and no listener is set on the details label in this
        // provider.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof SubsequentVisitValidateMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentVisitValidateMessage drugSureMessage) {
        return new SpannableString(MyApplication.getAppContext().getString(R.string.msg_subsequent_visit_validate));
    }

}
