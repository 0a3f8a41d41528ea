/*
 * Shows a request asking the user to upload their diet, with a button that opens the diet record
 * screen in add mode. bindMessageContentViewHolder fills in fixed title and button labels, picks
 * the bubble side and sets the button's click listener. Tapping the card body does nothing,
 * because onItemClick returns false. isMessageViewType selects DietUploadMessage content,
 * onCreateMessageContentViewHolder inflates the request layout, and getSummarySpannable gives one
 * fixed summary string.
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

import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.DietUploadMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import app.analytics.ActionTracker;

public class DietUploadProvider extends BaseMessageItemProvider<DietUploadMessage> {
    public DietUploadProvider() {
        //会话界面每一项的显示配置
        //配置会话界面每一项消息是否显示已读状态
        mConfig.showReadState = true;
        //配置会话界面每一项消息是否显示发送状态
        mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, io.rong.imkit.widget.adapter.ViewHolder parentHolder, DietUploadMessage content, UiMessage uiMessage, int messageViewPosition, List<UiMessage> messageList, IViewProviderListener<UiMessage> listener) {
        TextView tvDietTitle = holder.getView(R.id.diet_title);
        // The title and button texts are hard-coded rather than taken from the message, so every
        // upload request reads the same.
        tvDietTitle.setText("请上传您的饮食");
        TextView upload = holder.getView(R.id.upload_diet);
        upload.setText("上传饮食");
        RelativeLayout body = holder.getView(R.id.body);

        Message message = uiMessage.getMessage();
        // Without a Message the bubble background is skipped, but the labels and the click
        // listener are still bound.
        if (message != null) {
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                body.setBackgroundResource(R.drawable.im_bubble_right_white);
            } else {
                body.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
        // setOnClickListener replaces any earlier listener, so a reused holder gets this handler
        // again on every bind.
        upload.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The tap is reported to ActionTracker before navigation starts.
                ActionTracker.INSTANCE.onUploadDietClick();
                // The holder's context is cast to Activity for the Intent, the start and the
                // transition, so this card must be shown inside an Activity.
                Intent intent = new Intent((Activity) holder.getContext(), DietAddAndEditRecordActivityRefactor.class);
                //代表从上传饮食入口进去
                intent.putExtra("type", true);
                //代表从im进入
                intent.putExtra("from_which", "im");
                ((Activity) holder.getContext()).startActivity(intent);
                ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }
        });

    }

    @Override
    public Spannable getSummarySpannable(Context context, DietUploadMessage content) {

        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_diet));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder holder, DietUploadMessage content, UiMessage uiMessage, int messageViewPosition, List<UiMessage> messageList, IViewProviderListener<UiMessage> listener) {
        // Returning false means this provider does not handle taps on the card itself; only the
        // upload button acts.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof DietUploadMessage) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false and wrapped in a new ViewHolder for the list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_upload_request, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);

    }

}
