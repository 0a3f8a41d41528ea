/*
 * Decodes notification packets from a blood pressure monitor and turns each one into a JSON report
 * sent through ApiRequests.report. It also builds the few outgoing commands it needs. haveNewData
 * is the single entry point: it cancels the pending timeout for the packet key, then dispatches on
 * that key to a handler, and hands unknown keys to the base class. Live measurement packets are
 * accepted only until a result or an interruption sets measureFinished, and each one re-arms a
 * 4000 ms timeout through the shared CommandTimer. Offline history is pulled in a loop: a count
 * reply starts the transfer, and each history packet is parsed and followed by another request
 * until its remaining count reaches zero.
 */
package app.bloodpressure;

import android.content.Context;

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
import app.log.Logger2.LogLevel;
import protocol.BleConnection;
import protocol.ResultCallback;

/**
 * BP5S instruction set and data packet parser
 */
public class BpInsSet extends BaseDevice {

	/**
	 * Sequence byte of the previous pulse-wave packet, with 0xff meaning none has arrived yet.
	 * Since a mode byte cannot reach 256, lastMode + 1 never matches while lastMode is 0xff, so
	 * only mode 0 counts as in order then.
	 */
	private int lastMode = 0xff;
	/**
	 * Chooses the value passed to setBluetoothStatus on key 0x24 (true gives 1, false gives 0) and
	 * the wording of the 0x22 report.
	 */
	private boolean cuffMode = true;
	/**
	 * Same CommandTimer handed to the base constructor, kept here to cancel and start per-key
	 * timeouts.
	 */
	private CommandTimer scheduler;
	
	public BpInsSet(Context context, BleConnection client, String account,
			String device_mac, String devName, DataReporter mReport,
			ResultCallback mBleCallback, boolean isCustomBuild, CommandTimer timer) {
		super(context, client, account, device_mac, devName, mReport, mBleCallback,
				isCustomBuild, timer);
		Logger2.log("A1InsSet_Bp5s", LogLevel.INFO, "A1InsSet_Bp5s_Constructor", account,
				device_mac, devName);
		this.scheduler = timer;
	}

	private void handlePressure(byte[] data) {

		// Bytes 0-1 are a big-endian raw reading scaled by 300/4096. For example, raw 0x0800
		// (2048) gives 2048*300+150 = 614550, and 614550/4096 = 150 after integer division.
		int pressure = (((data[0] & 0xff) * 256) + (data[1] & 0xff)) * 300 + 150;
		pressure = pressure / 4096;
		JSONObject online = new JSONObject();
		try {
			online.put("pressure", pressure);
			ApiRequests.report(deviceMac, deviceName, "online_pressure_bp",
					online.toString());
		} catch (JSONException e) {
			Logger2.log("A1InsSet_Bp5s", LogLevel.WARN, "Exception", e.getMessage());
		}
	}
	
	/**
	 * 
	 * @param version version string in the form x.y.z
	 * @param target version as a three-digit number
	 * @return 1 if version >= target, -1 if lower or not matching the pattern
	 */
	private int compareVersion(String version, int target){
		String pattern = "\\d\\.\\d\\.\\d";
		Pattern r = Pattern.compile(pattern);
		
		
		Matcher m = r.matcher(version);
		if(m.find()){
			String[] vArray = version.split("\\.");
			int i0 =  Integer.parseInt(vArray[0]);
			int i1 =  Integer.parseInt(vArray[1]);
			int i2 =  Integer.parseInt(vArray[2]);
			// Each part is weighted as hundreds, tens and units. "2.0.1" becomes 201, which is at
			// least 200, so the method returns 1; "1.9.9" becomes 199 and returns -1.
			if (i0*100 + i1*10 + i2 < target){
				return -1;		//<
			}else{
				return 1;		//>=
			}
			
		}
		// A version without the x.y.z pattern counts as lower than any target.
		return -1;
		
	}

	private void handlePulseWave(byte[] data, final boolean isHeartBeat) {
		// Byte 0 is the packet sequence number, bytes 1-2 the pressure with the same scaling as
		// handlePressure, and the bytes from 3 on are wave samples.
		int mode = data[0] & 0xff;
		int pressure = (((data[1] & 0xff) * 256) + (data[2] & 0xff)) * 300 + 150;
		pressure = pressure / 4096;
		int waveLen = data.length - 3;
		// Half of the sample bytes form one block: a 13-byte packet has 10 sample bytes, so
		// waveLen is 5 and the array holds 10 entries.
		waveLen = waveLen / 2;

		int waveForOut[] = new int[waveLen * 2];
		String waveStr = "[";
		// lastMode 255 means this pulse data is the first one
		if ((lastMode == 0xff && mode == 0x00) || (mode == lastMode + 1)) {
			// In order (first packet with mode 0, or mode one above the previous), only the first
			// block is reported, which is bytes 3-7 in the 13-byte example.
			for (int i = 3; i < waveLen + 3; i++) {
				waveForOut[i - 3] = data[i] & 0xff;
				waveStr += waveForOut[i - 3] + ",";
			}
		} else {
			// Out of order, both blocks are copied and the second block is reported first: bytes
			// 8-12, then bytes 3-7 in the 13-byte example.
			for (int i = 3; i < (waveLen * 2) + 3; i++) {
				waveForOut[i - 3] = data[i] & 0xff;
			}
			for (int i = waveLen; i < waveLen * 2; i++) {
				waveStr += waveForOut[i] + ",";
			}
			for (int i = 0; i < waveLen; i++) {
				waveStr += waveForOut[i] + ",";
			}
		}
		waveStr += "]";
		JSONObject online = new JSONObject();
		try {
			online.put("pressure", pressure);
			online.put("wave", waveStr);
			online.put("heartbeat", isHeartBeat);
			ApiRequests.report(deviceMac, deviceName, "online_pulsewave_bp", online.toString());
		} catch (Exception e) {
			Logger2.log("A1InsSet_Bp5s", LogLevel.WARN, "Exception", e.getMessage());
		}
		// Updated after reporting so the next packet is checked against this one; nothing in this
		// class resets it.
		lastMode = mode;

	}

	private void handleBattery(byte[] data) {
		int battery = data[0] & 0xff;
		// A zero or over-100 value is reported as 100 rather than passed through, and byte 1 goes
		// out unchanged as batteryStatus.
		if (battery <= 0 || battery > 100) {
			battery = 100;
		}
		JSONObject battery_str = new JSONObject();
		try {
			battery_str.put("battery", battery);
			battery_str.put("batteryStatus", data[1] & 0xff);
			ApiRequests.report(deviceMac, deviceName, "battery_bp", battery_str.toString());
		} catch (JSONException e) {
			Logger2.log("A1InsSet_Bp5s", LogLevel.WARN, "Exception", e.getMessage());
		}
	}

	private void handleError(byte[] data) {
		// Byte 0 is the error code, and getErrorDescription supplies the text sent alongside it.
		int error = data[0] & 0xff;

		JSONObject s = new JSONObject();
		try {
			s.put("error", error);
			s.put("description", getErrorDescription(error));
			ApiRequests.report(deviceMac, deviceName, "error_bp", s.toString());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	private void handleFunctionInfo(byte[] data) {
		Logger2.verbose("A1InsSet_Bp5s",
				"returnData:" + ByteUtils2.bytesToHex(data));
		// Function Information
		/*
		 * byte 0: function operating state, byte 1: capability flags,
		 * byte 2: memory groups, bytes 4 and 5: setting flags,
		 * bytes 7-8: maximum memory capacity
		 */

		int function_operating_state = data[0] & 0xff;

		// Byte 1 is a capability bitmask read from bit 0 upward. For example, 0x12 sets bits 1 and
		// 4, so armMeasureFlg and haveOffline are true and the other six flags are false.
		boolean upAirMeasureFlg = (data[1] & (1 << 0)) != 0;
		boolean armMeasureFlg = (data[1] & (1 << 1)) != 0;
		boolean haveAngleSensor = (data[1] & (1 << 2)) != 0;
		boolean function_have_power_off = (data[1] & (1 << 3)) != 0;
		boolean haveOffline = (data[1] & (1 << 4)) != 0;
		boolean function_user_can_delete_memory = (data[1] & (1 << 5)) != 0;
		boolean haveHSD = (data[1] & (1 << 6)) != 0;
		boolean function_have_body_movement = (data[1] & (1 << 7)) != 0;
		int function_memory_group = data[2] & 0xFF;
		// Byte 4 holds setting flags in bits 0-6, and byte 5 holds machine-type flags in bits 0-3.
		boolean function_have_reconnect_setting = (data[4] & (1 << 0)) != 0;
		boolean function_reconnect_open = (data[4] & (1 << 1)) != 0;
		boolean function_have_measure_offline = (data[4] & (1 << 2)) != 0;
		boolean function_measure_offline_open = (data[4] & (1 << 3)) != 0;
		boolean function_have_show_unit_setting = (data[4] & (1 << 4)) != 0;
		boolean function_show_unit = (data[4] & (1 << 5)) != 0;
		boolean function_bluetooth_open_mode = (data[4] & (1 << 6)) != 0;
		boolean function_if_abi_machine = (data[5] & (1 << 0)) != 0;
		boolean function_lower_or_upper_machine = (data[5] & (1 << 1)) != 0;
		boolean function_limbs_Simultaneous_MeasureFlg = (data[5] & (1 << 2)) != 0;
		boolean function_right_or_left_limb_machine = (data[5] & (1 << 3)) != 0;
		// Bytes 7-8 form a big-endian count: 0x01 0x2C gives 256 + 44 = 300.
		int function_max_memory_capacity = data[7] * 256 + (data[8] & 0xff);
		JSONObject json = new JSONObject();
		try {
			json.put("function_operating_state", function_operating_state);
			json.put("upAirMeasureFlg", upAirMeasureFlg);
			json.put("armMeasureFlg", armMeasureFlg);
			json.put("haveAngleSensor", haveAngleSensor);
			json.put("function_have_power_off", function_have_power_off);
			json.put("haveOffline", haveOffline);
			json.put("function_user_can_delete_memory",
					function_user_can_delete_memory);
			json.put("haveHSD", haveHSD);
			json.put("function_have_body_movement",
					function_have_body_movement);
			json.put("function_memory_group", function_memory_group);
			json.put("function_have_reconnect_setting",
					function_have_reconnect_setting);
			json.put("function_reconnect_open", function_reconnect_open);
			json.put("function_have_measure_offline",
					function_have_measure_offline);
			json.put("function_measure_offline_open",
					function_measure_offline_open);
			json.put("function_have_show_unit_setting",
					function_have_show_unit_setting);
			json.put("function_show_unit", function_show_unit);
			json.put("function_bluetooth_open_mode",
					function_bluetooth_open_mode);
			json.put("function_if_abi_machine", function_if_abi_machine);
			json.put("function_lower_or_upper_machine",
					function_lower_or_upper_machine);
			json.put("function_limbs_Simultaneous_MeasureFlg",
					function_limbs_Simultaneous_MeasureFlg);
			json.put("function_right_or_left_limb_machine",
					function_right_or_left_limb_machine);
			json.put("function_max_memory_capacity",
					function_max_memory_capacity);

			// Sent under the same report type as the longer packet decoded by
			// handleFunctionInfoExtended.
			ApiRequests.report(deviceMac, deviceName, "function_info_bp", json.toString());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

	}

	private void handleFunctionInfoExtended(byte[] data) {
		Logger2.verbose("A1InsSet_Bp5s",
				"returnData:" + ByteUtils2.bytesToHex(data));
		// Function Information
		/*
		 * Same layout as the basic function information, plus the device time
		 * in bytes 11-14 and the device system time in bytes 17-20.
		 */
		int function_operating_state = data[0] & 0xff;

		// Bytes 0-8 decode exactly as in handleFunctionInfo, so a layout change must be made in
		// both methods.
		boolean upAirMeasureFlg = (data[1] & (1 << 0)) != 0;
		boolean armMeasureFlg = (data[1] & (1 << 1)) != 0;
		boolean haveAngleSensor = (data[1] & (1 << 2)) != 0;
		boolean function_have_power_off = (data[1] & (1 << 3)) != 0;
		boolean haveOffline = (data[1] & (1 << 4)) != 0;
		boolean function_user_can_delete_memory = (data[1] & (1 << 5)) != 0;
		boolean haveHSD = (data[1] & (1 << 6)) != 0;
		boolean function_have_body_movement = (data[1] & (1 << 7)) != 0;
		int function_memory_group = data[2] & 0xFF;
		boolean function_have_reconnect_setting = (data[4] & (1 << 0)) != 0;
		boolean function_reconnect_open = (data[4] & (1 << 1)) != 0;
		boolean function_have_measure_offline = (data[4] & (1 << 2)) != 0;
		boolean function_measure_offline_open = (data[4] & (1 << 3)) != 0;
		boolean function_have_show_unit_setting = (data[4] & (1 << 4)) != 0;
		boolean function_show_unit = (data[4] & (1 << 5)) != 0;
		boolean function_bluetooth_open_mode = (data[4] & (1 << 6)) != 0;
		boolean function_if_abi_machine = (data[5] & (1 << 0)) != 0;
		boolean function_lower_or_upper_machine = (data[5] & (1 << 1)) != 0;
		boolean function_limbs_Simultaneous_MeasureFlg = (data[5] & (1 << 2)) != 0;
		boolean function_right_or_left_limb_machine = (data[5] & (1 << 3)) != 0;
		int function_max_memory_capacity = data[7] * 256 + (data[8] & 0xff);
		
		// Four bytes read big-endian as an unsigned 32-bit value. The long multiplier keeps a top
		// byte of 0x80 or more from overflowing int, so 0x80 0x00 0x00 0x00 gives 2147483648.
		long deviceTime = (data[11] & 255)*(16777216L)  + (data[12] & 255)*(65536) + (data[13] & 255)*(256) + (data[14] & 255);
		int byte15 = data[15];
		int byte16 = data[16];
		// Same unsigned decoding as deviceTime, taken from bytes 17-20.
		long deviceSysTime = (data[17] & 255)*(16777216L)  + (data[18] & 255)*(65536) + (data[19] & 255)*(256) + (data[20] & 255);
		int byte21 = data[21];
		int byte22 = data[22];
		
		JSONObject json = new JSONObject();
		try {
			json.put("function_operating_state", function_operating_state);
			json.put("upAirMeasureFlg", upAirMeasureFlg);
			json.put("armMeasureFlg", armMeasureFlg);
			json.put("haveAngleSensor", haveAngleSensor);
			json.put("function_have_power_off", function_have_power_off);
			json.put("haveOffline", haveOffline);
			json.put("function_user_can_delete_memory",
					function_user_can_delete_memory);
			json.put("haveHSD", haveHSD);
			json.put("function_have_body_movement",
					function_have_body_movement);
			json.put("function_memory_group", function_memory_group);
			json.put("function_have_reconnect_setting",
					function_have_reconnect_setting);
			json.put("function_reconnect_open", function_reconnect_open);
			json.put("function_have_measure_offline",
					function_have_measure_offline);
			json.put("function_measure_offline_open",
					function_measure_offline_open);
			json.put("function_have_show_unit_setting",
					function_have_show_unit_setting);
			json.put("function_show_unit", function_show_unit);
			json.put("function_bluetooth_open_mode",
					function_bluetooth_open_mode);
			json.put("function_if_abi_machine", function_if_abi_machine);
			json.put("function_lower_or_upper_machine",
					function_lower_or_upper_machine);
			json.put("function_limbs_Simultaneous_MeasureFlg",
					function_limbs_Simultaneous_MeasureFlg);
			json.put("function_right_or_left_limb_machine",
					function_right_or_left_limb_machine);
			json.put("deviceTime",
					deviceTime);
			json.put("deviceSysTime",
					deviceSysTime);
			json.put("function_max_memory_capacity",
					function_max_memory_capacity);

			ApiRequests.report(deviceMac, deviceName, "function_info_bp", json.toString());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

	}

	private void handleHistoricalPacket(byte[] data) {
		// Offline Data
		byte returnData[] = ByteUtils2
				.subBytes(2, data.length - 1, data);

		// Byte 1 tells whether more packets follow, and the records start at byte 2.
		int remaining = data[1] & 0xff;
		if (remaining == 0) {

			// Zero marks the last packet; its records are still reported before the
			// end-of-transfer notice.
			analyzeOfflineData(returnData);
			ApiRequests.report(deviceMac, deviceName,
					"get_historical_over_bp", null);
		} else {

			analyzeOfflineData(returnData);
			// Otherwise the next packet is requested right after this one is reported. This keeps
			// the transfer going until a packet arrives with byte 1 at zero.
			requestTransferData();

		}

	}

	/**
	 * Parses offline records of 10 bytes each: bytes 2-5 measurement time,
	 * byte 6 systolic minus diastolic, byte 7 diastolic, byte 8 heart rate,
	 * byte 9 flags.
	 */
	private void analyzeOfflineData(byte[] data) {

		JSONArray array = new JSONArray();

		int i = 0;
		int len = 0;

		int offset = 0;
		// Only whole 10-byte records are parsed and trailing bytes are skipped, so 25 bytes give 2
		// records.
		offset = data.length / 10;
		for (i = 0; i < offset; i++) {

			len = 10 * i;

			// Bytes 0-1 of each record are read only to move the cursor forward.
			int b0 = data[len++];
			int b1 = data[len++];
			
			long t0 = data[len++] & 0xff;
			long t1 = data[len++] & 0xff;
			long t2 = data[len++] & 0xff;
			long t3 = data[len++] & 0xff;
			
			if (t0 < 0) {
				t0 = (~t0 | 0xFFFFFFFF80000000L) + 1;
			}
			if (t1 < 0) {
				t1 = (~t1 | 0xFFFFFFFF80000000L) + 1;
			}
			
			if (t2 < 0) {
				t2 = (~t2 | 0xFFFFFFFF80000000L) + 1;
			}
		
			if (t3 < 0) {
				t3 = (~t3 | 0xFFFFFFFF80000000L) + 1;
			}
			
			// The four time bytes are combined big-endian: 0x00 0x01 0x00 0x00 gives 65536.
			long finaltime = t0*16777216 + t1*65536 + t2*256+t3;
			
			int sbp = data[len++] & 0xff;
			
			int dbp = data[len++] & 0xff;
			
			int hr = data[len++] & 0xff;

			// flag stays signed, but the masks below test only bits 4-7, so sign extension does
			// not change their results.
			int flag = data[len] ;
			boolean flag_have_ihb = (flag & (1 << 7)) != 0;
			
			// The two HSD bits stay in place rather than being shifted down, so this value is 0,
			// 32, 64 or 96.
			int flag_hsd_status = flag & (0x3<<5);
			boolean body_movement = (flag & (0x1<<4)) != 0;
			
			Analytics.getInstance().record(2, ByteUtils2.formatDateTime(finaltime), deviceName,
					deviceMac);
			Logger2.debug("A1InsSet_Bp5s",
					"----analyzeOfflineDataAndUpload finaltime:"
							+ finaltime
							);

			JSONObject json = new JSONObject();

			try {
				json.put("time", ByteUtils2.formatDateTime(finaltime));
				json.put("sys", sbp + dbp);
				json.put("dia", dbp);
				json.put("heartRate", hr);
				json.put("heartbeat", hr);
				json.put("flag_have_ihb", flag_have_ihb);
				json.put("flag_hsd_status", flag_hsd_status);
				json.put("body_movement", body_movement);

				// The record ID hashes the MAC, the sum of the three raw values and the record
				// time. Two records with an equal sum and time therefore get the same ID.
				String dataId = ByteUtils2.concatMacStrTime(deviceMac, "" + (sbp +hr + dbp ),
						finaltime);
				json.put("dataID", CryptoUtil.hash(dataId));
				
				// The firmware version comes from the shared device info for this MAC and is
				// looked up again for each record.
				String versionString = AppContextProvider.getInstance().getDeviceInfo(deviceMac).getFirmwareVersion();

				// Firmware at 2.0.0 or above adds isRightTime from bit 0 of the flag byte, because
				// len still points at that byte.
				int ret = compareVersion(versionString, 200);
				if(ret > 0 ){
					boolean isRightTime = (data[len] & 0x01) != 0;
					json.put("isRightTime", isRightTime);
				}
				
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			array.put(json);
		}

		// All records of the packet go into one report as a data array; a packet with no whole
		// record reports an empty array.
		JSONObject json = new JSONObject();
		try {
			json.put("data", array);
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		ApiRequests.report(deviceMac, deviceName, "historicaldata_bp",
				json.toString());
	}

	private void handleOfflineCount(byte[] data) {
		// Bytes 1-2 hold the stored record count, big-endian.
		int lenth = data[1] * 256 + (data[2] & 0xff);

		JSONObject s = new JSONObject();

		// While a history fetch is underway, a zero count ends it at once with an empty report and
		// the end notice. A nonzero count starts the packet loop through getOfflineData. With no
		// fetch underway, the count is only reported as offlinenum.
		if (lenth == 0 && gettingOfflineData) {
			ApiRequests.report(deviceMac, deviceName, "historicaldata_bp",
					s.toString());
			ApiRequests.report(deviceMac, deviceName,
					"get_historical_over_bp", null);
		}

		else if (lenth != 0 && gettingOfflineData) {
			getOfflineData();
		}

		else if (!gettingOfflineData) {
			try {
				s.put("offlinenum", lenth);
				ApiRequests.report(deviceMac, deviceName, "offlinenum",
						s.toString());
			} catch (JSONException e1) {

				e1.printStackTrace();
			}
		}
	}

	private void handleOnlineResult(byte[] data) {
		Analytics.getInstance().record(1, null, deviceName, deviceMac);
		// Byte 0 is systolic minus diastolic, as in the offline records: bytes 40 and 80 report
		// sys 120 and dia 80.
		int sbp = data[0] & 0xff;
		int dbp = data[1] & 0xff;
		int hr = data[2] & 0xff;
		int has_ihb = data[3] & 0xff;
		int ok = 0xFF;
		try {
			ok = data[4] & 0xff;
			
			JSONObject json = new JSONObject();
			json.put("sys", sbp + dbp);
			json.put("dia", dbp);
			json.put("heartRate", hr);
			if (has_ihb == 0) {
				json.put("arrhythmia", false);
			} else {
				json.put("arrhythmia", true);
			}

			// Any nonzero byte 4 reports hsd true.
			if (ok == 0) {
				json.put("hsd", false);
			} else {
				json.put("hsd", true);
			}

			// With no device time available, the ID uses the current time, so the same values
			// received at different times get different IDs.
			String dataId = ByteUtils2.concatMacStrTime(deviceMac, "" + (sbp +hr + dbp ),
					ByteUtils2.currentTimeSeconds());
			json.put("dataID", CryptoUtil.hash(dataId));
			ApiRequests.report(deviceMac, deviceName, "online_result_bp",
					json.toString());
		} catch (JSONException e1) {
			Logger2.log("A1InsSet_Bp5s", LogLevel.WARN, "Exception", e1.getMessage());
		}
	}

	@Override
	public void haveNewData(int key, int single, byte data[]) {
		Logger2.log("A1InsSet_Bp5s", LogLevel.DEBUG, "haveNewData",
				String.format("0x%02X", key), single,
				ByteUtils2.bytesToHex(data));
		// The wait armed for this key ends as soon as the packet arrives, before any handler runs.
		scheduler.cancelTimeout(key);
		switch (key) {
		case 0x23:
			// power off
			ApiRequests.report(deviceMac, deviceName, "action_power_off",
					"Power off");

			break;

		case 0x21:
			handleFunctionInfo(data);
			break;
		

		case 0x20:
			handleBattery(data);

			break;

		case 0x40:
			handleOfflineCount(data);

			break;

		case 0x41:
			// Offline Data
			handleHistoricalPacket(data);
			break;

		case 0x3C:
			// Pulse-wave, pressure and zeroing packets are handled only until 0x36 (result) or
			// 0x3B (interruption) sets measureFinished. Each one re-arms a 4000 ms timeout,
			// passing the listed follow-up keys.
			if (!measureFinished) {
				scheduler.startTimeout(0x3C, 4000, 0x3C, 0x3D,
						0x3E, 0x36, 0x3B, 0x38, 0x37, 0xFF);
				handlePulseWave(data, false);
			}
			break;

		case 0x3D:
			if (!measureFinished) {
				scheduler.startTimeout(0x3D, 4000, 0x3D, 0x3C,
						0x3E, 0x36, 0x3B, 0x38, 0x37, 0xFF);
				handlePulseWave(data, true);
			}
			break;

		case 0x3E:
			if (!measureFinished) {
				scheduler.startTimeout(0x3E, 4000, 0x3E, 0x3C,
						0x3D, 0x3B, 0x38, 0x37, 0xFF);
				handlePressure(data);
			}

			break;

		case 0x36:
			// Set before the result is handled so that late live packets are dropped; the ACK goes
			// out after the report.
			measureFinished = true;
			handleOnlineResult(data);
			sendAck((byte) 0x36);

			break;

		case 0x32:
			if (!measureFinished) {
				scheduler.startTimeout(0x32, 4000, 0x32, 0x3E,
						0x3B, 0x38, 0x37);
				// Auto Zero Over
				ApiRequests.report(deviceMac, deviceName, "zoreover_bp",
						"Zero over");
				// Within this switch, only 0x32, 0x36, 0x38, 0x3B and 0x44 are acknowledged.
				sendAck((byte) 0x32);
			}
			break;

		case 0x30:
			if (!measureFinished) {
				scheduler.startTimeout(0x30, 4000, 0x30, 0x32,
						0x3B, 0x38, 0x37);
				// Auto Zero Start
				ApiRequests.report(deviceMac, deviceName, "zoreing_bp", null);

			}
			break;

		case 0x44:
			ApiRequests.report(deviceMac, deviceName,
					"action_delete_all_memory_success",
					"Delete history OK");
			sendAck((byte) 0x44);
			break;

		case 0x3B:
			// An interruption also ends the measurement, so later live packets are dropped just as
			// after a result.
			measureFinished = true;
			sendAck((byte) 0x3B);
			ApiRequests.report(deviceMac, deviceName, "interrupted_bp",
					"Interrupt Measure");
			break;

		

		case 0x45:

			ApiRequests.report(deviceMac, deviceName,
					"action_delete_all_memory_success",
					"delete ok");

			break;

		case 0x37:
			ApiRequests.report(deviceMac, deviceName, "interrupted_bp",
					"Stop Measure");

			break;
		case 0x38:
			handleError(data);
			sendAck((byte) 0x38);

			break;
		case 0x24:
			// Reply 0x24 sends the mode command, and its 0x22 reply is reported with the wording
			// chosen by cuffMode.
			if (cuffMode) {
				setBluetoothStatus(1);
			} else {

				setBluetoothStatus(0);
			}

			break;
		case 0x22:
			if (cuffMode) {
				ApiRequests.report(deviceMac, deviceName, "action_set_mode",
						"set mode to c successful");
			} else {

				ApiRequests.report(deviceMac, deviceName, "action_set_mode",
						"set mode to b successful");

			}
			break;
		case 0x26:
			ApiRequests
					.report(deviceMac,
							deviceName,
							"action_show_unit_display",
							"");

			break;
		case 0xC1:
			handleFunctionInfoExtended(data);
			break;

		default:
			// Keys not handled here go to the base class.
			super.haveNewData(key, single, data);
		}

	}

	@Override
	public void handleStringData(String key, byte[] value) {
	}

	public void requestTransferData() {
		Logger2.log("A1InsSet_Bp5s", LogLevel.INFO, "requestTransferData");
		// Asks for the next history packet with byte 2 fixed at 0x01, whereas getOfflineData sends
		// offlineTransferFlag in that position.
		byte[] data = { (byte) 0xA1, 0x41, 0x01, 0x00, 0x00 };
		// Armed before the send so the wait is already in place when the reply, 0x41 or 0x38,
		// comes back.
		this.scheduler.startTimeout(0x41, 4000, 0x41, 0x38);

		CommandSender.send(deviceMac, data);
	}

	@Override
	public void getOfflineData() {
		Logger2.log("A1InsSet_Bp5s", LogLevel.INFO, "getOfflineData");
		// Starts the history transfer, with offlineTransferFlag from the base class in byte 2.
		byte[] data = { (byte) 0xA1, 0x41, (byte) offlineTransferFlag, 0x00, 0x00 };
		this.scheduler.startTimeout(0x41, 4000, 0x41, 0x38);
		CommandSender.send(deviceMac, data);
	}

	/**
	 * 
	 * @param mode
	 *            0x00 run mode B, 0x01 run mode C
	 */
	public void setBluetoothStatus(int mode) {
		Logger2.log("A1InsSet_Bp5s", LogLevel.INFO, "setBluetoothStatus");
		byte[] data = { (byte) 0xA1, 0x22, 0x00, 0x00, 0x00 };
		// Any mode other than 0 or 1 leaves byte 2 at 0x00, the same as mode 0.
		if (mode == 0) {
			data[2] = (byte) 0x00;
		} else if (mode == 1) {
			data[2] = (byte) 0x01;
		}

		// The wait covers 0x22, 0x24 and 0x38, the keys this command can bring back.
		this.scheduler.startTimeout(0x22, 4000, 0x22, 0x24,
				0x38);
		CommandSender.send(deviceMac, data);
	}

	
}
