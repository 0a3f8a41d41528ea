/*
 * Keeps per-device state keyed by the MAC with colons removed and moves each device through it.
 * connectDevice records the type as pending and posts connecting. The link coming up (onLinkState,
 * fed by linkListener or called directly) turns the pending entry into a control held in controls
 * and connectedTypes. The link going down clears that state and posts disconnected or connection
 * failed. Controls report through reporter, which updates actionRecords and deviceInfo and
 * forwards the report to callbacks; every callback delivery is posted to the main thread and
 * filtered by listeners(type).
 */
package app.bodyfat;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.upgrade.BpMeasureControl;
import app.upgrade.CodecBase;
import app.upgrade.Hs2sControl;
import app.upgrade.WeightControl;
import bluetooth2.BleListener;
import bluetooth2.BleManager;
import protocol.BleConnection;
import protocol.ResultCallback;

/**
 * The device manager of the measuring devices: discovery (through DiscoveryUtil and the app's
 * Bluetooth link), connecting, one control per connected device, and the registered callbacks
 * that hear about devices found, connection states (0 connecting, 1 connected, 2 disconnected,
 * 3 connection failed) and what the devices report.
 */
public class AppContextProvider {

    /**
     * The status values posted to onDeviceStatus; resultCallback reads the same numbers from the
     * controls.
     */
    public static final int STATUS_CONNECTING = 0;
    public static final int STATUS_CONNECTED = 1;
    public static final int STATUS_DISCONNECTED = 2;
    public static final int STATUS_CONNECTION_FAILED = 3;

    /** GATT layout of the framed-protocol devices: service, notify (read) and write characteristic. */
    static final Map<String, String[]> GATT = new HashMap<>();

    static {
        // Only types with an entry here, plus HS2S, can be connected; connectDevice passes index
        // 0, 1 and 2 in that order to the link.
        GATT.put("BG1S", new String[]{"636f6d2e-6a69-7561-6e2e-424756343300",
                "7365642e-6a69-7561-6e2e-424756343300", "7265632e-6a69-7561-6e2e-424756343300"});
        GATT.put("BP3L", new String[]{"636f6d2e-6a69-7561-6e2e-425056323400",
                "7365642e-6a69-7561-6e2e-425056323400", "7265632e-6a69-7561-6e2e-425056323400"});
    }

    /**
     * One eager instance; all of the state below is shared through getInstance.
     */
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    /**
     * Keyed by colon-less MAC; reporter passes each action to the record, and a link going down
     * removes it.
     */
    public final Map<String, ActionRecord> actionRecords = new ConcurrentHashMap<>();

    private Context context;
    private BleConnection connection;
    private DiscoveryUtil discovery;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Integer, DeviceCallbackAdapter> callbacks = new ConcurrentHashMap<>();
    private final Map<Integer, Set<String>> typeFilters = new ConcurrentHashMap<>();
    /**
     * Handles start at 1 and only grow, and registerCallback is synchronized, so no two
     * registrations share a handle.
     */
    private int nextHandle = 1;
    /** mac (no colons) → device type, for connections asked for and made. */
    private final Map<String, String> pendingTypes = new ConcurrentHashMap<>();
    /**
     * A MAC is here from the moment its control is made until its link goes down; connectDevice
     * refuses MACs found here.
     */
    private final Map<String, String> connectedTypes = new ConcurrentHashMap<>();
    private final Map<String, Object> controls = new ConcurrentHashMap<>();
    /**
     * Merged from every device-info report; no code shown here removes an entry when the device
     * disconnects.
     */
    private final Map<String, JSONObject> deviceInfo = new ConcurrentHashMap<>();

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int consoleLogLevel, int fileLogLevel) {
        // The application context is kept when there is one, so the singleton does not hold on to
        // an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getContext() {
        return context;
    }

    /** The Bluetooth link that device sessions write to; made on first use. */
    public synchronized BleConnection getConnection() {
        if (connection == null) {
            // Built with the context set by init, so init has to run before the first
            // getConnection.
            connection = new BleManager(context, linkListener);
        }
        return connection;
    }

    /** Puts another link in place of the Bluetooth one (a device wired in another way). */
    public synchronized void setConnection(BleConnection connection) {
        this.connection = connection;
        // Adds the listener to the new link so that its state changes still reach onLinkState.
        if (connection instanceof BleManager) {
            ((BleManager) connection).addListener(linkListener);
        }
    }

    public synchronized int registerCallback(DeviceCallbackAdapter callback) {
        int handle = nextHandle++;
        callbacks.put(handle, callback);
        return handle;
    }

    public void unregisterCallback(int handle) {
        callbacks.remove(handle);
        // The handle's type filters are dropped together with the callback.
        typeFilters.remove(handle);
    }

    /** Without a filter a callback hears every type; with filters only the types added. */
    public void addCallbackFilter(int handle, String deviceType) {
        addDeviceTypeFilter(handle, deviceType);
    }

    public void addDeviceTypeFilter(int handle, String deviceType) {
        Set<String> set = typeFilters.get(handle);
        // The set is created on the first filter, which turns the callback from hearing every type
        // into hearing only the listed ones.
        if (set == null) {
            set = new HashSet<>();
            typeFilters.put(handle, set);
        }
        set.add(deviceType);
    }

    private List<DeviceCallbackAdapter> listeners(String type) {
        List<DeviceCallbackAdapter> out = new ArrayList<>();
        for (Map.Entry<Integer, DeviceCallbackAdapter> e : callbacks.entrySet()) {
            Set<String> filter = typeFilters.get(e.getKey());
            // A null type (discovery complete) reaches every callback whatever its filter; with
            // filter {"BP3L"}, a "BG1S" event is skipped.
            if (type == null || filter == null || filter.contains(type)) {
                out.add(e.getValue());
            }
        }
        return out;
    }

    private synchronized DiscoveryUtil discovery() {
        if (discovery == null) {
            // Made once; each found device is posted to the main thread and filtered by the type's
            // displayName, which callbacks also receive as the type.
            discovery = new DiscoveryUtil();
            discovery.init(context, (mac, type, rssi, extra) -> {
                String name = type.displayName;
                mainHandler.post(() -> {
                    for (DeviceCallbackAdapter cb : listeners(name)) {
                        cb.onAction(mac, name, rssi);
                    }
                });
            });
        }
        return discovery;
    }

    public void startDiscovery(ProductModel model) {
        BleConnection link = getConnection();
        // A link that is not a BleManager is passed as null; the completion callback goes to every
        // callback.
        discovery().startDiscovery2(link instanceof BleManager ? (BleManager) link : null, model,
                () -> mainHandler.post(() -> {
                    for (DeviceCallbackAdapter cb : listeners(null)) {
                        cb.onComplete();
                    }
                }));
        // Devices the link already reports in range whose type equals model.name() are announced
        // at once, with a fixed rssi of -60.
        for (Map.Entry<String, String> d : link.devicesInRange().entrySet()) {
            if (model.name().equals(d.getValue())) {
                mainHandler.post(() -> listeners(d.getValue()).forEach(cb -> cb.onAction(d.getKey(), d.getValue(), -60)));
            }
        }
    }

    public void stopDiscovery() {
        if (discovery != null) {
            BleConnection link = getConnection();
            discovery.stopDiscovery(link instanceof BleManager ? (BleManager) link : null);
        }
    }

    public boolean connect(String userName, String mac, String deviceType) {
        return connectDevice(userName, mac, deviceType);
    }

    /** Connects the device mac of deviceType; false when the type has no known GATT layout or it is connected. */
    public boolean connectDevice(String userName, String mac, String deviceType) {
        String[] gatt = GATT.get(deviceType);
        // HS2S has no GATT entry but is still accepted, because its control keeps its own link.
        boolean ownLink = "HS2S".equals(deviceType); // the scale's SDK control keeps its own link
        if ((gatt == null && !ownLink) || mac == null) {
            return false;
        }
        // "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", the form used as the key in every map here.
        String key = mac.replace(":", "");
        if (connectedTypes.containsKey(key)) {
            // Its link is already up: connecting again brings no new link-up, so the device is
            // not certified again and reports nothing (as on the radio).
            return false;
        }
        // The type is recorded before connecting, because onLinkState finds it only through
        // pendingTypes.
        pendingTypes.put(key, deviceType);
        notifyStatus(key, deviceType, STATUS_CONNECTING, 0);
        BleConnection link = getConnection();
        if (link instanceof BleManager && !ownLink) {
            ((BleManager) link).connectDevice(key, gatt[0], null, gatt[1], gatt[2], false);
        } else {
            // HS2S, or any link other than BleManager, counts as up at once; onLinkState then runs
            // synchronously on the caller's thread.
            onLinkState(key, BluetoothProfile.STATE_CONNECTED, 0);
        }
        return true;
    }

    /** The link to mac came up or went down. */
    public void onLinkState(String mac, int state, int status) {
        String key = mac.replace(":", "");
        if (state == BluetoothProfile.STATE_CONNECTED) {
            // Removing the pending entry means a link-up without a request, or a repeated link-up,
            // makes no second control.
            String type = pendingTypes.remove(key);
            if (type == null) {
                return;
            }
            Object control = createControl(type, key);
            // A type without a control leaves the device neither pending nor connected, and no
            // status is posted.
            if (control == null) {
                return;
            }
            connectedTypes.put(key, type);
            controls.put(key, control);
            // Codec controls are started and their connected status arrives later through
            // resultCallback, which their constructors receive; HS2S is posted connected here.
            if (control instanceof CodecBase) {
                ((CodecBase) control).start();
            } else if (control instanceof Hs2sControl) {
                notifyStatus(key, type, STATUS_CONNECTED, 0);
            }
        } else {
            // Link down: a connected device posts disconnected, a device still only pending posts
            // connection failed, and any other MAC posts nothing.
            String type = connectedTypes.remove(key);
            controls.remove(key);
            actionRecords.remove(key);
            if (type != null) {
                notifyStatus(key, type, STATUS_DISCONNECTED, status);
            } else {
                type = pendingTypes.remove(key);
                if (type != null) {
                    notifyStatus(key, type, STATUS_CONNECTION_FAILED, status);
                }
            }
        }
    }

    private Object createControl(String type, String mac) {
        if ("BG1S".equals(type)) {
            // Each control gets the shared link, the reporter and resultCallback, so its reports
            // and status changes flow back into this class.
            return new WeightControl(context, getConnection(), "", mac, type, reporter, resultCallback);
        }
        if ("BP3L".equals(type)) {
            return new BpMeasureControl(context, getConnection(), "", mac, type, resultCallback, reporter);
        }
        if ("HS2S".equals(type)) {
            return new Hs2sControl(mac);
        }
        return null;
    }

    public void disconnectDevice(String mac) {
        String key = mac.replace(":", "");
        Object control = controls.get(key);
        if (control instanceof Hs2sControl) {
            ((Hs2sControl) control).disconnect(); // the scale keeps its own link and reports it down
            return;
        }
        // The link's state change comes back through linkListener and then onLinkState, which
        // clears the device.
        getConnection().disconnect(key);
    }

    public WeightControl getBg1sControl(String mac) {
        Object c = mac == null ? null : controls.get(mac.replace(":", ""));
        return c instanceof WeightControl ? (WeightControl) c : null;
    }

    /** The HS2S scale's control, made when the scale reports itself connected. */
    public Hs2sControl getHs2sControl(String mac) {
        Object c = controls.get(mac.replace(":", ""));
        // Without a stored HS2S control, a new one is returned; it is not kept in controls.
        return c instanceof Hs2sControl ? (Hs2sControl) c : new Hs2sControl(mac.replace(":", ""));
    }

    public BpMeasureControl getBpControl(String mac) {
        Object c = mac == null ? null : controls.get(mac.replace(":", ""));
        return c instanceof BpMeasureControl ? (BpMeasureControl) c : null;
    }

    /** The connected BP3L monitors. */
    public List<String> getBpDevices() {
        return macs("BP3L");
    }

    /** What the device told about itself (action_get_device_info), as JSON text. */
    public String getDeviceInfo(String mac) {
        JSONObject info = mac == null ? null : deviceInfo.get(mac.replace(":", ""));
        // An unknown or null MAC gives the text "{}".
        return info == null ? "{}" : info.toString();
    }

    public void notifyDeviceInfo(String mac, String type, String action, String message) {
        mainHandler.post(() -> {
            for (DeviceCallbackAdapter cb : listeners(type)) {
                cb.onDeviceInfo(mac, type, action, message);
            }
        });
    }

    private void notifyStatus(String mac, String type, int status, int error) {
        mainHandler.post(() -> {
            for (DeviceCallbackAdapter cb : listeners(type)) {
                cb.onDeviceStatus(mac, type, status, error);
            }
        });
    }

    private final DataReporter reporter = new DataReporter() {
        @Override
        public void onNotify(String mac, String deviceType, String action, String message) {
            // mac is used as the control gives it, so a record is found only under the colon-less
            // key.
            ActionRecord record = actionRecords.get(mac);
            if (record != null) {
                record.onAction(action);
            }
            if ("action_get_device_info".equals(action)) {
                // New keys are merged over old ones: {"a":1} then {"a":2,"b":3} leaves
                // {"a":2,"b":3}.
                try {
                    JSONObject info = deviceInfo.get(mac);
                    if (info == null) {
                        info = new JSONObject();
                        deviceInfo.put(mac, info);
                    }
                    JSONObject got = new JSONObject(message);
                    for (Iterator<String> it = got.keys(); it.hasNext(); ) {
                        String k = it.next();
                        info.put(k, got.get(k));
                    }
                } catch (JSONException ignored) {
                }
            }
            // A message that is not valid JSON still reaches the callbacks, only unmerged.
            notifyDeviceInfo(mac, deviceType, action, message);
        }
    };

    private final ResultCallback resultCallback = (mac, deviceType, status, errorId, data) -> {
        // Connected status is only posted; disconnected or failed goes through onLinkState, so the
        // maps are cleared as well.
        if (status == STATUS_CONNECTED) {
            notifyStatus(mac, deviceType, STATUS_CONNECTED, errorId);
        } else if (status == STATUS_DISCONNECTED || status == STATUS_CONNECTION_FAILED) {
            onLinkState(mac, BluetoothProfile.STATE_DISCONNECTED, errorId);
        }
    };

    private final BleListener linkListener = new BleListener() {
        @Override
        public void onConnectionStateChanged(BluetoothDevice device, int state, int status) {
            String mac = device.getAddress();
            // Posted to the main thread, so link changes are handled there in the order they
            // arrive.
            mainHandler.post(() -> onLinkState(mac, state, status));
        }
    };

    private List<String> macs(String type) {
        // Lists only MACs in connectedTypes, which fills only for the types createControl builds.
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, String> e : connectedTypes.entrySet()) {
            if (type.equals(e.getValue())) {
                out.add(e.getKey());
            }
        }
        return out;
    }

    /**
     * Each getter lists the connected MACs stored under its type string.
     */
    public List<String> getBg1sMacs() { return macs("BG1S"); }
    public List<String> getAbp100Macs() { return macs("ABPM"); }
    public List<String> getAm3Macs() { return macs("AM3"); }
    public List<String> getAm3sMacs() { return macs("AM3S"); }
    public List<String> getAm4Macs() { return macs("AM4"); }
    public List<String> getBg5Macs() { return macs("BG5"); }
    public List<String> getBg5sMacs() { return macs("BG5S"); }
    public List<String> getBp3lMacs() { return macs("BP3L"); }
    public List<String> getBp5Macs() { return macs("BP5"); }
    public List<String> getBp5sMacs() { return macs("BP5S"); }
    public List<String> getBp7Macs() { return macs("BP7"); }
    public List<String> getBp7sMacs() { return macs("BP7S"); }
    public List<String> getKn550btMacs() { return macs("KN-550BT"); }
    public List<String> getKd723Macs() { return macs("KD-723"); }
    public List<String> getKd926Macs() { return macs("KD-926"); }
    public List<String> getKd5811btMacs() { return macs("KD-5811BT"); }
    public List<String> getDalvotroMacs() { return macs("DALVOTRO"); }
    public List<String> getMidefenMacs() { return macs("MIDEFEN"); }
    public List<String> getKn550ltMacs() { return macs("KN-550LT"); }
    public List<String> getHs2Macs() { return macs("HS2"); }
    public List<String> getHs3Macs() { return macs("HS3"); }
    public List<String> getHs4Macs() { return macs("HS4"); }
    public List<String> getHs4sMacs() { return macs("HS4S"); }
    public List<String> getPo3Macs() { return macs("PO3"); }
    public List<String> getTs28bMacs() { return macs("TS28B"); }
    public List<String> getFdirV3Macs() { return macs("FDIR_V3"); }
}
