package protocol;

/** A command the device sent, taken out of its frame: its id and its payload. */
public interface CommandParseCallback {
    void onCommandParsed(int commandId, byte[] data);
}
