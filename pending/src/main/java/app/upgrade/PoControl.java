/*
 * Wraps a PoDevice for one MAC and id. The constructor builds the device and registers an
 * "error_po" ActionRecord; start forwards to the device. The ControlHandle from getCallback
 * forwards retry, readiness and flag calls, each scoped to deviceMac. When device is null, run and
 * setFlag report error 101 under "error_po", and isReady returns false.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import app.bloodpressure.DataReporter;
import bloodpressure.PoDevice;
import app.bodyfat.AppContextProvider;
import org.json.JSONException;
import org.json.JSONObject;
import protocol.BleConnection;
import protocol.ResultCallback;

public class PoControl implements CodecBase {

    private PoDevice device;
    private final String deviceId;
    private BleConnection connection;
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord record;

    @Override
    public void start() {
        device.start();
    }

    public PoControl(String name,
                     Context application,
                     String deviceType,
                     BleConnection connection, String macAddr,
                     String deviceId,
                     ResultCallback scb,
                     DataReporter reporter) {
        this.connection = connection;
        this.deviceMac = macAddr;
        this.deviceId = deviceId;
        this.reporter = reporter;

        // Argument order matches the set used by Po1Control: name and context first, then
        // connection, MAC, type, id, callback and reporter.
        this.device = new PoDevice(name, application, connection, macAddr, deviceType, deviceId, scb,
                reporter);
        record = new ActionRecord(macAddr, deviceId, "error_po");
        AppContextProvider.getInstance().actionRecords.put(macAddr, record);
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
            // Short-circuits on null, so isReady never reports an error.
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

    /**
     * The payload's keys are "error_num" with 101 and "description" with the text. It is reported
     * under "error_po", the same action string the record was registered with. A JSONException
     * only prints its trace.
     */
    private void reportInvalidState() {
        JSONObject invalidState = new JSONObject();
        try {
            invalidState.put("error_num", 101);
            invalidState.put("description", "Invalid state.");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.report(deviceMac, deviceId, "error_po", invalidState.toString());
    }

    public ControlHandle getCallback() {
        return callback;
    }
}
