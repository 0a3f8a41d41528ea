/*
 * Wraps a Bg1aDeviceSession for one MAC. The constructor builds the session and registers an
 * ActionRecord with a null third argument under the MAC. start sends the session's start command
 * and does nothing when session is null.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bloodpressure.Bg1aDeviceSession;
import app.bodyfat.AppContextProvider;
import protocol.BleConnection;
import protocol.ResultCallback;

public class PulseControl implements CodecBase {

    private final String deviceId;
    private Bg1aDeviceSession session;
    private BleConnection connection;
    private Context context;
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord record;

    @Override
    public void start() {
        // session is set only in the constructor, so this check matters only if that assignment
        // did not complete.
        if (session != null)
            session.sendStartCommand();
    }

    public PulseControl(Context application,
                        BleConnection connection,
                        String deviceType,
                        String macAddr,
                        String deviceId,
                        DataReporter reporter,
                        ResultCallback callback) {
        this.deviceId = deviceId;
        this.context = application;
        this.connection = connection;
        this.deviceMac = macAddr;
        this.reporter = reporter;
        // The session takes the callback directly; this control does not keep its own reference to
        // it.
        this.session = new Bg1aDeviceSession(deviceType, connection, application,
                macAddr, deviceId,
                callback,
                reporter);
        record = new ActionRecord(macAddr, deviceId, null);
        AppContextProvider.getInstance().actionRecords.put(macAddr, record);
    }
}
