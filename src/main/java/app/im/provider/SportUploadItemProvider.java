/*
 * Draws a custom chat message that asks the user to upload exercise data, with fixed title and
 * button text. Tapping the button logs an analytics event, records the action through
 * ActionTracker and opens SportEditActivity with type=true and from_which="im". A tap on the row
 * itself is not handled, and the conversation list shows one fixed summary string.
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
import android.widget.TextView;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SportUploadMessage;
import com.ellelor.chronos.patient.sport.ui.edit.SportEditActivity;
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

public class SportUploadItemProvider extends BaseMessageItemProvider<SportUploadMessage> {
    /**
     * Turns on the read-state marker and turns off the progress indicator for these rows.
     */
    public SportUploadItemProvider() {
        this.mConfig.showReadState = true;
        this.mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_upload_request, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * 绑定数据
     */
    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final SportUploadMessage content, final UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The title and button text are set in code on each bind rather than read from the
        // message, so every such message looks the same.
        TextView tvTitle = holder.getView(R.id.tv_im_upload_title);
        tvTitle.setText("请上传您的运动");
        TextView tv_upload = holder.getView(R.id.tv_im_upload_button);
        tv_upload.setText("上传运动");
        // The bubble background goes on the view with id bp_card_bg. Outgoing messages get the
        // right white bubble and incoming ones the left bubble, and a null Message leaves the
        // background untouched.
        final View vBg = holder.getView(R.id.bp_card_bg);
        Message msg = message.getMessage();
        if (msg != null) {
            if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
                vBg.setBackgroundResource(R.drawable.im_bubble_right_white);
            } else {
                vBg.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }

        // Precondition: the holder's context must be an Activity, since every use inside casts it
        // and the cast throws otherwise.
        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent((Activity) holder.getContext(), "EVENT_ADD_EXCERCISE");
                ActionTracker.instance.trackAddExercise();
                Intent intentStart = new Intent((Activity) holder.getContext(), SportEditActivity.class);
                intentStart.putExtra("type", true);
                intentStart.putExtra("from_which", "im");
                ((Activity) holder.getContext()).startActivity(intentStart);

                ((Activity) holder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }
        });

    }

    @Override
    public Spannable getSummarySpannable(Context context, SportUploadMessage content) {
        // The summary ignores the content and reads one string resource through the application
        // instance.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_sport));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SportUploadMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves row taps unhandled; only the upload button acts.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Returns true only for SportUploadMessage content, which ties these rows to this
        // provider.
        return messageContent instanceof SportUploadMessage;
    }


}
