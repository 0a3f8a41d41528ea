/*
 * Shows a fixed prompt card asking the patient to upload a medical record, with a button that
 * opens the record add-and-edit screen. isMessageViewType selects MedicalRecordUploadMessage
 * content, and onCreateMessageContentViewHolder inflates the card. bindMessageContentViewHolder
 * then sets the bubble background by direction, the two literal texts and the button listener. No
 * field of the message content is read, so every card of this type looks the same. The
 * conversation-list summary is taken from a string resource.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.medical.MedicalAddAndEditActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.MedicalRecordUploadMessage;
import com.umeng.analytics.MobclickAgent;

import app.analytics.ActionTracker;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * 上传病例消息provider
 */

public class MedicalRecordUploadMessageProvider extends BaseMessageItemProvider<MedicalRecordUploadMessage> {
    public MedicalRecordUploadMessageProvider() {
        // Read receipts are shown for this card and the progress indicator is hidden.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }


    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof MedicalRecordUploadMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.medical_record_upload_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    /**
     * @param holder       加载布局的ViewHolder实例
     * @param parentHolder ViewHolder的上层ViewHolder
     * @param content      显示消息的Model
     * @param message      UiMessage实例
     * @param position     列表位置
     * @param list         消息列表集合
     * @param listener     列表事件监听器
     */
    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, MedicalRecordUploadMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        //对自定义的messageItem进行赋值
        TextView titleView = holder.getView(R.id.tv_im_upload_title);
        TextView titleView2 = holder.getView(R.id.tv_im_upload_button);

        RelativeLayout bubbleContainer = holder.getView(R.id.bp_card_bg);

        Message messageData = message.getMessage();

        // When the Message is null, only the background choice is skipped; the texts and the
        // button listener below are still bound.
        if (messageData != null) {
            if (messageData.getMessageDirection() == Message.MessageDirection.SEND) {
                bubbleContainer.setBackgroundResource(R.drawable.shape_bg_rim);
            } else {
                bubbleContainer.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
            }
        }

        // The title and button label are literals rather than content fields, so the card reads
        // the same for every message of this type.
        titleView.setText("请上传您的病历");
        titleView2.setText("上传病历");
        titleView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 打开添加病例的界面
                MobclickAgent.onEvent((Activity) holder.getContext(), "EVENT_ADD_RECORD");
                // Both analytics calls run on every button tap, before the new screen is started.
                ActionTracker.INSTANCE.track();
                // The custom enter and exit animations are applied right after startActivity,
                // which is when Android expects overridePendingTransition to be called for that
                // launch.
                Intent intent = new Intent((Activity) holder.getContext(), MedicalAddAndEditActivity.class);
                intent.putExtra("type", true);
                intent.putExtra("from_which", "im");
                ((Activity) holder.getContext()).startActivity(intent);
                ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);

            }
        });

    }

    /**
     * 点击消息时执行。
     *
     * @param view     触发点击的View
     * @param data     被点击的消息的实体信息
     * @param message  被点击的UiMessage
     * @param i        被点击的消息的位置
     * @param list     消息列表集合
     * @param listener 列表事件监听器
     * @return true拦截事件，false分发事件。
     */
    @Override
    protected boolean onItemClick(ViewHolder view, MedicalRecordUploadMessage data, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Item taps are not consumed here; only the button inside the card navigates.
        return false;
    }

    /**
     * 消息列表时候显示的内容
     */
    @Override
    public Spannable getSummarySpannable(Context context, MedicalRecordUploadMessage s) {
        // The summary text comes from the application instance rather than the passed context, so
        // it is the same whichever context asks for it.
        return new SpannableString(MyApplication.getInstance().getString(R.string.upload_records));
    }
}
