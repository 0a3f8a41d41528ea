/*
 * Receives pulse oximeter notifications identified by standard Bluetooth characteristic UUIDs and
 * turns them into JSON reports for dataSink. onCharacteristicChanged dispatches on the UUID. A
 * null value on the record access, continuous or spot-check characteristic only sets the matching
 * completion flag, measurement payloads go to parseContinuousCpo or parseSpotCheckCpo, and a
 * battery payload is reported from its first byte. Both parsers read, from one ByteReader, a flags
 * byte, the mandatory SpO2 and pulse rate values, and then each optional field in flag order, so
 * where each read lands depends on the flags before it.
 */
package app.bloodpressure;

import android.content.Context;

import analytics.Analytics;
import bluetooth2.BleController2;
import org.json.JSONException;
import org.json.JSONObject;

import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.CommandHandler;
import app.log.ByteReader;
import app.log.ByteUtils2;
import app.log.Logger2;
import app.log.Logger2.LogLevel;

/**
 * 血氧设置类
 */
public class PulseOximeterSet implements DataListener {
    // References of other components
    private Context context;
    private BleConnection transport;
    private BleController2 deviceInfo;

    /**
     * Every dataSink.report call here passes deviceAddress first and deviceId second, the reverse
     * of the order in the Analytics call below.
     */
    private String deviceAddress;
    private String deviceId;

    private DataReporter dataSink;
    // Data receiver for this command state machine
    private CommandHandler receiver;

    /**
     * Each flag is set to true when its characteristic delivers a null value; continuousEnded and
     * spotCheckEnded start false by Java default, and nothing in this class sets any of them back
     * to false.
     */
    private boolean recordAccessDone = false;
    private boolean continuousEnded;
    private boolean spotCheckEnded;

    /**
     * @param context      {@link Context} of the caller
     * @param transport    {@link BleConnection} to use to communicate with the device
     * @param deviceInfo   {@link BleController2} of the device
     * @param deviceName        device name
     * @param deviceAddr   bluetooth address of the device
     * @param deviceId     device id
     * @param dataSink        {@link DataReporter} to report device data
     * @param resultCallback {@link ResultCallback}
     */
    public PulseOximeterSet(Context context, BleConnection transport,
                     BleController2 deviceInfo, String deviceName, String deviceAddr, String deviceId,
                     DataReporter dataSink, ResultCallback resultCallback) {
        Logger2.log("PoInsSet", LogLevel.INFO, "PoInsSet_Constructor", deviceName, deviceAddr, deviceId);

        // All fields are assigned before the CommandHandler is created with this object as
        // listener, so any callback arriving through it finds them set.
        this.context = context;
        this.transport = transport;
        this.deviceInfo = deviceInfo;
        this.deviceAddress = deviceAddr;
        this.deviceId = deviceId;
        this.dataSink = dataSink;

        // Register to receive data
        receiver = new CommandHandler(transport, deviceAddr, this);
    }

    /**
     * Handles characteristic data received from the pulse oximeter.
     */
    @Override
    public void onCharacteristicChanged(String uuid, byte[] value) {
        Logger2.log("PoInsSet", LogLevel.DEBUG, "haveNewData", uuid, ByteUtils2.bytesToHex(value));
        // A String switch compares with equals, so a UUID must match exactly in this lowercase
        // 128-bit form; any other UUID is ignored.
        switch (uuid) {
            case "00002a52-0000-1000-8000-00805f9b34fb":
                // For the record access control point, only the end marker, a null value, is acted
                // on; non-null payloads are just logged above.
                if (value == null) recordAccessDone = true;
                break;

            // The continuous and spot-check branches share one shape: null marks the end, anything
            // else is parsed and reported, and any exception is only logged.
            case "00002a5f-0000-1000-8000-00805f9b34fb":
                if (value == null) {
                    continuousEnded = true;
                } else {
                    // Every non-null continuous payload is counted in Analytics before parsing,
                    // including one that the parser then rejects.
                    Analytics.getInstance().record(1, null, deviceId, deviceAddress);
                    try {
                        // A null result, from a short payload or a JSON failure, sends nothing;
                        // any other exception thrown while parsing is caught below and only
                        // logged.
                        JSONObject jsonObject = parseContinuousCpo(value);
                        if (jsonObject != null) {
                            dataSink.report(deviceAddress, deviceId, "continuous_cpo", jsonObject.toString());
                        }
                    } catch (Exception e) {
                        Logger2.log("PoInsSet", LogLevel.WARN, "Exception", e.getMessage());
                    }
                }
                break;

            case "00002a5e-0000-1000-8000-00805f9b34fb":
                if (value == null) {
                    spotCheckEnded = true;
                } else {
                    try {
                        JSONObject jsonObject = parseSpotCheckCpo(value);
                        if (jsonObject != null) {
                            dataSink.report(deviceAddress, deviceId, "spot_check_cpo", jsonObject.toString());
                        }
                    } catch (Exception e) {
                        Logger2.log("PoInsSet", LogLevel.WARN, "Exception", e.getMessage());
                    }
                }
                break;

            case "00002a19-0000-1000-8000-00805f9b34fb":
                // The battery level is taken from the first byte alone; for example, 0x64 reports
                // 100.
                int battery = value[0];
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("battery", battery);
                    dataSink.report(deviceAddress, deviceId, "battery_po", jsonObject.toString());
                } catch (JSONException e1) {
                    Logger2.log("PoInsSet", LogLevel.WARN, "Exception", e1.getMessage());
                }
                break;
        }
    }

    /**
     * Message-id callbacks are accepted and ignored, because this class acts only on
     * characteristic notifications.
     */
    @Override
    public void onDataReceived(int msgId, int seq, byte[] data) {

    }

    /**
     * Parses the incoming data received from a continuous measurement into basic readable form.
     * @param data a byte array of the incoming continuous measurement data
     * 
     * @return a JSONObject with the incoming data parsed, or null if data is shorter than 5 bytes
     * or a value cannot be stored.
     */
    private JSONObject parseContinuousCpo(byte[] data) {
        // Five bytes is the smallest payload the unconditional reads need: the flags byte plus
        // SpO2 and pulse rate, which the PLX format stores as 16-bit compact floats. Callers pass
        // only non-null values.
        if (data.length < 5) return null;

        ByteReader reader = new ByteReader(data, data.length);
        byte flags;
        JSONObject jsonObject = new JSONObject();
        try {
            // Bits 0–4 announce the optional fields and bits 5–7 are ignored; for example, flags
            // 0x11 mean the fast pair and the pulse amplitude index follow, while the slow pair
            // and both status fields are absent.
            flags = reader.readByte();

            int spo2PrFastFlag = flags & 0x01;
            jsonObject.put("cpo_spo2_pr_fast_flag", spo2PrFastFlag);

            int spo2PrSlowFlag = (flags >> 1) & 0x01;
            jsonObject.put("cpo_spo2_pr_slow_flag", spo2PrSlowFlag);

            int measurementStatusFlag = (flags >> 2) & 0x01;
            jsonObject.put("cpo_measurement_status_flag", measurementStatusFlag);

            int deviceStatusFlag = (flags >> 3) & 0x01;
            jsonObject.put("cpo_ds_status_flag", deviceStatusFlag);

            int paIndexFlag = (flags >> 4) & 0x01;
            jsonObject.put("cpo_pa_index_flag", paIndexFlag);

            // The two mandatory values come before any optional field. The optional blocks below
            // must keep this flag order, because each read continues where the previous one
            // stopped.
            float spo2Data = reader.readCompactFloat();
            jsonObject.put("cpo_spo2_data", spo2Data);

            float prData = reader.readCompactFloat();
            jsonObject.put("cpo_pr_data", prData);

            if (spo2PrFastFlag == 1) {
                float spo2FastData = reader.readCompactFloat();
                jsonObject.put("cpo_spo2_fast_data", spo2FastData);

                float prFastData = reader.readCompactFloat();
                jsonObject.put("cpo_pr_fast_data", prFastData);
            }

            // The slow pair follows the fast pair when both bits are set, so flags 0x03 put four
            // values after the mandatory two.
            if (spo2PrSlowFlag == 1) {
                float spo2SlowData = reader.readCompactFloat();
                jsonObject.put("cpo_spo2_slow_data", spo2SlowData);

                float prSlowData = reader.readCompactFloat();
                jsonObject.put("cpo_pr_slow_data", prSlowData);
            }

            if (measurementStatusFlag == 1) {
                // measureData is a signed short, so >> sign-extends, but & 0x01 after each shift
                // still isolates one bit, including bit 15; bits 0–4 are not reported.
                short measureData = reader.readShort();

                int measurementOngoingFlag = (measureData >> 5) & 0x01;
                jsonObject.put("cpo_measurement_ongoing_data", measurementOngoingFlag);

                int earlyEstimatedDataFlag = (measureData >> 6) & 0x01;
                jsonObject.put("cpo_early_estimated_data", earlyEstimatedDataFlag);

                int validatedDataFlag = (measureData >> 7) & 0x01;
                jsonObject.put("cpo_validated_data", validatedDataFlag);

                int fullyQualifiedDataFlag = (measureData >> 8) & 0x01;
                jsonObject.put("cpo_fully_qualified_data", fullyQualifiedDataFlag);

                int measurementStorageFlag = (measureData >> 9) & 0x01;
                jsonObject.put("cpo_measurement_storage_data", measurementStorageFlag);

                int demonstrationDataFlag = (measureData >> 10) & 0x01;
                jsonObject.put("cpo_demonstration_data", demonstrationDataFlag);

                int testingDataFlag = (measureData >> 11) & 0x01;
                jsonObject.put("cpo_testing_data", testingDataFlag);

                int calibrationOngoingFlag = (measureData >> 12) & 0x01;
                jsonObject.put("cpo_calibration_ongoing_data", calibrationOngoingFlag);

                int measurementUnavailableFlag = (measureData >> 13) & 0x01;
                jsonObject.put("cpo_measurement_unavailable_data", measurementUnavailableFlag);

                int questionableDetectedFlag = (measureData >> 14) & 0x01;
                jsonObject.put("cpo_questionable_detected_data", questionableDetectedFlag);

                int invalidDetectedFlag = (measureData >> 15) & 0x01;
                jsonObject.put("cpo_invalid_detected_data", invalidDetectedFlag);
            }

            if (deviceStatusFlag == 1) {
                // The device and sensor status block is read as 24 bits, but only bits 0–15 are
                // mapped to keys.
                int deviceData = reader.readInt24();

                int displayUpdateOngoingFlag = deviceData & 0x01;
                jsonObject.put("cpo_extended_display_update_ongoing_data", displayUpdateOngoingFlag);

                int equipmentMalfunctionFlag = (deviceData >> 1) & 0x01;
                jsonObject.put("cpo_equipment_malfunction_data", equipmentMalfunctionFlag);

                int signalProcessingIrregularityFlag = (deviceData >> 2) & 0x01;
                jsonObject.put("cpo_signal_processing_irregularity_data", signalProcessingIrregularityFlag);

                int inadequateSignalDetectedFlag = (deviceData >> 3) & 0x01;
                jsonObject.put("cpo_inadequate_signal_detected_data", inadequateSignalDetectedFlag);

                int poorSignalDetectedFlag = (deviceData >> 4) & 0x01;
                jsonObject.put("cpo_poor_signal_detected_data", poorSignalDetectedFlag);

                int lowPerfusionDetectedFlag = (deviceData >> 5) & 0x01;
                jsonObject.put("cpo_low_perfusion_detected_data", lowPerfusionDetectedFlag);

                int erraticSignalDetectedFlag = (deviceData >> 6) & 0x01;
                jsonObject.put("cpo_erratic_signal_detected_data", erraticSignalDetectedFlag);

                int nonpulsatileSignalDetectedFlag = (deviceData >> 7) & 0x01;
                jsonObject.put("cpo_nonpulsatile_signal_detected_data", nonpulsatileSignalDetectedFlag);

                int questionablePulseDetectedFlag = (deviceData >> 8) & 0x01;
                jsonObject.put("cpo_questionable_pulse_detected_data", questionablePulseDetectedFlag);

                int signalAnalysisOngoingFlag = (deviceData >> 9) & 0x01;
                jsonObject.put("cpo_signal_analysis_ongoing_data", signalAnalysisOngoingFlag);

                int sensorInterfaceDetectedFlag = (deviceData >> 10) & 0x01;
                jsonObject.put("cpo_sensor_interface_detected_data", sensorInterfaceDetectedFlag);

                int sensorUnconnectedToUserFlag = (deviceData >> 11) & 0x01;
                jsonObject.put("cpo_sensor_unconnected_to_user_data", sensorUnconnectedToUserFlag);

                int unknownSensorConnectedFlag = (deviceData >> 12) & 0x01;
                jsonObject.put("cpo_unknown_sensor_connected_data", unknownSensorConnectedFlag);

                int sensorDisplacedFlag = (deviceData >> 13) & 0x01;
                jsonObject.put("cpo_sensor_displaced_data", sensorDisplacedFlag);

                int sensorMalfunctioningFlag = (deviceData >> 14) & 0x01;
                jsonObject.put("cpo_sensor_malfunctioning_data", sensorMalfunctioningFlag);

                int sensorDisconnectedFlag = (deviceData >> 15) & 0x01;
                jsonObject.put("cpo_sensor_disconnected_data", sensorDisconnectedFlag);
            }

            if (paIndexFlag == 1) {
                // The pulse amplitude index is the last optional field, so it is read only after
                // every earlier flagged block.
                float paIndexData = reader.readCompactFloat();
                jsonObject.put("cpo_pulse_amplitude_index_data", paIndexData);
            }

        } catch (JSONException e) {
            // Only JSONException is caught here, and it discards the partial object; any other
            // exception leaves this method and reaches the handler in onCharacteristicChanged.
            Logger2.log("PoInsSet", LogLevel.WARN, "Exception", e.getMessage());
            return null;
        }

        // Reached only when every field was stored.
        return jsonObject;
    }

    /**
     * Parses the incoming data received from a spot-check measurement into basic readable form.
     * @param data a byte array of the incoming Spot Check data
     *
     * @return a JSONObject with the incoming data parsed, or null if data is shorter than 5 bytes
     * or a value cannot be stored.
     */
    private JSONObject parseSpotCheckCpo(byte[] data) {
        // This is the same minimum as in the continuous parser: the flags byte and the two
        // mandatory compact floats.
        if (data.length < 5) return null;

        ByteReader reader = new ByteReader(data, data.length);
        byte flags;
        JSONObject jsonObject = new JSONObject();
        try {
            // The spot-check flag layout differs from the continuous one: bit 0 is the timestamp,
            // bit 1 measurement status, bit 2 device status, bit 3 pulse amplitude index and bit 4
            // clock set. For example, flags 0x05 bring a timestamp and the device status but no
            // measurement status.
            flags = reader.readByte();

            int timestampFlag = flags & 0x01;
            jsonObject.put("cpo_timestamp_flag", timestampFlag);

            int measurementStatusFlag = (flags >> 1) & 0x01;
            jsonObject.put("cpo_measurement_status_flag", measurementStatusFlag);

            int deviceStatusFlag = (flags >> 2) & 0x01;
            jsonObject.put("cpo_ds_status_flag", deviceStatusFlag);

            int paIndexFlag = (flags >> 3) & 0x01;
            jsonObject.put("cpo_pa_index_flag", paIndexFlag);

            // The clock set flag is only reported, and it adds no field to read.
            int clockSetFlag = (flags >> 4) & 0x01;
            jsonObject.put("cpo_clock_set_flag", clockSetFlag);

            float spo2Data = reader.readCompactFloat();
            jsonObject.put("cpo_spo2_data", spo2Data);

            float prData = reader.readCompactFloat();
            jsonObject.put("cpo_pr_data", prData);

            // The timestamp sits right after the mandatory values and before both status fields;
            // whatever readDateTime returns is stored as it is.
            if (timestampFlag == 1) {
                jsonObject.put("cpo_timestamp_data", reader.readDateTime());
            }

            if (measurementStatusFlag == 1) {
                // These are the same measurement status bits as in parseContinuousCpo, so a change
                // to one mapping should be matched there.
                short measureData = reader.readShort();

                int measurementOngoingFlag = (measureData >> 5) & 0x01;
                jsonObject.put("cpo_measurement_ongoing_data", measurementOngoingFlag);

                int earlyEstimatedDataFlag = (measureData >> 6) & 0x01;
                jsonObject.put("cpo_early_estimated_data", earlyEstimatedDataFlag);

                int validatedDataFlag = (measureData >> 7) & 0x01;
                jsonObject.put("cpo_validated_data", validatedDataFlag);

                int fullyQualifiedDataFlag = (measureData >> 8) & 0x01;
                jsonObject.put("cpo_fully_qualified_data", fullyQualifiedDataFlag);

                int measurementStorageFlag = (measureData >> 9) & 0x01;
                jsonObject.put("cpo_measurement_storage_data", measurementStorageFlag);

                int demonstrationDataFlag = (measureData >> 10) & 0x01;
                jsonObject.put("cpo_demonstration_data", demonstrationDataFlag);

                int testingDataFlag = (measureData >> 11) & 0x01;
                jsonObject.put("cpo_testing_data", testingDataFlag);

                int calibrationOngoingFlag = (measureData >> 12) & 0x01;
                jsonObject.put("cpo_calibration_ongoing_data", calibrationOngoingFlag);

                int measurementUnavailableFlag = (measureData >> 13) & 0x01;
                jsonObject.put("cpo_measurement_unavailable_data", measurementUnavailableFlag);

                int questionableDetectedFlag = (measureData >> 14) & 0x01;
                jsonObject.put("cpo_questionable_detected_data", questionableDetectedFlag);

                int invalidDetectedFlag = (measureData >> 15) & 0x01;
                jsonObject.put("cpo_invalid_detected_data", invalidDetectedFlag);
            }

            if (deviceStatusFlag == 1) {
                // Device and sensor status is decoded as in parseContinuousCpo, mapping only bits
                // 0–15 of the 24-bit value.
                int deviceData = reader.readInt24();

                int displayUpdateOngoingFlag = deviceData & 0x01;
                jsonObject.put("cpo_extended_display_update_ongoing_data", displayUpdateOngoingFlag);

                int equipmentMalfunctionFlag = (deviceData >> 1) & 0x01;
                jsonObject.put("cpo_equipment_malfunction_data", equipmentMalfunctionFlag);

                int signalProcessingIrregularityFlag = (deviceData >> 2) & 0x01;
                jsonObject.put("cpo_signal_processing_irregularity_data", signalProcessingIrregularityFlag);

                int inadequateSignalDetectedFlag = (deviceData >> 3) & 0x01;
                jsonObject.put("cpo_inadequate_signal_detected_data", inadequateSignalDetectedFlag);

                int poorSignalDetectedFlag = (deviceData >> 4) & 0x01;
                jsonObject.put("cpo_poor_signal_detected_data", poorSignalDetectedFlag);

                int lowPerfusionDetectedFlag = (deviceData >> 5) & 0x01;
                jsonObject.put("cpo_low_perfusion_detected_data", lowPerfusionDetectedFlag);

                int erraticSignalDetectedFlag = (deviceData >> 6) & 0x01;
                jsonObject.put("cpo_erratic_signal_detected_data", erraticSignalDetectedFlag);

                int nonpulsatileSignalDetectedFlag = (deviceData >> 7) & 0x01;
                jsonObject.put("cpo_nonpulsatile_signal_detected_data", nonpulsatileSignalDetectedFlag);

                int questionablePulseDetectedFlag = (deviceData >> 8) & 0x01;
                jsonObject.put("cpo_questionable_pulse_detected_data", questionablePulseDetectedFlag);

                int signalAnalysisOngoingFlag = (deviceData >> 9) & 0x01;
                jsonObject.put("cpo_signal_analysis_ongoing_data", signalAnalysisOngoingFlag);

                int sensorInterfaceDetectedFlag = (deviceData >> 10) & 0x01;
                jsonObject.put("cpo_sensor_interface_detected_data", sensorInterfaceDetectedFlag);

                int sensorUnconnectedToUserFlag = (deviceData >> 11) & 0x01;
                jsonObject.put("cpo_sensor_unconnected_to_user_data", sensorUnconnectedToUserFlag);

                int unknownSensorConnectedFlag = (deviceData >> 12) & 0x01;
                jsonObject.put("cpo_unknown_sensor_connected_data", unknownSensorConnectedFlag);

                int sensorDisplacedFlag = (deviceData >> 13) & 0x01;
                jsonObject.put("cpo_sensor_displaced_data", sensorDisplacedFlag);

                int sensorMalfunctioningFlag = (deviceData >> 14) & 0x01;
                jsonObject.put("cpo_sensor_malfunctioning_data", sensorMalfunctioningFlag);

                int sensorDisconnectedFlag = (deviceData >> 15) & 0x01;
                jsonObject.put("cpo_sensor_disconnected_data", sensorDisconnectedFlag);
            }

            if (paIndexFlag == 1) {
                // In this layout it comes after the timestamp and both status blocks.
                float paIndexData = reader.readCompactFloat();
                jsonObject.put("cpo_pulse_amplitude_index_data", paIndexData);
            }

        } catch (JSONException e) {
            // As in the continuous parser, a JSON failure discards the partial object and returns
            // null.
            Logger2.log("PoInsSet", LogLevel.WARN, "Exception", e.getMessage());
            return null;
        }

        // Holds every field that the flags announced.
        return jsonObject;
    }
}
