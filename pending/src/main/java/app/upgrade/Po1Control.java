/*
 * Wraps a Pt3sbtInsSet for one MAC. start asks the set to identify, disconnect closes the
 * connection for this MAC, and the constructor registers an "action_error_po1" ActionRecord under
 * that MAC.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bloodpressure.Pt3sbtInsSet;
import app.bodyfat.AppContextProvider;
import protocol.BleConnection;
import protocol.ResultCallback;

public class Po1Control implements CodecBase {

    private Pt3sbtInsSet device;
    private final String deviceId;
    private BleConnection connection;
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord record;

    @Override
    public void start() {
        device.identify();
    }

    public void disconnect() {
        connection.disconnect(deviceMac);
    }

    public Po1Control(String name,
                      Context application,
                      String deviceType,
                      BleConnection connection, String macAddr,
                      String deviceId,
                      ResultCallback scb,
                      DataReporter reporter) {
        this.connection = connection;
        this.deviceMac = macAddr;
        this.deviceId = deviceId;
        this.reporter = reporter;

        // The set's argument order differs from this constructor's: macAddr comes before
        // deviceType, and the callback precedes the reporter.
        this.device = new Pt3sbtInsSet(name, application, connection, macAddr, deviceType, deviceId, scb,
                reporter);
        record = new ActionRecord(macAddr, deviceId, "action_error_po1");
        AppContextProvider.getInstance().actionRecords.put(macAddr, record);
    }

}
