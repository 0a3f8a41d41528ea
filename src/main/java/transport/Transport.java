package transport;

import protocol.DataListener;

/** Frames a session's commands for the link and takes the device's frames apart again. */
public interface Transport {

    void sendData(String address, byte[] data);

    /** Raw bytes as they came from the device's notify characteristic. */
    void parseBytes(byte[] buffer);

    /** The link finished writing the current frame. */
    void onPackageFinished();

    void onDataSent(byte[] data);

    void onDataReceived(byte[] value);

    void onError(String address, byte[] data);

    void setConfig(DataListener listener);

    default void onWriteComplete() {
        onPackageFinished();
    }

    /** Value of a standard characteristic (read or notified). */
    default void onCharacteristicValue(String uuid, byte[] value) {
        if (value != null) {
            parseBytes(value);
        }
    }
}
