package protocol;

/**
 * Receives the data units that a transport takes out of the device's frames. A data unit is
 * [lead byte, command, payload...]: the parser passes the command, the lead byte as second
 * argument and the payload. Sessions name their handler in their own words; each default passes
 * the unit on to the next name, so a session overrides whichever one it uses.
 */
public interface DataListener {

    default void onPacket(int command, int subcommand, byte[] data) {
        onDataReceived(command, subcommand, data);
    }

    default void onDataReceived(int command, int subcommand, byte[] data) {
        onPacketReceived(command, subcommand, data);
    }

    default void onPacketReceived(int command, int subcommand, byte[] data) {
        haveNewData(command, subcommand, data);
    }

    default void haveNewData(int command, int subcommand, byte[] data) {
        onNewData(command, subcommand, data);
    }

    default void onNewData(int command, int subcommand, byte[] data) {
        onRawData(command, subcommand, data);
    }

    default void onRawData(int command, int subcommand, byte[] data) {
    }

    /** Value of a standard GATT characteristic (glucose, blood pressure, weight ...), by uuid. */
    default void onCharacteristicChanged(String uuid, byte[] value) {
        onOtherDataReceived(uuid, value);
    }

    /** Link status of a port (connected, services ready ...). */
    default void onStatusChanged(int port, int status, byte[] data) {
    }

    default void onStatus(String address, byte[] status) {
    }

    /** Value of a characteristic outside the framed stream, keyed by its uuid. */
    default void onOtherDataReceived(String uuid, byte[] data) {
        handleStringData(uuid, data);
    }

    default void handleStringData(String uuid, byte[] data) {
        onRawData(uuid, data);
    }

    default void onRawData(String uuid, byte[] data) {
        onEvent(uuid, data);
    }

    default void onEvent(String uuid, byte[] data) {
    }

    /** A frame reached the device. */
    default void onSent(String address, byte[] data) {
        onSendData(address, data);
    }

    default void onSendData(String address, byte[] data) {
    }
}
