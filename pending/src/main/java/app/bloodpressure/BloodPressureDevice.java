/*
 * Turns notifications from a blood-pressure monitor into JSON events passed to callback.onNotify.
 * haveNewData is the entry point: it resets the CommandTimer for the message type, then dispatches
 * on msgType to a handler, and types it does not handle go to the base class. History arrives as a
 * series of packets that handleDataPacket appends to historyBuffer. Until a packet reports zero
 * remaining, it requests the next packet; after that it parses the buffer as 11-byte or 10-byte
 * records, depending on the model, and clears it. handleOfflineCount decides whether to start that
 * fetch or only report the stored count.
 */
package app.bloodpressure;

import android.content.Context;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import app.bodyfat.AppContextProvider;
import app.log.ByteUtils2;
import app.log.CryptoUtil;
import app.log.Logger2;
import protocol.BleConnection;
import protocol.ResultCallback;

public class BloodPressureDevice extends BaseDevice {
    private final static String TAG = "A1InSet_KN550BT";

    /**
     * Holds history payload bytes gathered across packets during one transfer; handleDataPacket
     * sets it back to null once the final packet has been parsed, so the next transfer starts
     * empty.
     */
    private byte[] historyBuffer;

    /**
     * Same CommandTimer handed to the base class, kept here so requestOfflineData can arm it and
     * haveNewData can reset it.
     */
    private CommandTimer listener;

    /**
     * The mac and macAddress are both passed to the base class unchanged, and the timer is also
     * stored locally for use in this class.
     */
    public BloodPressureDevice(Context context, BleConnection bleConnection, String mac, String macAddress, String deviceType, DataReporter dataReporter, ResultCallback cb, boolean offlineMode, CommandTimer listener) {
        super(context, bleConnection,
                mac,
                macAddress,
                deviceType,
                dataReporter,
                cb, offlineMode, listener);

        Logger2.log(TAG, Logger2.LogLevel.INFO, "A1InSet_KN550BT——Constructor", mac, macAddress, deviceType);
        this.listener = listener;

    }

    /**
     * Parses the 11-byte history records held in historyBuffer; data only gives the record count.
     *
     * @param data
     */
    private void parseHistoricalData11(byte[] data) {
        // Each 11-byte record gives: bytes 0 to 5 as a two-digit year, month, day, hour, minute
        // and second; byte 6 as the systolic offset; byte 7 as diastolic; byte 8 as heart rate;
        // byte 9 as scheme id; and byte 10 as flags.
        JSONArray jsonArray = new JSONArray();
        int blocks = data.length / 11;
        for (int i = 0; i < blocks; i++) {

            // The date bytes are read signed here and masked with 0xff only when formatted below,
            // so each prints as 0 to 255 padded to two digits.
            int year = historyBuffer[i * 11];
            int month = historyBuffer[i * 11 + 1];
            int day = historyBuffer[i * 11 + 2];
            int hour = historyBuffer[i * 11 + 3];
            int minute = historyBuffer[i * 11 + 4];
            int second = historyBuffer[i * 11 + 5];

            String strYear = "20" + String.format(Locale.US, "%02d", (year & 0xff));
            String strMonth = String.format(Locale.US, "%02d", (month & 0xff));
            String strDay = String.format(Locale.US, "%02d", (day & 0xff));
            String strHour = String.format(Locale.US, "%02d", (hour & 0xff));
            String strMinute = String.format(Locale.US, "%02d", (minute & 0xff));
            String strSecond = String.format(Locale.US, "%02d", (second & 0xff));

            String s = strYear + "-" + strMonth + "-" + strDay + " " + strHour + ":" + strMinute + ":" + strSecond;

            int IDP = historyBuffer[i * 11 + 6] & 0xff;

            int DBP = historyBuffer[i * 11 + 7] & 0xff;

            // Systolic is stored as an offset above diastolic, so for example IDP 40 and DBP 80
            // give sys 120.
            int SBP = DBP + IDP;

            int heartRate = historyBuffer[i * 11 + 8] & 0xff;
            int schemeID = historyBuffer[i * 11 + 9] & 0xff;

            boolean arrhythmiaState = (historyBuffer[i * 11 + 10] & 0x80) != 0;
            boolean bodyMovementFlag = (historyBuffer[i * 11 + 10] & 0x10) != 0;

            // The sum of the offset, diastolic and heart rate, for example 40 + 80 + 72 = 192, is
            // combined with the mac and the record's epoch seconds and then encrypted to form the
            // record's dataID.
            int pressurePulse = IDP + DBP + heartRate;
            long sinceEpoch = ByteUtils2.parseSeconds(s);
            String concatMacStrTime = ByteUtils2.concatMacStrTime(mac, pressurePulse + "", sinceEpoch);
            String dataId = CryptoUtil.encrypt(concatMacStrTime);

            Analytics.getInstance().track(2, s, deviceType, mac);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("time", s);
                jsonObject.put("sys", SBP);
                jsonObject.put("dia", DBP);
                jsonObject.put("heartRate", heartRate);
                jsonObject.put("scheme_id", schemeID);
                jsonObject.put("arrhythmia", arrhythmiaState);
                jsonObject.put("body_movement", bodyMovementFlag);
                jsonObject.put("dataID", dataId);
                // The time-calibration bit (0x01 of byte 10) is added only when compareVersion
                // returns 1, which means the device firmware scores above 200, for example
                // "2.0.1".
                if (1 == compareVersion(AppContextProvider.getManager().getDevice(mac).getVersion(), 200)) {
                    boolean timeCalibrationFlag = (historyBuffer[i * 11 + 10] & 0x01) != 0;
                    jsonObject.put("time_calibration", timeCalibrationFlag);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }

        JSONObject jsonObjectRoot = new JSONObject();
        try {
            jsonObjectRoot.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // All records go out together in one "historicaldata_bp" event as {"data": [...]}. A zero
        // record count gives an empty array.
        callback.onNotify(mac, deviceType, "historicaldata_bp", jsonObjectRoot.toString());
    }


    /**
     * Bytes 0 to 5 of the reply are unsigned year, month, day, hour, minute and second. The year
     * is written as "20" followed by the two-digit value, and the result is sent as
     * "action_get_time".
     */
    private void handleTime(byte[] receivedData) {

        int year = receivedData[0] & 0xff;
        int month = receivedData[1] & 0xff;
        int day = receivedData[2] & 0xff;
        int hour = receivedData[3] & 0xff;
        int minute = receivedData[4] & 0xff;
        int second = receivedData[5] & 0xff;

        JSONObject rootObjectTime = new JSONObject();
        try {
            String strYear = "20" + String.format(Locale.US, "%02d", year);
            String strMonth = String.format(Locale.US, "%02d", month);
            String strDay = String.format(Locale.US, "%02d", day);
            String strHour = String.format(Locale.US, "%02d", hour);
            String strMinute = String.format(Locale.US, "%02d", minute);
            String strSecond = String.format(Locale.US, "%02d", second);
            String result = strYear + "-" + strMonth + "-" + strDay + " " + strHour + ":" + strMinute + ":" + strSecond;

            rootObjectTime.put("date", result);

            callback.onNotify(mac, deviceType, "action_get_time", rootObjectTime.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scores a version as 100*major + 10*minor + patch and compares that score with versionTarget,
     * returning -1, 0 or 1. For example, "2.0.1" scores 201, which returns 1 against 200 and 0
     * against 201. A string without a digit.digit.digit pattern returns -1, so such devices are
     * treated as older than any target.
     */
    private int compareVersion(String version1, int versionTarget) {
        Pattern pattern = Pattern.compile("\\d\\.\\d\\.\\d");
        Matcher matcher = pattern.matcher(version1);
        if (matcher.find()) {

            // The split is applied to the whole string, not to the matched part, so the first
            // three dot-separated pieces must be integers or parseInt throws.
            String[] strings = version1.split("\\.");
            int major = Integer.parseInt(strings[0]);
            int minor = Integer.parseInt(strings[1]);
            int patch = Integer.parseInt(strings[2]);

            int maxNum = 100 * major + 10 * minor + patch;
            if (maxNum < versionTarget) {
                return -1;
            } else if (maxNum == versionTarget) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return -1;
        }
    }

    private void requestOfflineData() {
        Logger2.log(TAG, Logger2.LogLevel.INFO, "getOfflineData_new");
        // The command is five bytes: 0xA1, 74, the inherited storageDataType and two zero bytes.
        byte[] command = new byte[]{(byte) 0xA1, 74, (byte) storageDataType, (byte) 0x00, (byte) 0x00};
        // The timer is armed before the send so that a reply arriving immediately finds it running
        // and haveNewData's resetTimer has something to reset.
        listener.start(74, 4000L, 74, 56);
        commandSender.send(mac, command);
    }

    private void handleBattery(byte[] receivedData) {

        int batteryLevel = receivedData[0] & 0xff;
        // A reading of 0 or anything above 100 (for example 150) is reported as 100, so the value
        // sent always lies in 1 to 100.
        if (batteryLevel <= 0 || batteryLevel > 100) {
            batteryLevel = 100;
        }
        JSONObject jsonObjectBat = new JSONObject();

        try {
            jsonObjectBat.put("battery", batteryLevel);
            callback.onNotify(mac, deviceType, "battery_bp", jsonObjectBat.toString());

        } catch (JSONException e) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    private void handleError(byte[] receivedData) {
        // Byte 0 holds the error code. It is sent with the text returned by describeError so
        // receivers get both the number and its meaning.
        int errorCount = receivedData[0] & 0xff;

        JSONObject rootObject = new JSONObject();
        try {
            rootObject.put("type", deviceType);
            rootObject.put("error", errorCount);
            rootObject.put("description", describeError(errorCount));
            callback.onNotify(mac, deviceType, "error_bp", rootObject.toString());
        } catch (JSONException e) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    /**
     * Only byte 1 (bits 0x01, 0x02, 0x04, 0x10, 0x40) and byte 6 (bits 0x01, 0x02, 0x04) are read.
     * A null array sends no event, and an array shorter than 7 bytes throws.
     */
    private void handleFunctionInfo(byte[] receivedData) {
        boolean upArmMeasureFlag = false;
        boolean uiDiagonalMeasureFlag = false;
        boolean haveAngleSensorFlg = false;
        boolean haveOfflineFlg = false;
        boolean haveHSDFlg = false;


        boolean haveAngleSetFlg = false;
        boolean mutableUploadFlg = false;
        boolean selfUpdateFlg = false;

        if (receivedData != null) {
            int flag1 = receivedData[1];
            upArmMeasureFlag = ((flag1 & 0x01) != 0);
            uiDiagonalMeasureFlag = ((flag1 & 0x02) != 0);
            haveAngleSensorFlg = ((flag1 & 0x04) != 0);
            haveOfflineFlg = ((flag1 & 0x10) != 0);
            haveHSDFlg = ((flag1 & 0x40) != 0);


            int flag2 = receivedData[6];
            haveAngleSetFlg = ((flag2 & 0x01) != 0);
            mutableUploadFlg = ((flag2 & 0x02) != 0);
            selfUpdateFlg = ((flag2 & 0x04) != 0);

            JSONObject object = new JSONObject();
            try {
                object.put("upAirMeasureFlg", upArmMeasureFlag);
                object.put("armMeasureFlg", uiDiagonalMeasureFlag);
                object.put("haveAngleSensor", haveAngleSensorFlg);
                object.put("haveOffline", haveOfflineFlg);
                object.put("haveHSD", haveHSDFlg);

                object.put("haveAngleSet", haveAngleSetFlg);
                object.put("mutableUpload", mutableUploadFlg);
                object.put("selfUpdate", selfUpdateFlg);

                callback.onNotify(mac, deviceType, "function_info_bp", object.toString());

            } catch (JSONException e) {
                Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
            }
        }

    }

    /**
     * This is the richer capability reply for the one model string checked in haveNewData. It
     * reads bytes 0 to 4 and 6 to 8, so it needs at least 9 bytes, and it sends the same
     * "function_info_bp" event with extra keys.
     */
    private void handleFunctionInfoExtended(byte[] receivedData) {

        boolean upArmMeasureFlag = false;
        boolean uiDiagonalMeasureFlag = false;
        boolean haveAngleSensorFlg = false;
        boolean haveOfflineFlg = false;
        boolean haveHSDFlg = false;
        boolean haveRepeatMeasureFlg = false;


        boolean haveAngleSetFlg = false;
        boolean mutableUploadFlg = false;
        boolean selfUpdateFlg = false;
        boolean haveBackLightSettingFlg = false;
        boolean haveClockShowSettingFlg = false;

        if (receivedData != null) {

            int funcOriStat = receivedData[0] & 0xff;
            int flag1 = receivedData[1];
            upArmMeasureFlag = ((flag1 & 0x01) != 0);
            uiDiagonalMeasureFlag = ((flag1 & 0x02) != 0);
            haveAngleSensorFlg = ((flag1 & 0x04) != 0);
            haveRepeatMeasureFlg = ((flag1 & 0x80) != 0);
            haveOfflineFlg = ((flag1 & 0x10) != 0);
            haveHSDFlg = ((flag1 & 0x40) != 0);


            int funcOfflineGroup = receivedData[2] & 0xff;

            // Memory capacity spans two bytes with byte 7 as the high part, so for example byte 3
            // = 44 and byte 7 = 1 give 300.
            int maxMemoryCapacity = (receivedData[3] & 0xff) + 256 * receivedData[7];

            boolean haveShowUnitSetting = ((receivedData[4] & 0x10) != 0);
            // Bit 0x20 of byte 4 picks the display unit as 1 or 0, while bit 0x10 says whether the
            // unit can be set at all.
            int funcShowUnit = (receivedData[4] & 0x20) != 0 ? 1 : 0;


            int flag2 = receivedData[6];
            haveAngleSetFlg = ((flag2 & 0x01) != 0);
            mutableUploadFlg = ((flag2 & 0x02) != 0);
            selfUpdateFlg = ((flag2 & 0x04) != 0);

            int flag3 = receivedData[8];
            haveBackLightSettingFlg = ((flag3 & 0x01) != 0);
            haveClockShowSettingFlg = ((flag3 & 0x02) != 0);


            JSONObject object = new JSONObject();
            try {
                // read from device
                object.put("function_operating_state", funcOriStat);
                object.put("upAirMeasureFlg", upArmMeasureFlag);
                object.put("armMeasureFlg", uiDiagonalMeasureFlag);
                object.put("haveAngleSensor", haveAngleSensorFlg);
                object.put("function_have_repeatedly_measure", haveRepeatMeasureFlg);
                object.put("haveOffline", haveOfflineFlg);
                object.put("haveHSD", haveHSDFlg);
                object.put("function_memory_group", funcOfflineGroup);
                object.put("function_max_memory_capacity", maxMemoryCapacity);
                object.put("function_have_show_unit_setting", haveShowUnitSetting);
                object.put("function_show_unit", funcShowUnit);

                object.put("haveAngleSet", haveAngleSetFlg);
                object.put("mutableUpload", mutableUploadFlg);
                object.put("selfUpdate", selfUpdateFlg);

                object.put("function_have_backLight_setting", haveBackLightSettingFlg);
                object.put("function_have_clockShow_setting", haveClockShowSettingFlg);

                callback.onNotify(mac, deviceType, "function_info_bp", object.toString());

            } catch (JSONException e) {
                Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
            }
        }

    }

    private void handleDataPacket(byte[] receivedData) {


        // The two header bytes are dropped, and only the payload, as ByteUtils2.subBytes selects
        // it, is added to the running buffer.
        byte[] temp = ByteUtils2.subBytes(2, receivedData.length - 1, receivedData);
        historyBuffer = ByteUtils2.concat(historyBuffer, temp);

        // Byte 1 is the count of packets still to come. Zero marks the final packet, and only then
        // is the accumulated buffer parsed; any other value triggers a request for the next
        // packet.
        if (receivedData[1] == 0) {

            if (historyBuffer != null) {
                // The 11-byte parser is used for the one model string checked here, and the
                // 10-byte parser for every other model. The buffer length sets the record count
                // for both.
                if ("com.jiuan.BPAV21".equals(model)) {
                    parseHistoricalData11(historyBuffer);
                } else {
                    parseHistoricalData10(historyBuffer);
                }
                historyBuffer = null;
            }

            // After the transfer ends, requestDataLegacy runs only when compareVersion returns -1
            // against 201. That covers firmware below 2.0.1 and versions it cannot parse.
            if (compareVersion(AppContextProvider.getManager().getDevice(mac).getVersion(), 201) == -1) {

                requestDataLegacy();
            }
        } else {
            // The request must match the model: the 11-byte model uses requestOfflineData, and
            // others use requestHistory.
            if ("com.jiuan.BPAV21".equals(model)) {
                requestOfflineData();
            } else {
                requestHistory();
            }
        }
    }

    /**
     * Byte 1 holds the number of stored records, and the result depends on offlineMode. In offline
     * mode a count of zero sends "historicaldata_bp" with an empty object, so the receiver still
     * gets a reply, while a nonzero count starts the packet fetch. Outside offline mode the count
     * is only reported as "offlinenum".
     */
    private void handleOfflineCount(byte[] receivedData) {
        int offlineNum = receivedData[1] & 0xff;
        JSONObject offlineObject = new JSONObject();
        if (offlineNum == 0 && (offlineMode)) {
            callback.onNotify(mac, deviceType, "historicaldata_bp", offlineObject.toString());

        } else if (offlineNum != 0 && offlineMode) {
            if ("com.jiuan.BPAV21".equals(model)) {
                requestOfflineData();
            } else {
                requestHistory();
            }

        } else if (!offlineMode) {
            try {
                offlineObject.put("offlinenum", offlineNum);
                callback.onNotify(mac, deviceType, "offlinenum", offlineObject.toString());
            } catch (JSONException e) {
                Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
            }
        }
    }

    private void handleShowConfig(byte[] receivedData) {
        // Bit 0x01 of byte 0 is the backlight state and bit 0x02 the clock-display state, sent as
        // "action_show_config".
        byte showConfigflag = receivedData[0];
        boolean isBackLightOn = (showConfigflag & 0x01) != 0;
        boolean isClockOn = (showConfigflag & 0x02) != 0;

        JSONObject rootObjectGetStyle = new JSONObject();
        try {
            rootObjectGetStyle.put("is_backLight_on_bp", isBackLightOn);
            rootObjectGetStyle.put("is_clock_on_bp", isClockOn);
            callback.onNotify(mac, deviceType, "action_show_config", rootObjectGetStyle.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the 10-byte history records held in historyBuffer; receivedData only gives the record count.
     *
     * @param receivedData
     */
    private void parseHistoricalData10(byte[] receivedData) {

        // Each 10-byte record packs flags into the date bytes. Bit 7 of byte 0 is arrhythmia and
        // bit 7 of byte 1 is hsd, so the year and month keep only their low 7 bits. Bytes 5 to 7
        // hold the systolic offset, diastolic and heart rate, and bytes 8 and 9 are not read.
        JSONArray jsonArray = new JSONArray();
        int blocks = receivedData.length / 10;
        for (int i = 0; i < blocks; i++) {
            int year = historyBuffer[i * 10] & 0x7f;

            int month = historyBuffer[i * 10 + 1] & 0x7f;
            int day = historyBuffer[i * 10 + 2] & 0xff;
            int hour = historyBuffer[i * 10 + 3] & 0xff;
            int minute = historyBuffer[i * 10 + 4] & 0xff;
            String strYear = "20" + String.format(Locale.US, "%02d", (year & 0xff));
            String strMonth = String.format(Locale.US, "%02d", (month & 0xff));
            String strDay = String.format(Locale.US, "%02d", (day & 0xff));
            String strHour = String.format(Locale.US, "%02d", (hour & 0xff));
            String strMinute = String.format(Locale.US, "%02d", (minute & 0xff));
            // Records carry no seconds, so ":00" is appended, and the dataID for these records is
            // built from a time on a whole minute.
            String s = strYear + "-" + strMonth + "-" + strDay + " " + strHour + ":" + strMinute + ":" + "00";

            int IDP = historyBuffer[i * 10 + 5] & 0xff;

            int DBP = historyBuffer[i * 10 + 6] & 0xff;
            int SBP = DBP + IDP;
            int heartRate = historyBuffer[i * 10 + 7] & 0xff;
            boolean arrhythmiaState = (historyBuffer[i * 10] & 0x80) != 0;
            boolean hsdFlag = (historyBuffer[i * 10 + 1] & 0x80) != 0;
            int pressurePulse = IDP + DBP + heartRate;

            long sinceEpoch = ByteUtils2.parseSeconds(s);
            String concatMacStrTime = ByteUtils2.concatMacStrTime(mac, pressurePulse + "", sinceEpoch);
            String dataId = CryptoUtil.encrypt(concatMacStrTime);

            Analytics.getInstance().track(2, s, deviceType, mac);

            JSONObject jsonObject = new JSONObject();
            try {

                jsonObject.put("time", s);
                jsonObject.put("sys", SBP);
                jsonObject.put("dia", DBP);
                jsonObject.put("heartRate", heartRate);
                jsonObject.put("arrhythmia", arrhythmiaState);
                jsonObject.put("hsd", hsdFlag);
                jsonObject.put("dataID", dataId);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }

        JSONObject jsonObjectRoot = new JSONObject();
        try {
            jsonObjectRoot.put("data", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callback.onNotify(mac, deviceType, "historicaldata_bp", jsonObjectRoot.toString());

    }

    @Override
    public void haveNewData(int msgType, int progress, byte[] receivedData) {
        Logger2.log(TAG, Logger2.LogLevel.DEBUG, "haveNewData",
                String.format("0x%02X", msgType), progress, ByteUtils2.bytesToHex(receivedData));

        // Every incoming message resets the timer for its type before dispatch, including types
        // passed on to the base class.
        listener.resetTimer(msgType);


        switch (msgType) {
            case 32:
                handleBattery(receivedData);
                break;
            case 98:
                handleTime(receivedData);
                break;
            case 56:
                handleError(receivedData);
                break;
            // Both history reply types share one handler, so packets from either request path
            // build up in the same historyBuffer.
            case 74:
            case 70:
                handleDataPacket(receivedData);
                break;
            case 64:
                handleOfflineCount(receivedData);
                break;

            // The capability reply is parsed by the extended layout only for the one model string
            // shown; all other models use the shorter layout.
            case 33:
                if ("com.jiuan.BPAV21".equals(model)) {
                    handleFunctionInfoExtended(receivedData);
                } else {
                    handleFunctionInfo(receivedData);
                }
                break;
            case 71:
                // Message types 71 and 97 carry no payload of interest and are only signalled,
                // with a null body.
                callback.onNotify(mac, deviceType, "get_historical_over_bp", null);
                break;
            case 97:
                callback.onNotify(mac, deviceType, "action_set_status_display_success", null);
                break;
            case 96:
                handleShowConfig(receivedData);
                break;
            default:
                // Any type not listed above falls through to the base class handling.
                super.haveNewData(msgType, progress, receivedData);
        }

    }
}
