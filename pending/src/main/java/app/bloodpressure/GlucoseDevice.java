/*
 * Decodes glucose-meter notifications into JSON and forwards them through DataReporter.report
 * under per-type action names. onCharacteristicChanged routes by UUID string to one of three
 * parsers (measurement, context, feature), or handles battery and record traffic directly. For
 * three characteristics a null value only marks that indications are on; for the record
 * characteristic it also writes a fixed four-byte command over the BleConnection. Each parser
 * reads the packet front to back with a ByteReader, driven by flag bits at its start, and returns
 * null when the packet is shorter than its minimum.
 */
package app.bloodpressure;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

import analytics.Analytics;
import app.log.ByteReader;
import app.log.ByteUtils2;
import app.log.Logger;
import bluetooth2.BleController2;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.CommandHandler;

public class GlucoseDevice implements DataListener {

    private Context context;
    private BleConnection connection;
    private BleController2 deviceInfo;
    private String address;
    private String productId;
    private CommandHandler session;
    private DataReporter reporter;
    /**
     * This flag and the two below each record that the null enable callback arrived for one
     * characteristic: measurement, context and record.
     */
    private boolean indicateEnabled = false;
    private boolean contextIndicateEnabled = false;
    private boolean recordIndicateEnabled = false;

    /**
     * Stores the collaborators and creates the CommandHandler with this as listener; unlike
     * BodyCompositionDevice it logs nothing, and name is not kept.
     */
    public GlucoseDevice(Context context, BleConnection connection, BleController2 deviceInfo, String name, String address, String productId, DataReporter reporter, ResultCallback resultCb) {
        this.context = context;
        this.connection = connection;
        this.deviceInfo = deviceInfo;
        this.address = address;
        this.productId = productId;
        this.reporter = reporter;
        this.session = new CommandHandler(connection, address, this);
    }

    /**
     * Reads one 16-bit word and turns bits 0 to 10 into 0/1 entries; higher bits are ignored.
     * Packets under 2 bytes give null. Example: word 0x0401 yields low_battery 1 and
     * multiple_bond_support 1, with every other key 0.
     */
    private JSONObject parseFeatures(byte[] value, int length){
        if(length < 2){
            Logger.error("BgInsSet","Invalidate data");
            return null;
        }
        JSONObject data = new JSONObject();
        ByteReader reader = new ByteReader(value, length);
        // Shift binds tighter than &, so recode >>3 & 0x01 means (recode >> 3) & 1, giving exactly
        // one bit per key.
        short recode = reader.readShort();
        try {
            // byte 0
            //bit0
            data.put("low_battery", recode & 0x01);
            //bit1
            data.put("sensor_malfunction_detection", recode >>1 & 0x01);
            //bit2
            data.put("sample_size", recode >>2 & 0x01);
            //bit3
            data.put("strip_insertion_error", recode >>3 & 0x01);
            //bit4
            data.put("strip_type_error", recode >>4 & 0x01);
            //bit5
            data.put("result_high_low_detection", recode >>5 & 0x01);
            //bit6
            data.put("temperature_high_low_detection", recode >>6 & 0x01);
            //bit7
            data.put("read_interrupt", recode >>7 & 0x01);
            // byte 1
            //bit0
            data.put("general_fault_support", recode >>8 & 0x01);
            //bit1
            data.put("time_fault_support", recode >>9 & 0x01);
            //bit2
            data.put("multiple_bond_support", recode >>10 & 0x01);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Reads a flags byte, the sequence number and a date-time unconditionally, then the optional
     * blocks in flag order. Packets under 10 bytes return null. A JSONException is printed and the
     * partial object is still returned.
     */
    private JSONObject parseMeasurement(byte[] value, int length) {
        if (length < 10) {
            Logger.error("BgInsSet","Invalidate data");
            return null;
        }
        JSONObject data = new JSONObject();
        ByteReader reader = new ByteReader(value, length);
        byte flags = reader.readByte();

        // Bit 0 gates the time offset, and bits 1 to 4 are read below. Example: flags 0x0A (bits 1
        // and 3) adds the result/type/location block and the sensor-status word but no time
        // offset.
        int timeOffsetFlag = flags & 0x01;
        try {
            // 1 if bit0=1
            data.put("bg_time_offset_flag", timeOffsetFlag);
            int timeStampFlag = flags >> 1 & 0x01;
            data.put("bg_timestamp_flag", timeStampFlag );
            // The unit bit is only recorded; the result value is not converted.
            data.put("bg_unit", flags >> 2 & 0x01);
            int bgSensorStatusFlag = flags >> 3 & 0x01; // 1 if bit3 =1
            data.put("bg_sensor_status_flag", bgSensorStatusFlag);
            int bgContextInformationFlag = flags >> 4 & 0x01;
            data.put("bg_context_information_flag", bgContextInformationFlag );
            int sequenceNumber = reader.readUnsignedShort();
            data.put("sequence_number", sequenceNumber);
            Date measureTime = reader.readDateTime();
            data.put("measure_time", measureTime);
            if (timeOffsetFlag == 1) {
                data.put("time_offset", reader.readShortValue());
            }
            if (timeStampFlag == 1) {
                data.put("result", reader.readCompactFloat());
                // The byte after the result is split into nibbles: low four bits give type, high
                // four give location, so 0x21 gives type 1 and location 2.
                byte typeLocationByte = reader.readRawByte();
                data.put("type_measurement", (typeLocationByte & 0x0F));
                data.put("location_measurement", ((typeLocationByte >> 4) & 0x0F));
            }

            // sensor status flag
            if (bgSensorStatusFlag == 1) {

                // Bits 0 to 11 of the status word map to separate keys. Some names match keys from
                // parseFeatures, but here they come from the measurement packet rather than the
                // feature word.
                short statusRecode = reader.readShort();
                data.put("low_battery", statusRecode & 0x01);
                data.put("sensor_mal_function", statusRecode >>1 & 0x01);
                data.put("insufficient_sample", statusRecode >>2 & 0x01);
                data.put("strip_insertion_error", statusRecode >>3 & 0x01);
                data.put("type_incorrect", statusRecode >>4 & 0x01);
                data.put("result_higher", statusRecode >>5 & 0x01);
                data.put("result_lower", statusRecode >>6 & 0x01);
                data.put("temperature_too_high", statusRecode >>7 & 0x01);
                data.put("temperature_too_low", statusRecode >>8 & 0x01);
                data.put("strip_pull_too_early", statusRecode >>9 & 0x01);
                data.put("sensor_fault", statusRecode >>10 & 0x01);
                data.put("time_fault", statusRecode >>11 & 0x01);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Layout is a flags byte, the sequence number, an optional extended-flags byte, then the
     * carbohydrate, meal, tester/health, exercise, medication and HbA1c blocks in that fixed
     * order, each read only when its bit is set. Packets under 3 bytes return null.
     */
    private JSONObject parseContext(byte[] value, int length) {
        if (length < 3) {
            Logger.error("BgInsSet","Invalidate data");
            return null;
        }
        JSONObject data = new JSONObject();
        ByteReader reader = new ByteReader(value, length);
        // flags is a signed byte, so flags >> 7 sign-extends, yet & 0x01 still yields 1 when bit 7
        // is set: 0x80 >> 7 is -1, and -1 & 1 is 1.
        byte flags = reader.readByte();
        int carbohydratePresent = flags & 0x01;
        try {
            data.put("carbohydrate_present", carbohydratePresent);
            int mealPresent = flags >> 1 & 0x01;
            data.put("meal_present", mealPresent);
            int testerHealthPresnt = flags >> 2 & 0x01;
            data.put("tester_health_present", testerHealthPresnt);
            int excercisePresent = flags >> 3 & 0x01;
            data.put("exercise_present", excercisePresent);
            int medicationPresent = flags >> 4 & 0x01;
            data.put("medication_present", medicationPresent);
            // medication_unit is only copied; the medication value below is stored exactly as
            // read.
            data.put("medication_unit", flags >> 5 & 0x01);
            int hba1cPresent = flags >> 6 & 0x01;
            data.put("hba1c_present", hba1cPresent);
            int extInfoPresent = flags >> 7 & 0x01;
            data.put("extended_flags_present", extInfoPresent);
            int sequenceNumber = reader.readUnsignedShort();
            data.put("sequence_number", sequenceNumber);
            // The extended-flags byte is read before every optional block, so it must stay first
            // to keep later offsets right; its value is stored but gates nothing.
            if (extInfoPresent == 1) {
                byte flags2 = reader.readByte();
                data.put("extended_flag", flags2);
            }

            if (carbohydratePresent == 1) {
                data.put("carbohydrate_id", reader.readByteAsShort());
                data.put("carbohydrate", reader.readCompactFloat());
            }

            if (mealPresent == 1) {
                int mealStatus = reader.readByteAsShort();
                data.put("meal", mealStatus);
            }

            if (testerHealthPresnt == 1) {
                // The casts keep tester and health as byte values in the range 0..15.
                byte typeLocationByte = reader.readRawByte();
                data.put("tester", (byte) (typeLocationByte & 0x0F));
                data.put("health", (byte) ((typeLocationByte >> 4) & 0x0F));
            }

            // The exercise block takes three bytes: a 16-bit duration followed by a one-byte
            // intensity.
            if (excercisePresent == 1) {
                int exerciseDuration = reader.readUnsignedShort();
                data.put("exercise_duration", exerciseDuration);
                int exerciseIntensity = reader.readByteAsShort();
                data.put("exercise_intensity", exerciseIntensity);
            }

            if (medicationPresent == 1) {
                int medicationId = reader.readByteAsShort();
                data.put("medication_id", medicationId);
                float medication = reader.readCompactFloat();
                data.put("medication", medication);
            }

            if (hba1cPresent == 1) {
                float hba1c =  reader.readCompactFloat();
                data.put("hba1c", hba1c);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Status changes are not acted on.
     */
    @Override
    public void onStatusChanged(int port, int status, byte[] uuid) {

    }

    /**
     * Each branch compares uuid to one fixed string, and unmatched UUIDs are ignored. In the three
     * parser branches, an exception is printed and leaves the result null, so no report is sent.
     */
    @Override
    public void onCharacteristicChanged(String uuid, byte[] value) {
        if (uuid.equals("00002a19-0000-1000-8000-00805f9b34fb")) {
            // Only the first byte is reported, under key battery with action action_battery.
            byte battery = value[0];
            JSONObject resultInfo = new JSONObject();
            try {
                resultInfo.put("battery", battery);
                reporter.report(address, productId, "action_battery", resultInfo.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (uuid.equals("00002a18-0000-1000-8000-00805f9b34fb")) {
            // Returning on the null enable callback keeps it from being counted in analytics or
            // parsed as a measurement.
            if (value == null) { // indicate is enabled
                indicateEnabled = true;
                Logger.verbose("BgInsSet","Enable indicate success");
                return;
            }
            // Counted before parsing, so a measurement that fails to parse is still recorded as an
            // event.
            Analytics.getInstance().recordEvent(1, null, productId, address);
            JSONObject resultInfo = null;
            try {
                resultInfo = parseMeasurement(value, value.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (resultInfo != null){
                reporter.report(address, productId, "action_measurement_result", resultInfo.toString());
            }
        } else if (uuid.equals("00002a34-0000-1000-8000-00805f9b34fb")) {
            if (value == null) { // indicate is enabled
                contextIndicateEnabled = true;
                Logger.verbose("BgInsSet","Enable indicate success");
                return;
            }

            JSONObject mContextInfo = null;
            try {
                mContextInfo = parseContext(value, value.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mContextInfo != null){
                reporter.report(address, productId, "action_measurement_context", mContextInfo.toString());
            }
        } else if (uuid.equals("00002a52-0000-1000-8000-00805f9b34fb")) {
            // Once indications are on, the fixed command bytes are written to the device address.
            // Non-null record packets are only logged as hex and never reported.
            if (value == null) { // indicate is enabled
                recordIndicateEnabled = true;
                Logger.verbose("BgInsSet","Enable indicate success for iHealth");
                connection.write(address, new byte[]{0x01, 0x01,  0x00, 0x00});
                return;
            }
            Logger.verbose("BgInsSet","Record:" + ByteUtils2.bytesToHex(value));

        } else if (uuid.equals("00002a51-0000-1000-8000-00805f9b34fb")) {
            // Feature data is parsed and reported as action_feature; a packet under 2 bytes yields
            // null and no report.
            JSONObject mFetureerInfo = null;
            try {
                mFetureerInfo = parseFeatures(value, value.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mFetureerInfo != null){
                reporter.report(address, productId, "action_feature", mFetureerInfo.toString());
            }
        }
    }

}
