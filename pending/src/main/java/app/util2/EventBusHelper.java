package app.util2;

import ct.c_2;

/**
 * 事件总线
 */

public class EventBusHelper {

    /**
     * 注册监听（未注册时）
     * @param subscriber 事件订阅者
     */
    public static void registerIfNeeded(Object subscriber) {
        // The registration call runs only when the check on subscriber returns false.
        if (!c_2.c().k(subscriber)) {
            c_2.c().r(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        c_2.c().u(subscriber);
    }

    public static void post(Object event) {
        c_2.c().m(event);
    }

    public static void postSticky(Object event) {
        c_2.c().p(event);
    }
}
