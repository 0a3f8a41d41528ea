// Stand-in for the Yuntongxun ECSDK's ECDevice: initialisation, the logged-in user, and a small in-process
// IM service: every sent or incoming message is kept per conversation (its "to") and handed to the
// registered receive listeners.
package com.yuntongxun.ecsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ECDevice {
    public enum NotifyMode { NOT_NOTIFY, IS_NOTIFY }

    public enum ECConnectState { CONNECTING, CONNECT_SUCCESS, CONNECT_FAILED }

    public interface InitListener {
        void onInitialized();

        void onError(Exception exception);
    }

    public interface OnLogoutListener {
        void onLogout();
    }

    public interface OnChatReceiveListener {
        void OnReceivedMessage(ECMessage msg);
    }

    private static boolean initialized;
    private static String userId;
    private static final ECChatManager CHAT = new ECChatManager();
    private static final List<OnChatReceiveListener> RECEIVERS = new ArrayList<>();
    private static final Map<String, List<ECMessage>> STORE = new LinkedHashMap<>();

    private ECDevice() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initial(Context context, InitListener listener) {
        initialized = true;
        if (listener != null) {
            listener.onInitialized();
        }
    }

    public static void unInitial() {
        initialized = false;
        userId = null;
    }

    /** Signs the user in (called by the kit's login). */
    public static void login(String user) {
        userId = user;
    }

    public static void logout(NotifyMode mode, OnLogoutListener listener) {
        userId = null;
        if (listener != null) {
            listener.onLogout();
        }
    }

    public static String getUserId() {
        return userId;
    }

    public static ECChatManager getECChatManager() {
        return initialized ? CHAT : null;
    }

    public static synchronized void addOnChatReceiveListener(OnChatReceiveListener l) {
        if (l != null && !RECEIVERS.contains(l)) {
            RECEIVERS.add(l);
        }
    }

    public static synchronized void removeOnChatReceiveListener(OnChatReceiveListener l) {
        RECEIVERS.remove(l);
    }

    /** Keeps a message in its conversation and hands it to every receive listener. */
    public static void deliver(ECMessage msg) {
        List<OnChatReceiveListener> now;
        synchronized (ECDevice.class) {
            List<ECMessage> list = STORE.get(msg.getTo());
            if (list == null) {
                list = new ArrayList<>();
                STORE.put(msg.getTo(), list);
            }
            list.add(msg);
            now = new ArrayList<>(RECEIVERS);
        }
        for (OnChatReceiveListener l : now) {
            l.OnReceivedMessage(msg);
        }
    }

    /** The messages kept for a conversation, oldest first. */
    public static synchronized List<ECMessage> history(String sessionId) {
        List<ECMessage> list = STORE.get(sessionId);
        return list == null ? new ArrayList<ECMessage>() : new ArrayList<>(list);
    }

    /** Removes one kept message; true if it was there. */
    public static synchronized boolean remove(String msgId) {
        for (List<ECMessage> list : STORE.values()) {
            for (ECMessage m : list) {
                if (msgId != null && msgId.equals(m.getMsgId())) {
                    return list.remove(m);
                }
            }
        }
        return false;
    }

    /** Removes a conversation's kept messages. */
    public static synchronized void clear(String sessionId) {
        STORE.remove(sessionId);
    }
}
