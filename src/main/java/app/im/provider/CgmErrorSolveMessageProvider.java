/*
 * Renders one custom chat message type in the conversation list as a fixed card inflated from a
 * layout, with only the bubble background varying by message direction. The messaging UI calls
 * isMessageViewType to route matching content here. It calls onCreateMessageContentViewHolder to
 * inflate the card and bindMessageContentViewHolder for each item to pick the background. The
 * constructor turns on read-state display through the inherited config.
 */
package app.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ellelor.chronos.patient.im.custommessage.CGMErrorSolveMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class CgmErrorSolveMessageProvider extends BaseMessageItemProvider<CGMErrorSolveMessage> {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder ViewHolder, CGMErrorSolveMessage message, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The cast requires layout_im in view_question_stove to be a RelativeLayout; any other
        // view type there throws ClassCastException at bind time.
        RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.layout_im);
        Message message1 = uiMessage.getMessage();
        // When the UiMessage carries no Message, no background is set, so the holder keeps the
        // background from the layout or from the item last bound to it.
        if (message1 != null) {
            if (message1.getMessageDirection() == Message.MessageDirection.SEND) {
                relativeLayout.setBackgroundResource(R.drawable.shape_im_right);
            } else {
                relativeLayout.setBackgroundResource(R.drawable.rc_ic_bubble_no_left);
            }
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, CGMErrorSolveMessage cgmErrorSolveMessage) {
        // No summary text is built for this type; null is returned.
        return null;
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, CGMErrorSolveMessage cgmErrorSolveMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Taps have no action for this card; the method just returns false.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CGMErrorSolveMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_question_stove, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(viewGroup.getContext(), view);
        return viewHolder;
    }

    public CgmErrorSolveMessageProvider() {
        super();
        // showReadState is written after super(), so it is applied on top of the base provider's
        // defaults.
        mConfig.showReadState = true;
    }
}
