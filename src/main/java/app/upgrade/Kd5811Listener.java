/*
 * Registers a lambda with the Kd5811btUuids singleton for one MAC and relays each event to the
 * DataReporter under a fixed device-type string. The constructor also registers an "error_bp"
 * ActionRecord with that same string under the MAC.
 */
package app.upgrade;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import manager.EventListener;
import kd5811.Kd5811btUuids;

public class Kd5811Listener {
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord eventRecord;

    public Kd5811Listener(String macAddr,
                               DataReporter reporter) {
        this.deviceMac = macAddr;
        this.reporter = reporter;
        EventListener eventListener = (mac, type, content) -> {
            Kd5811Listener.this.onEvent(mac, type, content);
        };
        Kd5811btUuids.getInstance().registerCallback(deviceMac, eventListener);
        eventRecord = new ActionRecord(deviceMac, "KD-5811BT", "error_bp");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, eventRecord);
    }

    private void onEvent(String mac, String type, String content) {
        // The MAC passed on is the event's own, not deviceMac; the type and content are forwarded
        // unchanged.
        reporter.report(mac, "KD-5811BT", type, content);
    }

}
