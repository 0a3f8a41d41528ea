package app.util;

import ct.c_2;

/**
 * 事件总线工具类
 */
public class EventBusUtils {

    /**
     * 发送事件
     * @param event 事件类
     */
    public static void post(Object event) {
        c_2.c().m(event);
    }

    /**
     * 发送粘性事件
     * @param event 事件类
     */
    public static void postSticky(Object event) {
        c_2.c().p(event);
    }

    /**
     * 注册事件，未注册时才注册
     * @param register 需要注册的类
     */
    public static void registerIfNotRegistered(Object register) {
        // Checks with k first, so a second call for the same object never reaches r.
        if (!c_2.c().k(register)) {
            c_2.c().r(register);
        }
    }

    /**
     * 移除粘性事件
     * @param eventType 事件类型
     */
    public static <T> void removeSticky(Class<T> eventType) {
        // s is called only when f returned a non-null value.
        Object t = c_2.c().f(eventType);
        if(t != null) {
            c_2.c().s(t);
        }
    }

    /**
     * 反注册事件
     * @param register 需要反注册的类
     */
    public static void unregister(Object register) {
        c_2.c().u(register);
    }

}
