package com.ellelor.communication.base.comm;

/**
 * Both callbacks are empty defaults, so a subclass overrides only the events it needs.
 */
public abstract class BaseCommCallback {

    /**
     * Scan result callback.
     * @param mac The MAC address of the scanned device.
     * @param name The name of the scanned device.
     */
    public void onScanDevice(String mac, String name){}

    /**
     * Connection state callback.
     * @param mac The MAC address of the device.
     * @param name The name of the device.
     * @param state The new connection state.
     * @param errorCode The error code.
     */
    public void onConnectionStateChange(String mac, String name, int state, int errorCode){}
}
