/*
 * Runs one sensor session behind the CodecBase start call. The constructor wraps the given
 * BleConnection in a CgmSensorState and registers an ActionRecord for the device MAC. start then
 * reads the EEPROM or starts a measurement, depending on a flag set once at construction.
 * disconnect closes the same connection and resets state.
 */
package app.upgrade;

import android.content.Context;

import action.ActionRecord;
import bloodpressure.CgmSensorState;
import app.bloodpressure.DataReporter;
import app.bodyfat.AppContextProvider;
import app.log.Logger2;
import protocol.BleConnection;
import protocol.ResultCallback;

public class Bg5Control implements CodecBase {

    private BleConnection connection;
    private CgmSensorState sensor;
    private boolean needReadEe;
    private long timestamp = 0;
    private String deviceMac = "";
    private String deviceId = "";
    private ActionRecord record;
    private DataReporter reporter = null;
    private int state = -1;

    @Override
    @Deprecated
    public void start() {
        Logger2.verbose(deviceMac, "mNeedReadEE = " + needReadEe);
        // needReadEe is assigned only in the constructor, so every start on one instance takes the
        // same branch.
        if (needReadEe) {
            sensor.readEeprom();
        } else {
            sensor.startMeasurement();
        }
    }

    public Bg5Control(String mType, BleConnection connection,
                      Context application, String macAddr,
                      String sku,  boolean needReadEe,
                      ResultCallback scb,
                      DataReporter reporter) {
        Logger2.log("Bg5Control", Logger2.LogLevel.INFO, "Bg5Control", mType,
            connection, application, macAddr, sku, scb, reporter);
        this.connection = connection;
        this.sensor = new CgmSensorState(mType, connection, application, macAddr, sku, scb, reporter);
        this.deviceMac = macAddr;
        this.deviceId = sku;
        this.needReadEe = needReadEe;
        this.reporter = reporter;
        // The record is registered under macAddr in AppContextProvider's shared actionRecords,
        // keyed by the same MAC this control logs under.
        record = new ActionRecord(macAddr, deviceId, "action_measure_error");
        AppContextProvider.getInstance().actionRecords.put(macAddr, record);
    }

    public void disconnect() {
        connection.disconnect();
        // Returns state to -1, its starting value, once the connection has been asked to
        // disconnect.
        state = -1;
    }
}
