/*
 * Builds an NT13BBloodPressureDevice from the connection, controller, device type, identifiers,
 * reporter and callback, and registers an ActionRecord with a null third argument under the MAC.
 * start does not touch the device: it reports result 1, 0 and null data for this MAC and id
 * straight to the stored callback.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bloodpressure.NT13BBloodPressureDevice;
import app.bodyfat.AppContextProvider;
import bluetooth2.BleController2;
import protocol.BleConnection;
import protocol.ResultCallback;

public class FatScaleControl implements CodecBase {

    private Context context;
    private BleConnection connection;
    private DataReporter reporter;
    private NT13BBloodPressureDevice device;
    private String deviceMac;

    // Reports the start result straight to the callback
    @Override
    public void start() {
        callback.onResult(deviceMac, deviceId,
                1,
                0,
                null);
    }

    private ActionRecord record;

    public FatScaleControl(Context context, BleConnection connection,
                           BleController2 controller2,
                           String devType, String deviceMac,
                           String deviceId,
                           DataReporter reporter, ResultCallback callback) {
        this.connection = connection;
        this.context = context;
        this.deviceMac = deviceMac;
        this.deviceId = deviceId;
        this.callback = callback;
        this.reporter = reporter;
        // The device gets the same callback that start reports to, so both reach one listener.
        this.device = new NT13BBloodPressureDevice(context, connection, controller2, devType,
                deviceMac, deviceId, reporter,
                callback
        );
        record = new ActionRecord(deviceMac, deviceId, null);
        AppContextProvider.getInstance().actionRecords.put(deviceMac, record);
    }


    /**
     * Declared after the constructor, but as instance fields they already hold the constructor's
     * values when start runs.
     */
    private String deviceId;
    private ResultCallback callback;
}
