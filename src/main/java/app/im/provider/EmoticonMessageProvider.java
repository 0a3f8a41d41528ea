/*
 * Draws an emoticon message as a local image, looking up the drawable by the name the message
 * carries, with no kit bubble around it. When no mipmap resource has that name, or setting the
 * image fails, the image views are hidden. A text bubble shaped by message direction is shown in
 * their place. Taps are not handled, and the conversation summary is a fixed string.
 */
package app.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.EmoticonMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 自定消息表情消息的样式
 */
public class EmoticonMessageProvider extends BaseMessageItemProvider<EmoticonMessage> {

    public EmoticonMessageProvider() {
        // The base class reads this config when laying out each item: read state shown, sending
        // progress hidden.
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    public boolean showBubble() {
        // false tells the kit not to draw its own bubble; this layout sets its own backgrounds on
        // the fallback text.
        return false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emoticon, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, final ViewHolder parentHolder, EmoticonMessage data, final UiMessage message, final int position, final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        GifImageView gifImageView = holder.getView(R.id.chatting_user_emoticon_gif);
        TextView textView = holder.getView(R.id.rc_msg);
        TextView textTextView = holder.getView(R.id.chatting_user_emoticon_error);
        View content = holder.getView(R.id.chatting_user_emoticon_bg);
        View img = holder.getView(R.id.rc_img);
        View bgText = holder.getView(R.id.chatting_user_emoticon_bg_text);
        // Lets links inside the rc_msg text respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Message mMessage = message.getMessage();

        String emoticonName = data.getEmoticon_name();
        // getIdentifier looks the name up as a mipmap in the application's package and returns 0
        // when nothing matches. For example, a name that no mipmap file carries yields 0 and takes
        // the fallback branch below.
        int resId = holder.getContext().getResources().getIdentifier(emoticonName, "mipmap", MyApplication.getAppContext().getPackageName());
        if (resId == 0) {
            // 读取不到
            textTextView.setVisibility(View.VISIBLE);
            bgText.setVisibility(View.VISIBLE);
            // Sent and received fallback bubbles use different drawables, matching the side the
            // message sits on.
            if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                bgText.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_right_file);
            } else {
                bgText.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
            }
            // Every image-related view is hidden explicitly, because the holder may be reused from
            // a message that showed an image.
            content.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            gifImageView.setVisibility(View.GONE);
            img.setVisibility(View.GONE);
        } else {
            // 读取到本地图片
            try {
                // The image is set first so that, if loading the resource throws, none of the
                // visibility changes below have run. The catch can then switch wholly to the
                // fallback layout.
                gifImageView.setImageResource(resId);
                textTextView.setVisibility(View.GONE);
                bgText.setVisibility(View.GONE);
                content.setVisibility(View.VISIBLE);
                textView.setVisibility(View.VISIBLE);
                gifImageView.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // Same fallback layout as the missing-resource branch: text bubble visible, image
                // views hidden.
                e.printStackTrace();
                textTextView.setVisibility(View.VISIBLE);
                bgText.setVisibility(View.VISIBLE);
                if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                    bgText.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_right_file);
                } else {
                    bgText.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
                }
                content.setVisibility(View.GONE);
                textView.setVisibility(View.GONE);
                gifImageView.setVisibility(View.GONE);
                img.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, EmoticonMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Tapping an emoticon triggers no action in this provider.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof EmoticonMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, EmoticonMessage drugSureMessage) {
        // The string comes from the application context, so the passed context is not used.
        return new SpannableString(MyApplication.getAppContext().getString(R.string.msg_emoticon));
    }
}
