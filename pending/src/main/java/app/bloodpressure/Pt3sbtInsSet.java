/*
 * Runs one session with a device that sends blood-oxygen, pulse, battery and error packets over a
 * SolsaLioProtocol transport, turning each into a JSON report through the DataReporter callback.
 * The constructor builds the transport with this object as its data listener and hands it to init,
 * so incoming packets arrive at haveNewData. identify starts an authentication handshake: a 0xFB
 * challenge is answered with a response built from the device name, 0xFD reports success to the
 * ResultCallback, and 0xFE drops the connection and reports error 1011. Each arriving key first
 * cancels any timeout armed for it.
 */
package app.bloodpressure;

import android.content.Context;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.cloud.ReportSender;
import app.log.ByteUtils2;
import app.log.Logger2;
import app.log.Logger2.LogLevel;
import solsalio.SolsaLioProtocol;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.Transport;

/**
 * Model: PT3SBT
 */
public class Pt3sbtInsSet extends BaseDeviceSession implements DataListener {

	private static final String TAG = ThermometerDevice.class
            .getSimpleName();

    private String deviceSn = "";
    private String deviceMac = "";
    private String deviceName = "";
    private ResultCallback listener;
	private DataReporter callback;
	private BleConnection connection;
	private Transport transport;
	private Context context;

	public Pt3sbtInsSet(String deviceSn, Context context, BleConnection connection, String deviceMac, String account,
			String deviceName, ResultCallback listener, DataReporter callback) {
		
		Logger2.log(TAG, LogLevel.INFO, "Pt3sbtInsSet", deviceSn, deviceMac, account, deviceName);
        this.deviceSn = deviceSn;
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.listener = listener;
        this.callback = callback;
		this.context = context;
		this.connection = connection;

		// 0xAC is the same type byte given to buildIdentifyRequest and buildIdentifyResponse; the
		// transport must exist before init receives it.
		this.transport = new SolsaLioProtocol(context, connection, this.deviceMac, (byte) 0xAC, this);
        init(callback, deviceMac, deviceName, connection, this.transport, context);
        
	}

	/**
	 * Rounds by way of text: %.1f on 12.34f gives "12.3", which is parsed back to 12.3f.
	 * Locale.ENGLISH keeps a decimal point so that parseFloat can read the text whatever the
	 * default locale is.
	 */
	private float roundTo(float value, int scale) {
        return Float.parseFloat(
            String.format(
                    Locale.ENGLISH, "%." + scale + "f", value));
    }

	/**
	 * Any failure while sending the report is printed and swallowed, so the caller carries on.
	 */
	private void reportError(int errorCode, String msg, String cmd) {
        try {
            ReportSender.getInstance()
                    .sendReport(deviceMac, deviceName, "" + errorCode, msg, cmd);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

	public void identify() {
		Logger2.log(TAG, LogLevel.INFO, "identify");

		// Armed before the request goes out, passing 0xFB, 0xFD and 0xFE, the keys that can answer
		// it.
		this.startTimeout(0xFA, 4000, 0xFB, 0xFD, 0xFE);
		transport.send(this.deviceMac, buildIdentifyRequest((byte) 0xAC));
    }

	@Override
	public void haveNewData(int key, int single, byte data[]) {
		Logger2.log(TAG, LogLevel.DEBUG, "haveNewData", String.format("0x%02X",  key), single,
				ByteUtils2.bytesToHex(data));
		Integer.toHexString(key & 0xff).length();
		this.cancelTimeout(key);
		switch (key) {
		case 0xe0: {
			JSONObject json = new JSONObject();
			// Byte 0 is blood oxygen. A value of 0x7f, a pulse of 255 or a zero pulse force each
			// drop the whole packet without a report.
			int bo = data[0] & 0xFF;
			if(bo == 0x7f)
			{
				// invalid reading, nothing is reported
			}
			else
			{
				if(bo == 100)
				{
					// A reading of 100 is reported as 99.
					bo = 99;
				}
				int pulse = data[1] & 0xFF;
				if(pulse == 255)
				{
					
				}
				else{
					
					// Byte 2 is in tenths, so 45 gives 4.5; it is later rounded to one decimal to
					// shed float noise.
					float pulseForce = (data[2] & 0xFF) / 10.0f;
					if(pulseForce == 0.0f)
					{
						
					}
					else
					{
						// Byte 3 is in tenths: 37 gives 3.7.
						double emo = (data[3] & 0xFF) / 10.0;

						JSONArray wave = new JSONArray();
						// Bytes 4-8 are five wave samples, so the packet needs at least 9 bytes.
						for(int i = 0; i < 5; ++i)
						{
							wave.put(data[4+i] & 0xFF);
						}
						try {
							json.put("po1_blood_oxygen", bo);
							json.put("po1_pulse", pulse);
							json.put("po1_pulse_force", this.roundTo(pulseForce, 1));
							json.put("po1_pi", emo);
							json.put("po1_wave", wave);
							callback.report( deviceMac, deviceName, "action_bo_measurement", json.toString() );
						}
						catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		break;
		case 0xe1: {
			JSONObject json = new JSONObject();
			try {
				json.put("status", "success");
				callback.report( deviceMac, deviceName, "action_set_buzzer", json.toString() );
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
		break;
		case 0xe2: {
			JSONObject json = new JSONObject();
			int battery = data[0] & 0xFF;
			try {
				json.put("battery", battery);;
				callback.report( deviceMac, deviceName, "action_get_battery", json.toString() );
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
		break;
		case 0xee: {
			JSONObject json = new JSONObject();
			int error_id = data[0] & 0xFF;
			try {
				json.put("error_id", error_id);
				callback.report( deviceMac, deviceName, "action_error_po1", json.toString() );
			}
			catch (JSONException e) {
				e.printStackTrace();
			}
		}
		break;
		case 0xfb:
			// The challenge in data is answered through the transport, and a new timeout waits for
			// 0xFD or 0xFE.
			byte[] resp = buildIdentifyResponse(data, this.deviceName, (byte) 0xAC);

			this.startTimeout(0xFC, 4000, 0xFD, 0xFE);
			this.transport.send(null, resp);
			break;
		case 0xfd:
			// Certification passed: reports result code 1 with no payload.
			this.listener.onResult(
					deviceMac,
					deviceName,
					1,
					0,
					null);
			break;
		case 0xfe:
			// Disconnects first, then reports the failure.
			this.connection.disconnect();

			this.reportError(1011, "FE", "certification");
			break;
		default:
			break;
		}
	}

	@Override
	public void handleStringData(String key, byte[] data) {

	}
}
