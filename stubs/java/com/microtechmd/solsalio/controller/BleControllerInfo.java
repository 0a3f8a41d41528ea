// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// a transmitter seen advertising.
package com.microtechmd.solsalio.controller;

public class BleControllerInfo {
    public final String sn;
    public final String mac;
    public final String name;
    public final int type;
    public final int rssi;
    public final byte[] advertisement;

    public BleControllerInfo(String sn, String mac, String name, int type, int rssi, byte[] advertisement) {
        this.sn = sn;
        this.mac = mac;
        this.name = name;
        this.type = type;
        this.rssi = rssi;
        this.advertisement = advertisement;
    }

    public String getSn() { return sn; }
    public String getMac() { return mac; }
    public String getName() { return name; }
    public int getType() { return type; }
    public int getRssi() { return rssi; }
    public byte[] getAdvertisement() { return advertisement; }
}
