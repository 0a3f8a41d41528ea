/*
 * Listens for characteristic changes from a thermometer-style device and reports them as JSON
 * through a DataReporter. Framed commands reaching onDataReceived are ignored, so only
 * onCharacteristicChanged acts. On the standard Temperature Measurement characteristic, a null
 * payload is taken as confirmation that measurement was enabled. Any other payload is decoded by
 * parseResult and forwarded as a measurement result.
 */
package app.bloodpressure;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import bluetooth2.BleController2;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.CommandHandler;
import analytics.Analytics;
import app.log.ByteReader;
import app.log.Logger2;

public class NT13BBloodPressureDevice implements DataListener {

    private static final String TAG = "NT13BInsSet";

    private String deviceMac;
    private String deviceName;
    private BleConnection listener;
    private Context context;
    private BleController2 connection;
    private CommandHandler transport;
    private DataReporter reporter;
    private boolean measurementEnabled = false;

    public NT13BBloodPressureDevice(Context context, BleConnection listener, BleController2 connection,
                                    String token, String deviceMac, String deviceName,
                                    DataReporter reporter, ResultCallback callback) {

        this.context = context;
        this.listener = listener;
        this.connection = connection;
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.reporter = reporter;

        this.transport = new CommandHandler(listener, deviceMac, this);




    }




    /**
     * Uses the default time zone, the US locale and the pattern yyyy-MM-dd HH:mm:ss; building the
     * formatter per call means no SimpleDateFormat instance is shared between calls.
     */
    private String formatTimestamp() {
        @SuppressLint("SimpleDateFormat") DateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        formatTime.setTimeZone(TimeZone.getDefault());
        return formatTime.format(new Date());

    }
    private JSONObject parseResult(byte[] rawData, int length) {
        // Payloads under 5 bytes, a flags byte plus a 4-byte value, return null, and the caller
        // then reports nothing.
        if (length < 5) {
            Logger2.error(TAG, "Invalidate data");
            return null;
        }

        JSONObject object = new JSONObject();
        try {
            ByteReader r = new ByteReader(rawData, length);

            // The flags byte selects optional fields: bit 0 is the unit, bit 1 says a timestamp
            // follows the value, and bit 2 says a type byte follows that. Flags 0x06 gives unit 0
            // with both a timestamp and a type.
            int flags = r.readByte();
            int unit_flag = flags & 0x01; // 温度单位
            object.put("unit_flag", unit_flag);
            object.put("result", r.readFloat());

            int ts_flag = (flags >> 1) & 0x01; // 是否有时间戳
            object.put("ts_flag", ts_flag);
            if (ts_flag == 1) {
                // The timestamp bytes are read so that the reader moves past them and the type
                // byte is taken from the right offset; the reported ts comes from formatTimestamp.
                r.readDateTime();
                object.put("ts", formatTimestamp());
            }

            int type_flag = (flags >> 2) & 0x01;
            object.put("thermometer_type_flag", type_flag);
            if (type_flag == 1) {
                int thermometer_type = r.readByteAsShort();
                object.put("thermometer_type", thermometer_type);
            }


        } catch (JSONException e) {
            // A JSONException only prints the stack trace, and the partly filled object is still
            // returned.
            e.printStackTrace();
        }


        return object;
    }

    @Override
    public void onDataReceived(int cid, int len, byte[] data) {
        // Do nothing!
    }
    @Override
    public void onCharacteristicChanged(String characteristic, byte[] data) {

        // 2a1c is the standard Bluetooth Temperature Measurement characteristic; changes on any
        // other characteristic are ignored.
        if (characteristic.equals("00002a1c-0000-1000-8000-00805f9b34fb")) {

            // Enable Measurement
            if ((data == null)) {
                // A null payload sets the flag and reports an empty JSON object, without parsing
                // anything.
                measurementEnabled = true;

                JSONObject object = new JSONObject();
                reporter.onNotify(deviceMac, deviceName, "action_enable_measurement_success", object.toString());
                return;
            }

            // Logged before parsing, so the analytics event fires even when the payload is then
            // rejected.
            Analytics.getInstance().logEvent(1, null, deviceName, deviceMac);
            // To report msg to client
            JSONObject object = null;
            try {
                // Any exception from parsing leaves object null, so nothing is reported for that
                // payload.
                object = parseResult(data, data.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (object == null) {
                return;
            }
            reporter.onNotify(deviceMac, deviceName, "action_measurement_result", object.toString());


        }
    }

}
