package callback;

/**
 * Connection progress of one device on the GATT stack. A failed connection counts as an error
 * and a device event (a finished measurement) as measured, unless a callback overrides them.
 */
public abstract class ConnectCallback {

    public void onDeviceFound(String address, String productName) {
    }

    public void onConnecting(String address, String productName) {
    }

    public void onConnected(String address, String productName) {
    }

    public void onDisconnected(String address, String productName) {
    }

    public void onConnectFailed(String address, String productName) {
        onError(address, productName);
    }

    public void onEvent(String address, String productName) {
        onMeasured(address, productName);
    }

    public void onMeasured(String address, String productName) {
    }

    public void onError(String address, String productName) {
    }
}
