/*
 * Creates an HsDevice session from the connection, context, identifiers, callback and reporter,
 * and registers an "error_hs" ActionRecord under the MAC. start begins the device's session.
 * disconnect calls the no-argument disconnect on the BleConnection without passing the MAC.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import bloodpressure.HsDevice;
import app.bodyfat.AppContextProvider;
import protocol.BleConnection;
import protocol.ResultCallback;

public class HsControl implements CodecBase {

    private DataReporter reporter;
    private String deviceMac;
    private ActionRecord hsRecord;
    private String deviceId;
    private HsDevice hsSession;
    private BleConnection connection;

    @Override
    public void start() {
        hsSession.startSession();
    }

    public HsControl(String deviceType,
                     BleConnection connection,
                     Context context, String deviceMac,
                     String deviceId,
                     final ResultCallback callback,
                     DataReporter reporter) {
        this.connection = connection;
        this.deviceMac = deviceMac;
        this.deviceId = deviceId;
        this.reporter = reporter;
        // The session gets the same callback and reporter the caller supplied; this class keeps
        // only the reporter.
        this.hsSession = new HsDevice(deviceType, this.connection, context, deviceMac, deviceId, callback,
                reporter);
        hsRecord = new ActionRecord(deviceMac, deviceId, "error_hs");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, hsRecord);
    }

    /**
     * Unlike start, this goes to the connection directly and does not involve hsSession.
     */
    public void disconnect() {
        connection.disconnect();
    }
}
