/*
 * Draws one custom system confirmation message type as a centered text row with no bubble,
 * portrait or name. The chat toolkit asks isMessageViewType which provider owns a message,
 * inflates the row through onCreateMessageContentViewHolder and fills it in
 * bindMessageContentViewHolder. Conversation list previews show a fixed system-notice string
 * instead of the message content.
 */
package app.im.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.custommessage.SysSecondCannotResConfirmMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SysSecondCannotConfirmProvider extends BaseMessageItemProvider<SysSecondCannotResConfirmMessage> {
    public SysSecondCannotConfirmProvider() {
        // These flags change the config shared with the parent class, and setting them in the
        // constructor puts them in place before any row is drawn.
        MessageItemProviderConfig config = this.mConfig;
        config.showReadState = true;
        config.showProgress = false;
        config.showPortrait = false;
        config.centerInHorizontal = true;
        config.showSummaryWithName = false;
    }

    //消息模板布局
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Uses the same row layout as SysSecondConfirmProvider, so changes to that layout affect
        // both message types; the layout must contain the im_content text view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sys_second_confirm_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, SysSecondCannotResConfirmMessage sysSecondCannotResConfirmMessage, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        //模板内容设置
        TextView contentView= viewHolder.getView(R.id.im_content);
        contentView.setText(sysSecondCannotResConfirmMessage.getContent());
    }

    //是否为此模板 针对消息
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Only this message class maps to this provider; a subclass of it would match too, because
        // instanceof is used.
        return messageContent instanceof SysSecondCannotResConfirmMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, SysSecondCannotResConfirmMessage message) {
        return new SpannableString(MyApplication.getInstance().getString(R.string.sys_notice));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SysSecondCannotResConfirmMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public boolean showBubble(){
        return false;
    }
}
