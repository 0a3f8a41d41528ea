/*
 * Handles SubsequentModifyValidateMessage items by deleting each one from a group conversation
 * when the framework binds it, so its inflated view is never filled in. Taps return false, and the
 * summary is a fixed string resource.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SubsequentModifyValidateMessage;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTSubsequentModifyValidateProvider extends BaseMessageItemProvider<SubsequentModifyValidateMessage> {
	public YTSubsequentModifyValidateProvider() {
		mConfig.showReadState = true;
		mConfig.showProgress = false;
	}

	@Override
	protected boolean isMessageViewType(MessageContent messageContent) {
		return messageContent instanceof SubsequentModifyValidateMessage;
	}

	@Override
	protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
		// Same numeric layout id as YTSubsequentModifyVisitProvider. Here it is inflated but left
		// unpopulated.
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559614, viewGroup, false);
		return new ViewHolder(viewGroup.getContext(), view);
	}

	@Override
	protected boolean onItemClick(ViewHolder viewHolder, SubsequentModifyValidateMessage subsequentModifyValidateMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
		// Nothing is done on tap.
		return false;
	}

	/**
	 * Deletion always uses conversation type GROUP with the message's target id and id, whatever
	 * type the conversation actually has. The null callback means the outcome of the delete is not
	 * observed.
	 */
	@Override
	protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, SubsequentModifyValidateMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
		// Messages of this type are not shown; they are deleted from the group conversation once bound
		IMCenter.getInstance().deleteMessages(Conversation.ConversationType.GROUP, uiMessage.getTargetId(), new int[]{uiMessage.getMessageId()}, null);
	}

	@Override
	public Spannable getSummarySpannable(Context context, SubsequentModifyValidateMessage subsequentModifyValidateMessage) {
		// Uses the im_summary_subsequent_visit resource, without looking at the message.
		return new SpannableString(MyApplication.getInstance().getString(io.rong.callkit.R.string.im_summary_subsequent_visit));
	}
}
