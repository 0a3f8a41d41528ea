/*
 * Drives a KN-550LT device over a BLE GATT connection and turns its responses into JSON reports
 * for a DataListener. attach must come first. It stores the connection, routes GATT write
 * completions and incoming bytes into a CommandQueue, installs the timeout listener, and sends the
 * 251 auth request. Replies reach parseCommand through the queue's parse callback. A 251 reply is
 * answered by handleAuth, and 253 or 254 then marks the handshake as passed or failed. History
 * arrives in chunks, which are collected in memoryBuffer across repeated 74 requests and parsed
 * once the device reports the last one.
 */
package kn550;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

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

import analytics.Analytics;
import protocol.BaseCommand;
import command.DataListener;
import gatt.GattCallback;
import protocol.CommandParseCallback;
import callback.CommandTimeoutListener;
import ble.BleGattConnection;
import transport.CommandQueue;

public class Kn550LtCommandHandler extends BaseCommand {

    private static final String TAG = "Kn550LtCommand";
    private BleGattConnection connection;
    private byte[] memoryBuffer;
    private DataListener dataReporter;
    private final CommandParseCallback commandParseCallback;

    /**
     * Only timeouts of the two auth commands end the connection. Other timeouts are just logged.
     */
    private final CommandTimeoutListener commandTimeoutCallback = new CommandTimeoutListener() {
        @Override
        public void onCommandTimeout(int commandId) {
            Logger2.info(TAG, "Kn550Lt onCommandTimeOut commandId\uff1a" + String.format("0x%02X", commandId));
            // only the authentication commands are handled on timeout
            if (commandId != 251 && commandId != 253) {
                return;
            }
            Logger2.info(TAG, "Kn550Lt auth timeout");
            // Same notify-then-disconnect order as the 254 failure branch in parseCommand.
            connection.notifyConnecting();
            connection.disconnect();
        }
    };

    /**
     * Sixteen-byte key passed to buildAuthResponse in handleAuth.
     */
    public byte[] getAuthKey() {
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * Used as the first byte of the history request and passed into both auth frames.
     */
    public byte getUserId() {
        return (byte)0xA1;
    }

    /**
     * The parse callback only forwards to parseCommand. Reports also need connection, which is set
     * only in attach.
     */
    public Kn550LtCommandHandler(DataListener reporter) {
       super();
       commandParseCallback = (commandId, data) -> parseCommand(commandId, data);
       dataReporter = reporter;
    }

    /**
     * Five-byte frame: user id, then the command byte 74, then 1, 0, 0. The same 74 is passed as
     * the expected response id, and analyzeMemoryData calls this again for each further chunk.
     */
    public void requestHistoryData() {
        Logger2.log(TAG, Logger2.LogLevel.INFO, "getHistoryDataWithUserID");
        byte[] historyBuffer = new byte[5];
        historyBuffer[0] = getUserId();
        historyBuffer[1] = 74;
        historyBuffer[2] = 1;
        historyBuffer[3] = 0;
        historyBuffer[4] = 0;
        sendCommand(historyBuffer, 74);
    }

    /**
     * The queue and the timeout listener are installed before the first send, so the 251 request
     * and its possible timeout are both handled.
     */
    public void attach(BleGattConnection attachedConnection) {
        connection = attachedConnection;
        connection.setDataCallback(gattCallback);
        commandQueue = new CommandQueue(attachedConnection, 20, commandParseCallback, false);
        setTimeoutListener(commandTimeoutCallback);
        byte[] authRequest = buildAuthRequest(getUserId());
        sendCommand(authRequest, 251);
    }

    /**
     * Builds the reply to the device's 251 challenge through BaseCommand and expects either 253 or
     * 254 back, matching the success and failure branches of parseCommand.
     */
    public void handleAuth(byte[] response) {
        byte[] command = super.buildAuthResponse(response, getUserId(), getAuthKey());
        sendCommand(command, 253, 254);
    }

    /**
     * Passes every write completion and incoming byte block to commandQueue. This requires attach
     * to have created the queue.
     */
    private final GattCallback gattCallback = new GattCallback() {
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            commandQueue.onWriteComplete();
        }

        @Override
        public void onDataReceived(byte[] data) {
            commandQueue.onDataReceived(data);
        }
    };

    /**
     * Dispatches one decoded response by command id. Ids not listed here produce no report.
     */
    private void parseCommand(int commandId, byte[] data) {
        // 打印命令数据的16进制表示
        Logger2.info(TAG,"mCommandParseCallback start parse "
                + " commandId: " + String.format("0x%02X",commandId)
                + " - command data: " + ByteUtils2.bytesToHex(data));

        // The base class is told about each response before the id-specific handling runs,
        // including for unhandled ids.
        onCommandResponse(commandId);

        if (commandId == 251) {
            handleAuth(data);
        } else if (commandId == 253) {
            Logger2.info(TAG, "Kn550Lt auth success");
            connection.notifyEvent();
        } else if (commandId == 254) {
            Logger2.error(TAG, "Kn550Lt auth fail");
            connection.notifyConnecting();
            connection.disconnect();
        } else if (commandId == 192) {
            parseDeviceInfo(data);
        } else if (commandId == 32) {
            // Masked to 0..255, so a byte of 0xFF reports 255 rather than -1.
            int battery = data[0] & 255;  // 电池电量
            JSONObject batteryInfo = new JSONObject();
            try {
                batteryInfo.put("battery", battery);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dataReporter.report(connection.getDeviceAddress(), "battery_bp", batteryInfo.toString());
        } else if (commandId == 33) {
            parseFunctionInfo(data);
        } else if (commandId == 64) {
            parseMemoryCount(data);
        } else if (commandId == 74) {
            analyzeMemoryData(data);
        } else if (commandId == 98) {
            parseDeviceTime(data);
        } else if (commandId == 71) {
            // Deletion is confirmed with an empty payload string.
            dataReporter.report(connection.getDeviceAddress(), "action_delete_memory_data", "");
        }
    }



    /**
     * Splits the collected history into fixed-size records and reports them all at once as
     * {"memoryData":[...]}.
     */
    private void parseMemoryData(byte[] memoryData, int length) {
        JSONArray jsonArrayData = new JSONArray();
        // Integer division drops any partial tail. For example, 25 bytes with length 11 gives 2
        // records, and the last 3 bytes are skipped.
        int arrayNum = memoryData.length / length;

        for(int i = 0; i < arrayNum; ++i) {
            // Bytes 0 to 5 of each record are year (two digits), month, day, hour, minute and
            // second.
            int year = this.memoryBuffer[i * length] & 255;
            int month = this.memoryBuffer[i * length + 1] & 255;
            int day = this.memoryBuffer[i * length + 2] & 255;
            int hour = this.memoryBuffer[i * length + 3] & 255;
            int minute = this.memoryBuffer[i * length + 4] & 255;
            int second = this.memoryBuffer[i * length + 5] & 255;

            int ssysPressure = this.memoryBuffer[i * length + 6] & 255;
            int sDiaPressure = this.memoryBuffer[i * length + 7] & 255;
            int sHeartRate = this.memoryBuffer[i * length + 8] & 255;
            // The reported "sys" is byte 6 plus byte 7, and "dia" is byte 7. For bytes 80 and 40,
            // sys is 120 and dia is 40.
            int sysPressure = ssysPressure + sDiaPressure;
            int diaPressure = this.memoryBuffer[i * length + 9];
            // Byte 10 holds flags. The low two bits are timeFlag, 0x10 is body movement, 0x20 is
            // cuff loose and 0x80 is IHB.
            int timeFlag = this.memoryBuffer[i * length + 10] & 3;


            new StringBuilder().append("timeFlag: ").append(timeFlag);
            boolean bodyMovementFlg = (this.memoryBuffer[i * length + 10] & 16) != 0;
            boolean looseFlg = (this.memoryBuffer[i * length + 10] & 32) != 0;
            boolean isHaveIHB = (this.memoryBuffer[i * length + 10] & 128) != 0;
            // Builds "20YY-MM-DD HH:mm:ss". For example, year 24 and month 3 give "2024-03-...".
            String result = "20" + String.format(Locale.US, "%02d", year) + "-" + String.format(Locale.US, "%02d", month) + "-" + String.format(Locale.US, "%02d", day) + " " + String.format(Locale.US, "%02d", hour) + ":" + String.format(Locale.US, "%02d", minute) + ":" + String.format(Locale.US, "%02d", second);

           Random ran = new Random();
           int randomInt = ran.nextInt(99) + 1;
           // A decimal string of sysPressure plus heart rate plus byte 7, for example 120+72+40
           // gives "232".
           String result2 = "" + (sysPressure + sHeartRate + sDiaPressure);
           long timestamp = ByteUtils2.parseSeconds(result);
           // The id is a hash of the device address, that sum and the parsed timestamp. The same
           // reading at the same time from the same device gets the same id again.
           String dataID = CryptoUtil.hash(ByteUtils2.concatMacStrTime(connection.getDeviceAddress(), result2, timestamp));
           // One analytics record is written per parsed measurement, before its JSON is built.
           Analytics.getInstance().recordMeasurement(2, result, "KN-550LT", connection.getDeviceAddress());
           JSONObject jsonObject = new JSONObject();

           try {
                jsonObject.put("time", result);
                jsonObject.put("sys", sysPressure);
                jsonObject.put("dia", sDiaPressure);
                jsonObject.put("heartRate", sHeartRate);
                jsonObject.put("bodyMovement", bodyMovementFlg);
                jsonObject.put("cuffLoose", looseFlg);
                jsonObject.put(Kn550LtKeys.KEY_IS_HAVE_IHB, isHaveIHB);
                jsonObject.put("dataID", dataID);
                jsonObject.put(Kn550LtKeys.KEY_TIME_FLAG, timeFlag);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            jsonArrayData.put(jsonObject);
        }

        JSONObject historyJson = new JSONObject();

        try {
            historyJson.put("memoryData", jsonArrayData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        dataReporter.report(connection.getDeviceAddress(), "action_get_memory_data", historyJson.toString());
    }


    /**
     * Counts non-zero bytes from startIndex until a zero byte or the end of the data, stopping
     * once the count reaches 16. Sixteen non-zero bytes therefore give 16, and a zero at
     * startIndex gives 0.
     */
    private int findStringLength(byte[] data, int startIndex) {
        int count;
        for(count = 0; startIndex < data.length && data[startIndex] != 0; ++startIndex) {
            ++count;
            if(count > 15) {
                break;
            }
        }

        return count;
    }

    /**
     * Decodes the capability block. It reads bytes up to index 8, so it needs at least 9 bytes.
     * Null data produces no report.
     */
    private void parseFunctionInfo(byte[] data) {
        if (data != null) {
            int status = data[0] & 255;                          // 在线/保存状态
            boolean upAirMeasureFlg = (data[1] & 1) != 0;         // 上臂测量功能
            boolean armMeasureFlg = (data[1] & 2) != 0;           // 手腕测量功能
            boolean haveAngleSensor = (data[1] & 4) != 0;         // 是否有角度传感器
            boolean haveRepeatedlyMeasure = (data[1] & 8) != 0;   // 是否有重复测量功能
            boolean haveOffline = (data[1] & '\u0010') != 0;      // 是否支持离线功能
            boolean haveHSD = (data[1] & '@') != 0;               // 是否支持ＨＳＤ独立功能
            int memoryGroup = data[2] & 255;                      // 用户记忆组数
            // Byte 3 is the low part (unsigned) and byte 7 the high part. For example, 0xF4 and 1
            // give 244+256 = 500.
            int maxMemoryCapacity = (data[3] & 255) + data[7] * 256;  // 最大存储容量
            boolean haveShowUnitSetting = (data[4] & 16) != 0;         // 显示单位设置功能
            // Reported as the masked bit itself, so the value is 0 or 32 rather than a boolean.
            int showUnit = data[4] & 32;                               // 单位显示 mmHg或kPa
            boolean haveAngleSet = (data[6] & 1) != 0;                 // 是否有角度设置功能
            boolean mutableUpload = (data[6] & 2) != 0;                // 是否可更换上传方式
            boolean selfUpdate = (data[6] & 4) != 0;                   // 是否可自更新
            boolean haveBackLightSetting = (data[8] & 1) != 0;         // 背光设置功能
            boolean haveClockShowSetting = (data[8] & 2) != 0;         // 时钟显示设置功能
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put(Kn550LtKeys.KEY_STATUS, status);
                jsonObject.put("upAirMeasureFlg", upAirMeasureFlg);
                jsonObject.put("armMeasureFlg", armMeasureFlg);
                jsonObject.put("haveAngleSensor", haveAngleSensor);
                jsonObject.put("haveRepeatedlyMeasure", haveRepeatedlyMeasure);
                jsonObject.put("haveOffline", haveOffline);
                jsonObject.put("haveHSD", haveHSD);
                jsonObject.put("memoryGroup", memoryGroup);
                jsonObject.put("maxMemoryCapacity", maxMemoryCapacity);
                jsonObject.put("haveShowUnitSetting", haveShowUnitSetting);
                jsonObject.put("showUnit", showUnit);
                jsonObject.put("haveAngleSet", haveAngleSet);
                jsonObject.put("mutableUpload", mutableUpload);
                jsonObject.put("selfUpdate", selfUpdate);
                jsonObject.put("haveBackLightSetting", haveBackLightSetting);
                jsonObject.put("haveClockShowSetting", haveClockShowSetting);
                this.dataReporter.report(this.connection.getDeviceAddress(), "function_info_bp", jsonObject.toString());
            } catch (JSONException e) {
                Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
            }

        }
    }

    /**
     * Byte 0 is ignored. The count is little-endian in bytes 1 and 2, so 0x2C and 0x01 give 44+256
     * = 300.
     */
    private void parseMemoryCount(byte[] data) {
        int memoryCount = (data[1] & 255) + (data[2] & 255) * 256;
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("memoryCount", memoryCount);
            this.dataReporter.report(this.connection.getDeviceAddress(), "action_get_memory_count", jsonObject.toString());
        } catch (JSONException e) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }

    }

    /**
     * Each 74 response is one chunk. Byte 1 shows whether more chunks follow, and the data from
     * index 2 onward is added to memoryBuffer.
     */
    private void analyzeMemoryData(byte[] data) {
        if (data.length < 2) {
            Logger2.info(TAG, "analyzeMemoryData: 历史数据数据为空");
        } else {
            // Chunks are appended in arrival order, so records that span two responses are joined
            // before parsing.
            this.memoryBuffer = ByteUtils2.concat(this.memoryBuffer, ByteUtils2.subBytes(2, data.length - 1, data));
            // A zero in byte 1 marks the last chunk. Only then is the whole buffer parsed as
            // 11-byte records.
            if (data[1] == 0) {
                if (this.memoryBuffer != null) {
                    this.parseMemoryData(this.memoryBuffer, 11);
                    // Clearing the buffer makes the next history download start empty instead of
                    // appending to records already reported.
                    this.memoryBuffer = null;
                }

            } else {
                // Further chunks are pulled one at a time by sending another 74 request.
                requestHistoryData();
            }
        }
    }

    /**
     * Fixed layout: the protocol string at offset 0, the accessory name at 16, three firmware
     * bytes at 32, three hardware bytes at 35, then the manufacturer at 38, the model at 54 and
     * the serial at 70. Each string ends at a zero byte and is read up to 16 bytes.
     */
    private void parseDeviceInfo(byte[] data) {
        int protoStringLength = this.findStringLength(data, 0);
        byte[] protocolSB = new byte[protoStringLength];
        int ASLength = this.findStringLength(data, 16);
        byte[] AS = new byte[ASLength];
        byte[] firmwareVersion = new byte[3];
        byte[] hardwareVersion = new byte[3];
        int manufactureLength = this.findStringLength(data, 38);
        byte[] manufactureSB = new byte[manufactureLength];
        int modelNumberLength = this.findStringLength(data, 54);
        byte[] modelNumberSB = new byte[modelNumberLength];
        int serialNumberLength = this.findStringLength(data, 70);
        byte[] serialNumberSB = new byte[serialNumberLength];

        try {
            System.arraycopy(data, 0, protocolSB, 0, protocolSB.length);
            System.arraycopy(data, 16, AS, 0, AS.length);
            System.arraycopy(data, 32, firmwareVersion, 0, 3);
            System.arraycopy(data, 35, hardwareVersion, 0, 3);
            System.arraycopy(data, 38, manufactureSB, 0, manufactureSB.length);
            System.arraycopy(data, 54, modelNumberSB, 0, modelNumberSB.length);
            System.arraycopy(data, 70, serialNumberSB, 0, serialNumberSB.length);
            String protocolString = new String(protocolSB, "UTF-8");
            String accessoryName = new String(AS, "UTF-8");
            Logger2.verbose(TAG, Arrays.toString(firmwareVersion));
            // Each version byte is printed as a character, so the bytes '1','0','2' become
            // "1.0.2".
            String firmwareVersionStr = String.format("%c.%c.%c", firmwareVersion[0], firmwareVersion[1], firmwareVersion[2]);
            String hardwareVersionStr = String.format("%c.%c.%c", hardwareVersion[0], hardwareVersion[1], hardwareVersion[2]);
            String manufacture = new String(manufactureSB, "UTF-8");
            String modelNumber = new String(modelNumberSB, "UTF-8");
            String serialNumber = new String(serialNumberSB, "UTF-8");
            Intent intent = new Intent("msg.idps.");
            intent.putExtra("protocolstring", protocolString);
            intent.putExtra("accessoryname", accessoryName);
            intent.putExtra("firmwareversion", firmwareVersionStr);
            intent.putExtra("hardwareversion", hardwareVersionStr);
            intent.putExtra("modenumber", modelNumber);
            intent.putExtra("manufacture", manufacture);
            intent.putExtra("serialnumber", serialNumber);
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put("firmwareversion", firmwareVersionStr);
                jsonObject.put("hardwareversion", hardwareVersionStr);
                jsonObject.put("protocolstring", protocolString);
                jsonObject.put("accessoryname", accessoryName);
                jsonObject.put("modenumber", modelNumber);
                jsonObject.put("manufacture", manufacture);
                jsonObject.put("serialnumber", serialNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the JSON object is reported; the Intent filled above is not passed on here.
            this.dataReporter.report(this.connection.getDeviceAddress(), Kn550LtKeys.ACTION_IDPS_KN550, jsonObject.toString());
        } catch (UnsupportedEncodingException ex) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", ex.getMessage());
        }

    }

    /**
     * The first six bytes are formatted like a history record time. For example, 24, 3, 5, 9, 7, 0
     * gives "2024-03-05 09:07:00".
     */
    private void parseDeviceTime(byte[] timeBuffer) {
        int year = timeBuffer[0] & 255;
        int month = timeBuffer[1] & 255;
        int day = timeBuffer[2] & 255;
        int hour = timeBuffer[3] & 255;
        int minute = timeBuffer[4] & 255;
        int second = timeBuffer[5] & 255;
        JSONObject jsonObject = new JSONObject();

        try {
            String result = "20" + String.format(Locale.US, "%02d", year) + "-" + String.format(Locale.US, "%02d", month) + "-" + String.format(Locale.US, "%02d", day) + " " + String.format(Locale.US, "%02d", hour) + ":" + String.format(Locale.US, "%02d", minute) + ":" + String.format(Locale.US, "%02d", second);
            jsonObject.put("deviceTime", result);
            this.dataReporter.report(this.connection.getDeviceAddress(), "action_get_time", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
