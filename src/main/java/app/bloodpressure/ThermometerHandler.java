/*
 * Turns notifications from a Bluetooth thermometer into JSON strings and passes each to the
 * DataReporter with an action name. The constructor stores its collaborators and builds a
 * CommandHandler, passing itself as the listener. onCharacteristicChanged handles two
 * characteristics: battery level, and temperature measurement. Measurement bytes go through parse,
 * where a flag byte decides which optional fields follow. A null value on the measurement
 * characteristic is treated as the enable acknowledgement rather than as data.
 */
package app.bloodpressure;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import bluetooth2.BleController2;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.CommandHandler;
import app.log.ByteReader;
import app.log.Logger2;

public class ThermometerHandler implements DataListener {

    private Context context;
    private CommandHandler protocol;
    private BleController2 settings;
    private DataReporter reporter;
    private BleConnection connection;
    private String deviceId;
    private String deviceMac;

    /**
     * Becomes true when the measurement characteristic reports a null value.
     */
    private boolean measurementEnabled = false;

    public ThermometerHandler(
            Context context,
            BleConnection connection,
            BleController2 settings,
            String gapName,
            String productId,
            String mac,
            DataReporter reporter,
            ResultCallback callback) {
        this.context = context;
        this.connection = connection;
        this.settings = settings;

        this.deviceId = productId;
        this.deviceMac = mac;
        this.reporter = reporter;
        this.protocol = new CommandHandler(connection, productId, this);

    }

    /**
     * Uses the phone's current time in the default time zone. The US locale keeps the digits
     * ASCII, for example "2024-03-05 14:07:09" style output.
     */
    private String  getTimeStampStr() {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());
        String dateStr = dateFormat.format(new Date());

        return dateStr;
    }

    /**
     * Packets under 5 bytes give null. Otherwise the first byte holds flags: bit 0 is the unit,
     * bit 1 means a timestamp follows, and bit 2 means a type byte follows. Fields are read in
     * that order. For example, flag byte 0x06 gives unit_flag 0, ts_flag 1 and
     * thermometer_type_flag 1.
     */
    private JSONObject parse(byte[] data, int length) {
        if (length < 5) {
            Logger2.error("TS28BInsSet", "Invalidate data");
            return null;
        }

        JSONObject payload = new JSONObject();
        try {
            ByteReader reader = new ByteReader(data, length);
            int infomation = reader.readByte();
            payload.put("unit_flag", (infomation >> 0) & 0x01);

            // temperature
            payload.put("result", reader.readFloat());

            // ts
            int ts_flag = (infomation >> 1) & 0x01;
            payload.put("ts_flag", ts_flag);
            if (ts_flag == 1) {
                // The device's date is read only to move the reader past it. The reported ts is
                // the phone's time instead.
                reader.readDateTime();

                String ts = getTimeStampStr();
                payload.put("ts", ts);
            }

            // thermometer type
            int thermometer_type_flag = (infomation >> 2) & 0x01;
            payload.put("thermometer_type_flag", thermometer_type_flag);
            if (thermometer_type_flag == 1) {
                int thermometer_type = reader.readByteAsShort();
                payload.put("thermometer_type", thermometer_type);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return payload;
    }

    @Override
    public void onCharacteristicChanged(String uuid, byte[] value) {

        if (uuid.equals("00002a19-0000-1000-8000-00805f9b34fb")) {
            // The battery level is the first byte, taken as a signed Java byte.
            int progress = value[0];
            JSONObject json = new JSONObject();
            try {
                json.put("battery", progress);
                reporter.report(deviceId, deviceMac, "action_battery", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (uuid.equals("00002a1c-0000-1000-8000-00805f9b34fb")) {
            if (value == null) {
                measurementEnabled = true;
                reporter.report(deviceId, deviceMac, "action_enable_measurement_success", new JSONObject().toString());
            } else {
                Analytics.getInstance().logEvent(1, null, deviceMac, deviceId);

                JSONObject result = null;
                // Any exception thrown while parsing is caught, so a bad packet produces no
                // report.
                try {
                    result = parse(value, value.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Null here means the packet was too short or parsing threw.
                if (result != null) {
                    reporter.report(deviceId, deviceMac, "action_measurement_result", result.toString());
                }
            }
        }
    }

    @Override
    public void onRawData(int serviceId, int resultCode, byte[] value) {
    }
}
