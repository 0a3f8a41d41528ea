/*
 * Renders SubsequentWebModifyMessage as a card that shows the message's content and a check
 * button. The kit selects the provider through isMessageViewType and inflates the web-modify
 * layout. bindMessageContentViewHolder fills the text and attaches a listener. On tap, the
 * listener logs an analytics event, checks the network and opens the order detail screen with the
 * message's res id.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.treatment.OrderDetailActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SubsequentWebModifyMessage;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.util.NetworkUtils.NetworkUtil;

import ui.ToastUtil;

public class YTSubsequentWebModifyProvider extends BaseMessageItemProvider<SubsequentWebModifyMessage> {
    /**
     * Through the alias to the inherited config, read state is shown and progress is hidden.
     */
    public YTSubsequentWebModifyProvider() {
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {

        // Claims only SubsequentWebModifyMessage content or subclasses of it.
        if (messageContent instanceof SubsequentWebModifyMessage) {
            return true;
        }
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {

        final View view = LayoutInflater.from(group.getContext()).inflate(R.layout.rc_item_user_subsequentwebmodify_layout, group, false);
        return new ViewHolder(group.getContext(), view);

    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SubsequentWebModifyMessage subsequentWebModifyMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final SubsequentWebModifyMessage subsequentWebModifyMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // The view taken from the vertical-line id is the one that receives the bubble background
        // below.
        View myselfview = holder.getView(R.id.subsequent_message_vertical_line);
        TextView content = (TextView) holder.getView(R.id.chatting_user_subsequent_content);
        TextView check = (TextView) holder.getView(R.id.btn_subsequent_web_check);


        // Without a wrapped Message nothing is bound, including the click listener.
        if (uiMessage.getMessage() != null) {

            // Sent messages use the right-hand bubble and received ones the left-hand one.
            if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
                myselfview.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                myselfview.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }


            content.setText(subsequentWebModifyMessage.getRes_content());

            // A fresh listener replaces any earlier one on each bind. It captures the final
            // message parameter, so it opens the id of the item currently bound.
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is logged before the network check, so taps are counted even when
                    // offline.
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_CHECK");

                    // When offline, the user sees a toast and no screen opens.
                    if (NetworkUtil.isNetworkAvailable(v.getContext()) == false) {
                        ToastUtil.show(v.getContext().getResources().getString(R.string.no_wifi));
                        return;
                    }

                    // The cast requires the hosting context to be a BasicActivity for
                    // startActivityWithAnim.
                    BasicActivity context = (BasicActivity) v.getContext();
                    Intent intent = new Intent(v.getContext(), OrderDetailActivity.class);
                    // The order detail screen receives the message's res id under the key id.
                    intent.putExtra("id", subsequentWebModifyMessage.getRes_id());
                    context.startActivityWithAnim(intent);
                }
            });

        }
    }


    @Override
    public Spannable getSummarySpannable(Context context, SubsequentWebModifyMessage subsequentWebModifyMessage) {
        // The summary is a fixed web tip string, which the system-confirm providers also use.
        return new SpannableString(MyApplication.getInstance().getString(R.string.subsequent_web_tip));
    }
}
