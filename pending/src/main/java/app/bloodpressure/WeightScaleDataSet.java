/*
 * Decodes notifications from a Bluetooth weight scale and forwards them as JSON events through a
 * DataReporter. onCharacteristicChanged dispatches by characteristic UUID. Weight measurements are
 * parsed by parseWeightData and reported, the battery level is reported as a single byte, and a
 * null value on the measurement or feature characteristic sets nullDataSeen. A CommandHandler is
 * created over the connection with this object as its listener.
 */
package app.bloodpressure;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import bluetooth2.BleController2;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.CommandHandler;
import app.log.ByteReader;
import app.log.ByteUtils2;
import app.log.Logger2;

public class WeightScaleDataSet implements DataListener {
    /**
     * Set when a null value arrives on the measurement or feature characteristic.
     */
    private boolean nullDataSeen;
    private DataReporter reporter;
    private String deviceAddress;
    private String deviceId;
    private CommandHandler handler;
    private Context context;
    private BleConnection connection;
    private BleController2 device;

    public WeightScaleDataSet(Context context, BleConnection connection, BleController2 device, String deviceModel,
                           String deviceBrand, String deviceAddress, DataReporter reporter,
                           ResultCallback resultCallback) {
        Logger2.log("HsInsSet", Logger2.LogLevel.INFO, "HsInsSet_Constructor", deviceModel, deviceBrand, deviceAddress);

        this.context = context;
        this.connection = connection;
        this.device = device;
        this.deviceAddress = deviceBrand;
        this.deviceId = deviceAddress;
        this.reporter = reporter;

        handler = new CommandHandler(connection, deviceBrand, this);
    }


    /**
     * Parses a Weight Measurement value: a flag byte and a 16-bit weight, then optional timestamp,
     * user id, and BMI with height, in that order, each read only when its flag bit is set. Values
     * under 3 bytes (flag plus weight) return null, which the caller does not report.
     */
    private JSONObject parseWeightData(byte[] bytes) {

        if (bytes.length < 3) {
            return null;
        }

        ByteReader reader = new ByteReader(bytes, bytes.length);
        JSONObject data=new JSONObject();

        try {
            byte flag = reader.readByte();

            // Bits 0 to 3 of the flag select the unit and which optional fields follow; for
            // example, flag 0x06 means SI units with a timestamp and a user id.
            int chs_unit = (flag >> 0) & 0x01;
            data.put("chs_unit", chs_unit);

            int chs_timestamp_flag = (flag >> 1) & 0x01;
            data.put("chs_timestamp_flag", chs_timestamp_flag);

            int chs_user_id_flag = (flag >> 2) & 0x01;
            data.put("chs_user_id_flag", chs_user_id_flag);

            int chs_bmi_and_height_flag = (flag >> 3) & 0x01;
            data.put("chs_bmi_and_height_flag", chs_bmi_and_height_flag);

            // The weight key depends on the unit bit, so consumers see either chs_weight_si or
            // chs_weight_imperial, never both.
            if (chs_unit == 0) {
                data.put("chs_weight_si",reader.readUnsignedShort());
            } else {
                data.put("chs_weight_imperial",reader.readUnsignedShort());
            }
            if(chs_timestamp_flag==1){
                String chs_time_stamp = reader.readDateTime();
                data.put("chs_time_stamp",chs_time_stamp);
            }
            if(chs_user_id_flag==1){
                data.put("chs_user_id",reader.readUInt8() & 0xFF);
            }
            if(chs_bmi_and_height_flag==1){
                data.put("chs_BMI",reader.readUnsignedShort());

                // Height follows BMI and uses the same unit bit as the weight.
                if(chs_unit==0){
                    data.put("chs_height_si",reader.readUnsignedShort());
                }else {
                    data.put("chs_height_imperial",reader.readUnsignedShort());
                }
            }

            String timeFlag = reader.readDateTime();

            Analytics.getInstance().record(2,timeFlag,deviceId,deviceAddress);

        } catch (JSONException e) {
            Logger2.log("HsInsSet", Logger2.LogLevel.WARN,
                    "Exception", e.getMessage());
        }

        return data;
    }

    @Override
    public void onDataReceived(int command, int i1, byte[] bytes) {

    }

    @Override
    public void onCharacteristicChanged(String uuid, byte[] value) {
        Logger2.log("HsInsSet", Logger2.LogLevel.DEBUG, "haveNewData",uuid,ByteUtils2.bytesToHex(value));

        switch (uuid){
            // Standard Weight Measurement characteristic. Any exception from parsing, including
            // reader errors, is logged and nothing is reported.
            case "00002a9d-0000-1000-8000-00805f9b34fb":
                if(value==null){
                    nullDataSeen = true;
                }else {
                    try {
                        JSONObject data = parseWeightData(value);

                        if (data != null) {
                            reporter.report(deviceAddress, deviceId, "com.msg.chs.measurement", data.toString());
                        }
                    } catch (Exception exception) {
                        Logger2.log("HsInsSet", Logger2.LogLevel.WARN,
                                "Exception", exception.getMessage());
                    }
                }
                break;

            // Standard Battery Level characteristic. The first byte is reported as chs_battery
            // under battery_chs, and null or empty values are ignored.
            case "00002a19-0000-1000-8000-00805f9b34fb":
                if (value == null || value.length < 1) {
                    break;
                }
                byte battery = value[0];
                JSONObject json = new JSONObject();
                try {
                    json.put("chs_battery",battery);

                    reporter.report(deviceAddress, deviceId, "battery_chs",json.toString());
                } catch (JSONException exception) {
                    Logger2.log("HsInsSet", Logger2.LogLevel.WARN,
                            "Exception", exception.getMessage());
                }
                break;
            // Standard Weight Scale Feature characteristic. Only a null value is noted, and the
            // content is not parsed.
            case "00002a9e-0000-1000-8000-00805f9b34fb":
                if(value==null){
                    nullDataSeen = true;
                }
                break;
        }
    }
}
