/*
 * Registers a lambda through registerListener on the app.device DeviceManager singleton for one
 * MAC and relays each event to the DataReporter under a fixed device-type string. The constructor
 * also registers an "error_bp" ActionRecord with that same string under the MAC.
 */
package app.upgrade;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import app.device.DeviceManager;
import manager.EventListener;

public class Kn550Listener {
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord eventRecord;

    public Kn550Listener(String macAddr,
                         DataReporter reporter) {
        this.deviceMac = macAddr;
        this.reporter = reporter;
        EventListener eventListener = (mac, type, content) -> {
            Kn550Listener.this.onEvent(mac, type, content);
        };
        DeviceManager.getInstance().registerListener(deviceMac, eventListener);
        eventRecord = new ActionRecord(deviceMac, "KN-550LT", "error_bp");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, eventRecord);
    }

    private void onEvent(String mac, String type, String content) {
        // Reports with the MAC the event carries; type and content pass through unchanged.
        reporter.report(mac, "KN-550LT", type, content);
    }

}
