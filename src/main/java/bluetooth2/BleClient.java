/*
 * Keeps one Link per device, keyed by the normalized address, holding the device, its GATT, and
 * the service and characteristic ids given to connect. connect replaces any earlier link for that
 * address. The GattCallback then discovers services, enables notifications and only after that
 * marks the link connected, which is the flag send and isConnected check. A disconnect reported by
 * the stack removes and closes the link, while cancelConnect removes it at once. Scanning is
 * separate: scan starts or stops the LE scan and can post a timed stop on the main thread.
 */
package bluetooth2;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app's Android GATT client: scans, connects one GATT per device, enables notifications on
 * the read characteristic, writes frames to the write characteristic and hands every event to
 * the BleCallback.
 */
@SuppressLint("MissingPermission")
public class BleClient {

    static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private final BleCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Link> links = new ConcurrentHashMap<>();
    private boolean scanning;

    private final BluetoothAdapter.LeScanCallback scanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            callback.onDeviceFound(device, rssi, scanRecord);
        }
    };

    private final Runnable stopScanTask = () -> scan(false, 0);

    private static final class Link {
        BluetoothDevice device;
        BluetoothGatt gatt;
        UUID service;
        UUID notify;
        UUID read;
        UUID write;
        boolean connected;
    }

    public BleClient(Context context, BleCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Uppercases the hex digits and regroups them in pairs, so "aa:bb:cc:dd:ee:ff" and
     * "aabbccddeeff" both give "AA:BB:CC:DD:EE:FF". This is also the form getRemoteDevice receives
     * in connect.
     */
    static String key(String address) {
        String hex = address.replace(":", "").toUpperCase(Locale.US);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < hex.length(); i += 2) {
            if (sb.length() > 0) sb.append(':');
            sb.append(hex, i, Math.min(i + 2, hex.length()));
        }
        return sb.toString();
    }

    private BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    /** Starts (for timeout ms, 0 = until stopped) or stops the LE scan. */
    @SuppressWarnings("deprecation")
    public synchronized void scan(boolean enable, long timeout) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return;
        }
        // Any pending timed stop is cancelled first. A later call with timeout 0 therefore keeps
        // the scan running until it is stopped, and a later timeout restarts the clock.
        handler.removeCallbacks(stopScanTask);
        if (enable) {
            if (!scanning) {
                // scanning records whether the start succeeded, so after a failed start the next
                // enable tries again.
                scanning = adapter.startLeScan(scanCallback);
            }
            if (timeout > 0) {
                handler.postDelayed(stopScanTask, timeout);
            }
        } else if (scanning) {
            adapter.stopLeScan(scanCallback);
            scanning = false;
        }
    }

    public void connect(String address, UUID service, UUID notify, UUID read, UUID write, boolean isBond) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null) {
            return;
        }
        String k = key(address);
        Link link = new Link();
        link.device = adapter.getRemoteDevice(k);
        link.service = service;
        link.notify = notify;
        link.read = read;
        link.write = write;
        // A repeat connect to the same address replaces the link and closes the old GATT.
        Link old = links.put(k, link);
        if (old != null && old.gatt != null) {
            old.gatt.close();
        }
        // Bonding is requested only when asked for and when the device has no bond; the GATT
        // connection starts right after, without waiting for the bond.
        if (isBond && link.device.getBondState() == BluetoothDevice.BOND_NONE) {
            link.device.createBond();
        }
        link.gatt = link.device.connectGatt(context, false, new GattCallback(link));
    }

    public boolean send(String address, byte[] data) {
        Link link = links.get(key(address));
        // Writes need a link that has finished service discovery. Otherwise, or when there is no
        // write characteristic, the result is false and the device is not touched.
        if (link == null || link.gatt == null || !link.connected) {
            return false;
        }
        BluetoothGattCharacteristic c = characteristic(link.gatt, link.service, link.write);
        if (c == null) {
            return false;
        }
        c.setValue(data);
        // The result only says whether the stack accepted the write; the outcome arrives later
        // through onCharacteristicWrite.
        return link.gatt.writeCharacteristic(c);
    }

    public void disconnect(String address) {
        // The link stays in the map until the stack reports the disconnect.
        Link link = links.get(key(address));
        if (link != null && link.gatt != null) {
            link.gatt.disconnect();
        }
    }

    public void cancelConnect(String address) {
        Link link = links.remove(key(address));
        if (link != null && link.gatt != null) {
            link.gatt.disconnect();
            link.gatt.close();
        }
    }

    public void close(String address) {
        cancelConnect(address);
    }

    public boolean isConnected(String address) {
        Link link = links.get(key(address));
        return link != null && link.connected;
    }

    /**
     * Only services already discovered are checked, so this is false before discovery finishes.
     */
    public boolean hasCharacteristic(String address, UUID service, UUID characteristic) {
        Link link = links.get(key(address));
        return link != null && link.gatt != null && characteristic(link.gatt, service, characteristic) != null;
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGatt gatt, UUID service, UUID id) {
        if (service == null || id == null) {
            return null;
        }
        BluetoothGattService s = gatt.getService(service);
        return s == null ? null : s.getCharacteristic(id);
    }

    private final class GattCallback extends BluetoothGattCallback {
        private final Link link;

        GattCallback(Link link) {
            this.link = link;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // This is a connection at the transport level only; the link counts as connected
                // after discovery.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean was = link.connected;
                link.connected = false;
                // The map entry is removed only if it is still this link, so a stale callback from
                // a replaced connection leaves the newer link alone. A link that never finished
                // discovery reports 3 instead of STATE_DISCONNECTED.
                links.remove(key(link.device.getAddress()), link);
                gatt.close();
                callback.onConnectionStateChanged(link.device, was ? BluetoothProfile.STATE_DISCONNECTED : 3, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            List<UUID> uuids = new ArrayList<>();
            for (BluetoothGattService s : gatt.getServices()) {
                uuids.add(s.getUuid());
            }
            callback.onServicesDiscovered(link.device, uuids, status);
            // The service list is reported even on failure. A failed discovery ends in a
            // disconnect, which comes back through onConnectionStateChange.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
                return;
            }
            // Notifications go on the notify characteristic, or on the read one when none was
            // given; the descriptor write is what makes the device start sending them.
            UUID notifyId = link.notify != null ? link.notify : link.read;
            BluetoothGattCharacteristic c = characteristic(gatt, link.service, notifyId);
            if (c != null) {
                gatt.setCharacteristicNotification(c, true);
                BluetoothGattDescriptor d = c.getDescriptor(CLIENT_CONFIG);
                if (d != null) {
                    d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(d);
                }
            }
            // The link counts as connected once discovery succeeds, whether or not a notify
            // characteristic was found.
            link.connected = true;
            callback.onConnectionStateChanged(link.device, BluetoothProfile.STATE_CONNECTED, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            callback.onCharacteristicChanged(link.device, characteristic.getValue(), characteristic.getUuid());
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            callback.onCharacteristicRead(link.device, characteristic.getValue(), characteristic.getUuid(), status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            callback.onCharacteristicWrite(link.device, characteristic.getUuid(), status);
        }
    }
}
