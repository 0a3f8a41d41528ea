/*
 * Builds an Hs5InsSet for one MAC and id and exposes a single operation, requestIdps, that
 * forwards to it. This class does not implement CodecBase, so it has no start. The device field is
 * protected, so subclasses can reach the same set.
 */
package app.upgrade;

import android.content.Context;

import app.bloodpressure.DataReporter;
import app.bloodpressure.Hs5InsSet;
import protocol.BleConnection;
import protocol.ResultCallback;

public class Bg5Gateway {

    private BleConnection connection;
    private ResultCallback callback;
    protected Hs5InsSet device;
    private String deviceMac;
    private String deviceId;
    private DataReporter reporter;

    public Bg5Gateway(Context appContext, BleConnection connection,
                      String deviceMac,
                      String deviceId,
                      ResultCallback callback,
                      DataReporter reporter) {
        this.connection = connection;
        this.deviceMac = deviceMac;
        this.callback = callback;
        this.deviceId = deviceId;
        this.reporter = reporter;
        // The set takes the context, MAC and id before the connection, which is a different order
        // from this constructor's parameters.
        device = new Hs5InsSet(appContext, deviceMac, deviceId, connection, callback, reporter);

    }



    public void requestIdps() {
        device.requestIdps();
    }

}
