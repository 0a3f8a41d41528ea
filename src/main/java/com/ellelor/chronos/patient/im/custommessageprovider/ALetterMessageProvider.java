/*
 * Rong IM item provider for ALetterMessage. isMessageViewType claims only that message type, and
 * onCreateMessageContentViewHolder inflates yt_item_aletter. Binding fills the title and body and
 * picks the bubble background from the send direction. It also sets a click listener on the rl
 * layout that records a "EVENT_LETTER" analytics event and opens H5ALetterActivity with the
 * letter's url and is_first flag. The summary is null, and onItemClick does nothing, so taps are
 * handled only by that listener.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.H5ALetterActivity;
import com.ellelor.chronos.patient.im.custommessage.ALetterMessage;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;

import java.util.List;

/**
 * IM 消息收到一封信 提供者
 */

public class ALetterMessageProvider extends BaseMessageItemProvider<ALetterMessage> {

    public ALetterMessageProvider() {
        // Shows the read state but hides the send-progress indicator for these messages.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(io.rong.imlib.model.MessageContent messageContent) {
        return messageContent instanceof ALetterMessage;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final ALetterMessage message, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView textView = (TextView) holder.getView(R.id.txt2);
        TextView txt1 = (TextView) holder.getView(R.id.txt1);
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl);
        final RelativeLayout rl_bubble = (RelativeLayout) holder.getView(R.id.rc_rl_bubble);
        Message msg = uiMessage.getMessage();
        // Without the underlying Message there is no direction to choose a bubble from, so binding
        // stops before any text is set.
        if (msg == null) {
            return;
        }
        // 对消息进行判断是发送还是接收 设置气泡颜色
        if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
            // Sent messages use the right-hand bubble; every other direction uses the left bubble.
            rl_bubble.setBackgroundResource(R.drawable.yt_background_message_right);
        } else {
            rl_bubble.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
        }
        // txt2 carries the letter body and txt1 carries its title.
        textView.setText(message.getContent());
        txt1.setText(message.getTitle());
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 事件统计
                MobclickAgent.onEvent(holder.getContext(), "EVENT_LETTER", "IM");
                // The activity is started from the holder's context, and the letter's url and
                // is_first flag go in as extras under those keys.
                Intent intent = new Intent(holder.getContext(), H5ALetterActivity.class);
                intent.putExtra("is_first", message.isIs_first());
                intent.putExtra("url", message.getUrl());
                holder.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public Spannable getSummarySpannable(Context context, ALetterMessage data) {
        // No summary text is provided for this message type.
        return null;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.yt_item_aletter, parent, false);
        return new ViewHolder(parent.getContext(), v);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ALetterMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returns false, because the tap is handled by the rl listener set while binding.
        return false;
    }


}
