/*
 * Operations for scanning, connecting, closing and querying BLE devices by address; getGateway
 * gives the connection used for sending, and BleManager returns itself.
 */
package bluetooth2;

import java.util.UUID;

import protocol.BleConnection;

public interface BleController2
{
    boolean isDeviceConnected(String address);

    void disconnect(String address);

    void startScan(boolean scan, long period);

    void closeDevice(String address);

    void connectDevice(String address, String serviceId, String characterId, String readId, String writeId, boolean isBond);

    boolean hasCharacteristic(String address, UUID serviceId, UUID charId);

    BleConnection getGateway();


}
