/*
 * Drives a test-strip meter's command protocol over a device connection. The transport hands each
 * decoded packet to onPacket, which maps the command byte to a Command, tells the codec it
 * arrived, and turns it into a named notification with a JSON payload for the DataReporter,
 * acknowledging events the device starts on its own. Every outgoing frame begins with 0xA2, and
 * each request (though not an acknowledgement) arms a codec timeout before it is sent. Offline
 * records are pulled in packets of up to 19: a status reply in offline mode sets offlineDataNum
 * and requests packet 0, and each validated SyncOfflineData packet is parsed, added to offlineData
 * and followed by the next request until pendingPackets runs out. A status reply with code
 * versions below 3 starts a blood code table upload, and its acknowledgement can then start the
 * control table upload.
 */
package app.bloodpressure;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import analytics.Analytics;
import app.cloud.ReportSender;
import app.log.ByteUtils2;
import app.log.Crc16Calculator;
import app.log.Logger2;
import solsalio.SolsaLioProtocol;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import solsalio.SolsaLioProtocol;
import transport.Transport;

/**
 * Registered as the transport's DataListener in the constructor, so every inbound packet arrives
 * through onPacket; the offline-sync fields below carry state from one packet to the next.
 */
public class Bg5sProtocol implements DataListener {
	private final long maxValue = 4294967295L;
	
    private String address;
	private BleConnection link;
	private Context context;
	private String deviceId;
    private String deviceType;

    /**
     * Receives only the result of a successful verification; every other outcome goes through
     * callback as a named action.
     */
    private ResultCallback listener;
    private DataReporter callback;
    /**
     * Arms response timeouts, is told about each received command, builds the verification frames
     * and handles any command code that Command does not list.
     */
    private CommandTimer codec;
    private Transport transport;

    /**
     * Stays -1 until a status reply sets it; while it is below 1, a SyncOfflineData packet reports
     * an empty list instead of being parsed.
     */
    private int offlineDataNum = -1;
    private boolean offlineMode = false;
    private boolean bg5s;
    /**
     * Null between syncs: the first packet of a sync creates the array, later packets append to
     * it, and both completion and any validation error reset it to null.
     */
    private JSONArray offlineData = null;
    /**
     * Number of packets still to request after the one currently awaited; while it is above zero,
     * the packet that arrives must be full.
     */
    private int pendingPackets = 0;
    /**
     * Index of the next packet to request; the packet that arrives must carry packetIndex - 1
     * because the counter is advanced right after each request.
     */
    private int packetIndex = 0;
    /**
     * Both versions come from the status reply; a value below 3 triggers sendCode and is then
     * raised to 3 so the same table is not uploaded again.
     */
    private int codeVersionBlood = 0;
    private int codeVersionCtl = 0;

    public Bg5sProtocol(String address, BleConnection link, Context context, String deviceId, String deviceType, ResultCallback listener,
											DataReporter callback, boolean bg5s){
		this.address = address;
		this.link = link;
		this.context = context;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
        this.callback = callback;
		this.listener = listener;
		this.bg5s = bg5s;

        // bg5s selects the SolsaLioProtocol transport with a BaseDeviceSession. Otherwise a
        // BleTransport is paired with a Bg5lCodec initialized with the callback, link and
        // transport. Both transports use the 0xA2 header and deliver packets back to this object.
        if(this.bg5s) {
		    this.transport = new SolsaLioProtocol(context, link, deviceId, (byte)0xA2, this);
            this.codec = new BaseDeviceSession();
        } else {
		    this.transport = new SolsaLioProtocol(context, link, deviceId, (byte)0xA2, this);
            Bg5lCodec c = new Bg5lCodec();
            // The transport is created just above, so it exists before it is handed to init along
            // with the callback and link.
            c.init(callback, deviceId, deviceType, link, transport, this.context);
            this.codec = c;
        }
    }
    
    // Each record takes 7 bytes with date, time zone and value bit-packed.
    private ArrayList parseOfflineData (int num, byte[] offlineInfo) {
        	ArrayList data = new ArrayList();
        
        	String year = null;
        	String month = null;
        	String day = null;
        	String hour = null;
        	String minute = null;
        	String second = null;
        	int timeZoneTemp = 0;
        	float timeZone = 0;
        	int timeProof = 0;
        	int value = 0;
        	
        	for (int i = 0, data_index = 0; i < num && data_index + 7 < offlineInfo.length; i++, data_index += 7) {
        		// Bit 7 of the first byte is the time-proof flag, stored inverted below (0 becomes
        		// true); the low 7 bits are the year minus 2000.
        		timeProof = (offlineInfo[data_index + 1] & 0x80) >> 7;
        		year = String.valueOf((offlineInfo[data_index + 1] & 0x7F) + 2000);
        		month = ((offlineInfo[data_index + 2] & 0x0F) < 10) ? ("0" + String.valueOf((offlineInfo[data_index + 2] & 0x0F))) : String.valueOf((offlineInfo[data_index + 2] & 0x0F));
                // Seconds are split across two bytes: the high nibble of byte 2 supplies the upper
                // four bits and the top two bits of byte 5 the lower two, so a nibble of 0xB with
                // 0b10 gives 11*4 + 2 = 46.
                second = (((offlineInfo[data_index + 2] & 0xF0) >> 2) + ((offlineInfo[data_index + 5] & 0xC0) >> 6) < 10) ? ("0" + String.valueOf(((((offlineInfo[data_index + 2] & 0xF0) >> 2) + ((offlineInfo[data_index + 5] & 0xC0) >> 6))))) : String.valueOf((((offlineInfo[data_index + 2] & 0xF0) >> 2) + ((offlineInfo[data_index + 5] & 0xC0) >> 6)));
        		
                // The top 3 bits of byte 3 stay in place and the top 5 bits of byte 6 drop into
                // the low bits, forming a sign-and-magnitude count of quarter hours. For example,
                // 0x20 gives +8.0 and 0x94 gives -(0x14/4) = -5.0.
                timeZoneTemp = ((offlineInfo[data_index + 3] & 0xE0) + ((offlineInfo[data_index + 6] & 0xF8) >> 3));
                if ((timeZoneTemp & 0x80) == 0) {
	        		timeZone = (float)(timeZoneTemp & 0x7F) / (float)4.0;
	        	} else {
	        		timeZone = 0.0f - (float)(timeZoneTemp & 0x7F) / (float)4.0;
	        	}
        		Logger2.info("Bg5sInsSet", "timeZoneTemp: " + timeZone);
        		
        		day = ((offlineInfo[data_index + 3] & 0x1F) < 10) ? ("0" + String.valueOf((offlineInfo[data_index + 3] & 0x1F))) : String.valueOf((offlineInfo[data_index + 3] & 0x1F));
        		hour = ((offlineInfo[data_index + 4] & 0xFF) < 10) ? ("0" + String.valueOf((offlineInfo[data_index + 4] & 0xFF))) : String.valueOf((offlineInfo[data_index + 4] & 0xFF));
        		minute = ((offlineInfo[data_index + 5] & 0x3F) < 10) ? ("0" + String.valueOf((offlineInfo[data_index + 5] & 0x3F))) : String.valueOf((offlineInfo[data_index + 5] & 0x3F));
        		// The value is 10 bits: the low two bits of byte 6 form the high part, so 0x01
        		// followed by 0x2C gives 256 + 44 = 300.
        		value = ((offlineInfo[data_index + 6] & 0x03) * 256) + (offlineInfo[data_index + 7] & 0xFF);
        		// Each part except the year is zero-padded to two digits, giving the form
        		// yyyy-MM-dd HH:mm:ss that parseSeconds reads when the data id is built.
        		String time = (year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second);

                Measurement dataTemp = new Measurement();
                dataTemp.setTimeProof(timeProof == 0 ? true : false);
                dataTemp.setTimeZone(timeZone);
                dataTemp.setTime(time);
                dataTemp.setDataId(ByteUtils2.buildHashKey(deviceId, ByteUtils2.parseSeconds(time), value));
                dataTemp.setValue(value);

        		data.add(dataTemp);
        	}
        	return data;
    }
    
    /**
     * Builds one JSON object per Measurement under the keys the offline_data payload uses, logging
     * each record to Analytics as it goes. A JSONException aborts the whole batch and yields null.
     */
    private JSONArray toJsonArray (ArrayList data) {
    	try {    		
    		JSONArray jsonArray = new JSONArray();
    		int size = data.size();
    		for (int i = 0; i < size; i++) {
    		    Analytics.getInstance().trackData(2, ((Measurement) data.get(i)).getTime(), deviceType, deviceId);
    			JSONObject jsonObj = new JSONObject();
    			jsonObj.put("data_time_proof", ((Measurement) data.get(i)).getTimeProof());
    			jsonObj.put("data_value", ((Measurement) data.get(i)).getValue());
    			jsonObj.put("data_measure_time", ((Measurement) data.get(i)).getTime());
    			jsonObj.put("data_measure_timezone", ((Measurement) data.get(i)).getTimeZone());
    			jsonObj.put("dataID", ((Measurement) data.get(i)).getDataId());
    			jsonArray.put(jsonObj);
    		}
    		return jsonArray;
    	} catch (JSONException e1) {
    		e1.printStackTrace();
    		return null;
    	}
    }
    
    /**
     * Works like toJsonArray but adds the objects onto the array it is given and returns that same
     * array, so the packets of one sync build up in a single list.
     */
    private JSONArray appendJsonArray (JSONArray jsonArray, ArrayList data) {
    	try {    		
    		int size = data.size();
    		for (int i = 0; i < size; i++) {
    		    Analytics.getInstance().trackData(2, ((Measurement) data.get(i)).getTime(), deviceType, deviceId);
    			JSONObject jsonObj = new JSONObject();
    			jsonObj.put("data_time_proof", ((Measurement) data.get(i)).getTimeProof());
    			jsonObj.put("data_value", ((Measurement) data.get(i)).getValue());
    			jsonObj.put("data_measure_time", ((Measurement) data.get(i)).getTime());
    			jsonObj.put("data_measure_timezone", ((Measurement) data.get(i)).getTimeZone());
    			jsonObj.put("dataID", ((Measurement) data.get(i)).getDataId());
    			jsonArray.put(jsonObj);
    		}
    		return jsonArray;
    	} catch (JSONException e1) {
    		e1.printStackTrace();
    		return null;
    	}
    }

    /**
     * An acknowledgement is the header followed by the received command echoed back; any exception
     * from the transport is printed and swallowed, so the notification that follows still goes
     * out.
     */
    private void sendAck(byte command) {
        try {
            byte[] data = {(byte)0xA2, command};
            transport.sendData(deviceId, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestOfflineData(int beginIndex) {
        Logger2.log("Bg5sInsSet", Logger2.LogLevel.INFO, "getOfflineData", beginIndex);

        // The index is cast to a byte, so only its low 8 bits are sent.
        byte[] data = { (byte)0xA2, (byte)0x4B, (byte)beginIndex, 0, 0 };
        // 75 is 0x4B, the request's own command and also the code of the reply it expects.
        codec.startTimeout(75, 4000, 75);
        transport.sendData(deviceId, data);
    }

    /**
     * The index travels as a string; a failure to send the report is printed and does not reach
     * the caller.
     */
    private void reportError(int index, String code, String cause) {
        try {
            ReportSender.getInstance().sendReport(deviceId, deviceType, "" + index, code, cause);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns signed bytes into their 0-255 values so the CRC sees unsigned input; (byte)0xFA, which
     * is -6, becomes 250. Only the first dataSize bytes are read.
     */
    private static int[] toIntArray(byte[] source, int dataSize) {
        int[] intArray = new int[dataSize];
        for (int index = 0; index < dataSize; index++) {
            intArray[index] = source[index];
            if (intArray[index] < 0) {
                intArray[index] += 256;
            }
        }

        return intArray;
    }

    @Override
    public void onPacket(int command, int dataLength, byte[] returnData) {
        // 1. CHECK responseCode
        Command c = Command.fromCode(command);
        if (Command.Unknown == c) {
            Logger2.log("Bg5sInsSet", Logger2.LogLevel.DEBUG, "haveNewData", String.format("Command(0x%02X)", command), dataLength, ByteUtils2.bytesToHex(returnData));
        } else {
            Logger2.log("Bg5sInsSet", Logger2.LogLevel.DEBUG, "haveNewData", c, dataLength, ByteUtils2.bytesToHex(returnData));
        }

        // Runs for every packet, known or not, before any handling or early return.
        codec.onCommandReceived(command);

        // 2. HANDLE
		JSONObject jsonObj = new JSONObject();
        switch (c) {
            case SyncOfflineData_Data:
                // At least the record count byte and the packet index byte must be present.
                if (returnData == null || returnData.length < 2) {
                    return;
                }
                Logger2.verbose("Bg5sInsSet", "Packet of returnData[0] = " + returnData[0] + " returnData[1] = " + returnData[1]);

                // Validate offlineDataNum
                if (offlineDataNum < 1) {
                    try {
                        jsonObj.put("offline_data", new JSONArray());
                        callback.onNotify(deviceId, deviceType, "action_get_offline_data", jsonObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Validate packet
                else if (pendingPackets > 0 && returnData[0] != 0x13) {
                    Logger2.warn("Bg5sInsSet", "Packet of offline data is not full.");
                    try {
                        jsonObj.put("error_num", 402);
                        jsonObj.put("error_description", "Packet of offline data is not full.");
                        callback.onNotify(deviceId, deviceType, "action_error", jsonObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlineData = null;
                    return;
                }
                // Validate index
                else if (packetIndex - 1 != returnData[1]) {
                    Logger2.warn("Bg5sInsSet", "Packet index not match.");
                    try {
                        jsonObj.put("error_num", 403);
                        jsonObj.put("error_description", "Packet index not match.");
                        callback.onNotify(deviceId, deviceType, "action_error", jsonObj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    offlineData = null;
                    return;
                }

                // Only the count byte is dropped; the index byte stays at packet[0], which
                // parseOfflineData steps over.
                byte[] packet = new byte[returnData.length - 1];
                System.arraycopy(returnData, 1, packet, 0, returnData.length - 1);

                ArrayList offlineDataList = parseOfflineData(returnData[0], packet);

                if (null == offlineData) {
                    // First packet: Add all offline data to offlineData
                    offlineData = toJsonArray(offlineDataList);
                } else {
                    // Following packet: Append offline data to offlineData
                    offlineData = appendJsonArray(offlineData, offlineDataList);
                }

                // For 40 stored records, three packets are requested (40/19 + 1). Packets 0 and 1
                // must each hold 19 records and each triggers the next request, and packet 2,
                // arriving with pendingPackets at 0, may hold the remaining 2.
                if (pendingPackets > 0) {
                    requestOfflineData(packetIndex);
                    pendingPackets--;
                    packetIndex++;
                    return;
                } else {
                    // Compare totalRecord
                    if (offlineDataNum == offlineData.length()) {
                        try {
                            jsonObj.put("offline_data", offlineData);
                            callback.onNotify(deviceId, deviceType, "action_get_offline_data", jsonObj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            jsonObj.put("error_num", 401);
                            jsonObj.put("error_description", "Record total number not match transfer total number of offline data.");
                            callback.onNotify(deviceId, deviceType, "action_error", jsonObj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    offlineData = null;
                }

                break;

            // The codec builds the answer to the device's challenge, with the model string chosen
            // by the bg5s flag. The timer is armed with 0xFC as the request and 0xFD and 0xFE as
            // the expected replies.
            case Verification_Feedback: {
                byte[] result;
                if (bg5s) {
                    result = codec.buildVerificationReply(returnData, "BG5S", (byte)0xA2);
                } else {
                    result = codec.buildVerificationReply(returnData, "BG5L", (byte)0xA2);
                }

                codec.startTimeout(252, 4000, 253, 254);
                transport.sendData(deviceId, result);
                break;
            }
            case Verification_Success:
                // Only a successful verification is reported through listener instead of callback.
                listener.onResult(deviceId, deviceType, 1, 0, null);
                break;
            case Verification_Failed:
                // The link is closed first, and the report then carries the code "FE", matching
                // the 0xFE command that signalled the failure.
                link.disconnect();
                reportError(1011, "FE", "certification");
                break;

            case SetUnit_Success:
                callback.onNotify(deviceId, deviceType, "action_set_unit", jsonObj.toString());
                break;

            case SendCode_Success:
                try {
                    // Only bit 0 of the first byte is kept, so the result is 1 or 0.
                    int send_code_result = returnData[0] & 0x01;
                    if (1 == send_code_result) {
                        send_code_result = 1;
                    } else if (0 == send_code_result) {
                        send_code_result = 0;
                    } else {
                        send_code_result = -1;
                    }
                    jsonObj.put("send_code_result", send_code_result);
                    callback.onNotify(deviceId, deviceType, "action_send_code", jsonObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // This is the second step of the code upload chain: if the status reply needed the
                // blood table, the blood table's acknowledgement lands here and sends the control
                // table when its version is still below 3. Setting the version to 3 first stops
                // the chain after the control table's own acknowledgement.
                if (3 > codeVersionCtl) {
					codeVersionCtl = 3;
					sendCode(2);
				}
                break;

            case GetStatusInfo_Success: {
                // A status payload shorter than 15 bytes is dropped without any notification.
                if (15 > returnData.length) {
                    return;
                }

                int batteryLevel = returnData[0] & 0xFF;
                // Any level outside 1 to 100 is reported as 0xFF.
                if (0 >= batteryLevel || 100 < batteryLevel) {
                    batteryLevel = 0xFF;
                }
                // The date fields are formatted from signed bytes, with 2000 added to the year
                // byte.
                String time = String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", returnData[1] + 2000, returnData[2], returnData[3], returnData[4], returnData[5], returnData[6]);
                float timeZone;
                // The same sign-and-magnitude quarter-hour form as the offline records: 0x20 gives
                // 8.0 and 0x94 gives -5.0.
                if (0 == (returnData[7] & 0x80)) {
                    timeZone = returnData[7] / 4.f;
                } else {
                    timeZone = 0.f - (returnData[7] & 0x7F) / 4.f;
                }
                // Both counters are big-endian 16-bit values; 0x01, 0x2C gives 300.
                int usedStrip = (returnData[8] & 0xFF) * 256 + (returnData[9] & 0xFF);
                offlineDataNum = (returnData[10] & 0xFF) * 256 + (returnData[11] & 0xFF);
                codeVersionBlood = (int)returnData[12] & 0xFF;
                codeVersionCtl = (int)returnData[13] & 0xFF;
                int unit = returnData[14] & 0xFF;
                // Any unit code other than 0, 1 or 2 is reported as -1.
                if (0 != unit && 1 != unit && 2 != unit) {
                    unit = -1;
                }

                Logger2.verbose("Bg5sInsSet", "GET STATUS INFO : battery = " + batteryLevel + " time = " + time + " timeZone = " + timeZone + " usedStrip = " + usedStrip
                        + " offlineDataNum = " + offlineDataNum + " codeVersionBlood = " + codeVersionBlood + " codeVersionCTL = " + codeVersionCtl + " unit = " + unit);

                // In offline mode the status is not reported; it only starts the sync. The +1
                // means at least one packet is requested even when no records are stored, and that
                // reply then hits the empty-list branch.
                if (offlineMode) {
                    // 19 records per packet, so 19 stored records give 2 packets, the last of them
                    // empty.
                    pendingPackets = offlineDataNum / 19 + 1;
                    packetIndex = 0;

                    int index = 0;
                    if (pendingPackets != 0) {
                        requestOfflineData(index);
                        pendingPackets--;
                        // packetIndex is now 1, so the first reply must carry index 0.
                        packetIndex++;
                    }
                }
                else {
                    try{
                        jsonObj.put("info_battery_level", batteryLevel);
                        jsonObj.put("info_time", time);
                        jsonObj.put("info_timezone", timeZone);
                        jsonObj.put("info_used_strip", usedStrip);
                        jsonObj.put("info_offline_data_num", offlineDataNum);
                        jsonObj.put("info_code_version_blood", codeVersionBlood);
                        jsonObj.put("info_code_version_ctl", codeVersionCtl);
                        jsonObj.put("info_unit", unit);
                        callback.onNotify(deviceId, deviceType, "action_get_status_info", jsonObj.toString());
                    } catch (JSONException e1){
                        e1.printStackTrace();
                    }
                }

                // This runs in both modes, and only one table is sent per status reply; when both
                // versions are low, the control table follows from the blood table's
                // acknowledgement.
                if (3 > codeVersionBlood) {
                    codeVersionBlood = 3;
                    sendCode(1);
                } else if (3 > codeVersionCtl) {
                    codeVersionCtl = 3;
                    sendCode(2);
                }

                break;
            }
            case GetErrorCode: {
                // The error report is acknowledged before it is parsed; the code is read unsigned
                // and described by errorDescription.
                sendAck((byte)command);
                int errorNum = returnData[0] & 0xFF;
                Logger2.verbose("Bg5sInsSet", "GET ERROR CODE :" + returnData[0]);
                try {
                    jsonObj.put("error_num", errorNum);
                    jsonObj.put("error_description", errorDescription(errorNum));
                    callback.onNotify(deviceId, deviceType, "action_error", jsonObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case StartMeasure_Success:
                callback.onNotify(deviceId, deviceType, "action_start_measure", jsonObj.toString());
                break;

            case Strip_In:
                // Strip, measurement and charging events are acknowledged by echoing their
                // command, while Blood_In and the success replies are only reported.
                sendAck((byte)command);
                callback.onNotify(deviceId, deviceType, "action_strip_in", jsonObj.toString());
                break;

            case Blood_In:
                callback.onNotify(deviceId, deviceType, "action_get_blood", jsonObj.toString());
                break;

            case Strip_Out:
                sendAck((byte)command);
                callback.onNotify(deviceId, deviceType, "action_strip_out", jsonObj.toString());
                break;

            case Measure_Result: {
                Analytics.getInstance().trackData(1, null, deviceType, deviceId);
                sendAck((byte)command);
                // The result is a big-endian 16-bit value; the packet carries no timestamp, so the
                // data id uses the phone's current time in seconds.
                int value = (returnData[0] & 0xFF) * 256 + (returnData[1] & 0xFF);
                Logger2.verbose("Bg5sInsSet", "GET VALUE :" + value);
                String measurementDate = ByteUtils2.currentTimeSeconds();
                try {
                    jsonObj.put("result_value", value);
                    jsonObj.put("dataID", ByteUtils2.buildHashKey(deviceId, measurementDate, value));

                    callback.onNotify(deviceId, deviceType, "action_result", jsonObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case Charging_Enter:
                sendAck((byte)command);
                callback.onNotify(deviceId, deviceType, "action_enter_charged_state", jsonObj.toString());
                break;
            case Changing_Quit:
                sendAck((byte)command);
                callback.onNotify(deviceId, deviceType, "action_leave_charged_state", jsonObj.toString());
                break;
            case DeleteOfflineData_Success:
                callback.onNotify(deviceId, deviceType, "action_delete_offline_data" , jsonObj.toString());
                break;
            case KeepLink_Success:
                callback.onNotify(deviceId, deviceType, "action_keep_link" , jsonObj.toString());
                break;
            case DeleteUsedStrip_Success:
                callback.onNotify(deviceId, deviceType, "action_delete_used_strip" , jsonObj.toString());
                break;
            case SetTime_Success:
                callback.onNotify(deviceId, deviceType, "action_set_time", jsonObj.toString());
                break;
            case SetOfflineMode:
                // These three actions pass null as the payload instead of an empty JSON string.
                callback.onNotify(deviceId, deviceType, "action_set_offline_measurement_mode", null);
                break;
            case CloseBluetooth:
                callback.onNotify(deviceId, deviceType, "action_close_bluetooth", null);
                break;
            case SetDisplayMode:
                callback.onNotify(deviceId, deviceType, "action_set_display_mode", null);
                break;
            default:
                // Every named constant has its own case, so only Unknown reaches this branch, and
                // codes outside the enum are left to the codec.
                codec.handleData(command, dataLength, returnData);
                break;
        }
    }

    @Override
    public void onRawData(String addr, byte[] rawData) { }

    /**
     * Maps the command byte of each packet to a name; SetDisplayMode shares the value 0xA2 with
     * the frame header byte.
     */
    private enum Command {
        Unknown(0),
        Verification_Feedback(0xFB),
        Verification_Success(0xFD),
        Verification_Failed(0xFE),
        SetUnit_Success(0x23),
        SendCode_Success(0x25),
        GetStatusInfo_Success(0x26),
        GetErrorCode(0x2C),
        StartMeasure_Success(0x31),
        Strip_In(0x33),
        Blood_In(0x34),
        Strip_Out(0x35),
        Measure_Result(0x36),
        Charging_Enter(0x37),
        Changing_Quit(0x38),
        DeleteOfflineData_Success(0x43),
        KeepLink_Success(0x45),
        DeleteUsedStrip_Success(0x47),
        SetTime_Success(0x49),
        SyncOfflineData_Data(0x4B),
        SetOfflineMode(0xA0),
        CloseBluetooth(0xA1),
        SetDisplayMode(0xA2);

        int code;

        Command(int code) {
            this.code = code;
        }

        /**
         * A linear search over all constants that returns the first match and falls back to
         * Unknown; a command byte of 0 matches Unknown directly.
         */
        static Command fromCode(int code) {
            Command[] types = Command.values();
            int count = types.length;

            for (int index = 0; index < count; ++index) {
                Command type = types[index];
                if (type.code == code) {
                    return type;
                }
            }

            return Unknown;
        }

        @Override
        public String toString() {
            // Used in logs, for example "Measure_Result(0x36)".
            return String.format("%s(0x%02X)", this.name(), this.code);
        }
    }

    public boolean verify(String key) {
        return codec.verify(key);
    }

    /**
     * Codes 5 and 6 share one text, and any value outside 0 to 10 gets the default string.
     */
    public String errorDescription(int errorNum) {
        String description = "unKnow error message";
        switch (errorNum) {
        case 0:
            description = "Battery is low.";
            break;
        case 1:
            description = "Pull out strip during measurement.";
            break;
        case 2:
            description = "Invalid reference voltage.";
            break;
        case 3:
            description = "Strip is used, discard the test strip and repeat the test with a new strip.";
            break;
        case 4:
            description = "EEPROM data error occurred.";
            break;
        case 5:
        case 6:
            description = "The environmental temperature is beyond normal range, place the meter at room temperature for at least 30 minutes, then repeat the test.";
            break;
        case 7:
            description = "Bluetooth module failure.";
            break;
        case 8:
            description = "Measurement result is low.";
            break;
        case 9:
            description = "Measurement result is high.";
            break;
        case 10:
            description = "EProduction leak checked.";
            break;
        }
        return description;
    }

    public void sendVerification() {
        // 250 is 0xFA, the request, and 251, 253 and 254 are the feedback, success and failure
        // replies that onPacket handles; the timer is armed before the frame is built and sent.
        codec.startTimeout(250, 4000, 251, 253, 254);
        transport.sendData(deviceId, codec.buildVerificationRequest((byte)0xA2));
    }
    
    // codeType 1 sends the blood code table, 2 the control solution code table.
    public void sendCode(int codeType) {
        Logger2.log("Bg5sInsSet", Logger2.LogLevel.INFO, "sendCode", codeType);
        byte[] code = null;
        // Any codeType other than 1 or 2 leaves code null, so the arraycopy below throws
        // NullPointerException before anything is sent.
        if (codeType == 1) {
        	code = ByteUtils2.hexStringToBytes("02323C46323C01006400FA00E102016800F000F001F4025814015E3200A0005A00A0032000320046005A006E0082009600AA00B400E60104011801400168017C0190019A04CA04B10497047D046304490430042303E203BB03A2036E033A0321030702FA10273D464E6F32496581AC1447689BFA03FF031306170842");
        } else if (codeType == 2) {
        	code = ByteUtils2.hexStringToBytes("0E323C46323C01006400FA00E102016800F000F001F4025814015E3200A0005A00A0032000320046005A006E0082009600AA00B400E60104011801400168017C0190019A0584054F051C04EB04BC04900467045303E803C903AD037B035303430335032F10273D464E6F32496581AC1447689BFA03FF03130617029E");
        }

        // Get data length
        int dataLength = 124;

        // Create byte array
        byte[] data = new byte[dataLength];
        // The frame is 3 header bytes (0xA2, the 0x25 command and the table type) followed by 124
        // data bytes: 122 table bytes and a 2-byte CRC.
        byte[] originData = new byte[127];
        originData[0] = (byte)0xA2;
        originData[1] = (byte)0x25;
        originData[2] = (byte)codeType;

        // The table string must decode to at least 122 bytes; the CRC is computed over exactly
        // those 122 bytes, read as unsigned values.
        System.arraycopy(code, 0, data, 0, dataLength - 2);
        Crc16Calculator crc = new Crc16Calculator(toIntArray(data, dataLength - 2));
        int crcCode = crc.computeCrc16();

        // The CRC is stored big-endian, so 0x1A2B is written as 0x1A and then 0x2B.
        byte crcCodeH = (byte)((crcCode & 0xFF00) >> 8);
        byte crcCodeL = (byte)(crcCode & 0x00FF);
        data[dataLength - 2] = crcCodeH;
        data[dataLength - 1] = crcCodeL;
        for (int i = 0; i < dataLength; i++) {
        	originData[i + 3] = data[i];
        }

        // 37 is 0x25, both the command sent here and the SendCode_Success reply code.
        codec.startTimeout(37, 4000, 37);
        transport.sendData(deviceId, originData);
    }

    public void setUserConfig(String configJson, boolean isBg5s) {
        codec.setUserConfig(configJson, isBg5s);
    }

    /**
     * Holds one parsed offline record until toJsonArray or appendJsonArray turns it into JSON.
     */
    private class Measurement {
        boolean timeProof;
        float timeZone;
        String time;
        int value;
        String dataId;

        public Measurement() {

        }

        public String getTime() {
            return time;
        }

        public boolean getTimeProof() {
            return timeProof;
        }

        public float getTimeZone() {
            return timeZone;
        }

        public int getValue() {
            return value;
        }

        public String getDataId() { return dataId; }

        public void setTime(String inputTime) {
            time = inputTime;
        }

        public void setTimeProof(boolean inputTimeProof) {
            timeProof = inputTimeProof;
        }

        public void setTimeZone(float inputTimeZone) {
            timeZone = inputTimeZone;
        }

        public void setValue(int inputValue) {
            value = inputValue;
        }

        public void setDataId(String input) { dataId = input; }
    }

    /**
     * Only the codec is released here; the transport and link are left as they are.
     */
    public void destroy() {
        codec.destroy();
    }
}
