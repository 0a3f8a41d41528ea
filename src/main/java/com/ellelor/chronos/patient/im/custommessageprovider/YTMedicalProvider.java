/*
 * Renders medical-record chat messages in the Rong IM conversation list and opens the matching
 * record when one is tapped. The list calls isMessageViewType to route a MedicalMessage here,
 * inflates the item in onCreateMessageContentViewHolder, then fills it in
 * bindMessageContentViewHolder. getSummarySpannable supplies the one-line preview shown outside
 * the bubble. A tap goes to onItemClick, which either opens the history list or fetches one record
 * by id over the network and starts the detail screen once the response arrives.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.medical.MedicalDetailActivity;
import com.ellelor.chronos.patient.activity.medical.MedicalHistoryActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.MedicalMessage;
import com.ellelor.chronos.patient.module_business.model.NewBasicModel;
import com.ellelor.chronos.patient.module_business.model.diet.NewMedicalModel;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net.NetManager;

import ui.ToastUtil;

public class YTMedicalProvider extends BaseMessageItemProvider<MedicalMessage> {

    /**
     * These flags live on the inherited mConfig and apply to every item this provider draws: read
     * state is shown and the send-progress indicator is hidden.
     */
    public YTMedicalProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof MedicalMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_medical_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * The bubble text and logo are fixed, so nothing from the message payload is shown, and only
     * the background depends on the message. When getMessage() returns null, the background is
     * left as it was.
     */
    @Override
    protected void bindMessageContentViewHolder(final ViewHolder viewHolder, ViewHolder parentHolder, final MedicalMessage medicalMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        TextView content = (TextView) viewHolder.getView(R.id.tv_content);
        View container = viewHolder.getView(R.id.rel_more);
        ImageView logo = (ImageView) viewHolder.getView(R.id.iv_head);
        content.setText("我添加了一次病历记录");
        logo.setImageResource(R.mipmap.pt_logo);
        Message message = uiMessage.getMessage();
        if (null != message) {
            // Outgoing messages get the gray_circle background and incoming ones get
            // rc_ic_bubble_no_left.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                container.setBackgroundResource(R.drawable.gray_circle);
            } else {
                container.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    /**
     * The passed context is not used. The summary string is read through MyApplication.getInstance().
     */
    @Override
    public Spannable getSummarySpannable(Context context, MedicalMessage medicalMessage) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.service_message_medical));
    }

    /**
     * Always returns true, so the tap is reported as handled here. The holder's context is cast to
     * Activity for starting screens and for the transition call, so the list must be hosted in an
     * Activity context.
     */
    @Override
    protected boolean onItemClick(final ViewHolder holder, final MedicalMessage medicalMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        MobclickAgent.onEvent((Activity) holder.getContext(), "EVENT_ADD_RECORD");
        ActionTracker.INSTANCE.trackMedicalRecordClick();
        final Intent intent = new Intent((Activity) holder.getContext(), MedicalDetailActivity.class);
        final Intent medicalListIntent = new Intent((Activity) holder.getContext(), MedicalHistoryActivity.class);
        // The history screen receives "type" as false.
        medicalListIntent.putExtra("type", false);
        // An id of -1 means there is no single record to show, so the history list opens instead
        if (medicalMessage.getMedical_id() == -1) {
            ((Activity) holder.getContext()).startActivity(medicalListIntent);
            ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
        } else {
            (new Thread(() -> NetManager.getInstance(holder.getContext()).getTagService().getEmrInfo(medicalMessage.getMedical_id()).enqueue(new Callback<NewBasicModel<NewMedicalModel>>() {
                @Override
                public void onFailure(Call<NewBasicModel<NewMedicalModel>> call, Throwable t) {
                }
                @Override
                public void onResponse(Call<NewBasicModel<NewMedicalModel>> call, Response<NewBasicModel<NewMedicalModel>> response) {
                    // Retrofit gives a null body for a non-success HTTP status, and in that case
                    // the callback ends with no feedback to the user.
                    NewBasicModel<NewMedicalModel> data = response.body();
                    if (data == null) {
                        return;
                    }
                    // A business code of 500 in the body means the record can't be opened, so a
                    // toast saying it was deleted is shown instead of the detail screen.
                    if (data.getCode() == 500) {
                        ToastUtil.show("已删除无法查看");
                    } else {
                        // The fetched record is handed over in the "data" extra, then the detail
                        // screen opens with the same slide-in transition as the history path.
                        intent.putExtra("data", data.getData());
                        ((Activity) holder.getContext()).startActivity(intent);
                        ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
                    }


                }
            }))).start();
        }

        return true;
    }

}
