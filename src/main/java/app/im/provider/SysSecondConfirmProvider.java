/*
 * Draws the SysSecondResConfirmMessage type as a centered text row without bubble, portrait or
 * sender name, mirroring SysSecondCannotConfirmProvider with a different message class. The
 * toolkit picks this provider through isMessageViewType, inflates the row and then sets its text
 * from the message content. List previews always read as the system-notice string.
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
import com.ellelor.chronos.patient.im.custommessage.SysSecondResConfirmMessage;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SysSecondConfirmProvider extends BaseMessageItemProvider<SysSecondResConfirmMessage> {
    public SysSecondConfirmProvider() {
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
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_sys_second_confirm_message, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, SysSecondResConfirmMessage sysSecondResConfirmMessage, UiMessage message, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
       //模板内容设置
        TextView contentView= viewHolder.getView(R.id.im_content);
        // Shows the message's content text as is; the row has no other bound fields.
        contentView.setText(sysSecondResConfirmMessage.getContent());
    }

    //是否为此模板 针对消息
    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof SysSecondResConfirmMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, SysSecondResConfirmMessage message) {
        // The summary ignores the message, so every message of this type previews with the same
        // text, resolved through the application instance rather than the given context.
        return new SpannableString(MyApplication.getInstance().getString(R.string.sys_notice));
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SysSecondResConfirmMessage data, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Returning false marks the tap as not handled by this provider.
        return false;
    }

    @Override
    public boolean showBubble(){
        // No bubble is drawn around the centered text.
        return false;
    }
}
