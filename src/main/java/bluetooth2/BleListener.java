package bluetooth2;

import android.bluetooth.BluetoothDevice;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/** What the Bluetooth link tells the layers above it: devices found, connection changes, reads. */
public abstract class BleListener {

    public void onDeviceFound(BluetoothDevice device, int rssi, String serviceUuids, Map manufacturerData) {
    }

    public void onServicesDiscovered(BluetoothDevice device, List services, int status) {
    }

    /** state: BluetoothProfile.STATE_CONNECTED (2) or STATE_DISCONNECTED (0). */
    public void onConnectionStateChanged(BluetoothDevice device, int state, int status) {
    }

    public void onCharacteristicRead(byte[] value, UUID characteristicUuid, int status) {
    }

    public void onCharacteristicNotify() {
    }

    public void onTimeout(String address, long duration) {
    }

    public void onReset() {
    }
}
