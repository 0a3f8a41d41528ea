/*
 * Drives a BP3L blood pressure monitor through the AppContextProvider SDK and reports its events
 * to one PressureListener. SDK callbacks in deviceCallback turn each event into a Message with a
 * numeric code and post it to MessageHandler. MessageHandler runs on the main thread and calls the
 * matching listener method. It also holds the scan results, the requested and chosen MAC, and a
 * weak reference to the listener. The first getInstance call must come from the main thread, and
 * registerListener must run before scanning or connecting so the callback is registered. A
 * targeted scan ends in bindDevice, a successful connection starts measuring, and
 * unregisterListener arms a three-minute timer that releases the device unless registerListener
 * runs again first.
 */
package app.cgm3;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.bodyfat.DeviceCallbackAdapter;
import app.bodyfat.ProductModel;
import app.upgrade.BpMeasureControl;
import app.util2.LogUtils;

public class PressureManager {

    private static final String TAG = "BP3LManager";
    /**
     * Holds the id returned by registerCallback, which is later passed to addCallbackFilter and
     * unregisterCallback.
     */
    private int connectionState;
    /**
     * Created in the constructor on the main looper; every callback result reaches the listener
     * through it.
     */
    private MessageHandler handler;
    /** 血压机实例 */
    private BpMeasureControl device;
    private static volatile PressureManager instance;
    private int notifyCount;
    /**
     * Set by startScanAll and cleared by startScan. It selects codes 97 and 94 for a full scan,
     * and 96 and 95 for a targeted one.
     */
    private boolean scanningAll;

    /**
     * Every callback only builds a Message and posts it, so listener calls happen on the handler's
     * main-thread looper whatever thread the SDK calls back on.
     */
    private DeviceCallbackAdapter deviceCallback = new DeviceCallbackAdapter() {
        // 设备状态（连接成功 / 断开）
        @Override
        public void onDeviceStatus(String mac, String deviceType, int status, int errorId) {

            LogUtils.logTertiary(TAG, "iHealthDevicesCallback" + " onDeviceConnectionStateChange:" + mac + " - " + deviceType + " status " + status + "  errorID" + errorId, " 是否是主线程  =  ", Looper.getMainLooper() == Looper.myLooper());

            if (1 == status) { // 连接成功

                // The SDK's control object for the connected MAC becomes the current device. If
                // none is returned, the listener gets onError(-1) through message 109 with no
                // payload.
                device = DeviceManager.getInstance().getSdk().getBpControl(mac);
                if (device != null) {
                    startMeasurement();
                } else {
                    Message message = Message.obtain();
                    message.what = 109;
                    handler.sendMessage(message);
                }

            } else if (3 == status) { // 断开连接

                // A disconnect is reported as an error with code -1, since message 109 carries no
                // payload here.
                Message message = Message.obtain();
                message.what = 109;
                handler.sendMessage(message);
            } else if (2 == status) {
                // Status 2 is passed on as onConnectionLost with the MAC. Status values other than
                // 1, 2 and 3 are ignored.
                Message message = Message.obtain();
                message.what = 112;
                message.obj = mac;
                handler.sendMessage(message);
            }
        }

        @Override
        public void onDeviceInfo(String mac, String deviceType, String action, String message) {
            super.onDeviceInfo(mac, deviceType, action, message);
            notifyCount++;
            LogUtils.logTertiary(TAG, "iHealthDevicesCallback" + " onDeviceNotify mac: ", mac, " deviceType: " + deviceType, " action: " + action, " message: " + message, " 是否是主线程  =  ", Looper.getMainLooper() == Looper.myLooper());
            // In the JSON-carrying branches, a message that is not valid JSON or lacks the
            // expected key is only logged, and nothing reaches the listener.
            if ("battery_bp".equals(action)) { // 获取电池电量
                try {
                    JSONObject mJSONObject = new JSONObject(message);
                    String battery = mJSONObject.getString("battery");
                    Message message1 = Message.obtain();
                    message1.what = 103;
                    message1.obj = battery;
                    handler.sendMessage(message1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("stop".equals(action)) { // 设备停止工作
                Message message1 = Message.obtain();
                message1.what = 110;
                handler.sendMessage(message1);

            } else if ("interrupted_bp".equals(action)) { // 测量中被中断
                Message message1 = Message.obtain();
                message1.what = 111;
                handler.sendMessage(message1);

            } else if ("error_bp".equals(action)) { // 设备报错
                try {
                    JSONObject mJSONObject = new JSONObject(message);
                    String error = mJSONObject.getString("error");
                    Message message1 = Message.obtain();
                    // The error value is sent as text; case 109 parses it into the numeric code
                    // passed to onError.
                    message1.what = 109;
                    message1.obj = error;
                    handler.sendMessage(message1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("online_pressure_bp".equals(action)) { // 获取实时压力
                try {
                    JSONObject mJSONObject = new JSONObject(message);
                    String pressure = mJSONObject.getString("pressure");
                    Message message1 = Message.obtain();
                    message1.obj = pressure;
                    message1.what = 106;
                    handler.sendMessage(message1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("online_pulsewave_bp".equals(action)) { // 获取实时脉搏波
                try {
                    JSONObject mJSONObject = new JSONObject(message);
                    String pressure = mJSONObject.getString("pressure");
                    String wave = mJSONObject.getString("wave");
                    String heartbeat = mJSONObject.getString("heartbeat");
                    // The wave field is itself a JSON array string, copied into an int array:
                    // "[3,5,8]" becomes {3, 5, 8}.
                    JSONArray ja = new JSONArray(wave);
                    int len = ja.length();
                    int[] width = new int[len];
                    for (int i = 0; i < len; i++) {
                        width[i] = ja.getInt(i);
                    }
                    Message message1 = Message.obtain();
                    // The three values travel in a Bundle under the keys pressure, wave and
                    // heartbeat, which case 105 reads back.
                    Bundle data = new Bundle();
                    data.putString("pressure", pressure);
                    data.putIntArray("wave", width);
                    data.putString("heartbeat", heartbeat);
                    message1.what = 105;
                    message1.setData(data);
                    handler.sendMessage(message1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("online_result_bp".equals(action)) { // 获取测量结果

                try {
                    JSONObject mJSONObject = new JSONObject(message);
                    String sys = mJSONObject.getString("sys");// 收缩压
                    String dia = mJSONObject.getString("dia");// 舒张压
                    String arrhythmia = mJSONObject.getString("arrhythmia");// 异常脉搏
                    String heartRate = mJSONObject.getString("heartRate");// 脉率
                    Message message1 = Message.obtain();
                    message1.what = 104;
                    // Joins the four values in the order sys, dia, arrhythmia, heartRate, for
                    // example "120,80,0,72". Case 104 splits on commas and passes them on in this
                    // order, so both sides must keep the same order.
                    message1.obj = sys + "," + dia + "," + arrhythmia + "," + heartRate;
                    handler.sendMessage(message1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if ("zoreing_bp".equals(action)) { // 开始进行调零
                Message message1 = Message.obtain();
                message1.what = 102;
                handler.sendMessage(message1);

            } else if ("zoreover_bp".equals(action)) { // 调零完成
                Message message1 = Message.obtain();
                message1.what = 101;
                handler.sendMessage(message1);
            }
        }

        // 扫描
        @Override
        public void onAction(String mac, String deviceType, int rssi) {
            LogUtils.logTertiary(TAG, "iHealthDevicesCallback" + " onScanDevice:", mac, " - " + deviceType, " 是否是主线程  =  ", Looper.getMainLooper() == Looper.myLooper());
            Bundle bundle = new Bundle();
            bundle.putString("mac", mac);
            bundle.putString("type", deviceType);
            Message message = Message.obtain();
            // Full-scan hits go to code 97, which lists every device; targeted-scan hits go to 96.
            if (scanningAll) {
                message.what = 97;
            } else {
                message.what = 96;
            }
            message.setData(bundle);
            handler.sendMessage(message);
        }

        @Override
        public void onComplete() {
            LogUtils.logTertiary(TAG, "iHealthDevicesCallback" + " onScanFinish:");
            Message message = Message.obtain();
            // The end of a full scan becomes 94, which only reports the list. The end of a
            // targeted scan becomes 95, which binds a device.
            if (scanningAll) {
                message.what = 94;
            } else {
                message.what = 95;
            }
            handler.sendMessage(message);
        }
    };

    private void startMeasurement() {
        if (device != null)
            device.startMeasure();
    }

    /**
     * Static, so it holds no reference to the manager and reaches it through getInstance. Its
     * state carries across scans: devices is cleared only by startScan and startScanAll, and
     * selectedMac is kept until it is overwritten.
     */
    private static class MessageHandler extends Handler {

        /**
         * The same list object is passed to onDevicesFound and onError, so listeners see later
         * additions and clears.
         */
        List<String> devices = new ArrayList<>();
        String selectedMac;
        String pendingMac;
        /**
         * Weak, so the handler does not keep the listener alive. Once the listener is collected or
         * cleared, every message except 113 is dropped.
         */
        Reference<PressureListener> listenerRef = new WeakReference<>(null);

        void clearDevices() {
            devices.clear();
        }

        public void setListener(PressureListener listener) {
            listenerRef = new WeakReference<>(listener);
        }

        public void setSelectedMac(String selectedMac) {
            this.selectedMac = selectedMac;
        }

        void setPendingMac(String pendingMac) {
            this.pendingMac = pendingMac;
        }

        public void clearListener() {
            listenerRef = new WeakReference<>(null);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The timeout release runs before the listener checks, because unregisterListener
            // clears the listener when it arms the timer.
            if (msg.what == 113) {
                getInstance().releaseDevice();
            }
            if (listenerRef == null) {
                return;
            }
            PressureListener listener = listenerRef.get();
            if (listener == null) {
                return;
            }
            switch (msg.what) {
                case 112:// 失去连接
                    String mac = (String) msg.obj;
                    listener.onConnectionLost(mac);
                    break;
                case 111:// 测量中被中断
                    listener.onMeasureInterrupted();
                    break;
                case 110:// 设备停止工作
                    listener.onMeasureStopped();
                    break;
                case 109:// 设备报错
                    if (msg.obj != null) {
                        try {
                            // An obj of "4" gives onError(4, devices); a value that is not an
                            // integer gives -1.
                            int errorCode = Integer.parseInt(msg.obj.toString());
                            listener.onError(errorCode, devices);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onError(-1, devices);
                        }
                    } else {
                        listener.onError(-1, devices);
                    }

                    break;
                case 106:// 实时压力
                    String mPressure = (String) msg.obj;
                    listener.onPressureReading(mPressure);
                    break;
                case 105:// 实时脉搏波
                    Bundle data = msg.getData();
                    if (data != null) {
                        String pressure = data.getString("pressure");// 实时压力
                        int[] width = data.getIntArray("wave");// 脉搏波波形
                        String heartbeat = data.getString("heartbeat");// 脉率
                        listener.onPulseWave(pressure, width, heartbeat);
                    }
                    break;
                case 104:// 测量结果
                    String result = (String) msg.obj;
                    // Expects exactly the four comma-joined fields built in onDeviceInfo.
                    String[] strings = result.split(",");
                    listener.onResult(strings[0], strings[1], strings[2], strings[3]);
                    //收缩压,舒张压,异常脉搏,脉率
                    break;
                case 103:// 电池电量
                    // Each battery report stores selectedMac in preferences, which getLastMac
                    // returns later.
                    getInstance().saveLastMac(selectedMac);
                    String battery = (String) msg.obj;
                    listener.onBatteryLevel(battery);
                    break;
                case 102:// 开始校零
                    listener.onZeroingStarted();
                    break;
                case 101:// 结束校零
                    listener.onZeroingFinished();
                    break;
                case 97:// 扫描全部设备
                    Bundle data97 = msg.getData();
                    String mac97 = data97.getString("mac");
                    // Duplicates are not filtered, so a MAC reported twice appears twice.
                    devices.add(mac97);
                    listener.onDevicesFound(devices, false);
                    break;
                case 96:// 扫描特定设备
                    Bundle data96 = msg.getData();
                    String mac96 = data96.getString("mac");
                    // When the requested MAC is found, it becomes selectedMac and the scan is
                    // stopped; binding happens only in case 95.
                    if (!TextUtils.isEmpty(pendingMac) && pendingMac.equals(mac96)) {
                        selectedMac = pendingMac;
                        getInstance().stopScan();
                    } else {
                        // Other hits still set selectedMac to the requested MAC when one was
                        // given, so the finished scan binds that MAC even if it was never seen:
                        // requested "A" and found "B" leaves selectedMac "A" and devices [B].
                        if (!TextUtils.isEmpty(pendingMac)) {
                            selectedMac = pendingMac;
                        }
                        devices.add(mac96);
                        listener.onDevicesFound(devices, false);
                    }
                    break;
                case 95:// 扫描完成后根据状态跳转、描特定设备、设备多选
                    // With no selected MAC, the first found device is bound; with none found, the
                    // listener gets onError(-1). Because startScan does not clear selectedMac, a
                    // MAC kept from an earlier bind or scan is bound ahead of the new results.
                    if (TextUtils.isEmpty(selectedMac)) {
                        if (devices.isEmpty()) {
                            listener.onError(-1, devices);
                            break;
                        } else {
                            selectedMac = devices.get(0);
                        }
                    }
                    PressureManager.getInstance().bindDevice(selectedMac);
                    break;
                case 94:// 扫描完成后根据状态跳转、扫描全部设备、设备多选
                    listener.onDevicesFound(devices, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The no-argument Handler binds to the current thread's looper, which this check forces to be
     * the main one. A first getInstance from another thread therefore throws RuntimeException.
     */
    private PressureManager() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            // 必须在主线程中注册
            throw new RuntimeException("must registerBp3 on main thread");
        }
        handler = new MessageHandler();
    }

    public static PressureManager getInstance() {
        if (instance == null) {
            synchronized (PressureManager.class) {
                if (instance == null) {
                    instance = new PressureManager();
                }
            }
        }
        return instance;
    }

    /**
     * selectedMac is set before connecting so that later battery reports save this MAC. The
     * outcome arrives in onDeviceStatus.
     */
    public void bindDevice(String mac) {
        handler.setSelectedMac(mac);
        DeviceManager.getInstance().getSdk().connect("", mac, "BP3L");
    }

    /**
     * Targeted scan: hits arrive as 96 and the end as 95. Case 95 then binds the MAC chosen there
     * or reports onError(-1).
     */
    public void startScan(String mac) {
        handler.clearDevices();
        handler.setPendingMac(mac);
        scanningAll = false;
        DeviceManager.getInstance().getSdk().startDiscovery(ProductModel.BP3L);
    }

    /**
     * If the SDK already has a control for this MAC, it is reused and measuring starts at once.
     * Otherwise the MAC is scanned for, which ends in bindDevice and, on connection, in measuring.
     */
    public void connectDevice(String mac) {
        BpMeasureControl bpMeasureControl = findDevice(mac);
        if (bpMeasureControl != null) {
            device = bpMeasureControl;
            startMeasurement();
        } else {
            startScan(mac);
        }
    }

    /**
     * Disconnects the SDK's control for the MAC but, unlike releaseDevice, leaves the device field
     * set.
     */
    public void disconnectDevice(String mac) {
        BpMeasureControl device = findDevice(mac);
        if (device != null) {
            device.disconnect();
        }
    }

    /**
     * Run by the 113 timeout. If disconnect throws, the error is only logged and device keeps its
     * value.
     */
    void releaseDevice() {
        try {
            if (device != null) {
                device.disconnect();
                device = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void startTimeoutTimer() {
        if (handler != null) {
            // 3 * 60 * 1000 = 180000 ms, three minutes. registerListener removes a pending 113, so
            // registering a new listener within that time keeps the device.
            handler.sendEmptyMessageDelayed(113, 3 * 60 * 1000);
        }
    }

    /**
     * Full scan: each hit is reported as 97 and the end as 94 with isAll true, and nothing is
     * bound automatically.
     */
    public void startScanAll() {
        handler.clearDevices();
        scanningAll = true;
        DeviceManager.getInstance().getSdk().startDiscovery(ProductModel.BP3L);
    }

    /**
     * Returns whatever getBpControl gives for the MAC; connectDevice treats null as a reason to
     * scan.
     */
    public BpMeasureControl findDevice(String mac) {
        LogUtils.logQuaternary("bp3lDevices = ", DeviceManager.getInstance().getSdk().getBpDevices());
        return DeviceManager.getInstance().getSdk().getBpControl(mac);
    }

    /**
     * Maps status 0 to 17 to string resources; any other value gives an empty string.
     */
    public String getStatusText(int status) {
        String statusStr = "";
        switch (status) {
            case 0:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_3);
                break;
            case 1:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_2);
                break;
            case 2:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_4);
                break;
            case 3:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_5);
                break;
            case 4:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_6);
                break;
            case 5:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_7);
                break;
            case 6:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_8);
                break;
            case 7:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_9);
                break;
            case 8:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_10);
                break;
            case 9:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_11);
                break;
            case 10:
                statusStr = MyApplication.getInstance().getString(R.string.screen_3);
                break;
            case 11:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_12);
                break;
            case 12:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_13);
                break;
            case 13:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_14);
                break;
            case 14:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_15);
                break;
            case 15:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_16);
                break;
            case 16:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_17);
                break;
            case 17:
                statusStr = MyApplication.getInstance().getString(R.string.bp3_18);
                break;
        }
        return statusStr;
    }

    public String getLastMac() {
        // Returns an empty string when no MAC has been saved.
        return MyApplication.getInstance().getPreferences().getString("last_pressure_mac", "");
    }

    /**
     * The listener is set and any pending timeout is cancelled before the SDK callback is
     * registered and filtered to BP3L events.
     */
    public void registerListener(PressureListener listener) {
        handler.setListener(listener);
        handler.removeMessages(113);
        connectionState = DeviceManager.getInstance().getSdk().registerCallback(deviceCallback);
        DeviceManager.getInstance().getSdk().addCallbackFilter(connectionState, "BP3L");
    }

    /**
     * pauseMeasure and resumeMeasure do nothing while no device is set.
     */
    public void pauseMeasure() {
        if (device != null) {
            device.stopMeasure();
        }
    }

    public void resumeMeasure() {
        if (device != null) {
            device.pulseMeasure();
        }
    }

    public void stopScan() {
        DeviceManager.getInstance().getSdk().stopDiscovery();
    }

    /**
     * commit writes synchronously; when called from case 103 this runs on the main thread.
     */
    @SuppressLint("ApplySharedPref")
    public void saveLastMac(String mac) {
        MyApplication.getInstance().getPreferences().edit().putString("last_pressure_mac", mac).commit();
    }

    /**
     * Arms the three-minute release, drops the listener and stops SDK callbacks. Messages already
     * queued still reach handleMessage but find no listener.
     */
    public void unregisterListener() {
        startTimeoutTimer();
        if (handler != null)
            handler.clearListener();
        DeviceManager.getInstance().getSdk().unregisterCallback(connectionState);
    }

    /**
     * Swaps the listener only; the SDK callback and any pending timeout are left as they are.
     */
    public void setListener(PressureListener pressureListener) {
        handler.setListener(pressureListener);
    }

    /**
     * Every method is called on the main thread from MessageHandler.
     */
    public interface PressureListener {

        void onBatteryLevel(String batteryLevel);

        void onZeroingStarted();

        void onDevicesFound(List<String> devices, boolean isAll);

        void onConnectionLost(String deviceId);

        void onResult(String sys, String dia, String arrhythmia, String heartRate);

        void onPressureReading(String mPressure);

        /**
         * error is -1 when no numeric code is available. This covers failed connections,
         * disconnects and targeted scans that find nothing.
         */
        void onError(int error, List<String> devices);

        void onMeasureStopped();

        void onZeroingFinished();

        void onMeasureInterrupted();

        void onPulseWave(String pressure, int[] width, String heartbeat);
    }
}
