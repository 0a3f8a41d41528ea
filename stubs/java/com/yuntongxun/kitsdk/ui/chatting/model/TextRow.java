// Stand-in for the Yuntongxun kit SDK's plain text rows (DescriptionRxRow/DescriptionTxRow): one text
// message (sender shown on received ones, send state on sent ones).
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ellelor.chronos.patient.R;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.kitsdk.ui.chatting.holder.BaseHolder;
import com.yuntongxun.kitsdk.ui.chatting.view.ChattingItemContainer;

public class TextRow implements IChattingRow {
    private final int rowType;

    public TextRow(int rowType) {
        this.rowType = rowType;
    }

    @Override
    public View buildChatView(LayoutInflater inflater, View convertView) {
        if (convertView == null) {
            convertView = new ChattingItemContainer(inflater, R.layout.ytx_chatting_item_text);
            convertView.setTag(new BaseHolder(rowType).initBaseHolder(convertView,
                    rowType == ChattingRowType.DESCRIPTION_ROW_RECEIVED.ordinal()));
        }
        return convertView;
    }

    @Override
    public void buildChattingBaseData(Context context, BaseHolder holder, ECMessage detail, int position) {
        String text = detail.getBody() instanceof ECTextMessageBody ? ((ECTextMessageBody) detail.getBody()).getMessage() : "";
        holder.getDescTextView().setText(text);
        boolean received = detail.getDirection() == ECMessage.Direction.RECEIVE;
        holder.getChattingUser().setText(received ? detail.getForm() : "");
        holder.getChattingUser().setVisibility(received ? View.VISIBLE : View.GONE);
        holder.getUploadState().setVisibility(detail.getMsgStatus() == ECMessage.MessageStatus.FAILED ? View.VISIBLE : View.GONE);
        holder.getUploadState().setImageResource(R.drawable.ytx_msg_state_failed_resend);
    }

    @Override
    public int getChatViewType() {
        return rowType;
    }
}
