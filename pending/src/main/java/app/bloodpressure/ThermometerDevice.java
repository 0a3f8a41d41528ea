/*
 * Runs one BLE thermometer session. The constructor wraps the connection in a SolsaLioProtocol
 * transport with frame header 0xAE and passes itself as the DataListener, and onNewData dispatches
 * each incoming message id. identify starts a handshake that continues through ids 251, 253 and
 * 254. Other ids are decoded from big-endian byte fields into JSON and handed to the
 * ActionReporter under an action name. History is fetched page by page, with historyRecords and
 * historyIndex shared between requestHistory and the 0x06 handler, and unknown ids go to
 * handleOtherData.
 */
package app.bloodpressure;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solsalio.SolsaLioProtocol;
import protocol.BleConnection;
import protocol.DataListener;
import protocol.ResultCallback;
import transport.Transport;
import app.log.ByteUtils2;
import app.log.Logger2;
import app.cloud.ReportSender;

public class ThermometerDevice extends BaseDeviceSession implements DataListener {
   private static final String TAG = "Pt3sbtInsSet";
   private ResultCallback resultCallback;
   private Transport transport;
   private BleConnection connection;

   private Context context;
   private String deviceId = "";
   private String productKey = "";
   private String deviceName = "";

   /**
    * Collects parsed history records across successive 0x06 pages until the device reports that no
    * more remain; it is then replaced with an empty array.
    */
   private JSONArray historyRecords = new JSONArray();
   /**
    * Page number sent by the next requestHistory call; it is reset to 0 after a finished history
    * transfer or any 0x07 reply.
    */
   private int historyIndex = 0;
   private ActionReporter eventSink;


   public ThermometerDevice(String name, Context context, BleConnection connection, String deviceId, String info, String productKey, ResultCallback callback, ActionReporter reporter) {
      Logger2.log(TAG, Logger2.LogLevel.INFO, TAG, name, deviceId, info, productKey);
      this.deviceName = name;
      this.deviceId = deviceId;
      this.productKey = productKey;
      this.resultCallback = callback;
      this.eventSink = reporter;
      this.context = context;
      this.connection = connection;
      // The transport must exist before initSession, because the same instance is passed to it and
      // used by every send in this class.
      this.transport = new SolsaLioProtocol(context, connection, this.deviceId, (byte) 0xAE, this);
      initSession(reporter, deviceId, productKey, connection, this.transport, context);
   }

   /**
    * Reads one 16-byte history record at offset, so the caller must make sure offset+15 lies
    * inside data. Each value is an unsigned big-endian 16-bit pair; for example, bytes 0x01 0x72
    * give 1*256+114 = 370. Bytes offset+10 and offset+11 are not read.
    */
   private JSONObject parseHistoryRecord(byte[] data, int offset) {
      JSONObject record = new JSONObject();

      int Tbody = (data[offset] & 0xFF) * 256 + (data[offset + 1] & 0xFF);
      int Tobj = (data[offset + 2] & 0xFF) * 256 + (data[offset + 3] & 0xFF);
      int Tamb = (data[offset + 4] & 0xFF) * 256 + (data[offset + 5] & 0xFF);
      int Tex = (data[offset + 6] & 0xFF) * 256 + (data[offset + 7] & 0xFF);
      int distance = (data[offset + 8] & 0xFF) * 256 + (data[offset + 9] & 0xFF);
      // The four timestamp bytes are combined as a long so that a top byte of 0x80 or more stays
      // positive; for example, 0x80 00 00 00 gives 2147483648 rather than a negative int.
      long timestamp = (data[offset + 12] & 0xFF) * 16777216L +
              (data[offset + 13] & 0xFF) * 65536L +
              (data[offset + 14] & 0xFF) * 256L +
              (data[offset + 15] & 0xFF);

      try {
         record.put("Tbody", Tbody);
         record.put("Tobj", Tobj);
         record.put("Tamb", Tamb);
         record.put("Tex", Tex);
         record.put("Distance", distance);
         record.put("TS", timestamp);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return record;
   }

   private void sendAck(int cmd) {
      Logger2.log(TAG, Logger2.LogLevel.INFO, "ack");

      // Only the header and command bytes are set, so the last two bytes of the four-byte ack stay
      // zero.
      byte[] ack = new byte[4];
      ack[0] = (byte) 0xAE; // frame header
      ack[1] = (byte) cmd;  // command

      this.transport.sendData(this.deviceId, ack);
   }

   private void reportError(int errorCode, String errorMessage, String tag1) {
      try {
         // Any exception from the report sender is caught and printed, so a failed report does not
         // abort the message handler that called this.
         ReportSender.getInstance().sendReport(deviceId, productKey, ""+errorCode, errorMessage, tag1);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public void requestHistory() {
      byte[] data = new byte[3];
      data[0] = (byte)0xAE; // header
      data[1] = 6;          // command
      // The index is cast to a byte, so only its low eight bits are sent; index 256 would go out
      // as 0.
      data[2] = (byte)historyIndex;

      transport.sendData(deviceId, data);
      // The index is incremented after sending, so the next call asks for the following page.
      historyIndex++;
   }

   public void identify() {
      Logger2.log(TAG, Logger2.LogLevel.INFO, "identify");

      // The timeout is started before the command is sent, so a reply cannot arrive before the
      // timeout is in place.
      startTimeout(250, 4000L, 251, 253, 254);

      byte[] command = buildIdentifyCommand((byte) 0xAE);
      this.transport.sendData(this.deviceId, command);
   }

   @Override
   public void onNewData(int msgId, int extra, byte[] data) {
      Logger2.log(TAG, Logger2.LogLevel.DEBUG, "haveNewData", String.format("0x%02X", msgId), extra, ByteUtils2.bytesToHex(data));

      Integer.toHexString(msgId & 255).length();

      // This is called for every message id, including those the switch passes on to
      // handleOtherData.
      onCommandReceived(msgId);

      switch (msgId) {
         // identification handshake: answer the device's challenge
         case 251:
            // The device's challenge bytes are answered with a response built from them and the
            // product key. A new timeout is started before the response is sent, waiting on ids
            // 253 or 254.
            byte[] response = buildAuthResponse(data, this.productKey, (byte) 0xAE);
            startTimeout(252, 4000L, 253, 254);
            this.transport.sendData(null, response);
            break;

         // identification succeeded
         case 253:
            // Result code 1 with no payload is passed to the callback as the success outcome of
            // identify.
            this.resultCallback.onResult(this.deviceId, this.productKey, 1, 0, null);
            break;

         // identification failed
         case 254:
            // The link is dropped first, and the failure is then reported to the cloud with code
            // 1011.
            this.connection.disconnect();
            this.reportError(1011, "FE", "certification");
            break;
         case 0x01: {
            JSONObject data1 = new JSONObject();
            try {
               data1.put("status", "success");
               this.eventSink.reportAction(this.deviceId, this.productKey, "action_set_time", data1.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }
         case 0x02: {
            JSONObject data1 = new JSONObject();
            // The first payload byte is read as an unsigned level from 0 to 255.
            int level = data[0] & 0xFF;
            try {
               data1.put("battery", level);
               this.eventSink.reportAction(this.deviceId, this.productKey, "action_get_battery", data1.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }

         case 0x03: {
            JSONObject data1 = new JSONObject();
            try {
               data1.put("status", "success");
               this.eventSink.reportAction(this.deviceId, this.productKey, "action_set_unit", data1.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }

         case 0x04: {
            JSONObject data1 = new JSONObject();
            int unit = data[0] & 0xFF;
            try {
               data1.put("unit", unit);
               this.eventSink.reportAction(this.deviceId, this.productKey, "action_get_unit", data1.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }

         case 0x05: {
            JSONObject data1 = new JSONObject();
            int count = data[0] & 0xFF;
            try {
               data1.put("count", count);
               this.eventSink.reportAction(this.deviceId, this.productKey, "action_get_history_count", data1.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }

         case 0x06: {
            JSONObject data1 = new JSONObject();
            // A short or missing payload is ignored. No history is reported, and no further page
            // is requested.
            if (data == null || data.length < 2) {
               break;
            }
            int index1 = data[0] & 0xFF;
            int index2 = data[1] & 0xFF;
            // index2 is the count of records the device claims, but the count is capped by what
            // the payload actually holds. For example, a 34-byte payload with index2 = 3 gives
            // min(3, 32/16 = 2) = 2 records, at offsets 2 and 18.
            int recordCount = Math.min(index2, (data.length - 2) / 16);

            try {
               for (int i = 0; i < recordCount; i++) {
                  int offset = 2 + i * 16;
                  JSONObject record = parseHistoryRecord(data, offset);
                  this.historyRecords.put(record);
               }

               // A zero count marks the last page. Everything gathered so far is reported as one
               // array, and both the buffer and the page index are reset. Any other count requests
               // the next page, so pages keep arriving until one reports zero.
               if (index2 == 0) {
                  data1.put("history", this.historyRecords);
                  this.eventSink.reportAction(this.deviceId, this.productKey, "action_get_history_data", data1.toString());
                  this.historyRecords = new JSONArray();
                  this.historyIndex = 0;
               } else {
                  requestHistory();
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }

         case 0x07: {
            // The page index is reset before anything else, so a later history fetch starts again
            // from page 0.
            this.historyIndex = 0;
            JSONObject data1 = new JSONObject();
            // Status byte 0x00 means success, and any other value is reported as "fail".
            int status = data[0] & 0xFF;
            try {
               if (status == 0x00) {
                  data1.put("status", "success");
               } else {
                  data1.put("status", "fail");
               }
               this.eventSink.reportAction(this.deviceId, this.productKey, "action_delete_history_data", data1.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }

         case 0x08: {
            // The ack is sent before the payload is decoded, so the device gets it even if
            // building the JSON fails.
            sendAck(0x08);
            JSONObject data1 = new JSONObject();
            // The payload holds six big-endian 16-bit fields in bytes 0 to 11. This differs from a
            // history record by carrying voltage and no timestamp.
            int Tbody = (data[0] & 0xFF) * 256 + (data[1] & 0xFF);
            int Tobj = (data[2] & 0xFF) * 256 + (data[3] & 0xFF);
            int Tamb = (data[4] & 0xFF) * 256 + (data[5] & 0xFF);
            int Tex = (data[6] & 0xFF) * 256 + (data[7] & 0xFF);
            int distance = (data[8] & 0xFF) * 256 + (data[9] & 0xFF);
            int voltage = (data[10] & 0xFF) * 256 + (data[11] & 0xFF);

            try {
               data1.put("Tbody", Tbody);
               data1.put("Tobj", Tobj);
               data1.put("Tamb", Tamb);
               data1.put("Tex", Tex);
               data1.put("Distance", distance);
               data1.put("voltage", voltage);
               this.eventSink.reportAction(this.deviceId, this.productKey, "action_temperature_measurement", data1.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }

         case 0x09: {
            JSONObject data1 = new JSONObject();

            try {
               int k2 = (data[0] & 0xFF) * 256 + (data[1] & 0xFF);
               int ntc_res = (data[2] & 0xFF) * 256 + (data[3] & 0xFF);
               int low_black_temp = (data[4] & 0xFF) * 256 + (data[5] & 0xFF);
               int normal_temp = (data[6] & 0xFF) * 256 + (data[7] & 0xFF);
               int low_temp = (data[8] & 0xFF) * 256 + (data[9] & 0xFF);
               int black_temp = (data[10] & 0xFF) * 256 + (data[11] & 0xFF);
               int distance = (data[12] & 0xFF) * 256 + (data[13] & 0xFF);
               int ntc_temp = (data[14] & 0xFF) * 256 + (data[15] & 0xFF);
               int version = (data[16] & 0xFF) * 256 + (data[17] & 0xFF);
               // The date is four big-endian bytes held in a long, decoded the same way as the
               // history timestamp.
               long version_date = (data[18] & 0xFF) * 0x1000000L + (data[19] & 0xFF) * 65536L + (data[20] & 0xFF) * 256L + (data[21] & 0xFF);

               data1.put("k2", k2);
               data1.put("ntc_res", ntc_res);
               data1.put("low_black_temperature", low_black_temp);
               data1.put("normal_temperature", normal_temp);
               data1.put("low_temperature", low_temp);
               data1.put("black_temperature", black_temp);
               data1.put("black_temperature", black_temp);
               data1.put("distance", distance);
               data1.put("ntc_temperature", ntc_temp);
               data1.put("version", version);
               data1.put("version_date", version_date);

               this.eventSink.reportAction(this.deviceId, this.productKey, "action_get_factory_data", data1.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }

         case 0x0A: {
            // This pushed unit message is acked before it is reported, just like the measurement
            // message 0x08.
            sendAck(0x0A);
            JSONObject data1 = new JSONObject();
            int unit = data[0] & 0xFF;
            try {
               data1.put("unit", unit);
               this.eventSink.reportAction(this.deviceId, this.productKey, "action_pub_unit", data1.toString());
            } catch (JSONException e) {
               e.printStackTrace();
            }
            break;
         }

         default:
            // Ids that none of the cases above handle go to the base session.
            this.handleOtherData(msgId, extra, data);
      }
   }

   @Override
   public void onRawData(String s, byte[] bytes) {

   }
}
