/*
 * Drives a Bg1sDevice for one MAC and id. start requests a check code. getDeviceInfo and
 * setMeasureMode pass device calls to the ActionRecord's waitFor, each with three event names and
 * 4000. disconnect closes the connection for this MAC. The ControlHandle from getCallback forwards
 * retry, readiness and flag calls to the device. Every public method except getCallback does
 * nothing when device is null.
 */
package app.upgrade;

import android.content.Context;

import action.ActionCallback;
import action.ActionRecord;
import app.bloodpressure.Bg1sDevice;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import java.util.Arrays;
import protocol.BleConnection;
import protocol.ResultCallback;

public class WeightControl implements CodecBase {

    private final String deviceId;
    private Bg1sDevice device;
    private BleConnection connection;
    private Context context;
    private String deviceMac;
    private DataReporter reporter;
    private ActionRecord record;

    @Override
    public void start() {
        if (device != null)
            device.requestCheckCode();
    }

    public void disconnect() {
        // The guard tests device rather than connection, though the call goes to the connection.
        if (device != null)
            connection.disconnect(deviceMac);
    }

    public void getDeviceInfo() {
        // Passes waitFor the device-info, error and timeout event names, 4000 and an action that
        // asks the device for its status.
        if (device != null)
            record.waitFor(Arrays.asList("action_get_device_info", "action_error", "action_communication_timeout"),
                    4000,
                    new ActionCallback() {
                        @Override
                        public void onAction() {
                            device.getDeviceStatus();
                        }
                    });
    }

    public void setMeasureMode(int mode) {
        // mode is captured by the anonymous action and reaches setMeasureMode unchanged when that
        // action runs.
        if (device != null)
            record.waitFor(Arrays.asList("action_set_measure_mode", "action_error", "action_communication_timeout"),
                    4000,
                    new ActionCallback() {
                        @Override
                        public void onAction() {
                            device.setMeasureMode(mode);
                        }
                    });
    }

    public WeightControl(Context application,
                         BleConnection connection,
                         String type,
                         String macAddr,
                         String deviceId,
                         DataReporter reporter,
                         ResultCallback callback) {
        this.context = application;
        this.connection = connection;
        this.deviceMac = macAddr;
        this.deviceId = deviceId;
        this.reporter = reporter;

        this.device = new Bg1sDevice(type, connection, application,
                macAddr, deviceId,
                callback,
                reporter);
        record = new ActionRecord(macAddr, deviceId, null);
        AppContextProvider.getInstance().actionRecords.put(macAddr, record);
    }

    private ControlHandle callback = new ControlHandle() {
        @Override
        public void run() {
            device.retry();
        }

        @Override
        public boolean isReady() {
            // A null device reads as not ready; the check comes before the device is asked.
            return device != null && device.isReady(deviceMac);
        }

        @Override
        public void setFlag(boolean flag) {
            device.setFlag(deviceMac, flag);
        }
    };

    public ControlHandle getCallback() {
        return callback;
    }

}
