/*
 * Handles a message type that is deleted from the conversation as soon as it is bound. When the
 * kit binds such an item, bindMessageContentViewHolder asks IMCenter to delete that one message by
 * its id. The deletion targets the group conversation named by the item's target id. Its view is
 * the item_im_hidden_notice layout, taps are not handled, and conversation lists show one fixed
 * summary string.
 */
package app.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SubsequentValidateOkMessage;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import com.ellelor.chronos.patient.R;

public class SubsequentValidateOkProvider extends BaseMessageItemProvider<SubsequentValidateOkMessage> {
    public SubsequentValidateOkProvider() {
        //会话界面每一项的显示配置
        //配置会话界面每一项消息是否显示已读状态
        mConfig.showReadState = true;
        //配置会话界面每一项消息是否显示发送状态
        mConfig.showProgress = false;
    }

    @Override
    protected void bindMessageContentViewHolder(io.rong.imkit.widget.adapter.ViewHolder viewHolder, io.rong.imkit.widget.adapter.ViewHolder viewHolder1, SubsequentValidateOkMessage subsequentValidateVisitMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The deletion always uses the GROUP conversation type, whatever the item's actual type,
        // and passes a null callback, so the result is not observed. It runs on every bind of the
        // item.
        IMCenter.getInstance().deleteMessages(Conversation.ConversationType.GROUP, uiMessage.getTargetId(), new int[]{uiMessage.getMessageId()}, null);
    }

    @Override
    public Spannable getSummarySpannable(Context context, SubsequentValidateOkMessage subsequentValidateVisitMessage) {
        // Returns the same summary string as the other two providers that delete their messages on
        // bind.
        return new SpannableString(MyApplication.getInstance().getString(R.string.im_summary_subsequent_visit));
    }

    @Override
    protected boolean onItemClick(io.rong.imkit.widget.adapter.ViewHolder viewHolder, SubsequentValidateOkMessage content, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves taps on this item unhandled.
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        if (messageContent instanceof SubsequentValidateOkMessage) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected io.rong.imkit.widget.adapter.ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Uses the shared hidden-notice layout, and no views in it are bound.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_im_hidden_notice, viewGroup, false);
        return new io.rong.imkit.widget.adapter.ViewHolder(viewGroup.getContext(), view);
    }
}
