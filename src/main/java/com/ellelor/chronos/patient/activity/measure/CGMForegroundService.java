/*
 * Runs a foreground Android service that keeps a continuous glucose sensor monitored through an
 * SDK wrapper, mirrors its state in an ongoing notification and uploads new readings to a cloud
 * API. Static entry points reach the live instance through a weak reference that onCreate sets and
 * onDestroy clears, and a static serial-number cache lets them work before an instance exists. An
 * upload round runs requestDataUpdate, onSensorEntity, queryHistoryFromSn, the cloud last-reading
 * query, an SDK history fetch, onHistoryData, a background mapping step and then sequential batch
 * uploads. Sensor status callbacks set warmUpRemainMinutes and displayState, which
 * resolveDisplayState reads whenever notification 1001 is rebuilt. Most steps also send a remote
 * device log through sendCgmLog.
 */
package com.ellelor.chronos.patient.activity.measure;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import events.UploadCompletedEvent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ellelor.chronos.patient.activity.login.SplashActivity;
import com.ellelor.chronos.patient.base.base.error.ApiException;
import com.ellelor.chronos.patient.module_business.model.cgm.CGMDataModel;
import com.ellelor.chronos.patient.module_business.model.cgm.CGMLastDataModel;
import com.ellelor.chronos.patient.module_business.model.cgm.CGMLogModel;
import com.talmeria.xlib.entity.CGMDataEntity;
import com.talmeria.xlib.entity.CGMHistoryEntity;
import com.talmeria.xlib.entity.SensorEntity;
import com.talmeria.xlib.entity.SensorStatusEntity;
import com.talmeria.xlib.state.SensorStatus;

import app.account2.UserSession;
import app.http.NewApiOperator;
import app.network.api.ApiClient;
import app.cgm.api.CgmApi;
import app.cgm3.CgmMonitor;
import app.cgm3.CgmNotificationManager;
import app.cgm3.CgmPushHandler;
import app.cgm3.CgmSdkWrapper;
import app.cgm3.DeviceHelper;
import app.cgm3.GlucoseState;
import app.health2.GlucoseUtils;
import app.util.PrefsStore;
import app.util2.CgmDataDiffer;
import app.util2.CgmRealtimeStore;
import app.util.DateUtil;
import app.util2.EventBusHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.rong.callkit.R;

import kotlin.Pair;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.schedulers.Schedulers;

/**
 * Also serves as the HistoryCallback passed to fetchHistory, so SDK history results come back in
 * onHistoryData of this instance.
 */
public class CGMForegroundService extends Service implements
        CgmSdkWrapper.HistoryCallback {

    /**
     * Optional outside observer of sensor status; it is held in a single static field, so only one
     * can be registered at a time.
     */
    public interface SensorStatusListener {
        void onStatusChanged(SensorStatusEntity entity);
    }

    /**
     * Last non-empty serial given to startCgmService or onStartCommand. It is static, so it
     * outlives a single instance, and it is the second source after the instance field whenever a
     * serial is resolved.
     */
    private static volatile String cachedDeviceSn = "";

    /**
     * Forwards SDK data-change notices to the live instance and does nothing when no instance
     * exists.
     */
    private static void triggerDataUpdate() {
        CGMForegroundService s = instanceRef != null ? instanceRef.get() : null;
        if (s == null) return;
        s.requestDataUpdate();
    }

    /**
     * Entry point for starting monitoring. A non-empty serial is cached and passed to CgmMonitor
     * before the service starts. An empty one is still put in the intent, and onStartCommand then
     * falls back to its own field or the stored preference.
     */
    public static void startCgmService(Context context, String deviceSn) {
        if (context == null) return;

        if (!TextUtils.isEmpty(deviceSn)) {
            cachedDeviceSn = deviceSn;
            CgmMonitor.setSensorSn(context, deviceSn);
        }

        Intent intent = new Intent(context, CGMForegroundService.class);
        intent.putExtra("device_sn", deviceSn);

        // From Android O the service has to be started with startForegroundService, which obliges
        // it to call startForeground soon after; onCreate does that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * When the service is running, this only re-runs initSdkAndListen, which either keeps
     * initialization going or registers the SDK listeners again. Otherwise it starts the service,
     * but only if a serial is found in the static cache or in the SPK_CGM_SN preference.
     */
    public static void startOrRefresh(Context context) {
        CGMForegroundService s = instanceRef != null ? instanceRef.get() : null;
        if (s != null) {
            s.initSdkAndListen();
            return;
        }

        String sn = !TextUtils.isEmpty(cachedDeviceSn)
                ? cachedDeviceSn
                : PrefsStore.Accessor.getStringOrNull("SPK_CGM_SN", "");

        if (!TextUtils.isEmpty(sn) && context != null) {
            startCgmService(context, sn);
        }
    }

    /**
     * Resets the cloud-last-time marker on the live instance. The next onCloudLastData sets it
     * again, so the reset only matters until that step runs.
     */
    public static void clearLastCloudTime() {
        CGMForegroundService s = instanceRef != null ? instanceRef.get() : null;
        if (s != null) {
            s.lastCloudTime = null;
        }
    }

    /**
     * Stops the live instance directly and removes its notification. Without a live instance, it
     * asks the system to stop the service through the application context.
     */
    public static void stopCgmService(Context context) {
        CGMForegroundService s = instanceRef != null ? instanceRef.get() : null;
        if (s != null) {
            s.stopForeground(true);
            s.stopSelf();
            return;
        }

        if (context != null) {
            Context app = context.getApplicationContext();
            app.stopService(new Intent(app, CGMForegroundService.class));
        }
    }

    /**
     * Starts or refreshes the service and then asks the live instance for a data round. If the
     * service was not running, its onCreate has not run yet at this point, so this call only
     * starts it and requests no round.
     */
    public static void refreshData(Context context) {
        startOrRefresh(context);

        CGMForegroundService s = instanceRef != null ? instanceRef.get() : null;
        if (s != null) {
            s.requestDataUpdate();
        }
    }

    /**
     * Replaces any earlier listener; onDestroy also clears it.
     */
    public static void setStatusListener(SensorStatusListener listener) {
        statusListener = listener;
    }

    public static void clearStatusListener() {
        statusListener = null;
    }

    /**
     * Lets callers push a ready-made snapshot into the notification. Warm-up minutes are cleared
     * so that resolveDisplayState uses the given snapshot, but while CgmMonitor reports
     * initializing the warm-up view still wins. Returns false and changes nothing when no service
     * runs or the snapshot is null.
     */
    public static boolean updateDisplayState(GlucoseState.GlucoseSnapshot snapshot) {
        CGMForegroundService s = instanceRef != null ? instanceRef.get() : null;
        if (s == null || snapshot == null) {
            return false;
        }

        s.warmUpRemainMinutes = null;
        s.displayState = snapshot;
        s.showForegroundNotification();
        return true;
    }

    /**
     * Rebuilds the notification from the current state; returns false when no instance is alive.
     */
    public static boolean refreshNotification() {
        CGMForegroundService s = instanceRef != null ? instanceRef.get() : null;
        if (s == null) {
            return false;
        }
        s.showForegroundNotification();
        return true;
    }

    /**
     * Weak, so the static helpers do not keep a destroyed service alive. Volatile, so callers on
     * other threads see the reference set on the main thread.
     */
    private static volatile WeakReference<CGMForegroundService> instanceRef;

    /**
     * Main-thread handler used only for delayed SDK init retries; removeCallbacksAndMessages(null)
     * on it cancels any retry still queued.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay before the next SDK init retry: reset to 5 seconds on success, doubled after each
     * failure, capped at 300 seconds.
     */
    private long retryDelayMs = 5000L;

    /**
     * Serial used by the current history query. It can differ from deviceSn when the SDK reports
     * another serial, and it becomes device_id of the uploaded records.
     */
    private String queryDeviceSn;
    private String deviceSn;
    /**
     * measured_at of the cloud's latest record for this device, or null when the round pulls the
     * full range. Records with exactly this time are skipped when building uploads.
     */
    private String lastCloudTime;
    private BroadcastReceiver stateReceiver;

    /**
     * Written by status handling and by the static updateDisplayState, and read by
     * resolveDisplayState; volatile because those static helpers can be called from any thread.
     */
    private volatile Integer warmUpRemainMinutes;
    private volatile GlucoseState.GlucoseSnapshot displayState;

    private static SensorStatusListener statusListener;

    /**
     * Initialization is asynchronous. When the SDK is not ready, this only starts initialization
     * and returns, and the success callback calls this method again to register the listeners. On
     * an initialized SDK it sets both listeners again, which is how startOrRefresh and
     * onStartCommand refresh them.
     */
    private void initSdkAndListen() {
        CgmSdkWrapper sdk = CgmSdkWrapper.INSTANCE;

        if (!sdk.isInitialized()) {
            CgmSdkWrapper.initialize(this, new CgmSdkWrapper.InitCallback() {
                @Override
                public void onSuccess() {
                    // A successful init resets the backoff and drops any queued retry before the
                    // listeners are registered.
                    retryDelayMs = 5000L;
                    handler.removeCallbacksAndMessages(null);
                    initSdkAndListen();
                }

                @Override
                public void onFailure(int code) {
                    Log.e("CGMService",
                            "SDK init 失败 code=" + code
                                    + "，将在 " + retryDelayMs + "ms 后退避重试");

                    sendCgmLog(
                            "SDK初始化失败",
                            "code=" + code + ", retryAfterMs=" + retryDelayMs,
                            null,
                            deviceSn,
                            "设备连接"
                    );

                    // Clearing first keeps at most one retry queued, even when failures come in a
                    // row.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(
                            this::retryInit,
                            retryDelayMs
                    );

                    // Grows the delay after this retry has been scheduled with the old value: 5,
                    // 10, 20, 40, 80 and 160 seconds, then held at 300 seconds.
                    retryDelayMs = Math.min(retryDelayMs * 2, 300000L);
                }

                private void retryInit() {
                    CGMForegroundService.this.initSdkAndListen();
                }
            });
            return;
        }
        // Status changes update the live service's state first. After that the external listener
        // sees them.
        sdk.setSensorStatusListener(entity -> {
            new StringBuilder().append("状态变化: ").append(entity.getState());
            // Looks up the live instance instead of using this, so status reaches whichever
            // instance is alive and is dropped when none is.
            CGMForegroundService s = instanceRef != null ? instanceRef.get() : null;
            if (s != null) {
                s.handleSensorStatus(entity);
            }
            if (statusListener != null) {
                statusListener.onStatusChanged(entity);
            }
        });

        // Each SDK data change starts a new upload round on the live instance.
        sdk.setDataChangeListener(()->{
            triggerDataUpdate();
        });
    }

    /**
     * Maps a sensor status to the display state and the realtime cache. CgmMonitor is told of each
     * non-null status before the switch, and the branches then check its initializing and fault
     * flags. Statuses not listed change nothing; the listed branches end by rebuilding the
     * notification, except a replace status with no fault detected.
     */
    private void handleSensorStatus(@NonNull SensorStatusEntity entity) {
        SensorStatus state = entity.getState();
        if (state == null) {
            return;
        }
        CgmMonitor.onSensorStatus(entity);

        switch (state) {
            case SENSOR_STATUS_WARMUP:
                // Warm-up stores the remaining minutes and shows an initializing snapshot with the
                // expected end time, so 45 minutes at 10:20 shows 11:05. Without a remaining time,
                // the plain initializing snapshot is used.
                CgmMonitor.startWarmup(this, entity.getWarmUpRemainTime());
                warmUpRemainMinutes = entity.getWarmUpRemainTime();
                if (warmUpRemainMinutes != null) {
                    displayState = GlucoseState.createInitializingSnapshot(
                            formatTimeAfterMinutes(warmUpRemainMinutes)
                    );
                } else {
                    displayState = GlucoseState.initializingSnapshot();
                }
                showForegroundNotification();
                break;

            case SENSOR_STATUS_NORMAL:
                // While CgmMonitor still reports initializing, a normal status only refreshes the
                // notification, so the warm-up view stays in place.
                if (CgmMonitor.isInitializing()) {
                    showForegroundNotification();
                    break;
                }

                // Clearing both fields lets resolveDisplayState fall through to the stored
                // realtime reading.
                warmUpRemainMinutes = null;
                displayState = null;

                Float curr = entity.getGlucose();
                Date currentDate = entity.getGlucoseTime();
                // A normal status that lacks glucose or its time leaves the cached reading as it
                // was and only refreshes the notification.
                if (curr == null || currentDate == null) {
                    showForegroundNotification();
                    break;
                }

                if (CgmPushHandler.isValidStatus("normal")) {
                    CgmPushHandler.reportStatusWithEntity("normal", entity);
                }

                // Serial resolution order: instance field, then static cache, then the SPK_CGM_SN
                // preference.
                String sn = !TextUtils.isEmpty(deviceSn)
                        ? deviceSn
                        : cachedDeviceSn;
                if (TextUtils.isEmpty(sn)) {
                    sn = PrefsStore.Accessor.getStringOrNull("SPK_CGM_SN", "");
                }

                // Caches the reading with its time and trend, converted through
                // GlucoseUtils.mgdlToMmol, under the resolved serial.
                CgmRealtimeStore.saveRealtimeCgm(
                        sn,
                        GlucoseUtils.mgdlToMmol(curr),
                        currentDate,
                        entity.getGlucoseTrend()
                );

                showForegroundNotification();
                break;

            case SENSOR_STATUS_REPLACE_0:
            case SENSOR_STATUS_REPLACE_1:
                // Replace statuses show the abnormal snapshot only when CgmMonitor has detected a
                // fault; otherwise the display is left untouched.
                if (CgmMonitor.isFaultDetected()) {
                    warmUpRemainMinutes = null;
                    displayState = GlucoseState.sensorAbnormal();
                    CgmRealtimeStore.clearRealtimeCgm();
                    showForegroundNotification();
                }
                break;

            // Expiration shows the abnormal snapshot and drops the cached realtime reading, so an
            // old value is not shown as current.
            case SENSOR_STATUS_EXPIRATION:
                warmUpRemainMinutes = null;
                displayState = GlucoseState.sensorAbnormal();
                CgmRealtimeStore.clearRealtimeCgm();
                showForegroundNotification();
                break;

            // Malfunction and stabilising are handled the same way as expiration.
            case SENSOR_MALFUNCTION:
            case SENSOR_STATUS_STABLING:
                warmUpRemainMinutes = null;
                displayState = GlucoseState.sensorAbnormal();
                CgmRealtimeStore.clearRealtimeCgm();
                showForegroundNotification();
                break;

            // A missing sensor resets the display to the default snapshot, unless warm-up is still
            // in progress.
            case SENSOR_STATUS_NOT_EXIST:
                if (CgmMonitor.isInitializing()) {
                    showForegroundNotification();
                } else {
                    warmUpRemainMinutes = null;
                    displayState = GlucoseState.defaultSnapshot();
                    showForegroundNotification();
                }
                break;

            // Invalid data shows the error snapshot rather than the abnormal one, and also drops
            // the cached reading.
            case SENSOR_STATUS_DATA_NOT_VALID:
                warmUpRemainMinutes = null;
                displayState = GlucoseState.sensorError();
                CgmRealtimeStore.clearRealtimeCgm();
                showForegroundNotification();
                break;

            default:
                break;
        }
    }

    /**
     * Returns the wall-clock time after the given minutes as HH:mm in the default locale. Negative
     * minutes count as zero, and the result wraps past midnight: 90 minutes at 23:00 gives 00:30.
     */
    private String formatTimeAfterMinutes(int minutes) {
        long targetTime = System.currentTimeMillis()
                + Math.max(0, minutes) * 60000L;
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(targetTime));
    }

    /**
     * Starts an upload round. The resolved serial is written back to deviceSn so that later steps
     * and log lines use it, and with no serial anywhere the round ends after logging. SDK pairing
     * info arrives asynchronously in onSensorEntity.
     */
    private void requestDataUpdate() {
        sendCgmLog(
                "数据更新回调触发",
                null,
                null,
                deviceSn,
                "血糖数据上传"
        );

        String sn = !TextUtils.isEmpty(deviceSn)
                ? deviceSn
                : cachedDeviceSn;
        if (TextUtils.isEmpty(sn)) {
            sn = PrefsStore.Accessor.getStringOrNull("SPK_CGM_SN", "");
        }

        if (TextUtils.isEmpty(sn)) {
            Log.e("zw", "DEVICE_SN 为空，跳过数据更新");

            sendCgmLog(
                    "数据更新回调终止",
                    "原因=DEVICE_SN 为空",
                    null,
                    deviceSn,
                    "血糖数据上传"
            );
            return;
        }

        deviceSn = sn;

        CgmSdkWrapper.INSTANCE.fetchPairInfo(this::onSensorEntity);
    }

    /**
     * Chooses the serial for the history query, preferring the one the SDK reports over the
     * service's, and logs when the two differ. deviceSn itself is not changed; queryHistoryFromSn
     * keeps the choice in queryDeviceSn.
     */
    private void onSensorEntity(SensorEntity sensorEntity) {
        String sdkDeviceSn = sensorEntity != null
                ? sensorEntity.getDeviceSn()
                : null;

        String actualDeviceSn = !TextUtils.isEmpty(sdkDeviceSn)
                ? sdkDeviceSn
                : deviceSn;

        if (sensorEntity != null) {
            // Remaining sensor life is computed from the start time and a life given in days. A
            // life of 14 gives 14 × 86,400,000 = 1,209,600,000 ms, and a missing start time is
            // passed as 0.
            long remainTimeMs = DateUtil.calculateRemainTime(
                    sensorEntity.getSensorStartTime() == null ? 0L : sensorEntity.getSensorStartTime().getTime(),
                    sensorEntity.getSensorLifeTime() * 24L * 60 * 60 * 1000 // lifetime in days
            );
            CgmRealtimeStore.saveRemainTime(String.valueOf(remainTimeMs));
        }

        if (!actualDeviceSn.equals(deviceSn)) {
            sendCgmLog(
                    "历史查询SN已校正",
                    "SDK实际SN=" + sdkDeviceSn
                            + ", 服务DEVICE_SN=" + deviceSn
                            + ", 本次采用=" + actualDeviceSn,
                    null,
                    deviceSn,
                    "血糖数据上传"
            );
        }

        queryHistoryFromSn(actualDeviceSn);
    }

    /**
     * Stores the query serial, gets the device's history range from the SDK, then asks the cloud
     * for its latest record for that serial. Both ends of the range are required, or the round
     * stops. The cloud answer is handled on the main thread and decides whether history is pulled
     * in full or from the cloud's last time.
     */
    private void queryHistoryFromSn(String sn) {
        this.queryDeviceSn = sn;

        Pair<Date, Date> timeRange =
                CgmSdkWrapper.INSTANCE
                        .getHistoryTimeRange2(sn);

        if (timeRange == null
                || timeRange.getFirst() == null
                || timeRange.getSecond() == null) {

            Log.e("zw", "时间范围获取失败，跳过处理");

            sendCgmLog(
                    "数据更新回调终止",
                    "原因=设备历史时间范围获取失败, 查询SN="
                            + sn
                            + ", 服务DEVICE_SN="
                            + deviceSn,
                    null,
                    deviceSn,
                    "血糖数据上传"
            );
            return;
        }

        Date startTime = timeRange.getFirst();
        Date endTime = timeRange.getSecond();

        new StringBuilder().append("数据开始时间 = ").append(DateUtil.formatDate(startTime));
        new StringBuilder().append("数据结束时间 = ").append(DateUtil.formatDate(endTime));

        sendCgmLog(
                "设备历史时间范围",
                "查询SN=" + sn
                        + ", 开始时间=" + DateUtil.formatDate(startTime)
                        + ", 结束时间=" + DateUtil.formatDate(endTime),
                null,
                deviceSn,
                "血糖数据上传"
        );

        // Added to disposables, so onDestroy cancels the request if it is still pending.
        disposables.add(
                CgmApi.INSTANCE
                        .getCgmLastData(sn)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                cgmLastDataModel ->
                                        onCloudLastData(
                                                sn,
                                                startTime,
                                                endTime,
                                                cgmLastDataModel
                                        ),
                                t ->
                                        onCloudLastDataError(t)
                        )
        );
    }

    /**
     * Picks the history window. With no cloud record, the full device range is used and
     * lastCloudTime is cleared. With a non-zero cloud reading from the same serial, the window
     * runs from the cloud's measured_at to the device end time, and that time is kept. Any other
     * cloud record gives the full range with lastCloudTime cleared.
     */
    private void onCloudLastData(
            String sn,
            Date startTime,
            Date endTime,
            CGMLastDataModel model
    ) throws Exception {
        if (model == null || model.getMeasured_at() == null) {
            Log.e("zw", "CGMLastData 无效");

            sendCgmLog(
                    "云端无历史数据，全量拉取",
                    null,
                    null,
                    deviceSn,
                    "血糖数据上传"
            );

            lastCloudTime = null;
            queryHistoryFromSdk(
                    sn,
                    startTime,
                    endTime,
                    "云端无历史数据"
            );
            return;
        }

        new StringBuilder().append("云端最新数据: ").append(model.toString());

        boolean hasValidCloudGlucose = model.getBg() != 0;
        boolean sameDevice =
                sn.equals(model.getDevice_id());

        if (hasValidCloudGlucose && sameDevice) {
            lastCloudTime = model.getMeasured_at();

            Date startDate =
                    DateUtil.parseDate(model.getMeasured_at());

            // If the cloud time cannot be parsed, the round ends after logging and no full-range
            // pull is made.
            if (startDate != null) {
                queryHistoryFromSdk(
                        sn,
                        startDate,
                        endTime,
                        "按云端最后时间增量拉取"
                );
            } else {
                Log.e(
                        "zw",
                        "解析云端时间失败: "
                                + model.getMeasured_at()
                );

                sendCgmLog(
                        "云端时间解析失败",
                        "云端时间=" + model.getMeasured_at(),
                        null,
                        deviceSn,
                        "血糖数据上传"
                );
            }
            return;
        }

        // Reached when the cloud reading is zero or belongs to another serial; the reason passed
        // below records which case it was.
        lastCloudTime = null;

        queryHistoryFromSdk(
                sn,
                startTime,
                endTime,
                hasValidCloudGlucose
                        ? "云端设备号不一致全量拉取"
                        : "云端无有效血糖值全量拉取"
        );
    }

    /**
     * Logs the query and hands it to the SDK with this service as the HistoryCallback, so the
     * results come back in onHistoryData.
     */
    private void queryHistoryFromSdk(
            String sn,
            Date startTime,
            Date endTime,
            String reason
    ) {
        sendCgmLog(
                "调用SDK历史查询",
                "原因="
                        + reason
                        + ", 查询SN="
                        + sn
                        + ", 开始时间="
                        + DateUtil.formatDate(startTime)
                        + ", 结束时间="
                        + DateUtil.formatDate(endTime)
                        + ", 云端最后时间="
                        + lastCloudTime,
                null,
                deviceSn,
                "血糖数据上传"
        );

        CgmSdkWrapper.INSTANCE
                .fetchHistory(
                        sn,
                        startTime,
                        endTime,
                        this
                );
    }

    /**
     * A failed cloud query ends the round after logging. No history is fetched and nothing retries
     * until the next round starts.
     */
    private void onCloudLastDataError(Throwable t) throws Exception {
        Log.e("zw", "获取云端最新数据失败", t);
        sendCgmLog(
                "查询云端最新数据失败",
                null,
                t,
                deviceSn,
                "血糖数据上传"
        );
    }

    // ======================== SDK 回调 ========================
    @Override
    public void onHistoryData(@Nullable CGMDataEntity entity) {
        // Receives the SDK history for the current round; a null result ends the round after
        // logging.
        if (entity == null) {
            Log.e("zw", "CGMDataEntity is null");
            sendCgmLog(
                    "SDK回调空数据",
                    null,
                    null,
                    deviceSn,
                    "血糖数据上传"
            );
            return;
        }


        List<CGMHistoryEntity> list = entity.getHistoryList();
        List<CGMHistoryEntity> bufferList = entity.getBufferList();
        int historyCount = list == null ? 0 : list.size();
        int bufferCount = bufferList == null ? 0 : bufferList.size();
        new StringBuilder().append("historyList size = ").append(historyCount);

        sendCgmLog(
                "收到SDK历史数据",
                "SDK历史数=" + historyCount
                        + ", SDK缓冲数=" + bufferCount
                        + ", 云端最后时间=" + lastCloudTime
                        + ", " + summarizeHistory("historyList", list)
                        + ", " + summarizeHistory("bufferList", bufferList),
                null,
                deviceSn,
                "血糖数据上传"
        );

        // The fields are copied first because buildCgmDataModels runs on an IO thread, while a
        // later round can change them on the main thread. The copies tie this mapping to the round
        // that asked for it.
        final String roundCloudTime = lastCloudTime;
        final String roundQuerySn = queryDeviceSn;
        final String roundDeviceSn = deviceSn;
        // Mapping runs off the main thread; its result or error comes back on the main thread,
        // where uploading starts.
        Disposable mappingDisposable = Single.fromCallable(() -> buildCgmDataModels(
                        list, bufferList, roundCloudTime, roundQuerySn, roundDeviceSn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        cgmDataModels -> onFilteredData(historyCount, bufferCount, list, bufferList, cgmDataModels),
                        throwable -> onBuildError(historyCount, bufferCount, throwable)
                );

        disposables.add(mappingDisposable);
    }

    /**
     * Turns history and buffer records into upload models. CgmDataDiffer.diffRecords supplies
     * record pairs, and the second value of each pair becomes the stable field. A record is
     * skipped when its app time equals the cloud's last time, when it carries a warning, or when
     * it has no glucose value.
     */
    private List<CGMDataModel> buildCgmDataModels(
            List<CGMHistoryEntity> list,
            List<CGMHistoryEntity> bufferList,
            String lastCloudTime,
            String queryDeviceSn,
            String deviceSn
    ) throws Exception {
        List<Pair<CGMHistoryEntity, Integer>> differList = CgmDataDiffer.diffRecords(list, bufferList);
        if (differList == null || differList.isEmpty()) {
            return new ArrayList<>();
        }

        // A per-install phone id is created on first use and stored under phone_uuid, so later
        // uploads reuse the same id.
        PrefsStore.Accessor prefsStore = PrefsStore.Accessor;
        String phoneUUID =
                prefsStore.getStringOrNull("phone_uuid", "");
        if (TextUtils.isEmpty(phoneUUID)) {
            phoneUUID = UUID.randomUUID().toString();
            prefsStore.putValue("phone_uuid", phoneUUID);
        }

        List<CGMDataModel> cgmDataLists = new ArrayList<>();
        for (Pair<CGMHistoryEntity, Integer> record : differList) {
            CGMHistoryEntity entity = record.getFirst();
            int stable = record.getSecond();

            String cloudHistoryAppTime = entity.getAppTime();
            // The incremental window starts at the cloud's last time, so a record with that exact
            // time matches the cloud's latest record and is not sent again.
            if (!TextUtils.isEmpty(lastCloudTime)
                    && lastCloudTime.equals(cloudHistoryAppTime)) {
                continue;
            }

            if (entity.getEventWarning() != 0) {
                continue;
            }

            Integer glucoseMg = entity.getGlucose();
            if (glucoseMg == null) {
                new StringBuilder()
                        .append("跳过空血糖值记录，offset=")
                        .append(entity.getTimeOffset());
                continue;
            }

            // The query serial takes precedence over deviceSn, so records carry the serial the SDK
            // reported.
            String deviceId = !TextUtils.isEmpty(queryDeviceSn)
                    ? queryDeviceSn
                    : deviceSn;

            CGMDataModel cgmDataModel = new CGMDataModel();
            // Glucose is converted through GlucoseUtils.mgdlToMmol; the device type is a fixed
            // string.
            cgmDataModel.setBg(GlucoseUtils.mgdlToMmol(glucoseMg));
            cgmDataModel.setMeasured_at(cloudHistoryAppTime);
            cgmDataModel.setDevice_id(deviceId);
            cgmDataModel.setDevice_type("GX-01S");
            cgmDataModel.setPhone_id(phoneUUID);
            cgmDataModel.setStable(stable);

            cgmDataLists.add(cgmDataModel);
        }

        return cgmDataLists;
    }

    /**
     * Logs and stops when filtering left nothing; otherwise logs the range about to be sent and
     * starts the batch upload.
     */
    private void onFilteredData(
            int historyCount,
            int bufferCount,
            List<CGMHistoryEntity> list,
            List<CGMHistoryEntity> bufferList,
            List<CGMDataModel> cgmDataLists
    ) throws Exception {
        if (cgmDataLists == null || cgmDataLists.isEmpty()) {
            sendCgmLog(
                    "无新增数据跳过上传",
                    "SDK历史数="
                            + historyCount
                            + ", SDK缓冲数="
                            + bufferCount
                            + ", 云端最后时间="
                            + lastCloudTime
                            + ", "
                            + summarizeHistory("historyList", list)
                            + ", "
                            + summarizeHistory("bufferList", bufferList),
                    null,
                    deviceSn,
                    "血糖数据上传"
            );
            return;
        }

        sendCgmLog(
                "过滤后待上传数据",
                describeUploadList(cgmDataLists)
                        + ", SDK历史数="
                        + historyCount
                        + ", SDK缓冲数="
                        + bufferCount
                        + ", 云端最后时间="
                        + lastCloudTime,
                null,
                deviceSn,
                "血糖数据上传"
        );
        uploadInBatches(cgmDataLists);
    }

    private void onBuildError(
            int historyCount,
            int bufferCount,
            Throwable throwable
    ) throws Exception {
        Log.e("zw", "数据构造失败", throwable);
        sendCgmLog(
                "血糖数据构造失败",
                "SDK历史数="
                        + historyCount
                        + ", SDK缓冲数="
                        + bufferCount,
                throwable,
                deviceSn,
                "血糖数据上传"
        );
    }

    /**
     * Summarises a list by its earliest and latest measured_at. Times are compared as strings, so
     * the order is chronological only for fixed-width text that puts the most significant field
     * first. Items without a time are ignored, and if none has one, only the count is reported.
     */
    private String describeUploadList(List<CGMDataModel> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            return "数据条数=0";
        }

        CGMDataModel first = null;
        CGMDataModel last = null;
        for (CGMDataModel item : dataList) {
            if (item == null || TextUtils.isEmpty(item.getMeasured_at())) {
                continue;
            }
            if (first == null || item.getMeasured_at().compareTo(first.getMeasured_at()) < 0) {
                first = item;
            }
            if (last == null || item.getMeasured_at().compareTo(last.getMeasured_at()) > 0) {
                last = item;
            }
        }

        if (first == null || last == null) {
            return "数据条数=" + dataList.size();
        }

        return "数据条数=" + dataList.size()
                + ", 最早时间=" + first.getMeasured_at()
                + ", 最新时间=" + last.getMeasured_at()
                + ", 最早血糖=" + first.getBg()
                + ", 最新血糖=" + last.getBg();
    }

    /**
     * Same summary for SDK records, keyed on app time. Each field is prefixed with the label so
     * that history and buffer lists can be told apart in one log line.
     */
    private String summarizeHistory(String label, List<CGMHistoryEntity> list) {
        if (list == null || list.isEmpty()) {
            return label + "条数=0";
        }

        CGMHistoryEntity first = null;
        CGMHistoryEntity last = null;
        for (CGMHistoryEntity item : list) {
            if (item == null || TextUtils.isEmpty(item.getAppTime())) {
                continue;
            }
            if (first == null || item.getAppTime().compareTo(first.getAppTime()) < 0) {
                first = item;
            }
            if (last == null || item.getAppTime().compareTo(last.getAppTime()) > 0) {
                last = item;
            }
        }

        if (first == null || last == null) {
            return label + "条数=" + list.size();
        }

        return label + "条数=" + list.size()
                + ", " + label + "最早时间=" + first.getAppTime()
                + ", " + label + "最新时间=" + last.getAppTime()
                + ", " + label + "最早血糖=" + first.getGlucose()
                + ", " + label + "最新血糖=" + last.getGlucose();
    }

    // ======================== 上传 ========================

    private static final int MAX_EVENTS_PER_BATCH = 200;

    /**
     * Splits the upload with ceiling division: 450 records give (450 + 199) / 200 = 3 batches of
     * 200, 200 and 50. The caller only passes non-empty lists; an empty list would give zero
     * batches, and uploadBatch would report success at once.
     */
    private void uploadInBatches(List<CGMDataModel> dataList) {
        int total = dataList.size();
        int totalBatches = (total + MAX_EVENTS_PER_BATCH - 1)
                / MAX_EVENTS_PER_BATCH;

        sendCgmLog(
                "开始分批上传血糖数据",
                "总条数=" + total
                        + ", 每批最多=" + MAX_EVENTS_PER_BATCH
                        + ", 总批数=" + totalBatches
                        + ", " + describeUploadList(dataList),
                null,
                deviceSn,
                "血糖数据上传"
        );

        uploadBatch(dataList, 0, totalBatches);
    }

    /**
     * Uploads one batch and, on success, the next, so batches go strictly in order with at most
     * one request in flight. When index reaches totalBatches, the round is logged as complete and
     * UploadCompletedEvent(true) is posted. A failed batch ends the chain: later batches are not
     * sent and no completion event is posted.
     */
    private void uploadBatch(
            List<CGMDataModel> dataList,
            int index,
            int totalBatches
    ) {
        if (index >= totalBatches) {
            sendCgmLog(
                    "全部分批上传成功",
                    "总条数=" + dataList.size()
                            + ", 总批数=" + totalBatches
                            + ", " + describeUploadList(dataList),
                    null,
                    deviceSn,
                    "血糖数据上传"
            );
            EventBusHelper.post(
                    new UploadCompletedEvent(true)
            );
            return;
        }

        // Batch bounds: with 450 records, index 2 gives start 400 and end min(600, 450) = 450.
        int start = index * MAX_EVENTS_PER_BATCH;
        int end = Math.min(
                start + MAX_EVENTS_PER_BATCH,
                dataList.size()
        );

        // Copied into a list of its own, so the request does not hold the subList view over
        // dataList.
        List<CGMDataModel> batch =
                new ArrayList<>(
                        dataList.subList(
                                start,
                                end
                        )
                );

        // Built once and reused by both the success log and the error log, so both name the same
        // batch.
        String uploadContent =
                "批次="
                        + (index + 1)
                        + "/"
                        + totalBatches
                        + ", 总条数="
                        + dataList.size()
                        + ", "
                        + describeUploadList(batch);

        sendCgmLog(
                "调用上传接口",
                uploadContent,
                null,
                deviceSn,
                "血糖数据上传"
        );

        disposables.add(
                CgmApi.INSTANCE
                        .uploadCgmData(batch)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                res ->
                                        onBatchUploaded(
                                                uploadContent,
                                                dataList,
                                                index,
                                                totalBatches,
                                                res
                                        ),
                                t ->
                                        onUploadError(
                                                uploadContent,
                                                t
                                        )
                        )
        );
    }

    /**
     * Logs the server response and moves on to the next batch index. The recursion goes through
     * asynchronous callbacks, so the stack does not grow with the batch count.
     */
    private void onBatchUploaded(
            String uploadContent,
            List<CGMDataModel> dataList,
            int index,
            int totalBatches,
            String res
    ) throws Exception {
        new StringBuilder().append("上传成功 = ").append(res);

        sendCgmLog(
                "上传血糖数据成功",
                uploadContent
                        + ", 响应="
                        + res,
                null,
                deviceSn,
                "血糖数据上传"
        );

        uploadBatch(
                dataList,
                index + 1,
                totalBatches
        );
    }

    /**
     * Logs the failure only; the remaining batches of this round are not sent.
     */
    private void onUploadError(
            String uploadContent,
            Throwable throwable
    ) throws Exception {
        Log.e("zw", "上传失败", throwable);
        sendCgmLog(
                "上传血糖数据失败",
                uploadContent,
                throwable,
                deviceSn,
                "血糖数据上传"
        );
    }

    // ======================== 上报日志 ========================

    private void sendCgmLog(
            String behavior,
            String detailMsg,
            Throwable throwable,
            String deviceNumber,
            String behaviorNum
    ) {
        // Builds one log line with the time, deviceSn, behavior, optional detail and error
        // details, and sends it as a CGMLogModel whose status is behaviorNum and whose device_id
        // is deviceNumber. Any exception while building or subscribing is caught and written to
        // Logcat, so logging never breaks the calling step.
        try {
            StringBuilder message =
                    new StringBuilder();

            message.append("[")
                    .append(
                            DateUtil.formatDate(
                                    new Date()
                            )
                    )
                    .append("]");

            // The text uses the current deviceSn field, while deviceNumber only fills device_id;
            // every call in this class passes deviceSn for both.
            message.append(" 设备号=")
                    .append(deviceSn)
                    .append(" 行为=[后台服务]")
                    .append(behavior);

            if (!TextUtils.isEmpty(detailMsg)) {
                message.append(" 详情=")
                        .append(detailMsg);
            }

            if (throwable != null) {

                // API errors add the code, message, class, a non-zero HTTP status and the raw
                // body; any other throwable adds its class name and message.
                if (throwable instanceof ApiException) {
                    ApiException apiException =
                            (ApiException) throwable;

                    message.append(" 客户端异常码=")
                            .append(apiException.getCode())
                            .append(" 异常信息=")
                            .append(apiException.getMessage());

                    if (!TextUtils.isEmpty(
                            apiException.getExceptionClass()
                    )) {
                        message.append(" 异常类型=")
                                .append(
                                        apiException.getExceptionClass()
                                );
                    }

                    if (apiException.getHttpStatus() != 0) {
                        message.append(" HTTP状态码=")
                                .append(
                                        apiException.getHttpStatus()
                                );
                    }

                    if (!TextUtils.isEmpty(
                            apiException.getRawErrorBody()
                    )) {
                        String raw =
                                apiException.getRawErrorBody();

                        // Raw bodies longer than 1000 characters are cut to the first 1000 plus
                        // three dots, so a 1500-character body contributes 1003 characters.
                        if (raw.length() > 1000) {
                            raw = raw.substring(
                                    0,
                                    1000
                            ) + "...";
                        }

                        message.append(" 原始错误体=")
                                .append(raw);
                    }

                } else {
                    message.append(" 异常=")
                            .append(
                                    throwable.getClass()
                                            .getSimpleName()
                            )
                            .append(":")
                            .append(
                                    throwable.getMessage()
                            );
                }

                Throwable cause =
                        throwable.getCause();

                // Adds the direct cause when it is a different object; deeper causes are not
                // followed.
                if (cause != null
                        && cause != throwable) {
                    message.append(" 根因=")
                            .append(
                                    cause.getClass()
                                            .getSimpleName()
                            )
                            .append(":")
                            .append(
                                    cause.getMessage()
                            );
                }
            }

            String content =
                    message.toString();

            java.util.Map<String, String>
                    reportParams =
                    new java.util.HashMap<>();

            reportParams.put(
                    "content",
                    content
            );

            // HTML escaping is off, so characters such as <, > and = appear as they are in the
            // JSON instead of as unicode escapes.
            Gson gson =
                    new GsonBuilder()
                            .disableHtmlEscaping()
                            .create();

            String reportBody =
                    gson.toJson(
                            reportParams
                    );

            new StringBuilder()
                    .append("cgmLog payload = ")
                    .append(reportBody);

            // The request body is the JSON of this model, carrying content, status and device_id.
            CGMLogModel data =
                    new CGMLogModel();

            data.setContent(content);
            data.setStatus(behaviorNum);
            data.setDevice_id(
                    deviceNumber
            );

            MediaType mediaType =
                    MediaType.parse("application/json");

            // MediaType.parse returns null for text it cannot parse, and the log is skipped in
            // that case.
            if (mediaType == null) {
                Log.e(
                        "zw",
                        "cgmLog MediaType 解析失败"
                );
                return;
            }

            RequestBody requestBody =
                    RequestBody.create(
                            mediaType,
                            gson.toJson(data)
                    );

            // Subscribed on an IO thread with no switch to the main thread, since the result
            // drives no UI; errors go to ignoreLogError. Added to disposables, so onDestroy
            // cancels sends still pending.
            disposables.add(
                    NewApiOperator.commonApiOperate3(
                                    ApiClient.apiService().uploadDeviceLog(requestBody)
                            )
                            .subscribeOn(
                                    Schedulers.io()
                            )
                            .subscribe(
                                    res ->
                                            onLogUploaded(
                                                    res
                                            ),
                                    CGMForegroundService::ignoreLogError
                            )
            );

        } catch (Throwable e) {
            Log.e(
                    "zw",
                    "cgmLog 组装失败",
                    e
            );
        }
    }

    /**
     * Success handler for log uploads; the response does not affect the service.
     */
    private static void onLogUploaded(
            String res
    ) throws Exception {
        new StringBuilder()
                .append("cgmLog 上报成功 = ")
                .append(res);
    }

    private static void ignoreLogError(
            Throwable throwable
    ) throws Exception {
        // 日志上报失败不影响主流程。
    }

    // ======================== 工具方法 ========================

    private void registerStateReceiver() {
        // Registers one receiver for Bluetooth, location and connectivity changes. A second call
        // does nothing while a receiver is registered.
        if (stateReceiver != null) {
            return;
        }

        stateReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(
                    Context context,
                    Intent intent
            ) {
                String action =
                        intent.getAction();

                // For Bluetooth changes, a state that DeviceHelper.isLineBreak accepts shows the
                // Bluetooth-off notice, states other than on are ignored, and on resumes
                // monitoring. Integer.MIN_VALUE is the state used when the intent has no state
                // extra.
                if (BluetoothAdapter
                        .ACTION_STATE_CHANGED
                        .equals(action)) {

                    int state =
                            intent.getIntExtra(
                                    BluetoothAdapter
                                            .EXTRA_STATE,
                                    Integer.MIN_VALUE
                            );

                    if (DeviceHelper.isLineBreak(state)) {
                        CgmNotificationManager
                                .startBluetoothOff(
                                        context
                                );
                        return;
                    }

                    if (state !=
                            BluetoothAdapter.STATE_ON) {
                        return;
                    }
                }

                // Reached by every location-mode, provider and connectivity change, and by
                // Bluetooth turning on.
                CgmNotificationManager
                        .resumeMonitoring(
                                context
                        );
            }
        };

        IntentFilter filter =
                new IntentFilter();

        filter.addAction(
                BluetoothAdapter
                        .ACTION_STATE_CHANGED
        );

        filter.addAction(
                LocationManager
                        .MODE_CHANGED_ACTION
        );

        filter.addAction(
                LocationManager
                        .PROVIDERS_CHANGED_ACTION
        );

        filter.addAction(
                ConnectivityManager
                        .CONNECTIVITY_ACTION
        );

        // onDestroy unregisters this receiver and clears the field, so a later call can register
        // it again.
        registerReceiver(
                stateReceiver,
                filter
        );
    }

    /**
     * Chooses the snapshot shown in the notification, in priority order. First comes CgmMonitor's
     * warm-up: data-disconnected when stalled, the end time when minutes remain, otherwise plain
     * initializing. Then the displayState set by status callbacks, then the stored warm-up
     * minutes, then the last realtime reading saved in preferences, and finally the waiting
     * snapshot.
     */
    private GlucoseState.GlucoseSnapshot resolveDisplayState() {
        if (CgmMonitor.isInitializing()) {
            if (CgmMonitor.isWarmupStalled()) {
                return GlucoseState.dataDisconnected();
            }
            int warmupRemain =
                    CgmMonitor.getWarmupRemain(this);

            if (warmupRemain > 0) {
                return GlucoseState.createInitializingSnapshot(
                        formatTimeAfterMinutes(warmupRemain)
                );
            }

            return GlucoseState.initializingSnapshot();
        }

        GlucoseState.GlucoseSnapshot currentState = displayState;
        if (currentState != null) {
            return applyCachedTrend(currentState);
        }

        Integer remainMinutes = warmUpRemainMinutes;
        // Same HH:mm end time as formatTimeAfterMinutes, counted from now. With unchanged stored
        // minutes, the shown time moves forward each time the notification is rebuilt.
        if (remainMinutes != null) {
            long targetTime =
                    System.currentTimeMillis()
                            + Math.max(
                            0,
                            remainMinutes
                    ) * 60000L;

            return GlucoseState.createInitializingSnapshot(
                    new SimpleDateFormat(
                            "HH:mm",
                            Locale.getDefault()
                    ).format(
                            new Date(targetTime)
                    )
            );
        }

        PrefsStore.Accessor prefsStore =
                PrefsStore.Accessor;

        float lastBg =
                prefsStore.getFloat2(
                        "SPK_CGM_LAST_REALTIME_BG",
                        -1
                );

        long lastTime =
                prefsStore.getLong2(
                        "SPK_CGM_LAST_REALTIME_TIME",
                        0
                );

        String lastTrend =
                prefsStore.getStringOrNull(
                        "SPK_CGM_LAST_REALTIME_TREND",
                        ""
                );

        // Needs both a positive reading and a positive time; the defaults -1 and 0 mean nothing
        // was stored.
        if (lastBg > 0 && lastTime > 0) {
            return applyCachedTrend(
                    GlucoseState.fromReading(
                            lastBg,
                            lastTrend
                    )
            );
        }

        return GlucoseState.waitingSnapshot();
    }

    /**
     * Passes the snapshot, the time of the last stored realtime reading (0 when none is stored)
     * and the current time to GlucoseState.applyStaleness, which adjusts the snapshot for the
     * reading's age.
     */
    private GlucoseState.GlucoseSnapshot applyCachedTrend(
            GlucoseState.GlucoseSnapshot snapshot
    ) {
        long realtimeTime =
                PrefsStore.Accessor
                        .getLong2(
                                "SPK_CGM_LAST_REALTIME_TIME",
                                0
                        );

        return GlucoseState.applyStaleness(
                snapshot,
                CgmMonitor.isInitializing(),
                realtimeTime,
                System.currentTimeMillis()
        );
    }

    /**
     * Binding is not supported; clients use the static methods instead.
     */
    @Override
    @Nullable
    public IBinder onBind(
            Intent intent
    ) {
        return null;
    }

    /**
     * Order matters. The instance reference is published first so the static helpers reach the
     * service. The channel is ensured before startForeground because from Android O a notification
     * needs an existing channel. startForeground runs here to meet the obligation set by
     * startForegroundService, and receiver registration and SDK setup follow.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        instanceRef =
                new WeakReference<>(this);

        CgmNotificationManager.ensureChannel(
                this
        );

        startForeground(
                1001,
                buildNotification()
        );

        CgmNotificationManager.syncWithDynamicMode(
                this
        );

        registerStateReceiver();
        initSdkAndListen();
    }

    /**
     * Unregisters the receiver, cancels pending RxJava work and queued SDK init retries, and
     * clears the instance reference only if it still points to this service, so a newer instance
     * is not detached. The static status listener is cleared as well.
     */
    @Override
    public void onDestroy() {
        if (stateReceiver != null) {
            unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }

        super.onDestroy();

        disposables.clear();
        handler.removeCallbacksAndMessages(null);

        if (instanceRef != null
                && instanceRef.get() == this) {
            instanceRef = null;
        }

        statusListener = null;
    }

    /**
     * A non-empty intent extra wins and is cached; otherwise an empty field is filled from the
     * SPK_CGM_SN preference. With no serial, the service stops itself and asks not to be
     * restarted. START_STICKY lets the system recreate the service with a null intent, and the new
     * instance's empty field is then restored from the preference.
     */
    @Override
    public int onStartCommand(
            Intent intent,
            int flags,
            int startId
    ) {
        String receivedDeviceSn =
                intent != null
                        ? intent.getStringExtra(
                        "device_sn"
                )
                        : null;

        new StringBuilder()
                .append(
                        "onStartCommand 收到参数："
                )
                .append(
                        receivedDeviceSn
                );

        if (!TextUtils.isEmpty(receivedDeviceSn)) {
            deviceSn = receivedDeviceSn;
            cachedDeviceSn = receivedDeviceSn;
        } else if (TextUtils.isEmpty(deviceSn)) {
            String cachedSn =
                    PrefsStore.Accessor
                            .getStringOrNull(
                                    "SPK_CGM_SN",
                                    ""
                            );

            if (!TextUtils.isEmpty(cachedSn)) {
                deviceSn = cachedSn;
                cachedDeviceSn = cachedSn;

                new StringBuilder()
                        .append(
                                "DEVICE_SN 从 SP 兜底恢复："
                        )
                        .append(
                                cachedSn
                        );
            }
        }

        if (TextUtils.isEmpty(deviceSn)) {
            Log.e(
                    "CGMService",
                    "DEVICE_SN 未设置，无法启动监听"
            );

            stopSelf();
            return START_NOT_STICKY;
        }

        CgmMonitor.setSensorSn(
                this,
                deviceSn
        );

        // Runs on every start, so repeated starts also register the SDK listeners again.
        initSdkAndListen();

        return START_STICKY;
    }
    /**
     * Plain-text fallback. A null snapshot, or a missing or "--" value, gives the status text or a
     * waiting message. A value without a unit is shown alone. Otherwise value, unit and trend
     * arrow are joined, so primaryText 6.2, unit mmol/L and arrow ↑ give "6.2 mmol/L ↑".
     */
    private String buildNotificationText(
            GlucoseState.GlucoseSnapshot snapshot
    ) {
        if (snapshot == null) {
            return "等待 CGM 数据";
        }

        if (TextUtils.isEmpty(snapshot.primaryText)
                || "--".equals(snapshot.primaryText)) {

            return TextUtils.isEmpty(snapshot.statusText)
                    ? "等待 CGM 数据"
                    : snapshot.statusText;
        }

        if (TextUtils.isEmpty(snapshot.unit)) {
            return snapshot.primaryText;
        }

        return snapshot.primaryText
                + " "
                + snapshot.unit
                + " "
                + snapshot.trendArrow;
    }
    /**
     * Uses CgmNotificationManager's notification while the CGM is connected. Otherwise it builds a
     * low-priority, ongoing notification that alerts only once, with the plain text. Visibility 1
     * is NotificationCompat.VISIBILITY_PUBLIC, so the content shows on the lock screen.
     */
    private Notification buildNotification() {
        GlucoseState.GlucoseSnapshot snapshot =
                resolveDisplayState();

        if (CgmNotificationManager.isCgmConnected()) {
            return CgmNotificationManager
                    .createNotification(
                            this,
                            snapshot
                    );
        }

        return new NotificationCompat.Builder(
                this,
                "cgm_lockscreen_realtime_v5"
        )
                .setContentTitle("示例应用")
                .setContentText(buildNotificationText(snapshot))
                .setSmallIcon(R.mipmap.app_icon)
                .setPriority(
                        NotificationCompat.PRIORITY_LOW
                )
                .setCategory(
                        NotificationCompat
                                .CATEGORY_SERVICE
                )
                .setVisibility(
                        1
                )
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setAutoCancel(false)
                .setContentIntent(
                        createContentIntent()
                )
                .build();
    }

    /**
     * Opens the app's launcher activity, or SplashActivity when the package declares none.
     * FLAG_IMMUTABLE stops other apps from altering the intent, and FLAG_UPDATE_CURRENT keeps one
     * PendingIntent for request code 1 that carries the latest intent.
     */
    private PendingIntent createContentIntent() {
        android.content.pm.PackageManager packageManager =
                getPackageManager();

        Intent launchIntent =
                packageManager
                        .getLaunchIntentForPackage(
                                getPackageName()
                        );

        if (launchIntent == null) {
            launchIntent = new Intent(
                    this,
                    SplashActivity.class
            );
        }

        return PendingIntent.getActivity(
                this,
                1,
                launchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * Posting with the foreground id 1001 replaces the notification started in onCreate rather
     * than adding a second one.
     */
    private void showForegroundNotification() {
        NotificationManagerCompat.from(this).notify(
                1001,
                buildNotification()
        );
    }

    /**
     * Holds every RxJava subscription of the service, and onDestroy clears it. Field initialisers
     * run at construction whatever their place in the class, so it is ready before onCreate.
     */
    private final CompositeDisposable disposables =
            new CompositeDisposable();

}
