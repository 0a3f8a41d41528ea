/*
 * Shows a centered tip announcing in the chat that a service review has finished, without a bubble
 * or avatar and using the text carried by the message. Rong IM's list routes
 * ServiceReviewsFinishMessage here, inflates layout_service_messgetip and sets the single tip
 * text; taps are ignored.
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
import com.ellelor.chronos.patient.im.custommessage.ServiceReviewsFinishMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTServiceReviewsFinishMessageProvider extends BaseMessageItemProvider<ServiceReviewsFinishMessage> {

    /**
     * Besides showing read state and hiding progress, this hides the portrait, centers the item
     * horizontally and leaves the sender name out of the summary.
     */
    public YTServiceReviewsFinishMessageProvider(){
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof ServiceReviewsFinishMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_service_messgetip, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ServiceReviewsFinishMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /**
     * Returning false drops the chat bubble around the tip.
     */
    @Override
    public boolean showBubble() {
        return false;
    }

    /**
     * The tip text is read from the message on every bind, so a recycled holder shows the current
     * content.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ServiceReviewsFinishMessage serviceReviewsFinishMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView tip = (TextView)holder.getView(R.id.tv_service_tips);
        tip.setText(serviceReviewsFinishMessage.getContent());
    }

    @Override
    public Spannable getSummarySpannable(Context context, ServiceReviewsFinishMessage serviceReviewsFinishMessage) {
        // The summary ignores the message content and always shows the fixed
        // service_reviews_finish string, read through the application instance.
        Context con = MyApplication.getInstance();
        String resChange = con.getString(R.string.service_reviews_finish);
        SpannableString spanText = new SpannableString(resChange);
        return spanText;
    }
}
