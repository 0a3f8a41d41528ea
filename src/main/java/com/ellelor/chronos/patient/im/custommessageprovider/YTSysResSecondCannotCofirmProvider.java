/*
 * Shows SysSecondCannotResConfirmMessage as centered text without an avatar, using the same layout
 * and binding as YTSysResCofirmProvider. It differs in one way: showBubble is overridden to return
 * false. The kit selects it through isMessageViewType. Binding copies the message's content into
 * one text view, and the summary is the fixed web tip string.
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
import com.ellelor.chronos.patient.im.custommessage.SysSecondCannotResConfirmMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTSysResSecondCannotCofirmProvider extends BaseMessageItemProvider<SysSecondCannotResConfirmMessage> {
    /**
     * Through the alias to the inherited config: read state on, progress off, no avatar,
     * horizontally centered, and no sender name in the summary.
     */
    public YTSysResSecondCannotCofirmProvider() {
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showProgress = false;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {

        // Selected only for SysSecondCannotResConfirmMessage content or subclasses of it.
        if(messageContent instanceof SysSecondCannotResConfirmMessage){
            return true;
        }
        return  false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        // Same rc_item_sysrescofirm_layout as the confirm provider, so the same view ids apply.
        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_item_sysrescofirm_layout, group, false);
        return new ViewHolder(group.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SysSecondCannotResConfirmMessage sysConfirmMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    public boolean showBubble() {
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SysSecondCannotResConfirmMessage messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // The same literal numeric id as the confirm provider; it must resolve to a TextView in
        // the shared layout, because the result is cast.
        TextView itemtext = (TextView) holder.getView(2131362353);
        itemtext.setText(messageContent.getContent());
    }

    @Override
    public Spannable getSummarySpannable(Context context, SysSecondCannotResConfirmMessage sysConfirmMessage) {
        // The summary is the fixed web tip string and ignores the message.
        return new SpannableString(MyApplication.getInstance().getString(R.string.subsequent_web_tip));
    }
}
