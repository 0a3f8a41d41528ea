/*
 * Displays a follow-up visit prompt showing the message's text and a button that opens
 * OrderSubsequentVisitNewActivity. bindMessageContentViewHolder sets the bubble side, the content
 * text and the button label, then attaches a click listener. The listener checks for a network
 * connection before navigating through the host BasicActivity. isMessageViewType selects
 * SubsequentRevisitMessage content, onCreateMessageContentViewHolder inflates the card, taps on
 * the card body are left unhandled, and the list summary is one fixed string.
 */
package app.im.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.treatment.OrderSubsequentVisitNewActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SubsequentRevisitMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.net.NetManager;
import app.util2.ToastUtil;

public class SubsequentRevisitProvider extends BaseMessageItemProvider<SubsequentRevisitMessage> {

    public SubsequentRevisitProvider() {
        //会话界面每一项的显示配置
        //配置会话界面每一项消息是否显示已读状态
        mConfig.showReadState = true;
        //配置会话界面每一项消息是否显示发送状态
        mConfig.showProgress = false;
    }
    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parentHolder, SubsequentRevisitMessage content, UiMessage uiMessage, int messageViewPosition, List<UiMessage> messageList, IViewProviderListener<UiMessage> listener) {

        TextView chatting_user_subsequent_title = (TextView) holder.getView(R.id.chatting_user_subsequent_title);
        TextView chatting_user_subsequent_cantent = (TextView) holder.getView(R.id.chatting_user_subsequent_cantent);
        TextView chatting_user_subsequent_button = (TextView) holder.getView(R.id.chatting_user_subsequent_button);
        View chatting_user_subsequent_buttom = holder.getView(R.id.chatting_user_subsequent_buttom);
        // The body view is the one that receives the bubble background.
        View chatting_user_subsequent_body = holder.getView(R.id.chatting_user_subsequent_body);

        Message message = uiMessage.getMessage();
        // All binding, including the button listener, happens only when a Message is present;
        // otherwise the holder keeps its previous text and listener.
        if (message != null) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                // Sent messages use the right-hand file-bubble drawable; received ones use the
                // left-hand bubble.
                chatting_user_subsequent_body.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                chatting_user_subsequent_body.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }

            // The visible text is the message's getRes_content(); the title view keeps whatever
            // the layout defines.
            chatting_user_subsequent_cantent.setText(content.getRes_content());
            chatting_user_subsequent_button.setText(R.string.im_subsequent_revisit_button);

            chatting_user_subsequent_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no network available, a toast is shown and no screen opens.
                    if (!NetManager.isNetworkAvailable(v.getContext())) {

                        ToastUtil.showToastText(v.getContext().getResources().getString(R.string.im_no_network));
                        return;
                    }

                    // The view's context is cast to BasicActivity so that its
                    // startActivityWithAnim can be used; the card must be hosted by such an
                    // activity.
                    BasicActivity mActivity = (BasicActivity) v.getContext();
                    Intent i = new Intent(v.getContext(), OrderSubsequentVisitNewActivity.class);
                    // The screen is opened with is_modify set to false.
                    i.putExtra("is_modify", false);
                    mActivity.startActivityWithAnim(i);
                }
            });
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentRevisitMessage content) {

        return new SpannableString( MyApplication.getInstance().getString(R.string.im_summary_revisit));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, SubsequentRevisitMessage content, UiMessage uiMessage, int messageViewPosition, List<UiMessage> messageList, IViewProviderListener<UiMessage> listener) {

        // Returning false leaves taps on the card body unhandled; only the button acts.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof SubsequentRevisitMessage) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_subsequent, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }
}
