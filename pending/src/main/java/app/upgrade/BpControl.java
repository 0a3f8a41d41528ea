/*
 * Holds the parts of one device control. The full constructor builds a BpDevice from its arguments
 * and registers an ActionRecord, with a null third argument, under the MAC. start does not use the
 * device: it reports result 1, 0 and null data for this MAC and id straight to the stored
 * ResultCallback.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import bloodpressure.BpDevice;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import bluetooth2.BleController2;
import protocol.BleConnection;
import protocol.ResultCallback;

public class BpControl implements CodecBase {
    protected BleConnection connection;
    protected Context context;
    protected DataReporter reporter;
    protected String deviceMac;
    protected ActionRecord record;
    protected ResultCallback callback;
    protected String deviceId;
    private final String deviceTag = "BPControl";
    private BpDevice bpTimer;

    /**
     * Leaves every field at its default; only the other constructor fills in callback, deviceMac
     * and deviceId, which start reads.
     */
    public BpControl() {
    }

    // Reports the start result straight to the callback
    @Override
    public void start() {
        callback.onResult(deviceMac, deviceId,
                1,
                0,
                null);
    }

    public BpControl(Context context, BleConnection connection, BleController2 controller2,
                     String devType, String deviceMac,
                     String deviceId,
                     DataReporter reporter, final ResultCallback callback) {
        this.connection = connection;
        this.context = context;
        this.deviceMac = deviceMac;
        this.deviceId = deviceId;
        this.callback = callback;
        this.reporter = reporter;
        // The device gets the same reporter and callback as this control, so its results reach the
        // same listener that start reports to.
        this.bpTimer = new BpDevice(
                context,
                connection, controller2,
                devType, deviceMac,
                deviceId,
                reporter,
                callback
        );
        record = new ActionRecord(deviceMac, deviceId, null);
        AppContextProvider.getInstance().actionRecords.put(deviceMac, record);
    }
}
