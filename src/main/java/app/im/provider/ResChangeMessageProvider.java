/*
 * Renders a reservation-change chat message as a bubble with its text and a button that opens the
 * order detail screen for that reservation. The constructor turns read state on and the progress
 * indicator off. isMessageViewType routes ResChangeMessage here, and getSummarySpannable returns a
 * fixed resource string for list previews. Binding fills the text, sets the button label, and
 * wires the click. A click logs an analytics event, then shows a toast when there is no network or
 * otherwise starts OrderDetailActivity with the reservation id.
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
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ResChangeMessage;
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

public class ResChangeMessageProvider extends BaseMessageItemProvider<ResChangeMessage> {
    public ResChangeMessageProvider() {
        // The local variable only aliases the inherited mConfig, so both settings change the
        // provider's own config.
        MessageItemProviderConfig messageItemProviderConfig = mConfig;
        messageItemProviderConfig.showReadState = true;
        messageItemProviderConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof ResChangeMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ResChangeMessage message) {
        // Read from the application instance rather than the passed context; every message of this
        // type gets the same summary.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_reservation));
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Uses the same item_im_reservation layout as ResCreateMessageProvider; both bind root,
        // content_tv and button1_tv.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_reservation, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder2, final ResChangeMessage message, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        View root = holder.getView(R.id.root);
        TextView contentTv = (TextView)holder.getView(R.id.content_tv);
        TextView buttonTv = (TextView)holder.getView(R.id.button1_tv);
        Message rcMessage = uiMessage.getMessage();
        // If there is no underlying Message, nothing is bound and a recycled holder keeps its
        // previous content and listener.
        if (rcMessage != null){
            // Sent messages use the right-side drawable; received ones use the left-side drawable.
            if (rcMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                root.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            }else {
                root.setBackgroundResource(R.drawable.rc_icon_bubble_left);
            }

            contentTv.setText(message.getContent());
            // The label (修改预约) is set on every bind, replacing whatever text the layout holds.
            buttonTv.setText("修改预约");
            buttonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged before the network check, so taps made while offline are counted too.
                    MobclickAgent.onEvent(MyApplication.getInstance(), "EVENT_HOME_ASKDOCTOR_REVISE");
                    // When offline, only a toast appears and no screen opens.
                    if(!NetManager.isNetworkAvailable(v.getContext())){

                        ToastUtil.showToastText(v.getContext().getResources().getString(R.string.im_no_network));
                    }else{
                        Intent intent = new Intent(v.getContext(), OrderDetailActivity.class);
                        // The reservation id from the message travels under the extra key "id".
                        intent.putExtra("id",message.getRes_id());
                        v.getContext().startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ResChangeMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // A tap on the bubble outside the button is reported as not handled.
        return false;
    }
}
