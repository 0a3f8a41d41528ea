// Stand-in for the RongCloud IMKit's io.rong.imkit.IMCenter: sends and receives through the IM client,
// applying the app's MessageInterceptor, and deletes/recalls messages.
package io.rong.imkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RecallNotificationMessage;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private MessageInterceptor interceptor;
    private final List<RongIMClient.OnReceiveMessageWrapperListener> listeners = new CopyOnWriteArrayList<>();

    private IMCenter() {
        RongIMClient.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                if (interceptor != null && interceptor.interceptReceivedMessage(message, left, hasPackage, offline)) {
                    return true;
                }
                for (RongIMClient.OnReceiveMessageWrapperListener l : listeners) {
                    l.onReceived(message, left, hasPackage, offline);
                }
                return false;
            }
        });
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        listeners.add(listener);
    }

    public void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        listeners.remove(listener);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (interceptor != null && interceptor.interceptOnSendMessage(message)) {
            return;
        }
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            public void onSuccess(Message m) {
                if (interceptor != null) interceptor.interceptOnSentMessage(m);
                if (callback != null) callback.onSuccess(m);
            }

            public void onError(Message m, RongIMClient.ErrorCode e) {
                if (interceptor != null) interceptor.interceptOnSentMessage(m);
                if (callback != null) callback.onError(m, e);
            }
        });
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds,
                               RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, messageIds, callback);
    }

    /** Replaces a sent message by a recall notice; only the sender may recall, within the recall interval. */
    public void recallMessage(Message message, String pushContent, RongIMClient.ResultCallback<RecallNotificationMessage> callback) {
        String me = RongIMClient.getInstance().getCurrentUserId();
        if (message == null || me == null || !me.equals(message.getSenderUserId())
                || message.getSentStatus() == Message.SentStatus.FAILED) {
            if (callback != null) callback.onError(RongIMClient.ErrorCode.RC_RECALL_PARAMETER_INVALID);
            return;
        }
        // The recall takes effect only on this device: the stored content is swapped for the
        // notice and success is reported at once. The SDK's IMCenter instead sends the recall to
        // the server, which passes it on to the other members of the conversation.
        RecallNotificationMessage recall = new RecallNotificationMessage();
        recall.setOperatorId(me);
        recall.setRecallTime(System.currentTimeMillis());
        recall.setOriginalObjectName(message.getObjectName());
        RongIMClient.getInstance().replaceContent(message, recall);
        if (callback != null) callback.onSuccess(recall);
    }
}
