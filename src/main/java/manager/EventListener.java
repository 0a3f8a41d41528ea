package manager;

/** What one device (by address) reported: an action and its JSON. */
public interface EventListener {

    void onEvent(String address, String action, String content);

    default void onData(String address, String action, String content) {
        onEvent(address, action, content);
    }
}
