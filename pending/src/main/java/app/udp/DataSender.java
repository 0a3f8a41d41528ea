/*
 * Hands one BLE write to a Runnable so it can run on another thread. prepare stores the service
 * UUID, characteristic UUID and payload, and run passes them to BleConnection.writeData.
 */
package app.udp;

import protocol.BleConnection;

public class DataSender implements Runnable {

    private BleConnection bleSender;

    private String serviceUuid;
    private String characteristicUuid;
    private byte[] payload;

    public DataSender(BleConnection bleSender) {
        this.bleSender = bleSender;
    }

    /**
     * Must be called before run. Otherwise writeData receives null UUIDs and a null payload. A
     * later call overwrites the values held for the next run.
     */
    public void prepare(String serviceUuid, String characteristicUuid, byte[] payload) {
        this.serviceUuid = serviceUuid;
        this.characteristicUuid = characteristicUuid;
        this.payload = payload;
    }

    @Override
    public void run() {
        bleSender.writeData(serviceUuid, characteristicUuid, payload);
    }
}
