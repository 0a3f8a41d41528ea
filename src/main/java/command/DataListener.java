package command;

/**
 * Where a device's command handler reports what the device told it: the device address, an
 * action name and its JSON. The handlers call it by several names; all come to onData.
 */
public interface DataListener {

    void onData(String address, String action, String data);

    default void report(String address, String action, String data) {
        onData(address, action, data);
    }

    default void sendReport(String address, String action, String data) {
        onData(address, action, data);
    }

    default void onAction(String address, String action, String data) {
        onData(address, action, data);
    }
}
