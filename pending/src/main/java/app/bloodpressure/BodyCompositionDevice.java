/*
 * Turns notifications from a body-composition scale into JSON reports. The constructor builds a
 * CommandHandler with this object as its DataListener. Incoming values arrive through
 * onCharacteristicChanged, which picks a branch by comparing the UUID string. One branch forwards
 * the first byte as a battery report. The other either records that indications were switched on
 * (a null value) or decodes the packet with parseBodyComposition and passes the JSON to
 * DataReporter.report with the stored address and productId.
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

public class BodyCompositionDevice implements DataListener {

    private Context context;
    private BleConnection connection;
    private BleController2 deviceInfo;
    private String address;
    private String productId;
    private CommandHandler session;
    private DataReporter reporter;
    /**
     * Set to true when the measurement characteristic delivers a null value; starts false for
     * every new instance.
     */
    private boolean indicateEnabled  = false;

    /**
     * Stores the injected collaborators and creates the CommandHandler last, passing this so
     * characteristic callbacks route back here; name is used only in the log line.
     */
    public BodyCompositionDevice(Context context, BleConnection connection, BleController2 deviceInfo, String name, String address, String productId, DataReporter reporter, ResultCallback resultCb) {
        Logger.log("BsInsSet", Logger.LogLevel.INFO, "BsInsSet_Constructor", name, address, productId);
        this.context = context;
        this.connection = connection;
        this.deviceInfo = deviceInfo;
        this.address = address;
        this.productId = productId;
        this.reporter = reporter;
        this.session = new CommandHandler(connection, address, this);
    }

    /**
     * Decodes a measurement packet by reading a 16-bit flag word, then a mandatory body-fat value,
     * then each optional field whose flag bit is set, in a fixed order. ByteReader reads
     * sequentially, so the order of the if blocks must match the packet layout or every later
     * field shifts. Packets under 4 bytes, too short for the flag word plus body fat, return null.
     * A JSONException is logged and the partly filled object is still returned.
     */
    private JSONObject parseBodyComposition(byte[] data) {
        if (data.length < 4) {
            return null;
        }
        ByteReader reader = new ByteReader(data, data.length);
        JSONObject resultInfo = new JSONObject();
        try {
            // Each flag bit is also copied into the result so consumers can tell absent fields
            // from zero values. Example: flag 0x0403 sets bit 0 (pounds), bit 1 (timestamp) and
            // bit 10 (weight), so the reader then takes body fat, a date-time and a weight stored
            // under cbs_weight_pounds.
            short flag = reader.readShort();
            int cbsUnitIsPound = flag & 0x01;
            resultInfo.put("cbs_unit", cbsUnitIsPound);

            int cbsTimestampPresent = (flag >> 1) & 0x01;
            resultInfo.put("cbs_timestamp_flag", cbsTimestampPresent);

            int cbsUserIdPresent = (flag >> 2) & 0x01;
            resultInfo.put("cbs_user_id_flag", cbsUserIdPresent);

            int cbsBasalMetabolismPresent = (flag >> 3) & 0x01;
            resultInfo.put("cbs_basal_metabolism_flag", cbsBasalMetabolismPresent);

            int cbsMusclePercentagePresent = (flag >> 4) & 0x01;
            resultInfo.put("cbs_muscle_percentage_flag", cbsMusclePercentagePresent);

            int cbsMuscleMassPresent = (flag >> 5) & 0x01;
            resultInfo.put("cbs_muscle_mass_flag", cbsMuscleMassPresent);

            int cbsFatFreeMassPresent = (flag >> 6) & 0x01;
            resultInfo.put("cbs_fat_free_mass_flag", cbsFatFreeMassPresent);

            int cbsSoftLeanMassPresent = (flag >> 7) & 0x01;
            resultInfo.put("cbs_soft_lean_mass_flag", cbsSoftLeanMassPresent);

            int cbsBodyWaterMassPresent = (flag >> 8) & 0x01;
            resultInfo.put("cbs_body_water_mass_flag", cbsBodyWaterMassPresent);

            int cbsImpedancePresent = (flag >> 9) & 0x01;
            resultInfo.put("cbs_impedance_flag", cbsImpedancePresent);

            int cbsWeightPresent = (flag >> 10) & 0x01;
            resultInfo.put("cbs_weight_flag", cbsWeightPresent);

            int cbsHeightPresent = (flag >> 11) & 0x01;
            resultInfo.put("cbs_height_flag", cbsHeightPresent);

            int cbsMultiplePackagePresent = (flag >> 12) & 0x01;
            resultInfo.put("cbs_multiple_packet_measurement_flag", cbsMultiplePackagePresent);

            // Body fat has no presence bit and is always read right after the flag word.
            int bodyFatPercentage = reader.readUnsignedShort();
            resultInfo.put("cbs_body_fat_percentage", bodyFatPercentage);

            if (cbsTimestampPresent == 1) {
                Date timeStamp = reader.readDateTime();
                resultInfo.put("cbs_time_stamp", timeStamp);
            }

            if (cbsUserIdPresent == 1) {
                // Masking with 0xFF keeps the user id in 0..255 whatever sign readByteAsShort
                // returns.
                int userId = reader.readByteAsShort() & 0xFF;
                resultInfo.put("cbs_user_id", userId);
            }

            if (cbsBasalMetabolismPresent == 1) {
                int cbsBasalMetabolism = reader.readUnsignedShort();
                resultInfo.put("cbs_basal_metabolism", cbsBasalMetabolism);

            }

            if (cbsMusclePercentagePresent == 1) {
                int cbsMusclePercentage = reader.readUnsignedShort();
                resultInfo.put("cbs_muscle_percentage", cbsMusclePercentage);
            }

            // The unit bit only changes the key suffix (kilograms or pounds); the integers are
            // stored unscaled and the read order is identical in both branches.
            if (cbsUnitIsPound == 0) { // Unit kg
                //MuscleMass
                if (cbsMuscleMassPresent == 1) {
                    int cbsMuscleMass = reader.readUnsignedShort();
                    resultInfo.put("cbs_muscle_mass_kilograms", cbsMuscleMass);
                }
                // FatFreeMass
                if (cbsFatFreeMassPresent == 1) {
                    int cbsFatFreeKiloGams = reader.readUnsignedShort();
                    resultInfo.put("cbs_fat_free_mass_kilograms", cbsFatFreeKiloGams);
                }
                // Soft Lean mass
                if (cbsSoftLeanMassPresent == 1) {
                    int cbsSoftLeanMass = reader.readUnsignedShort();
                    resultInfo.put("cbs_soft_lean_mass_kilograms", cbsSoftLeanMass);
                }
                // Body water mass
                if (cbsBodyWaterMassPresent == 1) {
                    int cbsBodyWaterMass = reader.readUnsignedShort();
                    resultInfo.put("cbs_body_water_mass_kilograms", cbsBodyWaterMass);
                }
            } else { // Unit pound
                // MuscleMass
                if (cbsMuscleMassPresent == 1) {
                    int cbsMuscleMass = reader.readUnsignedShort();
                    resultInfo.put("cbs_muscle_mass_pounds", cbsMuscleMass);
                }
                // Fat Free Mass
                if (cbsFatFreeMassPresent == 1) {
                    int cbsFatFreePounds = reader.readUnsignedShort();
                    resultInfo.put("cbs_fat_free_mass_pounds", cbsFatFreePounds);
                }
                // Soft lean mass
                if (cbsSoftLeanMassPresent == 1) {
                    int cbsSoftLeanMass = reader.readUnsignedShort();
                    resultInfo.put("cbs_soft_lean_mass_pounds", cbsSoftLeanMass);
                }
                // Body water mass
                if (cbsBodyWaterMassPresent == 1) {
                    int cbsBodyWaterMass = reader.readUnsignedShort();
                    resultInfo.put("cbs_body_water_mass_pounds", cbsBodyWaterMass);
                }
            }
            //Impedance

            if (cbsImpedancePresent == 1) {
                // Impedance sits between the mass fields and weight in the read order and has a
                // single key regardless of unit.
                int cbsImpedance = reader.readUnsignedShort();
                resultInfo.put("cbs_impedance", cbsImpedance);
            }
            //Weight

            if (cbsUnitIsPound == 0) { //Unit kg
                // Weight and height are read after impedance, and both take the unit-dependent key
                // suffix.
                if (cbsWeightPresent == 1) {
                    int cbsWeightInKilogams = reader.readUnsignedShort();
                    resultInfo.put("cbs_weight_kilograms", cbsWeightInKilogams);
                }

                if (cbsHeightPresent == 1) {
                    int cbsHeightKiloGams = reader.readUnsignedShort();
                    resultInfo.put("cbs_height_kilograms", cbsHeightKiloGams);
                }
            } else { //Unit pound
                if (cbsWeightPresent == 1) {
                    int cbsWeightInPounds = reader.readUnsignedShort();
                    resultInfo.put("cbs_weight_pounds", cbsWeightInPounds);
                }
                if (cbsHeightPresent == 1) {
                    int cbsHeightPounds = reader.readUnsignedShort();
                    resultInfo.put("cbs_height_pounds", cbsHeightPounds);
                }
            }

        } catch (JSONException e) {
            Logger.log("BsInsSet", Logger.LogLevel.WARN, "Exception", e.getMessage());
        }
        return resultInfo;
    }
    /**
     * Status changes are ignored; only characteristic values drive this class.
     */
    @Override
    public void onStatusChanged(int port, int status, byte[] uuid) {

    }

    /**
     * Every value is first logged as hex, then dispatched by UUID; a value whose UUID matches
     * neither fixed string is dropped.
     */
    @Override
    public void onCharacteristicChanged(String uuid, byte[] value) {
        Logger.log("BsInsSet", Logger.LogLevel.DEBUG, "haveNewData", uuid, ByteUtils2.bytesToHex(value));
        if (uuid.equals("00002a19-0000-1000-8000-00805f9b34fb")) {
            // Only value[0] is used; any further bytes in the notification are ignored.
            byte battery = value[0];
            JSONObject resultInfo = new JSONObject();
            try {
                resultInfo.put("cbs_battery", battery);
                reporter.report(address, productId, "battery_cbs", resultInfo.toString());
            } catch (JSONException e) {
                Logger.log("BsInsSet", Logger.LogLevel.WARN, "Exception", e.getMessage());
            }
        } else if (uuid.equals("00002a9d-0000-1000-8000-00805f9b34fb")) {
            // Returning here keeps the enable callback from being counted by analytics or passed
            // to the parser.
            if (value == null) { // indicate is enabled
                indicateEnabled = true;
                return;
            }

            // One analytics event is recorded per non-null measurement packet, before parsing, so
            // a packet that then fails to parse is still counted.
            Analytics.getInstance().recordEvent(1, null, productId, address);
            // The broad catch also covers runtime failures from ByteReader, and on any exception
            // nothing is reported. A null parse result from a packet under 4 bytes is dropped as
            // well.
            try {
                JSONObject mBodyCompositionData = parseBodyComposition(value);
                if (mBodyCompositionData != null){
                    reporter.report(address, productId, "com.msg.cbs.measurement", mBodyCompositionData.toString());
                }
            } catch (Exception e) {
                Logger.log("BsInsSet", Logger.LogLevel.WARN, "Exception", e.getMessage());
            }
        }
    }

}
