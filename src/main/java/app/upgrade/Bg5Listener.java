/*
 * Registers a lambda with the Bg5aUuids singleton for one MAC and relays each event it receives to
 * the DataReporter under a fixed device-type string. The constructor also registers an
 * ActionRecord with that same string under the MAC.
 */
package app.upgrade;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import bg5a.Bg5aUuids;
import manager.EventListener;

public class Bg5Listener {
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord eventRecord;

    public Bg5Listener(String macAddr,
                       DataReporter reporter) {
       this.deviceMac = macAddr;
       this.reporter = reporter;
       EventListener eventListener = (mac, type, content) -> {
            Bg5Listener.this.onEvent(mac, type, content);
        };
        Bg5aUuids.getInstance().registerCallback(deviceMac, eventListener);
        eventRecord = new ActionRecord(deviceMac, "BG5A", "bg5a_action_error");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, eventRecord);
    }

    private void onEvent(String mac, String type, String content) {
        // The reported MAC is the one carried by the event, not the stored deviceMac.
        reporter.report(mac, "BG5A", type, content);
    }

}
