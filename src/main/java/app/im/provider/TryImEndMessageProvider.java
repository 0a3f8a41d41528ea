/*
 * Renders a centered notice with no avatar or bubble, showing the message text and an image that
 * leads to the service-package payment screen. isMessageViewType claims TryImEndMessage content,
 * and onCreateMessageContentViewHolder inflates the notice layout. bindMessageContentViewHolder
 * then sets the text and the image's click listener. Tapping the image records a subscribe event
 * carrying whether the care service has expired, then opens the package payment activity with
 * custom animations. The conversation-list summary is the content text wrapped in brackets.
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

import app.care.CareServiceManager;
import app.analytics.NotificationEventTracker;

import com.ellelor.chronos.patient.im.custommessage.TryImEndMessage;
import com.ellelor.chronos.patient.pay.ui.PayYouZanServicePKGActivity;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

public class TryImEndMessageProvider extends BaseMessageItemProvider<TryImEndMessage> {

    public TryImEndMessageProvider() {
        // The portrait is hidden and the item is centered horizontally; summaries leave out the
        // sender name.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showSummaryWithName = false;
    }


    /**
     * 是否显示气泡背景。
     *
     * @return 是否显示气泡。
     */
    @Override
    public boolean showBubble() {
        // Together with the centered layout, no bubble background is drawn around the notice.
        return false;
    }

    //设置自定义messageItemView的类型
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof TryImEndMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        //加载自定义messageItem的布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.try_im_end_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);

    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder parentHolder, TryImEndMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        //对自定义的messageItem进行赋值
        TextView contentView = viewHolder.getView(R.id.rc_content);
        ImageView imageView = viewHolder.getView(R.id.ivPayService);

        // Only the content text comes from the message; the image carries no per-message data.
        contentView.setText(content.getContent());

        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Expiry is read when the image is tapped, not at bind time, so the tracked flag
                // reflects the service state at the moment of the tap.
                final boolean isExpire = CareServiceManager.INSTANCE.isExpireCareService();
                NotificationEventTracker.INSTANCE.trackMyServiceSubscribe(isExpire);
                // The holder's context is cast to Activity for startActivity and the transition
                // override, so this list must be hosted by an Activity.
                Intent intent = new Intent((Activity) viewHolder.getContext(), PayYouZanServicePKGActivity.class);
                ((Activity) viewHolder.getContext()).startActivity(intent);
                ((Activity) viewHolder.getContext()).overridePendingTransition(io.rong.callkit.R.anim.common_activity_push_left_in, io.rong.callkit.R.anim.common_fade_out_half);


            }
        });

    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, TryImEndMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Item taps are not consumed here; only the image navigates.
        return false;
    }

    //消息列表时候显示的内容
    @Override
    public Spannable getSummarySpannable(Context context, TryImEndMessage s) {
        // The content is wrapped in square brackets: "Trial ended" gives "[Trial ended]". By
        // string concatenation, a null content gives "[null]".
        return new SpannableString("[" + s.getContent() + "]");
    }
}
