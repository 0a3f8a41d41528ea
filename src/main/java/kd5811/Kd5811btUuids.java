package kd5811;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import manager.BaseManager;
import manager.EventListener;

/** The KD-5811BT monitor's service and the listeners of its devices, by address. */
public class Kd5811btUuids extends BaseManager {

    public static final String[] uuids = new String[]{"636f6d2e-6a69-7561-6e2e-4b4435383131"};

    private static final Kd5811btUuids INSTANCE = new Kd5811btUuids();
    private final Map<String, EventListener> callbacks = new ConcurrentHashMap<>();

    public static Kd5811btUuids getInstance() {
        return INSTANCE;
    }

    public void registerCallback(String address, EventListener listener) {
        callbacks.put(address, listener);
    }

    public void removeCallback(String address) {
        callbacks.remove(address);
    }

    /** Passes what the meter at address reported to its listener. */
    public void dispatch(String address, String action, String content) {
        EventListener l = callbacks.get(address);
        if (l != null) {
            l.onEvent(address, action, content);
        }
    }
}
