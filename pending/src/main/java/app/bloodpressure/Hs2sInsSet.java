/*
 * Runs one Bluetooth session with a body-composition scale: the packets this class builds start
 * with 0xA9 and go out through a SolsaLioProtocol transport, and each reply comes back through
 * onDataReceived, which clears the pending expectation and then dispatches on the command number.
 * Replies are decoded from big-endian byte fields into JSON strings and passed to the DataReporter
 * under action names, while the certification outcome goes to the ResultCallback. Each public
 * request method registers the reply commands it expects, with a 4000 ms timeout, before sending.
 * History and anonymous records arrive in pages, and receivedCount, resultArray and
 * pendingOfflineDataId carry state from one page to the next until a final flag byte ends the
 * transfer. Body-water values are shifted by BMI band only when the cached hardware version reads
 * 5.0.0.
 */
package app.bloodpressure;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import solsalio.SolsaLioProtocol;
import app.bodyfat.AppContextProvider;
import app.bodyfat.BodyfatMeasurer;
import app.cloud.ReportSender;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.Transport;
import app.log.ByteUtils2;
import app.log.Logger2;

/**
 * Implements DataListener so the transport built in the constructor delivers each decoded reply to
 * onDataReceived. expectResponse, clearExpectedResponse, wrapPacket, buildCommand, initSession and
 * onUnhandled are not defined in this class and come from its supertypes. One instance holds
 * paging state for a single device, so only one history or anonymous transfer should run at a
 * time.
 */
public class Hs2sInsSet extends BaseDeviceSession implements DataListener {
    private static final String TAG = "Hs2sInsSet";
    private String deviceId;
    private String productKey;
    private String clientKey;
    private Transport transport;
    private BleConnection connection;
    private Context context;
    private ResultCallback statusCallback;
    private DataReporter resultCallback;
    /**
     * Running total of records received in the current paged transfer, taken from byte 2 of each
     * page. It is also sent back to the device as the resume position, and it returns to 0 when a
     * transfer finishes or fails, which tells the next request to start a fresh resultArray.
     */
    private int receivedCount = 0;
    /**
     * Byte length of one measure record without the body-fat block (type byte 0). The type-1
     * length below adds the 31 extended bytes read at offsets 25 to 55.
     */
    private int recordSizeBasic = 25;
    private int recordSizeWithFat = 56;
    /**
     * Collects the records of every page of one transfer. It is only created by requestOfflineData
     * or requestAnonymousData when receivedCount is 0, so a data page must not be parsed before
     * one of those requests has run.
     */
    private JSONArray resultArray = null;
    /**
     * User ID of the history transfer in progress. handleHistoryPacket reuses it to ask for the
     * next page and clears it when the last page or an error arrives.
     */
    private String pendingOfflineDataId = "";
    /**
     * Read from stored device info in sendMeasureStart, sendMeasureStartExt and requestOfflineData
     * only. Until one of them succeeds it stays null, and isHardwareVersion5 then returns false,
     * so no body-water adjustment is applied.
     */
    private String hardwareVersion;

    public Hs2sInsSet(String clientKey, BleConnection connection, Context context, String deviceId, String productKey, ResultCallback statusCallback, DataReporter resultCallback) {
        this.clientKey = clientKey;
        this.connection = connection;
        this.context = context;
        this.deviceId = deviceId;
        this.productKey = productKey;
        this.resultCallback = resultCallback;
        this.statusCallback = statusCallback;

        // The transport gets this object as its listener, so replies for this device arrive in
        // onDataReceived. The 0xA9 byte matches the first byte of every packet built below.
        this.transport = new SolsaLioProtocol(context, connection, deviceId, (byte) 0xA9, this);

        // Hands the same reporter, IDs, connection and transport to the base session, which tracks
        // the expected responses registered later.
        initSession(resultCallback, deviceId, productKey, connection, transport, context);
    }

    /**
     * Builds a 4-byte acknowledgement: 0xA9, the low byte of the command being acknowledged, then
     * two zero bytes. onDataReceived sends it for commands 36, 65, 66, 69, 71, 72, 80 and 194.
     */
    private void sendAck(int e) {
        Logger2.log(TAG, Logger2.Level.INFO, "ack");
        byte[] data = new byte[4];
        data[0] = (byte) 0xA9;
        data[1] = (byte) (e & 0xFF);
        transport.sendData(this.deviceId, data);
    }

    /**
     * Sends an event through ReportSender with the operation code as a decimal string. Any
     * exception it throws is printed and dropped, so reporting cannot stop reply handling.
     */
    private void logEvent(int operate, String tag, String value) {
        try {
            ReportSender.getInstance().sendReport(deviceId, productKey, operate + "", tag, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a 2-byte big-endian count from the start of the reply. For example, 0x01 0x2C gives 1
     * × 256 + 44 = 300, reported under anonymous_data_count. A JSON failure is printed and the
     * report is still sent with whatever the message holds.
     */
    private void reportAnonymousDataCount(byte[] data) {
        JSONObject message = new JSONObject();
        int dataLength = data[0] & 0xFF;
        dataLength = dataLength * 256 + (data[1] & 0xFF);
        try {
            message.put("anonymous_data_count", dataLength);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        resultCallback.report(deviceId, productKey, "action_anonymous_data_num", message.toString());
    }

    /**
     * Parses consecutive measure records (six impedances each) from one page, starting at index i,
     * and appends each as a JSON object to resultArray. A record's first byte is its type: 1 means
     * a 56-byte record with a body-fat block, anything else a 25-byte record. The field offsets
     * match reportBodyFatResult6, shifted down one byte because a record has no leading status
     * byte.
     */
    private void parseMeasureRecords(byte[] data, int i) throws JSONException {
        int units = 0;
        // The last byte of the page is the more-data flag read by the caller, so the loop stops
        // before it. For a page of 3 header bytes, two basic records and the flag (54 bytes), i
        // runs 3, 28, 53 and stops there.
        while (i < data.length - 1) {
            JSONObject recordObj = new JSONObject();
            units = data[i] & 0xFF;
            // A record cut short by the end of the packet is dropped, along with anything after
            // it, rather than read past the array.
            if (i + (units == 1 ? recordSizeWithFat : recordSizeBasic) > data.length) break;
            JSONArray impedances = new JSONArray();
            // Weight is a big-endian count of hundredths: bytes 0x1D 0x4C give 29 × 256 + 76 =
            // 7500, which becomes 75.0.
            float weight = (data[i + 1] & 0xFF) * 256 + (data[i + 2] & 0xFF);
            weight /= 100;
            final int numImpedances = 6;
            for (int j = 0; j < numImpedances; j++) {
                // The six impedances are 2-byte big-endian values at record offsets 3 to 14, each
                // wrapped in its own object under the key impedance.
                int startIndex = i + 3 + j * 2;
                int impedance = (data[startIndex] & 0xFF) * 256 + (data[startIndex + 1] & 0xFF);
                JSONObject impedanceObj = new JSONObject();
                impedanceObj.put("impedance", impedance);
                impedances.put(impedanceObj);
            }
            int userNum = data[i + 15] & 0xFF;
            int gender = data[i + 16] & 0xFF;
            int age = data[i + 17] & 0xFF;
            int height = data[i + 18] & 0xFF;

            // Bytes 19 to 22 form a 4-byte big-endian measurement time; masking with 0xFF keeps
            // each byte between 0 and 255 before the shifts.
            long temp1 = data[i + 19] & 0xFF;
            long temp2 = data[i + 20] & 0xFF;
            long temp3 = data[i + 21] & 0xFF;
            long temp4 = data[i + 22] & 0xFF;
            if (temp1 < 0) {
                temp1 = ~temp1 | 0xFFFFFFFF80000000L;
                temp1 = (temp1 + 1);
            }

            if (temp2 < 0) {
                temp2 = ~temp2 | 0xFFFFFFFF80000000L;
                temp2 = (temp2 + 1);
            }

            if (temp3 < 0) {
                temp3 = ~temp3 | 0xFFFFFFFF80000000L;
                temp3 = (temp3 + 1);
            }

            if (temp4 < 0) {
                temp4 = ~temp4 | 0xFFFFFFFF80000000L;
                temp4 = (temp4 + 1);
            }

            // Each byte is weighted by a power of 256: bytes 00 01 00 02 give 1 × 65536 + 2 =
            // 65538.
            long measureTime = temp1 * 256 * 256 * 256 + temp2 * 256 * 256 + temp3 * 256 + temp4;
            int rightTime = data[i + 23] & 0xFF;
            int bodyBuilding = data[i + 24] & 0xFF;

            // The record ID comes from the device ID, the weight as text (such as "75.0") and the
            // measurement time, so the same reading read again in a later page gets the same
            // inputs.
            String dataID = ByteUtils2.buildSignature(deviceId, weight + "", measureTime);

            recordObj.put("dataID", dataID);
            recordObj.put("weight", weight + "");
            recordObj.put("impedance", impedances);
            recordObj.put("user_num", userNum);
            recordObj.put("gender", gender);
            recordObj.put("age", age);
            recordObj.put("height", height);
            recordObj.put("measure_time", measureTime);
            recordObj.put("right_time", rightTime);
            recordObj.put("body_building", bodyBuilding);
            // instruction_type holds the record's type byte, which also chose whether the body-fat
            // block below is read.
            recordObj.put("instruction_type", units);

            // One analytics entry is recorded per parsed record, dated by its measurement time,
            // before it is known whether the body-fat block follows.
            Analytics.getInstance().record(2, ByteUtils2.formatDateTime(measureTime), productKey, deviceId);
            // Type-1 records carry 2-byte fields in tenths from offset 25. Bytes 36 to 37 and 54
            // to 55 are read into locals but never reported.
            if (units == 1) {
                int bodyFitPercentage = (data[i + 25] & 0xFF) * 256 + (data[i + 26] & 0xFF);
                int muscleMas = (data[i + 27] & 0xFF) * 256 + (data[i + 28] & 0xFF);
                int boneSaltContent = (data[i + 29] & 0xFF);
                int bodyWaterRate = (data[i + 30] & 0xFF) * 256 + (data[i + 31] & 0xFF);
                int proteinRate = (data[i + 32] & 0xFF) * 256 + (data[i + 33] & 0xFF);
                int skeletalMuscleMass = (data[i + 34] & 0xFF) * 256 + (data[i + 35] & 0xFF);
                byte bmr1 = data[i + 36];
                byte bmr2 = data[i + 37];
                int visceralFatGrade = (data[i + 38] & 0xFF) * 256 + (data[i + 39] & 0xFF);
                int physicalAge = (data[i + 40] & 0xFF) * 256 + (data[i + 41] & 0xFF);
                // The device sends BMI in tenths, so raw 229 becomes 22.9.
                float bmi = (data[i + 42] & 0xFF) * 256 + (data[i + 43] & 0xFF);
                bmi = bmi / 10;
                // Only for hardware 5.0.0, the raw body-water value (still in tenths) moves by BMI
                // band: +280 up to 18.4, +200 up to 24.9, +50 from 25 to 29.9, and −50 above that.
                // With BMI 22.9 and raw 550 the result is 750, reported as 75.0.
                if (isHardwareVersion5(hardwareVersion)) {
                    if (bmi <= 18.4) {
                        bodyWaterRate += 280;
                    } else if (bmi > 18.4 && bmi <= 24.9) {
                        bodyWaterRate += 200;
                    } else if (bmi >= 25 && bmi <= 29.9) {
                        bodyWaterRate += 50;
                    } else {
                        bodyWaterRate -= 50;
                    }
                }
                int standardWeight = (data[i + 44] & 0xFF) * 256 + (data[i + 45] & 0xFF);
                int weightControl = (data[i + 46] & 0xFF) * 256 + (data[i + 47] & 0xFF);
                int muscleControl = (data[i + 48] & 0xFF) * 256 + (data[i + 49] & 0xFF);
                int fatControl = (data[i + 50] & 0xFF) * 256 + (data[i + 51] & 0xFF);
                int fatWeight = (data[i + 52] & 0xFF) * 256 + (data[i + 53] & 0xFF);
                byte reserved1 = data[i + 54];
                byte reserved2 = data[i + 55];

                // Each value is divided by 10 and stored as a string, so raw 215 is reported as
                // "21.5".
                recordObj.put("body_fit_percentage", (bodyFitPercentage / 10.0f) + "");
                recordObj.put("muscle_mas", (muscleMas / 10.0f) + "");
                recordObj.put("bone_salt_content", (boneSaltContent / 10.0f) + "");
                recordObj.put("body_water_rate", (bodyWaterRate / 10.0f) + "");
                recordObj.put("protein_rate", (proteinRate / 10.0f) + "");
                recordObj.put("skeletal_muscle_mass", (skeletalMuscleMass / 10.0f) + "");
                recordObj.put("visceral_fat_grade", (visceralFatGrade / 10.0f) + "");
                recordObj.put("physical_age", (physicalAge / 10.0f) + "");
                recordObj.put("standard_weight", (standardWeight / 10.0f) + "");
                recordObj.put("weight_control", (weightControl / 10.0f) + "");
                recordObj.put("muscle_control", (muscleControl / 10.0f) + "");
                recordObj.put("fat_control", (fatControl / 10.0f) + "");
                recordObj.put("fat_weight", (fatWeight / 10.0f) + "");

                // The index moves by the full record length so the next record starts right after
                // this one. The record is appended only after all its fields are in place.
                resultArray.put(recordObj);
                i += recordSizeWithFat;
            } else {
                resultArray.put(recordObj);
                i += recordSizeBasic;
            }
        }
    }

    /**
     * Handles one page of an anonymous-data transfer: command 52 carries measure records and
     * command 180 carries user-style records. Bytes 0 and 1 are read but not used, byte 2 is the
     * number of records in the page, and the records start at index 3.
     */
    private void handleDataPacket(byte[] data, boolean isUserRecord) {
        try {
            int units = data[0];
            int duration = data[1];
            int numInstruction = data[2] & 0xFF;
            if (isUserRecord) {
                // Both parsers append to the same resultArray, so pages of either layout add up
                // within one transfer.
                parseUserRecords(data, 3);
            } else {
                parseMeasureRecords(data, 3);
            }
            // The count comes from the page header, not from how many records were actually
            // parsed, and it becomes the resume position for the next request.
            receivedCount += numInstruction;
            // The flag byte decides the next step: 1 requests the next page with the updated
            // count, 0 reports everything collected under action_anonymous_data, and any other
            // value reports action_error. The last two reset receivedCount so the next request
            // starts a new array.
            int hasData = data[data.length - 1] & 0xFF;
            if (hasData == 1) {
                requestAnonymousData();
            } else if (hasData == 0) {
                receivedCount = 0;
                resultCallback.report(deviceId, productKey, "action_anonymous_data", resultArray.toString());
            } else {
                receivedCount = 0;
                resultCallback.report(deviceId, productKey, "action_error", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // True when the version string reads 5.0.0
    private boolean isHardwareVersion5(String hardwareVersion) {
        // Null comes up when no device info has been read yet, and it counts as not version 5.
        if (hardwareVersion == null) return false;
        String regex = "\\d\\.\\d\\.\\d";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(hardwareVersion);
        if (matcher.find()) {
            String[] temp = hardwareVersion.split("\\.");
            // The three parts are weighted 100, 10 and 1, so "5.0.0" gives 500 and "4.9.9" gives
            // 499. Only an exact 500 returns true.
            int hardware = Integer.parseInt(temp[0]) * 100 + Integer.parseInt(temp[1]) * 10 + Integer.parseInt(temp[2]);
            if (hardware == 500) return true;
        }
        return false;
    }

    private void reportBattery(byte[] data) {

        // A battery byte of 0 or above 100 is reported as 100. For example, 0 and 150 both become
        // 100, while 42 stays 42.
        int battery = data[0] & 0xFF;
        if (battery <= 0 || battery > 100) battery = 100;
        JSONObject message = new JSONObject();
        try {
            message.put("battery", battery);
            resultCallback.report(deviceId, productKey, "battery_hs", message.toString());
        } catch (JSONException e) {
            Logger2.log(TAG, Logger2.Level.WARN, "Exception", e.getMessage());
        }
    }

    /**
     * Parses consecutive records in the four-impedance layout: type 1 means 35 bytes with a
     * body-fat block, anything else 22 bytes. Offsets match reportBodyFatResult8, shifted down one
     * byte because there is no leading status byte. Visceral fat grade and physical age are not
     * read from the bytes; BodyfatMeasurer computes them.
     */
    private void parseUserRecords(byte[] data, int i) throws JSONException {
        int units = 0;
        while (i < data.length - 1) {
            JSONObject recordObj = new JSONObject();
            units = data[i] & 0xFF;
            // As in the six-impedance parser, a truncated trailing record ends parsing without
            // being added.
            if (i + (units == 1 ? 35 : 22) > data.length) break;
            JSONArray impedances = new JSONArray();
            float weight = (data[i + 1] & 0xFF) * 256 + (data[i + 2] & 0xFF);
            weight /= 100;
            final int numImpedances = 4;
            for (int j = 0; j < numImpedances; j++) {
                int startIndex = i + 3 + j * 2;
                int impedance = (data[startIndex] & 0xFF) * 256 + (data[startIndex + 1] & 0xFF);
                JSONObject impedanceObj = new JSONObject();
                impedanceObj.put("impedance", impedance);
                impedances.put(impedanceObj);
            }
            // With only four impedances (offsets 3 to 10), the user fields start at 11 and the
            // time at 15 to 18. Offset 21 is skipped in both sizes.
            int userNum = data[i + 11] & 0xFF;
            int gender = data[i + 12] & 0xFF;
            int age = data[i + 13] & 0xFF;
            int height = data[i + 14] & 0xFF;

            long temp1 = data[i + 15] & 0xFF;
            long temp2 = data[i + 16] & 0xFF;
            long temp3 = data[i + 17] & 0xFF;
            long temp4 = data[i + 18] & 0xFF;
            if (temp1 < 0) {
                temp1 = ~temp1 | 0xFFFFFFFF80000000L;
                temp1 = (temp1 + 1);
            }
            if (temp2 < 0) {
                temp2 = ~temp2 | 0xFFFFFFFF80000000L;
                temp2 = (temp2 + 1);
            }
            if (temp3 < 0) {
                temp3 = ~temp3 | 0xFFFFFFFF80000000L;
                temp3 = (temp3 + 1);
            }
            if (temp4 < 0) {
                temp4 = ~temp4 | 0xFFFFFFFF80000000L;
                temp4 = (temp4 + 1);
            }

            long measureTime = temp1 * 256 * 256 * 256 + temp2 * 256 * 256 + temp3 * 256 + temp4;
            int rightTime = data[i + 19] & 0xFF;
            int bodyBuilding = data[i + 20] & 0xFF;
            String dataID = ByteUtils2.buildSignature(deviceId, weight + "", measureTime);

            recordObj.put("dataID", dataID);
            recordObj.put("weight", weight + "");
            recordObj.put("impedance", impedances);
            recordObj.put("user_num", userNum);
            recordObj.put("gender", gender);
            recordObj.put("age", age);
            recordObj.put("height", height);
            recordObj.put("measure_time", measureTime);
            recordObj.put("right_time", rightTime);
            recordObj.put("body_building", bodyBuilding);
            recordObj.put("instruction_type", units);
            Analytics.getInstance().record(2, ByteUtils2.formatDateTime(measureTime), productKey, deviceId);
            if (units == 1) {
                int bodyFitPercentage = (data[i + 22] & 0xFF) * 256 + (data[i + 23] & 0xFF);
                int muscleMas = (data[i + 24] & 0xFF) * 256 + (data[i + 25] & 0xFF);
                int boneSaltContent = (data[i + 26] & 0xFF);
                int bodyWaterRatio = (data[i + 27] & 0xFF) * 256 + (data[i + 28] & 0xFF);
                int proteinRate = (data[i + 29] & 0xFF) * 256 + (data[i + 30] & 0xFF);
                // The 50 kHz impedance is a 4-byte big-endian value at offsets 31 to 34, built
                // like the measurement time.
                int Imp50K = (data[i + 31] & 0xFF) * 256 * 256 * 256 + (data[i + 32] & 0xFF) * 256 * 256 + (data[i + 33] & 0xFF) * 256 + (data[i + 34] & 0xFF);

                // BMI is computed here from weight and height in centimetres rather than read from
                // the device: 70.0 kg at 175 cm gives 70 / 3.0625 ≈ 22.86. A height of 0 makes the
                // divisor 0, so the float result is infinite or NaN, and that falls into the last
                // band below.
                float h = (float) height / 100;
                float bmi = (float) weight / (h * h);

                // BodyfatMeasurer is a shared instance: measure must run before the two getters,
                // and they return results for the most recent call, so the three calls must stay
                // together.
                BodyfatMeasurer.getInstance().measure(gender, age, height, weight, Imp50K);
                String visceralFatGrade = BodyfatMeasurer.getInstance().getVisceralFatGrade();
                String physicalAge = BodyfatMeasurer.getInstance().getPhysicalAge();
                // Same bands as the other parsers, with a computed BMI. The third band here starts
                // just above 24.9 instead of at 25, so values between the two fall into it.
                if (isHardwareVersion5(hardwareVersion)){
                    if (bmi <= 18.4) {
                        bodyWaterRatio += 280;
                    } else if (bmi > 18.4 && bmi <= 24.9) {
                        bodyWaterRatio += 200;
                    } else if (bmi > 24.9 && bmi <= 29.9) {
                        bodyWaterRatio += 50;
                    } else {
                        bodyWaterRatio -= 50;
                    }
                }

                recordObj.put("body_fit_percentage", (bodyFitPercentage / 10.0f) + "");
                recordObj.put("muscle_mas", (muscleMas / 10.0f) + "");
                recordObj.put("bone_salt_content", (boneSaltContent / 10.0f) + "");
                recordObj.put("body_water_rate", (bodyWaterRatio / 10.0f) + "");
                recordObj.put("protein_rate", (proteinRate / 10.0f) + "");
                // These two fields are stored as the strings the measurer returns, not as tenths
                // from the packet.
                recordObj.put("visceral_fat_grade", visceralFatGrade);
                recordObj.put("physical_age", physicalAge);

                resultArray.put(recordObj);
                // 35 and 22 mirror the length check above and must change together with it.
                i += 35;
            } else {
                resultArray.put(recordObj);
                i += 22;
            }
        }
    }

    /**
     * Handles one page of a history transfer for the user in pendingOfflineDataId: command 49
     * carries measure records and command 177 carries user-style records. Paging works like
     * handleDataPacket, except the next page goes through requestOfflineData with the stored user
     * ID, and completion is reported as action_history_data.
     */
    private void handleHistoryPacket(byte[] data, boolean isUserRecord) {
        try {
            int units = data[0];
            int duration = data[1];
            int numInstruction = data[2] & 0xFF;
            if (isUserRecord) {
                parseUserRecords(data, 3);
            } else {
                parseMeasureRecords(data, 3);
            }
            receivedCount += numInstruction;
            int hasData = data[data.length - 1] & 0xFF;
            if (hasData == 1) {
                // requestOfflineData resends the same user ID with the updated receivedCount as
                // the offset. Because the count is no longer 0, resultArray is kept and keeps
                // growing.
                requestOfflineData(pendingOfflineDataId);
            } else if (hasData == 0) {
                // The user ID is cleared on completion as well as on error, so a later history
                // request starts without it.
                pendingOfflineDataId = "";
                receivedCount = 0;
                resultCallback.report(deviceId, productKey, "action_history_data", resultArray.toString());
            } else {
                pendingOfflineDataId = "";
                receivedCount = 0;
                resultCallback.report(deviceId, productKey, "action_error", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Length of the zero-terminated string starting at s, capped at 16
    private int getStringLength(byte[] data, int s) {
        int len = 0;
        while (s < data.length && data[s] != 0) {
            len++;
            // The check comes after the increment, so a 16-byte field with no zero byte stops at
            // 16 instead of running into the next field. Reaching the end of the array stops the
            // count earlier.
            if (len > 15) return len;
            s++;
        }
        return len;
    }

    /**
     * Notifications of outgoing data from the transport are ignored for this device.
     */
    @Override
    public void onSendData(String s, byte[] bytes) {

    }

    /**
     * Decodes an immediate body-fat result with six impedances: a status byte, then one record in
     * the same layout parseMeasureRecords reads. The result goes out as action_body_fat_result
     * with status, describe and data_body_fat_result.
     */
    private void reportBodyFatResult6(byte[] data) {
        int status, numInstruction, weight, userNum, gender, age, height;
        long measureTime;
        int rightTime, bodyBuilding;
        int impNum = 6;
        // A packet under 26 bytes, or a type-1 packet under 57 bytes, is dropped without any
        // report. onDataReceived still acknowledges it.
        if (data.length < 26 || ((data[1] & 0xFF) == 1 && data.length < 57)) return;
        try {
            JSONObject temp = new JSONObject();
            // Status 0, 1 and 2 get a describe text. Any other status is reported with its number
            // only.
            status = data[0] & 0xFF;
            temp.put("status", status);
            switch (status) {
                case 0:
                    temp.put("describe", "Measure Successful");
                    break;
                case 1:
                    temp.put("describe", "Measure Fail");
                    break;
                case 2:
                    temp.put("describe", "Can't measure body fat");
                    break;

            }
            JSONObject data_body_fat_result = new JSONObject();
            // Byte 1 is the record type; 1 enables the body-fat block read from byte 26, and the
            // value is reported as instruction_type.
            numInstruction = data[0 + 1] & 0xFF;

            JSONArray impedances = new JSONArray();
            // Hundredths, as in the record parsers: bytes 0x1D 0x4C give 75.0. Here the weight is
            // stored as a number, while the paged records store it as a string.
            weight = (data[2] & 0xFF) * 256 + (data[3] & 0xFF);
            float fWeight = weight / 100.0f;
            for (int i = 0; i < impNum; i++) {
                int impedance = (data[4 + i * 2] & 0xFF) * 256 + (data[5 + i * 2] & 0xFF);
                JSONObject impedance_object = new JSONObject();
                impedance_object.put("impedance", impedance);
                impedances.put(impedance_object);
            }
            // User fields follow the six impedances at 4 to 15. The time is big-endian at 20 to
            // 23, then right_time and body_building at 24 and 25.
            userNum = data[16] & 0xFF;
            gender = data[17] & 0xFF;
            age = data[18] & 0xFF;
            height = data[19] & 0xFF;

            long temp1 = data[20] & 0xFF;
            long temp2 = data[21] & 0xFF;
            long temp3 = data[22] & 0xFF;
            long temp4 = data[23] & 0xFF;
            if (temp1 < 0) {
                temp1 = ~temp1 | 0xFFFFFFFF80000000L;
                temp1 = (temp1 + 1);
            }
            if (temp2 < 0) {
                temp2 = ~temp2 | 0xFFFFFFFF80000000L;
                temp2 = (temp2 + 1);
            }
            if (temp3 < 0) {
                temp3 = ~temp3 | 0xFFFFFFFF80000000L;
                temp3 = (temp3 + 1);
            }
            if (temp4 < 0) {
                temp4 = ~temp4 | 0xFFFFFFFF80000000L;
                temp4 = (temp4 + 1);
            }
            measureTime = temp1 * 256 * 256 * 256 + temp2 * 256 * 256 + temp3 * 256 + temp4;
            rightTime = data[24] & 0xFF;
            bodyBuilding = data[25] & 0xFF;

            // The ID inputs (device ID, weight text, time) match the paged parsers, so a result
            // and the same reading fetched later from history get the same inputs.
            String dataID = ByteUtils2.buildSignature(deviceId, fWeight + "", measureTime);

            data_body_fat_result.put("dataID", dataID);
            data_body_fat_result.put("weight", fWeight);
            data_body_fat_result.put("impedance", impedances);
            data_body_fat_result.put("user_num", userNum);
            data_body_fat_result.put("gender", gender);
            data_body_fat_result.put("age", age);
            data_body_fat_result.put("height", height);
            data_body_fat_result.put("measure_time", measureTime);
            data_body_fat_result.put("right_time", rightTime);
            data_body_fat_result.put("body_building", bodyBuilding);
            data_body_fat_result.put("instruction_type", numInstruction);

            // The block runs from byte 26 to 56. Bytes 37 to 38 and 55 to 56 are read but not
            // reported.
            if (numInstruction == 1) {
                int bodyFitPercentage = (data[26] & 0xFF) * 256 + (data[27] & 0xFF);
                int muscleMas = (data[28] & 0xFF) * 256 + (data[29] & 0xFF);
                int boneSaltContent = (data[30] & 0xFF);
                int bodyWaterRate = (data[31] & 0xFF) * 256 + (data[32] & 0xFF);
                int proteinRate = (data[33] & 0xFF) * 256 + (data[34] & 0xFF);
                int skeletalMuscleMass = (data[35] & 0xFF) * 256 + (data[36] & 0xFF);
                byte bmr1 = data[37];
                byte bmr2 = data[38];
                int visceralFatGrade = (data[39] & 0xFF) * 256 + (data[40] & 0xFF);
                int physicalAge = (data[41] & 0xFF) * 256 + (data[42] & 0xFF);
                // BMI comes from the device in tenths, as in parseMeasureRecords.
                float bmi = (data[43] & 0xFF) * 256 + (data[44] & 0xFF);
                bmi = bmi / 10;
                // Same hardware-5.0.0 bands as parseMeasureRecords, applied to the raw tenths
                // value before the division below.
                if (isHardwareVersion5(hardwareVersion)) {
                    if (bmi <= 18.4) {
                        bodyWaterRate += 280;
                    } else if (bmi > 18.4 && bmi <= 24.9) {
                        bodyWaterRate += 200;
                    } else if (bmi >= 25 && bmi <= 29.9) {
                        bodyWaterRate += 50;
                    } else {
                        bodyWaterRate -= 50;
                    }
                }
                int standardWeight = (data[45] & 0xFF) * 256 + (data[46] & 0xFF);
                int weightControl = (data[47] & 0xFF) * 256 + (data[48] & 0xFF);
                int muscleControl = (data[49] & 0xFF) * 256 + (data[50] & 0xFF);
                int fatControl = (data[51] & 0xFF) * 256 + (data[52] & 0xFF);
                int fatWeight = (data[53] & 0xFF) * 256 + (data[54] & 0xFF);
                byte reserved1 = data[55];
                byte reserved2 = data[56];

                data_body_fat_result.put("body_fit_percentage", (bodyFitPercentage / 10.0f) + "");
                data_body_fat_result.put("muscle_mas", (muscleMas / 10.0f) + "");
                data_body_fat_result.put("bone_salt_content", (boneSaltContent / 10.0f) + "");
                data_body_fat_result.put("body_water_rate", (bodyWaterRate / 10.0f) + "");
                data_body_fat_result.put("protein_rate", (proteinRate / 10.0f) + "");
                data_body_fat_result.put("skeletal_muscle_mass", (skeletalMuscleMass / 10.0f) + "");
                data_body_fat_result.put("visceral_fat_grade", (visceralFatGrade / 10.0f) + "");
                data_body_fat_result.put("physical_age", (physicalAge / 10.0f) + "");
                data_body_fat_result.put("standard_weight", (standardWeight / 10.0f) + "");
                data_body_fat_result.put("weight_control", (weightControl / 10.0f) + "");
                data_body_fat_result.put("muscle_control", (muscleControl / 10.0f) + "");
                data_body_fat_result.put("fat_control", (fatControl / 10.0f) + "");
                data_body_fat_result.put("fat_weight", (fatWeight / 10.0f) + "");
            }
            temp.put("data_body_fat_result", data_body_fat_result);
            resultCallback.report(deviceId, productKey, "action_body_fat_result", temp.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes an immediate body-fat result with four impedances, command 194: a status byte
     * followed by one record in the parseUserRecords layout. It is reported under the same
     * action_body_fat_result name as the six-impedance form, with visceral fat grade and physical
     * age computed locally.
     */
    private void reportBodyFatResult8(byte[] data) {
        int status, numInstruction, weight, userNum, gender, age, height;
        long measureTime;
        int rightTime, bodyBuilding;
        int impNum = 4;
        // A packet under 22 bytes, or a type-1 packet under 36 bytes, is dropped without a report,
        // while onDataReceived still acknowledges it.
        if (data.length < 22 || ((data[1] & 0xFF) == 1 && data.length < 36)) return;
        try {
            JSONObject temp = new JSONObject();
            status = data[0] & 0xFF;
            temp.put("status", status);
            switch (status) {
                case 0:
                    temp.put("describe", "Measure Successful");
                    break;
                case 1:
                    temp.put("describe", "Measure Fail");
                    break;
                case 2:
                    temp.put("describe", "Can't measure body fat");
                    break;

            }
            JSONObject data_body_fat_result = new JSONObject();
            numInstruction = data[0 + 1] & 0xFF;

            JSONArray impedances = new JSONArray();
            weight = (data[2] & 0xFF) * 256 + (data[3] & 0xFF);
            float fWeight = weight / 100.0f;
            for (int i = 0; i < impNum; i++) {
                int impedance = (data[4 + i * 2] & 0xFF) * 256 + (data[5 + i * 2] & 0xFF);
                JSONObject impedance_object = new JSONObject();
                impedance_object.put("impedance", impedance);
                impedances.put(impedance_object);
            }
            userNum = data[12] & 0xFF;
            gender = data[13] & 0xFF;
            age = data[14] & 0xFF;
            height = data[15] & 0xFF;

            long temp1 = data[16] & 0xFF;
            long temp2 = data[17] & 0xFF;
            long temp3 = data[18] & 0xFF;
            long temp4 = data[19] & 0xFF;
            if (temp1 < 0) {
                temp1 = ~temp1 | 0xFFFFFFFF80000000L;
                temp1 = (temp1 + 1);
            }
            if (temp2 < 0) {
                temp2 = ~temp2 | 0xFFFFFFFF80000000L;
                temp2 = (temp2 + 1);
            }
            if (temp3 < 0) {
                temp3 = ~temp3 | 0xFFFFFFFF80000000L;
                temp3 = (temp3 + 1);
            }
            if (temp4 < 0) {
                temp4 = ~temp4 | 0xFFFFFFFF80000000L;
                temp4 = (temp4 + 1);
            }
            measureTime = temp1 * 256 * 256 * 256 + temp2 * 256 * 256 + temp3 * 256 + temp4;
            rightTime = data[20] & 0xFF;
            bodyBuilding = data[21] & 0xFF;

            String dataID = ByteUtils2.buildSignature(deviceId, fWeight + "", measureTime);

            data_body_fat_result.put("dataID", dataID);
            data_body_fat_result.put("weight", fWeight);
            data_body_fat_result.put("impedance", impedances);
            data_body_fat_result.put("user_num", userNum);
            data_body_fat_result.put("gender", gender);
            data_body_fat_result.put("age", age);
            data_body_fat_result.put("height", height);
            data_body_fat_result.put("measure_time", measureTime);
            data_body_fat_result.put("right_time", rightTime);
            data_body_fat_result.put("body_building", bodyBuilding);
            data_body_fat_result.put("instruction_type", numInstruction);

            if (numInstruction == 1) {
                // Byte 22 is skipped, so the body-fat block runs from byte 23 to 35, matching
                // offsets 22 to 34 of a parseUserRecords record shifted by the status byte.
                int bodyFitPercentage = (data[23] & 0xFF) * 256 + (data[24] & 0xFF);
                int muscleMas = (data[25] & 0xFF) * 256 + (data[26] & 0xFF);
                int boneSaltContent = (data[27] & 0xFF);
                int bodyWaterRatio = (data[28] & 0xFF) * 256 + (data[29] & 0xFF);
                int proteinRate = (data[30] & 0xFF) * 256 + (data[31] & 0xFF);
                // 4-byte big-endian 50 kHz impedance, passed to the measurer below.
                int Imp50K = (data[32] & 0xFF) * 256 * 256 * 256 + (data[33] & 0xFF) * 256 * 256 + (data[34] & 0xFF) * 256 + (data[35] & 0xFF);

                // Computed from weight and height in centimetres, e.g. 70.0 kg at 175 cm gives
                // about 22.86, which adds 200 on hardware 5.0.0.
                float h = (float) height / 100;
                float bmi = fWeight / (h * h);

                // Must run before the two getters, which read the result of this call from the
                // shared measurer.
                BodyfatMeasurer.getInstance().measure(gender, age, height, fWeight, Imp50K);
                String visceralFatGrade = BodyfatMeasurer.getInstance().getVisceralFatGrade();
                String physicalAge = BodyfatMeasurer.getInstance().getPhysicalAge();
                if (isHardwareVersion5(hardwareVersion)) {
                    if (bmi <= 18.4) {
                        bodyWaterRatio += 280;
                    } else if (bmi > 18.4 && bmi <= 24.9) {
                        bodyWaterRatio += 200;
                    } else if (bmi > 24.9 && bmi <= 29.9) {
                        bodyWaterRatio += 50;
                    } else {
                        bodyWaterRatio -= 50;
                    }
                }
                data_body_fat_result.put("body_fit_percentage", (bodyFitPercentage / 10.0f) + "");
                data_body_fat_result.put("muscle_mas", (muscleMas / 10.0f) + "");
                data_body_fat_result.put("bone_salt_content", (boneSaltContent / 10.0f) + "");
                data_body_fat_result.put("body_water_rate", (bodyWaterRatio / 10.0f) + "");
                data_body_fat_result.put("protein_rate", (proteinRate / 10.0f) + "");
                data_body_fat_result.put("visceral_fat_grade", visceralFatGrade);
                data_body_fat_result.put("physical_age", physicalAge);
            }
            temp.put("data_body_fat_result", data_body_fat_result);
            resultCallback.report(deviceId, productKey, "action_body_fat_result", temp.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the device-information reply in two steps. First it broadcasts the text fields and
     * versions as an Intent limited to this app's package. Then it reports user count, current
     * unit and battery under action_get_device_info. A packet under 89 bytes produces neither.
     */
    private void reportDeviceInfo(byte[] packet) {
        // 89 bytes covers the last index read, 88, so no check is needed further down.
        if (packet.length >= 89) {

            String protocol = "";
            String peripheralName = "";
            byte[] firmwareVersion = new byte[3];
            byte[] hardwareVersion = new byte[3];
            String manufactureName = "";
            String modelNumber = "";
            String serialNumber = "";

            try {
                // Text fields sit in fixed 16-byte slots at 0, 16, 38, 54 and 70. Each is cut at
                // its first zero byte (or after 16 bytes) and decoded as UTF-8.
                int protocolLen = getStringLength(packet, 0);
                byte[] r1 = new byte[protocolLen];
                int peripheralLen = getStringLength(packet, 16);
                byte[] r2 = new byte[peripheralLen];
                System.arraycopy(packet, 0, r1, 0, protocolLen);
                System.arraycopy(packet, 16, r2, 0, peripheralLen);

                protocol = new String(r1, "UTF-8");
                peripheralName = new String(r2, "UTF-8");

                // Firmware is 3 bytes at 32 to 34 and hardware 3 bytes at 35 to 37, between the
                // second and third text slots.
                System.arraycopy(packet, 32, firmwareVersion, 0, 3);
                System.arraycopy(packet, 35, hardwareVersion, 0, 3);

                protocolLen = getStringLength(packet, 38);
                r1 = new byte[protocolLen];
                peripheralLen = getStringLength(packet, 54);
                r2 = new byte[peripheralLen];
                System.arraycopy(packet, 38, r1, 0, protocolLen);
                System.arraycopy(packet, 54, r2, 0, peripheralLen);
                manufactureName = new String(r1, "UTF-8");
                modelNumber = new String(r2, "UTF-8");

                protocolLen = getStringLength(packet, 70);
                r1 = new byte[protocolLen];
                System.arraycopy(packet, 70, r1, 0, protocolLen);
                serialNumber = new String(r1, "UTF-8");

                // setPackage restricts delivery to receivers in this application. The extras carry
                // the product key as type so receivers can tell device kinds apart.
                Intent intent = new Intent("msg.idps.");
                intent.putExtra("protocolstring", protocol);
                intent.putExtra("accessoryname", peripheralName);
                // Each version byte is formatted as one character with %c, so three bytes become a
                // dotted string of three characters.
                intent.putExtra("firmwareversion", String.format("%c.%c.%c", firmwareVersion[0], firmwareVersion[1], firmwareVersion[2]));
                intent.putExtra("hardwareversion", String.format("%c.%c.%c", hardwareVersion[0], hardwareVersion[1], hardwareVersion[2]));
                intent.putExtra("manufacture", manufactureName);
                intent.putExtra("modenumber", modelNumber);
                intent.putExtra("serialnumber", serialNumber);
                intent.putExtra("type", productKey);
                intent.setPackage(context.getPackageName());
                context.sendBroadcast(intent);
            } catch (Exception e) {
                // Any failure while building the broadcast returns before the JSON report, so the
                // user count and battery are not reported either.
                Logger2.log(TAG, Logger2.Level.WARN, "Exception", e.getMessage());
                return;
            }

            // Bytes 86, 87 and 88 hold user count, current unit and battery. Unlike reportBattery,
            // no range clamp is applied to the battery here.
            int userCount = packet[86] & 0xFF;
            int battery = packet[88] & 0xFF;

            JSONObject message = new JSONObject();
            try {
                message.put("user_count", userCount);
                message.put("unit_current", packet[87] & 0xFF);
                message.put("battery", battery);
                resultCallback.report(deviceId, productKey, "action_get_device_info", message.toString());
                Logger2.log(TAG, Logger2.Level.INFO, "message", message.toString());
            } catch (JSONException e) {
                Logger2.log(TAG, Logger2.Level.WARN, "Exception", e.getMessage());
            } catch (Exception e) {
                Logger2.log(TAG, Logger2.Level.WARN, "Exception", e.getMessage());
            }
        }
    }

    /**
     * Byte 0 is the status and byte 1 the final heart rate. Any exception, including a reply
     * shorter than 2 bytes, is printed and nothing is reported.
     */
    private void reportStopHeartrateResult(byte[] data) {
        try {
            int status = data[0] & 0xFF;
            int heartrate = data[1] & 0xFF;
            JSONObject message = new JSONObject();
            message.put("status", status);
            message.put("heartrate", heartrate);
            resultCallback.report(deviceId, productKey, "action_stop_heartrate_result", message.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Byte 0 numbers the package and the rest holds 3-byte big-endian samples. A short or
     * malformed reply is caught and nothing is reported.
     */
    private void reportHeartrateRealtime(byte[] data) {
        int packageId = data[0] & 0xFF;
        JSONObject message = new JSONObject();
        try {
            int numPoints;
            // A 25-byte reply gives 8 points, which the general formula also gives ((25 − 1) / 3 =
            // 8). Longer replies are capped at 16 points, e.g. 49 bytes gives 16, and leftover
            // bytes after the last whole sample are ignored.
            if (data.length == 25) {
                numPoints = 8;
            } else numPoints = Math.min(16, (data.length - 1) / 3);
            JSONArray heartratePoints = new JSONArray();
            for (int i = 0; i < numPoints; i++) {
                int startIndex = i * 3;
                // Three bytes per sample: 0x00 0x01 0x02 gives 256 + 2 = 258.
                int heartrate = (data[startIndex + 1] & 0xFF) * 65536 +
                        (data[startIndex + 2] & 0xFF) * 256 + (data[startIndex + 3] & 0xFF);
                heartratePoints.put(heartrate);
            }
            message.put("package_id", packageId);
            message.put("heartrate_points", heartratePoints);
            resultCallback.report(deviceId, productKey, "action_heartrate_realtime_measure", message.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportHeartrateMeasureStatus(byte[] data) {
        try {
            int status = data[0] & 0xFF;
            JSONObject message = new JSONObject();
            message.put("status", status);
            resultCallback.report(deviceId, productKey, "action_heartrate_measure_status", message.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Byte 0 is the user count. The number of 2-byte counts comes from the packet length, not from
     * byte 0: a 5-byte reply gives (5 − 1) / 2 = 2 big-endian counts.
     */
    private void reportHistoryDataNum(byte[] data) {
        JSONObject message = new JSONObject();
        int user = data[0] & 0xFF;
        int count = (data.length - 1) / 2;
        try {
            JSONArray history_data_count_array = new JSONArray();
            for (int i = 0; i < count; i++) {
                int h = data[i * 2 + 1] & 0xFF;
                h = h * 256 + (data[i * 2 + 2] & 0xFF);
                JSONObject temp = new JSONObject();
                temp.put("history_data_count", h);
                history_data_count_array.put(temp);
            }
            message.put("history_data_user_count", user);
            message.put("history_data_count_array", history_data_count_array);
            resultCallback.report(deviceId, productKey, "action_history_data_num", message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the user list in 27-byte entries after a count byte. The list is reported only when
     * the length matches the count exactly; otherwise the report carries a count of 0.
     */
    private void reportUserInfo(byte[] data) {
        int user = data[0] & 0xFF;
        JSONObject message = new JSONObject();
        JSONArray user_info_array1 = new JSONArray();
        // For 2 users the reply must be exactly 2 × 27 + 1 = 55 bytes. Anything else, including a
        // trailing byte, takes the empty-result path.
        if (data.length != user * 27 + 1) {
            try {
                message.put("user_info_count", 0);
                // In org.json, putting a null value leaves the key out, so this message carries
                // only user_info_count 0.
                message.put("user_info_array", null);

                resultCallback.report(deviceId, productKey, "action_get_user_info", message.toString());
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }

        // Entry i starts at i × 27 + 1: a 16-byte user ID, a 4-byte big-endian creation time at
        // +17, weight in hundredths at +21, then gender, age, height, impedance count and
        // body_building at +23 to +27.
        for (int i = 0; i < user; i++) {
            byte[] user_id = new byte[16];
            for (int j = 0; j < user_id.length; j++) {
                user_id[j] = data[i * 27 + j + 1];
            }
            String user_id_str = null;
            try {
                user_id_str = new String(user_id, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                user_id_str = "";
                e.printStackTrace();
            }

            long temp1 = data[i * 27 + 17] & 0xFF;
            long temp2 = data[i * 27 + 18] & 0xFF;
            long temp3 = data[i * 27 + 19] & 0xFF;
            long temp4 = data[i * 27 + 20] & 0xFF;
            if (temp1 < 0) {
                temp1 = ~temp1 | 0xFFFFFFFF80000000L;
                temp1 = (temp1 + 1);
            }
            if (temp2 < 0) {
                temp2 = ~temp2 | 0xFFFFFFFF80000000L;
                temp2 = (temp2 + 1);
            }
            if (temp3 < 0) {
                temp3 = ~temp3 | 0xFFFFFFFF80000000L;
                temp3 = (temp3 + 1);
            }
            if (temp4 < 0) {
                temp4 = ~temp4 | 0xFFFFFFFF80000000L;
                temp4 = (temp4 + 1);
            }
            long create_time = temp1 * 256 * 256 * 256 + temp2 * 256 * 256 + temp3 * 256 + temp4;
            int weight = (data[i * 27 + 21] & 0xFF) * 256 + (data[i * 27 + 22] & 0xFF);
            // Hundredths to kilograms, e.g. 6850 becomes 68.5, stored as a string.
            float f_weight = (float) weight / 100;
            int gender = data[i * 27 + 23] & 0xFF;
            int age = data[i * 27 + 24];
            int height = data[i * 27 + 25] & 0xFF;
            int impendence_number = data[i * 27 + 26] & 0xFF;
            int body_building = data[i * 27 + 27] & 0xFF;

            JSONObject temp = new JSONObject();
            try {
                temp.put("user_id", user_id_str);
                temp.put("create_time", create_time);
                temp.put("weight", f_weight + "");
                temp.put("gender", gender);
                temp.put("age", age);
                temp.put("height", height);
                temp.put("impedance", impendence_number);
                temp.put("body_building", body_building);
            } catch (JSONException e) {
                // A field that fails to store is printed and the partly filled entry is still
                // added, so the array stays aligned with user_info_count.
                e.printStackTrace();
            }
            user_info_array1.put(temp);
        }
        try {
            message.put("user_info_count", user);
            message.put("user_info_array", user_info_array1);

            resultCallback.report(deviceId, productKey, "action_get_user_info", message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the create/update status byte to a describe text for codes 0 to 2. Other codes report
     * only the number.
     */
    private void reportCreateOrUpdateUser(byte[] data) {
        JSONObject message = new JSONObject();
        int status = data[0];
        try {
            status = status & 0xFF;
            message.put("status", status);
            switch (status) {
                case 0:
                    message.put("describe", "Successful");
                    break;
                case 1:
                    message.put("describe", "Fail");
                    break;
                case 2:
                    message.put("describe", "Fail,more than 8 users");
                    break;
            }
            resultCallback.report(deviceId, productKey, "action_create_or_update_user_info", message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as create/update, with code 2 described as a missing user. Reported under
     * action_delete_user_info.
     */
    private void reportDeleteUser(byte[] data) {
        JSONObject message = new JSONObject();
        int status = data[0];
        try {
            status = status & 0xFF;
            message.put("status", status);
            switch (status) {
                case 0:
                    message.put("describe", "Successful");
                    break;
                case 1:
                    message.put("describe", "Fail");
                    break;
                case 2:
                    message.put("describe", "Fail,User does not exist");
                    break;
            }
            resultCallback.report(deviceId, productKey, "action_delete_user_info", message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the 28-byte user entries of command 160, with a body_form byte after body_building.
     * There is no exact-length check; partial entries are avoided by limiting the count instead.
     */
    private void reportUserInfoV2(byte[] data) {
        // The count is the smaller of the header byte and the whole entries the packet holds:
        // header 3 with 57 bytes gives min(3, 56 / 28) = 2.
        int user = Math.min(data[0] & 0xFF, (data.length - 1) / 28);

        JSONArray user_info_array1 = new JSONArray();

        for (int i = 0; i < user; i++) {
            byte[] user_id = new byte[16];
            for (int j = 0; j < user_id.length; j++) {
                user_id[j] = data[i * 28 + j + 1];
            }
            String user_id_str = null;
            try {
                user_id_str = new String(user_id, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                user_id_str = "";
                e.printStackTrace();
            }

            long temp1 = data[i * 28 + 17] & 0xFF;
            long temp2 = data[i * 28 + 18] & 0xFF;
            long temp3 = data[i * 28 + 19] & 0xFF;
            long temp4 = data[i * 28 + 20] & 0xFF;
            if (temp1 < 0) {
                temp1 = ~temp1 | 0xFFFFFFFF80000000L;
                temp1 = (temp1 + 1);
            }
            if (temp2 < 0) {
                temp2 = ~temp2 | 0xFFFFFFFF80000000L;
                temp2 = (temp2 + 1);
            }
            if (temp3 < 0) {
                temp3 = ~temp3 | 0xFFFFFFFF80000000L;
                temp3 = (temp3 + 1);
            }
            if (temp4 < 0) {
                temp4 = ~temp4 | 0xFFFFFFFF80000000L;
                temp4 = (temp4 + 1);
            }
            long create_time = temp1 * 256 * 256 * 256 + temp2 * 256 * 256 + temp3 * 256 + temp4;
            int weight = (data[i * 28 + 21] & 0xFF) * 256 + (data[i * 28 + 22] & 0xFF);
            float f_weight = (float) weight / 100;
            int gender = data[i * 28 + 23] & 0xFF;
            int age = data[i * 28 + 24];
            int height = data[i * 28 + 25] & 0xFF;
            int impendence_number = data[i * 28 + 26] & 0xFF;
            int body_building = data[i * 28 + 27] & 0xFF;
            // The extra byte at +28 is the only field this layout has that the 27-byte one lacks.
            // The earlier offsets match reportUserInfo.
            int body_form = data[i * 28 + 28] & 0xFF;

            JSONObject temp = new JSONObject();
            try {
                temp.put("user_id", user_id_str);
                temp.put("create_time", create_time);
                temp.put("weight", f_weight + "");
                temp.put("gender", gender);
                temp.put("age", age);
                temp.put("height", height);
                temp.put("impedance", impendence_number);
                temp.put("body_building", body_building);
                temp.put("body_form", body_form);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            user_info_array1.put(temp);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("user_info_count", user);
            message.put("user_info_array", user_info_array1);

            resultCallback.report(deviceId, productKey, "action_get_user_info", message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status reply to the measure-start commands, which register 35 as an expected reply. Only
     * codes 0 and 1 get a describe text.
     */
    private void reportSpecifyUsers(byte[] data) {
        JSONObject message = new JSONObject();
        int status = data[0];
        try {
            status = status & 0xFF;
            message.put("status", status);
            switch (status) {
                case 0:
                    message.put("describe", "Successful");
                    break;
                case 1:
                    message.put("describe", "Fail");
                    break;
            }
            resultCallback.report(deviceId, productKey, "action_specify_users", message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataReceived(int command, int protocol, byte[] data) {
        // Logs each reply with its command in hex and its payload before handling, so unhandled
        // commands also show up in the log.
        Logger2.log(TAG, Logger2.Level.DEBUG, "haveNewData", String.format("0x%02X", command), protocol, ByteUtils2.bytesToHex(data));
        // Some replies stand for a request registered under another number: a 160 user list
        // answers requestUserInfo's 32 and a 177 history page answers requestOfflineData's 49. A
        // 52 clears 180. Every other command clears its own number.
        switch (command) {
            case 52:
                clearExpectedResponse(180);
                break;
            case 160:
                clearExpectedResponse(32);
                break;
            case 177:
                clearExpectedResponse(49);
                break;
            default:
                clearExpectedResponse(command);
        }
        // Command numbers and payloads are matched to handlers here. Commands that carry a
        // measurement or event are acknowledged with sendAck so the device knows the reply was
        // received.
        switch (command) {
            case 253:
                // 253 ends the certification exchange with a notice to statusCallback.
                statusCallback.onResult(deviceId, "HS2S", 1, 0, null);
                break;
            case 254:
                // 254 during certification drops the connection and logs the event under operation
                // 1011.
                connection.disconnect();
                logEvent(1011, "FE", "certification");
                break;
            case 18:
                resultCallback.report(deviceId, productKey, "action_set_unit_success", null);
                break;
            case 16:
                reportDeviceInfo(data);
                break;
            case 96:
                resultCallback.report(deviceId, productKey, "action_restore_factory_settings", null);
                break;
            case 53:
                JSONObject message1 = new JSONObject();
                // Status 0 and 1 get describe texts; the result goes out as
                // action_delete_anonymous_data.
                int status = data[0] & 0xFF;
                try {
                    message1.put("status", status);
                    switch (status) {
                        case 0:
                            message1.put("describe", "Successful");
                            break;
                        case 1:
                            message1.put("describe", "Fail");
                            break;
                    }
                    resultCallback.report(deviceId, productKey, "action_delete_anonymous_data", message1.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 36:
                resultCallback.report(deviceId, productKey, "action_measure_finish_at_critical", null);
                // The ack is sent after reporting, as for most acknowledged commands. Only 80
                // acknowledges first.
                sendAck(36);
                break;
            case 177:
                // 177 and 49 are history pages in the user-style and measure layouts. Both
                // continue or finish the transfer started by requestOfflineData.
                handleHistoryPacket(data, true);
                break;
            case 49:
                handleHistoryPacket(data, false);
                break;
            case 19:
                resultCallback.report(deviceId, productKey, "action_set_broadcast", null);
                break;
            case 48:
                reportHistoryDataNum(data);
                break;
            case 50:
                JSONObject message8 = new JSONObject();
                int status8 = data[0] & 0xFF;
                try {
                    message8.put("status", status8);
                    switch (status8) {
                        case 0:
                            message8.put("describe", "Successful");
                            break;
                        case 1:
                            message8.put("describe", "Fail");
                            break;
                        case 2:
                            message8.put("describe", "Fail,User does not exist");
                            break;
                    }
                    resultCallback.report(deviceId, productKey, "action_delete_history_data", message8.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 51:
                reportAnonymousDataCount(data);
                break;
            case 52:
                // 52 and 180 are anonymous-data pages in the measure and user-style layouts. Both
                // continue or finish the transfer started by requestAnonymousData.
                handleDataPacket(data, false);
                break;
            case 180:
                handleDataPacket(data, true);
                break;
            case 64:
                JSONObject message6 = new JSONObject();
                // Live weight in hundredths, e.g. 0x1D 0x4C gives 75.0. No ack is sent for these
                // interim readings.
                double weight = ((data[0] & 0xFF) * 256 + (data[1] & 0xFF)) / 100.0;
                try {
                    message6.put("weight", weight);
                    resultCallback.report(deviceId, productKey, "action_online_real_time_weight", message6.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 65:
                JSONObject message5 = new JSONObject();
                int meas_status = (data[0] & 0xFF);
                int onlineWeight = (data[1] & 0xFF) * 256 + (data[2] & 0xFF);
                try {
                    // The ID uses the raw weight in hundredths as text plus the current time in
                    // seconds, because this reply has no device timestamp.
                    String dataID = ByteUtils2.buildSignature(deviceId, onlineWeight + "", ByteUtils2.currentTimeSeconds());
                    message5.put("dataID", dataID);
                    message5.put("status", meas_status);
                    message5.put("weight", (onlineWeight / 100.0));
                    resultCallback.report(deviceId, productKey, "action_online_result", message5.toString());
                    Analytics.getInstance().record(1, null, productKey, deviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The ack goes out even if building the JSON failed, so the device is not left
                // waiting.
                sendAck(65);
                break;
            case 66:
                reportBodyFatResult6(data);
                sendAck(66);
                break;
            case 80:
                // Error replies are acknowledged before reporting, then reported with the device's
                // error number.
                sendAck(80);
                message1 = new JSONObject();
                int error_num = data[0] & 0xFF;
                try {
                    message1.put("error_num", error_num);
                    resultCallback.report(deviceId, productKey, "action_error", message1.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 251:
                // 251 is the device's challenge in the certification exchange started by
                // requestCertification. The reply is wrapped by the base session, and 253 or 254
                // is expected within 4000 ms.
                byte[] response = wrapPacket(data, "HS2S", (byte) 0xA9);
                expectResponse(0xFC, 4000, 253, 254);
                transport.sendData(this.deviceId, response);
                break;
            case 71:
                reportHeartrateMeasureStatus(data);
                sendAck(71);
                break;
            case 70:
                reportHeartrateRealtime(data);
                break;
            case 69:
                reportStopHeartrateResult(data);
                sendAck(69);
                break;
            case 68:
                resultCallback.report(deviceId, productKey, "action_stop_heartrate_measure", null);
                break;
            case 67:
                resultCallback.report(deviceId, productKey, "action_start_heartrate_measure", null);
                break;
            case 194:
                reportBodyFatResult8(data);
                sendAck(194);
                break;
            case 72:
                sendAck(72);
                break;
            case 32:
                reportUserInfo(data);
                break;
            case 33:
                reportCreateOrUpdateUser(data);
                break;
            case 34:
                reportDeleteUser(data);
                break;
            case 35:
                reportSpecifyUsers(data);
                break;
            case 160:
                reportUserInfoV2(data);
                break;
            case 17:
                reportBattery(data);
                break;
            case 22:
                JSONObject message2 = new JSONObject();
                int status2 = 1;
                try {
                    message2.put("status", status2);
                    resultCallback.report(deviceId, productKey, "action_set_ble_light", null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Unknown commands fallback
            default:
                // Commands not handled above go to the base session's fallback.
                onUnhandled(command, protocol, data);
        }
    }

    /**
     * Starts certification: the device may answer with 251 (the challenge handled in
     * onDataReceived) or go straight to 253 or 254. The expectation is registered before sending
     * so an early reply can clear it.
     */
    public void requestCertification() {
        expectResponse(250, 4000,
                251, 253, 254);

        transport.sendData(this.deviceId, buildCommand((byte) 0xA9));
    }

    /**
     * Sends a 3-byte set-unit command; the device confirms with 18, which is reported as
     * action_set_unit_success.
     */
    public void setUnit(int unit) {
        Logger2.log(TAG, Logger2.Level.INFO, "setUnit");
        byte[] data = new byte[3];
        data[0] = (byte) 0xA9;
        data[1] = (byte) 18;
        // Only units 1 to 3 are encoded. Any other value leaves byte 2 at 0 and is still sent.
        switch (unit) {
            case 1:
                data[2] = (byte) 0x01;
                break;
            case 2:
                data[2] = (byte) 0x02;
                break;
            case 3:
                data[2] = (byte) 0x03;
                break;
        }
        expectResponse(18, 4000, 18);
        transport.sendData(this.deviceId, data);
    }

    /**
     * Builds the 29-byte create-or-update-user command 33: user ID at bytes 2 to 17, current time
     * at 18 to 21, weight at 22 to 23, then gender, age, height, type and language. The reply 33
     * is decoded by reportCreateOrUpdateUser.
     */
    public void sendUserProfile(String id, float weight, int gender, int age, int height,
                                int type, int language) {
        byte[] packet = new byte[29];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 33;
        // The ID uses the platform default charset. An ID shorter than 16 bytes leaves zero
        // padding, and bytes beyond 16 are overwritten from byte 18 by the time written next.
        byte[] id_cmd = id.getBytes();
        for (int i = 0; i < id_cmd.length; i++) {
            packet[i + 2] = id_cmd[i];
        }
        // Seconds since the epoch, written big-endian by shifting 24, 16, 8 and 0 bits.
        long time = System.currentTimeMillis() / 1000;
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) ((time >> 8 * (4 - 1 - i)) & 0xFF);
        }
        packet[18] = b[0];
        packet[19] = b[1];
        packet[20] = b[2];
        packet[21] = b[3];

        // Kilograms to hundredths, e.g. 68.5 becomes 6850. Only the first two bytes returned by
        // intToBytesBE are used, and if fewer come back nothing is sent.
        int w = (int) (weight * 100);
        byte[] signed = ByteUtils2.intToBytesBE(w);
        if (signed.length < 2) return;
        packet[22] = signed[0];
        packet[23] = signed[1];

        // Gender, type and language are flags: 0 stays 0 and any other value becomes 1.
        packet[24] = (gender == 0) ? (byte) 0x00 : (byte) 0x01;

        int a = age;
        // byteValue keeps only the low 8 bits, so ages and heights above 255 wrap around. A height
        // of 180 goes out as 0xB4.
        packet[25] = new Integer(a).byteValue();

        int h = height;
        packet[26] = new Integer(h).byteValue();

        packet[27] = (type == 0) ? (byte) 0x00 : (byte) 0x01;
        packet[28] = (language == 0) ? (byte) 0x00 : (byte) 0x01;

        // Registered only after the packet is fully built, so the early return above leaves
        // nothing pending.
        expectResponse(33, 4000, 33);
        transport.sendData(deviceId, packet);
    }

    /**
     * Same layout as sendUserProfile plus a thirtieth byte, the sex flag at index 29.
     */
    public void sendUserProfileWithSex(String id, float weight, int gender, int age, int height,
                                       int type, int language, int sex) {
        byte[] packet = new byte[30];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 33;
        byte[] id_cmd = id.getBytes();
        for (int i = 0; i < id_cmd.length; i++) {
            packet[i + 2] = id_cmd[i];
        }
        long time = System.currentTimeMillis() / 1000;
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) ((time >> 8 * (4 - 1 - i)) & 0xFF);
        }
        packet[18] = b[0];
        packet[19] = b[1];
        packet[20] = b[2];
        packet[21] = b[3];

        int w = (int) (weight * 100);
        byte[] signed = ByteUtils2.intToBytesBE(w);
        if (signed.length < 2) return;
        packet[22] = signed[0];
        packet[23] = signed[1];

        packet[24] = (gender == 0) ? (byte) 0x00 : (byte) 0x01;

        int a = age;
        packet[25] = new Integer(a).byteValue();

        int h = height;
        packet[26] = new Integer(h).byteValue();

        packet[27] = (type == 0) ? (byte) 0x00 : (byte) 0x01;
        packet[28] = (language == 0) ? (byte) 0x00 : (byte) 0x01;
        packet[29] = (sex == 0) ? (byte) 0x00 : (byte) 0x01;

        expectResponse(33, 4000, 33);
        transport.sendData(deviceId, packet);
    }

    /**
     * Sends the 30-byte start-measurement command 35, laid out like the profile command but
     * shifted by one for the 0x01 at byte 2. It first refreshes hardwareVersion so the body-fat
     * results that follow get the right body-water adjustment.
     */
    public void sendMeasureStart(String id, float weight, int gender, int age, int height,
                                 int type, int language) {
        try {
            // If the stored info cannot be parsed or lacks hardwareversion, the exception is
            // printed and the previously cached value stays in use.
            String deviceInfo = AppContextProvider.getInstance().getDeviceInfo(deviceId);
            JSONObject deviceInfoObj = new JSONObject(deviceInfo);
            hardwareVersion = deviceInfoObj.getString("hardwareversion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        byte[] packet = new byte[30];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 35;
        packet[2] = (byte) 0x01;
        byte[] id_cmd = id.getBytes();
        for (int i = 0; i < id_cmd.length; i++) {
            packet[i + 3] = id_cmd[i];
        }
        long time = System.currentTimeMillis() / 1000;
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) ((time >> 8 * (4 - 1 - i)) & 0xFF);
        }
        packet[19] = b[0];
        packet[20] = b[1];
        packet[21] = b[2];
        packet[22] = b[3];

        // Weight is written big-endian by hand: 6850 gives (6850 >> 8) & 0xFF = 0x1A and 6850 &
        // 0xFF = 0xC2.
        int w = (int) (weight * 100);
        byte[] signed = new byte[2];
        for (int i = 0; i < signed.length; i++) {
            signed[i] = (byte) ((w >> 8 * (2 - 1 - i)) & 0xFF);
        }
        packet[23] = signed[0];
        packet[24] = signed[1];

        packet[25] = (gender == 0) ? (byte) 0x00 : (byte) 0x01;

        int a = age;
        packet[26] = new Integer(a).byteValue();

        int h = height;
        packet[27] = new Integer(h).byteValue();

        packet[28] = (type == 0) ? (byte) 0x00 : (byte) 0x01;
        packet[29] = (language == 0) ? (byte) 0x00 : (byte) 0x01;
        // Besides the status reply 35, a live weight (64) or a final weight (65) also counts as an
        // answer to this request.
        expectResponse(35, 4000,
                35, 64, 65);
        transport.sendData(deviceId, packet);
    }

    /**
     * Same packet as sendMeasureStart plus byte 30, a flag where 0 stays 0 and any other time
     * value becomes 1.
     */
    public void sendMeasureStartExt(String id, float weight, int gender, int age, int height,
                                    int type, int language, int time) {
        try {
            String deviceInfo = AppContextProvider.getInstance().getDeviceInfo(deviceId);
            JSONObject deviceInfoObj = new JSONObject(deviceInfo);
            hardwareVersion = deviceInfoObj.getString("hardwareversion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        byte[] packet = new byte[31];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 35;
        packet[2] = (byte) 0x01;
        byte[] id_cmd = id.getBytes();
        for (int i = 0; i < id_cmd.length; i++) {
            packet[i + 3] = id_cmd[i];
        }
        long timestamp = System.currentTimeMillis() / 1000;
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) ((timestamp >> 8 * (4 - 1 - i)) & 0xFF);
        }
        packet[19] = b[0];
        packet[20] = b[1];
        packet[21] = b[2];
        packet[22] = b[3];

        int w = (int) (weight * 100);
        byte[] signed = new byte[2];
        for (int i = 0; i < signed.length; i++) {
            signed[i] = (byte) ((w >> 8 * (2 - 1 - i)) & 0xFF);
        }
        packet[23] = signed[0];
        packet[24] = signed[1];

        packet[25] = (gender == 0) ? (byte) 0x00 : (byte) 0x01;

        int a = age;
        packet[26] = new Integer(a).byteValue();

        int h = height;
        packet[27] = new Integer(h).byteValue();

        packet[28] = (type == 0) ? (byte) 0x00 : (byte) 0x01;
        packet[29] = (language == 0) ? (byte) 0x00 : (byte) 0x01;
        packet[30] = (time == 0) ? (byte) 0x00 : (byte) 0x01;
        expectResponse(35, 4000,
                35, 64, 65);
        transport.sendData(deviceId, packet);
    }

    /**
     * Requests one page of history for a user. The first call of a transfer (receivedCount 0)
     * starts a fresh resultArray, and later pages, sent from handleHistoryPacket, pass the running
     * count as the offset. The call also refreshes hardwareVersion for the body-fat fields in the
     * records.
     */
    public void requestOfflineData(String userId) {
        try {
            String deviceInfo = AppContextProvider.getInstance().getDeviceInfo(deviceId);
            JSONObject deviceInfoObj = new JSONObject(deviceInfo);
            hardwareVersion = deviceInfoObj.getString("hardwareversion");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (receivedCount == 0) {
            resultArray = new JSONArray();
        }
        Logger2.log(TAG, Logger2.Level.INFO, "getOfflineData");
        byte[] packet = new byte[20];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 49;
        // The user ID fills bytes 2 to 17 with zero padding; bytes 18 and 19 are written next.
        byte[] id_cmd = userId.getBytes();
        for (int i = 0; i < id_cmd.length; i++) {
            packet[i + 2] = id_cmd[i];
        }

        // The first two bytes from intToBytesBE of the running count go at 18 and 19. If fewer
        // come back, nothing is sent and pendingOfflineDataId keeps its old value.
        byte[] signed = ByteUtils2.intToBytesBE(receivedCount);
        if (signed.length < 2) return;
        packet[18] = signed[0];
        packet[19] = signed[1];

        expectResponse(49, 4000, 49);
        transport.sendData(deviceId, packet);
        // Stored after sending so handleHistoryPacket can ask for the next page with the same ID.
        this.pendingOfflineDataId = userId;
    }

    /**
     * Requests one page of anonymous data. It starts a new resultArray when receivedCount is 0,
     * and handleDataPacket calls it again with the running count for each further page.
     */
    public void requestAnonymousData() {
        if (receivedCount == 0) {
            resultArray = new JSONArray();
        }
        Logger2.log(TAG, Logger2.Level.INFO, "getAnonymousData", receivedCount);
        // 20 bytes in total; only the header and the 2-byte offset are written, and the rest stay
        // zero.
        byte[] packet = new byte[2 + 2 + 14 + 2];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 52;

        byte[] signed = ByteUtils2.intToBytesBE(receivedCount);
        if (signed.length < 2) return;
        packet[2] = signed[0];
        packet[3] = signed[1];

        expectResponse(52, 4000,
                52, -76);

        transport.sendData(deviceId, packet);
    }

    /**
     * Sends delete-user command 34 with the ID in bytes 2 to 17. reportDeleteUser decodes the
     * status reply.
     */
    public void requestDeleteUser(String id) {

        byte[] packet = new byte[18];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 34;
        byte[] id_cmd = id.getBytes();
        for (int i = 0; i < id_cmd.length; i++) {
            packet[i + 2] = id_cmd[i];
        }

        expectResponse(34, 4000, 34);

        transport.sendData(deviceId, packet);
    }

    /**
     * The device may answer with 32 or with the longer-entry 160 list. onDataReceived clears the
     * 32 expectation for either.
     */
    public void requestUserInfo() {
        Logger2.log(TAG, Logger2.Level.INFO, "getUserInfo");
        expectResponse(32, 4000, 32);
        byte[] packet = new byte[2];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 32;
        transport.sendData(this.deviceId, packet);
    }

    /**
     * The current time in seconds goes into bytes 2 to 5 big-endian. The 16 reply is decoded by
     * reportDeviceInfo.
     */
    public void requestDeviceInfo() {
        Logger2.log(TAG, Logger2.Level.INFO, "getDeviceInfo");
        long timestamp = System.currentTimeMillis() / 1000;
        byte[] b = new byte[4];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) ((timestamp >> 8 * (4 - 1 - i)) & 0xFF);
        }
        byte[] packet = new byte[6];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 0x10;
        packet[2] = b[0];
        packet[3] = b[1];
        packet[4] = b[2];
        packet[5] = b[3];
        expectResponse(16, 4000, 16);
        transport.sendData(this.deviceId, packet);
    }

    /**
     * Starts a heart-rate measurement. The 67 confirmation is reported as
     * action_start_heartrate_measure, and samples then arrive as 70 and status as 71.
     */
    public void requestHeartrateMeasure() {
        expectResponse(67, 4000, 67);
        byte[] packet = new byte[2];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 67;
        transport.sendData(this.deviceId, packet);
    }

    /**
     * Asks the scale to stop measuring heart rate; the 68 confirmation is reported without a
     * payload, and a final 69 result is acknowledged when it comes.
     */
    public void requestStopHeartrateMeasure() {
        expectResponse(68, 4000, 68);
        byte[] packet = new byte[2];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 68;
        transport.sendData(this.deviceId, packet);
    }

    /**
     * Sends delete-history command 50 with the user ID in bytes 2 to 17. The status reply is
     * handled directly in onDataReceived.
     */
    public void requestDeleteHistoryData(String id) {
        Logger2.log(TAG, Logger2.Level.INFO, "getOfflineData");
        byte[] packet = new byte[18];
        packet[0] = (byte) 0xA9;
        packet[1] = (byte) 50;
        byte[] id_cmd = id.getBytes();
        for (int i = 0; i < id_cmd.length; i++) {
            packet[i + 2] = id_cmd[i];
        }
        expectResponse(50, 4000, 50);
        transport.sendData(deviceId, packet);
    }

}
