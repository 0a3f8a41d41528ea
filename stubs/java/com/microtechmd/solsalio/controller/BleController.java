// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// drives one transmitter through the radio adapter; every operation answers with BleMessages
// (operation, success, data) delivered to the adapter.
package com.microtechmd.solsalio.controller;

import com.microtechmd.solsalio.constant.AidexXOperation;
import com.microtechmd.solsalio.entity.BleMessage;

public abstract class BleController {

    private static BleAdapter adapter;

    protected String sn;
    protected String mac;
    protected String name;
    protected byte[] key;
    private boolean registered;
    private boolean connected;

    public static void setBleAdapter(BleAdapter bleAdapter) {
        adapter = bleAdapter;
    }

    public static BleAdapter getBleAdapter() {
        return adapter;
    }

    public String getSn() { return sn; }
    public String getMac() { return mac; }
    public String getName() { return name; }
    public byte[] getKey() { return key; }
    public void setName(String name) { this.name = name; }
    public void setMac(String mac) { this.mac = mac; }
    public void setKey(byte[] key) { this.key = key; }
    public boolean isRegistered() { return registered; }
    public boolean isConnected() { return connected; }

    /** Listens to this transmitter's broadcasts (a paired transmitter). */
    public void register() {
        registered = true;
    }

    public void unregister() {
        registered = false;
    }

    private StandInTransmitter transmitter() {
        StandInTransmitter t = StandInTransmitter.find(mac);
        return t != null ? t : StandInTransmitter.find(sn);
    }

    private void send(int operation, boolean ok, byte[] data, int resCode) {
        if (adapter != null) {
            adapter.deliver(new BleMessage(operation, ok, data, resCode));
        }
    }

    private StandInTransmitter connect() {
        StandInTransmitter t = transmitter();
        if (t == null) {
            send(AidexXOperation.DISCOVER, false, null, 0);
            return null;
        }
        if (!connected) {
            connected = true;
            if (mac == null) {
                mac = t.mac;
            }
            if (adapter != null) {
                adapter.setConnectedMac(t.mac);
            }
            send(AidexXOperation.CONNECT, true, null, 0);
            send(AidexXOperation.ENABLE_NOTIFY, true, null, 0);
        }
        return t;
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            if (adapter != null) {
                adapter.setConnectedMac(null);
            }
            send(AidexXOperation.DISCONNECT, true, null, 0);
        }
    }

    public void pair() {
        StandInTransmitter t = connect();
        if (t == null) {
            return;
        }
        send(AidexXOperation.BOND, true, null, 0);
        key = t.pair();
        send(AidexXOperation.PAIR, true, key, 1);
    }

    public void getTransInfo() {
        StandInTransmitter t = connect();
        if (t != null) {
            send(AidexXOperation.GET_DEVICE_INFO, true, t.deviceInfo(), 1);
        }
    }

    public void startTime() {
        StandInTransmitter t = connect();
        if (t != null) {
            send(AidexXOperation.GET_START_TIME, true, t.startTime(), 1);
        }
    }

    public void getBootVersion() {
        StandInTransmitter t = connect();
        if (t != null) {
            send(AidexXOperation.GET_BOOT_VERSION, true, new byte[]{1, 0, 3}, 1);
        }
    }

    /** Unpairs: the transmitter forgets the key and the bond. */
    public void clearPair() {
        StandInTransmitter t = connect();
        if (t == null) {
            return;
        }
        boolean ok = t.unpair();
        key = null;
        send(AidexXOperation.UNPAIR, ok, null, ok ? 1 : 0);
    }

    public void deleteBond() {
        StandInTransmitter t = connect();
        if (t != null) {
            t.unpair();
            send(AidexXOperation.DELETE_BOND, true, null, 1);
        }
    }

    /** The two latest brief records, as the transmitter advertises them. */
    public void getBroadcast() {
        StandInTransmitter t = transmitter();
        if (t != null) {
            send(AidexXOperation.BROADCAST, true, t.advertise().advertisement, 1);
        }
    }

    /** Brief records from index on (at most 60 at a time). */
    public void getHistories(int fromIndex) {
        StandInTransmitter t = connect();
        if (t != null) {
            int to = Math.min(t.currentOffset(), fromIndex + 59);
            send(AidexXOperation.GET_HISTORIES, true, t.briefRecords(fromIndex, to), 1);
        }
    }

    public void getRawHistories(int fromIndex) {
        StandInTransmitter t = connect();
        if (t != null) {
            int to = Math.min(t.currentOffset(), fromIndex + 29);
            send(AidexXOperation.GET_HISTORIES_RAW, true, t.rawRecords(fromIndex, to), 1);
        }
    }

    public void newSensor() {
        StandInTransmitter t = connect();
        if (t != null) {
            send(AidexXOperation.SET_NEW_SENSOR, true, null, 1);
        }
    }

    public void calibration(int glucose, int timeOffset) {
        StandInTransmitter t = connect();
        if (t != null) {
            t.calibrate(glucose, timeOffset);
            send(AidexXOperation.CALIBRATION, true, null, 1);
        }
    }
}
