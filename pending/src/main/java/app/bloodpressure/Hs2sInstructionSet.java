/*
 * Turns framed messages from a weighing and body-composition device, delivered through a SolsaLio
 * transport over a BLE link, into JSON notifications for a DataReporter, and sends requests and
 * acknowledgements back. onDataReceived is the single entry point: it switches on the message type
 * and hands the payload to a handler that decodes big-endian fields and calls reporter.onNotify
 * with an action name. History and anonymous records arrive in pages. dataCount, resultArray and
 * offlineData carry a transfer from a request method to its handler, which asks for the next page
 * until the payload's last byte ends it. Certification is a separate handshake: startCertification
 * begins it and onDataReceived continues it on types 251, 253 and 254.
 */
package app.bloodpressure;

import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cloud.ReportSender;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.Transport;
import app.log.ByteUtils2;
import app.log.Logger2;
import solsalio.SolsaLioProtocol;
import analytics.Analytics;

/**
 * Implements DataListener so that the transport built in the constructor can hand each decoded
 * frame back to onDataReceived on this same object.
 */
public class Hs2sInstructionSet extends BaseDeviceSession implements DataListener {
    private static final String TAG = "Hs2sInsSet";
    private String address;
    private BleConnection connection;
    private Context context;
    private String deviceId;
    private String deviceType;
    /**
     * Set by a type 67 reply and cleared by type 68. While it is false, type 69 heart-rate results
     * are acknowledged but not forwarded.
     */
    private boolean heartrateMeasuring = false;
    private DataReporter reporter;
    private ResultCallback resultCallback;
    private Transport transport;

    public Hs2sInstructionSet(String address, BleConnection connection, Context context, String deviceId, String deviceType, ResultCallback callback, DataReporter reporter) {
        this.address = address;
        this.connection = connection;
        this.context = context;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.reporter = reporter;
        this.resultCallback = callback;
        // The transport must exist before initSession, because initSession receives it. The byte
        // -87 is the same header that sendAck and the request methods put in position 0 of their
        // outgoing frames.
        this.transport = new SolsaLioProtocol(context, connection, deviceId, (byte) -87, this);
        initSession(reporter, deviceId, deviceType, connection, this.transport, context);
    }

    /**
     * Builds the JSON for a plain weight record and reads only bytes 1-2, 15-18 and 19, so it
     * accepts the 22-byte and the 35-byte layouts alike. Weight is a 16-bit big-endian value in
     * hundredths: bytes 0x1B 0x58 give 27*256+88 = 7000, which is 70.0. The measure time is four
     * big-endian bytes multiplied as longs, so a first byte of 0x80 or more stays positive.
     * Returns null if a JSON put fails.
     */
    private Object parseWeightData(byte[] data) {
        try {
            float weightPara = (((data[1] & 0xff) * 256) + (data[2] & 0xff)) / 100.0f;
            long measureTimePara = ((data[15] & 0xff) * 16777216L) + ((data[16] & 0xff) * 65536L) + ((data[17] & 0xff) * 256L) + (data[18] & 0xff);
            int rightTimePara = data[19] & 0xff;
            // The dataID combines the device id, the weight as text and the measure time. Two
            // records that share all three get the same id.
            String dataIdPara = ByteUtils2.buildSignature(this.deviceId, "" + weightPara, measureTimePara);
            JSONObject json = new JSONObject();
            json.put("dataID", dataIdPara);
            json.put("weight", (double) weightPara);
            json.put("measure_time", measureTimePara);
            json.put("right_time", rightTimePara);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Frames are 4 bytes: the header byte, the command being acknowledged, and two zero bytes.
     */
    private void sendAck(int cmd) {
        Logger2.log(TAG, Logger2.LogLevel.INFO, "ack");
        byte[] ackBuf = new byte[4];
        ackBuf[0] = -87;
        ackBuf[1] = (byte) cmd;
        this.transport.send(this.deviceId, ackBuf);
    }

    /**
     * Any exception from the report sender is caught here, so the disconnect path that calls this
     * on certification failure always returns normally.
     */
    private void reportError(int errorCode, String version, String platform) {
        try {
            ReportSender.getInstance().sendReport(this.deviceId, this.deviceType, "" + errorCode, version, platform);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paging state shared by the history and anonymous transfers. Because both use the same
     * dataCount and resultArray, only one transfer may run at a time, or their records would mix
     * and their offsets would be wrong.
     */
    private String offlineData = "";
    private int dataCount = 0;
    private JSONArray resultArray = null;

    // A record whose first byte is 0 is 22 bytes long, otherwise 35.
    private void parseAnonymousRecords(byte[] buf, int start) throws JSONException {
        byte[] backupBuf;
        int record_len;
        int i = start;
        while (i < buf.length - 1) {
            if (buf[i] == 0) {
                record_len = 22;
                backupBuf = new byte[22];
            } else {
                record_len = 35;
                backupBuf = new byte[35];
            }
            if (buf.length - i < record_len) {
                break;
            }
            System.arraycopy(buf, i, backupBuf, 0, record_len);
            // Records here go through the weight-only parser, so the impedance and body-fat fields
            // are left out of anonymous data.
            JSONObject json = (JSONObject) parseWeightData(backupBuf);
            this.resultArray.put(json);
            i += record_len;
        }
    }

    /**
     * Handles one page of anonymous records. The third byte is the number of records the page
     * claims to hold, and it is added to dataCount. For example, pages of 5 and then 3 records
     * make the second request carry an offset of 5 and the final total 8.
     */
    private void handleAnonymousData(byte[] buf) {
        try {
            byte packageNo = buf[0];
            byte flag = buf[1];
            int num = buf[2] & 0xff;
            parseAnonymousRecords(buf, 3);
            this.dataCount += num;
            // Last byte: 1 = more records pending, 0 = transfer complete.
            if ((buf[buf.length - 1] & 0xff) == 1) {
                // The next request carries the updated dataCount. Because dataCount is not zero,
                // requestAnonymousData keeps appending to the same resultArray instead of
                // replacing it.
                requestAnonymousData();
            } else if ((buf[buf.length - 1] & 0xff) == 0) {
                // dataCount is reset before notifying so that the next transfer starts a fresh
                // resultArray. Any flag value other than 0 or 1 also resets it, but reports
                // action_error instead of the records.
                this.dataCount = 0;
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_anonymous_data", this.resultArray.toString());
            } else {
                this.dataCount = 0;
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_error", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // A record whose first byte is 0 is 22 bytes long, otherwise 35.
    private void parseHistoryRecords(byte[] buf, int start) throws JSONException {
        byte[] backupBuf;
        int record_len;
        int i = start;
        while (i < buf.length - 1) {
            if (buf[i] == 0) {
                record_len = 22;
                backupBuf = new byte[22];
            } else {
                record_len = 35;
                backupBuf = new byte[35];
            }
            if (buf.length - i < record_len) {
                break;
            }
            System.arraycopy(buf, i, backupBuf, 0, record_len);
            JSONObject json = (JSONObject) parseBodyFatRecord(backupBuf);
            this.resultArray.put(json);
            i += record_len;
        }
    }

    /**
     * The anonymous record count is a 16-bit big-endian value in the first two bytes of the
     * payload.
     */
    private void handleAnonymousDataNum(byte[] buf) {
        JSONObject json = new JSONObject();
        int num = ((buf[0] & 0xff) * 256) + (buf[1] & 0xff);
        try {
            json.put("anonymous_data_count", num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        this.reporter.onNotify(this.deviceId, this.deviceType, "action_anonymous_data_num", json.toString());
    }

    private void handleBattery(byte[] buf) {
        int battery = buf[0] & 0xff;
        // A reading of 0 or above 100 is reported as 100, so the output always lies in 1..100.
        if (battery <= 0 || battery > 100) {
            battery = 100;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("battery", battery);
            this.reporter.onNotify(this.deviceId, this.deviceType, "battery_hs", json.toString());
        } catch (JSONException e) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    /**
     * Returns null when the buffer is shorter than 22 bytes, or when the type byte is 1 and the
     * buffer is shorter than 35 bytes. Bytes 1-21 are always decoded. Only type 1 adds the
     * body-composition block in bytes 22-34.
     */
    private Object parseBodyFatRecord(byte[] paraByteArray) {
        if (paraByteArray.length < 22) {
            return null;
        }
        try {
            int instructionType = paraByteArray[0] & 0xff;
            if (instructionType == 1 && paraByteArray.length < 35) {
                return null;
            }
            float bodyWeightPara = (((paraByteArray[1] & 0xff) * 256) + (paraByteArray[2] & 0xff)) / 100.0f;
            int impedance1Para = ((paraByteArray[3] & 0xff) * 256) + (paraByteArray[4] & 0xff);
            int impedance2Para = ((paraByteArray[5] & 0xff) * 256) + (paraByteArray[6] & 0xff);
            int impedance3Para = ((paraByteArray[7] & 0xff) * 256) + (paraByteArray[8] & 0xff);
            int impedance4Para = ((paraByteArray[9] & 0xff) * 256) + (paraByteArray[10] & 0xff);
            // The four 16-bit big-endian impedances keep their wire order in the array, each
            // wrapped in its own object under the key impedance.
            JSONArray impedanceArray = new JSONArray();
            JSONObject json1 = new JSONObject();
            json1.put("impedance", impedance1Para);
            JSONObject json2 = new JSONObject();
            json2.put("impedance", impedance2Para);
            JSONObject json3 = new JSONObject();
            json3.put("impedance", impedance3Para);
            JSONObject json4 = new JSONObject();
            json4.put("impedance", impedance4Para);
            impedanceArray.put(json1);
            impedanceArray.put(json2);
            impedanceArray.put(json3);
            impedanceArray.put(json4);
            int userNumPara = paraByteArray[11] & 0xff;
            int sexPara = paraByteArray[12] & 0xff;
            int agePara = paraByteArray[13] & 0xff;
            int heightPara = paraByteArray[14] & 0xff;
            long measureTimePara = ((paraByteArray[15] & 0xff) * 16777216L) + ((paraByteArray[16] & 0xff) * 65536L) + ((paraByteArray[17] & 0xff) * 256L) + (paraByteArray[18] & 0xff);
            int rightTimePara = paraByteArray[19] & 0xff;
            int boundBuildingParaPara = paraByteArray[20] & 0xff;
            int dataImpedanceErrorsPara = paraByteArray[21] & 0xff;
            String dataIDPara = ByteUtils2.buildSignature(this.deviceId, "" + bodyWeightPara, measureTimePara);
            JSONObject json5 = new JSONObject();
            json5.put("dataID", dataIDPara);
            json5.put("weight", (double) bodyWeightPara);
            json5.put("impedance", impedanceArray);
            json5.put("user_num", userNumPara);
            json5.put("gender", sexPara);
            json5.put("age", agePara);
            json5.put("height", heightPara);
            json5.put("measure_time", measureTimePara);
            json5.put("right_time", rightTimePara);
            json5.put("body_building", boundBuildingParaPara);
            json5.put("instruction_type", instructionType);
            json5.put("data_impedance_errors", dataImpedanceErrorsPara);
            if (instructionType == 1) {
                // The values in this block are stored in tenths and are written out as strings.
                // For example, bytes 0x00 0xFA give 250 and the string 25.0.
                int bodyFitPercentagePara = ((paraByteArray[22] & 0xff) * 256) + (paraByteArray[23] & 0xff);
                int muscleMasPara = ((paraByteArray[24] & 0xff) * 256) + (paraByteArray[25] & 0xff);
                int boneSaltContentPara = paraByteArray[26] & 0xff;
                int bodyWaterRatePara = ((paraByteArray[27] & 0xff) * 256) + (paraByteArray[28] & 0xff);
                int proteinRatePara = ((paraByteArray[29] & 0xff) * 256) + (paraByteArray[30] & 0xff);
                int impedanceEncryptPara = ((paraByteArray[31] & 0xff) * 16777216) + ((paraByteArray[32] & 0xff) * 65536) + ((paraByteArray[33] & 0xff) * 256) + (paraByteArray[34] & 0xff);
                json5.put("body_fit_percentage", "" + bodyFitPercentagePara / 10.0f);
                json5.put("muscle_mas", "" + muscleMasPara / 10.0f);
                json5.put("bone_salt_content", "" + boneSaltContentPara / 10.0f);
                json5.put("body_water_rate", "" + bodyWaterRatePara / 10.0f);
                json5.put("protein_rate", "" + proteinRatePara / 10.0f);
                json5.put("impedanceEncrypt", impedanceEncryptPara);
            }
            return json5;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Payloads shorter than 89 bytes are ignored without any notification. The layout is: 0-15
     * protocol string, 16-31 name, 32-34 firmware, 35-37 hardware, 38-53 manufacturer, 54-69
     * model, 70-85 serial, then one byte each for user count, unit and battery.
     */
    private void handleDeviceInfo(byte[] buf) {
        if (buf.length >= 89) {
            byte[] protocolString = new byte[16];
            byte[] name = new byte[16];
            byte[] firmware = new byte[3];
            byte[] hardware = new byte[3];
            byte[] manufacturerName = new byte[16];
            byte[] modeNumber = new byte[16];
            byte[] serialNumber = new byte[16];
            try {
                System.arraycopy(buf, 0, protocolString, 0, 16);
                System.arraycopy(buf, 16, name, 0, 16);
                System.arraycopy(buf, 32, firmware, 0, 3);
                System.arraycopy(buf, 35, hardware, 0, 3);
                System.arraycopy(buf, 38, manufacturerName, 0, 16);
                System.arraycopy(buf, 54, modeNumber, 0, 16);
                System.arraycopy(buf, 70, serialNumber, 0, 16);
                // Each fixed 16-byte field is decoded in full, so any padding bytes in the field
                // stay inside the resulting string.
                String protocolStringStr = new String(protocolString, "UTF-8");
                String nameStr = new String(name, "UTF-8");
                // Each version byte is formatted with %c, that is, as a character and not as a
                // number. Bytes holding the characters 1, 0 and 2 therefore give 1.0.2.
                String firmwareStr = String.format("%c.%c.%c", Byte.valueOf(firmware[0]), Byte.valueOf(firmware[1]), Byte.valueOf(firmware[2]));
                String hardwareStr = String.format("%c.%c.%c", Byte.valueOf(hardware[0]), Byte.valueOf(hardware[1]), Byte.valueOf(hardware[2]));
                String manufacturerNameStr = new String(manufacturerName, "UTF-8");
                String modeNumberStr = new String(modeNumber, "UTF-8");
                String serialNumberStr = new String(serialNumber, "UTF-8");
                Intent intent = new Intent("msg.idps.");
                intent.putExtra("protocolstring", protocolStringStr);
                intent.putExtra("accessoryname", nameStr);
                intent.putExtra("firmwareversion", firmwareStr);
                intent.putExtra("hardwareversion", hardwareStr);
                intent.putExtra("manufacture", manufacturerNameStr);
                intent.putExtra("modenumber", modeNumberStr);
                intent.putExtra("serialnumber", serialNumberStr);
                intent.putExtra("type", this.deviceType);
                // Restricting the broadcast to this app's own package keeps the device details
                // from reaching receivers in other apps.
                intent.setPackage(this.context.getPackageName());
                this.context.sendBroadcast(intent);
                int userNum = buf[86] & 0xff;
                int unit = buf[87] & 0xff;
                int battery = buf[88] & 0xff;
                JSONObject json = new JSONObject();
                try {
                    json.put("user_count", userNum);
                    json.put("unit_current", unit);
                    json.put("battery", battery);
                    this.reporter.onNotify(this.deviceId, this.deviceType, "action_get_device_info", json.toString());
                    Logger2.log(TAG, Logger2.LogLevel.INFO, "message", json.toString());
                } catch (JSONException e) {
                    Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
                }
            } catch (Exception e) {
                Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
            }
        }
    }

    @Override
    public void onDataReceived(int type, int length, byte[] buf) {
        Logger2.log(TAG, Logger2.LogLevel.DEBUG, "haveNewData", String.format("0x%02X", Integer.valueOf(type)), length, ByteUtils2.bytesToHex(buf));
        // Called for every incoming type before dispatch, including types the switch ignores.
        stopTimeout(type);
        switch (type) {
            case 16:
                handleDeviceInfo(buf);
                return;
            case 17:
                handleBattery(buf);
                return;
            case 18:
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_set_unit_success", null);
                return;
            case 19:
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_set_broadcast", null);
                return;
            case 22:
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_set_ble_light", null);
                return;
            case 32:
                handleUserInfo(buf);
                return;
            case 33:
                handleCreateUserResult(buf);
                return;
            case 34:
                handleDeleteUserResult(buf);
                return;
            case 35:
                handleSpecifyUsersResult(buf);
                return;
            case 36:
                // Acknowledged after the notify. Several other types below also require an ack
                // frame carrying their own type number.
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_measure_finish_at_critical", null);
                sendAck(36);
                return;
            case 48:
                handleHistoryDataNum(buf);
                return;
            case 49:
                handleHistoryData(buf);
                return;
            case 50:
                JSONObject deleteHistoryJson = new JSONObject();
                int deleteHistoryStatus = buf[0] & 0xff;
                try {
                    deleteHistoryJson.put("status", deleteHistoryStatus);
                    // A status outside 0-2 is still reported, but with only the numeric status and
                    // no describe text.
                    if (deleteHistoryStatus == 0) {
                        deleteHistoryJson.put("describe", "Successful");
                    } else if (deleteHistoryStatus == 1) {
                        deleteHistoryJson.put("describe", "Fail");
                    } else if (deleteHistoryStatus == 2) {
                        deleteHistoryJson.put("describe", "Fail,User does not exist");
                    }
                    this.reporter.onNotify(this.deviceId, this.deviceType, "action_delete_history_data", deleteHistoryJson.toString());
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 51:
                handleAnonymousDataNum(buf);
                return;
            case 52:
                handleAnonymousData(buf);
                return;
            case 53:
                JSONObject deleteAnonymousJson = new JSONObject();
                int deleteAnonymousStatus = buf[0] & 0xff;
                try {
                    deleteAnonymousJson.put("status", deleteAnonymousStatus);
                    if (deleteAnonymousStatus == 0) {
                        deleteAnonymousJson.put("describe", "Successful");
                    } else if (deleteAnonymousStatus == 1) {
                        deleteAnonymousJson.put("describe", "Fail");
                    }
                    this.reporter.onNotify(this.deviceId, this.deviceType, "action_delete_anonymous_data", deleteAnonymousJson.toString());
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 64:
                JSONObject realTimeJson = new JSONObject();
                // The real-time weight uses the same 16-bit hundredths encoding as stored records,
                // for example 0x1B 0x58 giving 70.0.
                double realTimeWeight = (((buf[0] & 0xff) * 256) + (buf[1] & 0xff)) / 100.0d;
                try {
                    realTimeJson.put("weight", realTimeWeight);
                    this.reporter.onNotify(this.deviceId, this.deviceType, "action_online_real_time_weight", realTimeJson.toString());
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 65:
                JSONObject onlineResultJson = new JSONObject();
                int onlineStatus = buf[0] & 0xff;
                int onlineWeight = ((buf[1] & 0xff) * 256) + (buf[2] & 0xff);
                try {
                    // The dataID here is built from the raw integer weight and the current time in
                    // seconds, not from a time sent by the device. The reported weight is the same
                    // raw value divided by 100.
                    onlineResultJson.put("dataID", ByteUtils2.buildSignature(this.deviceId, "" + onlineWeight, ByteUtils2.currentTimeSeconds()));
                    onlineResultJson.put("status", onlineStatus);
                    onlineResultJson.put("weight", onlineWeight / 100.0d);
                    this.reporter.onNotify(this.deviceId, this.deviceType, "action_online_result", onlineResultJson.toString());
                    Analytics.getInstance().recordMeasurement(1, null, this.deviceType, this.deviceId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The ack is sent even if building the JSON failed, so the device is acknowledged
                // whether or not a notification went out.
                sendAck(65);
                return;
            case 66:
                try {
                    JSONObject bodyFatJson = new JSONObject();
                    int bodyFatStatus = buf[0] & 0xff;
                    bodyFatJson.put("status", bodyFatStatus);
                    if (bodyFatStatus == 0) {
                        bodyFatJson.put("describe", "Measure Successful");
                    } else if (bodyFatStatus == 1) {
                        bodyFatJson.put("describe", "Measure Fail");
                    } else if (bodyFatStatus == 2) {
                        bodyFatJson.put("describe", "Can't measure body fat");
                    }
                    // The status byte is removed and the rest is parsed as a body-fat record. If
                    // that remainder is too short, parseBodyFatRecord returns null, and org.json's
                    // put with a null value removes the key, so data_body_fat_result is then
                    // missing from the output.
                    byte[] para2 = new byte[buf.length - 1];
                    System.arraycopy(buf, 1, para2, 0, buf.length - 1);
                    JSONObject backup = (JSONObject) parseBodyFatRecord(para2);
                    bodyFatJson.put("data_body_fat_result", backup);
                    this.reporter.onNotify(this.deviceId, this.deviceType, "action_body_fat_result", bodyFatJson.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                sendAck(66);
                return;
            case 67:
                this.heartrateMeasuring = true;
                JSONObject startHeartrateJson = new JSONObject();
                int startHeartrateStatus = buf[0] & 0xff;
                try {
                    startHeartrateJson.put("status", startHeartrateStatus);
                    if (startHeartrateStatus == 0) {
                        startHeartrateJson.put("describe", "Successful");
                    } else if (startHeartrateStatus == 1) {
                        startHeartrateJson.put("describe", "Fail");
                    }
                    this.reporter.onNotify(this.deviceId, this.deviceType, "action_start_heartrate_measure", startHeartrateJson.toString());
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 68:
                this.heartrateMeasuring = false;
                JSONObject stopHeartrateJson = new JSONObject();
                int stopHeartrateStatus = buf[0] & 0xff;
                try {
                    stopHeartrateJson.put("status", stopHeartrateStatus);
                    if (stopHeartrateStatus == 0) {
                        stopHeartrateJson.put("describe", "Successful");
                    } else if (stopHeartrateStatus == 1) {
                        stopHeartrateJson.put("describe", "Fail");
                    }
                    this.reporter.onNotify(this.deviceId, this.deviceType, "action_stop_heartrate_measure", stopHeartrateJson.toString());
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 69:
                // Results outside a started heart-rate measurement are dropped, but they are still
                // acknowledged so the device does not keep waiting.
                if (this.heartrateMeasuring) {
                    handleHeartrateResult(buf);
                }
                sendAck(69);
                return;
            case 71:
                handleHeartrateStatus(buf);
                sendAck(71);
                return;
            case 72:
                sendAck(72);
                return;
            case 80:
                // Unlike most handlers, this one sends the ack before building and sending the
                // error notification.
                sendAck(80);
                JSONObject errorJson = new JSONObject();
                int error_num = buf[0] & 0xff;
                try {
                    errorJson.put("error_num", error_num);
                    this.reporter.onNotify(this.deviceId, this.deviceType, "action_error", errorJson.toString());
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 96:
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_restore_factory_settings", null);
                return;
            case 251:
                // Second step of certification. The challenge in buf is answered. The wait is set
                // up before the send, the same order used in every request method here, with 253
                // as success and 254 as failure.
                byte[] certificationResponsePara = buildCertificationResponse(buf, this.deviceType, (byte) -87);
                waitForResponse(252, 4000L, 253, 254);
                this.transport.send(this.deviceId, certificationResponsePara);
                return;
            case 253:
                // Certification succeeded. The callback receives 1 and 0 with no payload.
                this.resultCallback.onResult(this.deviceId, this.deviceType, 1, 0, null);
                return;
            case 254:
                // Certification was rejected. The link is dropped first, and then error code 1011
                // is reported.
                this.connection.disconnect();
                reportError(1011, "FE", "certification");
                return;
            default:
                return;
        }
    }

    @Override
    public void onOtherDataReceived(String service, byte[] buf) {
    }

    /**
     * Starts the handshake. The wait on type 250 lists 251, 253 and 254 as the replies that can
     * follow the request.
     */
    public void startCertification() {
        waitForResponse(250, 4000L, 251, 253, 254);
        this.transport.send(this.deviceId, buildCertificationRequest((byte) -87));
    }

    /**
     * Handles one page of history records in the same way as handleAnonymousData. The continuation
     * request reuses the user selector saved in offlineData, and offlineData is cleared once the
     * transfer ends or fails.
     */
    private void handleHistoryData(byte[] buf) {
        try {
            byte package_no = buf[0];
            byte flag = buf[1];
            int num = buf[2] & 0xff;
            parseHistoryRecords(buf, 3);
            this.dataCount += num;
            // Last byte: 1 = more records pending, 0 = transfer complete.
            if ((buf[buf.length - 1] & 0xff) == 1) {
                requestOfflineData(this.offlineData);
            } else if ((buf[buf.length - 1] & 0xff) == 0) {
                this.offlineData = "";
                this.dataCount = 0;
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_history_data", this.resultArray.toString());
            } else {
                this.offlineData = "";
                this.dataCount = 0;
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_error", null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a status byte and a one-byte heart rate, so rates above 255 cannot be represented.
     */
    private void handleHeartrateResult(byte[] buf) {
        try {
            int status = buf[0] & 0xff;
            int hr = buf[1] & 0xff;
            JSONObject jSON = new JSONObject();
            jSON.put("status", status);
            jSON.put("heartrate", hr);
            this.reporter.onNotify(this.deviceId, this.deviceType, "action_stop_heartrate_result", jSON.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleHeartrateStatus(byte[] buf) {
        try {
            int status = buf[0] & 0xff;
            JSONObject jSON = new JSONObject();
            jSON.put("status", status);
            this.reporter.onNotify(this.deviceId, this.deviceType, "action_heartrate_measure_status", jSON.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a count byte followed by exactly count entries of 28 bytes each, so 2 users need 57
     * bytes. Any other length produces user_info_count 0. Because org.json's put with a null value
     * removes the key, user_info_array is then left out entirely.
     */
    private void handleUserInfo(byte[] buf) {
        int userNum = buf[0] & 0xff;
        JSONObject json = new JSONObject();
        JSONArray userInfoArray = new JSONArray();
        // Each user entry is 28 bytes after the count byte.
        if (buf.length != (userNum * 28) + 1) {
            try {
                json.put("user_info_count", 0);
                json.put("user_info_array", null);
                this.reporter.onNotify(this.deviceId, this.deviceType, "action_get_user_info", json.toString());
                return;
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
        }
        for (int i = 0; i < userNum; i++) {
            byte[] userIDByteArray = new byte[16];
            for (int j = 0; j < 16; j++) {
                // Entry i starts at offset i*28+1. The first 16 bytes are the user id, which is
                // rendered as hex text.
                userIDByteArray[j] = buf[(i * 28) + j + 1];
            }
            String userID = ByteUtils2.bytesToHex(userIDByteArray);
            int offset = i * 28;
            // The offsets below are taken relative to i*28, so offset+17 is the 17th byte of the
            // entry after its 16-byte id. The create time is four big-endian bytes multiplied as
            // longs.
            long creatTime = ((buf[offset + 17] & 0xff) * 16777216L) + ((buf[offset + 18] & 0xff) * 65536L) + ((buf[offset + 19] & 0xff) * 256L) + (buf[offset + 20] & 0xff);
            float weight = (((buf[offset + 21] & 0xff) * 256) + (buf[offset + 22] & 0xff)) / 100.0f;
            int sex = buf[offset + 23] & 0xff;
            byte age = buf[offset + 24];
            int height = buf[offset + 25] & 0xff;
            int impedance = buf[offset + 26] & 0xff;
            int bodyBuilding = buf[offset + 27] & 0xff;
            JSONObject userInfo = new JSONObject();
            try {
                userInfo.put("user_id", userID);
                userInfo.put("create_time", creatTime);
                // Unlike in the measurement records, the weight here is written as a string, not
                // as a number.
                userInfo.put("weight", "" + weight);
                userInfo.put("gender", sex);
                userInfo.put("age", age);
                userInfo.put("height", height);
                userInfo.put("impedance", impedance);
                userInfo.put("body_building", bodyBuilding);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            userInfoArray.put(userInfo);
        }
        try {
            json.put("user_info_count", userNum);
            json.put("user_info_array", userInfoArray);
            this.reporter.onNotify(this.deviceId, this.deviceType, "action_get_user_info", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleSpecifyUsersResult(byte[] buf) {
        JSONObject json = new JSONObject();
        byte statusByte = buf[0];
        try {
            int status = statusByte & 0xff;
            json.put("status", status);
            if (status == 0) {
                json.put("describe", "Successful");
            } else if (status == 1) {
                json.put("describe", "Fail");
            }
            this.reporter.onNotify(this.deviceId, this.deviceType, "action_specify_users", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void handleDeleteUserResult(byte[] buf) {
        JSONObject json = new JSONObject();
        byte statusByte = buf[0];
        try {
            int status = statusByte & 0xff;
            json.put("status", status);
            if (status == 0) {
                json.put("describe", "Successful");
            } else if (status == 1) {
                json.put("describe", "Fail");
            } else if (status == 2) {
                json.put("describe", "Fail,User does not exist");
            }
            this.reporter.onNotify(this.deviceId, this.deviceType, "action_delete_user_info", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 2 means the device already holds its maximum number of users. A status outside 0-2 is
     * still reported, but without a describe text.
     */
    private void handleCreateUserResult(byte[] buf) {
        JSONObject json = new JSONObject();
        byte statusByte = buf[0];
        try {
            int status = statusByte & 0xff;
            json.put("status", status);
            if (status == 0) {
                json.put("describe", "Successful");
            } else if (status == 1) {
                json.put("describe", "Fail");
            } else if (status == 2) {
                json.put("describe", "Fail,more than 8 users");
            }
            this.reporter.onNotify(this.deviceId, this.deviceType, "action_create_or_update_user_info", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The first byte is skipped, and the record count is read as a 16-bit big-endian value from
     * bytes 1 and 2.
     */
    private void handleHistoryDataNum(byte[] buf) {
        JSONObject json = new JSONObject();
        byte package_no = buf[0];
        try {
            int history_data_count = ((buf[1] & 0xff) * 256) + (buf[2] & 0xff);
            json.put("history_data_count", history_data_count);
            this.reporter.onNotify(this.deviceId, this.deviceType, "action_history_data_num", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A dataCount of 0 marks the start of a new transfer and replaces resultArray. Any other value
     * is the offset of the next record to fetch, and the array keeps the records already received.
     * If ByteUtils2.intToBytesBE returns fewer than two bytes, nothing is sent and no wait is
     * registered.
     */
    public void requestAnonymousData() {
        if (this.dataCount == 0) {
            this.resultArray = new JSONArray();
        }
        Logger2.log(TAG, Logger2.LogLevel.INFO, "getAnonymousData", this.dataCount);
        byte[] sendBuf = new byte[20];
        sendBuf[0] = -87;
        sendBuf[1] = 52;
        byte[] bytes = ByteUtils2.intToBytesBE(this.dataCount);
        if (bytes.length < 2) {
            return;
        }
        sendBuf[2] = bytes[0];
        sendBuf[3] = bytes[1];
        // The same type is passed as both the awaited reply and an allowed reply, together with
        // -76.
        waitForResponse(52, 4000L, 52, -76);
        this.transport.send(this.deviceId, sendBuf);
    }

    /**
     * data is a hex string decoded into the frame starting at position 2. It must decode to at
     * most 16 bytes to stay clear of the two offset bytes at positions 18 and 19. Otherwise it
     * works like requestAnonymousData, with the offset taken from dataCount.
     */
    public void requestOfflineData(String data) {
        if (this.dataCount == 0) {
            this.resultArray = new JSONArray();
        }
        Logger2.log(TAG, Logger2.LogLevel.INFO, "getOfflineData");
        byte[] sendBuf = new byte[20];
        sendBuf[0] = -87;
        sendBuf[1] = 49;
        byte[] dataByte = ByteUtils2.hexStringToBytes(data);
        for (int i = 0; i < dataByte.length; i++) {
            sendBuf[i + 2] = dataByte[i];
        }
        byte[] bytes = ByteUtils2.intToBytesBE(this.dataCount);
        if (bytes.length < 2) {
            return;
        }
        sendBuf[18] = bytes[0];
        sendBuf[19] = bytes[1];
        waitForResponse(49, 4000L, 49);
        this.transport.send(this.deviceId, sendBuf);
        // The selector is saved only after the send, so that handleHistoryData can send the same
        // selector again with the next offset.
        this.offlineData = data;
    }
}
