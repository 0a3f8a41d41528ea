/*
 * Singleton that keeps per-address BLE state: a MideFenCommand attached to each GATT connection,
 * and an EventListener per address. Every command reports to one shared listener, which routes
 * data by address to the registered callback. registerCallback must therefore run before data
 * arrives, or that data is ignored. removeConnection clears both entries and removes the device
 * from BleManager.
 */
package bluetooth;

import ble.BleGattConnection;
import ble.BleManager;
import ble.BleScanner;
import app.midefen.MideFenCommand;
import java.util.HashMap;
import java.util.Map;
import command.DataListener;
import manager.BaseManager;
import manager.EventListener;

public class DeviceManager extends BaseManager {
    private Map connections = new HashMap<>();
    private Map callbacks = new HashMap<>();

    public static final String[] serviceUuids = new String[]{
            "636f6d2e-6a69-7561-6e2e-425041563331"
    };

    /**
     * Shared by every command created in addConnection, so routing depends only on the address
     * passed with each data call.
     */
    private final DataListener dataListener = (address, name, data) -> {
        EventListener callback = (EventListener) callbacks.get(address);
        // 数据回调时，通过注册时绑定的回调通知
        if (callback != null) {
            callback.onData(address, name, data);
        }
    };

    public DeviceManager() {

    }

    public static DeviceManager getInstance() {
        return DeviceManager.InstanceHolder.instance;
    }

    /**
     * 注册设备回调
     */
    public void registerCallback(String address, EventListener callback) {
        callbacks.put(address, callback);
    }

    public void addConnection(String address, BleGattConnection connection) {
        // A new command is made for each connection, so calling this twice for one address
        // replaces the earlier command in the map.
        MideFenCommand device = new MideFenCommand(dataListener);
        device.attach(connection);
        connections.put(address, device);
    }


    public void registerDevice() {
        BleScanner.getInstance().addScanFilter("BP-300CL", "BP-300CL", serviceUuids);
    }


    public void configureCharacteristics(BleGattConnection connection) {
        connection.initUuids(serviceUuids[0], "7265632e-6a69-7561-6e2e-425041563331", "7365642e-6a69-7561-6e2e-425041563331");
    }


    public void removeConnection(String address) {
        connections.remove(address);
        callbacks.remove(address);
        BleManager.getInstance().removeDevice(address);
    }

    /**
     * The JVM initializes this holder only on first access, so the instance is created lazily and
     * only once.
     */
    private abstract static class InstanceHolder {
        private static final DeviceManager instance = new DeviceManager();
    }
}
