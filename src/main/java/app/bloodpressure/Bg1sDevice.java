/*
 * Runs one BG1S meter session over BLE and turns its reply frames into reporter events. Commands
 * are built as byte frames that start with 0xA2 and go out through a SolsaLioProtocol transport.
 * That transport hands every parsed reply back to onPacket, which cancels the pending timeout,
 * decodes the payload and may send an acknowledgement. An authentication handshake runs as
 * requestCheckCode, then a 0xFB challenge answered with a response, then a 0xFD or 0xFE outcome.
 * Commands not handled here fall through to the shared session handling.
 */
package app.bloodpressure;

import android.content.Context;

import app.cloud.ReportSender;
import app.log.Logger2;
import app.log.Logger2.LogLevel;
import solsalio.SolsaLioProtocol;
import org.json.JSONException;
import org.json.JSONObject;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.Transport;

/**
 * BG1S session: sends A2-prefixed commands through SolsaLioProtocol and turns each reply in
 * onPacket into a reporter event, using the common session handling for unknown commands.
 */
public class Bg1sDevice extends BaseDeviceSession implements DataListener {

    /**
     * Tag passed to every Logger2 call in this class.
     */
    private static final String TAG = "Bg1sInsSet";

    private String deviceId;
    private BleConnection connection;
    private Context context;
    private String macAddress;
    private String productKey;
    private DataReporter reporter;
    private ResultCallback callback;
    private Transport sender;

    /**
     * Stores the session's identity and collaborators. It then builds the transport with prefix
     * 0xA2 and this object as its DataListener, so replies reach onPacket.
     */
    public Bg1sDevice(String deviceId, BleConnection connection, Context context, String macAddress, String productKey, ResultCallback callback, DataReporter reporter) {
        this.deviceId = deviceId;
        this.connection = connection;
        this.context = context;
        this.macAddress = macAddress;
        this.productKey = productKey;
        this.reporter = reporter;
        this.callback = callback;
        sender = new SolsaLioProtocol(context, connection, macAddress, (byte) 0xA2, this);
        // Runs after the transport exists because the shared session setup receives it.
        initSession(reporter, macAddress,productKey, connection, sender, context);
    }

    /**
     * Sends a four-byte frame of 0xA2, the command and two zero bytes. Java zero-fills the new
     * array.
     */
    private void sendAck(int ackCommand) {
        Logger2.log(TAG, LogLevel.INFO, "ack");
        byte[] data = new byte[4];
        data[0] = (byte) 0xA2;
        data[1] = (byte) ackCommand;
        sender.sendData(macAddress, data);
    }

    /**
     * Same frame as sendAck, but byte 2 carries the low 8 bits of value. For example, 0x102 is
     * sent as 0x02.
     */
    private void sendAckWithValue(int ackCommand, int value) {
        Logger2.log(TAG, LogLevel.INFO, "ack");
        byte[] data = new byte[4];
        data[0] = (byte) 0xA2;
        data[1] = (byte) ackCommand;
        data[2] = (byte) value;
        sender.sendData(macAddress, data);
    }

    /**
     * A null array counts as too short, so each parser below can index up to length-1 without
     * throwing.
     */
    private static boolean hasLength(byte[] data, int length) {
        return data != null && data.length >= length;
    }

    /**
     * The numeric reason is sent as its decimal string, for example 1011 becomes "1011". Any
     * exception from the report is printed and swallowed so the packet handling continues.
     */
    private void reportFault(int reason, String certificationPhase, String result) {

        try {
            ReportSender.getInstance().sendReport(macAddress, productKey, reason + "", certificationPhase, result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs 10 bytes: a result byte, two code bytes and a two-byte CRC for the blood half, then
     * the same layout for the ctl half.
     */
    private void reportCheckCode(byte[] data) {

        if (!hasLength(data, 10)) {
            Logger2.log(TAG, LogLevel.WARN, "check code packet too short");
            return;
        }

        int bloodCheckCodeResult = (data[0] & 0xff);

        // Each code joins the two bytes' decimal values with no separator. Bytes 0x01 and 0x0A
        // give "110".
        String bloodCode = (data[1] & 0xff) + "" + (data[2] & 0xff);
        // Big-endian 16-bit CRC. Bytes 0x12 and 0x34 give 0x12*256+0x34 = 4660.
        int bloodCodeCrc = (data[3] & 0xff) * 256 + (data[4] & 0xff);
        int CtlCheckCodeResult = (data[5] & 0xff);

        String ctlCode = (data[6] & 0xff) + "" + (data[7] & 0xff);
        int ctlCodeCrc = (data[8] & 0xff) * 256 + (data[9] & 0xff);

        JSONObject actionData = new JSONObject();
        try {
            actionData.put("blood_check_code_result", bloodCheckCodeResult);

            actionData.put("blood_code", bloodCode);
            actionData.put("blood_code_crc", bloodCodeCrc);

            actionData.put("ctl_check_code_result", CtlCheckCodeResult);
            actionData.put("ctl_code", ctlCode);
            actionData.put("ctl_code_crc", ctlCodeCrc);

            reporter.onNotify(macAddress, productKey, "action_check_code", actionData.toString());

        } catch (JSONException e) {
            Logger2.log(TAG, LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    /**
     * Reads battery, then the blood and ctl version bytes, each as an unsigned value from 0 to
     * 255.
     */
    private void reportDeviceInfo(byte[] data) {
        if (!hasLength(data, 3)) {
            Logger2.log(TAG, LogLevel.WARN, "device info packet too short");
            return;
        }
        int battery = (data[0] & 0xff);
        int infoVersionCodeBlood = (data[1] & 0xff);
        int infoVersionCodeCtl = (data[2] & 0xff);
        JSONObject actionData = new JSONObject();
        try {
            actionData.put("battery", battery);
            actionData.put("info_version_code_blood_bg1s", infoVersionCodeBlood);
            actionData.put("info_version_code_ctl_bg1s", infoVersionCodeCtl);
            reporter.onNotify(macAddress, productKey, "action_get_device_info", actionData.toString());

        } catch (JSONException e) {
            Logger2.log(TAG, LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    /**
     * Reports error_num for any value. A description is added only for the listed codes; any other
     * code is still reported, just without error_description.
     */
    private void reportError(byte[] data) {
        if (!hasLength(data, 1)) {
            Logger2.log(TAG, LogLevel.WARN, "error packet too short");
            return;
        }
        JSONObject actionData = new JSONObject();
        int errorNum = 0;
        try {
            errorNum = (data[0] & 0xff);
            actionData.put("error_num", errorNum);
            switch (errorNum) {
                case 0x01:
                    actionData.put("error_description", "Low battery voltage");
                    break;
                case 0x02:
                    actionData.put("error_description", "2.5V benchmark instability");
                    break;
                case 0x03:
                    actionData.put("error_description", "scrap test strip");
                    break;
                case 0x04:
                    actionData.put("error_description", "EEPROM exception (Code read failure)");
                    break;
                case 0x05:
                    actionData.put("error_description", "Low ambient temperature");
                    break;
                case 0x06:
                    actionData.put("error_description", "high ambient temperature");
                    break;
                case 0x07:
                    actionData.put("error_description", "blood drip ahead of time (blood drip before Bluetooth connection)");
                    break;
                case 0x0F:
                    actionData.put("error_description", "Other Unknown Errors");
                    break;
                case 0x55:
                    actionData.put("error_description", "Upgrade completed");
                    break;
                case 0x56:
                    actionData.put("error_description", "Upgrade firmware verification failed, no upgrade");
                    break;
                case 0x57:
                    actionData.put("error_description", "An exception occurred in the upgrade process and a rollback occurred");
                    break;
                case 0x58:
                    actionData.put("error_description", "User rolled back");
                    break;
            }
            reporter.onNotify(macAddress, productKey, "action_error", actionData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Asks for device info. The reply arrives as command 0xA0 and is decoded by reportDeviceInfo.
     */
    public void getDeviceStatus() {

        Logger2.log(TAG, LogLevel.INFO, "getDeviceStatus");

        // The timeout is armed before the frame is sent, so it already exists when onPacket
        // cancels it for the reply command.
        startTimeout((byte) 0xA0, 4000, (byte) 0xA0);

        sender.sendData(macAddress, new byte[]{(byte) 0xA2, (byte) 0xA0});
    }

    /**
     * Starts the authentication handshake. The timeout waits on the challenge 0xFB or a final 0xFD
     * or 0xFE, and each of these is handled in onPacket.
     */
    public void requestCheckCode() {

        startTimeout(0xFA, 4000, 0xFB, 0xFD, 0xFE);

        sender.sendData(macAddress, buildAuthRequest((byte) 0xA2));

    }

    /**
     * Only mode 1 sets byte 2 to 1. Mode 0 and any other value leave it at 0, so they send the
     * same frame.
     */
    public void setMeasureMode(int mode)
    {
        Logger2.log(TAG, LogLevel.INFO, "setMeasureMode");
        byte[] data = new byte[4];
        data[0] = (byte) 0xA2;
        data[1] = (byte) 0xA1;
        if (mode == 0) data[2] = 0x0;
        else if(mode == 1) data[2] = 0x1;
        data[3] = 0x00;

        startTimeout((byte) 0xA1, 4000, (byte) 0xA1);

        sender.sendData(macAddress, data);
    }

    // received data please go through this callback
    @Override
    public void onPacket(int command, int subcommand, byte[] data) {

        // Every reply, including ones passed to the common handler, first cancels the timeout
        // registered for its command.
        cancelTimeout(command);
        JSONObject actionData = new JSONObject();

        switch (command) {

            case 0xA0:
                reportDeviceInfo(data);
                break;

            case 0xA1:
                // A reply with no payload is dropped without any event.
                if (!hasLength(data, 1)) {
                    break;
                }
                actionData = new JSONObject();
                int status = (data[0] & 0xff);
                try {
                    actionData.put("status", status);
                    reporter.onNotify(macAddress, productKey, "action_set_measure_mode", actionData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;

            case 0xA2:
                // The ack is sent even when reportError returned early on an empty payload.
                reportError(data);
                sendAck(0xA2);
                break;

            // Only announces that the meter is waiting for blood; the payload is not read.
            case 0xA3:
                actionData = new JSONObject();
                try {
                    actionData.put("describe", "get blood");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                reporter.onNotify(macAddress, productKey, "action_get_blood", actionData.toString());
                break;

            case 0xA4:
                if (!hasLength(data, 1)) {
                    break;
                }
                actionData = new JSONObject();
                // Status 1 means strip in and 2 means strip out. Other values are reported without
                // a describe field.
                int insertionStatus = (data[0] & 0xff);
                try {
                    actionData.put("insertion_status", insertionStatus);
                    switch (insertionStatus)
                    {
                        case 0x01:
                            actionData.put("describe", "strip in");
                            break;
                        case 0x02:
                            actionData.put("describe", "strip out");
                            break;
                            
                    }
                    reporter.onNotify(macAddress, productKey, "action_strip_insertion_status", actionData.toString());
                    // The ack echoes the received status in byte 2.
                    sendAckWithValue(0xA4, insertionStatus);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 0xA5:
                // Short payloads skip both the event and the ack.
                if (!hasLength(data, 3)) {
                    break;
                }
                actionData = new JSONObject();
                int measureMode = (data[0] & 0xff);
                // Big-endian reading. Bytes 0x00 and 0x78 give 120, which lies in the accepted
                // range of 20 to 600 inclusive and is reported as a measurement.
                int measureResult = (data[1] & 0xff) * 256 + (data[2] & 0xff);

                try {
                    // Out-of-range values are reported as action_error with codes 401 or 402
                    // instead of a measurement. For example, 15 gives 401 and 650 gives 402.
                    if (measureResult < 20) {
                        actionData.put("error_num", 401);
                        actionData.put("description", "Result is too low");
                        reporter.onNotify(macAddress, productKey, "action_error", actionData.toString());

                    } else if (measureResult > 600) {
                        actionData.put("error_num", 402);
                        actionData.put("description", "Result is too high");
                        reporter.onNotify(macAddress, productKey, "action_error", actionData.toString());
                    } else {
                        actionData.put("measure_mode", measureMode);
                        actionData.put("measure_result", measureResult);
                        reporter.onNotify(macAddress, productKey, "action_measure_result", actionData.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Acknowledged whichever of the three events was sent.
                sendAck(0xA5);
                break;

            case 0xA8:
                reportCheckCode(data);
                break;

            case 0xA9:
                if (!hasLength(data, 1)) {
                    break;
                }
                actionData = new JSONObject();
                // Reuses the insertionStatus variable for the set-code result: 0 means success, 1
                // means failure, 2 means refused. Other values carry no describe field.
                insertionStatus = (data[0] & 0xff);
                try {
                    actionData.put("insertion_status", insertionStatus);
                    switch (insertionStatus) {
                        case 0x01:
                            actionData.put("describe", "set code fail");
                            break;

                        case 0x02:
                            actionData.put("describe", "Refuse to update");
                            break;
                        case 0x0:
                            actionData.put("describe", "set code successful");
                            break;
                    }
                    reporter.onNotify(macAddress, productKey, "action_set_device_code", actionData.toString());
                    sendAckWithValue(0xA4, insertionStatus);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // Builds the response to the device's challenge from the challenge bytes and
            // productKey. A new timeout then waits only for the final 0xFD or 0xFE.
            case 0xFB: {
                byte[] requestWriteData = buildAuthResponse(data, productKey, (byte) 0xA2);

                startTimeout(0xFC, 4000, 0xFD, 0xFE);

                sender.sendData(null, requestWriteData);
                break;
            }
            // Successful authentication is reported through the result callback rather than the
            // reporter.
            case 0xFD:
                callback.onResult(macAddress, productKey, 1, 0, null);
                break;

            // Failed authentication closes the link, then sends a fault report with reason 1011
            // and phase "FE".
            case 0xFE:
                connection.disconnect();
                reportFault(1011, "FE", "certification");
                break;

            // 0x13 and 0x12 raise the same action_query_time event, but only 0x13 is acknowledged.
            case 0x13:
                reporter.onNotify(macAddress, productKey, "action_query_time", "");
                sendAck(0x13);
                break;

            case 0x12:
                reporter.onNotify(macAddress, productKey, "action_query_time", "");
                break;

            // Time commands carry no decoded payload; the event body is empty.
            case 0x10:
                reporter.onNotify(macAddress, productKey, "action_sync_time", "");
                break;

            case 0x11:
                reporter.onNotify(macAddress, productKey, "action_set_time", "");
                break;

            default:
                // Anything not listed here, including unknown commands, goes to the shared session
                // handler with the raw subcommand and data.
                handleCommonPacket(command, subcommand, data);
                break;
        }
    }

    /**
     * Nothing is done after a frame is sent; all handling happens when replies arrive in onPacket.
     */
    @Override
    public void onSent(String address, byte[] data) {

    }
}
