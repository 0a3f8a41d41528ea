/*
 * Draws SysSecondResConfirmMessage items as centered chat rows with no bubble, portrait or
 * progress indicator, showing only the message's content text. The IM kit uses isMessageViewType
 * to pick this provider for a message, then onCreateMessageContentViewHolder to build the row and
 * bindMessageContentViewHolder to fill it. The conversation-list summary is a fixed string
 * resource.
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
import com.ellelor.chronos.patient.im.custommessage.SysSecondResConfirmMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTSysResSecondCofirmProvider extends BaseMessageItemProvider<SysSecondResConfirmMessage> {
    public YTSysResSecondCofirmProvider(){
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        // With the name left out of the summary, the summary is exactly the resource text returned
        // by getSummarySpannable.
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SysSecondResConfirmMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(2131559613, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), v);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, SysSecondResConfirmMessage sysSecondResConfirmMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // This id has to exist in the layout inflated in onCreateMessageContentViewHolder, since
        // the holder looks it up there.
        TextView content = viewHolder.getView(2131362353);
        content.setText(sysSecondResConfirmMessage.getContent());
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SysSecondResConfirmMessage sysSecondResConfirmMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false to report the tap as not handled; this provider attaches no tap behaviour.
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, SysSecondResConfirmMessage sysSecondResConfirmMessage) {
        // Ignores the message's content, so every message of this type has the same summary text.
        return new SpannableString(MyApplication.getInstance().getString(io.rong.callkit.R.string.im_summary_reservation));
    }
    @Override
    public boolean showBubble()
    {
        // Turning the bubble off lets the centered text draw without a chat bubble background.
        return false;
    }
}
