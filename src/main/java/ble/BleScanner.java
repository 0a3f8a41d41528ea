/*
 * Runs one LE scan at a time for at most 10 seconds and reports each named device once per scan to
 * every registered ScanCallback. startScan clears the seen-device map, schedules stopScanInternal
 * on a main-looper handler and starts the scan on the adapter taken from BleManager, so
 * BleManager.init must have run. Each result is matched against the filters from addScanFilter to
 * pick the reported name, then passed on with its colons removed. A timeout ends with
 * onScanFinished; stopScan cancels the timer and sends onScanStopped instead.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.text.TextUtils;

import bluetooth2.AdvDataParser;
import app.log.Logger2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import callback.ScanCallback;

public class BleScanner {
    public static BleScanner getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Callbacks are kept across scans and this class has no removal; being a set, it holds a
     * callback added twice only once.
     */
    private final Set scanCallbacks = new HashSet();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Address to name for the current scan, used to report each device once; startScan clears it.
     */
    private final Map foundDevices = new ConcurrentHashMap();
    /**
     * Keyed by the result string, so adding a filter with the same result replaces the earlier
     * one.
     */
    private final Map scanFilters = new ConcurrentHashMap();
    private BluetoothAdapter.LeScanCallback leScanCallback;
    private boolean scanning;

    public BleScanner() {
        leScanCallback = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(final BluetoothDevice bd, final int rssi, final byte[] scanRecord) {
                BleScanner.this.onLeScan(bd, rssi, scanRecord);
            }
        };
    }

    private void notifyScanStopped() {
        Iterator iterator = scanCallbacks.iterator();
        while (iterator.hasNext()) {
            ((ScanCallback) iterator.next()).onScanStopped();
        }
    }

    private void onLeScan(final BluetoothDevice bd, final int rssi, final byte[] scanRecord) {
        Object o = foundDevices.get(bd.getAddress());
        // Nameless devices are neither reported nor recorded, so they are reported later if a
        // result with a name arrives in the same scan.
        if (o == null && bd.getName() != null) {
            Logger2.info("mLeScanCallback", bd.getAddress() + " - " + bd.getName() + " " + rssi);
            foundDevices.put(bd.getAddress(), bd.getName());
            String resultname = matchFilterName(bd, scanRecord);

            notifyDeviceFound(removeColons(bd.getAddress()), resultname, rssi, scanRecord);
        }
    }

    private void notifyDeviceFound(String deviceAddress, String deviceName, int rssi, byte[] scanRecord) {
        Iterator iterator = scanCallbacks.iterator();
        while (iterator.hasNext()) {
            ((ScanCallback) iterator.next()).onDeviceFound(deviceAddress, deviceName, rssi, scanRecord);
        }
    }

    private void notifyScanFinished() {
        Iterator iterator = scanCallbacks.iterator();
        while (iterator.hasNext()) {
            ((ScanCallback) iterator.next()).onScanFinished();
        }
    }

    /**
     * The timed stop; it reports onScanFinished, unlike stopScan.
     */
    private synchronized void stopScanInternal() {
        scanning = false;
        BleManager.getInstance().getBluetoothAdapter().stopLeScan(leScanCallback);
        notifyScanFinished();
    }

    public void addScanCallback(ScanCallback callback) {
        scanCallbacks.add(callback);
    }

    /**
     * 扫描filter(工具过滤广播包)
     */
    public void addScanFilter(String result, String name, String[] uuids) {
        ScanFilter filter = new ScanFilter(result, name, uuids);
        scanFilters.put(result, filter);
    }

    /**
     * 去掉地址中的 ":"
     */
    public String removeColons(String deviceAddress) {
        // Null or empty gives ""; otherwise e.g. AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF, the
        // 12-character form BleManager.connect expects.
        if (null != deviceAddress && !TextUtils.isEmpty(deviceAddress)) {
            return deviceAddress.replace(":", "");
        }
        return "";
    }

    /**
     * 广播包过滤(通过filter过滤)
     */
    public String matchFilterName(BluetoothDevice device, byte[] scanRecord) {
        AdvDataParser parser = AdvDataParser.parse(scanRecord);
        parser.decode();
        List<ParcelUuid> uuids = parser.getServiceUuids();
        if (null != uuids && uuids.size() > 0) {
            // UUIDs are joined as " a b" and each filter UUID is found by substring search, so a
            // partial UUID also matches; UUID strings are lowercase, so filter UUIDs must be too.
            StringBuilder uuidList = new StringBuilder();
            for (ParcelUuid uuid : uuids) {
                uuidList.append(" ").append(uuid.toString());
            }
            Iterator iterator = scanFilters.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ScanFilter filter = (ScanFilter) entry.getValue();
                String[] uids = filter.getUuids();
                for (String u : uids) {
                    if (uuidList.toString().contains(u) //uuidList包含的uids元素
                            && device.getName().contains(filter.getNameFilter())) {
                        return filter.getResult();
                    }
                }
            }
        }
        // "" means no advertised service UUIDs or no matching filter.
        return "";
    }


    /**
     * @param uuids    扫描的服务UUID
     * @param callback 扫描回调
     */
    public synchronized void startScan(UUID[] uuids, ScanCallback callback) {
        if (scanning) {
            // A call during a scan is ignored entirely, including its callback, which is not
            // added.
            return;
        }

        foundDevices.clear();
        //10秒后停止回调scan
        handler.postDelayed(() -> stopScanInternal(), 10000L);
        scanning = true;
        addScanCallback(callback);
        BleManager.getInstance().getBluetoothAdapter().startLeScan(uuids, leScanCallback);
    }

    public synchronized void stopScan() {
        // No-op when idle, so BleManager.connect can call it unconditionally.
        if (!scanning) {
            return;
        }
        scanning = false;
        handler.removeCallbacksAndMessages(null);
        BleManager.getInstance().getBluetoothAdapter().stopLeScan(leScanCallback);
        notifyScanStopped();
    }

    private abstract static class InstanceHolder {
        private static final BleScanner INSTANCE = new BleScanner();
    }
}
