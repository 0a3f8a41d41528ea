/*
 * Renders a reservation-creation chat message as a bubble with its text and a button that opens a
 * new-visit booking screen. The constructor enables read state and hides the progress indicator.
 * The kit routes ResCreateMessage here via isMessageViewType and takes a fixed summary string for
 * list previews. Binding sets the bubble side and text and wires the button; unlike
 * ResChangeMessageProvider, this bind sets no label and makes no network check.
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

import com.ellelor.chronos.patient.activity.treatment.OrderSubsequentVisitNewActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.ResCreateMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class ResCreateMessageProvider extends BaseMessageItemProvider<ResCreateMessage> {
    public ResCreateMessageProvider() {
        // Alias of the inherited mConfig; both flags are written straight into the provider's
        // config.
        MessageItemProviderConfig messageItemProviderConfig = mConfig;
        messageItemProviderConfig.showReadState = true;
        messageItemProviderConfig.showProgress = false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // instanceof check only; null is rejected and subclasses are accepted.
        return messageContent instanceof ResCreateMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, ResCreateMessage message) {
        // Shares the im_summary_reservation string with ResChangeMessageProvider, so both
        // reservation types preview identically.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_reservation));
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Same layout as the change provider; the button label comes only from the layout because
        // bind never sets it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_reservation, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder2, final ResCreateMessage message, final UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        View root = holder.getView(R.id.root);
        TextView contentTv = (TextView)holder.getView(R.id.content_tv);
        TextView buttonTv = (TextView)holder.getView(R.id.button1_tv);
        Message rcMessage = uiMessage.getMessage();
        // No underlying Message means no bind at all, so a recycled holder keeps its earlier text
        // and listener.
        if (rcMessage != null){

            // Sent messages take the right-side drawable; received ones take the left-side
            // drawable.
            if (rcMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                root.setBackgroundResource(R.drawable.rc_ic_bubble_no_right);
            }else {
                root.setBackgroundResource(R.drawable.rc_icon_bubble_left);
            }

            contentTv.setText(message.getContent());
            buttonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing from the message is put into the intent, so every message of this
                    // type opens the same screen.
                    Intent intent = new Intent(v.getContext(), OrderSubsequentVisitNewActivity.class);
                    // is_modify is passed as false.
                    intent.putExtra("is_modify",false);
                    v.getContext().startActivity(intent);
                }
            });
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, ResCreateMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Taps on the bubble itself are reported as not handled; only the button reacts.
        return false;
    }
}
