/*
 * Runs blood-pressure measurements on an A1BloodPressureDevice built with a new CommandTimer and a
 * false flag. start and disconnect forward directly. startMeasure and stopMeasure pass their
 * device calls to the ActionRecord's waitFor together with the event names listed for each.
 * pulseMeasure throttles direct pulse commands through lastPulseTime, and stopMeasure's action
 * also rewrites that field. When device is null, the three measurement methods report error 101
 * under "error_bp".
 */
package app.upgrade;

import android.content.Context;

import action.ActionCallback;
import action.ActionRecord;
import app.bloodpressure.A1BloodPressureDevice;
import app.bloodpressure.CommandTimer;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import java.util.Arrays;
import org.json.JSONException;
import org.json.JSONObject;
import protocol.BleConnection;
import protocol.ResultCallback;

public class BpMeasureControl implements CodecBase {

    private A1BloodPressureDevice device;
    private BleConnection connection;
    private Context context;
    private String deviceMac;
    private String deviceId;
    private DataReporter reporter;
    private ActionRecord record;

    @Override
    public void start() {
        device.start();
    }

    public void disconnect() {
        connection.disconnect(deviceMac);
    }

    public void startMeasure() {
        // Passes waitFor the three event names, 4500 and an action that calls checkBattery.
        if (device != null)
            record.waitFor(Arrays.asList("battery_bp", "error_bp", "action_communication_timeout"),
                    4500,
                    new ActionCallback() {
                        @Override
                        public void onAction() {
                            device.checkBattery();
                        }
                    });
        else
            reportInvalidState();
    }

    /**
     * Starts at 0, so the first pulse always passes: any current clock value minus 0 is far above
     * 300.
     */
    private long lastPulseTime = 0;
    // Sends at most one pulse command per 300 ms
    public void pulseMeasure() {
        if (device != null) {
            long currentTime = System.currentTimeMillis();
            // The comparison is strict. After a pulse at t=1000, calls at 1200 and 1300 are
            // dropped, while a call at 1301 sends and moves lastPulseTime to 1301. Dropped calls
            // report nothing.
            if (currentTime - lastPulseTime > 300) {
                device.pulseMeasure();
                lastPulseTime = currentTime;
            }
        }
        else
            reportInvalidState();
    }

    public void stopMeasure() {
        if (device != null) {
            // Stop's list adds result, interrupted and stop events to the error and timeout names,
            // and passes -1 where startMeasure passes 4500.
            record.waitFor(Arrays.asList("stop", "error_bp", "online_result_bp", "interrupted_bp",
                            "action_communication_timeout"), -1,
                    new ActionCallback() {
                        @Override
                        public void onAction() {
                            device.stopMeasure();
                            // lets the next pulse through after 10 ms
                            lastPulseTime = System.currentTimeMillis() - 290;
                        }
                    });
        }
        else
            reportInvalidState();

    }

    public BpMeasureControl(Context application,
                            BleConnection connection, String deviceType,
                            String macAddr,
                            String sku,
                            ResultCallback scb,
                            DataReporter reporter) {
        this.connection = connection;
        this.context = application;
        this.deviceMac = macAddr;
        this.deviceId = sku;
        this.reporter = reporter;

        // The CommandTimer is handed only to the device; this class keeps no reference to it.
        CommandTimer store = new CommandTimer();
        this.device = new A1BloodPressureDevice(application, connection, deviceType,
                macAddr, sku,
                reporter,
                scb, false, store);
        // The null third argument differs from the "error_bp" action that reportInvalidState
        // reports under.
        record = new ActionRecord(macAddr, sku, null);
        AppContextProvider.getInstance().actionRecords.put(macAddr, record);
    }

    private void reportInvalidState() {
        JSONObject invalidState = new JSONObject();
        try {
            // This payload uses "error" for 101 and "description" for the text, and is reported
            // under "error_bp".
            invalidState.put("error", 101);
            invalidState.put("description", "Invalid state.");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reporter.report(deviceMac, deviceId, "error_bp", invalidState.toString());
    }
}
