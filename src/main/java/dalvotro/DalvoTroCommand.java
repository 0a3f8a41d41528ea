/*
 * Runs one session with a Bluetooth blood-pressure device. onConnected connects the GATT callback
 * to a CommandQueue and sends the auth command. Each reply the queue parses comes back through
 * parseCallback into dispatchCommand, which routes it by command id: the auth ids answer the
 * challenge, report success or drop the link, and the other ids decode battery, voice, interval,
 * function, device-info and memory replies into JSON for the DataListener, keyed by device
 * address. History arrives over several 0x4B replies, which are gathered in memoryBuffer and
 * parsed once the last one arrives. onConnected must run first, because connection and the queue
 * are set there.
 */
package dalvotro;

import static dalvotro.DalvoTroKeys.*;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;

import ble.BleGattConnection;
import protocol.CommandParseCallback;
import callback.CommandTimeoutListener;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import gatt.GattCallback;
import app.log.ByteUtils2;
import app.log.CryptoUtil;
import app.log.Logger2;
import protocol.BaseCommand;
import command.DataListener;
import transport.CommandQueue;

/**
 * commandQueue, sendCommand, buildAuthCommand, buildAuthResponse, setTimeoutListener and
 * onCommandReceived are not declared here and come from BaseCommand.
 */
public class DalvoTroCommand extends BaseCommand {

    private final static String TAG = "Bp300CvCommand";

    /**
     * Null until onConnected assigns it, and every dispatch branch and parser reads its device
     * address, so no reply can be handled before onConnected.
     */
    private BleGattConnection connection;       // 手机和手表的连接对象
    private DataListener dataSender;            // 数据发送
    /**
     * Starts null, grows with the payload of each 0x4B reply and is set back to null after the
     * final reply is parsed; it is the only state carried from one reply to the next.
     */
    private byte[] memoryBuffer;                // 缓存中的历史表的数据字节缓存

    /**
     * Constructor
     */
    public DalvoTroCommand(DataListener dataListener) {
        // Only stores the listener; the connection, queue and timeout listener are set later by
        // onConnected.
        super();
        this.dataSender = dataListener;
    }

    /**
     * GATT回调
     *
     * 写入完成和收到的数据都交给命令队列处理
     */
    private final GattCallback gattCallback = new GattCallback() {
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Tells the queue the last write has finished; the status argument is not passed on.
            commandQueue.onWriteComplete();
        }

        @Override
        public void onDataReceived(byte[] data) {
            // Incoming bytes go to the queue unparsed; command ids and payloads come back through
            // the parseCallback the queue was built with.
            commandQueue.onDataReceived(data);
        }
    };

    /**
     * 命令超时监听器
     */
    private final CommandTimeoutListener timeoutCallback = new CommandTimeoutListener() {
        @Override
        public void onCommandTimeout(int commandId) {
            Logger2.info(TAG, "DalvoTro onCommandTimeOut commandId：" + String.format("0x%02X", commandId));
            // Only a timeout while waiting for 0xFB or 0xFD, the auth challenge and auth success
            // replies, fails the connection; timeouts of any other id are only logged.
            if (commandId == 0xFB || commandId == 0xFD) {
                Logger2.info(TAG, "DalvoTro auth timeout");
                connection.notifyConnectFailed();
                connection.disconnect();
            }
        }
    };

    /**
     * 命令解析器
     */
    private final CommandParseCallback parseCallback = (commandId, commandData) -> {
        dispatchCommand(commandId, commandData);
    };

    /**
     * 命令路由
     * @param commandId 命令ID
     * @param commandData 命令数据
     */
    private void dispatchCommand(int commandId, byte[] commandData) {
        Logger2.info(TAG, "mCommandParseCallback start parse  commandId: "
                + String.format("0x%02X", commandId) + " - command data: " + ByteUtils2.bytesToHex(commandData));
        // Runs for every id, including ids that no branch below matches, and runs before the
        // payload is handled.
        onCommandReceived(commandId);

        if (commandId == 0xFB) {
            // 0xFB carries the device's challenge, and the answer is queued with 0xFD and 0xFE,
            // the ids handled below as auth success and failure.
            sendAuthResponse(commandData);

        } else if (commandId == 0xFD) {
            Logger2.info(TAG, "DalvoTro auth success");               // 认证成功发送的指令id
            // This is the only branch that calls notifyEvent; nothing is sent to dataSender for
            // it.
            connection.notifyEvent();

        } else if (commandId == 0xFE) {
            Logger2.error(TAG, "DalvoTro auth fail");
            connection.notifyConnectFailed();
            connection.disconnect();

        } else if (commandId == 0xC0) {
            parseDeviceInfo(commandData);

        } else if (commandId == 0x20) {
            // A battery reply needs at least one byte; a null or empty payload is dropped and the
            // listener is not told.
            if (commandData == null || commandData.length < 1) {
                return;
            }
            // Masking reads the signed byte as 0..255, so a raw byte of -1 becomes 255.
            int battery = 0xff & commandData[0];// 电池电量

            JSONObject batteryData = new JSONObject();
            try {
                batteryData.put("battery", battery);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dataSender.onData(connection.getDeviceAddress(), "battery_bp", batteryData.toString());

        } else if (commandId == 0x21) {
            parseFunctionInfo(commandData);

        } else if (commandId == 0x2B) {
            // Needs both the language byte and the volume byte; anything shorter is ignored.
            if (commandData == null || commandData.length < 2) {
                return;
            }
            int newLanguage = (0xff & commandData[0]);// 语言
            int newVolume = (0xff & commandData[1]);// 音量

            JSONObject obj = new JSONObject();
            try {
                obj.put(languageKey, newLanguage);
                obj.put(volumeKey, newVolume);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dataSender.onData(connection.getDeviceAddress(), actionVoiceSettingKey, obj.toString());

        } else if (commandId == 0x2C) {
            Logger2.info(TAG, ": Voice setting successful");        // 语音，设置成功
            // An acknowledgement with no payload, so the listener gets the action with an empty
            // string.
            dataSender.onData(connection.getDeviceAddress(), actionSetVoiceSettingKey, "");

        } else if (commandId == 0x2D) {
            if (commandData == null || commandData.length < 2) {
                return;
            }
            // The interval is a big-endian 16-bit value: bytes 0x01 and 0x2C give 1*256 + 44 =
            // 300.
            int value = ((0xff & commandData[0]) * 256 + (0xff & commandData[1]));
            JSONObject data = new JSONObject();
            try {
                data.put(threeMeasureIntervalKey, value);        // 三次测量间隔
            } catch (JSONException e) {
                e.printStackTrace();
            }
            dataSender.onData(connection.getDeviceAddress(), actionThreeMeasureIntervalKey, data.toString());

        } else if (commandId == 0x2E) {
            Logger2.info(TAG, ": Set Three Measurement Interval successful");    // 设置三次测量间隔，设置成功
            dataSender.onData(connection.getDeviceAddress(), actionSetThreeMeasureIntervalKey, "");

        } else if (commandId == 0x40) {
            parseMemoryCount(commandData);

        } else if (commandId == 0x4B) {
            // Each 0x4B reply is one chunk of history; analyzeMemoryData either buffers it and
            // asks for more, or parses the whole buffer.
            analyzeMemoryData(commandData);

        } else if (commandId == 0x47) {
            // The delete confirmation is passed on with an empty payload and nothing is decoded.
            dataSender.onData(connection.getDeviceAddress(), "action_delete_memory_data", "");
        }
    }

    /**
     * 获得指令ID
     */
    public byte getAuthCommandId() {
        // This same value leads both the auth command built in onConnected and every history
        // request frame built in getHistoryData.
        return (byte) 0xA1;
    }

    /**
     * 获取鉴权KEY
     */
    public byte[] getAuthKey() {
        // Builds a new 16-byte array on each call; sendAuthResponse passes it to buildAuthResponse
        // as the key.
        return new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
    }

    /**
     *
     * @param gatt BLE 连接对象
     */
    public void onConnected(BleGattConnection gatt) {

        // Order matters: connection is set first because every handler reads it. The data callback
        // and the queue, built with parseCallback, are installed next, then the timeout listener.
        // The auth command is sent last, after commandQueue exists.
        connection = gatt;
        // 注册回调
        connection.setDataCallback(gattCallback);
        // 命令队列初始化
        commandQueue = new CommandQueue(gatt, 20, parseCallback, false);
        // 注册超时
        setTimeoutListener(timeoutCallback);
        // 获取授权：根据指令号生成鉴权命令并提交命令队列
        sendCommand(buildAuthCommand(getAuthCommandId()), 0xFB);
    }

    /**
     * Answers the 0xFB challenge. buildAuthResponse combines the challenge payload, the command id
     * and getAuthKey, and the result is queued together with 0xFD and 0xFE.
     */
    public void sendAuthResponse(byte[] value){
        byte []DeviceKey = getAuthKey();
        byte [] rData = super.buildAuthResponse(value,getAuthCommandId(),DeviceKey);
        sendCommand(rData, 0xFD, 0xFE);// 提交命令队列，首先发送该指令
    }

    private void parseFunctionInfo(byte[] commandData) {
        // Replies shorter than 24 bytes are ignored completely, with no listener call; the highest
        // index read is 23, the user id.
        if (commandData != null && commandData.length >= 24) {
            int status = 0;
            status = (0xff & commandData[0]);

            // Byte 1 is a set of feature bits. This bit stays an int, 0 or 1, and becomes a
            // boolean only when it is put into the JSON.
            int upAirMeasureFlg = (0xff & commandData[1]) & 0x01;           // 上臂测量 true:支持 false:不支持
            boolean armMeasureFlg = ((0xff & commandData[1]) & 0x02) != 0;  // 手腕测量 true:支持 false:不支持
            boolean haveAngleSensor = ((0xff & commandData[1]) & 0x04) != 0;    // 是否有角度传感器 true:支持 false:不支持
            boolean haveRepeatedlyMeasure = ((0xff & commandData[1]) & 0x08) != 0;  // 是否有20毫米单一血压值测量功能  true: 有 false ：没有
            boolean haveOffline = ((0xff & commandData[1]) & 0x10) != 0;        // 是否有离线测量功能，true:支持 false:不支持
            boolean haveThreeMeasure = ((0xff & commandData[1]) & 0x20) != 0;   // 是否有3次测量功能，true:支持 false:不支持
            boolean haveHSD = ((0xff & commandData[1]) & 0x40) != 0;            // 是否有HSD ，true:支持 false:不支持
            boolean haveBodyMovementFlg = ((0xff & commandData[1]) & 0x80) != 0;    // 是否可以识别体动，true:支持 false:不支持

            int memoryGroup = (0xff & commandData[2]);  // 设备可以保存数据的组数
            int maxMemoryCapacity = commandData[7] * 256 + (0xff & commandData[3]);

            boolean haveShowUnitSetting = ((0xff & commandData[4]) & 0x10) != 0;    // 是否有显示单位设置功能 true:有 false:没有
            // Unlike the flags, showUnit keeps the masked value itself, so it is 0 or 32 rather
            // than a boolean.
            int showUnit = (0xff & commandData[4]) & 0x20;                          // 显示单位设置

            boolean haveAngleSet = ((0xff & commandData[6]) & 0x01) != 0;           // 是否有水平角度校零设置功能 true:有 false:没有
            boolean mutableUpload = ((0xff & commandData[6]) & 0x02) != 0;          // 是否具备可以接收多条记录上传 true:支持 false:不支持
            boolean selfUpdate = ((0xff & commandData[6]) & 0x04) != 0;             // 是否可以进行自更新升级 true:支持 false:不支持
            boolean haveMarking = ((0xff & commandData[6]) & 0x08) != 0;            // 是否有打标签功能 true:有 false:没有

            boolean haveBackLightSetting = ((0xff & commandData[8]) & 0x01) != 0;   // true:表示支持背光时间设置
            boolean haveClockShowSetting = ((0xff & commandData[8]) & 0x02) != 0;   // true:表示支持时钟显示/隐藏设置
            boolean haveVoiceSetting = ((0xff & commandData[8]) & 0x04) != 0;       // true:表示支持语音播报功能

            int year = (0xff & commandData[11]);// 年
            int month = (0xff & commandData[12]);// 月
            int day = (0xff & commandData[13]);// 日
            int hour = (0xff & commandData[14]);// 时
            int min = (0xff & commandData[15]);// 分
            int sec = (0xff & commandData[16]);// 秒
            int year1 = (0xff & commandData[17]);// 系统年
            int month1 = (0xff & commandData[18]);// 系统月
            int day1 = (0xff & commandData[19]);// 系统日
            int hour1 = (0xff & commandData[20]);// 系统时
            int min1 = (0xff & commandData[21]);// 系统分
            int sec1 = (0xff & commandData[22]);// 系统秒
            int bp_user_id = (0xff & commandData[23]);// 手表当前用户ID
            // Both timestamps put a literal "20" before the two-digit year byte. Every field is
            // zero-padded with Locale.US so the digits stay ASCII: a month byte of 3 gives "03".
            String time = "20" + String.format(Locale.US, "%02d", year) + "-"// 当前腕表时间
                    + String.format(Locale.US, "%02d", month) + "-"
                    + String.format(Locale.US, "%02d", day) + " "
                    + String.format(Locale.US, "%02d", hour) + ":"
                    + String.format(Locale.US, "%02d", min) + ":"
                    + String.format(Locale.US, "%02d", sec);
            String systemTime = "20" + String.format(Locale.US, "%02d", year1) + "-"// 系统时间
                    + String.format(Locale.US, "%02d", month1) + "-"
                    + String.format(Locale.US, "%02d", day1) + " "
                    + String.format(Locale.US, "%02d", hour1) + ":"
                    + String.format(Locale.US, "%02d", min1) + ":"
                    + String.format(Locale.US, "%02d", sec1);

            JSONObject obj = new JSONObject();
            try {
                obj.put(statusKey, status);
                obj.put("upAirMeasureFlg", upAirMeasureFlg == 1);           // 上臂测量 true:支持 false:不支持
                obj.put("armMeasureFlg", armMeasureFlg);                    // 手腕测量 true:支持 false:不支持
                obj.put("haveAngleSensor", haveAngleSensor);                // 是否有角度传感器 true:支持 false:不支持
                obj.put("haveRepeatedlyMeasure", haveRepeatedlyMeasure);    // 是否有20毫米单一血压值测量功能  true: 有 false ：没有
                obj.put("haveOffline", haveOffline);                        // 是否有离线测量功能，true:支持 false:不支持
                obj.put(haveThreeMeasureKey, haveThreeMeasure);             // 是否有3次测量功能，true:支持 false:不支持
                obj.put("haveHSD", haveHSD);                                // 是否有HSD ，true:支持 false:不支持
                obj.put("haveBodyMovementFlg", haveBodyMovementFlg);        // 是否可以识别体动，true:支持 false:不支持
                obj.put("deviceTime", time);                                // 当前腕表时间
                obj.put("deviceSysTime", systemTime);                       // 手表时间
                obj.put("memoryGroup", memoryGroup);                        // 设备可以保存数据的组数
                obj.put("maxMemoryCapacity", maxMemoryCapacity);            // 历史数据内存的可存储数量
                obj.put("haveShowUnitSetting", haveShowUnitSetting);        // 是否有显示单位设置功能 true:有 false:没有
                obj.put("showUnit", showUnit);                              // 显示单位设置
                obj.put("haveAngleSet", haveAngleSet);                      // 是否有水平角度校零设置功能 true:有 false:没有
                obj.put("mutableUpload", mutableUpload);                    // 是否具备可以接收多条记录上传 true:支持 false:不支持
                obj.put("selfUpdate", selfUpdate);                          // 是否可以进行自更新升级 true:支持 false:不支持
                obj.put(haveMarkingKey, haveMarking);                       // 是否有打标签功能 true:有 false:没有
                obj.put("haveBackLightSetting", haveBackLightSetting);      // 是否有屏幕背光调节 true:有 false:没有
                obj.put("haveClockShowSetting", haveClockShowSetting);      // 是否显示或隐藏手表时钟 true:有 false:没有
                obj.put(haveVoiceSettingKey, haveVoiceSetting);             //  true:表示支持语音播报功能，false 不支持语音播报功能
                obj.put("bp_user_id", bp_user_id);                          // 手表当前用户ID
                // Sent inside the try, so if any put throws, the listener gets nothing for this
                // reply.
                dataSender.onData(connection.getDeviceAddress(), "function_info_bp", obj.toString());

            } catch (JSONException e) {
                Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
            }
        }
    }

    private void parseMemoryCount(byte[] commandData) {
        // Needs bytes 1 and 2; byte 0 is not read.
        if (commandData == null || commandData.length < 3) {
            return;
        }
        // The count is little-endian, unlike the 0x2D interval: byte 1 = 0x2C and byte 2 = 0x01
        // give 1*256 + 44 = 300.
        int count = (commandData[2] & 0xff) * 256 + (commandData[1] & 0xff);

        JSONObject data = new JSONObject();
        try {
            data.put("memoryCount", count);                                     // 数据组数
            dataSender.onData(connection.getDeviceAddress(), "action_get_memory_count", data.toString());
        } catch (JSONException e) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    /**
     * 获取历史数据
     */
    public void getHistoryData(int uid) {// 获取历史数据
        Logger2.log(TAG, Logger2.LogLevel.INFO, "getHistoryDataWithUserID", uid);
        // The request is five bytes: the auth command id, 0x4B, the user id cut to one byte (uid
        // 300 becomes 44), then two zero bytes. The 0x4B reply routes back to analyzeMemoryData.
        byte[] bpData = {getAuthCommandId(), 0x4B, (byte) uid, 0x00, 0x00};
        sendCommand(bpData, 0x4B);
    }

    /**
     * 解析历史数据
     * @param commandData 血压历史数据
     *
     */
    private void analyzeMemoryData(byte[] commandData) {
        // The header is three bytes: user id, progress flag and record length. The record bytes
        // start at index 3.
        if (commandData == null || commandData.length < 3) {
            Logger2.info(TAG, "analyzeMemoryData: 历史数据数据为空");
            return;
        }

        // This chunk's record bytes are appended to memoryBuffer before the progress flag is
        // checked, so the records in the final chunk are included in the parse.
        int startIndex = 3;// 分析索引
        int endIndex = commandData.length - 1;
        // 从指定索引范围截取数据并进行合并
        memoryBuffer = ByteUtils2.concat(memoryBuffer, ByteUtils2.subBytes(startIndex, endIndex, commandData));
        // Byte 2 is the record length that parseMemoryData uses, taken from the chunk that ends
        // the transfer.
        int len = commandData[2] & 0xff;

        // 当前进度标识为0时说明所有数据都获取到了
        if (commandData[1] == 0) {
            // If memoryBuffer is still null here, no memory data is sent to the listener.
            if (memoryBuffer != null) {
                // 有结束标志位的数据，这里解析历史表里的数据
                parseMemoryData(memoryBuffer, len);
                // reset memory value to null;
                memoryBuffer = null;
            }
        } else {
            // A non-zero progress byte means more records remain. The user id echoed in byte 0
            // requests the next chunk, whose reply comes back here, and this repeats until byte 1
            // is 0.
            int userId = commandData[0] & 0xff;
            getHistoryData(userId);
        }
    }

    /**
     * 解析缓存的历史数据，每条记录占processNum个字节
     * @param bytes 缓存的字节
     * @param processNum 每条记录的字节数
     */
    private void parseMemoryData(byte[] bytes, int processNum) {
        JSONArray memoryArray = new JSONArray();
        // Counts whole records. A zero record length gives no records instead of a division by
        // zero, and a partial record at the end is dropped: 40 bytes at 12 per record give 3.
        int groups = processNum > 0 ? bytes.length / processNum : 0;

        for (int i = 0; i < groups; i++) {
            // Stops once byte 11 of a record would lie past the buffer, which can happen when the
            // record length is under 12: with a length of 10 and 30 bytes, record 2 would need
            // index 31.
            if (i * processNum + 11 >= bytes.length) {
                break;
            }
            // These reads use the memoryBuffer field, the same array analyzeMemoryData passed in
            // as bytes.
            int year = memoryBuffer[0 + 0 + i * processNum] & 0xff;// 时间
            int month = memoryBuffer[0 + 1 + i * processNum] & 0xff;
            int day = memoryBuffer[0 + 2 + i * processNum] & 0xff;
            int hour = memoryBuffer[0 + 3 + i * processNum] & 0xff;
            int min = memoryBuffer[0 + 4 + i * processNum] & 0xff;
            int sec = memoryBuffer[0 + 5 + i * processNum] & 0xff;
            int sys = memoryBuffer[0 + 6 + i * processNum] & 0xff;// sys dia
            int dia = memoryBuffer[0 + 7 + i * processNum] & 0xff;
            int pr = memoryBuffer[0 + 8 + i * processNum] & 0xff;
            sys += dia;
            boolean threeMeasureFlag = (0xff & memoryBuffer[0 + 9 + i * processNum]) == 1 ? true : false;
            // 是否是3次测量数据。false:否 true:是
            int label = memoryBuffer[0 + 10 + i * processNum];
            boolean empty = (label & 0x01) != 0 ? true : false;
            boolean bodyMovement = (label & 0x10) != 0 ? true : false;
            boolean isHaveIHB = (label & 0x80) != 0;// 是否有IHB标记
            int mark = (0xff & memoryBuffer[0 + 11 + i * processNum]);
            String time = "20" + String.format(Locale.US, "%02d", year) + "-"
                    + String.format(Locale.US, "%02d", month) + "-"
                    + String.format(Locale.US, "%02d", day) + " "
                    + String.format(Locale.US, "%02d", hour) + ":"
                    + String.format(Locale.US, "%02d", min) + ":"
                    + String.format(Locale.US, "%02d", sec);
            // dataID is the digest of three parts: the device address; the decimal text of sys +
            // pr + dia, added as ints before becoming text, so 190, 70 and 75 give "335"; and the
            // seconds parsed from time.
            String md5 = CryptoUtil.digest(ByteUtils2.concatMacStrTime(connection.getDeviceAddress(), sys + pr + dia + "", ByteUtils2.parseSeconds(time)));//concatenation: MAC + sum of sys, dia and heart rate + seconds of time
            // Records one measurement event with Analytics for each parsed record, tagged with its
            // time and the device address.
            Analytics.getInstance().recordMeasurement(2, time, "BP-300CV", connection.getDeviceAddress());

            JSONObject obj = new JSONObject();
            try {
                obj.put("time", time);
                obj.put("sys", sys);
                obj.put("dia", dia);
                obj.put("heartRate", pr);
                obj.put(threeMeasureFlagKey, threeMeasureFlag);
                obj.put("bodyMovement", bodyMovement);
                obj.put(isHaveIHBKey, isHaveIHB);
                obj.put(markKey, mark);
                obj.put("dataID", md5);
                obj.put("isRightTime", empty);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            memoryArray.put(obj);
        }
        JSONObject data = new JSONObject();
        try {
            data.put("memoryData", memoryArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent once for each completed transfer, even when no record parsed; the memoryData array
        // is then empty.
        dataSender.onData(connection.getDeviceAddress(), "action_get_memory_data", data.toString());
    }

    private void parseDeviceInfo(byte[] commandData) {
        // Needs at least 54 bytes. The manufacturer string at index 54 may then be empty, because
        // measureStringLength stops at the end of the array.
        if (commandData == null || commandData.length < 54) {
            return;
        }
        // The layout is fixed: protocol string at 0, accessory name at 16, firmware at bytes
        // 32-34, hardware at 35-37, model at 38 and manufacturer at 54. Each string ends at its
        // first zero byte and is at most 16 bytes long.
        int protocolstringLength = measureStringLength(commandData, 0);
        byte[] mProtocolstring = new byte[protocolstringLength];
        int accessornameLength = measureStringLength(commandData, 16);
        byte[] mAccessoryname = new byte[accessornameLength];
        byte[] mFirmwareversion = new byte[3];
        byte[] mHardwareversion = new byte[3];
        int modenumberLength = measureStringLength(commandData, 38);
        byte[] mModenumber = new byte[modenumberLength];
        int manufactureLength = measureStringLength(commandData, 54);
        byte[] mManufacture = new byte[manufactureLength];
        try {
            System.arraycopy(commandData, 0, mProtocolstring, 0,
                    protocolstringLength);
            System.arraycopy(commandData, 16, mAccessoryname, 0,
                    accessornameLength);
            System.arraycopy(commandData, 32, mFirmwareversion, 0, 3);
            System.arraycopy(commandData, 35, mHardwareversion, 0, 3);
            System.arraycopy(commandData, 38, mModenumber, 0, modenumberLength);
            System.arraycopy(commandData, 54, mManufacture, 0, manufactureLength);

            String protocolString = new String(mProtocolstring, "UTF-8");
            String accessoryName = new String(mAccessoryname, "UTF-8");
            String firmwareversion;
            String hardwareVersion;
            {
                Logger2.verbose(TAG, Arrays.toString(mFirmwareversion));
                // %c prints each version byte as a character, so the three bytes are read as
                // character codes and joined with dots.
                firmwareversion = String.format("%c.%c.%c", mFirmwareversion[0], mFirmwareversion[1], mFirmwareversion[2]);
                hardwareVersion = String.format("%c.%c.%c", mHardwareversion[0], mHardwareversion[1], mHardwareversion[2]);
            }
            String modeNumber = new String(mModenumber, "UTF-8");
            String manufacture = new String(mManufacture, "UTF-8");
            Intent mDeviceInfoBP = new Intent("msg.idps.");
            mDeviceInfoBP.putExtra("protocolstring", protocolString);
            mDeviceInfoBP.putExtra("accessoryname", accessoryName);
            mDeviceInfoBP.putExtra("firmwareversion", firmwareversion);
            mDeviceInfoBP.putExtra("hardwareversion", hardwareVersion);
            mDeviceInfoBP.putExtra("modenumber", modeNumber);
            mDeviceInfoBP.putExtra("manufacture", manufacture);

            JSONObject object = new JSONObject();
            try {
                object.put("firmwareversion", firmwareversion);
                object.put("hardwareversion", hardwareVersion);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the two version strings reach the listener.
            dataSender.onData(connection.getDeviceAddress(), actionIdpsBp300Key, object.toString());
        } catch (UnsupportedEncodingException e) {
            Logger2.log(TAG, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }
    }

    /**
     * 计算从指定位置开始、以0结尾的字符串长度（最多16）
     * @param bArr 收到的字节数组
     * @param parseIndex 开始位置
     */
    private int measureStringLength(byte[] bArr, int parseIndex) {
        // Counts non-zero bytes from parseIndex. The count is checked after each increment, so a
        // run of 16 or more non-zero bytes returns 16. A zero at parseIndex, or a parseIndex past
        // the end, returns 0.
        int nstringLength = 0;
        while (parseIndex < bArr.length && bArr[parseIndex] != 0) {
            nstringLength++;
            if (nstringLength > 15) {
                break;
            }
            parseIndex++;
        }
        return nstringLength;
    }
}
