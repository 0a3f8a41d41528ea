/*
 * Draws the prompt asking the patient to upload a medical record in the IM conversation, and opens
 * the add-record screen from its button. The list routes MedicalRecordUploadMessage items here
 * through isMessageViewType, inflates the layout, then binds fixed text and a background chosen by
 * message direction. Taps on the bubble itself aren't consumed; only the upload button inside it
 * reacts. getSummarySpannable gives a fixed preview string.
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

import com.ellelor.chronos.patient.activity.medical.MedicalAddAndEditActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.MedicalRecordUploadMessage;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.analytics.ActionTracker;

public class YTMedicalRecordUploadProvider extends BaseMessageItemProvider<MedicalRecordUploadMessage> {
    public static final String IS_IM = "is_im";

    /**
     * Shows read state and hides send progress for every upload-prompt bubble.
     */
    public YTMedicalRecordUploadProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof MedicalRecordUploadMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_medical_record_uoload_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * Returns false, so the bubble tap is reported as not handled here; the upload button has its
     * own listener.
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, MedicalRecordUploadMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    /**
     * The text is fixed rather than read from the message. Each bind sets a new click listener,
     * which replaces any listener left on a recycled holder.
     */
    @Override
    protected void bindMessageContentViewHolder(final ViewHolder viewHolder, ViewHolder parentHolder, MedicalRecordUploadMessage medicalRecordUploadMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        TextView content = (TextView) viewHolder.getView(R.id.tv_upload);
        TextView uploadCase = (TextView) viewHolder.getView(R.id.tv_upload_medical_record);
        RelativeLayout container = (RelativeLayout) viewHolder.getView(R.id.medical_content);
        content.setText("请上传您的病历");
        uploadCase.setText("上传病历");
        Message message = uiMessage.getMessage();
        if (null != message) {
            // Outgoing prompts get gray_circle and incoming ones get rc_ic_bubble_no_left, the
            // same pair the medical-record bubble uses.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                container.setBackgroundResource(R.drawable.gray_circle);
            } else {
                container.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
        // The click logs the add-record event in both analytics libraries before launching. It
        // then opens MedicalAddAndEditActivity with "type" set to true and "from_which" set to
        // "im", casting the holder's context to Activity for the transition.
        uploadCase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent((Activity) viewHolder.getContext(), "EVENT_ADD_RECORD");
                ActionTracker.INSTANCE.track();
                Intent intent = new Intent((Activity) viewHolder.getContext(), MedicalAddAndEditActivity.class);
                intent.putExtra("type", true);
                intent.putExtra("from_which", "im");
                ((Activity) viewHolder.getContext()).startActivity(intent);
                ((Activity) viewHolder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }
        });
    }

    /**
     * The passed context is not used. The summary is a fixed string read through
     * MyApplication.getInstance().
     */
    @Override
    public Spannable getSummarySpannable(Context context, MedicalRecordUploadMessage content) {
        Context baseContext = MyApplication.getInstance();
        return new SpannableString(baseContext.getString(R.string.service_message_upload));
    }
}
