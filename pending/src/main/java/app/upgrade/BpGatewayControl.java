/*
 * Builds a GlucoseDevice from the connection, controller, device type, identifiers, reporter and
 * callback. It keeps the identifiers and the callback for start. start reports result 1, 0 and
 * null data straight to that callback without going through the device.
 */
package app.upgrade;

import android.content.Context;

import app.bloodpressure.DataReporter;
import app.bloodpressure.GlucoseDevice;
import bluetooth2.BleController2;
import protocol.BleConnection;
import protocol.ResultCallback;

public class BpGatewayControl implements CodecBase {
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

    private GlucoseDevice device;

    public BpGatewayControl(Context context, BleConnection connection,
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
        // The device receives the same callback that start uses, so both paths report to one
        // listener.
        this.device = new GlucoseDevice(context, connection, controller2, devType,
                deviceMac, deviceId, reporter,
                callback
        );

    }

    /**
     * These two fields are declared after the constructor, but they are ordinary instance fields,
     * so start reads the values the constructor stored.
     */
    private String deviceId;
    private ResultCallback callback;

}
