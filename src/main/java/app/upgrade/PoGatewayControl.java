/*
 * Builds a PulseOximeterSet from the connection, controller, device type, identifiers, reporter
 * and callback, and registers an "error_po" ActionRecord under the MAC. start does not use the
 * set: it reports result 1, 0 and null data for this MAC and id straight to the stored callback.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bloodpressure.PulseOximeterSet;
import app.bodyfat.AppContextProvider;
import bluetooth2.BleController2;
import protocol.BleConnection;
import protocol.ResultCallback;

public class PoGatewayControl implements CodecBase {

    private PulseOximeterSet pulseOximeter;
    private final String deviceId;
    private BleConnection connection;
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord record;

    // Reports the start result straight to the callback
    @Override
    public void start() {
        callback.onResult(deviceMac, deviceId,
                1,
                0,
                null);
    }

    public PoGatewayControl(Context context, BleConnection connection,
                            BleController2 controller2,
                            String devType, String deviceMac,
                            String deviceId,
                            DataReporter reporter, ResultCallback callback) {
        this.connection = connection;
        this.deviceMac = deviceMac;
        this.deviceId = deviceId;
        this.reporter = reporter;
        // The callback is stored before the set is built, and the set receives the same instance,
        // so its results and start's go to one listener.
        this.callback = callback;

        this.pulseOximeter = new PulseOximeterSet(context, connection, controller2, devType,
                deviceMac, deviceId, reporter,
                callback
        );
        record = new ActionRecord(deviceMac, deviceId, "error_po");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, record);
    }

    /**
     * Declared last, but as an instance field it holds the constructor's value by the time start
     * runs.
     */
    private ResultCallback callback;
}
