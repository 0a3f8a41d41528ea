package app.bloodpressure;

/** Where a device session reports what the device told it: an action name and its JSON message. */
public interface DataReporter {

    void onNotify(String mac, String deviceType, String action, String message);

    default void report(String mac, String deviceType, String action, String message) {
        onNotify(mac, deviceType, action, message);
    }
}
