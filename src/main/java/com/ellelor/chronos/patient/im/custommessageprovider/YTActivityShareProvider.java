/*
 * Rong IM item provider for ActivityShareMessage that draws a card with an image and a title. The
 * bubble background is set on the center_vertical layout according to the send direction. The
 * summary is a fixed string resource. Tapping the item goes through onItemClick, which opens
 * ActivitiesDetailActivity with the activity id and the IS_IM flag set to true.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ActivityShareMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;

import java.util.List;

import app.image.GlideImageLoader;

public class YTActivityShareProvider extends BaseMessageItemProvider<ActivityShareMessage> {
    /**
     * Extra key that is set to true when the detail screen is launched from a chat message.
     */
    public static final String IS_IM = "is_im";
    public YTActivityShareProvider() {
        // Shows the read state and hides the send-progress indicator.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(io.rong.imlib.model.MessageContent messageContent) {
        return messageContent instanceof ActivityShareMessage;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, final ActivityShareMessage message, final UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ImageView aImg = (ImageView) holder.getView(R.id.history);
        TextView aTitle = (TextView) holder.getView(R.id.take_ways);
        RelativeLayout rc_rl_bubble = (RelativeLayout) holder.getView(R.id.center_vertical);

        Message msg = uiMessage.getMessage();
        if (msg == null) {
            // Without a Message the direction is unknown, so the bubble, title and image are left
            // unbound.
            return;
        }
        // 对消息进行判断是发送还是接收 设置气泡颜色
        if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
            rc_rl_bubble.setBackgroundResource(R.drawable.yt_background_message_right);
        } else {
            rc_rl_bubble.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
        }
        // Any exception while setting the title or loading the image is only printed, so the card
        // may stay partly filled.
        try {
            aTitle.setText(message.getTitle());
            // The article_picture mipmap is passed as the placeholder for the image request.
            GlideImageLoader.getInstance().loadUrlPlaceholder(aImg, message.getImgUrl(), R.mipmap.article_picture);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, ActivityShareMessage data) {
        // Every activity share gets the same summary text from yt_text_activity_share.
        return new SpannableString(MyApplication.getInstance().getString(R.string.yt_text_activity_share));
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131559575, parent, false);
        return new ViewHolder(parent.getContext(), v);
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ActivityShareMessage data, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            Intent intent = new Intent();
            // The detail screen receives the IS_IM flag and the message's activity id under the
            // key "ActivityId".
            intent.putExtra(IS_IM,true);
            intent.putExtra("ActivityId", data.getActivityId());
            intent.setClass(holder.getContext(), ActivitiesDetailActivity.class);
            holder.getContext().startActivity(intent);
            // The custom slide transition is applied only when the context is an Activity, since
            // only an Activity can override its transition.
            if (holder.getContext() instanceof Activity) {
                ((Activity) holder.getContext()).overridePendingTransition(R.anim.anim_slide_right_in, R.anim.anim_fade_out);
            }
            // Returns true once the screen has been started; any exception during launch is
            // printed and returns false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
