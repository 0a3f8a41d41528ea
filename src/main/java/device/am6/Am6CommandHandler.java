/*
 * Drives the command protocol of an Am6 device over a BLE GATT link and turns its binary replies
 * into JSON strings, which it hands to a DataListener together with an action name and the device
 * address. start stores the connection, sends GATT write completions and notifications into a
 * CommandQueue, and begins authentication. Every decoded reply then reaches handleResponse through
 * responseListener, which branches on the packet id. History data (daily, step, sleep, heart rate,
 * blood oxygen) arrives in numbered segments that are appended to per-type byte queues and
 * requested again until the last segment, then decoded in one pass. Workout records take two
 * stages: a list of 7-byte headers is collected first, then each header's detail is fetched
 * segment by segment, sorted into payload lists and parsed once no headers remain.
 */
package device.am6;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import ble.BleGattConnection;
import protocol.CommandParseCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.log.ByteUtils2;
import app.log.Logger2;

import protocol.BaseCommand;
import command.DataListener;

import gatt.GattCallback;

import transport.CommandQueue;

/**
 * Uses the inherited sendCommand, sendExpecting, sendExpectingEither, buildAuthRequest,
 * buildAuthResponse, onCommandResponse and the commandQueue field; this class supplies the packet
 * header byte, the auth key and the per-packet decoding.
 */
public class Am6CommandHandler extends BaseCommand {

    /**
     * Tag for every Logger2 call made in handleResponse.
     */
    private static final String TAG = "Am6Command";

    // 蓝牙连接
    private BleGattConnection connection;

    // 队列
    private Queue dailyQueue;
    /**
     * Like dailyQueue, each of these byte queues gathers the raw payload of one history type
     * across all of its segments. Bytes go in as boxed Byte values through offer and come out only
     * through readUnsignedByte, so each parser reads one continuous stream no matter how many
     * segments it came in.
     */
    private Queue stepQueue;
    private Queue sleepQueue;
    private Queue heartRateQueue;
    private Queue bloodOxygenQueue;
    /**
     * Unlike the byte queues, this one holds whole 7-byte workout header arrays from packet 0x25,
     * and pollActivityPacket removes them one at a time to request each workout's detail.
     */
    private Queue activityQueue;

    // 发包流程数据
    private List activityHeaders;
    /**
     * Filled as each workout detail finishes: the header goes into activityHeaders, and its joined
     * payload goes into activityPayloadsA when the low two bits of header byte 6 are 0, or into
     * activityPayloadsB when they are 1. parseActivityData pairs the three lists by index.
     */
    private List activityPayloadsA;
    private List activityPayloadsB;
    /**
     * Detail bytes of the workout being fetched now. Each 0x26 segment grows it through concat,
     * and it is reset to empty once the last segment has been stored.
     */
    private byte[] pendingActivityBytes = new byte[]{};

    // 流程数据
    private JSONArray dailyJson;
    /**
     * Like dailyJson, each array collects the decoded records of one history type. Its
     * handleResponse branch creates it lazily and replaces it with a fresh array right after
     * sending it to the listener.
     */
    private JSONArray stepJson;
    private JSONArray sleepJson;
    private JSONArray heartRateJson;
    private JSONArray bloodOxygenJson;

    // 状态数据
    public int battery;
    /**
     * These public fields copy the latest 0x11 device info reply. They keep their defaults (0 or
     * null) until that packet is handled for the first time.
     */
    public String hardwareVersion;
    public String sdkVersion;
    public String firmwareVersion;
    public int bindStatus;
    /**
     * Holds response byte 19, the same value reported under the charge key.
     */
    public int chargeStatus;

    // 监听器
    private DataListener listener;

    /**
     * The CommandQueue built in start calls this with each decoded packet id and payload, and it
     * forwards them straight to handleResponse.
     */
    private final CommandParseCallback responseListener = (packetId, data) -> {
        handleResponse(packetId, data);
    };

    /**
     * Only stores the listener and creates empty containers. The connection and the command queue
     * stay unset until start runs, so no request may be sent and no response handled before then.
     */
    public Am6CommandHandler(DataListener listener) {
        this.listener = listener;
        dailyQueue = new LinkedList();
        stepQueue = new LinkedList();
        sleepQueue = new LinkedList();
        heartRateQueue = new LinkedList();
        bloodOxygenQueue = new LinkedList();
        activityQueue = new LinkedList();
        activityHeaders = new ArrayList();
        activityPayloadsA = new ArrayList();
        activityPayloadsB = new ArrayList();
    }

    private void sendFindPhone() {
        // Sent from the 0x1a branch of handleResponse as the answer to the device: command 0x1a
        // with argument 1.
        sendCommand(new byte[]{getPacketHeader(), (byte) 0x1a, 1});
    }

    // 通讯数据请求 --------------------------------------------------------------
    private void requestHeartRateData(int index) {
        // Requests heart rate segment index. The byte cast keeps only the low 8 bits, so an index
        // of 256 goes out as 0; the other request methods behave the same way.
        sendCommand(new byte[]{getPacketHeader(), (byte) 0x23, (byte) index});
    }

    /**
     * Decodes the bytes in sleepQueue into day records. Each record is a little-endian 32-bit
     * packed timestamp, then a 16-bit little-endian item count, then that many 16-bit items. The
     * loop runs until the queue is empty. Because readUnsignedByte returns 0 on an empty queue, a
     * truncated tail yields zero-filled items instead of an exception.
     */
    private void parseSleepData(JSONArray jsonArray) {
        try {
            while (sleepQueue.peek() != null) {
                JSONObject jsonObject = new JSONObject();
                // 睡眠时间
                jsonObject.put("am6_getSleepData_date", formatTimestamp(readUnsignedByte(sleepQueue) + (readUnsignedByte(sleepQueue) << 8) + (readUnsignedByte(sleepQueue) << 16) + (readUnsignedByte(sleepQueue) << 24)));
                // Little-endian count, for example bytes 0x03, 0x01 give 3 + 1*256 = 259 items.
                int count = readUnsignedByte(sleepQueue) + readUnsignedByte(sleepQueue) * 256;
                JSONArray jsonArrayList = new JSONArray();
                for (int i = 0; i < count; i++) {
                    JSONObject jsonObjectItem = new JSONObject();
                    // Each item packs the hour in bits 11-15, the minute in bits 5-10 and the mode
                    // in bits 0-2. For example, 0x5A02 (23042) gives hour 11, minute 16 and mode
                    // 2, which becomes "11:16".
                    int type = readUnsignedByte(sleepQueue) + readUnsignedByte(sleepQueue) * 256;
                    int hours = (type >> 11) & 0x1f;
                    String hoursString;
                    // Pads single digits to two characters, so 7 becomes "07". The same padding is
                    // used for every clock field in this class.
                    if (hours > 9) {
                        hoursString = "" + hours;
                    } else {
                        hoursString = "0" + hours;
                    }
                    int minutes = (type >> 5) & 0x3f;
                    String minutesString;
                    if (minutes > 9) {
                        minutesString = "" + minutes;
                    } else {
                        minutesString = "0" + minutes;
                    }
                    String dateTime = hoursString + ":" + minutesString;
                    // Only bits 0-2 are reported as the mode; bits 3 and 4 are not read.
                    jsonObjectItem.put("am6_getSleepData_mode", (type & 7));
                    jsonObjectItem.put("am6_getSleepData_mode_date", dateTime);
                    jsonArrayList.put(jsonObjectItem);
                }
                jsonObject.put("am6_getSleepData_list", jsonArrayList);
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            // A JSON failure is only printed. Records already put into jsonArray stay there and
            // still reach the listener.
            e.printStackTrace();
        }
    }

    private void sendRejectCall() {
        // Reply sent when the device reports packet 0x1c: command 28 (0x1c) with argument 0.
        sendCommand(new byte[]{getPacketHeader(), 28, 0});
    }

    private void requestSleepData(int index) {
        // Command 34 is 0x22, the same id the sleep replies arrive under. That lets the handler
        // request index + 1 of a reply directly.
        sendCommand(new byte[]{getPacketHeader(), 34, (byte) index});
    }

    /**
     * Decodes stepQueue as fixed 148-byte records: a 4-byte packed timestamp and 24 entries of
     * three 16-bit little-endian values, so 4 + 24*6 = 148.
     */
    private void parseStepData(JSONArray jsonArray) {
        try {
            // Integer division, for example 300 queued bytes give 2 records.
            int count = stepQueue.size() / 148;
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject = new JSONObject();
                // 步数时间
                String date = formatTimestamp(readUnsignedByte(stepQueue) + (readUnsignedByte(stepQueue) << 8) + (readUnsignedByte(stepQueue) << 16) + (readUnsignedByte(stepQueue) << 24));
                jsonObject.put("am6_getStepData_date", date);
                JSONArray jsonArrayList = new JSONArray();
                // The 24 entries are read in order. Each entry takes six bytes: step, calorie,
                // distance, each low byte first.
                for (int j = 0; j < 24; j++) {
                    JSONObject jsonObjectItem = new JSONObject();
                    // 步数
                    jsonObjectItem.put("am6_getStepData_step", readUnsignedByte(stepQueue) + readUnsignedByte(stepQueue) * 256);
                    // 卡路里
                    jsonObjectItem.put("am6_getStepData_calorie", readUnsignedByte(stepQueue) + readUnsignedByte(stepQueue) * 256);
                    // 路程
                    jsonObjectItem.put("am6_getStepData_distance", readUnsignedByte(stepQueue) + readUnsignedByte(stepQueue) * 256);
                    jsonArrayList.put(jsonObjectItem);
                }
                jsonObject.put("am6_getStepData_list", jsonArrayList);
                // The year is taken from the first four characters of the formatted date, which
                // formatTimestamp always produces as four digits. Records dated before 2023 are
                // dropped, including a zero timestamp, which formats as year 2000.
                int year = Integer.parseInt(date.substring(0, 4));
                if (year >= 2023) {
                    jsonArray.put(jsonObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestStepData(int index) {
        // Command 33 (0x21) with the segment index. handleResponse calls it with the next index
        // while replies are flagged as continuing.
        sendCommand(new byte[]{getPacketHeader(), 33, (byte) index});
    }

    // 按位解析设备时间：年(2000起)、月、日、时、分、秒
    private String formatTimestamp(int i) {
        // Bits 26-31 give the years after 2000, bits 22-25 the month, 17-21 the day, 12-16 the
        // hour, 6-11 the minute and 0-5 the second. For example, year 24, month 3, day 15, hour 9,
        // minute 30, second 5 formats as 2024-03-15 09:30:05.
        int year = 2000 + (i >> 26);
        // The shift is arithmetic, so the year ranges from 1968 (bit 31 set) to 2031 and always
        // has four digits. No field is range-checked, so a month of 13 or a day of 0 is printed as
        // given.
        int month = (i >> 22) & 0xf;
        String monthString;
        if (month > 9) {
            monthString = "" + month;
        } else {
            monthString = "0" + month;
        }
        int day = (i >> 17) & 0x1f;
        String dayString;
        if (day > 9) {
            dayString = "" + day;
        } else {
            dayString = "0" + day;
        }
        int hours = (i >> 12) & 0x1f;
        String hoursString;
        if (hours > 9) {
            hoursString = "" + hours;
        } else {
            hoursString = "0" + hours;
        }
        int minutes = (i >> 6) & 0x3f;
        String minutesString;
        if (minutes > 9) {
            minutesString = "" + minutes;
        } else {
            minutesString = "0" + minutes;
        }
        // Every field is at most 6 bits (63), so each padded field is exactly two characters and
        // the result always has the shape yyyy-MM-dd HH:mm:ss.
        int seconds = i & 0x3f;
        String secondsString;
        if (seconds > 9) {
            secondsString = "" + seconds;
        } else {
            secondsString = "0" + seconds;
        }
        return year + "-" + monthString + "-" + dayString + " " + hoursString + ":" + minutesString + ":" + secondsString;
    }

    /**
     * Removes the head byte and returns it as 0-255, so -1 becomes 255. On an empty queue it
     * removes nothing and returns 0, so parsers that read past the end get zeros instead of an
     * exception.
     */
    private int readUnsignedByte(Queue queue) {
        if (!queue.isEmpty()) {
            byte value = (byte) queue.element();
            queue.remove();
            return value & 0xff;
        }
        return 0;
    }

    /**
     * Handles every packet the CommandQueue decodes. It first reports the id to onCommandResponse,
     * then reads fixed offsets of response for single-packet replies or feeds the multi-segment
     * flows. Ids with no branch only reach onCommandResponse. Each branch assumes response is at
     * least as long as its highest offset; a shorter payload throws
     * ArrayIndexOutOfBoundsException, which the JSONException handlers do not catch.
     */
    private void handleResponse(int packetId, byte[] response) {
        onCommandResponse(packetId);
        if (packetId == 0x11) {
            Logger2.info(TAG, "Am6 set user info");
            // Byte 0 is the battery. Bytes 7-9, 10-12 and 13-15 form three dotted versions, so
            // bytes 1, 2, 3 give "1.2.3". Byte 16 is the bind status and byte 19 the charge value;
            // bytes 1-6, 17 and 18 are not read.
            int battery = response[0] & 0xff;
            String hardwareVersion = (response[7] & 0xff) + "." + (response[8] & 0xff) + "." + (response[9] & 0xff);
            String sdkVersion = (response[10] & 0xff) + "." + (response[11] & 0xff) + "." + (response[12] & 0xff);
            String firmwareVersion = (response[13] & 0xff) + "." + (response[14] & 0xff) + "." + (response[15] & 0xff);
            int bindStatus = response[16] & 0xff;
            int chargePercent = response[19] & 0xff;
            // The public fields are set before the JSON is built, so they hold the new values even
            // when building the JSON fails.
            this.battery = battery;
            this.hardwareVersion = hardwareVersion;
            this.sdkVersion = sdkVersion;
            this.firmwareVersion = firmwareVersion;
            this.bindStatus = bindStatus;
            this.chargeStatus = chargePercent;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_getDeviceInfo_battery", battery);
                jsonObject.put("am6_getDeviceInfo_hardware_version", hardwareVersion);
                jsonObject.put("am6_getDeviceInfo_sdk_version", sdkVersion);
                jsonObject.put("am6_getDeviceInfo_firmware_version", firmwareVersion);
                jsonObject.put("am6_getDeviceInfo_bind_status", bindStatus);
                jsonObject.put("am6_getDeviceInfo_charge", chargePercent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_getDeviceInfoAndSetTime", jsonObject.toString());
        } else if (packetId == 0x12) {
            Logger2.info(TAG, "Am6 set user info");
            // This is a signed read, so a byte of 0xff is reported as -1 here. Branches that mask
            // with & 0xff report 255 for the same byte.
            int result = response[0];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_setUser_result", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_setUser", jsonObject.toString());
        } else if (packetId == 0x14) {
            // Only logged; the listener is not called for this id, nor for 0x1b.
            Logger2.info(TAG, "Am6 ble config update");
        } else if (packetId == 0x15) {
            Logger2.info(TAG, "Am6 set phone platform success");
            listener.onAction(connection.getDeviceAddress(), "am6_action_setPhonePlatform", "");
        } else if (packetId == 0x18) {
            Logger2.info(TAG, "Am6 notify message");
            int code = response[0];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_notifyMessage_result", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_notifyMessage", jsonObject.toString());
        } else if (packetId == 0x1c) {
            Logger2.info(TAG, "Am6 reject call");
            // Sends the 0x1c command back to the device before notifying the listener.
            sendRejectCall();
            listener.onAction(connection.getDeviceAddress(), "am6_action_rejectCall", "");
        } else if (packetId == 0x19) {
            Logger2.info(TAG, "Am6 find device");
            int status = response[0];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_findDevice_status", status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_findDevice", jsonObject.toString());
        } else if (packetId == 0x1a) {
            Logger2.info(TAG, "Am6 find phone");
            // Answers the device with 0x1a, 1 before the status byte is reported.
            sendFindPhone();
            int status = response[0] & 0xff;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_findPhone_status", status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_findPhone", jsonObject.toString());
        } else if (packetId == 0x1b) {
            Logger2.info(TAG, "Am6 reboot device");
        } else if (packetId == 0x1d) {
            Logger2.info(TAG, "Am6 app exit background");
            listener.onAction(connection.getDeviceAddress(), "am6_action_appExitBackground", "");
        } else if (packetId == 0x1e) {
            Logger2.info(TAG, "Am6 get time");
            JSONObject jsonObject = new JSONObject();
            // Bytes 1-4 form a little-endian packed timestamp. It is turned into a decimal string
            // and parsed back, which gives the same int, negative when byte 4 is 0x80 or more. Bit
            // 0 of byte 5 is reported as the time format.
            String date = (response[1] & 0xff) + ((response[2] & 0xff) << 8) + ((response[3] & 0xff) << 16) + ((response[4] & 0xff) << 24) + "";
            int hourType = response[5] & 1;
            date = formatTimestamp(Integer.parseInt(date));
            try {
                jsonObject.put("am6_getTime_time_format", hourType);
                jsonObject.put("am6_getTime_time", date);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_getTime", jsonObject.toString());
        } else if (packetId == 0x20) {
            Logger2.info(TAG, "Am6 get daily data");
            // Created lazily on the first segment and replaced after delivery, so each listener
            // call carries only the records of one transfer.
            if (dailyJson == null) {
                dailyJson = new JSONArray();
            }
            // Byte 0 is the continuation flag: 1 means more segments follow, and any other value
            // ends the transfer. Byte 1 is this segment's index, and the next request uses index +
            // 1.
            int segmentInfo = 0xff & response[0];
            int index = 0xff & response[1];
            byte[] data = ByteUtils2.copyOfRange(response, 3, response.length - 3);
            // The payload bytes are appended to dailyQueue, so parseDailyData reads all segments
            // as one stream.
            for (byte b : data) {
                dailyQueue.offer(b);
            }
            // For example, replies with index 0 and 1 flagged 1 trigger requests for 1 and 2. The
            // reply with index 2 flagged 0 triggers parsing of the bytes from all three segments.
            if (segmentInfo == 1) {
                requestDailyData(index + 1);
            } else {
                parseDailyData(dailyJson);
                listener.onAction(connection.getDeviceAddress(), "am6_action_getDailyData", dailyJson.toString());
                dailyJson = new JSONArray();
            }
        } else if (packetId == 0x21) {
            Logger2.info(TAG, "Am6 get step data");
            // Step data follows the same segment flow, feeding stepQueue and parseStepData.
            if (stepJson == null) {
                stepJson = new JSONArray();
            }
            int segmentInfo = 0xff & response[0];
            int index = 0xff & response[1];
            byte[] data = ByteUtils2.copyOfRange(response, 3, response.length - 3);
            for (byte b : data) {
                stepQueue.offer(b);
            }
            if (segmentInfo == 1) {
                requestStepData(index + 1);
            } else {
                parseStepData(stepJson);
                listener.onAction(connection.getDeviceAddress(), "am6_action_getStepData", stepJson.toString());
                stepJson = new JSONArray();
            }
        } else if (packetId == 0x22) {
            Logger2.info(TAG, "Am6 get sleep data");
            // Sleep data follows the same segment flow, feeding sleepQueue and parseSleepData.
            if (sleepJson == null) {
                sleepJson = new JSONArray();
            }
            int segmentInfo = 0xff & response[0];
            int index = 0xff & response[1];
            byte[] data = ByteUtils2.copyOfRange(response, 3, response.length - 3);
            for (byte b : data) {
                sleepQueue.offer(b);
            }
            if (segmentInfo == 1) {
                requestSleepData(index + 1);
            } else {
                parseSleepData(sleepJson);
                listener.onAction(connection.getDeviceAddress(), "am6_action_getSleepData", sleepJson.toString());
                sleepJson = new JSONArray();
            }
        } else if (packetId == 0x23) {
            Logger2.info(TAG, "Am6 get heart rate data");
            // Heart rate data follows the same segment flow, feeding heartRateQueue and
            // parseHeartRateData.
            if (heartRateJson == null) {
                heartRateJson = new JSONArray();
            }
            int segmentInfo = 0xff & response[0];
            int index = 0xff & response[1];
            byte[] data = ByteUtils2.copyOfRange(response, 3, response.length - 3);
            for (byte b : data) {
                heartRateQueue.offer(b);
            }
            if (segmentInfo == 1) {
                requestHeartRateData(index + 1);
            } else {
                parseHeartRateData(heartRateJson);
                listener.onAction(connection.getDeviceAddress(), "am6_action_getHeartRateData", heartRateJson.toString());
                heartRateJson = new JSONArray();
            }
        } else if (packetId == 0x24) {
            Logger2.info(TAG, "Am6 get blood oxygen data");
            // Blood oxygen data follows the same segment flow, feeding bloodOxygenQueue and
            // parseBloodOxygenData.
            if (bloodOxygenJson == null) {
                bloodOxygenJson = new JSONArray();
            }
            int segmentInfo = 0xff & response[0];
            int index = 0xff & response[1];
            byte[] data = ByteUtils2.copyOfRange(response, 3, response.length - 3);
            for (byte b : data) {
                bloodOxygenQueue.offer(b);
            }
            if (segmentInfo == 1) {
                requestBloodOxygenData(index + 1);
            } else {
                parseBloodOxygenData(bloodOxygenJson);
                listener.onAction(connection.getDeviceAddress(), "am6_action_getBloodOxygenData", bloodOxygenJson.toString());
                bloodOxygenJson = new JSONArray();
            }
        } else if (packetId == 0x25) {
            Logger2.info(TAG, "Am6 get activity list");
            // The flag is the reverse of the history branches here: 0 marks the last list segment,
            // and any other value requests index + 1.
            int segmentInfo = 0xff & response[0];
            int index = 0xff & response[1];
            byte[] data = ByteUtils2.copyOfRange(response, 3, response.length - 3);
            // The payload is cut into 7-byte headers. With 23 bytes, 3 headers are queued and the
            // last 2 bytes are ignored.
            int count = data.length / 7;
            for (int i = 0; i < count; i++) {
                byte[] item = new byte[]{
                        data[i * 7 + 0],
                        data[i * 7 + 1],
                        data[i * 7 + 2],
                        data[i * 7 + 3],
                        data[i * 7 + 4],
                        data[i * 7 + 5],
                        data[i * 7 + 6]
                };
                activityQueue.offer(item);
            }
            // After the last list segment, an empty header queue is reported at once as an empty
            // JSON array. Otherwise the first header starts its detail fetch at segment 1, and the
            // 0x26 branch carries on from there.
            if (segmentInfo == 0) {
                if (activityQueue.size() == 0) {
                    listener.onAction(connection.getDeviceAddress(), "am6_action_getActivityData", new JSONArray().toString());
                } else {
                    byte[] bytes = pollActivityPacket(activityQueue);
                    requestActivityData(bytes, 1);
                }
            } else {
                requestActivityList(index + 1);
            }
        } else if (packetId == 0x26) {
            Logger2.info(TAG, "Am6 get activity data");
            JSONArray jsonArray = new JSONArray();
            // Detail replies echo the 7-byte header in bytes 0-6, then give a continuation flag at
            // byte 7 (0 means last) and the segment index at byte 8. Header byte 6 holds the
            // payload type in bits 0-1.
            byte[] headers = new byte[]{response[0], response[1], response[2], response[3], response[4], response[5], response[6]};
            int segmentInfo = 0xff & response[7];
            int index = 0xff & response[8];
            byte[] data = ByteUtils2.copyOfRange(response, 10, response.length - 10);
            // Segments are joined in the order they arrive.
            pendingActivityBytes = concat(pendingActivityBytes, data);
            if (segmentInfo == 0) {
                // The stored payload is an independent copy of the joined bytes, taken before
                // pendingActivityBytes is reset.
                byte[] bytes = new byte[pendingActivityBytes.length];
                System.arraycopy(pendingActivityBytes, 0, bytes, 0, pendingActivityBytes.length);
                activityHeaders.add(headers);
                // For example, header byte 6 of 0x0d gives type 1, so the payload goes to
                // activityPayloadsB.
                int type = (headers[6] & 0x3);
                if (type == 0) {
                    activityPayloadsA.add(bytes);
                } else if (type == 1) {
                    activityPayloadsB.add(bytes);
                }
                pendingActivityBytes = new byte[]{};
                // When no headers remain, all collected workouts are parsed and sent, and the
                // three lists are cleared for the next sync. Otherwise the next header is fetched
                // from segment 1.
                if (activityQueue.size() == 0) {
                    parseActivityData(jsonArray);
                    listener.onAction(connection.getDeviceAddress(), "am6_action_getActivityData", jsonArray.toString());
                    activityHeaders.clear();
                    activityPayloadsA.clear();
                    activityPayloadsB.clear();
                } else {
                    byte[] bytes1 = pollActivityPacket(activityQueue);
                    requestActivityData(bytes1, 1);
                }
            } else {
                // More segments follow, so the same header is requested again with the next index.
                requestActivityData(headers, index + 1);
            }
        } else if (packetId == 0x27) {
            Logger2.info(TAG, "Am6 ready sync data");
            int code = response[0];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_readySyncData_status", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_readySyncData", jsonObject.toString());
        } else if (packetId == 0x2e) {
            Logger2.info(TAG, "Am6 delete data");
            int result = response[0];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_deleteData_result", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_deleteData", jsonObject.toString());
        } else if (packetId == 0x2f) {
            Logger2.info(TAG, "Am6 request sync data");
            listener.onAction(connection.getDeviceAddress(), "am6_action_requestSyncData", "");
        } else if (packetId == 0x52) {
            Logger2.info(TAG, "Am6 set target reminder");
            int result = response[0];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_setTargetReminder_result", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_setTargetReminder", jsonObject.toString());
        } else if (packetId == 0x53) {
            Logger2.info(TAG, "Am6 get target reminder");
            int result = response[0] & 0xff;
            // enable is true only when byte 1 equals 3. calorie is bytes 3-6 and step is bytes
            // 7-10, both little-endian; byte 2 is not read.
            boolean enable = (response[1] & 0xff) == 3;
            int calorie = (response[3] & 0xff) + ((response[4] & 0xff) << 8) + ((response[5] & 0xff) << 16) + ((response[6] & 0xff) << 24);
            int step = (response[7] & 0xff) + ((response[8] & 0xff) << 8) + ((response[9] & 0xff) << 16) + ((response[10] & 0xff) << 24);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_getTargetReminder_result", result);
                jsonObject.put("am6_getTargetReminder_enable", enable);
                jsonObject.put("am6_getTargetReminder_calorie", calorie);
                jsonObject.put("am6_getTargetReminder_step", step);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_getTargetReminder", jsonObject.toString());
        } else if (packetId == 0x54) {
            Logger2.info(TAG, "Am6 set sedentary reminder");
            int result = response[0] & 0xff;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_setSedentaryReminder_result", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_setSedentaryReminder", jsonObject.toString());
        } else if (packetId == 0x55) {
            Logger2.info(TAG, "Am6 get sedentary reminder");
            int result = response[0] & 0xff;
            int enable = response[1] & 0xff;
            // Bytes 5-8 and 9-12 are packed timestamps. Only the hour (bits 12-16) and minute
            // (bits 6-11) are used, turned into minutes since midnight, so 8:30 gives 8*60 + 30 =
            // 510.
            int startInt = (response[5] & 0xff) + ((response[6] & 0xff) << 8) + ((response[7] & 0xff) << 16) + ((response[8] & 0xff) << 24);
            int startTime = (((startInt >> 12) & 0x1f) * 60) + ((startInt >> 6) & 0x3f);
            int endInt = (response[9] & 0xff) + ((response[10] & 0xff) << 8) + ((response[11] & 0xff) << 16) + ((response[12] & 0xff) << 24);
            int endTime = (((endInt >> 12) & 0x1f) * 60) + ((endInt >> 6) & 0x3f);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_getSedentaryReminder_result", result);
                jsonObject.put("am6_getSedentaryReminder_enable", enable);
                jsonObject.put("am6_getSedentaryReminder_startTime", startTime);
                jsonObject.put("am6_getSedentaryReminder_endTime", endTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_getSedentaryReminder", jsonObject.toString());
        } else if (packetId == 0x56) {
            Logger2.info(TAG, "Am6 set raise to light");
            int result = response[0];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_setRaiseToLight_result", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_setRaiseToLight", jsonObject.toString());
        } else if (packetId == 0x57) {
            Logger2.info(TAG, "Am6 get raise to light");
            int result = response[0];
            int enable = response[1];
            // Same time layout as the sedentary reminder, but result and enable are read signed
            // here.
            int startInt = (response[5] & 0xff) + ((response[6] & 0xff) << 8) + ((response[7] & 0xff) << 16) + ((response[8] & 0xff) << 24);
            int startTime = (((startInt >> 12) & 0x1f) * 60) + ((startInt >> 6) & 0x3f);
            int endInt = (response[9] & 0xff) + ((response[10] & 0xff) << 8) + ((response[11] & 0xff) << 16) + ((response[12] & 0xff) << 24);
            int endTime = (((endInt >> 12) & 0x1f) * 60) + ((endInt >> 6) & 0x3f);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_getRaiseToLight_result", result);
                jsonObject.put("am6_getRaiseToLight_enable", enable);
                jsonObject.put("am6_getRaiseToLight_startTime", startTime);
                jsonObject.put("am6_getRaiseToLight_endTime", endTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_getRaiseToLight", jsonObject.toString());
        } else if (packetId == 0x58) {
            Logger2.info(TAG, "Am6 set do not disturb mode");
            int result = response[0];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_setDoNotDisturb_result", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_setDoNotDisturb", jsonObject.toString());
        } else if (packetId == 0x59) {
            Logger2.info(TAG, "Am6 get do not disturb mode");
            int result = response[0];
            int enable = response[1];
            // Do-not-disturb uses the same offsets and minutes-since-midnight conversion as the
            // raise-to-light branch.
            int startInt = (response[5] & 0xff) + ((response[6] & 0xff) << 8) + ((response[7] & 0xff) << 16) + ((response[8] & 0xff) << 24);
            int startTime = (((startInt >> 12) & 0x1f) * 60) + ((startInt >> 6) & 0x3f);
            int endInt = (response[9] & 0xff) + ((response[10] & 0xff) << 8) + ((response[11] & 0xff) << 16) + ((response[12] & 0xff) << 24);
            int endTime = (((endInt >> 12) & 0x1f) * 60) + ((endInt >> 6) & 0x3f);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_getDoNotDisturb_result", result);
                jsonObject.put("am6_getDoNotDisturb_enable", enable);
                jsonObject.put("am6_getDoNotDisturb_startTime", startTime);
                jsonObject.put("am6_getDoNotDisturb_endTime", endTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_getDoNotDisturb", jsonObject.toString());
        } else if (packetId == 0x5a) {
            Logger2.info(TAG, "Am6 set hand");
            int result = response[0];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_setWearHand_result", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_setWearHand", jsonObject.toString());
        } else if (packetId == 0x5b) {
            Logger2.info(TAG, "Am6 get hand");
            int result = response[0];
            int hand = response[1];
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_getWearHand_result", result);
                jsonObject.put("am6_getWearHand_hand", hand);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_getWearHand", jsonObject.toString());
        } else if (packetId == 0x63) {
            Logger2.info(TAG, "Am6 set alarm clock list");
            int result = response[0] & 0xff;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_setAlarmClockList_Status", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_setAlarmClockList", jsonObject.toString());
        } else if (packetId == 0x64) {
            Logger2.info(TAG, "Am6 get alarm clock list");
            // Byte 0 is the status and byte 2 the alarm count. Entries take 6 bytes each, starting
            // at byte 4: one flag byte, then a 4-byte packed time.
            int result = response[0] & 0xff;
            int count = response[2] & 0xff;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_getAlarmClockList_status", result);
                JSONArray jsonArray = new JSONArray();
                // The second bound stops before an entry whose last time byte would fall outside
                // the array. For example, with count 3 and an 18-byte payload, only the entries at
                // offsets 4 and 10 are listed.
                for (int i = 0; i < count && 8 + i * 6 < response.length; i++) {
                    JSONObject item = new JSONObject();
                    int enableWeek = response[4 + i * 6] & 0xff;
                    int time = (response[5 + i * 6] & 0xff) + ((response[6 + i * 6] & 0xff) << 8) + ((response[7 + i * 6] & 0xff) << 16) + ((response[8 + i * 6] & 0xff) << 24);
                    // Bit 7 is the enable flag, and bits 0-6 become seven day flags in bit order.
                    // So 0x83 gives enable 1 with the first two day flags true.
                    int enable = (enableWeek >> 7);
                    JSONArray weekArray = new JSONArray();
                    weekArray.put((enableWeek & 1) == 1);
                    weekArray.put(((enableWeek >> 1) & 1) == 1);
                    weekArray.put(((enableWeek >> 2) & 1) == 1);
                    weekArray.put(((enableWeek >> 3) & 1) == 1);
                    weekArray.put(((enableWeek >> 4) & 1) == 1);
                    weekArray.put(((enableWeek >> 5) & 1) == 1);
                    weekArray.put(((enableWeek >> 6) & 1) == 1);
                    // Converted to minutes since midnight, as in the reminder branches.
                    time = (((time >> 12) & 0x1f) * 60) + ((time >> 6) & 0x3f);
                    item.put("am6_getAlarmClockList_time", time);
                    item.put("am6_getAlarmClockList_enable", enable);
                    item.put("am6_getAlarmClockList_week", weekArray);
                    jsonArray.put(item);
                }
                jsonObject.put("am6_getAlarmClockList_list", jsonArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_getAlarmClockList", jsonObject.toString());

        } else if (packetId == 0xfb) {
            // Second step of authentication: the challenge payload is answered through
            // onAuthChallenge.
            onAuthChallenge(response);
        } else if (packetId == 0xfd) {
            Logger2.info(TAG, "Am6 auth success");
            // This is the only place the handler calls connection.notifyEvent, so it happens only
            // after authentication succeeds.
            connection.notifyEvent();
        } else if (packetId == 0xfe) {
            Logger2.info(TAG, "Am6 auth fail");
            // A failed authentication drops the link.
            connection.disconnect();
        } else if (packetId == 0xf0) {
            Logger2.info(TAG, "Am6 bind token");
            listener.onAction(connection.getDeviceAddress(), "am6_action_startBind", "");
        } else if (packetId == 0xf6) {
            Logger2.info(TAG, "Am6 bind user success");
            listener.onAction(connection.getDeviceAddress(), "am6_action_bindUserSuccess", "");
        } else if (packetId == 0xf7) {
            Logger2.info(TAG, "Am6 bind user fail");
            listener.onAction(connection.getDeviceAddress(), "am6_action_bindUserFail", "");
        } else if (packetId == 0xf8) {
            Logger2.info(TAG, "Am6 unbind user");
            int result = response[0] & 0xff;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("am6_unbindUser_status", result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            listener.onAction(connection.getDeviceAddress(), "am6_action_unbindUser", jsonObject.toString());
        }
    }

    /**
     * Builds one JSON object for each index present in all three lists, pairing header i with
     * payload i from activityPayloadsA and activityPayloadsB, and stopping at the shortest list.
     * Every object gets the header's start date. The points and the report are added only when
     * bits 2-6 of header byte 6 equal 3. In that case payloadB must hold at least 74 bytes,
     * because report fields are read up to offset 73.
     */
    private void parseActivityData(JSONArray jsonArray) {
        try {
            for (int i = 0; i < activityPayloadsB.size() && i < activityPayloadsA.size() && i < activityHeaders.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                byte[] header = (byte[]) activityHeaders.get(i);
                byte[] payloadB = (byte[]) activityPayloadsB.get(i);
                byte[] payloadA = (byte[]) activityPayloadsA.get(i);
                jsonObject.put("am6_getActivityData_date", formatTimestamp((header[0] & 0xff) + ((header[1] & 0xff) << 8) + ((header[2] & 0xff) << 16) + ((header[3] & 0xff) << 24)));
                // For example, header byte 6 of 0x0d gives (13 >> 2) & 0x1f = 3, so that workout
                // gets points and a report.
                int paceType = (header[6] >> 2) & 0x1f;
                JSONArray pointArray = new JSONArray();
                if (paceType == 0x3) {
                    // 数据点
                    for (int j = 10; j + 7 < payloadA.length; ) {
                        int length = (payloadA[j + 0] & 0xff) + ((payloadA[j + 1] & 0xff) << 8) + ((payloadA[j + 2] & 0xff) << 16) + ((payloadA[j + 3] & 0xff) << 24);
                        // A count with bit 31 set reads as negative. Either a negative count or
                        // one above the payload size ends the scan.
                        if (length < 0 || length > payloadA.length) {
                            break;
                        }
                        String startTimeString = formatTimestamp((payloadA[j + 4] & 0xff) + ((payloadA[j + 5] & 0xff) << 8) + ((payloadA[j + 6] & 0xff) << 16) + ((payloadA[j + 7] & 0xff) << 24));
                        List calorieList = new ArrayList();
                        List stepList = new ArrayList();
                        List heartRateList = new ArrayList();
                        List distanceList = new ArrayList();
                        int pointOffset = j + 8;
                        // Stops early if a point's fifth byte would fall past the array end, so a
                        // block can yield fewer points than its count.
                        for (int k = 0; k < length && pointOffset + 4 < payloadA.length; k++) {
                            calorieList.add(payloadA[pointOffset + 0] & 0xff);
                            stepList.add(payloadA[pointOffset + 1] & 0xff);
                            heartRateList.add(payloadA[pointOffset + 2] & 0xff);
                            // Distance is a 16-bit little-endian value divided by 10 with integer
                            // division. For example, bytes 0x04, 0x01 give 260, reported as 26.
                            distanceList.add(((payloadA[pointOffset + 3] & 0xff) + ((payloadA[pointOffset + 4] & 0xff) << 8)) / 10);
                            pointOffset += 5;
                        }
                        JSONObject json = new JSONObject();
                        // 卡路里
                        json.put("am6_getActivityDataPoint_calorie", calorieList);
                        // 步数
                        json.put("am6_getActivityDataPoint_step", stepList);
                        // 心跳
                        json.put("am6_getActivityDataPoint_heartRate", heartRateList);
                        // 路程
                        json.put("am6_getActivityDataPoint_distance", distanceList);
                        json.put("am6_getActivityDataPoint_Date", startTimeString);
                        pointArray.put(json);
                        // The next block head is sought at pointOffset + length + 1.
                        j = pointOffset + length + 1;
                    }
                    jsonObject.put("am6_getActivityData_point", pointArray);
                    JSONObject json2 = new JSONObject();
                    // 开始时间
                    String startTimeString = formatTimestamp((payloadB[11] & 0xff) + ((payloadB[12] & 0xff) << 8) + ((payloadB[13] & 0xff) << 16) + ((payloadB[14] & 0xff) << 24));
                    // 结束时间
                    String endTimeString = formatTimestamp((payloadB[15] & 0xff) + ((payloadB[16] & 0xff) << 8) + ((payloadB[17] & 0xff) << 16) + ((payloadB[18] & 0xff) << 24));
                    // 总运动时间
                    int totalTime = (payloadB[19] & 0xff) + ((payloadB[20] & 0xff) << 8) + ((payloadB[21] & 0xff) << 16) + ((payloadB[22] & 0xff) << 24);
                    // 总距离
                    int totalDistance = (payloadB[23] & 0xff) + ((payloadB[24] & 0xff) << 8) + ((payloadB[25] & 0xff) << 16) + ((payloadB[26] & 0xff) << 24);
                    // 总卡路里
                    int totalCalorie = (payloadB[27] & 0xff) + ((payloadB[28] & 0xff) << 8);
                    // 最大配速
                    int maxPace = (payloadB[29] & 0xff) + ((payloadB[30] & 0xff) << 8) + ((payloadB[31] & 0xff) << 16) + ((payloadB[32] & 0xff) << 24);
                    // The report fields are read at fixed offsets, little-endian, through byte 73.
                    // They are 4-byte fields except 2-byte values at 27, 41 and 52 and single
                    // bytes at 43-45, 50 and 51.
                    int minPace = (payloadB[33] & 0xff) + ((payloadB[34] & 0xff) << 8) + ((payloadB[35] & 0xff) << 16) + ((payloadB[36] & 0xff) << 24);
                    int totalStep = (payloadB[37] & 0xff) + ((payloadB[38] & 0xff) << 8) + ((payloadB[39] & 0xff) << 16) + ((payloadB[40] & 0xff) << 24);
                    int maxStepFrequency = (payloadB[41] & 0xff) + ((payloadB[42] & 0xff) << 8);
                    int aveHeartRate = payloadB[43] & 0xff;
                    int maxHeartRate = payloadB[44] & 0xff;
                    int minHeartRate = payloadB[45] & 0xff;
                    int trainingEffect = (payloadB[46] & 0xff) + ((payloadB[47] & 0xff) << 8) + ((payloadB[48] & 0xff) << 16) + ((payloadB[49] & 0xff) << 24);
                    int maxOxygenUptake = payloadB[50] & 0xff;
                    int bodyEnergyCost = payloadB[51] & 0xff;
                    int estimatedRecoveryTime = (payloadB[52] & 0xff) + ((payloadB[53] & 0xff) << 8);
                    int peakTime = (payloadB[54] & 0xff) + ((payloadB[55] & 0xff) << 8) + ((payloadB[56] & 0xff) << 16) + ((payloadB[57] & 0xff) << 24);
                    int anaerobicTime = (payloadB[58] & 0xff) + ((payloadB[59] & 0xff) << 8) + ((payloadB[60] & 0xff) << 16) + ((payloadB[61] & 0xff) << 24);
                    int cardioTime = (payloadB[62] & 0xff) + ((payloadB[63] & 0xff) << 8) + ((payloadB[64] & 0xff) << 16) + ((payloadB[65] & 0xff) << 24);
                    int fatReductionTime = (payloadB[66] & 0xff) + ((payloadB[67] & 0xff) << 8) + ((payloadB[68] & 0xff) << 16) + ((payloadB[69] & 0xff) << 24);
                    int warmUpTime = (payloadB[70] & 0xff) + ((payloadB[71] & 0xff) << 8) + ((payloadB[72] & 0xff) << 16) + ((payloadB[73] & 0xff) << 24);
                    json2.put("am6_getActivityData_startDate", startTimeString);
                    json2.put("am6_getActivityData_endDate", endTimeString);
                    json2.put("am6_getActivityData_totalTime", totalTime);
                    json2.put("am6_getActivityData_totalDistance", totalDistance);
                    json2.put("am6_getActivityData_totalCalorie", totalCalorie);
                    json2.put("am6_getActivityData_maxPace", maxPace);
                    json2.put("am6_getActivityData_minPace", minPace);
                    json2.put("am6_getActivityData_totalStep", totalStep);
                    json2.put("am6_getActivityData_maxStepFrequency", maxStepFrequency);
                    json2.put("am6_getActivityData_aveHeartRate", aveHeartRate);
                    json2.put("am6_getActivityData_maxHeartRate", maxHeartRate);
                    json2.put("am6_getActivityData_minHeartRate", minHeartRate);
                    json2.put("am6_getActivityData_trainingEffect", trainingEffect);
                    json2.put("am6_getActivityData_maxOxygenUptake", maxOxygenUptake);
                    json2.put("am6_getActivityData_bodyEnergyCost", bodyEnergyCost);
                    json2.put("am6_getActivityData_estimatedRecoveryTime", estimatedRecoveryTime);
                    json2.put("am6_getActivityData_peakTime", peakTime);
                    json2.put("am6_getActivityData_anaerobicTime", anaerobicTime);
                    json2.put("am6_getActivityData_cardioTime", cardioTime);
                    json2.put("am6_getActivityData_fatReductionTime", fatReductionTime);
                    json2.put("am6_getActivityData_warmUpTime", warmUpTime);
                    jsonObject.put("am6_getActivityData_report", json2);
                }
                // Workouts whose bits 2-6 are not 3 are still added, holding only the date.
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestActivityData(byte[] bytes, int index) {
        // Command 0x26 echoes all seven header bytes plus the segment index, so bytes must have at
        // least 7 entries.
        sendCommand(new byte[]{getPacketHeader(), 0x26, bytes[0], bytes[1], bytes[2], bytes[3], bytes[4], bytes[5], bytes[6], (byte) index});
    }

    private void requestActivityList(int index) {
        // Asks for a segment of the workout header list under command 0x25.
        sendCommand(new byte[]{getPacketHeader(), 0x25, (byte) index});
    }

    /**
     * Unlike the other history parsers, this one reads a 2-byte little-endian count first and then
     * that many 5-byte records: a packed timestamp and one reading. If the queue runs short, the
     * remaining records are filled with zeros by readUnsignedByte.
     */
    private void parseBloodOxygenData(JSONArray jsonArray) {
        try {
            int count = readUnsignedByte(bloodOxygenQueue) + readUnsignedByte(bloodOxygenQueue) * 256;
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject = new JSONObject();
                // 血氧时间
                jsonObject.put("am6_getBloodOxygenData_date", formatTimestamp(readUnsignedByte(bloodOxygenQueue) + (readUnsignedByte(bloodOxygenQueue) << 8) + (readUnsignedByte(bloodOxygenQueue) << 16) + (readUnsignedByte(bloodOxygenQueue) << 24)));
                // 血氧
                jsonObject.put("am6_getBloodOxygenData_bloodOxygen", readUnsignedByte(bloodOxygenQueue));
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes and returns the next header, or returns a new empty array when none are queued.
     */
    private byte[] pollActivityPacket(Queue queue) {
        if (!queue.isEmpty()) {
            return (byte[]) queue.poll();
        }
        return new byte[]{};
    }

    private void requestBloodOxygenData(int index) {
        // Requests blood oxygen segment index under command 0x24.
        sendCommand(new byte[]{getPacketHeader(), (byte) 0x24, (byte) index});
    }

    /**
     * Reads as many records from dailyQueue as its size divided by 30, then clears the queue. Each
     * record starts with a packed timestamp, skips four bytes, and continues with the fields below
     * in order. Timestamps go through formatTimestamp, and records before 2023 are dropped.
     */
    private void parseDailyData(JSONArray jsonArray) {
        try {
            int count = dailyQueue.size() / 30;
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject = new JSONObject();
                // 数据时间
                String date = formatTimestamp(readUnsignedByte(dailyQueue) + (readUnsignedByte(dailyQueue) << 8) + (readUnsignedByte(dailyQueue) << 16) + (readUnsignedByte(dailyQueue) << 24));
                // These four bytes are read and discarded.
                readUnsignedByte(dailyQueue);
                readUnsignedByte(dailyQueue);
                readUnsignedByte(dailyQueue);
                readUnsignedByte(dailyQueue);
                int calorie = readUnsignedByte(dailyQueue) + (readUnsignedByte(dailyQueue) << 8) + (readUnsignedByte(dailyQueue) << 16) + (readUnsignedByte(dailyQueue) << 24);
                int step = readUnsignedByte(dailyQueue) + (readUnsignedByte(dailyQueue) << 8);
                int bloodOxygen = readUnsignedByte(dailyQueue);
                int heartRate = readUnsignedByte(dailyQueue);
                int minHeartRate = readUnsignedByte(dailyQueue);
                int maxHeartRate = readUnsignedByte(dailyQueue);
                int aveHeartRate = readUnsignedByte(dailyQueue);
                int restingHeartRate = readUnsignedByte(dailyQueue);
                String minHeartRateDate = formatTimestamp(readUnsignedByte(dailyQueue) + (readUnsignedByte(dailyQueue) << 8) + (readUnsignedByte(dailyQueue) << 16) + (readUnsignedByte(dailyQueue) << 24));
                String maxHeartRateDate = formatTimestamp(readUnsignedByte(dailyQueue) + (readUnsignedByte(dailyQueue) << 8) + (readUnsignedByte(dailyQueue) << 16) + (readUnsignedByte(dailyQueue) << 24));
                // A 3-byte little-endian value.
                int effectiveStand = readUnsignedByte(dailyQueue) + (readUnsignedByte(dailyQueue) << 8) + (readUnsignedByte(dailyQueue) << 16);
                // 数据时间
                jsonObject.put("am6_getDailyData_date", date);
                // 步数
                jsonObject.put("am6_getDailyData_step", calorie);
                // 卡路里
                jsonObject.put("am6_getDailyData_calorie", step);
                // 血氧
                jsonObject.put("am6_getDailyData_bloodOxygen", bloodOxygen);
                // 心跳
                jsonObject.put("am6_getDailyData_heartRate", heartRate);
                // 最小心跳
                jsonObject.put("am6_getDailyData_minHeartRate", minHeartRate);
                // 最大心跳
                jsonObject.put("am6_getDailyData_maxHeartRate", maxHeartRate);
                // 平均心跳
                jsonObject.put("am6_getDailyData_meanHeartRate", aveHeartRate);
                // 静息心跳
                jsonObject.put("am6_getDailyData_restHeartRate", restingHeartRate);
                // 最小心跳时间
                jsonObject.put("am6_getDailyData_minHeartRateTime", minHeartRateDate);
                // 最大心跳时间
                jsonObject.put("am6_getDailyData_maxHeartRateTime", maxHeartRateDate);
                // 最大心跳时间
                jsonObject.put("am6_getDailyData_maxHeartRateTime", maxHeartRateDate);
                // 有效站立
                jsonObject.put("am6_getDailyData_effectiveStand", effectiveStand);

                int year = Integer.parseInt(date.substring(0, 4));
                if (year >= 2023) {
                    jsonArray.put(jsonObject);
                }
            }
            // Clearing here means the next transfer always starts with an empty queue.
            dailyQueue.clear();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void requestDailyData(int index) {
        // Requests daily data segment index under command 0x20, the same id its replies use.
        sendCommand(new byte[]{getPacketHeader(), (byte) 0x20, (byte) index});
    }

    /**
     * Reads 292-byte records: a packed timestamp plus 288 one-byte readings (4 + 288). For
     * example, 584 queued bytes give 2 day records, each with a 288-entry list.
     */
    private void parseHeartRateData(JSONArray jsonArray) {
        try {
            int count = heartRateQueue.size() / 292;
            for (int i = 0; i < count; i++) {
                JSONObject jsonObject = new JSONObject();
                // 心跳时间
                String date = formatTimestamp(readUnsignedByte(heartRateQueue) + (readUnsignedByte(heartRateQueue) << 8) + (readUnsignedByte(heartRateQueue) << 16) + (readUnsignedByte(heartRateQueue) << 24));
                jsonObject.put("am6_getHeartRateData_date", date);
                JSONArray jsonArrayList = new JSONArray();
                for (int j = 0; j < 288; j++) {
                    JSONObject jsonObjectItem = new JSONObject();
                    // 心跳
                    jsonObjectItem.put("am6_getHeartRateData_heartRate", readUnsignedByte(heartRateQueue));
                    jsonArrayList.put(jsonObjectItem);
                }
                jsonObject.put("am6_getHeartRateData_list", jsonArrayList);
                int year = Integer.parseInt(date.substring(0, 4));
                if (year >= 2023) {
                    jsonArray.put(jsonObject);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 0xaa starts every command built in this class and is passed to both the auth request and
     * auth response builders.
     */
    @Override
    public byte getPacketHeader() {
        return (byte) 0xaa;
    }

    /**
     * Supplies the 16-byte key that onAuthChallenge passes to buildAuthResponse.
     */
    @Override
    public byte[] getAuthKey() {
        // 16字节设备认证密钥
        return new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }

    /**
     * Must run before any other call: it sets the connection that handleResponse uses for every
     * listener call, wires the GATT callbacks into a new CommandQueue that reports through
     * responseListener, and sends the auth request expecting 0xfb. The rest of the handshake
     * continues in handleResponse: 0xfb leads to onAuthChallenge, then 0xfd or 0xfe.
     */
    @Override
    public void start(BleGattConnection connection) {
        this.connection = connection;
        connection.setDataCallback(gattCallback);
        commandQueue = new CommandQueue(connection, 20, responseListener, true);
        // 发送校验
        sendExpecting(buildAuthRequest(getPacketHeader()), 0xfb);
    }


    /**
     * Returns a new array of length len1 + len2 with bArr1's bytes first and leaves both inputs
     * unchanged. For example, {1, 2} and {3} give {1, 2, 3}.
     */
    public byte[] concat(byte[] bArr1, byte[] bArr2) {
        int len1 = bArr1.length;
        int len2 = bArr2.length;
        byte[] bytes = new byte[(len1 + len2)];
        System.arraycopy(bArr1, 0, bytes, 0, len1);
        System.arraycopy(bArr2, 0, bytes, len1, len2);
        return bytes;
    }

    /**
     * Answers the 0xfb challenge with a response built from the challenge data, the packet header
     * and getAuthKey, then waits for either 0xfd or 0xfe.
     */
    @Override
    public void onAuthChallenge(byte[] data) {
        sendExpectingEither(super.buildAuthResponse(data, getPacketHeader(), getAuthKey()), 0xfd, 0xfe);
    }

    /**
     * Passes write completions and received notification bytes to the commandQueue created in
     * start. Decoded packets come back through responseListener.
     */
    private final GattCallback gattCallback = new GattCallback() {
        @Override
        public void onWriteComplete(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            commandQueue.onWriteComplete();
        }

        @Override
        public void onDataReceived(byte[] data) {
            commandQueue.onDataReceived(data);
        }
    };

}
