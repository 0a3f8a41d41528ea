/*
 * Shows an appointment-creation notice in the chat whose button opens the follow-up visit screen.
 * It reuses item_res_validate and the same direction-based backgrounds as the appointment-change
 * provider. Unlike that provider, it leaves the button text as the layout sets it and skips the
 * network check. The preview shown outside the chat reuses the appointment-change string.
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

import com.ellelor.chronos.patient.activity.treatment.OrderSubsequentVisitNewActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ResCreateMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTResCreateProvider extends BaseMessageItemProvider<ResCreateMessage> {
    /**
     * The base constructor runs first, then read state is turned on and send progress off.
     */
    public YTResCreateProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }
    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof ResCreateMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_validate, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * Returns false, so the bubble body ignores taps and only the button reacts.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, ResCreateMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /**
     * Only the content text comes from the message. When the message is null, the bubble keeps
     * whatever background, text and listener the holder already had.
     */
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, ResCreateMessage resChangeMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        View root = holder.getView(R.id.item_res_validate_r);
        TextView content = holder.getView(R.id.item_res_validate_content);
        TextView button = holder.getView(R.id.item_res_validate_button);
        Message message = uiMessage.getMessage();
        if (null != message) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                root.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            } else {
                root.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            }
            content.setText(resChangeMessage.getContent());
            // Opens OrderSubsequentVisitNewActivity with "is_modify" set to false. Unlike the
            // change notice, no appointment id from the message is passed.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(v.getContext(), OrderSubsequentVisitNewActivity.class);
                    intent.putExtra("is_modify", false);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Uses service_message_res_change, the same preview string as the change and second-validation
     * providers, read through the application instance.
     */
    @Override
    public Spannable getSummarySpannable(Context context, ResCreateMessage resChangeMessage) {
        Context con = MyApplication.getInstance();
        String resChange = con.getString(R.string.service_message_res_change);
        SpannableString spanText = new SpannableString(resChange);
        return spanText;
    }

}
