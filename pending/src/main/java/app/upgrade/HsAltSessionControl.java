/*
 * Drives an HsSessionDevice for one MAC and id. start asks the device to restart. disconnect
 * either cancels a pending connect through the ConnectionManager singleton or closes the
 * BleConnection for this MAC. The ControlHandle from getCallback forwards retry, readiness and
 * flag calls to the device. While device is null, the handle reports error 101 under "error_hs"
 * instead.
 */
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

public class HsAltSessionControl implements CodecBase {

    private final String deviceId;
    private DataReporter reporter;
    private String deviceMac;
    private ActionRecord record;

    @Override
    public void start() {
        device.restart();
    }

    private HsSessionDevice device;
    private BleConnection connection;

    public HsAltSessionControl(String deviceType,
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
        // "error_hs" is also the action name that reportInvalidState reports under for this MAC
        // and id.
        record = new ActionRecord(deviceMac, deviceId, "error_hs");
        AppContextProvider.getInstance().actionRecords.put(deviceMac, record);
    }

    public void disconnect() {
        // A connect still in progress for this MAC and id is cancelled, and the early return keeps
        // disconnect from also being sent for the same attempt.
        if (ConnectionManager.getInstance().isConnecting(deviceMac, deviceId)) {
            ConnectionManager.getInstance().cancelConnect(deviceMac, deviceId);
            return;
        }
        // Reached only when no connect is pending; the MAC is passed so the disconnect names this
        // device.
        connection.disconnect(deviceMac);
    }

    /**
     * Sends {"error_num":101,"error_description":"Invalid state."} under "error_hs". A
     * JSONException only prints its trace, and the report still goes out.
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
            // A null device counts as not ready rather than triggering an error report.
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
