/*
 * Renders a custom letter-type chat message as a card with a title and body in the conversation
 * list, and opens its web page when the card is tapped. The framework first asks isMessageViewType
 * whether the content belongs here. It then inflates the card layout in
 * onCreateMessageContentViewHolder and fills each shown message in bindMessageContentViewHolder. A
 * tap on the card's inner layout logs an analytics event and starts H5ALetterActivity with the
 * message's URL and first-view flag, while the framework's whole-item click path is left
 * unconsumed.
 */
package app.im.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.H5ALetterActivity;
import com.ellelor.chronos.patient.im.custommessage.ALetterMessage;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ALetterMessageProvider extends BaseMessageItemProvider<ALetterMessage> {

    public ALetterMessageProvider() {
        // Read receipts are shown for this item and the send-progress indicator is hidden.
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }


    //设置自定义messageItemView的类型
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only ALetterMessage content is claimed by this provider; every other content type
        // returns false.
        return messageContent instanceof ALetterMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        //加载自定义messageItem的布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_message_a_letter, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(),view);

    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, ALetterMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        //对自定义的messageItem进行赋值
        TextView contentView = holder.getView(R.id.txt2);
        TextView titleView = holder.getView(R.id.txt1);
        RelativeLayout to_view_layout = holder.getView(R.id.rl_view_layout);

        RelativeLayout bubbleContainer = holder.getView(R.id.rl_im_letter_bubble);

        Message message = uiMessage.getMessage();

        // Without the underlying Message the direction is unknown, so binding stops before any
        // text, background or click listener is set.
        if (message == null) {
            return;
        }

        // Sent letters use the local rimmed shape as background, received ones the framework's
        // rc_ic_bubble_no_left drawable.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {

            //根据消息方向设置气泡背景
            bubbleContainer.setBackgroundResource(R.drawable.shape_bg_rim);

        } else {
            bubbleContainer.setBackgroundResource(io.rong.callkit.R.drawable.rc_ic_bubble_no_left);
        }

        contentView.setText(content.getContent());
        titleView.setText(content.getTitle());

        // A new listener is attached on every bind and replaces the old one, so a recycled holder
        // always opens the URL of the message bound last.
        to_view_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //友盟统计 EVENT_LETTER IM

               MobclickAgent.onEvent(holder.getContext(),
                       "EVENT_LETTER",
                       "IM");
                //跳转到A信H5页面,
                Intent intent =new Intent(holder.getContext(),H5ALetterActivity.class);
                intent.putExtra("is_first",content.isIs_first());
                intent.putExtra("message_url",content.getUrl());
                holder.getContext().startActivity(intent);

            }
        });

    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ALetterMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returns false so item-level taps are not consumed here; navigation happens only through
        // the card layout's own listener.
        return false;
    }

    //消息列表时候显示的内容
    @Override
    public Spannable getSummarySpannable(Context context, ALetterMessage s) {
        return null;
    }
}
