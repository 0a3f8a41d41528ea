// Stand-in for the RongCloud IMKit's SightMessageItemProvider: a short video message row (小视频 and its length).
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.SightMessage;

public class SightMessageItemProvider extends BaseMessageItemProvider<SightMessage> {
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView duration = new TextView(parent.getContext());
        duration.setId(R.id.rc_duration);
        return new ViewHolder(parent.getContext(), duration);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, SightMessage message, UiMessage uiMessage,
                                                int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView duration = holder.getView(R.id.rc_duration);
        duration.setText("小视频 " + message.getDuration() + "\"");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SightMessage message, UiMessage uiMessage, int position, List<UiMessage> list,
                                  IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SightMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, SightMessage message) {
        return new SpannableString("[小视频]");
    }
}
