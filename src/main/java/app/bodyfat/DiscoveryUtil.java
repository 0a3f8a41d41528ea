/*
 * Finds devices over BLE, classic Bluetooth, WiFi packets and USB, and reports each new one
 * through DiscoveryCallback. startDiscovery2 picks a DiscoveryState sequence from the product's
 * connection kind, and runStateMachine posts setup to a private HandlerThread that attaches the
 * BLE listener, the Bluetooth ACTION_FOUND receiver and, for some sequences, a USB attach receiver
 * before starting a DiscoveryStateMachine. Every source feeds the devices map, so a device is
 * reported only the first time its key appears. When the machine stops, by its STOP entry or
 * through stopDiscovery, finish clears discovering, detaches the listeners and calls the
 * StopCallback. init must run first, since it supplies the context and the WifiDiscovery instance.
 */
package app.bodyfat;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.udp.DeviceInfo;
import bluetooth2.BleController2;
import bluetooth2.BleListener;
import bluetooth2.BleManager;
import com.ellelor.communication.utils.IDPS;
import app.bodyfat.DiscoveryStateMachine.DiscoveryState;
import app.log.ByteUtils2;
import app.log.DeviceSupport;
import app.log.Logger2;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

class DiscoveryUtil {

    private static final String TAG = "DiscoveryUtil";
    /**
     * lockA guards btReceiver, lockB guards usbReceiver, and lockC covers the clear-and-restore of
     * devices and getDevice.
     */
    private final Object lockA = new Object();
    private final Object lockB = new Object();
    private final Object lockC = new Object();
    /**
     * Keys are the Bluetooth MAC without colons, the WiFi MAC as given, or one fixed key for the
     * USB device; a concurrent map because several callbacks write to it.
     */
    private Map devices = new ConcurrentHashMap();
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Set to true before setup is posted, so a second startDiscovery2 made in the meantime is
     * refused; cleared in finish and stopDiscovery.
     */
    private boolean discovering = false;
    /**
     * Setup in runStateMachine runs on this handler's thread, which lives as long as the instance.
     */
    private Handler scanHandler;
    private HandlerThread scanThread;
    private DiscoveryCallback callback = null;
    private WifiDiscovery usbMonitor;
    private BroadcastReceiver btReceiver;
    private BroadcastReceiver usbReceiver;
    private Context context;
    private DiscoveryStateMachine stateMachine;
    /**
     * runStateMachine compares these arrays by identity, so arrays with the same contents behave
     * differently: ssBleStates and ssBleLongStates hold the same steps, but only the second also
     * watches for USB attach.
     */
    private static final DiscoveryState[] ssBleStates = new DiscoveryState[]{DiscoveryState.BLE_DISCOVERY_LONG, DiscoveryState.STOP};
    private static final DiscoveryState[] ssBtStates = new DiscoveryState[]{DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.STOP};
    private static final DiscoveryState[] ssBleBtStates = new DiscoveryState[]{DiscoveryState.BLE_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BLE_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.STOP};
    private static final DiscoveryState[] ssIdleLongStates = new DiscoveryState[]{DiscoveryState.IDLE_LONG, DiscoveryState.STOP};
    private static final DiscoveryState[] ssBleLongStates = new DiscoveryState[]{DiscoveryState.BLE_DISCOVERY_LONG, DiscoveryState.STOP};
    /**
     * The arrays whose names end in 2 are the ones in runStateMachine's USB list, which the
     * same-content versions without 2 are not.
     */
    private static final DiscoveryState[] ssBtStates2 = new DiscoveryState[]{DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.STOP};
    private static final DiscoveryState[] ssBleBtStates2 = new DiscoveryState[]{DiscoveryState.BLE_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BLE_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.STOP};
    private static final DiscoveryState[] ssWifiIdleLongStates = new DiscoveryState[]{DiscoveryState.WIFI_DISCOVERY, DiscoveryState.IDLE_LONG, DiscoveryState.STOP};
    private static final DiscoveryState[] ssWifiBleLongStates = new DiscoveryState[]{DiscoveryState.WIFI_DISCOVERY, DiscoveryState.BLE_DISCOVERY_LONG, DiscoveryState.STOP};
    private static final DiscoveryState[] ssWifiBtStates = new DiscoveryState[]{DiscoveryState.WIFI_DISCOVERY, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.STOP};
    private static final DiscoveryState[] ssWifiBleBtStates = new DiscoveryState[]{DiscoveryState.WIFI_DISCOVERY, DiscoveryState.BLE_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BLE_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.STOP};
    private static final DiscoveryState[] ssWifiIdleLongStates2 = new DiscoveryState[]{DiscoveryState.WIFI_DISCOVERY, DiscoveryState.IDLE_LONG, DiscoveryState.STOP};
    private static final DiscoveryState[] ssWifiBleLongStates2 = new DiscoveryState[]{DiscoveryState.WIFI_DISCOVERY, DiscoveryState.BLE_DISCOVERY_LONG, DiscoveryState.STOP};
    private static final DiscoveryState[] ssWifiBtStates2 = new DiscoveryState[]{DiscoveryState.WIFI_DISCOVERY, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.STOP};
    private static final DiscoveryState[] ssWifiBleBtStates2 = new DiscoveryState[]{DiscoveryState.WIFI_DISCOVERY, DiscoveryState.BLE_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BLE_DISCOVERY, DiscoveryState.IDLE, DiscoveryState.BT_DISCOVERY, DiscoveryState.STOP};
    /**
     * Handed to each new machine as its scan timeout; startDiscovery2 resets it to 0 before every
     * run.
     */
    private long discoveryStartTime;
    private static final IntentFilter usbAttachedFilter;
    private static final IntentFilter btFoundFilter;

    /**
     * The adapter may be null on a device without Bluetooth, which startDiscovery2 checks before
     * using it.
     */
    DiscoveryUtil() {
        this.scanThread = new HandlerThread("Scan Thread");
        this.scanThread.start();
        this.scanHandler = new Handler(this.scanThread.getLooper());
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Only when UsbUtil.findDevice returns null does it look for a known device, which is then
     * reported as DBP3M.
     */
    private void registerUsbIfPresent() {
        if (UsbUtil.findDevice(this.context) == null) {
            UsbDevice device = UsbUtil.findKnownDevice(this.context);
            if (device != null) {
                this.onUsbDevice(DeviceType.DBP3M, device);
            }

        }
    }

    /**
     * Replaces any earlier receiver: the nested unregisterBtReceiver takes the same lockA, which
     * is fine because synchronized locks are reentrant. The flag form of registerReceiver is used
     * only when SDK_INT is above TIRAMISU.
     */
    private void registerBtReceiver() {
        synchronized (this.lockA) {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                public void onReceive(Context context, Intent intent) {
                    BluetoothDevice device = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                    String mac = device.getAddress();
                    String name = device.getName();
                    Logger2.info("DiscoveryUtil", "onReceive ---> " + name);
                    // Names that DeviceType.fromName does not recognise are dropped without being
                    // recorded.
                    DeviceType deviceId = DeviceType.fromName(name);
                    if (deviceId == DeviceType.UNNKOWN) {
                        return;
                    }

                    Map<String, String> extraMap = new HashMap<>();
                    // The suffix is the text after the first HS5 in the name, e.g. "xHS5AB12"
                    // gives "AB12"; an empty or HS5-less name gives an empty suffix.
                    if (deviceId == DeviceType.DHS5_BT) {
                        String suffix = "";
                        String deviceName = device.getName();
                        if (!TextUtils.isEmpty(deviceName)) {
                            int index = deviceName.indexOf("HS5");
                            if (index != -1) {
                                suffix = deviceName.substring(index + 3);
                            } else {
                                Logger2.error(TAG, "HS5 not in the name of the bluetooth device.");
                            }
                        }
                        extraMap.put("scale_wifi_mac_suffix", suffix);
                    }
                    // A missing RSSI extra reads as Short.MIN_VALUE, which is widened to int for
                    // addDevice.
                    short rssi = intent.getShortExtra("android.bluetooth.device.extra.RSSI", Short.MIN_VALUE);
                    addDevice(mac, deviceId, device, rssi, extraMap);
                }
            };
            this.unregisterBtReceiver();
            this.btReceiver = receiver;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(this.btReceiver, btFoundFilter, Context.RECEIVER_EXPORTED);
            } else {
                this.context.registerReceiver(this.btReceiver, btFoundFilter);
            }

        }
    }

    /**
     * Unlike the Bluetooth receiver, an existing receiver is kept; each attach broadcast repeats
     * the registerUsbIfPresent check.
     */
    private void registerUsbReceiver() {
        synchronized (this.lockB) {
            if (this.usbReceiver == null) {
                BroadcastReceiver receiver = new BroadcastReceiver() {
                    public void onReceive(Context context, Intent intent) {
                        if (UsbUtil.findDevice(DiscoveryUtil.this.context) == null) {
                            UsbDevice device = UsbUtil.findKnownDevice(DiscoveryUtil.this.context);
                            if (device != null) {
                                DiscoveryUtil.this.onUsbDevice(DeviceType.DBP3M, device);
                            }

                        }
                    }
                };
                this.usbReceiver = receiver;
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    this.context.registerReceiver(this.usbReceiver, usbAttachedFilter, Context.RECEIVER_EXPORTED);
                } else {
                    this.context.registerReceiver(this.usbReceiver, usbAttachedFilter);
                }

            }
        }
    }

    /**
     * The null check makes repeat calls harmless, since both finish and stopDiscovery call it.
     */
    private void unregisterBtReceiver() {
        synchronized (this.lockA) {
            if (this.btReceiver != null) {
                this.context.unregisterReceiver(this.btReceiver);
                this.btReceiver = null;
            }

        }
    }

    private void unregisterUsbReceiver() {
        synchronized (this.lockB) {
            if (this.usbReceiver != null) {
                this.context.unregisterReceiver(this.usbReceiver);
                this.usbReceiver = null;
            }
        }
    }

    /**
     * Removes the colons, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF"; only the first sighting
     * is stored and reported, so later RSSI values are ignored until the map is cleared.
     */
    private void addDevice(String address, DeviceType deviceType, BluetoothDevice device, int rssi, Map extra) {
        Logger2.log("DiscoveryUtil", Logger2.LogLevel.DEBUG, "discoveryDevice ---> ", address, deviceType);
        String macAddress = address.replace(":", "");
        if (!this.devices.containsKey(macAddress)) {
            DiscoveredDevice discoveredDevice = new DiscoveredDevice(deviceType, device);
            this.devices.put(macAddress, discoveredDevice);
            if (this.callback != null) {
                this.callback.onDeviceDiscovered(macAddress, deviceType, rssi, extra);
            }

        }
    }

    /**
     * discovering is set on the caller's thread so that isDiscovering is true before the posted
     * setup runs.
     */
    private void runStateMachine(final BleController2 listener, final DiscoveryState[] states, final StopCallback onStop) {
        this.discovering = true;
        this.scanHandler.post(new Runnable() {

            // Runs when the machine reports exit, on the thread that called stop: the timer thread
            // after STOP, or the caller of stopDiscovery.
            private void finish(BleController2 listener, StopCallback onStop) {
                DiscoveryUtil.this.discovering = false;
                DiscoveryUtil.this.unregisterBtReceiver();
                DiscoveryUtil.this.unregisterUsbReceiver();
                if (listener != null && listener instanceof BleManager) {
                    ((BleManager) listener).removeListener(DiscoveryUtil.this.bleScanCallback);
                }

                if (onStop != null) {
                    onStop.onStopped();
                }

            }

            public void run() {
                DiscoveryUtil.this.discovering = true;
                Logger2.debug("DiscoveryUtil", "start state machine, states = " + Arrays.toString(states));
                // The BLE listener can only be attached when the controller is a BleManager;
                // otherwise BLE states still scan, but no results arrive here.
                if (DiscoveryUtil.this.containsState(states, DiscoveryState.BLE_DISCOVERY) || DiscoveryUtil.this.containsState(states, DiscoveryState.BLE_DISCOVERY_LONG)) {
                    Logger2.debug("DiscoveryUtil", "register ble callback");
                    if (listener != null && listener instanceof BleManager) {
                        Logger2.debug("DiscoveryUtil", "register ble callback");
                        ((BleManager) listener).addListener(DiscoveryUtil.this.bleScanCallback);
                    }
                }

                if (DiscoveryUtil.this.containsState(states, DiscoveryState.BT_DISCOVERY)) {
                    Logger2.debug("DiscoveryUtil", "register bt receiver");
                    DiscoveryUtil.this.registerBtReceiver();
                }

                // Identity comparison, not contents; see the note on the state arrays.
                if (states == DiscoveryUtil.ssIdleLongStates || states == DiscoveryUtil.ssBleBtStates2 || states == DiscoveryUtil.ssBtStates2
                        || states == DiscoveryUtil.ssBleLongStates || states == DiscoveryUtil.ssWifiIdleLongStates2
                        || states == DiscoveryUtil.ssWifiBtStates2
                        || states == DiscoveryUtil.ssWifiBleLongStates2 || states == DiscoveryUtil.ssWifiBleBtStates2) {
                    Logger2.debug("DiscoveryUtil", "register usb receiver");
                    DiscoveryUtil.this.registerUsbReceiver();
                }

                // A fresh machine per run, because a stopped machine cannot restart; its exit
                // callback leads to finish.
                DiscoveryUtil.this.stateMachine = new DiscoveryStateMachine(() -> {
                    this.finish(listener, onStop);
                }, discoveryStartTime);
                // usbMonitor is the target that the WIFI_DISCOVERY state starts and stops.
                DiscoveryUtil.this.stateMachine.start5(DiscoveryUtil.this.usbMonitor, listener, states);
            }
        });
    }

    private boolean containsState(DiscoveryState[] states, DiscoveryState state) {
        for (DiscoveryState s : states) {
            if (state == s) {
                return true;
            }
        }

        return false;
    }

    boolean isDiscovering() {
        return this.discovering;
    }

    DiscoveredDevice getDevice(String address) {
        synchronized (this.lockC) {
            DiscoveredDevice discoveredDevice = (DiscoveredDevice) this.devices.get(address);
            return discoveredDevice;
        }
    }

    /**
     * Registers usbCallback with the WifiDiscovery instance, so WiFi packets reach onWifiPacket
     * while discovering.
     */
    void init(Context context, DiscoveryCallback callback) {
        if (context == null) {
            throw new NullPointerException("DiscoveryUtil() but context is null.");
        } else {
            this.context = context;
            this.callback = callback;
            this.usbMonitor = WifiDiscovery.getInstance();
            this.usbMonitor.addListener(this.usbCallback);
        }
    }

    void onWifiPacket(String mac, byte[] packet) {
        // The firmware bytes at 118 to 121 are the last ones read, so any packet shorter than 122
        // bytes is rejected before parsing.
        if (packet == null || packet.length < 122) {
            Logger2.error(TAG, "Wifi packet is shorter than expected, ignore it.");
            return;
        }
        if (!this.devices.containsKey(mac)) {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.setAddress(mac);

            try {
                IDPS idps = new IDPS();
                deviceInfo.setIdps(idps);
                idps.setDeviceName(new String(ByteUtils2.copyOfRange(packet, 0, 16), "UTF-8"));
                idps.setProtocol("HS5");
                // %c prints each byte as a character, so the bytes '1', '0', '2' give "1.0.2".
                idps.setAccessoryFirmwareVersion(String.format("%c.%c.%c", packet[32], packet[33], packet[34]));
                idps.setHardwareVersion(String.format("%c.%c.%c", packet[35], packet[36], packet[37]));
                idps.setManufacturer(new String(ByteUtils2.copyOfRange(packet, 38, 7), "UTF-8"));
                idps.setModelNumber(new String(ByteUtils2.copyOfRange(packet, 54, 9), "UTF-8"));
                idps.setSerialNumber(mac);
                idps.setDeviceNameFull(new String(ByteUtils2.copyOfRange(packet, 86, 32), "UTF-8"));
                String fwVersion = String.format(Locale.US, "%d.%d.%d.%d", packet[118] & 255, packet[119] & 255, packet[120] & 255, packet[121] & 255);
                idps.setFirmwareVersion(fwVersion);
                deviceInfo.setName(fwVersion);
                idps.setDeviceType("HS5");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            DeviceType deviceId = DeviceType.DHS5_WIFI;
            DiscoveredDevice discoveredDevice = new DiscoveredDevice(deviceId, deviceInfo);
            // Only the first packet per MAC is parsed and reported; later packets from the same
            // MAC are skipped by the containsKey check.
            this.devices.put(mac, discoveredDevice);
            if (this.callback != null) {
                this.callback.onDeviceDiscovered(mac, deviceId, 0, new HashMap());
            }

        }
    }

    /**
     * Stopping a running machine also runs finish through its exit callback, which calls the
     * StopCallback; the receiver removal there then finds nothing left to do.
     */
    void stopDiscovery(BleController2 listener) {
        if (listener != null && listener instanceof BleManager) {
            ((BleManager) listener).removeListener(this.bleScanCallback);
        }

        this.unregisterBtReceiver();
        this.unregisterUsbReceiver();
        this.discovering = false;
        if (this.stateMachine != null && this.stateMachine.isRunning()) {
            this.stateMachine.stop();
        }

        DeviceManager.getInstance().disconnect();
    }

    /**
     * While a run is active, the call only logs, and onStop is not called. Otherwise it clears the
     * devices found so far but keeps the USB entry, then chooses a sequence from type.connection.
     */
    void startDiscovery2(BleController2 listener, ProductModel type, StopCallback onStop) {
        Logger2.debug("DiscoveryUtil", "startDiscovery ---> type: " + type);
        this.discoveryStartTime = 0L;
        if (type == null) {
            throw new NullPointerException("startDiscovery() type is null");
        } else if (this.isDiscovering()) {
            Logger2.debug("DiscoveryUtil", "It is discovering, try to call it again after it finish.");
        } else {
            boolean bluetoothIsReady = this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled();
            synchronized (this.lockC) {
                DiscoveredDevice usb = (DiscoveredDevice) this.devices.get("000000000000");
                this.devices.clear();
                if (usb != null) {
                    this.devices.put("000000000000", usb);
                }
            }

            switch (type.connection) {
                case WIFI:
                    runStateMachine(null, ssWifiIdleLongStates, onStop);
                    return;
                case BLE:
                    // With Bluetooth off, no machine is started and onStop is called at once.
                    if (bluetoothIsReady) {
                        runStateMachine(listener, ssBleStates, onStop);
                    } else if (onStop != null) {
                        Logger2.debug("DiscoveryUtil", "onStop method: " + type.connection);
                        onStop.onStopped();
                    }

                    return;
                // With Bluetooth off, the mixed case falls back to WiFi discovery followed by a
                // long idle, still watching for USB.
                case MIX:
                    registerUsbIfPresent();
                    if (bluetoothIsReady) {
                        Logger2.debug("DiscoveryUtil", "onStop method: " + type.connection);
                        runStateMachine(listener, ssWifiBleBtStates2, onStop);
                    } else {
                        runStateMachine(null, ssWifiIdleLongStates2, onStop);
                    }

                    return;
                case USB:
                    registerUsbIfPresent();
                    runStateMachine(null, ssIdleLongStates, onStop);
                    return;
                case BT:
                    if (bluetoothIsReady) {
                        runStateMachine(listener, ssBtStates, onStop);
                    } else if (onStop != null) {
                        Logger2.debug("DiscoveryUtil", "onStop method: " + type.connection);
                        onStop.onStopped();
                    }

                    return;
                // The listed models scan through DeviceManager with no state machine, and
                // discovering is not set; every path ends at the inner default return, so control
                // never reaches BLE_IF_SUPPORT.
                case OTHER:
                    switch (type) {
                        case DALVOTRO:
                        case MIDEFEN:
                        case KN550LT:
                        case KD5811BT:
                        case AM6:
                        case BG5A:
                            if (bluetoothIsReady) {
                                DeviceManager.getInstance().startScan(type.getDisplayName(type));
                            } else if (onStop != null) {
                                Logger2.debug("DiscoveryUtil", "onStop method: " + type.connection);
                                onStop.onStopped();
                            }
                        default:
                            return;
                    }
                case BLE_IF_SUPPORT:
                    // Chooses BLE scanning when the device supports Bluetooth LE, and classic
                    // discovery otherwise.
                    if (bluetoothIsReady) {
                        if (DeviceSupport.hasBluetoothLe(this.context)) {
                            runStateMachine(listener, ssBleStates, onStop);
                        } else {
                            runStateMachine(listener, ssBtStates, onStop);
                        }
                    } else if (onStop != null) {
                        Logger2.debug("DiscoveryUtil", "onStop method: " + type.connection);
                        onStop.onStopped();
                    }
            }
        }
    }

    /**
     * Unlike addDevice, it overwrites the USB entry and reports it on every call.
     */
    void onUsbDevice(DeviceType type, UsbDevice usbDevice) {
        DiscoveredDevice discoveredDevice = new DiscoveredDevice(type, usbDevice);
        this.devices.put("000000000000", discoveredDevice);
        if (this.callback != null) {
            this.callback.onDeviceDiscovered("000000000000", type, 0, new HashMap());
        }

    }

    enum DiscoveryType {
        BT,
        BLE,
        MIX,
        WIFI,
        USB,
        BLE_IF_SUPPORT,
        OTHER
    }

    interface StopCallback {
        void onStopped();
    }

    /**
     * payload holds a BluetoothDevice, a DeviceInfo or a UsbDevice, depending on which source
     * found the device.
     */
    static class DiscoveredDevice {
        private DeviceType deviceType;
        private Object payload;

        DiscoveredDevice(DeviceType deviceType, Object payload) {
            this.deviceType = deviceType;
            this.payload = payload;
        }

        Object getPayload() {
            return this.payload;
        }

        DeviceType getDeviceType() {
            return this.deviceType;
        }
    }

    /**
     * extra carries the WiFi MAC suffix for DHS5_BT, the manufacturer data for BLE results, and an
     * empty map for WiFi and USB.
     */
    interface DiscoveryCallback {
        void onDeviceDiscovered(String address, DeviceType type, int rssi, Map extra);
    }

    /**
     * Only onDeviceFound acts: DeviceType.fromBleScan classifies each result, and unknown devices
     * are only logged.
     */
    private BleListener bleScanCallback = new BleListener() {
        public void onReset() {
        }

        public void onTimeout(String address, long duration) {
        }

        public void onServicesDiscovered(BluetoothDevice device, List services, int status) {
        }

        public void onConnectionStateChanged(BluetoothDevice device, int status, int newState) {
        }

        public void onCharacteristicRead(byte[] value, UUID characteristicUuid, int status) {
        }

        public void onDeviceFound(BluetoothDevice device, int rssi, String serviceUuid, Map manufacturerData) {
            Logger2.info("DiscoveryUtil", "serviceUuid: " + serviceUuid + " - name: " + device.getName() + " - mac: " + device.getAddress());
            DeviceType deviceId = DeviceType.fromBleScan(device.getName(), serviceUuid, manufacturerData);
            if (deviceId != DeviceType.UNNKOWN) {
                DiscoveryUtil.this.addDevice(device.getAddress(), deviceId, device, rssi, manufacturerData);
            } else {
                Logger2.info("DiscoveryUtil", "onScanResult UNNKOWN");
            }

        }
    };
    /**
     * Packets that arrive outside a run are dropped, so WiFi devices are recorded only while
     * discovering.
     */
    private WifiDiscovery.DeviceListener usbCallback = new WifiDiscovery.DeviceListener() {
        public void onDataReceived(String mac, byte[] packet) {
            if (DiscoveryUtil.this.discovering) {
                DiscoveryUtil.this.onWifiPacket(mac, packet);
            }

        }
    };

    static {
        // The Bluetooth receiver listens for device-found broadcasts, and the USB receiver for
        // device-attached broadcasts.
        btFoundFilter = new IntentFilter("android.bluetooth.device.action.FOUND");
        usbAttachedFilter = new IntentFilter("android.hardware.usb.action.USB_DEVICE_ATTACHED");
    }
}
