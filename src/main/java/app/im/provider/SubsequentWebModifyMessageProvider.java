/*
 * Renders a follow-up order change message as a bubble with its content and a check-order button
 * that opens the order detail screen. Each bind sets the text and a new click listener that
 * captures the current message's res_id. A click logs an analytics event and stops with a toast
 * when the network is unavailable. Otherwise it starts OrderDetailActivity through the hosting
 * BasicActivity.
 */
package app.im.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.treatment.OrderDetailActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SubsequentWebModifyMessage;
import com.umeng.analytics.MobclickAgent;

import app.net.NetManager;
import app.util2.ToastUtil;
import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SubsequentWebModifyMessageProvider extends BaseMessageItemProvider<SubsequentWebModifyMessage> {

    public SubsequentWebModifyMessageProvider() {
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showProgress = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subsequent_web_modify, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, final ViewHolder parentHolder, final SubsequentWebModifyMessage data, final UiMessage message, final int position, final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        View view = holder.getView(R.id.chatting_user_subsequent_body);
        TextView msg = holder.getView(R.id.chatting_user_subsequent_content);
        TextView btnLook = holder.getView(R.id.tv_check_order);
        final Message msg2 = message.getMessage();
        if (msg2 != null) {
            if (msg2.getMessageDirection() == Message.MessageDirection.SEND) {
                // Sent messages use the right-side file bubble; received ones use
                // rc_ic_bubble_left here rather than the no_left variant.
                view.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
            } else {
                view.setBackgroundResource(R.drawable.rc_ic_bubble_left);
            }

            msg.setText(data.getRes_content());
            // setOnClickListener replaces any earlier listener, so on a reused holder the button
            // always acts on the message bound last.
            btnLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 查看订单详情
                    {
                        // The event is recorded before the network check, so taps made while
                        // offline are counted too.
                        MobclickAgent.onEvent(MyApplication.getAppContext(),"EVENT_HOME_ASKDOCTOR_CHECK");
                        //查看订单详情
                        if (!NetManager.isNetworkAvailable(v.getContext())) {
                            // When offline, shows the no-network string and opens nothing.
                            ToastUtil.showToastText(v.getContext().getResources().getString(R.string.net_no));
                            return;
                        }
                        // The button's context must be a BasicActivity; with any other context
                        // this cast throws.
                        BasicActivity mBasicActivity = (BasicActivity) v.getContext();
                        Intent toSubsequentHomeActivity = new Intent(v.getContext(), OrderDetailActivity.class);
                        // The order is identified by the message's res_id under the "id" extra.
                        toSubsequentHomeActivity.putExtra("id", data.getRes_id());
                        mBasicActivity.startActivityWithAnim(toSubsequentHomeActivity);
                    }
                }
            });
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SubsequentWebModifyMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Only the check-order button reacts; tapping elsewhere on the item does nothing.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof SubsequentWebModifyMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentWebModifyMessage drugSureMessage) {
        return new SpannableString(MyApplication.getAppContext().getString(R.string.msg_subsequent_web_modify));
    }

}
