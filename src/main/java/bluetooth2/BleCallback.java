/*
 * Declares the BLE events a client reports: scans, connection changes, service discovery,
 * characteristic reads, writes and notifications, timeouts and resets. BleManager implements them
 * and passes itself to BleClient.
 */
package bluetooth2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import java.util.List;
import java.util.UUID;

public interface BleCallback
{
    void onServicesDiscovered(BluetoothDevice dev, List<UUID> uuidList, int status);

    void onConnectionStateChanged(BluetoothDevice dev, int state, int status);

    void onTimeout(String addr, long reason);

    void onReset();

    void onCharacteristicChanged(BluetoothDevice dev, byte[] value, UUID uuid);

    void onScanResult(int resultType, ScanResult result);

    /**
     * The value arrives as a String, unlike the byte-array callbacks, and BleManager never reads
     * it.
     */
    void onCharacteristicNotify(UUID service, BluetoothDevice dev,String value);

    void onDeviceFound(BluetoothDevice dev, int type, byte[] scanData);

    void onCharacteristicRead(BluetoothDevice dev, byte[] value, UUID uuid, int status);

    void onCharacteristicWrite(BluetoothDevice dev, UUID uuid, int status);
}
