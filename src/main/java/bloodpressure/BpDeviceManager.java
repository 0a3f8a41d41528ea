/*
 * Keeps one shared manager that ties BLE connections of a device to per-session callbacks.
 * registerDevice adds a scan filter for the device UUID, and bindDevice sets the three UUIDs on a
 * connection. openSession then wraps the connection in a DalvoTroCommand stored under the session
 * id. Data that command reports reaches listener, and dispatchEvent routes it to the EventListener
 * registered for that session.
 */
package bloodpressure;

import ble.BleGattConnection;
import ble.BleManager;
import ble.BleScanner;
import dalvotro.DalvoTroCommand;
import manager.BaseManager;
import manager.EventListener;
import java.util.HashMap;
import java.util.Map;
import command.DataListener;

public class BpDeviceManager extends BaseManager {

    public static final String[] deviceUuids = new String[]{"636f6d2e-6a69-7561-6e2e-425041563330"};

    private Map sessions = new HashMap<>();
    private Map callbacks = new HashMap<String, EventListener>();

    /**
     * One listener serves every session; the sessionId it receives picks the callback, so data for
     * a session with no registered callback is dropped.
     */
    private final DataListener listener = (sessionId, key, params) -> this.dispatchEvent(sessionId, key, params);

    // Forwards device data to the callback registered for the session, if any.
    private void dispatchEvent(String sessionId, String key, String data) {
        EventListener callback = (EventListener) callbacks.get(sessionId);
        if (callback != null) {
            callback.onEvent(sessionId, key, data);
        }
    }

    /**
     * The JVM creates INSTANCE the first time getInstance touches this holder class.
     */
    private abstract static class InstanceHolder {
        private static final BpDeviceManager INSTANCE = new BpDeviceManager();
    }

    public static BpDeviceManager getInstance() {
        return BpDeviceManager.InstanceHolder.INSTANCE;
    }


    public void registerCallback(String sessionId, EventListener listener) {
        callbacks.put(sessionId, listener);
    }


    public void openSession(String sessionId, BleGattConnection connection) {
        DalvoTroCommand device = new DalvoTroCommand(listener);
        device.onConnected(connection);
        sessions.put(sessionId, device);
    }


    public void registerDevice() {
        BleScanner.getInstance().addScanFilter("BP-300CV", "BP-300CV", deviceUuids);
    }

    public void bindDevice(BleGattConnection connection) {
        connection.initUuids(deviceUuids[0], "7265632e-6a69-7561-6e2e-425041563330", "7365642e-6a69-7561-6e2e-425041563330");
    }


    public void removeSession(String sessionId) {
        sessions.remove(sessionId);
        callbacks.remove(sessionId);
        BleManager.getInstance().removeDevice(sessionId);
    }
}
