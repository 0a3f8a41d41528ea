/*
 * Renders SubsequentRevisitMessage items in a chat list as a card whose submit button opens the
 * subsequent-visit order screen. The message kit calls isMessageViewType to pick this provider for
 * a message. It then calls onCreateMessageContentViewHolder once per holder to inflate the card,
 * and bindMessageContentViewHolder for each item to fill it. getSummarySpannable supplies a fixed
 * summary text that does not depend on the message.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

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
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.util.NetworkUtils.NetworkUtil;

import ui.ToastUtil;

public class YTSubsequentRevisitProvider extends BaseMessageItemProvider<SubsequentRevisitMessage> {

    /**
     * Writes go to the config inherited from the base provider, since the local variable only
     * aliases this.mConfig: read state is shown and the progress indicator is hidden.
     */
    public YTSubsequentRevisitProvider() {
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {

        // Only SubsequentRevisitMessage content, or a subclass of it, is claimed by this provider.
        if(messageContent instanceof SubsequentRevisitMessage){
            return true;
        }
        return  false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {

        // Inflated with attachToRoot false, so the list adapter rather than the inflater adds the
        // view to its parent.
        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_item_user_subsequentrevisit_layout, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SubsequentRevisitMessage subsequentRevisitMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false reports the item click as not handled here; the card reacts only through
        // its submit button.
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SubsequentRevisitMessage  subsequentRevisitMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView title = (TextView) holder.getView(R.id.chatting_user_subsequent_title);
        TextView content = (TextView) holder.getView(R.id.chatting_user_subsequent_content);
        TextView submit = (TextView) holder.getView(R.id.chatting_user_subsequent_submit);
        holder.getView(R.id.chatting_user_subsequent_refuse);
        View body = holder.getView(R.id.chatting_user_subsequent_body);

        // When the UiMessage wraps no Message, nothing is bound, so the holder keeps whatever an
        // earlier bind set on it.
        if(uiMessage.getMessage() != null){

            // Outgoing messages get the right-hand bubble background and incoming ones the
            // left-hand one.
            if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                body.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                body.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }

            content.setText(subsequentRevisitMessage.getRes_content());

            submit.setText(R.string.subsequent_initiative_submit);

            // A new listener is set on every bind, replacing any listener from the item the holder
            // showed before.
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When offline, only a toast is shown and no screen is opened.
                    if (NetworkUtil.isNetworkAvailable(v.getContext()) == false) {
                        ToastUtil.show(v.getContext().getResources().getString(R.string.no_wifi));
                        return;
                    }

                    // The button's context is cast to BasicActivity, so the list must be hosted by
                    // such an activity for startActivityWithAnim to be reached.
                    BasicActivity context = (BasicActivity) v.getContext();
                    Intent intent = new Intent(v.getContext(), OrderSubsequentVisitNewActivity.class);

                    // None of the message's own fields are passed on; the target screen receives
                    // only is_modify set to false.
                    intent.putExtra("is_modify", false);
                    context.startActivityWithAnim(intent);
                }
            });
        }
    }


    @Override
    public Spannable getSummarySpannable(Context context, SubsequentRevisitMessage subsequentRevisitMessage) {

        // The summary ignores both arguments and reads a fixed string through the application
        // instance.
        return new SpannableString(MyApplication.getInstance().getString(R.string.subsequent_revisit_tip));

    }
}
