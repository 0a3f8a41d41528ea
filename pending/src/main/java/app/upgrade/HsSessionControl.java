package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import bloodpressure.HsSessionDevice;
import app.bodyfat.AppContextProvider;
import bodyfat.ConnectionManager;
import org.json.JSONException;
import org.json.JSONObject;
import protocol.BleConnection;
import protocol.ResultCallback;

/**
 * Drives an HsSessionDevice for one MAC and id. start starts the device. disconnect either cancels
 * a pending connect through the ConnectionManager singleton or closes the BleConnection for this
 * MAC. The ControlHandle from getCallback forwards retry, readiness checks and the flag to the
 * device. While device is null, run and setFlag report error 101 under "error_hs", and isReady
 * returns false.
 */
public class HsSessionControl implements CodecBase {

    private final String deviceId;
    private DataReporter reporter;
    private String deviceMac;
    private ActionRecord record;

    @Override
    public void start() {
        device.start();
    }

    private HsSessionDevice device;
    private BleConnection connection;

    public HsSessionControl(String deviceType,
                            Context context,
                            BleConnection connection,
                            final String deviceMac,
                            final String deviceId,
                            final ResultCallback callback,
                            DataReporter reporter) {
        this.connection = connection;
        this.deviceMac = deviceMac;
        this.deviceId = deviceId;
        this.reporter = reporter;
        this.device = new HsSessionDevice(deviceType, context, this.connection, deviceMac, deviceId,
                callback,
                reporter);
        // The record's "error_hs" matches the action name reportInvalidState uses, so both refer
        // to the same MAC and action string.
        record = new ActionRecord(deviceMac, deviceId, "error_hs");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, record);
    }

    public void disconnect() {
        // A connect still pending for this MAC and id is cancelled, and the method returns without
        // also calling disconnect on the connection.
        if (ConnectionManager.getInstance().isConnecting(deviceMac, deviceId)) {
            ConnectionManager.getInstance().cancelConnect(deviceMac, deviceId);
            return;
        }
        // Reached only when no connect is pending; the MAC is passed along with the disconnect.
        connection.disconnect(deviceMac);
    }

    /**
     * Builds {"error_num":101,"error_description":"Invalid state."} and reports it under
     * "error_hs". A JSONException is only printed, and the report is still sent.
     */
    private void reportInvalidState() {
        JSONObject invalidState = new JSONObject();
        try {
            invalidState.put("error_num", 101);
            invalidState.put("error_description", "Invalid state.");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.report(deviceMac, deviceId, "error_hs", invalidState.toString());
    }
    private ControlHandle callback = new ControlHandle() {
        @Override
        public void run() {
            if (device != null) {
                device.retry();
            } else {
                reportInvalidState();
            }
        }

        @Override
        public boolean isReady() {
            // The null check comes first, so a missing device reads as not ready instead of
            // reporting an error.
            return device != null && device.isReady(deviceMac);
        }

        @Override
        public void setFlag(boolean flag) {
            if (device != null) {
                device.setFlag(deviceMac, flag);
            } else {
                reportInvalidState();
            }

        }
    };

    public ControlHandle getCallback() {
        return callback;
    }
}
