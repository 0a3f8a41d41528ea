package app.util;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线工具类
 */
public class EventBusUtils {

    /**
     * 发送事件
     * @param event 事件类
     */
    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 发送粘性事件
     * @param event 事件类
     */
    public static void postSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    /**
     * 注册事件，未注册时才注册
     * @param register 需要注册的类
     */
    public static void registerIfNotRegistered(Object register) {
        // Checks with k first, so a second call for the same object never reaches r.
        if (!EventBus.getDefault().isRegistered(register)) {
            EventBus.getDefault().register(register);
        }
    }

    /**
     * 移除粘性事件
     * @param eventType 事件类型
     */
    public static <T> void removeSticky(Class<T> eventType) {
        // s is called only when f returned a non-null value.
        Object t = EventBus.getDefault().getStickyEvent(eventType);
        if(t != null) {
            EventBus.getDefault().removeStickyEvent(t);
        }
    }

    /**
     * 反注册事件
     * @param register 需要反注册的类
     */
    public static void unregister(Object register) {
        EventBus.getDefault().unregister(register);
    }

}
