/*
 * Handles replies from a blood-pressure monitor link and turns command payloads into JSON events
 * sent through the inherited reporter. onDataReceived first cancels the pending timeout for the
 * command, then dispatches by command number to function info, stored-record count, stored
 * records, or the time-set and memory-delete acknowledgements; any other command goes to
 * BaseDevice. Stored records can arrive in several chunks. parseMemoryData appends each chunk to
 * pendingData and, while the device signals more, asks for the next one through
 * requestHistoryDataByUserId, which arms a 4-second timeout for command 65. When the last chunk
 * arrives, the whole buffer is parsed as 12-byte records and pendingData is cleared.
 */
package app.bloodpressure;

import android.content.Context;

import java.io.UnsupportedEncodingException;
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

public class BpMemoryDataSet extends BaseDevice {
    private static final String logTag = "A1InSet_KD723";

    /**
     * Accumulates record bytes across chunked command-65 replies; it is set back to null after the
     * final chunk is parsed so the next transfer starts empty.
     */
    private byte[]pendingData;
    /**
     * Same timer passed to the superclass; used here to cancel a command's timeout on each reply
     * and to arm one before each history request.
     */
    private CommandTimer commandTimer;

    public BpMemoryDataSet(Context context, BleConnection linker, String deviceModel, String manufacture, String deviceAddress, DataReporter dr, ResultCallback resultCallback, boolean isDual, CommandTimer commandTimer) {
        super(context, linker, deviceModel, manufacture, deviceAddress, dr, resultCallback, isDual, commandTimer);

        Logger2.log(logTag, Logger2.LogLevel.INFO, "A1InSet_KD723——Constructor", deviceModel, manufacture, deviceAddress);

        this.commandTimer = commandTimer;

    }

    /**
     * 获取接口测试用的函数信息数据所包含的字符串数据的长度
     */
    private int findStringLength(byte[] data, int startIndex) {
        // Counts non-zero bytes from startIndex up to the first zero byte or the array end, capped
        // at 16: once the count passes 15 it returns, matching the 16-byte fields the caller steps
        // over. For example "ABC" followed by 0 gives 3; twenty non-zero bytes give 16.
        int lenth = 0;
        for (int i = startIndex; i < data.length; i++) {
            if (data[i] != 0) {
                lenth++;

                if (lenth > 15) {
                    return lenth;
                }

            } else {
                break;
            }

        }

        return lenth;
    }

    /**
     * Decodes the function-info reply (command 36) at fixed offsets and reports it as
     * function_info_bp; payloads shorter than 59 bytes are ignored. Offsets: byte 0 state, 1
     * feature bits, 2 memory group, 3 and 7 capacity, 4, 6 and 8 config bits, 11 to 16 clock, 17
     * hour format, 18 to 20 test version, 16-byte strings at 21 and 37, software bytes 53 to 55,
     * hardware 56 to 58, and 16-byte strings at 59, 75 and 91.
     */
    private void parseFunctionInfo(byte[] functionInfoData) {

        if (functionInfoData != null && functionInfoData.length >= 59) {
            int i = 1;
            int funcInfoData = functionInfoData[0] & 0xFF;

            boolean upAirMeasureFlg = ((functionInfoData[i] & 0x01) == 0x01);
            boolean armMeasureFlg = ((functionInfoData[i] & 0x02) == 0x02);
            boolean haveAngleSensor = ((functionInfoData[i] & 0x04) == 0x04);
            boolean haveRepeatedlyMeasure = ((functionInfoData[i] & 0x08) == 0x08);
            boolean haveOffline = ((functionInfoData[i] & 0x10) == 0x10);
            boolean haveHSD = ((functionInfoData[i] & 0x40) == 0x40);

            i++;

            int memoryGroup = functionInfoData[i] & 0xff;

            i++;

            // high byte at index 7, low byte at index 3
            int maxMemoryCapacity = functionInfoData[7] * 256 + (functionInfoData[i] & 0xFF);

            i++;
            int contextConfigFlag = functionInfoData[i];
            boolean haveShowUnitSetting = ((contextConfigFlag & 0x10) == 0x10);
            // Kept as the raw masked bit, so showUnit is reported as 0 or 32 rather than a
            // boolean.
            int showUnit = contextConfigFlag & 0x20;

            i += 2;
            int bpContextConfigFlag = functionInfoData[i];
            boolean haveAngleSet = ((bpContextConfigFlag & 0x01) == 0x01);
            boolean mutableUpload = ((bpContextConfigFlag & 0x02) == 0x02);
            boolean selfUpdate = ((bpContextConfigFlag & 0x04) == 0x04);

            i += 2;
            int deviceFunctionFlag2 = functionInfoData[i];
            boolean haveBackLightSetting = ((deviceFunctionFlag2 & 0x01)) == 0x01;
            boolean haveClockShowSetting = ((deviceFunctionFlag2 & 0x02)) == 0x02;

            // Skips two bytes after the second feature-flag byte, so the clock fields start at
            // index 11.
            i += 3;

            int year = functionInfoData[i] & 0xff;
            i++;
            int month = functionInfoData[i] & 0xff;
            i++;
            int day = functionInfoData[i] & 0xff;
            i++;
            int hour = functionInfoData[i] & 0xff;
            i++;
            int min = functionInfoData[i] & 0xff;
            i++;
            int sec = functionInfoData[i] & 0xff;
            i++;

            //    0x00：24小时显示
            //    0x01：12小时显示
            boolean is24Hour = (functionInfoData[i] & 0xFF) == 0x00 ? true : false;

            i++;
            // %c renders each byte as a character, so bytes '1', '0', '2' yield "1.0.2".
            String testVersion = String.format("%c.%c.%c", functionInfoData[i] & 0xFF, functionInfoData[i + 1] & 0xFF, functionInfoData[i + 2] & 0xFF);

            Logger2.debug(logTag,"--analyzeFunctionInfo--testVersion:"+testVersion);
            
            // The device sends a two-digit year that is prefixed with "20"; every field is
            // zero-padded, so a year byte of 7 becomes "07".
            String deviceTime = "20" + String.format(Locale.US,"%02d", year) + "-" + String.format(Locale.US,"%02d", month) + "-" + String.format(Locale.US,"%02d", day) + " " + String.format(Locale.US,"%02d", hour) + ":" + String.format(Locale.US,"%02d", min) + ":" + String.format(Locale.US,"%02d", sec);

            i += 3;
            int alen = findStringLength(functionInfoData, i);
            byte[] aarray = new byte[alen];
            System.arraycopy(functionInfoData, i, aarray, 0, alen);
            i += 16;
            int blen = findStringLength(functionInfoData, i);
            byte[] barray = new byte[blen];
            System.arraycopy(functionInfoData, i, barray, 0, blen);
            i += 16;
            byte[] newSoftware = new byte[3];

            for (int j1 = 0; j1 < 3; j1++) {
                newSoftware[j1] = functionInfoData[i + j1];
            }

            i += 3;
            byte[] newHardware = new byte[3];
            for (int k = 0; k < 3; k++) {
                newHardware[k] = functionInfoData[i + k];
            }

            i += 3;
            int clen = findStringLength(functionInfoData, i);
            byte[] carray = new byte[clen];
            // With only the minimum 59 bytes, findStringLength returns 0 from index 59 onward. The
            // guard skips arraycopy, which throws when the start offset lies past the array end,
            // as it does at 75 and 91, even when copying nothing.
            if (clen > 0) {
                System.arraycopy(functionInfoData, i, carray, 0, clen);
            }
            i += 16;

            int dlen = findStringLength(functionInfoData, i);
            byte[] darray = new byte[dlen];
            if (dlen > 0) {
                System.arraycopy(functionInfoData, i, darray, 0, dlen);
            }
            i += 16;
            int elen = findStringLength(functionInfoData, i);
            byte[] earray = new byte[elen];
            if (elen > 0) {
                System.arraycopy(functionInfoData, i, earray, 0, elen);
            }

            JSONObject data=new JSONObject();

            try {
                data.put("lastOperatingState",funcInfoData);
                data.put("upAirMeasureFlg",upAirMeasureFlg);
                data.put("armMeasureFlg",armMeasureFlg);
                data.put("haveAngleSensor",haveAngleSensor);
                data.put("haveRepeatedlyMeasure",haveRepeatedlyMeasure);
                data.put("haveOffline",haveOffline);
                data.put("haveHSD",haveHSD);
                data.put("memoryGroup",memoryGroup);
                data.put("maxMemoryCapacity",maxMemoryCapacity);
                data.put("haveShowUnitSetting",haveShowUnitSetting);
                data.put("showUnit",showUnit);
                data.put("haveAngleSet",haveAngleSet);
                data.put("mutableUpload",mutableUpload);
                data.put("selfUpdate",selfUpdate);
                data.put("haveBackLightSetting",haveBackLightSetting);
                data.put("haveClockShowSetting",haveClockShowSetting);
                data.put("deviceTime",deviceTime);
                data.put("is24Hour",is24Hour);

                String newAname = new String(aarray, "UTF-8");
                // Software bytes become the reported firmwareVersion and hardware bytes the
                // hardwareVersion, each formatted as characters like the test version.
                String name = String.format("%c.%c.%c", newSoftware[0], newSoftware[1], newSoftware[2]);
                String newBname = new String(barray, "UTF-8");
                String version = String.format("%c.%c.%c", newHardware[0], newHardware[1], newHardware[2]);
                String newCname = new String(carray, "UTF-8");
                String newDname = new String(darray, "UTF-8");
                String newEname = new String(earray, "UTF-8");

                data.put("protocol",newAname);
                data.put("accessoryName",newBname);
                data.put("firmwareVersion",name);
                data.put("hardwareVersion",version);
                data.put("manufacture",newCname);
                data.put("modelNumber",newDname);
                data.put("serialNumber",newEname);

                reporter.report(
                        this.deviceAddress,
                        this.deviceId,
                        "function_info_bp",
                        data.toString());

            } catch (JSONException e) {
                Logger2.log(logTag, Logger2.LogLevel.WARN,
                        "Exception", e.getMessage());
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this path is not
                // expected in practice.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 解析历史测量数据条数
     */
    private void parseMemoryCount(byte[] data) {
        // Needs at least two bytes; null or shorter payloads report nothing.
        if (data == null || data.length < 2) {
            return;
        }
        // Big-endian 16-bit count: bytes 0x01, 0x2C give 256 + 44 = 300.
        int memoryCount = (data[0] & 0xFF) * 256 + (data[1] & 0xFF);

        JSONObject json = new JSONObject();
        try {
            json.put("memoryCount", memoryCount);

            reporter.report(this.deviceAddress, this.deviceId, "action_get_memory_count", json.toString());
        } catch (JSONException e) {
            Logger2.log(logTag, Logger2.LogLevel.WARN,
                    "Exception", e.getMessage());
        }

    }

    /**
     * 解析历史测量数据
     */
    private void parseMemoryData(byte[] value) {

        if (value == null || value.length < 2) {
            return;
        }

        // Appends this chunk's body, starting at index 2, to the buffer. Byte 0 is reused as the
        // id for the next request, and byte 1 says whether more chunks follow.
        pendingData = ByteUtils2.concat(pendingData, ByteUtils2.subBytes(2, value.length - 1, value));

        // A zero in byte 1 marks the final chunk: the full buffer is parsed, then cleared. Any
        // other value requests the next chunk with the same id, and this method runs again when
        // that reply arrives.
        if (value[1] == 0) {
            if (pendingData != null) {
                parseMemoryRecords(pendingData);
                pendingData=null;
            }
        } else {
            requestHistoryDataByUserId(value[0] & 0xFF);
        }
    }

    /**
     * 解析内存历史测量记录
     */
    private void parseMemoryRecords(byte[] records) {
        JSONArray jsonArray=new JSONArray();
        // Each record is 12 bytes, and leftover bytes that don't fill a record are dropped; for
        // example, 30 bytes give 2 records.
        int recordCount = records.length / 12;

        for (int i = 0; i < recordCount; i++) {

            // Fields are read from pendingData, which is the same array as records when
            // parseMemoryData calls this method, since it is cleared only afterwards.
            int year =pendingData[i * 12]&0xff;
            int month = pendingData[i * 12 + 1]&0xff;
            int day = pendingData[i * 12 + 2]&0xff;
            int hour = pendingData[i * 12 + 3]&0xff;
            int min = pendingData[i * 12 + 4]&0xff;
            int sec =pendingData[i * 12 + 5]&0xff;
            boolean bodyAction = true;

            String timeStr = "20" + String.format(Locale.US,"%02d", year) + "-" + String.format(Locale.US,"%02d", month) + "-"
                    + String.format(Locale.US,"%02d", day) + " " + String.format(Locale.US,"%02d", hour) + ":" + String.format(Locale.US,"%02d", min)
                    + ":" + String.format(Locale.US,"%02d", sec);

            int sysPressure = (pendingData[i * 12 + 6])&0xff;
            int diaPressure = (pendingData[i * 12 + 7])&0xff;
            int heartRate = pendingData[i * 12 + 8]&0xff;
            int schemeID = pendingData[i * 12 + 9]&0xff;
            // Byte 10 packs flags: bit 0 isRightTime, bit 6 body movement and bit 7 irregular
            // beat; for example, 0xC1 sets all three.
            byte ihbAndBodyAction = pendingData[i * 12 + 10];

            boolean isRightTime = (ihbAndBodyAction & 0x01) == 0x01;

            boolean irregular = (ihbAndBodyAction & 0x80) == 0x80;


            boolean hasBodyMovement = (ihbAndBodyAction & 0x40) == 0x40;

            if(hasBodyMovement){
                bodyAction = true;
            }else {
                bodyAction = false;
            }

            // Used only as part of the record id: sys 120, dia 80 and heart rate 70 give "270".
            String averageR = "" + (sysPressure + heartRate + diaPressure);

            long timestamp = ByteUtils2.parseSeconds(timeStr);

            // The id input combines the device address, that sum and the record time converted to
            // seconds, and it is then digested to hex as dataID.
            byte[] idStr = ByteUtils2.concatMacStrTime(deviceAddress, averageR, timestamp);

            String dataID = CryptoUtil.digestToHex(idStr);

            Analytics.getInstance().record(2,timeStr,deviceId,this.deviceAddress);

            JSONObject data=new JSONObject();

            try {
                data.put("time",timeStr);
                data.put("sys",sysPressure);
                data.put("dia",diaPressure);
                data.put("heartRate",heartRate);
                data.put("schemeID",schemeID);
                data.put("irregular",irregular);
                data.put("bodyMovement",bodyAction);
                data.put("dataID",dataID);
                data.put("isRightTime",isRightTime);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            jsonArray.put(data);

        }

        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("memoryData",jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // All records of one transfer go out as a single action_get_memory_data event, with an
        // empty array when recordCount is 0.
        reporter.report(deviceAddress,deviceId, "action_get_memory_data",jsonObject.toString());
    }

    /**
     * 接收数据回调
     */
    @Override
    public void onDataReceived(int command, int val, byte[] value) {
        Logger2.log(logTag, Logger2.LogLevel.DEBUG,
                "haveNewData",
                String.format("0x%02X", command),
                val,
                ByteUtils2.bytesToHex(value));

        // Cancels before dispatch so a reply is not followed by a timeout for the same command,
        // including command-65 replies that immediately arm a new timeout for the next chunk.
        commandTimer.cancelTimeout(command);

        switch (command) {

            case 35:
                reporter.report(deviceAddress, deviceId, "action_set_time",null);
                break;

            case 36:
                parseFunctionInfo(value);
                break;

            case 64:

                parseMemoryCount(value);

                break;

            case 65:
                parseMemoryData(value);

                break;

            case 66:
                reporter.report(deviceAddress,deviceId, "action_delete_memory_data",null);
                break;

            default:
                super.onDataReceived(command, val, value);
        }
    }

    public void requestHistoryDataByUserId(int id) {
        Logger2.log(logTag, Logger2.LogLevel.INFO, "getHistoryDataWithUserID",id);

        // Request bytes are the 0xA1 prefix, 0x41 (65, the command whose reply parseMemoryData
        // handles) and the id truncated to one byte.
        byte[] data = new byte[]{(byte) 0xA1, (byte) 0x41, (byte) id};

        // Armed before the write so that a fast reply's cancelTimeout in onDataReceived finds it.
        commandTimer.startTimeout(65, 4000L, 65);
        connection.write(deviceAddress, data);
    }
}
