/*
 * Shows an appointment-change notice in the chat, with a button that opens the order detail for
 * that appointment. Rong IM's list routes ResChangeMessage here and inflates item_res_validate,
 * and bindMessageContentViewHolder fills in the message text and wires up the button. The button
 * checks connectivity first and starts OrderDetailActivity only when a network is available. The
 * preview text comes from a fixed string resource.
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
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ResChangeMessage;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.net.NetManager;

import ui.ToastUtil;

public class YTResChangeProvider extends BaseMessageItemProvider<ResChangeMessage> {

    /**
     * Calls the base constructor first, then turns read state on and send progress off.
     */
    public YTResChangeProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof ResChangeMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_validate, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * Returns false, because the bubble itself doesn't react to taps; the button inside it does.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, ResChangeMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /**
     * The layout and its item_res_validate_* ids are shared with YTResCreateProvider, so the view
     * lookups here must match that layout. When the message is null, nothing is set: no
     * background, no text and no button listener.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ResChangeMessage resChangeMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        View root = holder.getView(R.id.item_res_validate_r);
        TextView content = holder.getView(R.id.item_res_validate_content);
        TextView button = holder.getView(R.id.item_res_validate_button);
        Message message = uiMessage.getMessage();
        if (null != message) {
            // Outgoing notices use rc_ic_bubble_no_right and incoming ones use rc_ic_bubble_right.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                root.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            } else {
                root.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            }
            content.setText(resChangeMessage.getContent());
            button.setText("修改预约");
            // The listener captures the message from this bind, so the res id it sends belongs to
            // the bubble currently on screen.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_REVISE");
                    // Without a network, a toast shows the network-error string and no screen
                    // opens.
                    if(!NetManager.isNetworkAvailable(v.getContext())){
                        ToastUtil.show(v.getContext().getResources().getString(R.string.error_network_error));
                    }else {
                        Intent intent = new Intent(v.getContext(), OrderDetailActivity.class);
                        // The appointment reaches OrderDetailActivity in the "id" extra, and the
                        // screen is started from the view's context with no transition animation.
                        intent.putExtra("id", resChangeMessage.getRes_id());
                        v.getContext().startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, ResChangeMessage resChangeMessage) {
        // Reads the string through the application instance; the passed context is not used.
        Context con = MyApplication.getInstance();
        String resChange = con.getString(R.string.service_message_res_change);
        SpannableString spanText = new SpannableString(resChange);
        return spanText;
    }


}
