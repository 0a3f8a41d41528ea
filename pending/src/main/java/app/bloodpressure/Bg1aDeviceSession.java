/*
 * Runs one session with a connected meter. It wraps the BLE connection in a SolsaLioProtocol
 * transport tagged with the byte 0xA2 and registers itself as that transport's listener, so every
 * incoming packet arrives in onPacketReceived keyed by its type byte. Each handler decodes a
 * big-endian payload into JSON and passes it to the DataReporter as a named action string, and
 * several handlers answer the meter with a 4-byte acknowledgement. sendStartCommand begins the
 * exchange; the meter's 0xFB packet gets a handshake reply, and then 0xFD reports success on the
 * ResultCallback while 0xFE disconnects and files a failure report.
 */
package app.bloodpressure;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import solsalio.SolsaLioProtocol;
import app.cloud.ReportSender;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.Transport;
import app.log.ByteUtils2;
import app.log.Logger2;

/**
 * Implements DataListener so the transport built in the constructor can call back into
 * onPacketReceived and onEvent.
 */
public class Bg1aDeviceSession extends BaseDeviceSession implements DataListener {
    private Context context;
    private String deviceAddress;
    private DataReporter reporter;
    /**
     * Receives only the handshake outcome (the 0xFD case); all measurement data goes through
     * reporter instead.
     */
    private ResultCallback channel;
    private Transport transport;
    private String sessionKey;
    private String clientId;
    private BleConnection connection;
    /**
     * Last strip status byte decoded by reportStripStatus; it starts at 1 and is not changed by
     * strip error packets (first byte 0x07).
     */
    public int stripStatus = 1;

    /**
     * The transport must be created before init, because init receives it and this object as the
     * transport's listener.
     */
    public Bg1aDeviceSession(String deviceAddress, BleConnection connection, Context context, String sessionKey, String clientId, ResultCallback resultCallback, DataReporter reporter) {
        this.deviceAddress = deviceAddress;
        this.connection = connection;
        this.context = context;
        this.sessionKey = sessionKey;
        this.clientId = clientId;
        this.reporter = reporter;
        channel = resultCallback;
        // Passing this makes the transport deliver decoded packets to onPacketReceived on this
        // same instance.
        transport = new SolsaLioProtocol(context, connection, sessionKey, (byte) 0xA2, this);
        init(reporter, this.sessionKey, this.clientId, connection, transport, context);
    }

    /**
     * Counts bytes from offset up to the first zero byte or the end of the array, capped at 16, so
     * it never reads past the array. Example: bytes 'A','B','C',0 give 3; twenty non-zero bytes
     * reach length 16, which passes the check and returns 16.
     */
    private int zeroTerminatedLength(byte[] src, int offset) {
        int length = 0;
        for (int i = offset; i < src.length; ++i) {
            if (src[i] == 0x00) {
                return length;
            }
            length++;
            // The check runs after the increment, so the largest result is 16, matching the
            // 16-byte slots that parseDeviceInfo reads at offsets 16, 32, 54, 70 and 86.
            if (length > 15) {
                return length;
            }
        }
        return length;
    }

    /**
     * Bytes 2 and 3 of the acknowledgement stay zero; only the 0xA2 tag and the command byte are
     * set.
     */
    private void sendAck(int command) {
        Logger2.log("BG1AInsSet", Logger2.LogLevel.INFO, "ack");
        byte[] ack = new byte[4];
        ack[0] = (byte) 0xA2;
        ack[1] = (byte) command;
        transport.send(sessionKey, ack);
    }

    /**
     * Like sendAck but echoes value in byte 2; the cast keeps only the low 8 bits of value.
     */
    private void sendAckWithValue(int command, int value) {
        Logger2.log("BG1AInsSet", Logger2.LogLevel.INFO, "ack");
        byte[] ack = new byte[4];
        ack[0] = (byte) 0xA2;
        ack[1] = (byte) command;
        ack[2] = (byte) value;
        transport.send(sessionKey, ack);
    }

    /**
     * The error code is sent as its decimal string, e.g. 1011 becomes "1011"; any exception is
     * printed and swallowed so a failed report never breaks packet handling.
     */
    private void reportFailure(int errorCode, String stage, String reason) {
        try {
            ReportSender.getInstance().sendReport(sessionKey, clientId, errorCode + "", stage, reason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads a fixed layout: battery at 0, status at 5, a 4-byte big-endian seconds count at 6 to
     * 9, 3-byte versions at 48 and 51, and zero-terminated text fields at 16, 32, 54 and 70. The
     * payload needs at least 54 bytes or System.arraycopy throws.
     */
    private void parseDeviceInfo(byte[] data) {
        int battery = data[0] & 0xFF;
        byte rfu0 = data[1];
        byte rfu1 = data[2];
        byte rfu2 = data[3];
        byte rfu3 = data[4];
        int unitStatus = data[5] & 0xFF;
        // Big-endian 32-bit value kept in a long so the top byte cannot turn it negative; bytes 00
        // 00 0E 10 give 3600.
        long time = (data[6] & 0xFF) * 16777216L +
                (data[7] & 0xFF) * 65536L +
                (data[8] & 0xFF) * 256L +
                (data[9] & 0xFF);

        // the device counts seconds from 2000-01-01 00:00:00 local time
        long localTime = 0;
        try {
            // The pattern has no zone, so the base is midnight of that day in the device's default
            // time zone; if parsing failed the base would stay 0 and the result would count from
            // the epoch instead.
            localTime = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss").parse("2000/01/01 00:00:00").getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: with time 3600 the formatted string is "2000-01-01 01:00:00" in local time.
        localTime += time;
        String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(localTime * 1000));
        byte[] version = new byte[3];
        System.arraycopy(data, 10, version, 0, version.length);
        byte[] hardwareVersionBytes = new byte[3];
        System.arraycopy(data, 13, hardwareVersionBytes, 0, hardwareVersionBytes.length);
        // %c turns each byte into the character with that code, so the bytes '1','0','2' become
        // "1.0.2".
        String softwareVersion = String.format("%c.%c.%c", version[0], version[1], version[2]);
        String hardwareVersionStr = String.format("%c.%c.%c", hardwareVersionBytes[0], hardwareVersionBytes[1], hardwareVersionBytes[2]);

        // Each text field length is measured first so the copied array excludes the terminator and
        // any trailing bytes.
        int zeroIndex = zeroTerminatedLength(data, 16);
        byte[] mProtocol = new byte[zeroIndex];
        zeroIndex = zeroTerminatedLength(data, 32);
        byte[] mAccessoryName = new byte[zeroIndex];
        byte[] mFirmwareVersion = new byte[3];
        byte[] mHardwareVersion = new byte[3];
        zeroIndex = zeroTerminatedLength(data, 54);
        byte[] mManufacture = new byte[zeroIndex];
        zeroIndex = zeroTerminatedLength(data, 70);
        byte[] mModelNumber = new byte[zeroIndex];
        zeroIndex = zeroTerminatedLength(data, 86);
        byte[] mSn = new byte[zeroIndex];
        System.arraycopy(data, 16, mProtocol, 0, mProtocol.length);
        System.arraycopy(data, 32, mAccessoryName, 0, mAccessoryName.length);
        System.arraycopy(data, 48, mFirmwareVersion, 0, mFirmwareVersion.length);
        System.arraycopy(data, 51, mHardwareVersion, 0, mHardwareVersion.length);
        System.arraycopy(data, 54, mManufacture, 0, mManufacture.length);
        System.arraycopy(data, 70, mModelNumber, 0, mModelNumber.length);
        System.arraycopy(data, 86, mSn, 0, mSn.length);

        JSONObject jsonObject = new JSONObject();
        try {
            // UTF-8 is a charset every Java platform must support, so the
            // UnsupportedEncodingException branch below does not run in practice.
            String protocol = new String(mProtocol, "UTF-8");
            String accessoryName = new String(mAccessoryName, "UTF-8");
            String firmwareVersion = String.format("%c.%c.%c", mFirmwareVersion[0], mFirmwareVersion[1], mFirmwareVersion[2]);
            String hardwareVersion = String.format("%c.%c.%c", mHardwareVersion[0], mHardwareVersion[1], mHardwareVersion[2]);
            String manufacture = new String(mManufacture, "UTF-8");
            String modenumber = new String(mModelNumber, "UTF-8");
            jsonObject.put("protocol", protocol);
            jsonObject.put("accessoryname", accessoryName);
            jsonObject.put("firmwareversion", firmwareVersion);
            jsonObject.put("hardwareversion", hardwareVersion);
            jsonObject.put("manufacture", manufacture);
            jsonObject.put("modenumber", modenumber);
            jsonObject.put("battery", battery);
            // unitStatus comes from byte 5 of the payload.
            jsonObject.put("info_history_status_bg1a", unitStatus);
            jsonObject.put("info_local_time", timeStr);

            // Only the listed keys are sent; the serial number bytes are copied but not added to
            // the JSON.
            reporter.onNotify(sessionKey, clientId, "action_get_device_info", jsonObject.toString());
        } catch (JSONException e) {
            Logger2.log("BG1AInsSet", Logger2.LogLevel.WARN, "Exception", e.getMessage());
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Builds an action_error message; codes outside the switch still send error_num but carry no
     * error_description. Also used by the 0xA3 case when its first byte is non-zero.
     */
    private void reportErrorNumber(int errorNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("error_num", errorNum);
            switch (errorNum) {
                case 0x01:
                    jsonObject.put("error_description", "The calculation result is zero");
                    break;
                case 0x02:
                    jsonObject.put("error_description", "Abnormal low current");
                    break;
                case 0x03:
                    jsonObject.put("error_description", "Algorithm connection error");
                    break;
                case 0x04:
                    jsonObject.put("error_description", "Blood-sucking timeout");
                    break;
                case 0x05:
                    jsonObject.put("error_description", "Missing XM1 error");
                    break;
                case 0x06:
                    jsonObject.put("error_description", "Sample exception");
                    break;
                case 0x0A:
                    jsonObject.put("error_description", "Self-inspection error");
                    break;
                case 0x0B:
                    jsonObject.put("error_description", "Unrecognized test paper type error");
                    break;
                case 0x0C:
                    jsonObject.put("error_description", "Waste test strip");
                    break;
                case 0x0E:
                    jsonObject.put("error_description", "Low power alarm (<2.6V)");
                    break;
                case 0x0F:
                    jsonObject.put("error_description", "High voltage alarm (>4V)");
                    break;
                case 0x10:
                    jsonObject.put("error_description", "Temperature low out of range");
                    break;
                case 0x11:
                    jsonObject.put("error_description", "Temperature high out of range");
                    break;
                case 0x12:
                    jsonObject.put("error_description", "Flash write failed");
                    break;
                case 0x14:
                    jsonObject.put("error_description", "No calibration inspection mark");
                    break;
                case 0x15:
                    jsonObject.put("error_description", "No calibration recheck inspection mark");
                    break;
                case 0x16:
                    jsonObject.put("error_description", "No test paper socket inspection mark");
                    break;
                case 0x17:
                    jsonObject.put("error_description", "Early blood-sucking");
                    break;
                // 0xF0 is 240, the same value the 0xA1 case reports with this description.
                case 0xF0:
                    jsonObject.put("error_description", "Reject Change MeasureType");
                    break;
                default:
                    break;
            }
            reporter.onNotify(sessionKey, clientId, "action_error", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 0 and 1 carry a big-endian strip type in bytes 1 and 2, so those packets need at
     * least 3 bytes; e.g. 0x01,0x02 gives 258. Other statuses send only the status.
     */
    private void reportStripStatus(byte[] data) {
        JSONObject jsonObject = new JSONObject();
        int status = data[0] & 0xFF;
        // The field is updated before the JSON is built, so it changes even if a put fails.
        stripStatus = status;
        try {
            jsonObject.put("status", status);
            switch (status) {
                case 0:
                    int stripType = (data[1] & 0xFF) * 256 + (data[2] & 0xFF);
                    jsonObject.put("stripType", stripType);
                    break;
                case 1:
                    stripType = (data[1] & 0xFF) * 256 + (data[2] & 0xFF);
                    jsonObject.put("stripType", stripType);
                    break;
                case 2:
                    break;
                default:
                    break;
            }
            reporter.onNotify(sessionKey, clientId, "action_strip_insertion_status", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A first byte of 0x07 marks an error packet whose 16-bit error number sits in bytes 1 and 2,
     * e.g. 0x00,0x0B gives 11; every other first byte is treated as a strip status.
     */
    private void dispatchStripPacket(byte[] data) {
        if (data[0] == 0x07) {
            int errorNum = (data[1] & 0xFF) * 256 + (data[2] & 0xFF);
            reportErrorNumber(errorNum);
        } else {
            reportStripStatus(data);
        }
    }

    /**
     * Reports the outcome of a set-code request and returns true only for status 254. Null or
     * empty data returns false without any notify; an unlisted status still notifies with an empty
     * "{}" object.
     */
    private boolean handleCodeResponse(byte[] data) {
        JSONObject jsonObject = new JSONObject();
        if (data == null || data.length < 1) {
            return false;
        }

        try {
            switch (data[0] & 0xFF) {
                case 254:
                    jsonObject.put("describe", "set code ok");
                    break;
                case 253:
                    jsonObject.put("describe", "set code fail");
                    break;
                case 255:
                    jsonObject.put("describe", "device is busy");
                    break;
                case 252:
                    jsonObject.put("describe", "query is not support");
                    break;
                default:
                    break;
            }
            reporter.onNotify(sessionKey, clientId, "action_set_device_code", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return (data[0] & 0xFF) == 254;
    }

    /**
     * Decodes a 33-byte log block (indices 0 to 32); a shorter array throws
     * ArrayIndexOutOfBoundsException. The fields are added to dataLogObj when given, so the
     * caller's object is mutated and returned, or to a new object when it is null.
     */
    public JSONObject parseLogData(JSONObject dataLogObj, byte[] dataLog) {
        Logger2.log("BG1AInsSet", Logger2.LogLevel.INFO, "analyzeLogData");
        int babyStage = dataLog[0] & 0xFF;
        int babyTimes = dataLog[1] & 0xFF;
        int babyWeightValue = (dataLog[2] & 0xFF) * 256 + (dataLog[3] & 0xFF);
        int dataLogTemperature = (dataLog[4] & 0xFF) * 256 + (dataLog[5] & 0xFF);
        // These 32-bit values are computed in int arithmetic, so a top byte of 0x80 or more wraps
        // negative: 80 00 00 00 gives -2147483648.
        int dataLogResistance = (dataLog[6] & 0xFF) * 0x1000000 + (dataLog[7] & 0xFF) * 0x10000 + (dataLog[8] & 0xFF) * 0x100 + (dataLog[9] & 0xFF);
        int dataLogI0 = (dataLog[10] & 0xFF) * 0x1000000 + (dataLog[11] & 0xFF) * 0x10000 + (dataLog[12] & 0xFF) * 0x100 + (dataLog[13] & 0xFF);
        int dataLogI1 = (dataLog[14] & 0xFF) * 0x1000000 + (dataLog[15] & 0xFF) * 0x10000 + (dataLog[16] & 0xFF) * 0x100 + (dataLog[17] & 0xFF);
        int dataLogI2 = (dataLog[18] & 0xFF) * 0x1000000 + (dataLog[19] & 0xFF) * 0x10000 + (dataLog[20] & 0xFF) * 0x100 + (dataLog[21] & 0xFF);
        int dataLogI3 = (dataLog[22] & 0xFF) * 0x1000000 + (dataLog[23] & 0xFF) * 0x10000 + (dataLog[24] & 0xFF) * 0x100 + (dataLog[25] & 0xFF);
        int dataLogIsAvg = dataLog[26] & 0xFF;
        int dataLogIsCtl = dataLog[27] & 0xFF;
        int dataLogErrorCode = dataLog[28] & 0xFF;
        int dataLogTimeBeforeSamplingXm = (dataLog[29] & 0xFF) * 256 + (dataLog[30] & 0xFF);
        int dataLogTimeBeforeSamplingSnggsx = (dataLog[31] & 0xFF) * 256 + (dataLog[32] & 0xFF);

        JSONObject dataLogObj1;
        if (dataLogObj == null) {
            dataLogObj1 = new JSONObject();
        } else {
            dataLogObj1 = dataLogObj;
        }
        try {
            dataLogObj1.put("data_log_strip_type", babyStage);
            dataLogObj1.put("data_log_unit", babyTimes);
            dataLogObj1.put("data_log_battery_voltage", babyWeightValue);
            dataLogObj1.put("data_log_temperature", dataLogTemperature);
            dataLogObj1.put("data_log_resistance", dataLogResistance);
            dataLogObj1.put("data_log_i0", dataLogI0);
            dataLogObj1.put("data_log_i1", dataLogI1);
            dataLogObj1.put("data_log_i2", dataLogI2);
            dataLogObj1.put("data_log_i3", dataLogI3);
            dataLogObj1.put("data_log_is_avg", dataLogIsAvg);
            dataLogObj1.put("data_log_is_ctl", dataLogIsCtl);
            dataLogObj1.put("data_log_error_code", dataLogErrorCode);
            dataLogObj1.put("data_log_time_xm", dataLogTimeBeforeSamplingXm);
            dataLogObj1.put("data_log_time_open", dataLogTimeBeforeSamplingSnggsx);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dataLogObj1;
    }

    /**
     * Every packet first calls stopTimeout with its type, then the type selects a handler; types
     * without a case do nothing else.
     */
    @Override
    public void onPacketReceived(int type, int command, byte[] data) {
        stopTimeout(type);
        JSONObject jsonObject = new JSONObject();
        switch (type) {
            case 0xFB:
                // handshake reply
                byte[] mSyncRsp = buildHandshakeReply(data, clientId, (byte) 0xA2);
                // The timeout is armed before the reply is sent, so it is already in place when
                // the 0xFD or 0xFE answer comes back through this method.
                startTimeout(0xFC, 4_000, 0xFD, 0xFE);
                // Unlike the other sends, the handshake reply is sent with a null session key.
                transport.send(null, mSyncRsp);
                break;

            case 0xFD:
                // The values 1, 0 and null are the success outcome passed to the ResultCallback.
                channel.onResult(sessionKey, clientId, 1, 0, null);
                break;

            case 0xFE:
                // The connection is dropped before the failure report is filed under code 1011 and
                // stage "FE".
                connection.disconnect();
                reportFailure(1011, "FE", "certification");
                break;

            case 0xA0:
                parseDeviceInfo(data);
                break;

            case 0xA1:
                // The single status byte is either 0xF0 (sent as an action_error) or a mode status
                // forwarded as-is.
                int action = data[0] & 0xFF;
                try {
                    if (action == 0xF0) {
                        jsonObject.put("error_num", action);
                        jsonObject.put("error_description", "Reject Change MeasureType");
                        reporter.onNotify(sessionKey, clientId, "action_error", jsonObject.toString());
                    } else {
                        jsonObject.put("status", action);
                        reporter.onNotify(sessionKey, clientId, "action_set_measure_mode", jsonObject.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // The acknowledgement is sent after decoding, for both strip status and error packets.
            case 0xA2:
                dispatchStripPacket(data);
                sendAck(0xA2);
                break;

            // Layout: byte 0 is an output flag, byte 1 the mode, bytes 2 and 3 a big-endian
            // result, and the remaining bytes a log block for parseLogData, so a success packet
            // needs at least 37 bytes.
            case 0xA3:
                int dataOutput = data[0] & 0xFF;
                int stripAge = data[1] & 0xFF;
                int weight = (data[2] & 0xFF) * 256 + (data[3] & 0xFF);
                try {
                    if (dataOutput == 0) {
                        byte[] dataLog = new byte[data.length - 4];
                        System.arraycopy(data, 4, dataLog, 0, data.length - 4);
                        // jsonObject is passed in, so the log fields and the result or error keys
                        // end up in one object.
                        JSONObject dataLogObj = parseLogData(jsonObject, dataLog);
                        // Example: bytes 00 01 00 64 give result 100 with mode 1; a result of 0
                        // becomes error 401 and 0xFFFF becomes error 402.
                        if (weight == 0) {
                            dataLogObj.put("error_num", 401);
                            dataLogObj.put("error_description", "Result is too low");
                            reporter.onNotify(sessionKey, clientId, "action_error", dataLogObj.toString());
                        } else if (weight == 0xFFFF) {
                            dataLogObj.put("error_num", 402);
                            dataLogObj.put("error_description", "Result is too high");
                            reporter.onNotify(sessionKey, clientId, "action_error", dataLogObj.toString());
                        } else {
                            dataLogObj.put("result", weight);
                            dataLogObj.put("mode", stripAge);
                            reporter.onNotify(sessionKey, clientId, "action_measure_result", dataLogObj.toString());
                        }
                    } else {
                        // A non-zero first byte is treated as an error code and the rest of the
                        // payload is ignored.
                        reportErrorNumber(dataOutput);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Outside the try, so the acknowledgement is sent even when building the JSON
                // fails.
                sendAck(0xA3);
                break;

            case 0xA4:
                reporter.onNotify(sessionKey, clientId, "action_set_device_time", "");
                break;

            case 0xA5:
                // Byte 0 claims a record count and each record occupies 42 bytes after it: a flag,
                // 4 bytes of seconds, error number, mode, a 2-byte result and a 33-byte log.
                int sum = data[0] & 0xFF;
                JSONArray jsonArray = new JSONArray();
                // Only records that fully fit are read: with 85 bytes and a claimed count of 3,
                // (85 - 1) / 42 = 2 records are decoded.
                int recordCount = Math.min(sum, (data.length - 1) / 42);
                for (int i = 0; i < recordCount; i++) {
                    try {
                        JSONObject pack = new JSONObject();
                        pack.put("measure_time_is_error", data[i * 42 + 1] & 0xff);
                        long time = (data[i * 42 + 2] & 0xFF) * 16777216L +
                                (data[i * 42 + 3] & 0xFF) * 65536L +
                                (data[i * 42 + 4] & 0xFF) * 256L +
                                (data[i * 42 + 5] & 0xFF);
                        long localTime = 0;
                        try {
                            // Same base as in parseDeviceInfo: seconds since local midnight of
                            // 2000-01-01.
                            localTime = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss").parse("2000/01/01 00:00:00").getTime() / 1000;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        localTime += time;
                        String timeStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(localTime * 1000));
                        pack.put("measure_time_device", timeStr);
                        pack.put("error_num", data[i * 42 + 6] & 0xff);
                        pack.put("mode", data[i * 42 + 7] & 0xff);
                        pack.put("result", (data[i * 42 + 8] & 0xff) * 256 + (data[i * 42 + 9] & 0xff));
                        byte[] dataLog = new byte[33];
                        System.arraycopy(data, i * 42 + 10, dataLog, 0, dataLog.length);
                        JSONObject jsonObjectLog = parseLogData(pack, dataLog);
                        jsonArray.put(jsonObjectLog);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A failed record stops the loop, but the records already collected are
                        // still reported below; a count of 0 reports "[]".
                        break;
                    }
                }
                reporter.onNotify(sessionKey, clientId, "action_measure_result_history", jsonArray.toString());
                break;
            case 0xA6:
                reporter.onNotify(sessionKey, clientId, "action_delete_history_result", "");
                break;

            case 0xA9:
                JSONObject dataObject = new JSONObject();
                // Byte 0 is the strip code type and byte 1 the query status; the local names do
                // not match these roles.
                int stripType = data[0] & 0xFF;
                int babyWeightValue = data[1] & 0xFF;
                try {
                    dataObject.put("strip_code_type", stripType);
                    switch (babyWeightValue) {
                        case 0xFC:
                            dataObject.put("describe", "query is not support");
                            break;
                        case 0xFD:
                            dataObject.put("describe", "query code fail");
                            break;
                        case 0xFE:
                            // Status 0xFE carries 211 code bytes starting at index 2, so the
                            // packet needs at least 213 bytes.
                            byte[] retData = new byte[211];
                            System.arraycopy(data, 2, retData, 0, retData.length);
                            dataObject.put("describe", "query code ok   code:" + ByteUtils2.bytesToHex(retData));
                            break;
                        case 0xFF:
                            dataObject.put("describe", "device is busy");
                            break;
                        default:
                            break;
                    }
                    // The acknowledgement echoes the status byte and is sent before the notify;
                    // both sit inside the try and are skipped if a put throws.
                    sendAckWithValue(0xA9, babyWeightValue);
                    reporter.onNotify(sessionKey, clientId, "action_get_device_code", dataObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 0xAA:
                // Its boolean result is not used here; the notify inside it is the only effect.
                handleCodeResponse(data);
                break;
            // Reports under the same action as the 0xAA case, but also includes strip_code_type
            // and echoes the status byte in an acknowledgement.
            case 0xAB:
                JSONObject obj = new JSONObject();
                int dataOutput2 = data[0] & 0xFF;
                int Weight = data[1] & 0xFF;
                try {
                    obj.put("strip_code_type", dataOutput2);
                    switch (Weight) {
                        case 0xFC:
                            obj.put("describe", "query is not support");
                            break;
                        case 0xFD:
                            obj.put("describe", "set code fail");
                            break;
                        case 0xFE:
                            obj.put("describe", "set code ok");
                            break;
                        case 0xFF:
                            obj.put("describe", "device is busy");
                            break;
                        default:
                            break;
                    }
                    sendAckWithValue(0xAB, Weight);
                    reporter.onNotify(sessionKey, clientId, "action_set_device_code", obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 0xC2:
                JSONObject jsonObjectData = new JSONObject();
                // The five 32-bit factory fields are built in long arithmetic, so unlike
                // parseLogData they never wrap negative.
                long dataLogImpedanceChannel = (data[0] & 0xFF) * 0x1000000L + (data[1] & 0xFF) * 0x10000L + (data[2] & 0xFF) * 0x100L + (data[3] & 0xFF);
                long dataLogDisturb = (data[4] & 0xFF) * 0x1000000L + (data[5] & 0xFF) * 0x10000L + (data[6] & 0xFF) * 0x100L + (data[7] & 0xFF);
                long dataLogAdcSum = (data[8] & 0xFF) * 0x1000000L + (data[9] & 0xFF) * 0x10000L + (data[10] & 0xFF) * 0x100L + (data[11] & 0xFF);
                long dataLogXm1Low = (data[12] & 0xFF) * 0x1000000L + (data[13] & 0xFF) * 0x10000L + (data[14] & 0xFF) * 0x100L + (data[15] & 0xFF);
                long dataLogXm1Supply = (data[16] & 0xFF) * 0x1000000L + (data[17] & 0xFF) * 0x10000L + (data[18] & 0xFF) * 0x100L + (data[19] & 0xFF);
                try {
                    jsonObjectData.put("factory_data_impedance_channel", dataLogImpedanceChannel);
                    jsonObjectData.put("factory_data_disruptor", dataLogDisturb);
                    jsonObjectData.put("factory_data_sampling", dataLogAdcSum);
                    jsonObjectData.put("factory_data_xm1", dataLogXm1Low);
                    jsonObjectData.put("factory_data_xm2", dataLogXm1Supply);
                    // The log block starts at index 20, so this packet needs at least 53 bytes.
                    byte[] dataLog = new byte[data.length - 20];
                    System.arraycopy(data, 20, dataLog, 0, data.length - 20);
                    JSONObject jsonObjectLog = parseLogData(jsonObjectData, dataLog);
                    reporter.onNotify(sessionKey, clientId, "action_factory_data_ctl", jsonObjectLog.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 0xC3:
                JSONObject jsonObjectTem = new JSONObject();
                int dataLogTemperature = (data[0] & 0xFF) * 256 + (data[1] & 0xFF);
                try {
                    jsonObjectTem.put("factory_data_temperature", dataLogTemperature);
                    reporter.onNotify(sessionKey, clientId, "action_factory_data_temperature", jsonObjectTem.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 0xC4:
                JSONObject jsonObjectCalibration = new JSONObject();
                // Byte 0 is the calibration step; the five 32-bit fields follow at 1 to 20.
                int step = data[0] & 0xFF;
                long dataLogChannel = (data[1] & 0xFF) * 0x1000000L + (data[2] & 0xFF) * 0x10000L + (data[3] & 0xFF) * 0x100L + (data[4] & 0xFF);
                long dataLogDisruptor = (data[5] & 0xFF) * 0x1000000L + (data[6] & 0xFF) * 0x10000L + (data[7] & 0xFF) * 0x100L + (data[8] & 0xFF);
                long dataLogAdcCap = (data[9] & 0xFF) * 0x1000000L + (data[10] & 0xFF) * 0x10000L + (data[11] & 0xFF) * 0x100L + (data[12] & 0xFF);
                long dataLogXm1Value = (data[13] & 0xFF) * 0x1000000L + (data[14] & 0xFF) * 0x10000L + (data[15] & 0xFF) * 0x100L + (data[16] & 0xFF);
                long dataLogXm2Value = (data[17] & 0xFF) * 0x1000000L + (data[18] & 0xFF) * 0x10000L + (data[19] & 0xFF) * 0x100L + (data[20] & 0xFF);
                try {
                    jsonObjectCalibration.put("factory_data_calibration_step", step);
                    jsonObjectCalibration.put("factory_data_impedance_channel", dataLogChannel);
                    jsonObjectCalibration.put("factory_data_disruptor", dataLogDisruptor);
                    jsonObjectCalibration.put("factory_data_sampling", dataLogAdcCap);
                    jsonObjectCalibration.put("factory_data_xm1", dataLogXm1Value);
                    jsonObjectCalibration.put("factory_data_xm2", dataLogXm2Value);
                    // The log block starts at index 21, so this packet needs at least 54 bytes.
                    byte[] dataLog = new byte[data.length - 21];
                    System.arraycopy(data, 21, dataLog, 0, data.length - 21);
                    JSONObject jsonObjectLog = parseLogData(jsonObjectCalibration, dataLog);
                    reporter.onNotify(sessionKey, clientId, "action_factory_data_calibration", jsonObjectLog.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 0xC5:
                JSONObject jsonObjectCalibrationResult = new JSONObject();
                // Byte 0 is reported as the calibration step and byte 1 as its result.
                int calibrationResult = data[0] & 0xFF;
                int result = data[1] & 0xFF;
                try {
                    jsonObjectCalibrationResult.put("factory_data_calibration_step", calibrationResult);
                    jsonObjectCalibrationResult.put("factory_data_calibration_result", result);
                    reporter.onNotify(sessionKey, clientId, "action_factory_data_calibration_result", jsonObjectCalibrationResult.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * The 4000 value and codes 250, 251, 253 and 254 are handed to startTimeout before the start
     * packet goes out; 251, 253 and 254 are 0xFB, 0xFD and 0xFE, the handshake types handled at
     * the top of onPacketReceived.
     */
    public void sendStartCommand() {
        startTimeout(250, 4000, 251, 253, 254);
        transport.send(sessionKey, buildStartPacket((byte) 0xA2));
    }

    /**
     * Events from the transport are ignored; only typed packets are handled.
     */
    @Override
    public void onEvent(String event, byte[] data) {
    }
}
