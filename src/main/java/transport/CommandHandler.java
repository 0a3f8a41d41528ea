package transport;

import protocol.BleConnection;
import protocol.DataListener;

/**
 * Transport of the devices that speak standard GATT profiles (glucose, blood pressure, weight,
 * thermometer, oximeter): frames go out unchanged and each characteristic value comes back to
 * the listener with its uuid. It registers as the device's secondary session on the link.
 */
public class CommandHandler implements Transport {

    private final BleConnection connection;
    private final String address;
    private DataListener listener;

    public CommandHandler(BleConnection connection, String address, DataListener listener) {
        this.connection = connection;
        this.address = address;
        this.listener = listener;
        connection.addSecondarySession(address == null ? null : address.replace(":", ""), this);
    }

    public String getAddress() {
        return address;
    }

    @Override
    public void sendData(String address, byte[] data) {
        connection.sendData(address != null ? address : this.address, data);
    }

    public void send(String address, byte[] data) {
        sendData(address, data);
    }

    @Override
    public void parseBytes(byte[] buffer) {
        onCharacteristicValue(null, buffer);
    }

    @Override
    public void onCharacteristicValue(String uuid, byte[] value) {
        if (listener != null) {
            listener.onCharacteristicChanged(uuid, value);
        }
    }

    @Override
    public void onPackageFinished() {
    }

    @Override
    public void onDataSent(byte[] data) {
        if (listener != null) {
            listener.onSent(address, data);
        }
    }

    @Override
    public void onDataReceived(byte[] value) {
        onCharacteristicValue(null, value);
    }

    @Override
    public void onError(String address, byte[] data) {
    }

    @Override
    public void setConfig(DataListener listener) {
        this.listener = listener;
    }
}
