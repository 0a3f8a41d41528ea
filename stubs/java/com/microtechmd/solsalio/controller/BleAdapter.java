// Stand-in for the AiDEX X transmitter SDK (com.microtechmd.solsalio), which is not served:
// the radio side the controllers use. The app's adapter extends it and hears what the radio
// finds (onScanResult) and what the transmitters answer (onMessage); here the radio reaches
// the stand-in transmitters of StandInTransmitter.
package com.microtechmd.solsalio.controller;

import android.os.Handler;
import android.os.Looper;

import com.microtechmd.solsalio.entity.BleMessage;

public abstract class BleAdapter {

    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean scanning;
    private String connectedMac;

    protected abstract void onScanResult(BleControllerInfo info);

    protected abstract void onMessage(BleMessage message);

    /** Starts a scan: each stand-in transmitter in range is reported once. */
    public void startScan() {
        scanning = true;
        for (StandInTransmitter t : StandInTransmitter.inRange()) {
            final BleControllerInfo info = t.advertise();
            main.post(() -> {
                if (scanning) {
                    onScanResult(info);
                }
            });
        }
    }

    public void stopScan() {
        scanning = false;
    }

    public boolean isScanning() {
        return scanning;
    }

    public String getConnectedMac() {
        return connectedMac;
    }

    void setConnectedMac(String mac) {
        connectedMac = mac;
    }

    void deliver(final BleMessage message) {
        main.post(() -> onMessage(message));
    }
}
