/*
 * Builds a WeightScaleDataSet from the connection, controller, device type, identifiers, reporter
 * and callback, and registers an "error_hs" ActionRecord under the MAC. start does not touch the
 * data set; it reports result 1, 0 and null data for this MAC and id straight to the stored
 * callback.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import app.bloodpressure.WeightScaleDataSet;
import app.bodyfat.AppContextProvider;
import bluetooth2.BleController2;
import protocol.BleConnection;
import protocol.ResultCallback;

public class ScaleControl implements CodecBase {

    private final String tag = this.getClass().getName();
    private Context context;
    private BleConnection connection;
    private DataReporter reporter;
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
    private WeightScaleDataSet dataSet;

    public ScaleControl(Context context, BleConnection connection,
                        BleController2 controller2,
                        String devType, String deviceMac,
                        String deviceId,
                        DataReporter reporter, ResultCallback callback) {
        this.connection = connection;
        this.context = context;
        this.deviceMac = deviceMac;
        this.deviceId = deviceId;
        this.reporter = reporter;
        this.callback = callback;
        // The data set gets the same callback that start reports to, so both results reach one
        // listener.
        this.dataSet = new WeightScaleDataSet(context, connection, controller2, devType,
                deviceMac, deviceId, reporter,
                callback
        );
        record = new ActionRecord(deviceMac, deviceId, "error_hs");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, record);
    }

    /**
     * Declared after the constructor, but as instance fields they hold the values the constructor
     * stored when start reads them.
     */
    private String deviceId;
    private ResultCallback callback;

}
