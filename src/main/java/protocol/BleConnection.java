package protocol;

import transport.Transport;

/**
 * The Bluetooth link that a device session writes its frames to. Sessions register their
 * Transport under the device address; the link hands the device's notifications and write
 * confirmations back to it.
 */
public interface BleConnection {

    void sendData(String address, byte[] data);

    void disconnect(String address);

    void disconnect();

    void addPrimarySession(String address, Transport transport);

    void addSecondarySession(String address, Transport transport);

    void releaseSession(Transport transport);

    /** The link was reset under the device at address (the sessions start over). */
    default void onReset(String address, String reason, byte[] data) {
    }

    /** Devices this link finds without a radio scan, address (no colons) → type (BP3L, ...); a radio link reports its scan to listeners instead. */
    default java.util.Map<String, String> devicesInRange() {
        return java.util.Collections.emptyMap();
    }

    /** Writes one frame to the device at address. */
    default void write(String address, byte[] data) {
        sendData(address, data);
    }

    /** Registers the transport that receives the device's frames; keys drop the colons as the link does. */
    default void register(String address, Transport transport) {
        addPrimarySession(address == null ? null : address.replace(":", ""), transport);
    }
}
