/*
 * Renders a shared-activity custom message as a card in the chat list and opens the activity
 * detail screen when it is tapped. The IM kit calls isMessageViewType to pick this provider and
 * onCreateMessageContentViewHolder to inflate the card layout for a holder. It then calls
 * bindMessageContentViewHolder to fill that holder for each message, choosing the bubble
 * background by direction. getSummarySpannable supplies one fixed preview string, and the only
 * state is the inherited mConfig set in the constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.image.GlideImageLoader;
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ActivityShareMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * @Description: 会话列表item布局及item内的点击事件
 */
public class ActivityShareMessageProvider extends BaseMessageItemProvider<ActivityShareMessage> {

    /**
     * Every item drawn by this provider shows its read state and hides the send-progress
     * indicator.
     */
    public ActivityShareMessageProvider() {
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder,
                                                io.rong.imkit.widget.adapter.ViewHolder parentHolder,
                                                ActivityShareMessage content, UiMessage item, int position,
                                                List<UiMessage> list,
                                                io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {
        ImageView imgUrl = holder.getView(R.id.img_url);
        TextView title = holder.getView(R.id.title);
        RelativeLayout root = holder.getView(R.id.bubble);
        Message message = item.getMessage();
        // With a null Message nothing is bound, so a recycled holder keeps the background, title
        // and image it last displayed.
        if (message != null) {
            // Outgoing messages get the app's own send bubble drawable; incoming ones get a
            // drawable from the kit's resources.
            if (message.getMessageDirection() == Message.MessageDirection.SEND) {
                root.setBackgroundResource(R.drawable.ai_send_bg);
            } else {
                root.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
            }

            // Any exception from setting the title or starting the image load is printed and
            // swallowed, so binding of the list continues. The article_picture mipmap is passed to
            // loadHeader as its default image resource.
            try {
                title.setText(content.getTitle());
                GlideImageLoader.getInstance().loadHeader(imgUrl, content.getImgUrl(), io.rong.callkit.R.mipmap.article_picture);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, ActivityShareMessage ActivityShareMessage) {
        // Every activity share gets the same localized preview string, and no field of the message
        // is read. The string comes from the application instance rather than the passed context.
        return new SpannableString(MyApplication.getInstance().getString(R.string.rc_observation_activity));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder,
                                  ActivityShareMessage activityShareMessage,
                                  UiMessage item,
                                  int i,
                                  List<UiMessage> list,
                                  io.rong.imkit.widget.adapter.IViewProviderListener<UiMessage> listener) {
        try {
            // The detail screen receives the activity id from the message plus an is_im extra set
            // to true.
            Intent intent = new Intent();
            intent.putExtra("is_im", true);
            intent.putExtra("ActivityId", activityShareMessage.getActivityId());
            intent.setClass(viewHolder.getContext(), ActivitiesDetailActivity.class);
            viewHolder.getContext().startActivity(intent);

            // overridePendingTransition exists only on Activity, so the slide animation is applied
            // only when the holder's context is one; otherwise the default transition stays.
            if (viewHolder.getContext() instanceof Activity)
                ((Activity) viewHolder.getContext()).overridePendingTransition(R.anim.ali_push_in, R.anim.ali_push_out_stop);
            // True reports the tap as handled. If building or starting the intent throws, the
            // exception is printed and the method falls through to return false.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ActivityShareMessage;
    }

    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false returns the item view unattached, leaving the kit to
        // add it to the list.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_activity_share_message_item, parent, false);
        return new io.rong.imkit.widget.adapter.ViewHolder(parent.getContext(), view);
    }
}
