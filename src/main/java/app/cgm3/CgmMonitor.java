/*
 * Tracks a CGM sensor's health from status callbacks and response times, and raises alerts through
 * a registered Callback. All state sits in static fields that mirror the "cgm_monitor_prefs"
 * SharedPreferences. onSensorStatus records warmup, fault and expiry, and markResponseReceived is
 * the only thing that moves the last-response time forward. A main-looper Handler reposts pollTask
 * every minute, or sooner while warming up. Each run checks for a stalled warmup. In the
 * foreground it also queues a three-minute disconnect recheck after an hour of silence, and raises
 * fault or expiry alerts for records older than six hours that are not confirmed. The confirm*
 * methods set the flags that silence these repeats.
 */
package app.cgm3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.ellelor.chronos.patient.common.MyApplication;
import com.talmeria.xlib.entity.SensorStatusEntity;
import com.talmeria.xlib.state.SensorStatus;

import java.util.List;

/**
 * CGM 设备监控
 * <p>
 * 所有状态持久化到 SharedPreferences（cgm_monitor_prefs），
 * App 重启后能恢复监控状态。
 * <p>
 * 1. 断连检测：距上次响应 > 1h 且未确认 → 3min 后复查，仍无响应则判定断连；
 * 2. 故障：累计 ≥ 3 次 REPLACE 状态且距首次 ≥ 30s → 故障；
 * 3. 过期：EXPIRATION 状态 → 过期；
 * 4. 故障/过期记录超过 6h 且未确认 → App 在前台时提示；
 * 5. 预热中距上次响应 ≥ 5min → 视为预热中断，通知回调。
 */
public class CgmMonitor {

    /**
     * Receiver for alerts. onWarmupLost has an empty default, so implementers may ignore stalled
     * warmups.
     */
    public interface Callback {
        void onDisconnect();

        void onExpire();

        void onFault();

        default void onWarmupLost() {
        }
    }

    /**
     * Guards startPolling so only one pollTask chain is ever queued on mainHandler; stopPolling
     * clears it.
     */
    private static boolean polling;

    /**
     * Non-null only while a three-minute recheck is queued. Polls and onResume schedule no new one
     * while it is set.
     */
    private static Runnable pendingDisconnectCheck = null;
    /**
     * Self-rescheduling poll. It keeps reposting itself at the end of each run until stopPolling
     * removes it.
     */
    private static final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            Context ctx = MyApplication.getAppContext();
            // 0. 检查预热是否中断
            pollWarmup(ctx);
            // App 在前台才检测
            if (isAppInForeground(ctx)) {
                long now = System.currentTimeMillis();
                SharedPreferences prefs = ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE);
                // 1. 断连检测：已有待执行的复查时不重复调度
                if (pendingDisconnectCheck == null && now - lastSdkResponseTime > 3600000L && !prefs.getBoolean("confirmed_disconnect", false)) {
                    // 3600000 ms is one hour without any markResponseReceived call.
                    checkDisconnect();
                }
                // 2. 故障检测
                if (lastFaultTime > 0 && now - lastFaultTime > 21600000L && !prefs.getBoolean("confirmed_fault", false)) {
                    // 21600000 ms is six hours. Nothing records that the alert was shown, so it
                    // fires again on every poll until confirmFault sets the flag.
                    notifyFault(MyApplication.getCurrentActivity());
                }
                // 3. 过期检测
                if (lastExpireTime > 0 && now - lastExpireTime > 21600000L && !prefs.getBoolean("confirmed_expire", false)) {
                    notifyExpired(MyApplication.getCurrentActivity());
                }
            }
            // A warmup stall is always checked, but the other checks run only in the foreground.
            mainHandler.postDelayed(this, clampPollDelay(60000L));
        }
    };

    /**
     * 预热中时把轮询间隔缩短到距 5min 无响应阈值的剩余时间，以便及时检测预热中断；
     * 已超过阈值或未在预热时使用默认间隔。
     */
    private static long clampPollDelay(long defaultMs) {
        // Outside warmup the caller's default interval is used unchanged.
        if (!initializing) return defaultMs;
        long remaining = 300000L
                - (System.currentTimeMillis() - lastSdkResponseTime);
        // 300000 ms is the five-minute stall threshold. Example: 4.5 min after the last response,
        // remaining is 30000, so the next poll comes in 30 s rather than 60 s. Past the threshold
        // remaining is ≤ 0, and the default applies.
        return remaining > 0 ? Math.min(defaultMs, remaining) : defaultMs;
    }

    // ==================== 内存缓存（从 SP 加载） ====================

    private static long lastSdkResponseTime = System.currentTimeMillis();
    /**
     * Zero means no fault is recorded; a later record is the time a fault was detected.
     */
    private static long lastFaultTime = 0;
    private static long lastExpireTime = 0;
    /**
     * True while the sensor is warming up. It shortens the poll interval and enables stall
     * detection.
     */
    private static boolean initializing = false;
    /**
     * Set to true only by DisconnectCheckTask, after the recheck still finds no response.
     */
    private static boolean disconnected = false;

    public static boolean isInitializing() {
        return initializing;
    }

    /**
     * 立即进入预热状态，并记录预热剩余时间（大于 0 时）。
     */
    public static void startWarmup(Context ctx, Integer warmupRemainSec) {
        SharedPreferences prefs = ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE);
        saveInitializing(prefs, true);
        // A null or non-positive value leaves any previously saved remainder in place, because
        // saveInitializing(true) does not remove it.
        if (warmupRemainSec != null && warmupRemainSec > 0) {
            prefs.edit().putInt("warmup_remain", warmupRemainSec).apply();
        }
    }

    /**
     * All posted runnables (poll and disconnect recheck) run on the main thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Counts REPLACE_0/REPLACE_1 statuses since warmupStartTime; other statuses reset it.
     */
    private static int warmupSignalCount = 0;
    private static long warmupStartTime = 0; // 第一次收到信号的时间
    /**
     * Latch so a REPLACE run records a fault once, until resetFaults or clearSensorState clears
     * it.
     */
    private static boolean faultDetected = false; // 是否已检测到故障

    private static Callback callback;

    /**
     * App 启动时调用：
     * 1. 重置故障计数及故障/过期记录；
     * 2. 启动轮询（自动从 SP 加载最新状态）。
     */
    public static void onAppStart(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE);
        // Runs before startPolling, so the loadState inside it finds the fault and expiry keys
        // already removed.
        resetFaults(prefs);
        startPolling();
    }

    /**
     * Any NORMAL, WARMUP, NEW_SENSOR or STABLING status lands here and discards a pending fault or
     * expiry alert.
     */
    private static void resetFaults(SharedPreferences prefs) {
        resetWarmupCounter();
        faultDetected = false;
        clearFaultHistory(prefs);
    }

    /**
     * Full reset used when the sensor serial changes. The stored response time becomes now, so the
     * one-hour disconnect window restarts instead of measuring from the old sensor.
     */
    public static void clearSensorState(Context ctx) {
        lastSdkResponseTime = System.currentTimeMillis();
        lastFaultTime = 0;
        lastExpireTime = 0;
        initializing = false;
        disconnected = false;
        resetWarmupCounter();
        faultDetected = false;
        cancelDisconnectCheck();
        SharedPreferences.Editor editor = ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE).edit();
        editor.putLong("last_sdk_response_time", lastSdkResponseTime);
        editor.remove("last_fault_time");
        editor.remove("last_expire_time");
        editor.remove("confirmed_disconnect");
        editor.remove("confirmed_fault");
        editor.remove("confirmed_expire");
        editor.remove("initializing");
        editor.remove("warmup_remain");
        editor.remove("sensor_sn");
        editor.apply();
    }

    private static void resetWarmupCounter() {
        warmupSignalCount = 0;
        warmupStartTime = 0;
    }

    /**
     * Reloads only the persisted fields. disconnected, faultDetected and the REPLACE counter stay
     * as they are in memory.
     */
    private static void loadState(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE);
        if (!prefs.contains("last_sdk_response_time")) {
            // Seeds a start time on first run so later loads keep measuring from the same moment
            // instead of from each load.
            prefs.edit().putLong("last_sdk_response_time", System.currentTimeMillis()).apply();
        }
        lastSdkResponseTime = prefs.getLong("last_sdk_response_time", System.currentTimeMillis());
        lastFaultTime = prefs.getLong("last_fault_time", 0);
        lastExpireTime = prefs.getLong("last_expire_time", 0);
        initializing = prefs.getBoolean("initializing", false);
    }

    private static class DisconnectCheckTask implements Runnable {
        @Override
        public void run() {
            // Cleared first so that the next poll can schedule a fresh recheck once this one has
            // finished.
            pendingDisconnectCheck = null;
            Context ctx = MyApplication.getAppContext();
            SharedPreferences prefs = ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE);
            long timeSinceData = System.currentTimeMillis() - lastSdkResponseTime;
            // Repeats the one-hour test three minutes after it first passed. A response in between
            // would normally have cancelled this task through markResponseReceived.
            if (timeSinceData > 3600000L && !prefs.getBoolean("confirmed_disconnect", false)) {
                // 仍无响应且未确认 → 判定断连
                disconnected = true;
                notifyDisconnected(MyApplication.getCurrentActivity());
            } else {
                // 已恢复响应或已确认 → 清除断连状态
                disconnected = false;
            }
        }
    }

    public static void setCallback(Callback cb) {
        callback = cb;
        // 注册回调后立即检查预热是否已中断，覆盖回调为空期间发生的中断。
        if (cb != null) {
            // Catches a stall that happened while no callback was registered.
            checkWarmupLost(MyApplication.getAppContext());
        }
    }

    public static void setInitializing(Context ctx, boolean v) {
        // A null context is ignored, and the in-memory flag is not changed either.
        if (ctx == null) return;
        SharedPreferences prefs = ctx.getSharedPreferences("cgm_monitor_prefs",
                Context.MODE_PRIVATE);
        saveInitializing(prefs, v);
    }

    private static void saveInitializing(SharedPreferences prefs, boolean v) {
        initializing = v;
        SharedPreferences.Editor editor = prefs.edit()
                .putBoolean("initializing", v);
        // Ending warmup drops the saved remainder, so getWarmupRemain then returns 0.
        if (!v) {
            editor.remove("warmup_remain");
        }
        editor.apply();
    }

    /**
     * Does not touch lastSdkResponseTime; responses are recorded only through
     * markResponseReceived.
     */
    public static void onSensorStatus(SensorStatusEntity entity) {
        if (entity == null) return;
        SensorStatus status = entity.getState();
        long now = System.currentTimeMillis();
        SharedPreferences prefs = MyApplication.getAppContext().getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE);

        switch (status) {
            case SENSOR_STATUS_NORMAL:
                // 预热中收到 NORMAL 但血糖值或血糖时间为空时，不退出预热。
                if (initializing && (entity.getGlucose() == null
                        || entity.getGlucoseTime() == null)) {
                    // Stays in warmup and keeps fault records until a NORMAL status carries both
                    // glucose and its time.
                    break;
                }
                saveInitializing(prefs, false);
                resetFaults(prefs);
                break;
            case SENSOR_STATUS_WARMUP:
            case SENSOR_STATUS_NEW_SENSOR:
                saveInitializing(prefs, true);
                resetFaults(prefs);
                break;
            case SENSOR_STATUS_STABLING:
                // Clears faults but leaves the warmup flag as it was.
                resetFaults(prefs);
                break;
            case SENSOR_MALFUNCTION:
            case SENSOR_STATUS_DATA_NOT_VALID:
            case SENSOR_STATUS_NOT_EXIST:
                // Breaks a REPLACE run only; faultDetected and recorded fault or expiry times
                // stay.
                resetWarmupCounter();
                break;
            case SENSOR_STATUS_REPLACE_0:
            case SENSOR_STATUS_REPLACE_1:
                // 连续计数（3次 + 间隔≥30s）
                if (warmupSignalCount == 0) {
                    warmupStartTime = now;
                }
                warmupSignalCount++;
                // Example: REPLACE at 0 s, 10 s and 20 s gives a count of 3, but only 20 s have
                // passed. Another at 35 s gives a count of 4 and 35 s ≥ 30 s, so the fault is
                // recorded. confirmed_fault is reset so the six-hour alert can fire.
                if (!faultDetected && warmupSignalCount >= 3 && (now - warmupStartTime) >= 30000L) {
                    faultDetected = true;
                    saveInitializing(prefs, false);
                    lastFaultTime = now;
                    prefs.edit().putLong("last_fault_time", lastFaultTime).putBoolean("confirmed_fault", false).apply();
                }
                break;
            case SENSOR_STATUS_EXPIRATION:
                saveInitializing(prefs, false);
                resetWarmupCounter();
                // Each EXPIRATION status moves the time forward, so the six-hour alert counts from
                // the most recent one.
                lastExpireTime = now;
                prefs.edit().putLong("last_expire_time", lastExpireTime).putBoolean("confirmed_expire", false).apply();
                break;
            default:
                break;
        }
    }

    // ==================== 预热状态轮询 ====================

    /**
     * 检测预热是否中断，中断时通知回调。
     */
    static void pollWarmup(Context ctx) {
        // Called at the start of every poll, so a stalled warmup re-notifies on each poll.
        checkWarmupLost(ctx);
    }

    // ==================== 断连检测 ====================

    static void checkDisconnect() {
        // 延迟 3min 复查
        scheduleDisconnectCheck();
    }

    public static void setSensorSn(Context ctx, String sensorSn) {
        // A null or empty serial is ignored entirely; polling is not started either.
        if (sensorSn == null || sensorSn.isEmpty()) return;
        SharedPreferences prefs = ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE);
        String lastSn = prefs.getString("sensor_sn", "");
        // Nothing is cleared for the first serial stored or for a repeat of the same serial. Only
        // a different serial wipes the state.
        if (!lastSn.isEmpty() && !lastSn.equals(sensorSn)) {
            clearSensorState(ctx);
        }
        prefs.edit().putString("sensor_sn", sensorSn).apply();
        startPolling();
    }

    private static void cancelDisconnectCheck() {
        if (pendingDisconnectCheck != null) {
            mainHandler.removeCallbacks(pendingDisconnectCheck);
            pendingDisconnectCheck = null;
        }
    }

    private static void scheduleDisconnectCheck() {
        cancelDisconnectCheck();
        pendingDisconnectCheck = new DisconnectCheckTask();
        // 180000 ms is the three-minute recheck delay. The cancel above guarantees at most one
        // recheck is queued.
        mainHandler.postDelayed(pendingDisconnectCheck, 180000L);
    }

    public static boolean isFaultDetected() {
        return faultDetected;
    }

    private static void checkWarmupLost(Context ctx) {
        if (!isWarmupStalled()) return;
        // 诊断信息，未输出
        new StringBuilder().append("warmup signal lost, ageMs=").append(System.currentTimeMillis() - lastSdkResponseTime)
                .append(", callback=").append(callback != null);
        // Starts a data-disconnected notification only when CgmNotificationManager.isCgmConnected
        // reports true.
        if (CgmNotificationManager.isCgmConnected()) {
            CgmNotificationManager.startDataDisconnected(ctx);
        }
        // The callback is also limited to the foreground, but the notification above is not.
        if (callback != null && isAppInForeground(ctx)) {
            callback.onWarmupLost();
        }
    }

    public static boolean isWarmupStalled() {
        if (!initializing) return false;
        long timeSinceResponse = System.currentTimeMillis() - lastSdkResponseTime;
        // Example: warming up with the last response 300000 ms (five minutes) ago counts as
        // stalled.
        return timeSinceResponse >= 300000L;
    }

    public static void onResume(Context ctx) {
        // Loads explicitly because startPolling skips loading when polling is already running.
        loadState(ctx);
        startPolling();
        checkWarmupLost(ctx);
        SharedPreferences prefs = ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long lf = lastFaultTime;
        long le = lastExpireTime;

        // 断连
        if (now - lastSdkResponseTime > 3600000L && !prefs.getBoolean("confirmed_disconnect", false)) {
            // An hour of silence that is not confirmed queues a recheck; no alert is shown yet.
            if (pendingDisconnectCheck == null) {
                scheduleDisconnectCheck();
            }
        } else {
            // Recent data or a confirmed disconnect clears the flag and drops any queued recheck.
            disconnected = false;
            cancelDisconnectCheck();
        }

        // 故障
        if (lf > 0 && now - lf > 21600000L && !prefs.getBoolean("confirmed_fault", false)) {
            // Uses the passed context, so the alert fires only if the caller passes an Activity.
            notifyFault(ctx);
        }

        // 过期
        if (le > 0 && now - le > 21600000L && !prefs.getBoolean("confirmed_expire", false)) {
            notifyExpired(ctx);
        }
    }

    private static void clearFaultHistory(SharedPreferences prefs) {
        lastFaultTime = 0;
        lastExpireTime = 0;
        prefs.edit().remove("last_fault_time")
                .remove("last_expire_time")
                .remove("confirmed_fault")
                .remove("confirmed_expire")
                .apply();
    }

    /**
     * The flag holds until markResponseReceived resets it on the next data.
     */
    public static void confirmDisconnect(Context ctx) {
        ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("confirmed_disconnect", true).apply();
    }

    /**
     * The flag holds until a new EXPIRATION record or a fault reset removes it.
     */
    public static void confirmExpire(Context ctx) {
        ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("confirmed_expire", true).apply();
    }

    /**
     * The flag holds until a new fault is recorded or fault history is cleared.
     */
    public static void confirmFault(Context ctx) {
        ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("confirmed_fault", true).apply();
    }

    /**
     * 读取保存的预热剩余时间，未保存时为 0。
     */
    public static int getWarmupRemain(Context ctx) {
        return ctx.getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE)
                .getInt("warmup_remain", 0);
    }

    private static boolean isAppInForeground(Context ctx) {
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        String pkg = ctx.getPackageName();
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            // Only the process whose name equals the package name counts, and only at
            // IMPORTANCE_FOREGROUND. A null process list counts as background.
            if (p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && p.processName.equals(pkg)) {
                return true;
            }
        }
        return false;
    }

    private static void notifyDisconnected(Context ctx) {
        // A null or non-Activity context suppresses the alert, because instanceof is false for
        // null.
        if (callback != null && ctx instanceof Activity) callback.onDisconnect();
    }

    private static void notifyExpired(Context ctx) {
        if (callback != null && ctx instanceof Activity) callback.onExpire();
    }

    private static void notifyFault(Context ctx) {
        if (callback != null && ctx instanceof Activity) callback.onFault();
    }

    /**
     * Sole place lastSdkResponseTime moves forward. It cancels any queued recheck and re-arms
     * disconnect alerts.
     */
    public static void markResponseReceived() {
        lastSdkResponseTime = System.currentTimeMillis();
        disconnected = false;
        cancelDisconnectCheck();
        // 收到数据后重置断连确认状态
        MyApplication.getAppContext().getSharedPreferences("cgm_monitor_prefs", Context.MODE_PRIVATE)
                .edit().putLong("last_sdk_response_time", lastSdkResponseTime)
                .putBoolean("confirmed_disconnect", false)
                .apply();
    }

    public static boolean isDisconnected() {
        return disconnected;
    }

    private static void startPolling() {
        if (polling) return;
        loadState(MyApplication.getAppContext());
        polling = true;
        // The first poll comes after 10 s, clamped the same way as later polls.
        mainHandler.postDelayed(pollTask, clampPollDelay(10000L));
    }

    public static void stopPolling() {
        polling = false;
        // Stopping keeps all state; a later startPolling reloads it from prefs.
        mainHandler.removeCallbacks(pollTask);
        cancelDisconnectCheck();
    }
}
