package gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * What a GATT connection hands to the command layer of its device: notified data, write
 * confirmations (both names) and the notification being switched on.
 */
public abstract class GattCallback {

    public void onDataReceived(byte[] data) {
    }

    public void onWriteComplete(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        onCharacteristicWrite(gatt, characteristic, status);
    }

    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
    }

    public void onNotificationEnabled(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int commandId) {
    }
}
