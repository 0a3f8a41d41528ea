package callback;

/** Scan results of the GATT stack: each device found once per scan, then the end of the scan. */
public abstract class ScanCallback {

    public void onDeviceFound(String address, String productName, int rssi, byte[] scanRecord) {
        onDataReceived(address, productName, rssi, scanRecord);
    }

    public void onDataReceived(String address, String productName, int rssi, byte[] scanRecord) {
    }

    /** The scan ran its time out. */
    public void onScanFinished() {
    }

    /** The scan was stopped before its time. */
    public void onScanStopped() {
    }

    public void onDisconnected() {
    }

    public void onReady() {
    }

    public void onConnectFailed(String address, String productName) {
    }
}
