/*
 * Stores measurement events in one shared in-memory list, oldest first, behind a single instance.
 * Every record method funnels into record, which drops the oldest event once the list holds the
 * maximum. getEvents hands out a read-only snapshot, and both methods lock on the instance.
 */
package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the device measurements the sessions saw: kind 1 a live measurement, kind 2 one from the
 * device's memory (with its time), for a device type and address.
 */
public class Analytics {

    public static final int KIND_ONLINE = 1;
    public static final int KIND_OFFLINE = 2;
    /**
     * This caps the kept events, so the 501st record drops the first one.
     */
    private static final int MAX_EVENTS = 500;

    public static final class Event {
        public final int kind;
        public final String time;
        public final String deviceType;
        public final String address;
        /**
         * Set to the wall-clock time when record builds the event, separate from the time string
         * that is passed in.
         */
        public final long at;

        Event(int kind, String time, String deviceType, String address) {
            this.kind = kind;
            this.time = time;
            this.deviceType = deviceType;
            this.address = address;
            this.at = System.currentTimeMillis();
        }
    }

    private static final Analytics INSTANCE = new Analytics();
    private final List<Event> events = new ArrayList<>();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public synchronized void record(int kind, String time, String deviceType, String address) {
        if (events.size() >= MAX_EVENTS) {
            events.remove(0);
        }
        events.add(new Event(kind, time, deviceType, address));
    }

    /**
     * This method and the four below all forward to record unchanged.
     */
    public void recordEvent(int kind, String time, String deviceType, String address) {
        record(kind, time, deviceType, address);
    }

    public void recordMeasurement(int kind, String time, String deviceType, String address) {
        record(kind, time, deviceType, address);
    }

    public void logEvent(int kind, String time, String deviceType, String address) {
        record(kind, time, deviceType, address);
    }

    public void track(int kind, String time, String deviceType, String address) {
        record(kind, time, deviceType, address);
    }

    public void trackData(int kind, String time, String deviceType, String address) {
        record(kind, time, deviceType, address);
    }

    public synchronized List<Event> getEvents() {
        // The list is copied under the lock, so later records don't change a list that was already
        // returned.
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
