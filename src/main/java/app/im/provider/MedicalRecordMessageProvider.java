/*
 * Shows custom MedicalMessage items in a RongCloud conversation as a card with fixed text and a
 * record icon. The bubble background is chosen by message direction, and the conversation summary
 * comes from a string resource. A click logs Umeng and ActionTracker events, then branches on the
 * medical id. An id of -1 opens the history list. Any other id fetches the record on a new thread
 * and opens the detail screen with the returned data. A failed request, an empty body or code 500
 * shows a toast instead.
 */
package app.im.provider;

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

import app.analytics.ActionTracker;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.net.NetManager;
import app.util2.ToastUtil;
import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class MedicalRecordMessageProvider extends BaseMessageItemProvider<MedicalMessage> {

    public MedicalRecordMessageProvider() {
        super();
        // Shows read receipts on these items and hides the sending progress indicator.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the list adapter adds the view itself.
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.holo_binding_item, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        // Claims only MedicalMessage content, so this provider renders no other message type.
        return content instanceof MedicalMessage;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder,
                                                ViewHolder parentHolder,
                                                MedicalMessage messageContent, UiMessage message,
                                                int uiMessagePosition, List<UiMessage> uiMessages,
                                                IViewProviderListener<UiMessage> listener
    ) {
        // rc_content is the bubble whose background depends on direction below.
        final View bubbleLay = holder.getView(R.id.rc_content);
        TextView userCard_desp = (TextView) holder.getView(R.id.visit_desp);
        userCard_desp.setText("我添加了一次病历记录");
        ImageView communit_image = (ImageView) holder.getView(R.id.communit_image);
        communit_image.setImageResource(R.drawable.ic_color_record);
        Message message1 = message.getMessage();
        // With no underlying message the background is left alone, so a recycled view keeps its
        // previous bubble.
        if (message1 != null) {
            if (message1.getMessageDirection() == Message.MessageDirection.SEND) {
                // 发送出去的消息，设置自己的背景
                bubbleLay.setBackgroundResource(R.drawable.shape_r10_f2f2f2);
            } else {
                // 收到的消息，设置别人的
                bubbleLay.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, MedicalMessage content) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.recod_str));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, MedicalMessage content, UiMessage message, int position, List<UiMessage> uiMessages, IViewProviderListener<UiMessage> listener) {
        // Every cast here needs the holder's context to be an Activity; any other context throws
        // ClassCastException.
        MobclickAgent.onEvent((Activity) holder.getContext(), "EVENT_ADD_RECORD");
        ActionTracker.INSTANCE.trackMedicalRecordClick();
        Intent intent2Detial = new Intent((Activity) holder.getContext(), MedicalDetailActivity.class);
        final Intent intent2List = new Intent((Activity) holder.getContext(), MedicalHistoryActivity.class);
        // The history screen receives false under "type".
        intent2List.putExtra("type", false);

        // An id of -1 goes to the record list instead of a single record.
        if (content.getMedical_id() == -1) {
            ((Activity) holder.getContext()).startActivity(intent2List);
            ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
        } else {
            // The new thread only makes the enqueue call, which returns at once without waiting
            // for the response.
            new Thread(() -> openMedicalRecord(holder, content, intent2Detial)).start();
        }
        // Returning true consumes the click.
        return true;
    }

    private void openMedicalRecord(ViewHolder holder, MedicalMessage content, Intent intent2Detial) {
        // Requests the record by the message's medical id.
        NetManager.getInstance(holder.getContext())
                .getTagService()
                .getEmrInfo(content.getMedical_id())
                .enqueue(new Callback<NewBasicModel<NewMedicalModel>>() {
                    @Override
                    public void onFailure(Call<NewBasicModel<NewMedicalModel>> call, Throwable error) {
                        ToastUtil.showToastText("网络异常，请稍后重试");
                    }

                    @Override
                    public void onResponse(Call<NewBasicModel<NewMedicalModel>> call, Response<NewBasicModel<NewMedicalModel>> response) {
                        NewBasicModel<NewMedicalModel> body = response.body();
                        // Retrofit gives a null body for unsuccessful HTTP responses, so these
                        // show the same network-error toast as a failure.
                        if (body == null) {
                            ToastUtil.showToastText("网络异常，请稍后重试");
                            return;
                        }
                        if (body.getCode() == 500) {//点击详情已删除病历时
                            ToastUtil.showToastText("已删除无法查看");
                        } else {
                            // Every code other than 500 opens the detail screen with whatever
                            // getData returns.
                            intent2Detial.putExtra("data", body.getData());
                            ((Activity) holder.getContext()).startActivity(intent2Detial);
                            ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
                        }
                    }
                });
    }
}
