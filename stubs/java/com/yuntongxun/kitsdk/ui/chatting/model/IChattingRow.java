// Stand-in for the Yuntongxun kit SDK's IChattingRow: one kind of row of the conversation list.
package com.yuntongxun.kitsdk.ui.chatting.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ui.chatting.holder.BaseHolder;

public interface IChattingRow {
    View buildChatView(LayoutInflater inflater, View convertView);

    void buildChattingBaseData(Context context, BaseHolder baseHolder, ECMessage detail, int position);

    int getChatViewType();
}
