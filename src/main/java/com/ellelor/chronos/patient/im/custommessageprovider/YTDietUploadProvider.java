/*
 * Shows a prompt asking the user to upload a diet, with a button that opens the diet record
 * editor. The chat kit matches DietUploadMessage content through isMessageViewType and inflates
 * the item layout. On each bind the provider sets the fixed label texts, chooses the bubble side
 * and attaches the button's click listener. Taps on the item itself are not handled, so the upload
 * button is the only way into the editor.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.DietUploadMessage;

import app.analytics.ActionTracker;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class YTDietUploadProvider extends BaseMessageItemProvider<DietUploadMessage> {

    public static final String IS_IM = "is_im";

    /**
     * Same base config as the other providers: read state shown, progress hidden.
     */
    public YTDietUploadProvider() {
        super();

        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof DietUploadMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yt_diet_layout, parent, false);

        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, DietUploadMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves item taps to the base handling; the upload button below has its
        // own listener.
        return false;
    }


    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, DietUploadMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView textView = holder.getView(R.id.textView);
        // Both labels are fixed strings set on every bind, so no field of the message content is
        // read here.
        textView.setText("请上传您的饮食");
        TextView textView1 = holder.getView(R.id.upload);
        textView1.setText("上传饮食");


        RelativeLayout rlReceiver = holder.getView(R.id.rl_item_channel_receiver);
        Message mMessage = message.getMessage();
        // With no underlying Message, the background is left as the layout or an earlier bind set
        // it.
        if (mMessage != null) {
            if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                rlReceiver.setBackgroundResource(R.drawable.rc_ic_bubble_right);
            } else {
                rlReceiver.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }

        // A new listener is set on each bind, replacing any listener an earlier bind put on this
        // recycled view.
        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the tap in analytics before the editor opens.
                ActionTracker.INSTANCE.onUploadDietClick();

                // Requires the holder's context to be an Activity; this cast and the ones below
                // throw ClassCastException for any other context type.
                Intent intent = new Intent((Activity) holder.getContext(), DietAddAndEditRecordActivityRefactor.class);
                // Sends "type" true and no "data" extra, the opposite of YTDietInfoProvider, which
                // sends false together with a fetched record.
                intent.putExtra("type", true);
                intent.putExtra("from_which", "im");
                ((Activity) holder.getContext()).startActivity(intent);

                ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }
        });
    }

    @Override
    public Spannable getSummarySpannable(Context context, DietUploadMessage message) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.Diet_please_upload_diets));
    }

}
