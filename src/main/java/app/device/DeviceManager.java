/*
 * Keeps one process-wide manager, keyed by device UUID. Each added connection gets its own command
 * handler, but all handlers share one callback that looks up the listener registered under the
 * reporting UUID, so registerListener must run for a UUID before its data is wanted. registerSdk
 * and configureDevice set the scan filter and connection UUIDs, and removeDevice clears both maps
 * and the BLE record.
 */
package app.device;

import java.util.HashMap;
import java.util.Map;

import ble.BleGattConnection;
import ble.BleManager;
import ble.BleScanner;

import command.DataListener;

import manager.BaseManager;
import manager.EventListener;

import kn550.Kn550LtCommandHandler;

public class DeviceManager extends BaseManager {
    // service UUID used for scanning and connection setup
    public static final String[] deviceUuids = {"636f6d2e-6a69-7561-6e2e-425041563430"};
    private Map devices = new HashMap<>();
    private Map listeners = new HashMap<>();
    private final DataListener callback;

    public DeviceManager() {
        // Built once, so every handler created in addDevice reports through the same routing
        // method.
        callback = (deviceUuid, data, type) -> dispatchData(deviceUuid, data, type);
    }

    private void dispatchData(String deviceUuid, String data, String type) {
        EventListener l = (EventListener) listeners.get(deviceUuid);
        // Data for a UUID with no registered listener is dropped.
        if (l != null) {
            l.onData(deviceUuid, data, type);
        }
    }

    public static DeviceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void registerListener(String deviceUuid, EventListener l) {
        listeners.put(deviceUuid, l);
    }

    public void addDevice(String deviceUuid, BleGattConnection connection) {
        Kn550LtCommandHandler handler = new Kn550LtCommandHandler(callback);
        handler.attach(connection);
        // Adding a UUID that is already present replaces its handler in the map.
        devices.put(deviceUuid, handler);
    }

    public void registerSdk() {
        BleScanner.getInstance().addScanFilter("KN-550LT", "KN-550LT", deviceUuids);
    }

    public void configureDevice(BleGattConnection connection) {
        connection.initUuids(deviceUuids[0], "7265632e-6a69-7561-6e2e-425041563430", "7365642e-6a69-7561-6e2e-425041563430");
    }

    public void removeDevice(String deviceUuid) {
        devices.remove(deviceUuid);
        listeners.remove(deviceUuid);
        BleManager.getInstance().removeDevice(deviceUuid);
    }

    private abstract static class InstanceHolder {
        private static final DeviceManager INSTANCE = new DeviceManager();
    }
}
