/*
 * Draws a cancelled-appointment notice as a text bubble built from the message's reservation time
 * and doctor fields. Bubble side follows message direction, a tap on the row is not handled, and
 * the conversation list shows one fixed cancel string.
 */
package app.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SubsequentCancelOrderMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SubsequentCancelItemProvider extends BaseMessageItemProvider<SubsequentCancelOrderMessage> {
    /**
     * Turns on the read-state marker and turns off the progress indicator for these rows.
     */
    public SubsequentCancelItemProvider() {
        this.mConfig.showReadState = true;
        this.mConfig.showProgress = false;
    }

    /**
     * 设置内容显示布局
     */
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_textview_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    /**
     * 绑定数据
     */
    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, ViewHolder parentHolder, final SubsequentCancelOrderMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        final TextView textView = holder.getView(R.id.chatting_user_subsequent_title);
        final View chattingUserSubsequentBody = holder.getView(R.id.chatting_user_subsequent_body);

        // Nothing is bound when the wrapped Message is null, including the notice text.
        Message msg = message.getMessage();
        if (msg != null) {
            if (msg.getMessageDirection() == Message.MessageDirection.SEND) {
                // Outgoing notices use the right file-style bubble and incoming ones the left
                // bubble.
                chattingUserSubsequentBody.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                chattingUserSubsequentBody.setBackgroundResource(R.drawable.rc_icon_bubble_left);
            }
            // getRes_time() and getRes_doctor() are joined with no separator, so they run together
            // exactly as stored. Java string concatenation prints a null field as "null".
            textView.setText("您预约的" + content.getRes_time() +  content.getRes_doctor() + "照护门诊已取消。请尽快预约下次门诊。");
        }
    }

    /**
     * 会话列表显示
     */
    @Override
    public Spannable getSummarySpannable(Context context, SubsequentCancelOrderMessage content) {
        // Every cancel notice shows the same summary, taken from the app_cancel_visit string
        // through the application instance.
        return new SpannableString(MyApplication.getInstance().getString(R.string.app_cancel_visit));
    }

    /**
     * 条目点击事件
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, SubsequentCancelOrderMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false leaves taps on the notice unhandled.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Returns true only for SubsequentCancelOrderMessage content, which ties these rows to
        // this provider.
        return messageContent instanceof SubsequentCancelOrderMessage;
    }
}
