package bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The main screen's Bluetooth helper (written from its caller): it is attached to the screen in
 * front, scans for nearby low-energy devices once Bluetooth is on (asking the user to switch it on
 * first, request code 101, after which onBluetoothEnabled() resumes the scan), and stops scanning
 * and forgets what it found when the screen goes away.
 */
public class BleManager {

    public static final int REQUEST_ENABLE_BLUETOOTH = 101;

    private static final BleManager INSTANCE = new BleManager();

    private WeakReference<Activity> activityRef = new WeakReference<>(null);
    private boolean scanning;
    private boolean scanPending;
    /** Devices seen by the current scan, by address. */
    private final Map<String, String> foundDevices = new LinkedHashMap<>();

    private final ScanCallback scanCallback = new ScanCallback() {
        @SuppressLint("MissingPermission")
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (result != null && result.getDevice() != null) {
                String name = result.getDevice().getName();
                foundDevices.put(result.getDevice().getAddress(), name == null ? "" : name);
            }
        }
    };

    private BleManager() {
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void attach(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @SuppressLint("MissingPermission")
    public void startScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || scanning) {
            return;
        }
        if (!adapter.isEnabled()) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                scanPending = true;
                activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BLUETOOTH);
            }
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        foundDevices.clear();
        scanner.startScan(scanCallback);
        scanning = true;
        scanPending = false;
    }

    /** The user switched Bluetooth on: a scan that waited for it starts now. */
    public void onBluetoothEnabled() {
        if (scanPending) {
            startScan();
        }
    }

    @SuppressLint("MissingPermission")
    public void stopScan() {
        scanPending = false;
        if (!scanning) {
            return;
        }
        scanning = false;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
    }

    /** Lets go of the screen and of the devices found. */
    public void disconnect() {
        foundDevices.clear();
        activityRef = new WeakReference<>(null);
    }
}
