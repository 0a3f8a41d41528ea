package bg5a;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import manager.BaseManager;
import manager.EventListener;

/** The BG5A meter's service and the listeners of its devices, by address. */
public class Bg5aUuids extends BaseManager {

    public static final String[] uuids = new String[]{"636f6d2e-6a69-7561-6e2e-424735410000"};

    private static final Bg5aUuids INSTANCE = new Bg5aUuids();
    private final Map<String, EventListener> callbacks = new ConcurrentHashMap<>();

    public static Bg5aUuids getInstance() {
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
