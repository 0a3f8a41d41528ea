// Stand-in for the RongCloud IM SDK's io.rong.imlib.RongIMClient: the app's IM client. It connects to the
// in-process ImServer with a token, keeps the messages of each conversation (history), unread counts and
// notification settings, sends messages (stored here, carried by the server to the other members) and
// hands received messages to the registered listeners.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {
    public enum ErrorCode {
        UNKNOWN(-1), RC_NET_UNAVAILABLE(30002), NOT_CONNECTED(33001), RC_MSG_SEND_FAIL(30010),
        PARAMETER_ERROR(33003), RC_RECALL_PARAMETER_INVALID(25101);

        private final int code;

        ErrorCode(int code) { this.code = code; }

        public int getValue() { return code; }

        public String getMessage() { return name(); }
    }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT, RC_CONN_TOKEN_EXPIRE, RC_NET_UNAVAILABLE, UNKNOWN }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus code);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT,
            TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT, SUSPEND, TIMEOUT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** left: messages still to come in this batch; hasPackage: more batches; offline: sent while offline. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** Kit-level observer of every change of a conversation's messages (sent, received, deleted). */
    public interface MessageStoreListener {
        void onChanged(Conversation.ConversationType type, String targetId);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener statusListener;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<Message>> history = new LinkedHashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<MessageStoreListener> storeListeners = new CopyOnWriteArrayList<>();
    private final Map<String, Message> byUid = new HashMap<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private int messageIdSeq;
    private ImServer.Endpoint endpoint;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> cls : types) {
            ImServer.get().registerType(cls);
        }
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        ImServer.get().registerType(type);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(String token, ConnectCallback callback) {
        String userId = ImServer.get().userForToken(token);
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        if (endpoint != null) {
            ImServer.get().offline(endpoint);
        }
        currentUserId = userId;
        final String me = userId;
        endpoint = new ImServer.Endpoint() {
            public String userId() { return me; }

            public void deliver(ImServer.Envelope envelope) { onDelivered(envelope); }
        };
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        if (callback != null) {
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        }
        ImServer.get().online(endpoint);
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            callback.onSuccess(userId);
        }
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus s) {
        status = s;
        if (statusListener != null) {
            statusListener.onChanged(s);
        }
    }

    /** Another client signed in with the same user: this one is put offline. */
    public void kickedOffline() {
        if (endpoint != null) {
            ImServer.get().offline(endpoint);
            endpoint = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
    }

    public void disconnect() {
        if (endpoint != null) {
            ImServer.get().offline(endpoint);
            endpoint = null;
        }
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public void logout() {
        disconnect();
        currentUserId = null;
        history.clear();
        conversations.clear();
        byUid.clear();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Difference between local and server clock: the server runs in this process. */
    public long getDeltaTime() {
        return 0L;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    private synchronized Conversation conversation(Conversation.ConversationType type, String targetId) {
        String k = key(type, targetId);
        Conversation c = conversations.get(k);
        if (c == null) {
            c = new Conversation(type, targetId);
            conversations.put(k, c);
            history.put(k, new ArrayList<>());
        }
        return c;
    }

    private synchronized void store(Message m) {
        Conversation c = conversation(m.getConversationType(), m.getTargetId());
        m.setMessageId(++messageIdSeq);
        history.get(key(m.getConversationType(), m.getTargetId())).add(m);
        c.setLatestMessage(m);
        if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
        }
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        if (message.getContent() != null) {
            message.setObjectName(ImServer.objectNameOf(message.getContent()));
        }
        store(message);
        if (callback != null) {
            callback.onAttached(message);
        }
        notifyStore(message.getConversationType(), message.getTargetId());
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            message.setSentStatus(Message.SentStatus.FAILED);
            notifyStore(message.getConversationType(), message.getTargetId());
            if (callback != null) {
                callback.onError(message, ErrorCode.NOT_CONNECTED);
            }
            return;
        }
        try {
            ImServer.Envelope env = ImServer.get().send(currentUserId, message.getConversationType(), message.getTargetId(), message.getContent());
            message.setUId(env.uid);
            message.setSentTime(env.sentTime);
            synchronized (this) {
                byUid.put(env.uid, message);
            }
        } catch (RuntimeException e) {
            message.setSentStatus(Message.SentStatus.FAILED);
            notifyStore(message.getConversationType(), message.getTargetId());
            if (callback != null) {
                callback.onError(message, ErrorCode.RC_MSG_SEND_FAIL);
            }
            return;
        }
        message.setSentStatus(Message.SentStatus.SENT);
        notifyStore(message.getConversationType(), message.getTargetId());
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    private void onDelivered(ImServer.Envelope env) {
        MessageContent content = ImServer.get().decode(env);
        Message m = new Message();
        m.setConversationType(env.type);
        // For the receiver, a private conversation is named after the other side.
        m.setTargetId(env.type == Conversation.ConversationType.PRIVATE ? env.senderUserId : env.targetId);
        m.setSenderUserId(env.senderUserId);
        m.setMessageDirection(env.senderUserId.equals(currentUserId) ? Message.MessageDirection.SEND
                : Message.MessageDirection.RECEIVE);
        m.setSentStatus(Message.SentStatus.SENT);
        m.setSentTime(env.sentTime);
        m.setReceivedTime(System.currentTimeMillis());
        m.setObjectName(env.objectName);
        m.setUId(env.uid);
        m.setContent(content);
        Runnable r = () -> {
            store(m);
            for (OnReceiveMessageWrapperListener l : receiveListeners) {
                l.onReceived(m, 0, false, false);
            }
            notifyStore(m.getConversationType(), m.getTargetId());
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }

    private void notifyStore(Conversation.ConversationType type, String targetId) {
        for (MessageStoreListener l : storeListeners) {
            l.onChanged(type, targetId);
        }
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    public void addMessageStoreListener(MessageStoreListener listener) {
        storeListeners.add(listener);
    }

    public void removeMessageStoreListener(MessageStoreListener listener) {
        storeListeners.remove(listener);
    }

    /** The messages of a conversation, oldest first. */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = history.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized List<Conversation> getConversationList() {
        return new ArrayList<>(conversations.values());
    }

    public synchronized int getUnreadCount(Conversation.ConversationType type, String targetId) {
        Conversation c = conversations.get(key(type, targetId));
        return c == null ? 0 : c.getUnreadMessageCount();
    }

    public void getUnreadCount(Conversation.ConversationType[] types, ResultCallback<Integer> callback) {
        int total = 0;
        synchronized (this) {
            for (Conversation c : conversations.values()) {
                for (Conversation.ConversationType t : types) {
                    if (c.getConversationType() == t) {
                        total += c.getUnreadMessageCount();
                    }
                }
            }
        }
        callback.onSuccess(total);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        callback.onSuccess(getUnreadCount(Conversation.ConversationType.values()));
    }

    synchronized int getUnreadCount(Conversation.ConversationType... types) {
        int total = 0;
        for (Conversation c : conversations.values()) {
            for (Conversation.ConversationType t : types) {
                if (c.getConversationType() == t) {
                    total += c.getUnreadMessageCount();
                }
            }
        }
        return total;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            Conversation c = conversations.get(key(type, targetId));
            if (c != null) {
                c.setUnreadMessageCount(0);
                for (Message m : history.get(key(type, targetId))) {
                    m.getReceivedStatus().setRead();
                }
            }
        }
        notifyStore(type, targetId);
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            List<Message> list = history.get(key(type, targetId));
            if (list != null) {
                list.clear();
            }
            Conversation c = conversations.get(key(type, targetId));
            if (c != null) {
                c.setUnreadMessageCount(0);
                c.setLatestMessage(null);
            }
        }
        notifyStore(type, targetId);
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, int[] messageIds, ResultCallback<Boolean> callback) {
        boolean removed = false;
        synchronized (this) {
            List<Message> list = history.get(key(type, targetId));
            if (list != null) {
                for (int id : messageIds) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).getMessageId() == id) {
                            list.remove(i);
                            removed = true;
                        }
                    }
                }
                conversations.get(key(type, targetId)).setLatestMessage(list.isEmpty() ? null : list.get(list.size() - 1));
            }
        }
        notifyStore(type, targetId);
        if (callback != null) {
            if (removed) {
                callback.onSuccess(true);
            } else {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
        }
    }

    /** Replaces the content of a sent message (e.g. by a recall notice). */
    public void replaceContent(Message message, MessageContent content) {
        message.setContent(content);
        message.setObjectName(ImServer.objectNameOf(content));
        notifyStore(message.getConversationType(), message.getTargetId());
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus s,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        conversation(type, targetId).setNotificationStatus(s);
        if (callback != null) {
            callback.onSuccess(s);
        }
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        callback.onSuccess(conversation(type, targetId).getNotificationStatus());
    }
}
