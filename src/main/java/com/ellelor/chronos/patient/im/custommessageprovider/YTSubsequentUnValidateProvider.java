/*
 * Claims SubsequentUnValidateMessage for the chat list but does not keep it on screen. Each time
 * an item of this type is bound, the provider asks IMCenter to delete that message from its group
 * conversation. The inflated layout is never filled, and the summary is a fixed string.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SubsequentUnValidateMessage;

import io.rong.callkit.R;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTSubsequentUnValidateProvider extends BaseMessageItemProvider<SubsequentUnValidateMessage> {
    /**
     * The local variable aliases the inherited config, so these writes set read state on and
     * progress off for this provider.
     */
    public YTSubsequentUnValidateProvider() {
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {

        // Matches only SubsequentUnValidateMessage content or subclasses of it.
        if(messageContent instanceof SubsequentUnValidateMessage){
            return true;
        }
        return  false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {

        // Uses the same no-action layout as the validate-ok and validate-visit providers; no view
        // in it is bound.
        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_item_user_subsequentnoacion_layout, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SubsequentUnValidateMessage subsequentRevisitNoActionMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The click is reported as not handled here.
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SubsequentUnValidateMessage subsequentRevisitNoActionMessage, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // Runs on every bind. It removes only this item's message id from a GROUP conversation
        // keyed by the item's target id. The callback is null, so neither success nor failure is
        // observed here.
        IMCenter.getInstance().deleteMessages(Conversation.ConversationType.GROUP, uiMessage.getTargetId(), new int[]{uiMessage.getMessageId()}, null);
    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentUnValidateMessage subsequentRevisitNoActionMessage) {

        // The summary is a fixed string, whatever the message holds.
        return new SpannableString(MyApplication.getInstance().getString(R.string.subsequent_revisit_no_action_tip));
    }
}
