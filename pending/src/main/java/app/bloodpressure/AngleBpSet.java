/*
 * Handles messages from a blood pressure device that has an angle sensor. Every message is first
 * passed to callback.onResponse. Messages 54, 56 and 58 clear awaitingAck, and message 58 also
 * becomes an angle_bp JSON report. Every message, whatever its id, is then forwarded to
 * Bp7BaseSet.onDataReceived, so the parent still sees the ids handled here.
 */
package app.bloodpressure;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import protocol.BleConnection;
import protocol.ResultCallback;
import app.log.ByteUtils2;
import app.log.Logger2;
import app.log.Logger2.LogLevel;

public class AngleBpSet extends Bp7BaseSet {
    private String tag = "A1InsSet_" + "Bp7";
    /**
     * Gates reportAngle: the timer start and the report happen only while this is false, and
     * onDataReceived sets it back to false after messages 54, 56 and 58.
     */
    private boolean awaitingAck = false;
    private CommandTimer callback;

    public AngleBpSet(Context context,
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
        Logger2.log("A1InsSet_Bp7", LogLevel.INFO, "A1InsSet_Bp7\u2014\u2014Constructor", deviceType, deviceName, deviceAddr);
        this.callback = callback;
    }

    @Override
    public void onDataReceived(int msgId, int seq, byte[] data) {
        Logger2.log(tag, LogLevel.DEBUG, "haveNewData",
                String.format("0x%02X", msgId), seq, ByteUtils2.bytesToHex(data));
        callback.onResponse(msgId);
        switch (msgId) {
            case 54:
                awaitingAck = false;
                break;

            case 56:
                awaitingAck = false;
                break;

            case 58:
                reportAngle(data);
                awaitingAck = false;
                break;
        }
        // This call sits outside the switch, so it runs for every id and adds the parent's
        // handling to the handling above rather than replacing it.
        super.onDataReceived(msgId, seq, data);
    }

    private void reportAngle(byte[] data) {
        if (!awaitingAck) {
            callback.startTimer(
                    58, 4000L,
                    58, 48, 62,
                    60, 61, 59,
                    56, 55);
            // Message 58 must carry at least two bytes, and & 0xFF turns each signed byte into
            // 0–255; for example, a second byte of 120 gives arm 1 and 45 gives arm 0.
            int angle = data[0] & 0xFF;
            // the second byte selects the arm: below 90 -> 0, otherwise 1
            int armNum = (data[1] & 0xFF) < 90 ? 0 : 1;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("which_arm", armNum);
                jsonObject.put("value", angle);
                dataSink.report(deviceId, deviceType, "angle_bp", jsonObject.toString());
            } catch (JSONException e1) {
                Logger2.log(tag, LogLevel.WARN, "Exception", e1.getMessage());
            }
        }
    }
}
