// Stand-in for the RongCloud IMKit's ConversationFragment: the conversation screen. It lists the
// conversation's messages (history from the IM client) through the MessageListAdapter and its message
// providers, follows new and changed messages, sends typed text, binds the input bar's plugin board to
// the conversation (handing the plugins their activity results and permission answers), and marks the
// conversation read while it is shown.
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment implements IViewProviderListener<UiMessage> {
    protected RongExtension mRongExtension;
    protected RecyclerView mList;
    protected MessageListAdapter mAdapter;
    protected Conversation.ConversationType mConversationType = Conversation.ConversationType.GROUP;
    protected String mTargetId;
    private final RongIMClient.MessageStoreListener storeListener = (type, targetId) -> {
        if (type == mConversationType && TextUtils.equals(targetId, mTargetId)) {
            if (isResumed() && RongIMClient.getInstance().getUnreadCount(type, targetId) > 0) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(type, targetId, null);
                return;
            }
            refresh();
        }
    };

    protected MessageListAdapter onResolveAdapter() {
        return new MessageListAdapter(this);
    }

    private void readTarget() {
        Bundle args = getArguments();
        Bundle extras = getActivity() != null && getActivity().getIntent() != null ? getActivity().getIntent().getExtras() : null;
        for (Bundle b : new Bundle[]{args, extras}) {
            if (b == null) {
                continue;
            }
            if (mTargetId == null) {
                mTargetId = b.getString(RouteUtils.TARGET_ID);
            }
            String type = b.getString(RouteUtils.CONVERSATION_TYPE);
            if (type != null) {
                mConversationType = Conversation.ConversationType.valueOf(type.toUpperCase());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        readTarget();
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mList = new RecyclerView(inflater.getContext());
        mList.setId(R.id.rc_message_list);
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        root.addView(mList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mRongExtension = new RongExtension(inflater.getContext());
        root.addView(mRongExtension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mRongExtension.getSendButton().setOnClickListener(v -> sendTypedText());
        mRongExtension.bindToConversation(this, mConversationType, mTargetId);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = onResolveAdapter();
        mList.setAdapter(mAdapter);
        RongIMClient.getInstance().addMessageStoreListener(storeListener);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTargetId != null) {
            RongIM.getInstance().clearMessagesUnreadStatus(mConversationType, mTargetId, null);
        }
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeMessageStoreListener(storeListener);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mRongExtension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (!mRongExtension.onRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void sendTypedText() {
        String text = mRongExtension.getInputPanel().getEditText().getText().toString();
        if (TextUtils.isEmpty(text.trim()) || mTargetId == null) {
            return;
        }
        mRongExtension.getInputPanel().getEditText().setText("");
        IMCenter.getInstance().sendMessage(Message.obtain(mTargetId, mConversationType, TextMessage.obtain(text)), text, null, null);
    }

    /** Reloads the list from the conversation's history and scrolls to the newest message. */
    public void refresh() {
        if (mAdapter == null || mTargetId == null) {
            return;
        }
        List<UiMessage> list = new ArrayList<>();
        for (Message m : RongIMClient.getInstance().getHistoryMessages(mConversationType, mTargetId)) {
            list.add(new UiMessage(m));
        }
        mAdapter.setDataCollection(list);
        if (!list.isEmpty()) {
            mList.scrollToPosition(list.size() - 1);
        }
    }

    public Conversation.ConversationType getConversationType() { return mConversationType; }

    public String getTargetId() { return mTargetId; }

    /**
     * Message clicks are dropped in this stub, unlike IMKit's fragment, which passes them on to
     * its message handling.
     */
    @Override
    public void onViewClick(int clickType, UiMessage data) {
    }

    /**
     * Always false here, so a long press opens no action menu, unlike IMKit's fragment, which
     * offers the long-click actions.
     */
    @Override
    public boolean onViewLongClick(int clickType, UiMessage data) {
        return false;
    }
}
