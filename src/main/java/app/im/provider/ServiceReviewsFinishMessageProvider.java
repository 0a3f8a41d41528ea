/*
 * Renders a centered notice without a bubble, whose text comes from the message content, and
 * supplies a fixed summary string. The constructor sets the inherited config to hide portrait and
 * progress, center the item horizontally, leave the sender name out of the summary and show read
 * state. showBubble returning false matches that layout. Binding only copies the content into
 * tv_service_finish, and taps are not acted on.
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
import com.ellelor.chronos.patient.im.custommessage.ServiceReviewsFinishMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ServiceReviewsFinishMessageProvider extends BaseMessageItemProvider<ServiceReviewsFinishMessage> {

    public ServiceReviewsFinishMessageProvider() {
        // The local refers to the same object as mConfig, so these writes change the inherited
        // config.
        MessageItemProviderConfig itemProviderConfig = mConfig;
        itemProviderConfig.showProgress = false;
        itemProviderConfig.showPortrait = false;
        itemProviderConfig.centerInHorizontal = true;
        itemProviderConfig.showSummaryWithName = false;
        itemProviderConfig.showReadState = true;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, ServiceReviewsFinishMessage serviceReviewsFinishMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Unlike the other providers, there is no direction check or null-Message guard; the text
        // is set for every bound item.
        TextView serviceTips = (TextView) viewHolder.getView(R.id.tv_service_finish);
        serviceTips.setText(serviceReviewsFinishMessage.getContent());
    }

    @Override
    public Spannable getSummarySpannable(Context context, ServiceReviewsFinishMessage serviceReviewsFinishMessage) {
        // The summary is always im_summary_service_review, whatever the message content.
        String other = MyApplication.getInstance().getString(R.string.im_summary_service_review);
        SpannableString spannableString = new SpannableString(other);
        return spannableString;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, ServiceReviewsFinishMessage serviceReviewsFinishMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    public boolean showBubble() {
        // Reports that this item has no bubble, in line with the centered, portrait-less config
        // set in the constructor.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ServiceReviewsFinishMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_service_finished, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewGroup.getContext(), view);
        return viewHolder;
    }
}
