package app.event;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * App-wide event center: screens register here to receive the app's events. Subscribers are held
 * weakly, so a screen that is gone drops out without unregistering.
 */
public class EventCenter {

    private static final EventCenter INSTANCE = new EventCenter();

    private final List<WeakReference<Object>> subscribers = new ArrayList<>();

    private EventCenter() {
    }

    public static EventCenter getInstance() {
        return INSTANCE;
    }

    /** Registering the same subscriber twice keeps one entry. */
    public synchronized void register(Object subscriber) {
        for (Iterator<WeakReference<Object>> it = subscribers.iterator(); it.hasNext(); ) {
            Object o = it.next().get();
            if (o == null) {
                it.remove();
            } else if (o == subscriber) {
                return;
            }
        }
        subscribers.add(new WeakReference<>(subscriber));
    }
}
