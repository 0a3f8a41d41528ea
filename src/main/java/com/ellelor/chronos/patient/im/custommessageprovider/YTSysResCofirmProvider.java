/*
 * Shows SysResConfirmMessage as a centered text item in the chat list, without an avatar. The
 * constructor configures that presentation. isMessageViewType selects the provider and a dedicated
 * layout is inflated. Binding copies the message's content into a single text view, and the
 * summary is a fixed string.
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
import com.ellelor.chronos.patient.im.custommessage.SysResConfirmMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTSysResCofirmProvider extends BaseMessageItemProvider<SysResConfirmMessage> {
    public YTSysResCofirmProvider() {
        // Written through the alias to the inherited config: read state shown, progress hidden, no
        // avatar, horizontally centered, and summaries without the sender's name.
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showProgress = false;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {

        // Matches only SysResConfirmMessage content or subclasses of it.
        if(messageContent instanceof SysResConfirmMessage){
            return true;
        }
        return  false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {

        // Inflates the layout shared with the second-cannot-confirm provider.
        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_item_sysrescofirm_layout, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SysResConfirmMessage sysResConfirmMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SysResConfirmMessage messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // The view is looked up by a literal numeric id and cast to TextView, so that id must
        // belong to a TextView in the inflated layout.
        TextView itemtext = (TextView) holder.getView(2131362353);
        // Unlike the subsequent-visit providers, the text is set without checking whether a
        // Message is wrapped.
        itemtext.setText(messageContent.getContent());
    }

    @Override
    public Spannable getSummarySpannable(Context context, SysResConfirmMessage sysResConfirmMessage) {
        // Returns the fixed web tip string, whatever the message holds.
        return new SpannableString(MyApplication.getInstance().getString(R.string.subsequent_web_tip));
    }
}
