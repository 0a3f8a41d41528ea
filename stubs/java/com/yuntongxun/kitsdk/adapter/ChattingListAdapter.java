// Stand-in for the Yuntongxun kit SDK's ChattingListAdapter: the conversation list. Each message is shown
// by the row its kind names (ChattingRowType key "C<kind><R|T>": image 200, text 2000, glucose card 2001,
// article card 2002, post card 2003). Like the kit, it loads the app's customised rows and click listener
// (com.yuntongxun.kitsdk.ui.chatting.model.*) by name; a kind without a row is shown as text.
package com.yuntongxun.kitsdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;
import com.yuntongxun.kitsdk.ui.chatting.holder.BaseHolder;
import com.yuntongxun.kitsdk.ui.chatting.model.ChattingRowType;
import com.yuntongxun.kitsdk.ui.chatting.model.IChattingRow;
import com.yuntongxun.kitsdk.ui.chatting.model.TextRow;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ChattingListAdapter extends BaseAdapter {
    private static final String ROWS = "com.yuntongxun.kitsdk.ui.chatting.model.";
    public int mVoicePosition = -1;
    private final ECChattingActivity activity;
    private final Object onClickListener;
    private final List<ECMessage> messages = new ArrayList<>();
    private final Map<ChattingRowType, IChattingRow> rows = new EnumMap<>(ChattingRowType.class);

    public ChattingListAdapter(ECChattingActivity activity, String sessionId) {
        this.activity = activity;
        Object listener = null;
        try {
            listener = Class.forName(ROWS + "ChattingListClickListener")
                    .getConstructor(ECChattingActivity.class, String.class, ChattingListAdapter.class)
                    .newInstance(activity, sessionId, this);
        } catch (ReflectiveOperationException e) {
            // the app's listener is not there: rows are shown without actions
        }
        this.onClickListener = listener;
        row(ChattingRowType.IMAGE_ROW_RECEIVED, "ImageRxRow");
        row(ChattingRowType.IMAGE_ROW_TRANSMIT, "ImageTxRow");
        row(ChattingRowType.DESCRIPTION_ROW_RECEIVE_GLUCOSE, "DescriptionGlucoseRxRow");
        row(ChattingRowType.DESCRIPTION_ROW_TRANSMIT_GLUCOSE, "DescriptionGlucoseTxRow");
        row(ChattingRowType.DESCRIPTION_ROW_RECEIVE_ARTICLE, "DescriptionArticleRxRow");
        row(ChattingRowType.DESCRIPTION_ROW_TRANSMIT_ARTICLE, "DescriptionArticleTxRow");
        row(ChattingRowType.DESCRIPTION_ROW_RECEIVE_SOCIAL, "DescriptionSocialRxRow");
        rows.put(ChattingRowType.DESCRIPTION_ROW_RECEIVED, new TextRow(ChattingRowType.DESCRIPTION_ROW_RECEIVED.ordinal()));
        rows.put(ChattingRowType.DESCRIPTION_ROW_TRANSMIT, new TextRow(ChattingRowType.DESCRIPTION_ROW_TRANSMIT.ordinal()));
    }

    private void row(ChattingRowType type, String name) {
        if (onClickListener == null) {
            return;
        }
        try {
            rows.put(type, (IChattingRow) Class.forName(ROWS + name).getConstructor(int.class).newInstance(type.ordinal()));
        } catch (ReflectiveOperationException e) {
            // no such row in the app: shown as text
        }
    }

    /** The app's ChattingListClickListener (typed by the caller). */
    @SuppressWarnings("unchecked")
    public <T> T getOnClickListener() { return (T) onClickListener; }

    public void setVoicePosition(int position) { mVoicePosition = position; }

    public void setMessages(List<ECMessage> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    public void addMessage(ECMessage msg) {
        messages.add(msg);
        notifyDataSetChanged();
    }

    public void removeMsg(ECMessage msg) {
        messages.remove(msg);
        notifyDataSetChanged();
    }

    /** The row type of a message. */
    public static ChattingRowType rowType(ECMessage msg) {
        String kind = "2000";
        String data = msg.getUserData();
        if (msg.getType() == ECMessage.Type.IMAGE) {
            kind = "200";
        } else if (data != null && data.contains("\"level\"") && data.contains("\"data\"")) {
            kind = "2001";
        } else if (data != null && data.contains("\"CH_title\"")) {
            kind = "2002";
        } else if (data != null && data.contains("\"social\"")) {
            kind = "2003";
        }
        String dir = msg.getDirection() == ECMessage.Direction.SEND ? "T" : "R";
        ChattingRowType type = ChattingRowType.fromValue("C" + kind + dir);
        return type != null ? type : ChattingRowType.fromValue("C2000" + dir);
    }

    private IChattingRow rowOf(ECMessage msg) {
        IChattingRow row = rows.get(rowType(msg));
        if (row == null) {
            row = rows.get(msg.getDirection() == ECMessage.Direction.SEND
                    ? ChattingRowType.DESCRIPTION_ROW_TRANSMIT : ChattingRowType.DESCRIPTION_ROW_RECEIVED);
        }
        return row;
    }

    @Override
    public int getCount() { return messages.size(); }

    @Override
    public ECMessage getItem(int position) { return messages.get(position); }

    @Override
    public long getItemId(int position) { return position; }

    @Override
    public int getViewTypeCount() { return ChattingRowType.values().length; }

    @Override
    public int getItemViewType(int position) { return rowOf(messages.get(position)).getChatViewType(); }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ECMessage msg = messages.get(position);
        IChattingRow row = rowOf(msg);
        View view = row.buildChatView(LayoutInflater.from(activity), convertView);
        row.buildChattingBaseData(activity, (BaseHolder) view.getTag(), msg, position);
        return view;
    }
}
