// Stand-in for the RongCloud IMKit's UnReadMessageManager: tells observers the unread count of the
// conversation types they watch whenever messages arrive or are read.
package io.rong.imkit.manager;

import java.util.LinkedHashMap;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }

    private static final UnReadMessageManager INSTANCE = new UnReadMessageManager();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();

    private UnReadMessageManager() {
        RongIMClient.getInstance().addMessageStoreListener((type, targetId) -> notifyObservers());
    }

    public static UnReadMessageManager getInstance() { return INSTANCE; }

    public void addObserver(Conversation.ConversationType[] types, IUnReadMessageObserver observer) {
        observers.put(observer, types);
        RongIMClient.getInstance().getUnreadCount(types, new RongIMClient.ResultCallback<Integer>() {
            public void onSuccess(Integer count) { observer.onCountChanged(count); }

            public void onError(RongIMClient.ErrorCode e) { }
        });
    }

    public void removeObserver(IUnReadMessageObserver observer) { observers.remove(observer); }

    private void notifyObservers() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : new LinkedHashMap<>(observers).entrySet()) {
            RongIMClient.getInstance().getUnreadCount(e.getValue(), new RongIMClient.ResultCallback<Integer>() {
                public void onSuccess(Integer count) { e.getKey().onCountChanged(count); }

                public void onError(RongIMClient.ErrorCode err) { }
            });
        }
    }
}
