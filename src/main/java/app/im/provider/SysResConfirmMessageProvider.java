/*
 * Shows a system confirmation notice as a centered line of text without a portrait, and uses that
 * same text as its conversation summary. Binding only copies the message content into the layout's
 * text view, and taps do nothing.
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
import com.ellelor.chronos.patient.im.custommessage.SysResConfirmMessage;

import io.rong.callkit.R;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class SysResConfirmMessageProvider extends BaseMessageItemProvider<SysResConfirmMessage> {

    public SysResConfirmMessageProvider() {
        MessageItemProviderConfig mConfig = this.mConfig;
        mConfig.showReadState = true;
        mConfig.showProgress = false;
        // Notices are laid out centered and with no portrait, unlike the chat-bubble items.
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        // With the two flags above, this sets notices apart from the other providers, which leave
        // these three flags untouched.
        mConfig.showSummaryWithName = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(final ViewGroup parent, int viewType) {
        // 创建View
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sys_res_confirm_message_layout, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }


    @Override
    protected void bindMessageContentViewHolder(final ViewHolder holder, final ViewHolder parentHolder, final SysResConfirmMessage data, final UiMessage message, final int position, final List<UiMessage> list, final IViewProviderListener<UiMessage> listener) {
        TextView resContent = holder.getView(R.id.chatting_user_subsequent_content);
        // Content is shown as given; this item has no direction-dependent background.
        resContent.setText(data.getContent());
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, SysResConfirmMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof SysResConfirmMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, SysResConfirmMessage drugSureMessage) {
        CharSequence content = drugSureMessage.getContent();
        // A null content becomes an empty summary, since SpannableString needs a non-null source.
        return new SpannableString(content == null ? "" : content);
    }
}
