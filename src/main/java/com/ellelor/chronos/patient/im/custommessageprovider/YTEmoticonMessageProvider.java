/*
 * Shows an emoticon chat message as an animated image, found by name among the app's mipmap
 * resources, and falls back to a bubbled text view when no image can be shown. showBubble returns
 * false so the kit draws no bubble of its own, and bindMessageContentViewHolder switches between
 * two view groups in the item layout instead. The emoticon name from the message is looked up with
 * getIdentifier. A found id shows the GIF view, the message text view and the read-receipt view. A
 * zero id, or a failure while setting the image, shows the round text layout with a
 * direction-based bubble and hides the GIF group.
 */
package com.ellelor.chronos.patient.im.custommessageprovider;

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
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.sight.R;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class YTEmoticonMessageProvider extends BaseMessageItemProvider<EmoticonMessage> {

    public YTEmoticonMessageProvider() {
        super();
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof EmoticonMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_yt_emoticon_layout, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, EmoticonMessage emoticonMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    /**
     * The kit draws no bubble; the fallback path sets its own bubble background on round_layout.
     */
    @Override
    public boolean showBubble() {
        return false;
    }


    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, EmoticonMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        final GifImageView messageGifImageView = holder.getView(R.id.gif);
        TextView messageTextView = (TextView) holder.getView(io.rong.sight.R.id.rc_msg);
        TextView textView = (TextView) holder.getView(R.id.textView);
        View gifBubbleLayout = holder.getView(R.id.gifBubbleLayout);
        View readReceipt = holder.getView(io.rong.sight.R.id.rc_img);
        View roundLayout = holder.getView(R.id.round_layout);

        // Lets links in the message text respond to taps.
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());

        Message mMessage = message.getMessage();

        String emoticon_name = content.getEmoticon_name();

        // getIdentifier returns 0 when the app package has no mipmap with this name, and 0 selects
        // the text fallback below.
        int resId = holder.getContext().getResources().getIdentifier(emoticon_name, "mipmap", MyApplication.getInstance().getPackageName());
        // Every view's visibility is set in both branches because holders are recycled, and a view
        // left visible by a previous bind would otherwise stay shown.
        if (resId == 0) {
            textView.setVisibility(View.VISIBLE);
            roundLayout.setVisibility(View.VISIBLE);
            // Outgoing messages use the right-hand file-style bubble and all others the left
            // bubble, both drawables from the callkit resources.
            if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                roundLayout.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_right_file);
            } else {
                roundLayout.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
            }
            gifBubbleLayout.setVisibility(View.GONE);
            messageTextView.setVisibility(View.GONE);
            messageGifImageView.setVisibility(View.GONE);
            readReceipt.setVisibility(View.GONE);
        } else {
            // If setting the image throws, the catch applies the same fallback as the zero-id
            // branch and resets every view, so the message still displays as text.
            try {
                messageGifImageView.setImageResource(resId);
                textView.setVisibility(View.GONE);
                roundLayout.setVisibility(View.GONE);
                gifBubbleLayout.setVisibility(View.VISIBLE);
                messageTextView.setVisibility(View.VISIBLE);
                messageGifImageView.setVisibility(View.VISIBLE);
                readReceipt.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();

                textView.setVisibility(View.VISIBLE);
                roundLayout.setVisibility(View.VISIBLE);
                if (mMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                    roundLayout.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_right_file);
                } else {
                    roundLayout.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
                }
                gifBubbleLayout.setVisibility(View.GONE);
                messageTextView.setVisibility(View.GONE);
                messageGifImageView.setVisibility(View.GONE);
                readReceipt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, EmoticonMessage message) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.Diet_facial_expression));
    }
}
