/*
 * Decodes a blood pressure device's messages into JSON reports sent through dataSink.report,
 * tagged with the device id and type. onDataReceived passes each msgId to callback.onResponse and
 * then dispatches it: battery, error, function info, offline count and history chunks have
 * handlers here, unit and angle acknowledgements become bare events, and unmatched ids go to
 * BaseDevice.onDataReceived. handleHistoryChunk appends offline history chunks to
 * historical_data_body until a chunk marks the end. The whole buffer is then parsed as 10-byte
 * records and cleared for the next download.
 */
package app.bloodpressure;

import android.content.Context;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import protocol.BleConnection;
import protocol.ResultCallback;
import app.log.ByteUtils2;
import app.log.CryptoUtil;
import app.log.Logger2;
import app.log.Logger2.LogLevel;

public class BloodPressureSet extends BaseDevice {
    private CommandTimer callback;
    /**
     * Holds history payloads across chunk messages; it is null between downloads and is set back
     * to null once the collected records have been reported.
     */
    private byte[] historical_data_body;
    public BloodPressureSet(Context context,
                     BleConnection transport,
                     String deviceType,
                     String deviceName,
                     String deviceAddr,
                     DataReporter dataSink,
                     ResultCallback resultCallback,
                     boolean isWdb,
                     CommandTimer callback) {
        super(context, transport, deviceType, deviceName, deviceAddr,
                dataSink, resultCallback, isWdb, callback);
        // Field initializers, including tag, run as soon as super(...) returns, so tag is already
        // set here even though it is declared further down.
        Logger2.log(tag, LogLevel.INFO, "A1InsSet" + "_Bp7s——Constructor",deviceType, deviceName, deviceAddr);
        this.callback = callback;
    }


    @Override
    public void onDataReceived(int msgId, int seq, byte[] data) {
        Logger2.log(tag, LogLevel.DEBUG, "haveNewData",
                String.format("0x%02X", msgId), seq, ByteUtils2.bytesToHex(data));
        callback.onResponse(msgId);

        // Only ids not matched below reach the parent; the ids handled here never call
        // super.onDataReceived.
        switch(msgId) {
            case 32:
                reportBattery(data);
                break;

            case 56:
                reportError(data);
                break;
            case 33:
                reportFunctionInfo(data);
                break;

            case 38:
                dataSink.report(deviceId, deviceType, "set_unit_success", null);
                break;

            case 41:
                dataSink.report(deviceId, deviceType, "set_angle_success", null);
                break;

            case 64:
                reportOfflineCount(data);
                break;

            case 71:
                dataSink.report(deviceId, deviceType, "get_historical_over_bp", null);
                break;

            case 70:
                handleHistoryChunk(data);
                break;

            case 240:
                // (byte) -16 has the bit pattern 0xF0, the same value as msgId 240, so the byte
                // passed to Send matches the incoming id before processResponse handles the
                // payload.
                Send((byte) -16);
                processResponse(data);
                break;

            default:
                super.onDataReceived(msgId, seq, data);
                break;
        }
    }

    private String tag = BloodPressureSet.class.getSimpleName();

    private void reportBattery(byte[] data){
        int battery = data[0] & 0xFF;
        JSONObject jsonObject = new JSONObject();
        // raw value scaled to a percentage; out-of-range values report as full
        int pow = (int)(battery/0.71);
        // Dividing by 0.71 maps a raw 71 to 100. Raw 50 gives 70 (70.42 truncated by the cast),
        // while raw 80 gives 112 and raw 0 gives 0, and both of those are reported as 100.
        if(pow<=0|| pow>100){
            pow = 100;
        }
        try {
            jsonObject.put("battery", pow);
            dataSink.report(deviceId,deviceType,"battery_bp",jsonObject.toString());
        } catch (JSONException e) {
            Logger2.log(tag, LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    private void reportError(byte[] data){
        // Only the first byte is read, and the inherited getErrorDescription supplies the text for
        // that code.
        int error = data[0] & 0xFF;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type",deviceType);
            jsonObject.put("error",error);
            jsonObject.put("description",getErrorDescription(error));
            dataSink.report(deviceId,deviceType,"error_bp",jsonObject.toString());
        } catch (JSONException e) {
            Logger2.log(tag, LogLevel.WARN, "Exception", e.getMessage());
        }
        return;
    }
    private void reportFunctionInfo(byte[] data){
        // A null payload reports nothing. Otherwise data needs at least seven bytes, since the
        // flags are single bits of data[1] and data[6]; for example, data[1] = 0x05 sets only
        // upAirMeasureFlg and haveAngleSensor.
        if (data!=null) {
            boolean upAirMeasure = (data[1] & 0x01) != 0;
            boolean armMeasure = (data[1] & 0x02) != 0;
            boolean haveAngleSensor = (data[1] & 0x04) != 0;
            boolean haveOffline = (data[1] & 0x10) != 0;
            boolean haveHsd = (data[1] & 0x40) != 0;
            //haveAngleSet
            boolean haveAngleSet = (data[6] & 0x01) != 0;
            boolean mutableUpload = (data[6] & 0x02) != 0;
            boolean selfUpdate = (data[6] & 0x04) != 0;

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("upAirMeasureFlg", upAirMeasure);
                jsonObject.put("armMeasureFlg", armMeasure);
                jsonObject.put("haveAngleSensor", haveAngleSensor);
                jsonObject.put("haveOffline", haveOffline);
                jsonObject.put("haveHSD", haveHsd);
                jsonObject.put("haveAngleSet", haveAngleSet);
                jsonObject.put("mutableUpload", mutableUpload);
                jsonObject.put("selfUpdate", selfUpdate);
                dataSink.report(deviceId, deviceType, "function_info_bp", jsonObject.toString());
            } catch (JSONException e) {
                Logger2.log(tag, LogLevel.WARN, "Exception", e.getMessage());
            }
        }
    }
    private void handleHistoryChunk(byte[] data){
        // The bytes selected by ByteUtils2.subBytes(2, data.length - 1, data) are appended to
        // whatever earlier chunks left in the buffer.
        historical_data_body = ByteUtils2.concat(historical_data_body,ByteUtils2.subBytes(2,data.length - 1,data));
        // data[1] == 0 marks the last chunk
        if(data[1] == 0){
            // After the last chunk, the buffer is parsed and reset before finishHistory, so a
            // later download starts empty; any non-zero data[1] requests the next chunk instead.
            if(historical_data_body != null){
                reportHistoricalData(historical_data_body);
                historical_data_body = null;
            }
            finishHistory();
        }else {
            requestMoreHistory();
        }
    }
    private void reportOfflineCount(byte[] data){
        // The count is read from data[1], and the inherited historical flag decides its use.
        // During a history download, zero reports an empty historicaldata_bp object and non-zero
        // starts the chunk requests; otherwise the count is reported as offlinenum.
        int offline = data[1] & 0xFF;
        JSONObject jsonObject = new JSONObject();
        if(offline == 0 && historical) {
            dataSink.report(deviceId,deviceType,"historicaldata_bp",new JSONObject().toString());
        }else if(offline != 0 && historical){
            requestMoreHistory();
        }else if(!historical){
            try {
                jsonObject.put("offlinenum",offline);
                dataSink.report(deviceId,deviceType,"offlinenum",jsonObject.toString());
            } catch (JSONException e) {
                Logger2.log(tag, LogLevel.WARN, "Exception", e.getMessage());
            }
        }
    }
    private void reportHistoricalData(byte[] data) {
        // each record is 10 bytes
        int result = data.length / 10;
        JSONArray jsonArray = new JSONArray();
        // Integer division drops a trailing partial record, so 25 bytes yield 2 records. The loop
        // reads historical_data_body, which is the same array handleHistoryChunk passes in as
        // data.
        int i = 0;
        while (i < result) {
            // Bytes 0 and 1 carry a flag in bit 7 (arrhythmia, hsd) and byte 2 carries the hand
            // choice in bits 6–7. The masks keep those bits out of year, month and day.
            int year = historical_data_body[i * 10] & 127;
            int month = historical_data_body[(i * 10) + 1] & 127;
            int day = historical_data_body[(i * 10) + 2] & 63;
            int hour = historical_data_body[(i * 10) + 3] & 255;
            int minute = historical_data_body[(i * 10) + 4] & 255;
            // The year is prefixed with the literal "20", the other fields are zero-padded to two
            // digits under Locale.US, and the seconds are always 00.
            String time = "20" + year + "-" + String.format(Locale.US, "%02d", new Object[]{Integer.valueOf(month)}) + "-" + String.format(Locale.US, "%02d", new Object[]{Integer.valueOf(day)}) + " " + String.format(Locale.US, "%02d", new Object[]{Integer.valueOf(hour)}) + ":" + String.format(Locale.US, "%02d", new Object[]{Integer.valueOf(minute)}) + ":00";
            int dias = historical_data_body[(i * 10) + 5] & 255;
            int dia = historical_data_body[(i * 10) + 6] & 255;
            int sys = dias + dia;
            int ptHr = historical_data_body[(i * 10) + 7] & 255;
            // Bytes 8 and 9 use sign and magnitude rather than two's complement: bit 7 is the sign
            // and bits 0–6 the size, so 0x85 gives -5 and 0x05 gives 5.
            int iniAngle = historical_data_body[(i * 10) + 8] & Byte.MAX_VALUE;
            if ((historical_data_body[(i * 10) + 8] & Byte.MIN_VALUE) != 0) {
                iniAngle = -iniAngle;
            }
            int measureAngleChange;
            if ((historical_data_body[(i * 10) + 9] & Byte.MIN_VALUE) != 0) {
                measureAngleChange = -(historical_data_body[(i * 10) + 9] & Byte.MAX_VALUE);
            } else {
                measureAngleChange = historical_data_body[(i * 10) + 9] & Byte.MAX_VALUE;
            }
            boolean arrhythmia = (historical_data_body[i * 10] & 128) != 0;
            boolean hsd = (historical_data_body[(i * 10) + 1] & 128) != 0;
            // The byte is sign-extended before the shift, and & 3 keeps only its bits 6–7; for
            // example, 0xC5 gives 3.
            int chooseHand = (historical_data_body[(i * 10) + 2] >> 6) & 3;
            // The record id is built from deviceId, the sum of sys and heart rate as text, and the
            // timestamp converted by ByteUtils2.parseSeconds.
            String dataID = CryptoUtil.encode(ByteUtils2.concatMacStrTime(deviceId, "" + (sys + ptHr), ByteUtils2.parseSeconds(time)));
            Analytics.getInstance().record(2, time, deviceType, deviceId);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("time", time);
                jsonObject.put("sys", sys);
                jsonObject.put("dia", dia);
                jsonObject.put("heartRate", ptHr);
                jsonObject.put("startAngle", iniAngle);
                jsonObject.put("measureAngleChange", measureAngleChange);
                jsonObject.put("arrhythmia", arrhythmia);
                jsonObject.put("hsd", hsd);
                jsonObject.put("chooseHand", chooseHand);
                jsonObject.put("dataID", dataID);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A record is added even if a put failed, keeping whichever fields were stored before
            // the exception.
            jsonArray.put(jsonObject);
            i += 1;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // All records of one download go out in a single historicaldata_bp report under the key
        // data.
        dataSink.report(deviceId, deviceType, "historicaldata_bp", jsonObject.toString());

    }
}
