/*
 * Speaks a command protocol to one connected BLE device and turns its replies into JSON reports of
 * battery, feature, device-info and measurement records (sys, dia, heart rate and flags). attach
 * routes the connection's GATT callback into a CommandQueue and starts an authentication
 * handshake. The queue hands each reply's command id and payload to parseCommand, which dispatches
 * by id. The handshake runs as 251 challenge, then 253 or 254, and the connection only gets
 * notifyEvent on 253. History records arrive in packets that are accumulated in memoryBuffer and
 * requested one at a time through getHistoryData until the final packet arrives; parsed results go
 * to the DataListener as device address, action name and JSON text.
 */
package app.midefen;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.ByteUtils2;
import app.log.CryptoUtil;
import app.log.Logger2;

import ble.BleGattConnection;

import gatt.GattCallback;

import protocol.CommandParseCallback;
import callback.CommandTimeoutListener;

import protocol.BaseCommand;
import command.DataListener;

import transport.CommandQueue;

import analytics.Analytics;

public class MideFenCommand extends BaseCommand {
    private static final String TAG = "Bp300ClCommand";
    /**
     * Handed to the CommandQueue in attach, and funnels every command id with its payload into
     * parseCommand.
     */
    private final CommandParseCallback commandParseCallback = (commandId, data) -> {
        parseCommand(commandId, data);
    };
    /**
     * Set only in attach. Every report reads its device address, so no reply can be parsed before
     * attach has run.
     */
    private BleGattConnection connection;
    /**
     * Receives every report as device address, action name and JSON text; it is given once at
     * construction.
     */
    private DataListener reportSender;

    public MideFenCommand(DataListener reportSender) {
        this.reportSender = reportSender;
    }

    /**
     * Installed on the connection in attach. It forwards notification enablement and each raw
     * chunk of received bytes to commandQueue, which owns framing and reply matching.
     */
    private final GattCallback gattCallback = new GattCallback() {
        @Override
        public void onNotificationEnabled(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int commandId) {
            commandQueue.onNotifyEnabled();
        }

        @Override
        public void onDataReceived(byte[] data) {
            commandQueue.onDataReceived(data);
        }
    };

    /**
     * Only logs the id of a command whose reply did not arrive in time, as two hex digits; for
     * example, 75 prints 0x4B. Nothing is retried or reset here.
     */
    private final CommandTimeoutListener commandTimeoutCallback = new CommandTimeoutListener() {
        @Override
        public void onCommandTimeout(int commandId) {
            Logger2.info(TAG,"midefen onCommandTimeOut commandId：" + String.format("0x%02X", commandId));
        }
    };

    // 分包接收的历史数据
    private byte[] memoryBuffer;

    /**
     * Treats null, empty, and any array whose bytes are all zero alike. parseLatestRecord uses
     * this to skip a record slot the device left blank.
     */
    public static boolean isAllZero(byte[] data) {
        if (data == null || data.length == 0) {
            return true;
        }
        for (int i = 0; i < data.length; i++) {
            if (data[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param bytes : 以0结尾的字符串数据
     * @param start ：起始位置
     * @return 字符串长度，超过15时返回16
     */
    private int measureStringLength(byte[] bytes, int start) {
        // Counts non-zero bytes from start up to the first zero or the array end; for example,
        // bytes 0x41 0x42 0x00 give 2. A start at or past the end gives 0, and the cap keeps each
        // string inside its 16-byte slot.
        int len = 0;
        for (int i = start; i < bytes.length; i++) {
            if (bytes[i] != 0) {
                len++;
                if (len > 15) {
                    return len;
                }
            } else {
                return len;
            }
        }
        return len;
    }

    /**
     * onCommandReceived runs first for every id, including ids with no case below, which are
     * otherwise ignored. Each case assumes its payload holds every byte it indexes.
     */
    private void parseCommand(int commandId, byte[] data) {
        Logger2.info(TAG, "mCommandParseCallback start parse  commandId: " + String.format("0x%02X", commandId) + " - command data: " +  ByteUtils2.bytesToHex(data));
        onCommandReceived(commandId);
        switch (commandId) {
            // Battery reply: byte 0 is the level and byte 1 the status, both read unsigned. For
            // example, 0x64 0x01 gives battery 100 and batteryStatus 1.
            case 32:
                int battery = data[0] & 0xFF;
                JSONObject batteryObject = new JSONObject();
                try {
                    batteryObject.put("battery", battery);
                    batteryObject.put("batteryStatus", data[1] & 0xFF);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                reportSender.sendReport(connection.getDeviceAddress(), "action_battery", batteryObject.toString());
                break;
            case 64:
                parseMemoryCount(data);
                break;
            case 33:
                parseFunctionInfo(data);
                break;
            // One packet of history data. analyzeMemoryData stitches the packets together and may
            // request the next one.
            case 75:
                analyzeMemoryData(data);
                break;
            // Reported with an empty payload; the reply carries nothing to decode.
            case 71:
                reportSender.sendReport(connection.getDeviceAddress(), "action_delete_memory_data", "");
                break;
            case 192:
                parseDeviceInfo(data);
                break;
            // 251 carries the device's challenge for the handshake started in attach. The answer
            // is sent with 253 and 254 as the expected replies.
            case 251:
                sendAuth(data);
                break;
            case 253:
                Logger2.info(TAG, "DalvoTro auth success");
                connection.notifyEvent();
                break;
            // notifyConnecting is called before disconnect, and no retry of the handshake is
            // started here.
            case 254:
                Logger2.error(TAG, "DalvoTro auth fail");
                connection.notifyConnecting();
                connection.disconnect();
                break;
            // An empty payload still produces a report, with empty text, so listeners get an
            // answer either way.
            case 76:
                if (data.length == 0) {
                    reportSender.sendReport(connection.getDeviceAddress(), MideFenKeys.actionLatestMemoryData, "");
                    break;
                }
                JSONObject object = new JSONObject();
                try {
                    // 解析部分数据 - 组1
                    int len1 = data[0] & 0xFF;
                    if (data.length > len1 + 1) {
                        byte[] items1 = ByteUtils2.subBytes(2, len1 + 1, data);
                        JSONObject object1 = parseLatestRecord(items1);
                        if (object1 != null) {
                            object.put(MideFenKeys.latestMemoryData1, object1);
                        }
                    }
                    // 解析部分数据 - 组2
                    if (data.length > 2 + len1 * 2) {
                        byte[] items2 = ByteUtils2.subBytes(len1 + 3, data.length - 1, data);
                        JSONObject object2 = parseLatestRecord(items2);
                        if (object2 != null) {
                            object.put(MideFenKeys.latestMemoryData2, object2);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If neither group parsed, the payload is an empty JSON object.
                reportSender.sendReport(connection.getDeviceAddress(), MideFenKeys.actionLatestMemoryData, object.toString());
                break;
        }
    }

    /**
     * Splits the buffer into count = length / bodySize fixed-size records and drops any trailing
     * partial record. For example, 40 bytes with bodySize 12 give 3 records and 4 unused bytes.
     * bodySize must be non-zero, and at least 12 because byte 11 of each record is read.
     */
    private void parseMemoryData(byte[] memoryData, int bodySize, int group) {
        JSONArray memoryArray = new JSONArray();
        int count = memoryData.length / bodySize;
        for (int i = 0; i < count; i++) {
            int year = memoryBuffer[i * bodySize] & 0xFF;
            int month = memoryBuffer[i * bodySize + 1] & 0xFF;
            int day = memoryBuffer[i * bodySize + 2] & 0xFF;
            int hour = memoryBuffer[i * bodySize + 3] & 0xFF;
            int min = memoryBuffer[i * bodySize + 4] & 0xFF;
            int second = memoryBuffer[i * bodySize + 5] & 0xFF;
            // The year byte becomes two digits after 20, and every field is zero-padded to two
            // digits. The resulting yyyy-MM-dd HH:mm:ss text is also passed to parseSeconds for
            // the dataID.
            String timeStr = "20" + String.format(Locale.US, "%02d", year) + "-"
                    + String.format(Locale.US, "%02d", month) + "-"
                    + String.format(Locale.US, "%02d", day) + " "
                    + String.format(Locale.US, "%02d", hour) + ":"
                    + String.format(Locale.US, "%02d", min) + ":"
                    + String.format(Locale.US, "%02d", second);
            int sys = (memoryBuffer[i * bodySize + 6] & 0xFF) + (memoryBuffer[i * bodySize + 7] & 0xFF);
            int hr = memoryBuffer[i * bodySize + 8] & 0xFF;
            // dataID is built from the device address, the sum sys + hr + byte 7 as text, and the
            // record time. Unlike parseLatestRecord, no random term is added.
            String sdk = CryptoUtil.encrypt(ByteUtils2.concatMacStrTime(connection.getDeviceAddress(), "" + (sys + hr + (memoryBuffer[i * bodySize + 7] & 0xFF)), ByteUtils2.parseSeconds(timeStr)));
            int shrinkdata = memoryBuffer[i * bodySize + 7] & 0xFF;
            // Flag byte 10: bits 0-1 give timeFlag 0-3, 0x10 marks body movement, 0x20 a loose
            // cuff and 0x80 an irregular beat. For example, 0x91 gives timeFlag 1 with body
            // movement and irregular set.
            int flag = memoryBuffer[i * bodySize + 10] & 0xFF;
            int timeFlag = flag & 0x03;
            boolean upperAir = (flag & 0x10) != 0;
            boolean cuff = (flag & 0x20) != 0;
            boolean irregular = (flag & 0x80) != 0;
            int measureFlag = memoryBuffer[i * bodySize + 11] & 0xFF;
            JSONObject object = new JSONObject();
            try {
                object.put("time", timeStr);
                object.put("sys", sys);
                object.put("dia", shrinkdata);
                object.put("heartRate", hr);
                object.put("bodyMovement", upperAir);//体动
                object.put("cuffLoose", cuff);//袖带松
                object.put("dataID", sdk);
                object.put("irregular", irregular);//心率不规则
                object.put(MideFenKeys.timeFlag, timeFlag);
                object.put(MideFenKeys.measureFlag, measureFlag);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 记录SDK数据统计
            Analytics.getInstance().logEvent(2, timeStr, "BP-300CL", connection.getDeviceAddress());

            memoryArray.put(object);
        }
        JSONObject objectArray = new JSONObject();
        try {
            objectArray.put("memoryData", memoryArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // All records of a finished transfer go out in one report under memoryData. If the buffer
        // was shorter than bodySize, the array is empty.
        reportSender.sendReport(connection.getDeviceAddress(), "action_get_memory_data", objectArray.toString());
    }

    /**
     * data must hold at least 24 bytes, since index walks up to 23. A null payload sends no
     * report.
     */
    private void parseFunctionInfo(byte[] data) {
        if (data != null) {

            /*
             * 0: 指令; 1: 功能标志; 2: 组别个数; 3、7: 可存储数(低位、高位);
             * 4: 样式标志; 6: 功能展示标志2; 8: 功能展示标志3;
             * 11-16: 当前设备时间; 17-22: 当前设备系统时间; 23: 当前用户
             */
            int index = 0;
            int commandId = data[index];
            ++index;
            int functionTag1 = data[index];
            ++index;
            boolean upAirMeasureFlg = (functionTag1 & 0x01) != 0;
            boolean armMeasureFlg = (functionTag1 & 0x02) != 0;
            boolean haveAngleSensor = (functionTag1 & 0x04) != 0;
            boolean haveRepeatedlyMeasure = (functionTag1 & 0x08) != 0;
            boolean haveOffline = (functionTag1 & 0x10) != 0;
            boolean haveThreeMeasureSetting = (functionTag1 & 0x20) != 0;
            boolean haveHSD = (functionTag1 & 0x40) != 0;
            boolean haveHRV = (functionTag1 & 0x80) != 0;
            int memoryGroup = data[index] & 0xFF;
            // Capacity is byte 3 plus 256 times byte 7, with index + 4 reaching past the style
            // byte. For example, 0xF4 and 0x01 give 244 + 256 = 500.
            int maxMemory = (data[++index] & 0xFF) + data[index + 4] * 256;
            // ++index moves to 4, the style byte. showUnit keeps the raw 0x20 bit, so it is 0 or
            // 32, not 0 or 1.
            int functionTag2 = data[++index];
            boolean haveShowUnitSetting = (functionTag2 & 0x10) != 0;
            int showUnit = functionTag2 & 0x20;
            ++index;
            // Byte 5 is skipped, so the third feature byte is read at index 6; after another skip,
            // the fifth is read at index 8.
            int functionTag3 = data[++index];
            boolean haveAngleSet = (functionTag3 & 0x01) != 0;
            boolean mutableUpload = (functionTag3 & 0x02) != 0;
            boolean selfUpdate = (functionTag3 & 0x04) != 0;
            boolean haveFunctionFlg = (functionTag3 & 0x08) != 0;
            ++index;
            int functionTag5 = data[++index];
            boolean haveBackLightSetting = (functionTag5 & 0x01) != 0;
            boolean haveClockShowSetting = (functionTag5 & 0x02) != 0;
            boolean haveVoice = (functionTag5 & 0x04) != 0;
            // Bytes 9 and 10 are skipped, so the pre-increment reads below land on 11 to 16 for
            // device time, 17 to 22 for system time and 23 for the current user.
            ++index;
            ++index;
            int deviceYear = data[++index] & 0xFF;
            int deviceMonth = data[++index] & 0xFF;
            int deviceDay = data[++index] & 0xFF;
            int deviceHour = data[++index] & 0xFF;
            int deviceMin = data[++index] & 0xFF;
            int deviceSecond = data[++index] & 0xFF;
            int sysYear = data[++index] & 0xFF;
            int sysMonth = data[++index] & 0xFF;
            int sysDay = data[++index] & 0xFF;
            int sysHour = data[++index] & 0xFF;
            int sysMin = data[++index] & 0xFF;
            int sysSecond = data[++index] & 0xFF;
            int currentUser = data[++index] & 0xFF;

            String deviceTime = "20" + String.format(Locale.US, "%02d", deviceYear) + "-"
                    + String.format(Locale.US, "%02d", deviceMonth) + "-"
                    + String.format(Locale.US, "%02d", deviceDay) + " "
                    + String.format(Locale.US, "%02d", deviceHour) + ":"
                    + String.format(Locale.US, "%02d", deviceMin) + ":"
                    + String.format(Locale.US, "%02d", deviceSecond);
            String deviceSysTime = "20" + String.format(Locale.US, "%02d", sysYear) + "-"
                    + String.format(Locale.US, "%02d", sysMonth) + "-"
                    + String.format(Locale.US, "%02d", sysDay) + " "
                    + String.format(Locale.US, "%02d", sysHour) + ":"
                    + String.format(Locale.US, "%02d", sysMin) + ":"
                    + String.format(Locale.US, "%02d", sysSecond);
            JSONObject object = new JSONObject();
            try {
                object.put("upAirMeasureFlg", upAirMeasureFlg);
                object.put("armMeasureFlg", armMeasureFlg);
                object.put("haveAngleSensor", haveAngleSensor);
                object.put("haveRepeatedlyMeasure", haveRepeatedlyMeasure);
                object.put("haveOffline", haveOffline);
                object.put("haveThreeMeasureSetting", haveThreeMeasureSetting);
                object.put("haveFunctionFlg", haveFunctionFlg);
                object.put("haveVoice", haveVoice);
                object.put("haveHSD", haveHSD);
                object.put("haveHRV", haveHRV);
                object.put("memoryGroup", memoryGroup);
                object.put("maxMemoryCapacity", maxMemory);
                object.put("haveShowUnitSetting", haveShowUnitSetting);
                object.put("showUnit", showUnit);
                object.put("haveAngleSet", haveAngleSet);
                object.put("mutableUpload", mutableUpload);
                object.put("selfUpdate", selfUpdate);
                object.put("haveBackLightSetting", haveBackLightSetting);
                object.put("haveClockShowSetting", haveClockShowSetting);
                object.put("deviceTime", deviceTime);
                object.put("deviceSysTime", deviceSysTime);
                object.put("currentUser", currentUser);
            } catch (JSONException e) {
                // A JSON failure logs and sends no report at all, whereas the battery case still
                // sends whatever was put.
                Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
                return;
            }
            reportSender.sendReport(connection.getDeviceAddress(), "function_info_bp", object.toString());
        }

    }

    /**
     * Byte 0 is the group and bytes 1-2 a little-endian count; for example, 0x2C 0x01 give 44 +
     * 256 = 300. The report is sent inside the try, so a JSON failure suppresses it.
     */
    private void parseMemoryCount(byte[] data) {
        int group = (data[0] & 0xFF);
        int count = (data[1] & 0xFF) + (data[2] & 0xFF) * 256;
        JSONObject object = new JSONObject();
        try {
            object.put("memoryCount", count);
            object.put("function_memory_group", group);
            reportSender.sendReport(connection.getDeviceAddress(), "action_get_memory_count", object.toString());
        } catch (JSONException e) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    /**
     * Packet layout: byte 0 is the group, byte 1 the more-packets flag, byte 2 the record size,
     * and the payload starts at byte 3. A non-zero flag requests the next packet for the same
     * group. A zero flag parses the whole buffer and resets it to null, so the next transfer
     * starts empty.
     */
    private void analyzeMemoryData(byte[] data) {
        // A packet of 3 bytes or fewer is only logged. The buffer is left as it is and no further
        // packet is requested.
        if (data.length > 3) {
            byte[] tmp = ByteUtils2.subBytes(3, data.length - 1, data);
            memoryBuffer = ByteUtils2.concat(memoryBuffer, tmp);
            int bodySize = data[2] & 0xFF;
            int group = data[0] & 0xFF;
            // The record size from the final packet is applied to the whole accumulated buffer.
            if (data[1] == 0) {
                if (memoryBuffer != null) {
                    parseMemoryData(memoryBuffer, bodySize, group);
                    memoryBuffer = null;
                }
            } else {
                getHistoryData(group);
            }
        } else {
            Log.e(TAG, "analyzeMemoryData: 历史数据为空");
        }
    }

    /**
     * Reads fixed slots: zero-terminated strings of at most 16 bytes at offsets 0, 16, 38, 54 and
     * 70, and two 3-byte triples at 32 and 35. data must hold at least 70 bytes for every copy to
     * succeed.
     */
    private void parseDeviceInfo(byte[] data) {
        byte[] temp5 = new byte[measureStringLength(data, 0)];
        byte[] temp4 = new byte[measureStringLength(data, 16)];
        byte[] CustomerCode = new byte[3];
        byte[] ModuleCode = new byte[3];
        byte[] temp3 = new byte[measureStringLength(data, 38)];
        byte[] temp2 = new byte[measureStringLength(data, 54)];
        byte[] temp1 = new byte[measureStringLength(data, 70)];
        try {
            System.arraycopy(data, 0, temp5, 0, temp5.length);
            System.arraycopy(data, 16, temp4, 0, temp4.length);
            System.arraycopy(data, 16 * 2, CustomerCode, 0, 3);
            System.arraycopy(data, 16 * 2 + 3, ModuleCode, 0, 3);
            System.arraycopy(data, 16 * 2 + 6, temp3, 0, temp3.length);
            System.arraycopy(data, 16 * 3 + 6, temp2, 0, temp2.length);
            System.arraycopy(data, 16 * 4 + 6, temp1, 0, temp1.length);
            String ProtocolString = new String(temp5, "UTF-8");
            String AccessoryName = new String(temp4, "UTF-8");
            Logger2.verbose(TAG, Arrays.toString(CustomerCode));
            // Each triple byte is printed as a character; for example, bytes 0x31 0x32 0x33 give
            // 1.2.3.
            String FirmWareVersion = String.format("%c.%c.%c", CustomerCode[0], CustomerCode[1], CustomerCode[2]);
            String HardWareVersion = String.format("%c.%c.%c", ModuleCode[0], ModuleCode[1], ModuleCode[2]);
            String ModelNumber = new String(temp2, "UTF-8");
            String Manufacture = new String(temp3, "UTF-8");
            String SerialNumber = new String(temp1, "UTF-8");
            Intent intent = new Intent("msg.idps.");
            intent.putExtra("protocolstring", ProtocolString);
            intent.putExtra("accessoryname", AccessoryName);
            intent.putExtra("firmwareversion", FirmWareVersion);
            intent.putExtra("hardwareversion", HardWareVersion);
            intent.putExtra("modenumber", ModelNumber);
            intent.putExtra("manufacture", Manufacture);
            intent.putExtra("serialnumber", SerialNumber);
            JSONObject object = new JSONObject();
            try {
                object.put("firmwareversion", FirmWareVersion);
                object.put("hardwareversion", HardWareVersion);
                object.put("protocolstring", ProtocolString);
                object.put("accessoryname", AccessoryName);
                object.put("modenumber", ModelNumber);
                object.put("manufacture", Manufacture);
                object.put("serialnumber", SerialNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reported under the actionIdps name from MideFenKeys, with the same seven values as
            // keys.
            reportSender.sendReport(connection.getDeviceAddress(), MideFenKeys.actionIdps, object.toString());
        } catch (UnsupportedEncodingException e) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    /**
     * Reads the same 12-byte layout as a history record. Returns null for an all-zero slot or a
     * JSON failure, and the caller treats either as no record.
     */
    private JSONObject parseLatestRecord(byte[] items) {
        if (isAllZero(items)) {
            return null;
        }
        int year = items[0] & 0xFF;
        int month = items[1] & 0xFF;
        int day = items[2] & 0xFF;
        int hour = items[3] & 0xFF;
        int min = items[4] & 0xFF;
        int second = items[5] & 0xFF;
        String timeStr = "20" + String.format(Locale.US, "%02d", year) + "-"
                + String.format(Locale.US, "%02d", month) + "-"
                + String.format(Locale.US, "%02d", day) + " "
                + String.format(Locale.US, "%02d", hour) + ":"
                + String.format(Locale.US, "%02d", min) + ":"
                + String.format(Locale.US, "%02d", second);
        int sys = (items[6] & 0xFF) + (items[7] & 0xFF);
        int hr = items[8] & 0xFF;
        // 生成dataID时加入随机数
        int random = new Random().nextInt(99) + 1;
        String sdk = CryptoUtil.encrypt(ByteUtils2.concatMacStrTime(connection.getDeviceAddress(), "" + (sys + hr + (items[7] & 0xFF) + random), ByteUtils2.parseSeconds(timeStr)));
        int shrinkdata = items[7] & 0xFF;

        // Uses the same flag bits as parseMemoryData, but the irregular bit is reported under
        // flag_have_ihb.
        int flag = items[10] & 0xFF;
        int timeFlag = flag & 0x03;
        boolean upperAir = (flag & 0x10) != 0;
        boolean cuff = (flag & 0x20) != 0;
        // 心率不规则标志
        boolean ihb = (flag & 0x80) != 0;
        // 测量标志
        int measureFlag = items[11] & 0xFF;
        JSONObject object1 = new JSONObject();
        try {
            object1.put("time", timeStr);
            object1.put("sys", sys);
            object1.put("dia", shrinkdata);
            object1.put("heartRate", hr);
            object1.put("bodyMovement", upperAir);//体动
            object1.put("cuffLoose", cuff);//袖带松
            object1.put("dataID", sdk);
            object1.put(MideFenKeys.timeFlag, timeFlag);
            object1.put(MideFenKeys.measureFlag, measureFlag);
            object1.put("flag_have_ihb", ihb);
        } catch (JSONException e) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
            return null;
        }
        return object1;
    }

    /**
     * Requests one history packet for a group with the frame 0xA1, 75, group, 0, 0, expecting
     * reply 75. analyzeMemoryData calls it again after each non-final packet.
     */
    public void getHistoryData(int group) {
        Logger2.log(TAG, Logger2.LogLevel.INFO, "getHistoryDataWithUserID");
        byte[] data = {getAuthCommandId(), 75, (byte) group, 0x00, 0x00};
        sendCommand(data, 75);
    }

    /**
     * The connection, data callback and queue are set before the auth request goes out, so the 251
     * challenge reply reaches parseCommand. Each call builds a new CommandQueue, replacing any
     * earlier one.
     */
    @Override
    public void attach(BleGattConnection connection) {
        this.connection = connection;
        connection.setDataCallback(gattCallback);
        commandQueue = new CommandQueue(connection, 20, commandParseCallback, false);
        setCommandTimeoutListener(commandTimeoutCallback);
        sendCommand(buildAuthRequest(getAuthCommandId()), 251);
    }

    /**
     * Answers the 251 challenge with a response built by the base class from the challenge bytes,
     * the 0xA1 prefix and getAuthKey. The 253 or 254 reply then decides the session.
     */
    public void sendAuth(byte[] value) {
        byte[] command = super.buildAuthResponse(value, getAuthCommandId(), getAuthKey());
        sendCommand(command, 253, 254);
    }

    /**
     * The prefix byte 0xA1 leads every frame sent here: the auth request, the auth response and
     * the history requests.
     */
    @Override
    public byte getAuthCommandId() {
        return (byte) 0xA1;
    }

    /**
     * Supplies the 16-byte key passed to buildAuthResponse; a new array is returned on each call.
     */
    @Override
    public byte[] getAuthKey() {
        return new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    }

}
