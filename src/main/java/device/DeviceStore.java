/*
 * Keeps the devices in one process-wide instance, and every method synchronizes on it. saveDevice
 * and saveDeviceByName fill separate maps, so getDeviceByName finds a device only after
 * saveDeviceByName was called.
 */
package device;

import java.util.HashMap;
import java.util.Map;

/** The connected GATT devices, by address and by product name. */
public class DeviceStore {

    private static final DeviceStore INSTANCE = new DeviceStore();

    private final Map<String, BleDevice> byAddress = new HashMap<>();
    private final Map<String, String> nameOfAddress = new HashMap<>();
    private final Map<String, BleDevice> byName = new HashMap<>();

    public static DeviceStore getInstance() {
        return INSTANCE;
    }

    public synchronized void saveDevice(String address, String name, BleDevice device) {
        byAddress.put(address, device);
        nameOfAddress.put(address, name);
    }

    public synchronized void saveDeviceByName(String name, BleDevice device) {
        byName.put(name, device);
    }

    public synchronized BleDevice getDevice(String address) {
        return byAddress.get(address);
    }

    public synchronized BleDevice getDeviceByName(String name) {
        return byName.get(name);
    }

    public synchronized void removeDevice(String address, String name) {
        BleDevice device = byAddress.remove(address);
        nameOfAddress.remove(address);
        // Removes the name entry only if it still points to the device just removed, so a newer
        // device saved under the same name stays.
        if (name != null && device != null && byName.get(name) == device) {
            byName.remove(name);
        }
    }
}
