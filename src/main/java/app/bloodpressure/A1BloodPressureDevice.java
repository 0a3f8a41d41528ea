/*
 * Turns notification frames from a blood pressure cuff into JSON events for a DataReporter,
 * choosing the handler by the frame's command id. onDataReceived logs each frame and tells the
 * CommandTimer a command arrived. It then either drops the frame because measureFinished is set,
 * or calls startTimeout with 4000 ms and decodes the bytes. Each handler ends by calling
 * reporter.onNotify, and ids it does not recognise go to BaseDevice. lastFrameIndex carries the
 * previous wave frame number between calls, so handlePulseWave can tell an in-sequence frame from
 * one that is not.
 */
package app.bloodpressure;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import protocol.BleConnection;
import protocol.ResultCallback;
import analytics.Analytics;
import app.log.ByteUtils2;
import app.log.CryptoUtil;
import app.log.Logger2;

public class A1BloodPressureDevice extends BaseDevice {

    private String logTag = "A1InsSet_Bp3l";
    /**
     * Kept here as well as passed to the superclass so onDataReceived can report arrivals and
     * start timeouts on it.
     */
    private CommandTimer session;

    public A1BloodPressureDevice(Context context, BleConnection listener, String deviceMac,
                                 String deviceName, String deviceModel, DataReporter deviceReporter,
                                 ResultCallback callback, boolean measurement, CommandTimer session) {
        super(context, listener, deviceMac, deviceName, deviceModel, deviceReporter, callback, measurement, session);
        Logger2.log("A1InsSet_Bp3l", Logger2.LogLevel.INFO,"A1InSet_KN550BT  Constructor", deviceMac,deviceName,deviceModel);
        this.session=session;
    }
    /**
     * Frame number of the last pulse wave frame handled; it starts at 0, so a first frame numbered
     * 0 counts as in sequence.
     */
    private int lastFrameIndex=0;


    // 0x3c

    private void handlePulseWave(byte[] data, boolean isArrhythmia){
        //标记：体征波
        int frameIndex=0;
        // Expects at least 8 bytes, or 13 when the frame is out of sequence. Byte 0 is the frame
        // number, bytes 1 and 2 are a big-endian raw pressure, and the rest are wave samples. A
        // shorter array throws before the try block, and that exception is not caught here.
        frameIndex=data[0]&0xff;
        //second:压力
        int Pas=0;
        int first=data[1]&0xff;
        int second=data[2]&0xff;
        // Scales the 16-bit raw value by 300/4096 with integer division: raw 2048 gives
        // (2048*300+150)/4096 = 614550/4096 = 150. The largest raw value, 65535, gives 19660650
        // before division, well inside int range.
        Pas=((first*256)+second)*300+150;
        Pas=Pas/4096;
        //解析波形数据
        int array[]=new int[5];
        String waveStr="";
        // A frame is in sequence if it is frame 0 after anything but 255, or exactly one more than
        // the last frame. A wrap from 255 to 0 fails both tests, since 255+1 is 256 and not 0. So
        // the wrap takes the ten-sample branch, as does a skipped frame such as 7 after 5.
        if(frameIndex==0 && lastFrameIndex!=255 || frameIndex==(lastFrameIndex+1)){
            for (int i=3;i<8;i++){
                array[i-3]=data[i]&0xff;
            }
            waveStr="["+String.valueOf(array[0]&0xff)+","+String.valueOf(array[1]&0xff)+","+String.valueOf(array[2]&0xff)
                    +","+String.valueOf(array[3]&0xff)+","+String.valueOf(array[4]&0xff)+"]";

        }
        else {
            int[] array2=new int[10];
            for (int i=3;i<13;i++){
                array2[i-3]=data[i]&0xff;
            }
            // Ten samples are read from bytes 3 to 12 and emitted with bytes 8 to 12 first, then
            // bytes 3 to 7.
            waveStr="["+String.valueOf(array2[5]&0xff)+","+String.valueOf(array2[6]&0xff)+","+String.valueOf(array2[7]&0xff)
                    +","+String.valueOf(array2[8]&0xff)+","+String.valueOf(array2[9]&0xff)+","+String.valueOf(array2[0]&0xff)
                    +","+String.valueOf(array2[1]&0xff)+","+String.valueOf(array2[2]&0xff)+","+String.valueOf(array2[3]&0xff)
                    +","+String.valueOf(array2[4]&0xff)+"]";
        }

        JSONObject resultObj = new JSONObject();
        try {
            resultObj.put("pressure",Pas);
            resultObj.put("wave",waveStr);
            resultObj.put("heartbeat",isArrhythmia);
            reporter.onNotify(deviceMac, deviceType, "online_pulsewave_bp", resultObj.toString());
        } catch (Exception e) {
            Logger2.log(logTag, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }
        // Updated even when the JSON step failed, so the next frame is always judged against this
        // one.
        lastFrameIndex=frameIndex;

    }

    // 0x20
    private void handleBattery(byte[] data){
        int battery=0;
        battery=data[0]&0xff;
        // Values outside 1 to 100 are reported as 100, so a byte of 0 or 200 becomes 100.
        if (battery< 1 || battery>100){
            battery = 100;
        }
        JSONObject deviceBattery = new JSONObject();
        try {
            deviceBattery.put("battery",battery);
            reporter.onNotify(deviceMac, deviceType, "battery_bp", deviceBattery.toString());
        } catch (JSONException e) {

            Logger2.log(logTag, Logger2.LogLevel.WARN, "Exception", e.getMessage());

        }
    }
    //0x38
    private void handleError(byte[] data){
        //data错误码
        int code = data[0] & 0xff;
        // The error code is the unsigned first byte, 0 to 255, and the description comes from
        // getErrorDescription for that code.
        JSONObject deviceError = new JSONObject();
        try {
            deviceError.put("type",deviceType);
            deviceError.put("error",code);
            deviceError.put("description",getErrorDescription(code));
            reporter.onNotify(deviceMac, deviceType, "error_bp", deviceError.toString());
        } catch (JSONException e) {
            Logger2.log(logTag, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }

    }
    //0x36
    private void handleResult(byte[] data){
        // The analytics event is logged before decoding, so it fires even if the JSON step fails.
        // Expects at least 5 bytes: two pressure bytes, heart rate, arrhythmia flag and hsd flag.
        Analytics.getInstance().logEvent(1, null, deviceType, deviceMac);

        //第一个高压
        int Pas=0;
        Pas = data[0] & 0xff;

        //第二个低压
        int Dia=0;
        Dia = data[1] & 0xff;

        //心率
        int pul =0;
        pul = data[2] & 0xff;

        //心率不齐标志位
        int isArrhythmia = 0;
        isArrhythmia = data[3] & 0xff;

        //hsd
        int hsd = 0;
        hsd = data[4] & 0xff;

        try {

            JSONObject lastdata = new JSONObject();
            lastdata.put("sys", Pas+Dia);
            lastdata.put("dia", Dia);
            lastdata.put("heartRate", pul);

            // Any nonzero flag byte counts as true, for both arrhythmia and hsd.
            if(isArrhythmia==0){
                lastdata.put("arrhythmia", false);
            } else {
                lastdata.put("arrhythmia", true);

            }
            if(hsd==0){
                lastdata.put("hsd", false);
            } else {
                lastdata.put("hsd", true);
            }

            // The id hashes the MAC, the sum of the first three bytes and the current time in
            // seconds. Two readings from one device with the same sum within one second therefore
            // get the same id.
            lastdata.put("dataID", CryptoUtil.hash(ByteUtils2.concatMacStrTime(deviceMac,
                    String.valueOf(Pas + pul + Dia), ByteUtils2.currentTimeSeconds())));
            reporter.onNotify(deviceMac, deviceType, "online_result_bp", lastdata.toString());

        } catch (JSONException e) {
            Logger2.log(logTag, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }

    }

    //0x3e
    private void handlePressure(byte[] data){

        // Applies the same 300/4096 scaling as the pulse wave frame, to bytes 0 and 1: raw 4096
        // gives (1228800+150)/4096 = 300.
        int Pas=0;
        int first=data[0]&0xff;
        int second=data[1]&0xff;
        Pas=((first*256)+second)*300+150;
        Pas=Pas/4096;
        JSONObject devicePressure = new JSONObject();
        try {
            devicePressure.put("pressure",Pas);
            reporter.onNotify(deviceMac, deviceType, "online_pressure_bp", devicePressure.toString());
        } catch (JSONException e) {
            Logger2.log(logTag, Logger2.LogLevel.WARN, "Exception", e.getMessage());
        }


    }
    /**
     * Arrival is reported to the session before the finished check, so frames that are then
     * dropped still reach it. Frames 62, 60, 61, 50 and 48 each call startTimeout under their own
     * id with 4000 ms, each passing its own list of further ids. Result (54), stop (59) and error
     * (56) set measureFinished. Interrupted (55) is reported without setting it, and battery (32)
     * is handled whatever the state.
     */
    @Override
    public void onDataReceived(int cid, int len, byte[] data) {
        Logger2.log(logTag, Logger2.LogLevel.DEBUG, "haveNewData", String.format("0x%02X", cid), len, ByteUtils2.bytesToHex(data));
        session.onCommandReceived(cid);
        switch (cid) {
            case 62: // pressure
                if(measureFinished){//测量结束，不再接受返回的数据
                    return;
                }
                session.startTimeout(62,4000L, 62, 60, 61, 59, 56, 55, 255);//4s超时，没有收到数据，认为连接出现异常或者设备出现异常，自动结束测量流程
                handlePressure(data);
                break;
            case 60: // pulse wave
                if(measureFinished){//测量结束，不再接受返回的数据
                    return;
                }
                session.startTimeout(60,4000L, 60, 61, 62, 54, 59, 56, 55, 255);//4s超时，没有收到数据，认为连接出现异常或者设备出现异常，自动结束测量流程
                handlePulseWave(data,false);
                break;
            case 61: // pulse wave with heartbeat
                if(measureFinished){//测量结束，不再接受返回的数据
                    return;
                }
                session.startTimeout(61,4000L, 60, 61, 62, 54, 59, 56, 55, 255);//4s超时，没有收到数据，认为连接出现异常或者设备出现异常，自动结束测量流程
                handlePulseWave(data,true);
                break;
            case 54: // result
                measureFinished=true;
                handleResult(data);
                break;
            case 59: // stop
                measureFinished=true;
                reporter.onNotify(deviceMac, deviceType, "stop", null);

                break;
            case 56: // error
                measureFinished=true;
                handleError(data);
                // Error and zeroing-finished frames are the only ones acknowledged back to the
                // device, each echoing its command id.
                sendAck((byte) cid);
                break;
            case 55: // interrupted
                reporter.onNotify(deviceMac, deviceType, "interrupted_bp", null);
                break;
            case 50: // zeroing finished
                if(measureFinished){//测量结束，不再接受返回的数据
                    return;
                }
                session.startTimeout(50,4000L, 50, 62, 59, 56, 55);//4s超时，没有收到数据，认为连接出现异常或者设备出现异常，自动结束测量流程
                sendAck((byte) cid);
                JSONObject deviceDetecting = new JSONObject();
                reporter.onNotify(deviceMac,deviceType,"zoreover_bp",deviceDetecting.toString());
                break;
            case 48: // zeroing
                if(measureFinished){//测量结束，不再接受返回的数据
                    return;
                }
                session.startTimeout(48,4000L, 48, 50, 59, 56, 55);//4s超时，没有收到数据，认为连接出现异常或者设备出现异常，自动结束测量流程
                JSONObject deviceDetectingBody = new JSONObject();
                reporter.onNotify(deviceMac,deviceType,"zoreing_bp",deviceDetectingBody.toString());
                break;
            case 32: // battery
                handleBattery(data);
                break;
            default:
                super.onDataReceived(cid, len, data);
                break;
        }
    }
}
