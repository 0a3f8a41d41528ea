/*
 * Process-wide singleton that checks and starts BLE connections, tracks connections that finished
 * discovery by 12-character address, and forwards scan calls to BleScanner. init(Application) must
 * run first because it sets the adapter and creates the map; without it connect reports failure.
 * connect stops any scan and validates the address, the adapter, the Bluetooth state and, when the
 * feature flag is on, the license for the device name. It then hands a new BleGattConnection the
 * application context and callback.
 */
package ble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import app.cloud.FeatureFlags;
import app.log.Logger2;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import mac.MacAddressUtils;
import license.LicenseChecker;
import callback.ConnectCallback;
import callback.ScanCallback;

/**
 * 管理蓝牙的操作(连接、断连、通信)
 */
public class BleManager {
    /**
     * BleManager实例
     */
    public static BleManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * BleDevices集合
     */
    private Map connections;
    private final String tag = BleManager.class.getSimpleName();
    private Application application; // 应用上下文
    private BluetoothAdapter bluetoothAdapter; //蓝牙适配器

    /**
     * BleConnection集合注册(设备注册)(加入到连接状态管理)
     */
    public synchronized void registerDevice(String deviceAddress, BleGattConnection gattConnection) {
        // A null connection throws; an address already present is replaced by the newer
        // connection.
        if (gattConnection == null) {
            throw new IllegalArgumentException("BleDevice must be not Null!");
        }
        connections.put(deviceAddress, gattConnection);
    }

    /**
     * 连接设备
     */
    public void connect(Context context, String address, String name, ConnectCallback callback) {
        // The scan is stopped before any check, so even a rejected connect ends it.
        BleScanner.getInstance().stopScan(); // 停止蓝牙扫描
        // The address has no separators and exactly 12 characters, e.g. AABBCCDDEEFF as BleScanner
        // reports it; it goes through MacAddressUtils.formatMac before getRemoteDevice.
        if (TextUtils.isEmpty(address) || address.length() != 12) {
            callback.onConnectFailed(address, name);
            Logger2.error(tag, "mac is null or must be 12 character!"); //mac地址必须是mac规定的12位
            return;
        }
        if (callback == null) {
            Logger2.error(tag, "BleConnectCallback must not be Null!");
            return;
        }

        if (bluetoothAdapter == null) {
            callback.onConnectFailed(address, name);
            Logger2.error(tag, "BleManager must be initial!");
            return;
        }

        if (!bluetoothAdapter.isEnabled()) {
            callback.onConnectFailed(address, name);
            Logger2.error(tag, "Bluetooth is disable!");
            return;
        }

        //授权检查
        if (FeatureFlags.licenseCheckEnabled) {
            if (!LicenseChecker.isLicensed(context, name)) {
                callback.onConnectFailed(address, name);
                Logger2.error(tag, "Need Acme license!");
                return;
            }
        }

        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(MacAddressUtils.formatMac(address));
        BleGattConnection connection = new BleGattConnection();
        // The connection gets the application context; the passed context is only used for the
        // license check.
        connection.connect(application, address, name, bluetoothDevice, callback);
    }

    /**
     * 断开连接
     */
    public synchronized void disconnect(String deviceAddress) {
        // A bad address throws, while a valid one with no registered connection is only logged.
        if (deviceAddress == null || deviceAddress.length() != 12) {
            throw new IllegalArgumentException("Mac must be not Null!");
        }
        BleGattConnection bleConnection = (BleGattConnection) connections.get(deviceAddress);
        if (bleConnection != null) {
            bleConnection.disconnect();
        } else {
            Logger2.error(tag, "Device is null");
        }
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public void init(Application application) {
        this.application = application;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Calling init again starts a new empty map and forgets registered connections.
        connections = new HashMap();
    }

    /**
     * 清除manager连接过的设备(历史设备)
     */
    public synchronized void removeDevice(String mac) {
        // Only forgets the entry; it does not disconnect it.
        connections.remove(mac);
    }

    /**
     * 按服务UUID开始扫描
     */
    public void startScan(String[] uuid, ScanCallback callback) {
        // Every string must parse as a UUID; UUID.fromString throws IllegalArgumentException
        // otherwise.
        UUID[] uuids = new UUID[uuid.length];
        for (int i = 0; i < uuid.length; i++) {
            uuids[i] = UUID.fromString(uuid[i]);
        }
        BleScanner.getInstance().startScan(uuids, callback);
    }

    public void stopScan() {
        BleScanner.getInstance().stopScan();
    }


    /**
     * The holder class is initialized on the first getInstance, which the JVM makes thread-safe,
     * so the single instance is created lazily.
     */
    private abstract static class InstanceHolder {
        private static final BleManager INSTANCE = new BleManager();
    }
}
