// Stand-in for the RongCloud IMKit's MessageListAdapter: lists the UiMessages of a conversation, each
// drawn by the first registered message provider that takes its content.
package io.rong.imkit.conversation;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;

public class MessageListAdapter extends RecyclerView.Adapter<ViewHolder> {
    /** View type of a message that no provider takes: shown as a plain notice. */
    private static final int TYPE_UNKNOWN = -1;

    protected final IViewProviderListener<UiMessage> mListener;
    protected List<UiMessage> mDataList = new ArrayList<>();

    public MessageListAdapter(IViewProviderListener<UiMessage> listener) {
        this.mListener = listener;
    }

    public void setDataCollection(List<UiMessage> data) {
        mDataList = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<UiMessage> getData() {
        return mDataList;
    }

    public UiMessage getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    private static List<BaseMessageItemProvider<?>> providers() {
        return RongConfigCenter.conversationConfig().getMessageListProvider();
    }

    @Override
    public int getItemViewType(int position) {
        UiMessage item = mDataList.get(position);
        List<BaseMessageItemProvider<?>> list = providers();
        // Later registrations win, so an app provider added for a type is used over a built-in one.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).isItemViewType(item)) {
                return i;
            }
        }
        return TYPE_UNKNOWN;
    }

    public BaseMessageItemProvider<?> getProvider(int viewType) {
        return viewType == TYPE_UNKNOWN ? null : providers().get(viewType);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseMessageItemProvider<?> provider = getProvider(viewType);
        if (provider == null) {
            TextView text = new TextView(parent.getContext());
            text.setText("[暂不支持此消息]");
            return new ViewHolder(parent.getContext(), text);
        }
        return provider.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseMessageItemProvider<?> provider = getProvider(getItemViewType(position));
        if (provider != null) {
            provider.bindViewHolder(holder, mDataList.get(position), position, mDataList, mListener);
        }
    }
}
