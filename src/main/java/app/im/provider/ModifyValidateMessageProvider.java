/*
 * Handles a custom validation message type that never shows content: each time an item of this
 * type is bound, the message is deleted from the conversation through IMCenter. Taps are not
 * handled, and the summary is a fixed string.
 */
package app.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SubsequentModifyValidateMessage;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import com.ellelor.chronos.patient.R;

public class ModifyValidateMessageProvider extends BaseMessageItemProvider<SubsequentModifyValidateMessage> {
    /**
     * Turns on the read-state flag and turns off the progress flag in the inherited item config.
     */
    public ModifyValidateMessageProvider() {
        this.mConfig.showReadState = true;
        this.mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder holder1, SubsequentModifyValidateMessage subsequentModifyValidateMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {

        // Deletion always uses the GROUP conversation type with the item's target id and a
        // one-element id array. It passes a null callback, so the result is not observed. No view
        // in the holder is touched.
        IMCenter.getInstance().deleteMessages(Conversation.ConversationType.GROUP,uiMessage.getTargetId(),new int[]{uiMessage.getMessageId()},null);

    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentModifyValidateMessage subsequentModifyValidateMessage) {
        // A fixed summary string from the application resources, independent of the message
        // content.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_subsequent_visit));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SubsequentModifyValidateMessage subsequentModifyValidateMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // False reports the tap as unhandled.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SubsequentModifyValidateMessage;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflates item_im_subsequent from the app's own R with attachToRoot false.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_subsequent, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }
}
