package com.ellelor.communication.base.wifi;

/** A device answered the Wi-Fi search broadcast (command 0xF0); packet is the whole frame. */
public interface UdpSearchCallback {
    void searchUdpNotify(byte[] packet);
}
