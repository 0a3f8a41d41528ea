/*
 * Wraps the default EventBus instance in static calls, so every caller registers, posts and
 * unregisters against the one shared bus.
 */
package app.util2;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线
 */

public class EventBusHelper {

    /**
     * 注册监听（未注册时）
     * @param subscriber 事件订阅者
     */
    public static void registerIfNeeded(Object subscriber) {
        // The check avoids the exception EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
