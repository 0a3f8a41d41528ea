/*
 * Shows MiteRen messages in a fixed layout whose bubble background follows the message direction.
 * A tap shows a login toast to a user who is not logged in, or for a logged-in user opens the
 * detail screen with the message's ID passed as the "id" extra.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.activity.miteren.MiteRenDetailActivity;
import com.ellelor.chronos.patient.im.custommessage.MiteRenMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.account2.UserSession;

import ui.ToastUtil;

/**
 * Renders a MiteRenMessage. A tap opens its detail screen, but only for a logged-in user.
 */
public class YTMiteRenMessageProvider extends BaseMessageItemProvider<MiteRenMessage> {

    public YTMiteRenMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, MiteRenMessage miteRenMessage) {
        // No summary text is supplied for these messages. The method returns null.
        return null;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MiteRenMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559582, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, MiteRenMessage content, UiMessage message, int position, List<UiMessage> uiMessages, IViewProviderListener<UiMessage> listener) {
        View bubble =  holder.getView(R.id.chatting_user_subsequent_body);
        Message message1 = message.getMessage();
        // If the UiMessage has no Message, the bubble keeps its earlier background.
        if(message1!=null){
            if(message1.getMessageDirection() == Message.MessageDirection.SEND){
                bubble.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            }else{
                bubble.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder view, MiteRenMessage miteRenMessage, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The login check runs on every tap, so the result follows the session state at the moment
        // of the tap.
        if (!UserSession.INSTANCE.isLoggedIn()){
            ToastUtil.show(view.getContext().getResources().getString(R.string.im_please_login));
        }else{
            Intent intent = new Intent(view.getContext(), MiteRenDetailActivity.class);
            intent.putExtra("id",miteRenMessage.getId());
            view.getContext().startActivity(intent);
            // The slide transition is applied only when the tap's context is an Activity.
            if (view.getContext() instanceof Activity) {
                ((Activity) view.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }
        }
        // The method returns true on both paths, so the kit treats the tap as handled even when
        // only the login toast is shown.
        return true;
    }


}
