/*
 * Drives one BLE GATT link from connect through service discovery, notification setup, writes and
 * disconnect. connect() records the device, sets CONNECTING and starts connectGatt with the inner
 * callback. A successful connection starts discovery, and successful discovery registers this
 * object with BleManager, marks it CONNECTED, notifies onConnected and stores it in DeviceStore by
 * name. initUuids, which needs the discovered services, selects the write characteristic and
 * enables notifications, and a successful descriptor write stores it by address and name. A link
 * that drops while CONNECTING counts as a failed connect, and one that drops while CONNECTED is
 * closed and reported disconnected.
 */
package ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import device.BleDevice;

import device.DeviceStore;

import app.log.ByteUtils2;
import app.log.Logger2;

import java.lang.reflect.Method;
import java.util.UUID;

import callback.ConnectCallback;
import gatt.GattCallback;

/**
 * 蓝牙GATT连接，包含以下流程:
 * 1.连接 2.发现服务 3.使能通知 4.写数据、接收数据 5.断开连接
 */
public class BleGattConnection implements BleDevice {

    /**
     * Only CONNECTING and CONNECTED change how a disconnect is handled; in the other states a
     * disconnect report does nothing.
     */
    enum ConnectionState {
        CONNECTION_IDLE, CONNECTION_CONNECTING, CONNECTION_CONNECTED, CONNECTION_FAILURE, CONNECTION_DISCONNECT
    }

    /**
     * Notifications and write results are forwarded here, so setDataCallback must run before
     * either arrives.
     */
    private GattCallback dataCallback;
    /**
     * Chosen by initUuids; write() sends through it, so initUuids must run first.
     */
    private BluetoothGattCharacteristic writeCharacteristic;

    private final String tag = BleGattConnection.class.getSimpleName();
    /**
     * Holds the connectGatt result from connect(); onServicesDiscovered replaces it with the
     * callback's own instance.
     */
    private BluetoothGatt gatt;
    private ConnectionState connectionState = ConnectionState.CONNECTION_IDLE;
    private int mtu = 20;
    private String deviceAddress;
    private String deviceName;
    private ConnectCallback connectCallback;

    private void bindToManager() { //ble跟manager的绑定
        // Registration happens only after discovery succeeds, so BleManager.disconnect(address)
        // cannot reach an attempt that is still connecting.
        BleManager.getInstance().registerDevice(deviceAddress, this);
    }

    /**
     * Enable notifications
     */
    private boolean enableNotification(BluetoothGattCharacteristic characteristic) {
        if (gatt == null || characteristic == null) return false;
        // This only enables delivery on the phone side; the descriptor write below asks the device
        // itself to send notifications.
        boolean enableNotification = gatt.setCharacteristicNotification(characteristic, true);
        if (!enableNotification) {
            return false;
        }

        BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        // A characteristic without this descriptor cannot be switched on this way, so false is
        // returned.
        if (clientConfig == null) {
            return false;
        }
        clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        // The result only says whether the write was started; its outcome arrives in
        // onDescriptorWrite.
        return gatt.writeDescriptor(clientConfig);
    }

    private synchronized void closeGatt() {
        if (gatt != null) {
            gatt.close();
        }
    }

    /**
     * notification enabled
     */
    private void onNotificationEnabled() {
        DeviceStore.getInstance().saveDevice(deviceAddress, deviceName, this);
    }

    /**
     * service discovered
     */
    private void onServicesReady() {
        DeviceStore.getInstance().saveDeviceByName(deviceName, this);
    }

    private void notifyDisconnected() {
        connectCallback.onDisconnected(deviceAddress, deviceName);
    }

    private void notifyConnected() {
        connectCallback.onConnected(deviceAddress, deviceName);
    }

    private synchronized void refreshGatt() {
        try {
            // refresh is not part of the public BluetoothGatt API, so it is looked up by name; any
            // failure, including a missing method, is printed and ignored.
            final Method refresh = BluetoothGatt.class.getMethod("refresh");
            if (gatt != null) {
                final boolean success = (Boolean) refresh.invoke(gatt);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            Logger2.info(tag, "onCharacteristicChanged(): " + ByteUtils2.bytesToHex(characteristic.getValue()));
            //回调原始数据
            dataCallback.onDataReceived(characteristic.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            //发送数据回调
            Logger2.debug(tag, "BluetoothGattCallback onCharacteristicWrite status:" + status);
            dataCallback.onWriteComplete(gatt, characteristic, status);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            Logger2.debug(tag, "BluetoothGattCallback onConnectionStateChange status:" + status + ", newState:" + newState);
            // The gatt field is set when the attempt starts, so disconnect() can also cancel an
            // attempt still in progress.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothGatt.STATE_CONNECTED) {
                //连接成功后发现服务
                gatt.discoverServices();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                // Still CONNECTING here means discovery never succeeded, for example a drop
                // between connecting and discovery, so the attempt is reported as failed rather
                // than as a disconnect.
                if (connectionState == ConnectionState.CONNECTION_CONNECTING) {
                    connectionState = ConnectionState.CONNECTION_FAILURE;
                    // Uses the callback's gatt.
                    gatt.close();
                    notifyConnectFailed();
                } else if (connectionState == ConnectionState.CONNECTION_CONNECTED) {
                    // Moving to a state that neither branch checks means a repeated disconnect
                    // report notifies nothing.
                    connectionState = ConnectionState.CONNECTION_DISCONNECT;
                    // Runs on the still-open gatt, before closeGatt releases it.
                    refreshGatt();
                    closeGatt();
                    notifyDisconnected();
                }
            }
        }


        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            Logger2.debug(tag, "BluetoothGattCallback onDescriptorWrite status:" + status);
            // On failure the device is not stored by address and nothing is reported.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onNotificationEnabled();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Logger2.info("", "onMtuChanged: " + mtu);
            if (mtu == BleGattConnection.this.mtu) {
                return;
            }
            BleGattConnection.this.mtu = mtu;
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            Logger2.debug(tag, "BluetoothGattCallback onServicesDiscovered status:" + status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Registering before notifyConnected lets a listener that reacts to onConnected
                // already call BleManager.disconnect with this address.
                bindToManager();
                connectionState = ConnectionState.CONNECTION_CONNECTED;
                BleGattConnection.this.gatt = gatt;
                notifyConnected();
                onServicesReady();
            } else {
                // Discovery failed, so the link is closed and the attempt counts as failed.
                connectionState = ConnectionState.CONNECTION_FAILURE;
                gatt.disconnect();
                gatt.close();
                notifyConnectFailed();
            }
        }

    };

    /**
     * These forward to the ConnectCallback given to connect(), so they can only be used after
     * connect().
     */
    public void notifyConnecting() {
        connectCallback.onConnecting(deviceAddress, deviceName);
    }

    public void notifyConnectFailed() {
        connectCallback.onConnectFailed(deviceAddress, deviceName);
    }

    public void notifyEvent() {
        connectCallback.onEvent(deviceAddress, deviceName);
    }

    public void setDataCallback(GattCallback dataCallback) {
        this.dataCallback = dataCallback;
    }

    public void connect(Context context, String deviceAddress, String deviceName,
                        BluetoothDevice bluetoothDevice, ConnectCallback connectCallback) {
        this.deviceAddress = deviceAddress;
        this.deviceName = deviceName;
        // State and callback are stored before connectGatt because its callbacks may start as soon
        // as the attempt begins; autoConnect false makes a direct attempt, and TRANSPORT_LE forces
        // LE on dual-mode devices.
        connectionState = ConnectionState.CONNECTION_CONNECTING;
        this.connectCallback = connectCallback;
        this.gatt = bluetoothDevice.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    /**
     * Only requests the disconnect; closing and notifying happen in onConnectionStateChange.
     */
    public synchronized void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /**
     * mac address
     */
    public String getDeviceAddress() {
        return deviceAddress;
    }

    @Override
    public synchronized void write(byte[] data) {
        // Null or empty data is dropped silently.
        if (data == null || data.length == 0) {
            return;
        }
        // Synchronized so two callers cannot interleave and replace one value before
        // writeCharacteristic sends it; the outcome arrives in onCharacteristicWrite.
        writeCharacteristic.setValue(data);
        gatt.writeCharacteristic(writeCharacteristic);
    }

    public void initUuids(String serUUID, String W_Uuid, String N_Uuid) {
        BluetoothGattService gattService = gatt.getService(UUID.fromString(serUUID));
        // A missing service is reported as a failed connect and leaves the write characteristic
        // unchanged.
        if (gattService == null) {
            Logger2.error(tag, "--initUUID--gattService is null!!!");
            notifyConnectFailed();
            return;
        }
        writeCharacteristic = gattService.getCharacteristic(UUID.fromString(W_Uuid));
        // A missing notify characteristic makes enableNotification return false; that result is
        // only logged.
        BluetoothGattCharacteristic notificationCharacteristic = gattService.getCharacteristic(UUID.fromString(N_Uuid));
        boolean enableNotifications = enableNotification(notificationCharacteristic);
        if (enableNotifications) {
            Logger2.error(tag, "enableNotifications: true");
        } else {
            Logger2.error(tag, "enableNotifications: false");
        }

    }
}
