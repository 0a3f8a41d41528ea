package callback;

/** The device did not answer commandId in time. */
public interface CommandTimeoutListener {
    void onCommandTimeout(int commandId);
}
