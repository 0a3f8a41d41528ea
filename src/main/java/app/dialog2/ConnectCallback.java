/*
 * Listener with five callbacks for measurement, error, status, connect and disconnect events.
 */
package app.dialog2;

public interface ConnectCallback {
    void onMeasureResult(int dataType, boolean success);

    void onError(int errorCode);

    void onStatus(int status);

    void onConnectResult(boolean connected, int status);

    void onDisconnect();
}
