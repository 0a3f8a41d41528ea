/*
 * Registration goes through registerCallback on the bluetooth DeviceManager, not the app.device
 * one that Kn550Listener uses. Each event is reported with a fixed device-type string and the
 * event's own MAC. The constructor also registers an "error_bp" ActionRecord under the stored MAC.
 */
package app.upgrade;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import manager.EventListener;
import bluetooth.DeviceManager;

/**
 * Forwards midefen DeviceManager events for one MAC to the reporter.
 */
public class MidefenListener {
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord eventRecord;

    public MidefenListener(String macAddr,
                         DataReporter reporter) {
        this.deviceMac = macAddr;
        this.reporter = reporter;
        EventListener eventListener = (mac, type, content) -> {
            MidefenListener.this.onEvent(mac, type, content);
        };
        DeviceManager.getInstance().registerCallback(deviceMac, eventListener);
        eventRecord = new ActionRecord(deviceMac, "BP-300CL", "error_bp");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, eventRecord);
    }

    private void onEvent(String mac, String type, String content) {
        // Type and content are forwarded unchanged; only the device-type string is fixed here.
        reporter.report(mac, "BP-300CL", type, content);
    }

}
