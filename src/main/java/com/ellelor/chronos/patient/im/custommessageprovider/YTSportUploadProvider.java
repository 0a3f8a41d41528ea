/*
 * Renders SportUploadMessage items as a prompt card with an upload button that opens
 * SportEditActivity from the chat. Taps on the item itself are not handled. Only the button
 * reacts, through a listener that is set again on each bind. The message direction only chooses
 * the card background, and the summary is the same sport string used for sport records.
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

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SportUploadMessage;
import com.ellelor.chronos.patient.sport.ui.edit.SportEditActivity;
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

public class YTSportUploadProvider extends BaseMessageItemProvider<SportUploadMessage> {

    public static final String IS_IM = "is_im";

    public YTSportUploadProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SportUploadMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559619, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, SportUploadMessage sportUploadMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // Item taps do nothing here. All interaction goes through the button listener set during
        // binding.
        return false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, SportUploadMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        TextView sport_tv = viewHolder.getView(R.id.item_mine_sport_upload_tv);
        // The prompt text and button label are fixed, so every upload request looks the same
        // whatever the message holds.
        sport_tv.setText("请上传您的运动");
        final TextView sport_upload = viewHolder.getView(R.id.item_upload);
        sport_upload.setText("上传运动");
        RelativeLayout item_mine_sport_upload_rl = viewHolder.getView(R.id.item_mine_sport_upload_rl);

        Message mMessage = uiMessage.getMessage();
        if (mMessage != null) {
            // Sent items get gray_circle and received items get rc_ic_bubble_no_left. Without a
            // Message the background is left unchanged.
            if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                item_mine_sport_upload_rl.setBackgroundResource(R.drawable.gray_circle);
            } else {
                item_mine_sport_upload_rl.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }

        // A new listener replaces the old one on every bind, so a recycled holder's button always
        // acts for the current bind. The listener captures only viewHolder, not the message.
        sport_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's context is cast to Activity here and below. The holder must
                // therefore have been created with an Activity context, or the click throws
                // ClassCastException.
                MobclickAgent.onEvent((Activity) viewHolder.getContext(), "EVENT_ADD_EXCERCISE");
                // The add-exercise action is recorded in two trackers before the editor opens.
                ActionTracker.INSTANCE.trackAddExercise();
                // The intent carries type=true and from_which="im". The custom transition is
                // applied right after startActivity so that it affects this launch.
                Intent intent = new Intent((Activity) viewHolder.getContext(), SportEditActivity.class);
                intent.putExtra("type", true);
                intent.putExtra("from_which", "im");
                ((Activity) viewHolder.getContext()).startActivity(intent);
                ((Activity) viewHolder.getContext()).overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
            }
        });
    }

    @Override
    public Spannable getSummarySpannable(Context context, SportUploadMessage message) {
        // Uses the same summary resource as YTSportProvider, so both message types read the same
        // in a summary.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_sport));
    }
}
