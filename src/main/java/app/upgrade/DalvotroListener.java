/*
 * Registers a lambda with the BpDeviceManager singleton for one MAC and forwards each event to the
 * DataReporter under a fixed device-type string. The constructor also registers an "error_bp"
 * ActionRecord carrying that same string under the MAC.
 */
package app.upgrade;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import manager.EventListener;
import bloodpressure.BpDeviceManager;

public class DalvotroListener {
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord eventRecord;

    public DalvotroListener(String macAddr,
                         DataReporter reporter) {
        this.deviceMac = macAddr;
        this.reporter = reporter;
        EventListener eventListener = (mac, type, content) -> {
            DalvotroListener.this.onEvent(mac, type, content);
        };
        BpDeviceManager.getInstance().registerCallback(deviceMac, eventListener);
        eventRecord = new ActionRecord(deviceMac, "BP-300CV", "error_bp");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, eventRecord);
    }

    private void onEvent(String mac, String type, String content) {
        // Uses the MAC carried by the event rather than the stored deviceMac, so the report names
        // whichever device the manager reported.
        reporter.report(mac, "BP-300CV", type, content);
    }

}
