/*
 * Singleton that links the app's MeasureCallback to BleManager. startScan picks the service UUID
 * list for a product name and scans with it, and connect hands the stored context to BleManager.
 * The two inner callbacks relay BLE events back to the app. Scan results are reduced to a map
 * holding an isBound flag and, for two product lines, a DeviceColor code before they reach the
 * callback. init must run before any scan or connect, because connect and both inner callbacks use
 * the fields it sets without a null check.
 */
package app.bodyfat;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

import device.DeviceStore;
import bluetooth2.AdvDataParser;
import app.log.ByteUtils2;
import app.log.Logger2;
import ble.BleManager;
import analytics.Analytics;
import callback.ConnectCallback;
import callback.ScanCallback;

public class DeviceManager {
    private static DeviceManager instance;
    private Context context;
    private MeasureCallback callback;
    private final String tag = DeviceManager.class.getSimpleName();

    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param application Application
     * @param callback 回调
     */
    public void init(Application application, MeasureCallback callback) {
        this.callback = callback;
        this.context = application;
    }

    /**
     * 扫描设备
     * @param productName  productName
     */
    public void startScan(String productName) {
        // An unmatched product name leaves uuids null, so no scan starts; a null name throws
        // NullPointerException at the switch.
        String[] uuids = null;
        switch (productName) {
            case "AM6":
                uuids = app.channel.ChannelManager.appKeys;
                break;
            case "BG5A":
                uuids = bg5a.Bg5aUuids.uuids;
                break;
            case "KD-5811BT":
                uuids = kd5811.Kd5811btUuids.uuids;
                break;
            case "BP-300CV":
                uuids = bloodpressure.BpDeviceManager.deviceUuids;
                break;
            case "BP-300CL":
                uuids = bluetooth.DeviceManager.serviceUuids;
                break;
            case "KN-550LT":
                uuids = app.device.DeviceManager.deviceUuids;
                break;
        }
        if (uuids != null) {
            BleManager.getInstance().startScan(uuids, scanCallback);
        }
    }

    public void connect(String address, String productName) {
        BleManager.getInstance().connect(context, address, productName, connectCallback);
    }

    public void disconnect() {
        BleManager.getInstance().stopScan();
    }

    /**
     * Turns each advertisement into the map given to MeasureCallback.onDataReceived, passing the
     * scan signal through as its eventCode.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onDataReceived(String address, String productName, int signal, byte[] scanRecord) {
            AdvDataParser advDataParser = AdvDataParser.parse(scanRecord);
            SparseArray manufacturerData = advDataParser.getManufacturerData();
            Map normalData = new HashMap();
            parseColor(address, productName, manufacturerData, normalData);
            // isBound is true exactly when the advertisement has a manufacturer-data entry under
            // key 1; both branches notify the callback in the same way.
            if (manufacturerData.get(1) != null) {
                normalData.put("isBound", true);
                callback.onDataReceived(address, productName, signal, normalData);
            } else {
                normalData.put("isBound", false);
                callback.onDataReceived(address, productName, signal, normalData);
            }
        }

        @Override
        public void onDisconnected() {
            callback.onDisconnected();
        }

        @Override
        public void onReady() {
            callback.onReady();
        }
    };

    /**
     * Relays connection events unchanged, adding an analytics event on measurement and a
     * DeviceStore removal on error.
     */
    private final ConnectCallback connectCallback = new ConnectCallback() {
        @Override
        public void onDeviceFound(String address, String productName) {
            callback.onDeviceFound(address, productName);
        }

        @Override
        public void onConnecting(String address, String productName) {
            callback.onConnecting(address, productName);
        }

        @Override
        public void onConnected(String address, String productName) {
            callback.onConnected(address, productName);
        }

        @Override
        public void onMeasured(String address, String productName) {
            callback.onMeasured(address, productName);
            // 设备计算完成数据
            Analytics.getInstance().track(1, null, productName, address);
        }

        @Override
        public void onError(String address, String productName) {
            // Removal happens before the callback, so onError handlers see the device already gone
            // from DeviceStore.
            DeviceStore.getInstance().removeDevice(address, productName);
            callback.onError(address, productName);
        }
    };

    /**
     * Writes DeviceColor only for names containing KD-5811BT or KN-550LT. Each manufacturer entry
     * overwrites it, so the last entry decides, and with no entries the key stays absent.
     */
    private void parseColor(String address, String productName, SparseArray manufacturerData, Map normalData) {
        // 默认黑色，目前只有KD5811BT和KN550LT区分颜色
        if (productName.contains("KD-5811BT") || productName.contains("KN-550LT")) {
            int len11 = 10;
            for (int i = 0, size = manufacturerData.size(); i < size; i++) {
                byte[] manufactureData = (byte[]) manufacturerData.valueAt(i);
                Logger2.debug(tag, "mac:" + address + ", 广播里的manufactureData:" + ByteUtils2.bytesToHex(manufactureData) + ", len:" + manufactureData.length);
                // Only a 10-byte entry carries a color; any other length counts as black (0).
                if (manufactureData.length == len11) {
                    // The byte is signed and the shift is arithmetic: 0x1A gives 1 (white), while
                    // 0x2A gives 2 and 0x9A gives -7, and both of those are stored as black (0).
                    int deviceColor = manufactureData[0] >> 4;
                    Logger2.debug(tag,"manufactureData deviceColor:" + deviceColor);
                    if (deviceColor == 1) {
                        // 白色
                        normalData.put("DeviceColor", 1);
                    } else {
                        // 黑色
                        normalData.put("DeviceColor", 0);
                    }
                } else {
                    // 黑色
                    normalData.put("DeviceColor", 0);
                }
            }
        }
    }

}
