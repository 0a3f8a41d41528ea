/*
 * Drives a BG1 glucose meter through Bg1Controller and turns the controller's broadcasts into
 * numbered messages on a handler supplied by the caller. getInstance creates the single manager,
 * which registers itself for the actions in buildFilter and initializes the controller. onReceive
 * then starts or stops the controller as the flow needs and sends what codes: 1 plug-in, 2 unplug,
 * 3 ready, 4 IDPS, 5 connected, 6 connect failure, 7 strip in, 8 blood applied, 9 result, 10 strip
 * out, 11 error, 12 unknown, 13 standby. release undoes the registration and clears the singleton
 * so a later getInstance starts fresh.
 */
package com.ellelor.chronos.patient.control.device;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel;

import app.account2.UserSession;

import java.util.Date;
import java.util.List;
import java.util.Random;

import app.util.PrefsStore;

import app.util2.StringUtils2;

import devices.DeviceListStore;

import bg1.Bg1Controller;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.LogUtils;

import app.error.ErrorResIdMapper;

import upload.DataUploader;

/**
 * 血糖设备测量的API
 */
public class BG1Manager extends BroadcastReceiver {

    private Context context;
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile BG1Manager instance = null;
    private static final String noDeviceCode = null;
    /**
     * Window during which repeated result broadcasts are dropped after one has been forwarded; see
     * the result case in onReceive.
     */
    final long measureDebounceMs = 3000;
    private Bg1Controller bleClient = null;
    private Handler handler = null;
    /**
     * Set when a result is forwarded, and cleared later by a runnable posted to the handler.
     */
    private boolean measuring = false;    //血糖仪是否在测量

    /**
     * Random number drawn at registration and logged again on unregister, so matching log lines
     * can be paired.
     */
    private int registerNumber = -1;

    /**
     * Registration happens here, so each construction needs a matching release to unregister the
     * receiver.
     */
    private BG1Manager(Context context, Handler handler) {
        this.context = context;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a receiver registered on a context must declare whether it is exported;
            // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps.
            context.registerReceiver(this, buildFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, buildFilter());
        }
        bleClient = Bg1Controller.getInstance();

        bleClient.init(context, "", 16716549, true);
        this.handler = handler;
        LogUtils.logQuaternary("注册设备,编号：  ", registerNumber = new Random().nextInt(100000));
    }

    /**
     * Only the first call's context and handler are used. Later calls return the existing instance
     * and ignore their arguments until release sets instance back to null.
     */
    public static BG1Manager getInstance(Context context, Handler handler) {
        if (instance == null) {
            synchronized (BG1Manager.class) {
                if (instance == null)
                    instance = new BG1Manager(context, handler);
            }
        }
        return instance;
    }

    private IntentFilter buildFilter() {
        IntentFilter filter = new IntentFilter();
        /**监听插拔Intent*/
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        /**idps*/
        filter.addAction("action_idps_for_bg1");
        /**测量出错-error_num_for_bg1*/
        filter.addAction("action_measure_error_for_bg1");
        /**测量结果-measure_result_for_bg1*/
        filter.addAction("action_measure_result_for_bg1");
        /**发送验证码结果*/
        filter.addAction("action_sendcode_result_for_bg1");
        /**血糖仪准备就绪*/
        filter.addAction("action_device_ready_for_bg1");
        /**试纸插入血糖仪*/
        filter.addAction("action_measure_strip_in_for_bg1");
        /**取出血糖机试纸*/
        filter.addAction("action_measure_strip_out_for_bg1");
        /**点血后正在测量*/
        filter.addAction("action_measure_get_blood_for_bg1");
        /**和血糖仪连接结果*/
        filter.addAction("action_connect_result_for_bg1");
        /**血糖仪处于待机状态*/
        filter.addAction("action_measure_standby_for_bg1");
        return filter;
    }

    /**
     * Stopping and unregistering are guarded separately, so a failure in one does not skip the
     * other. If unregistering fails it is tried once more, and a second failure is only logged.
     */
    public void release() {
        try {
            bleClient.stop();
        } catch (Exception e) {
            LogUtils.logQuaternary("BG1停止异常");
        }
        try {
            context.unregisterReceiver(BG1Manager.this);
            LogUtils.logQuaternary("解除注册,编号：  ", registerNumber);
        } catch (Exception e) {
            LogUtils.logSecondary("BG1解除注册异常");
            LogUtils.logSecondary("解除失败,编号：  ", registerNumber);
            try {
                context.unregisterReceiver(BG1Manager.this);
            } catch (Exception e1) {
                LogUtils.logSecondary("BG1解除注册异常2");
                LogUtils.logSecondary("解除失败,编号：  ", registerNumber);
            }
        }
        instance = null;
        context = null;
        handler = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Switching on a null String would throw, so intents without an action are dropped first.
        if (intent.getAction() == null) {
            return;
        }
        LogUtils.logQuaternary("测量Action： ", intent.getAction());
        Message msg = null;
        switch (intent.getAction()) {
            case Intent.ACTION_HEADSET_PLUG:
                // Without a state extra the event cannot be read as inserted or removed, so it is
                // ignored.
                if (!intent.hasExtra("state")) {
                    return;
                }
                int flag = intent.getIntExtra("state", 0);
                //设备插入
                if (flag == 1) {
                    //后台不做处理
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
                    // If the app's own process is listed as cached, the insertion is ignored and
                    // nothing is connected or uploaded.
                    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                        if (appProcess.processName.equals(context.getPackageName())&&appProcess.importance==ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED) {
                            return;
                        }
                    }

                    LogUtils.logSecondary("qr_info =" + Bg1Controller.getQrInfo(noDeviceCode));
                    // Insertion connects the controller and sends message 1; the outcome arrives
                    // later as action_connect_result_for_bg1.
                    bleClient.connect();
                    handler.sendEmptyMessage(1);
                    // The saved device list is keyed by the current user's uuid followed by
                    // "device_list". If a list exists, its first BG1 entry gets a new timestamp,
                    // or a new BG1 entry is saved when none is found. If no list exists, a new
                    // entry is saved directly. In every case the entry is then serialized and
                    // uploaded.
                    String deviceStr = PrefsStore.Accessor.getString2(UserSession.INSTANCE.getUserUuid() + "device_list", "");
                    if (!StringUtils2.isEmpty(deviceStr)){
                        DeviceListStore manager = DeviceListStore.instance;
                        DeviceInfoModel deviceInfoModel = manager.findFirstBg1Device(deviceStr);
                        if (deviceInfoModel != null) {
                            deviceInfoModel.setUpdated_at(new Date());
                            manager.updateDeviceTime(deviceInfoModel);
                        } else {
                            deviceInfoModel = new DeviceInfoModel();
                            deviceInfoModel.setDevice_type("BG1");
                            deviceInfoModel.setHardware_version("");
                            deviceInfoModel.setDevice_number("BG1");
                            deviceInfoModel.setUpdated_at(new Date());
                            manager.saveDevice(deviceInfoModel);
                        }
                        //DeviceUpload
                        Gson gson = new GsonBuilder()
                                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                .create();
                        DataUploader.instance.upload(gson.toJson(deviceInfoModel)).execute();
                    }else {
                        DeviceInfoModel bg1Device = new DeviceInfoModel();
                        bg1Device.setDevice_type("BG1");
                        bg1Device.setHardware_version("");
                        bg1Device.setDevice_number("BG1");
                        bg1Device.setUpdated_at(new Date());
                        DeviceListStore.instance.saveDevice(bg1Device);
                        //DeviceUpload
                        Gson gson = new GsonBuilder()
                                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                                .create();
                        DataUploader.instance.upload(gson.toJson(bg1Device)).execute();
                    }
                } else if (flag == 0) {
                    bleClient.stop();
                    handler.sendEmptyMessage(2);
                }
                break;

            case "action_idps_for_bg1":
                //获取deviceid
                String deviceIDJson = intent.getStringExtra("idps_for_bg1");
                String deviceID = "";
                // The payload is read as an object whose IDPS array's first element carries
                // DeviceId, which is saved under bg_device_id. A parse failure is only printed,
                // and message 4 is sent either way.
                try {
                    JSONObject idpsObject = new JSONObject(deviceIDJson);
                    JSONArray idps = idpsObject.getJSONArray("IDPS");
                    JSONObject info = idps.getJSONObject(0);
                    deviceID = info.getString("DeviceId");
                    PrefsStore.Accessor.putString2("bg_device_id",deviceID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                handler.sendEmptyMessage(4);
                break;

            case "action_sendcode_result_for_bg1":
                /**
                 * 发送验证码结果——返回 0表示验证通过
                 */
                int sendresult = intent.getIntExtra("sendcode_result_for_bg1", -1);
                // Any value other than 0, including -1 when the extra is missing, stops the
                // controller.
                if (sendresult != 0) {
                    //验证失败
                    bleClient.stop();
                }
                break;

            case "action_device_ready_for_bg1":
                /**
                 * 血糖仪准备就绪
                 */
                handler.sendEmptyMessage(3);
                break;

            case "action_connect_result_for_bg1":
                /**
                 * 连接结果
                 */
                //flag=0表示连接成功
                int connect_flag = intent.getIntExtra("connect_result_for_bg1", -1);
                LogUtils.logQuaternary("链接状态： flag = ", connect_flag);
                // A missing extra reads as -1 and counts as a failure. On success a measurement
                // starts and message 5 is sent; otherwise the controller is stopped and message 6
                // sent.
                if (connect_flag == 0) {
                    //发起测量请求
                    bleClient.startMeasure(noDeviceCode, 2, 1);
                    handler.sendEmptyMessage(5);
                    LogUtils.logQuaternary("准备测量");
                } else if (connect_flag != 0) {
                    //链接失败
                    bleClient.stop();
                    handler.sendEmptyMessage(6);
                    LogUtils.logQuaternary("连接失败,flat = ", connect_flag);
                }
                break;

            case "action_measure_get_blood_for_bg1":
                /**
                 * 血糖仪点血后正在测量
                 */
                handler.sendEmptyMessage(8);
                break;

            case "action_measure_strip_in_for_bg1":
                /**
                 * 血糖仪插入测试条
                 */
                handler.sendEmptyMessage(7);
                break;

            case "action_measure_error_for_bg1":
                /**
                 * 血糖仪测量错误
                 */
                int error_num = intent.getIntExtra("error_num_for_bg1", -1);
                // Errors 4 and 8 send nothing to the handler and restart measurement with the same
                // arguments used after connecting.
                if (4 == error_num || 8 == error_num) {
                    /**
                     *   4和8错误忽略，重新发起测量
                     */
                    LogUtils.logSecondary("著名的04错误");
                    bleClient.startMeasure(noDeviceCode, 2, 1);
                } else {
                    // Other errors reach the handler as message 11, with the raw error number in
                    // arg1 and the mapped resource id in arg2.
                    ErrorResIdMapper resIdMapper = new ErrorResIdMapper();
                    msg = handler.obtainMessage();
                    msg.what = 11;
                    msg.arg1 = error_num;
                    msg.arg2 = resIdMapper.getErrorResId(error_num);
                    handler.sendMessage(msg);
                    LogUtils.logQuaternary("测量异常：", error_num);
                }

                break;

            case "action_measure_result_for_bg1":
                /**
                 * 测量结果
                 */
                if (!measuring) {
                    measuring = true;
                    int result = intent.getIntExtra("measure_result_for_bg1", -1);
                    msg = handler.obtainMessage();
                    msg.what = 9;
                    msg.obj = result;
                    handler.sendMessage(msg);
                    LogUtils.logQuaternary("测量结果： ", result);
                }
                /**
                 * 此处做一次保护,3秒内只处理一次结果
                 */
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        measuring = false;
                    }
                }, measureDebounceMs);


                break;

            case "action_measure_strip_out_for_bg1":
                /**
                 * 血糖仪取出测试条
                 */
                handler.sendEmptyMessage(10);
                break;

            case "action_measure_standby_for_bg1":
                /**
                 * 设备待机
                 */
                handler.sendEmptyMessage(13);
                break;

            default:
                // Any action not matched above is reported as message 12 and logged.
                handler.sendEmptyMessage(12);
                LogUtils.logQuaternary("BG1未知状态", intent.getAction());
                break;
        }


    }


}
