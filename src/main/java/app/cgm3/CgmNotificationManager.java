/*
 * Keeps one ongoing, lock-screen-public glucose notification, posted under id 1001, in step with
 * the CGM connection flag, new readings and device readiness. The start, update and resume entry
 * points fill the shared static state (application context, active flag, current snapshot and last
 * reading time), post at once, and restart a one-minute refresh task on the main looper. Each
 * refresh reapplies staleness to the in-memory snapshot, or rebuilds one from the persisted last
 * reading when there is none. When the connection check fails, most paths call stopMonitoring,
 * which clears that state, cancels the notifications and stops the foreground service.
 */
package app.cgm3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.account.AccountManager;
import app.util.PrefsStore;
import app.util2.DeviceStatusChecker;

import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.main.PermissionManageActivity;
import com.ellelor.chronos.patient.activity.measure.CGMForegroundService;

import io.rong.callkit.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CgmNotificationManager {
    /**
     * Cancelled on each channel setup and on stop, while the live notification is posted under id
     * 1001. getNotificationId returns this same number as the default PendingIntent request code.
     */
    private static final int NOTIFICATION_ID = 5201;
    private static final String CHANNEL_ID = "cgm_lockscreen_realtime_v5";
    /**
     * Read only so the new channel can inherit its importance, sound, vibration, lights, badge and
     * do-not-disturb settings, then deleted.
     */
    private static final String LEGACY_CHANNEL_ID = "cgm_lockscreen_realtime_v4";
    private static final long REFRESH_INTERVAL_MS = 60_000L;

    /**
     * Bound to the main looper, so refreshTask and its rescheduling run on the main thread
     * whichever thread started monitoring.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Application context saved by the start and update paths; it stays null until one of them
     * runs, and both post methods return early while it is null.
     */
    private static Context appContext;
    @Nullable
    private static GlucoseState.GlucoseSnapshot snapshot;
    /**
     * Set by the start and update paths and cleared on stop; refreshTask checks it first, so a run
     * still queued after deactivation does nothing and does not reschedule.
     */
    private static boolean active = false;
    @Nullable
    private static Date lastGlucoseTime;

    private static final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (!active) {
                return;
            }
            // A lost connection ends monitoring from inside the loop instead of posting again.
            if (!isCgmConnected()) {
                if (appContext != null) {
                    stopMonitoring(appContext);
                }
                return;
            }
            refresh();
            // Reschedules only after a successful pass, so the loop runs once a minute while
            // active and connected.
            handler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    /**
     * Starts or continues monitoring with whatever snapshot and reading time are already in
     * memory, then posts them through the cached path.
     */
    public static void startFromCache(Context context) {
        if (!isCgmConnected()) {
            stopMonitoring(context);
            return;
        }
        appContext = context.getApplicationContext();
        ensureChannel(appContext);
        active = true;
        postCachedNotification();
        // Removing first means repeated starts leave exactly one pending refresh instead of
        // stacking loops.
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, REFRESH_INTERVAL_MS);
    }

    /**
     * While active, a cached snapshot that is not a network, location or bluetooth state is only reposted.
     * Active, appContext and the refresh schedule are left as they are. Otherwise the cache is
     * dropped, so postCachedNotification rebuilds from the persisted last reading.
     */
    public static void startFromCachedState(Context context) {
        if (!isCgmConnected()) {
            stopMonitoring(context);
            return;
        }
        if (active && snapshot != null && !isDisabledState(snapshot)) {
            postCachedNotification();
            return;
        }
        appContext = context.getApplicationContext();
        ensureChannel(appContext);
        active = true;
        snapshot = null;
        lastGlucoseTime = null;
        postCachedNotification();
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, REFRESH_INTERVAL_MS);
    }

    /**
     * Clears all shared state, stops the refresh loop, removes both notification ids and stops the
     * foreground service. The entry points call it whenever isCgmConnected is false.
     */
    public static void stopMonitoring(Context context) {
        active = false;
        snapshot = null;
        lastGlucoseTime = null;
        handler.removeCallbacks(refreshTask);
        NotificationManagerCompat nm = NotificationManagerCompat.from(context.getApplicationContext());
        nm.cancel(NOTIFICATION_ID);
        nm.cancel(1001);
        CGMForegroundService.stopCgmService(context);
    }

    /**
     * When connected this behaves like startFromCache. Otherwise it clears the same state as
     * stopMonitoring but leaves the foreground service running, and it cancels id 1001 only when
     * CGMForegroundService.refreshNotification returns false.
     */
    public static void syncWithDynamicMode(Context context) {
        boolean shouldEnable = isCgmConnected();
        boolean notificationEnabled = NotificationManagerCompat.from(context.getApplicationContext()).areNotificationsEnabled();
        new StringBuilder().append("syncWithDynamicMode shouldEnable=").append(shouldEnable).append(", notificationEnabled=").append(notificationEnabled);
        if (shouldEnable) {
            startFromCache(context);
        } else {
            active = false;
            snapshot = null;
            lastGlucoseTime = null;
            handler.removeCallbacks(refreshTask);
            NotificationManagerCompat nm = NotificationManagerCompat.from(context.getApplicationContext());
            nm.cancel(NOTIFICATION_ID);
            if (!CGMForegroundService.refreshNotification()) {
                nm.cancel(1001);
            }
        }
    }

    public static void startMonitoring(Context context) {
        startWithState(context, GlucoseState.defaultSnapshot());
    }

    /**
     * Shows an initializing message with an estimated end time. Called at 17:20 with 30, the end
     * is 17:50 and the message ends with that time. Negative minutes are clamped to 0, which gives
     * the current time.
     */
    public static void startUntilMinutes(Context context, int minutesRemaining) {
        long endMs = System.currentTimeMillis() + Math.max(0, minutesRemaining) * 60_000L;
        GlucoseState.GlucoseSnapshot untilSnapshot = GlucoseState.createInitializingSnapshot(formatTime(new Date(endMs)));
        startWithState(context, untilSnapshot);
    }

    public static void startInitializing(Context context) {
        startWithState(context, GlucoseState.initializingSnapshot());
    }

    public static void startSensorError(Context context) {
        startWithState(context, GlucoseState.sensorError());
    }

    public static void startLocationOff(Context context) {
        startWithState(context, GlucoseState.locationOff());
    }

    public static void startNetworkOff(Context context) {
        startWithState(context, GlucoseState.networkOff());
    }

    public static void startBluetoothOff(Context context) {
        startWithState(context, GlucoseState.bluetoothOff());
    }

    /**
     * Unlike the other start methods, this also hands the disconnected state to the foreground
     * service display before posting.
     */
    public static void startDataDisconnected(Context context) {
        GlucoseState.GlucoseSnapshot disconnectedState = GlucoseState.dataDisconnected();
        CGMForegroundService.updateDisplayState(disconnectedState);
        startWithState(context, disconnectedState);
    }

    public static void startSensorFault(Context context) {
        startWithState(context, GlucoseState.sensorAbnormal());
    }

    /**
     * Returns silently, without stopping anything, on a null context or when not connected. A
     * readiness problem takes precedence; otherwise the cached-state path reposts or rebuilds.
     */
    public static void resumeMonitoring(Context context) {
        if (context == null || !isCgmConnected()) {
            return;
        }
        Context appContext = context.getApplicationContext();
        GlucoseState.GlucoseSnapshot permissionSnapshot = buildPermissionSnapshot(appContext);
        if (permissionSnapshot != null) {
            startWithState(appContext, permissionSnapshot);
        } else {
            startFromCachedState(appContext);
        }
    }

    /**
     * Runs on every start and update and from createNotification, so it must tolerate repeated
     * calls. It cancels id 5201 first, even below Android O, where channels do not exist.
     */
    public static void ensureChannel(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        NotificationChannel previousChannel = manager.getNotificationChannel(LEGACY_CHANNEL_ID);
        // While the legacy channel exists, the new channel takes its importance. Once it has been
        // deleted, later calls use IMPORTANCE_MAX. Android applies only limited changes to a
        // channel id that already exists, so these values mainly matter on first creation.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "CGM 实时血糖", previousChannel == null ? NotificationManager.IMPORTANCE_MAX : previousChannel.getImportance());
        channel.setDescription("锁屏展示 CGM 实时血糖数据");
        if (previousChannel != null) {
            channel.setSound(previousChannel.getSound(), previousChannel.getAudioAttributes());
            channel.setVibrationPattern(previousChannel.getVibrationPattern());
            channel.enableVibration(previousChannel.shouldVibrate());
            channel.enableLights(previousChannel.shouldShowLights());
            channel.setLightColor(previousChannel.getLightColor());
            channel.setShowBadge(previousChannel.canShowBadge());
            channel.setBypassDnd(previousChannel.canBypassDnd());
        }
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        manager.createNotificationChannel(channel);
        manager.deleteNotificationChannel(LEGACY_CHANNEL_ID);
        manager.deleteNotificationChannel("cgm_foreground_channel");
    }

    /**
     * Shows a fixed state right away. The state replaces the snapshot, and the reading time is
     * cleared, so the notification shows the current time. Later refreshes pass it through
     * applyStaleness, which leaves status and message snapshots unchanged.
     */
    private static void startWithState(Context context, GlucoseState.GlucoseSnapshot state) {
        if (!isCgmConnected()) {
            stopMonitoring(context);
            return;
        }
        appContext = context.getApplicationContext();
        ensureChannel(appContext);
        active = true;
        snapshot = state;
        lastGlucoseTime = null;
        postNotification(state, lastGlucoseTime);
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, REFRESH_INTERVAL_MS);
    }

    static void refresh() {
        postCachedNotification();
    }

    /**
     * Core of each refresh. Context, connection and notification permission are checked before
     * anything is built, and a stalled warm-up overrides every cached state.
     */
    private static void postCachedNotification() {
        if (appContext == null) {
            return;
        }
        if (!isCgmConnected()) {
            stopMonitoring(appContext);
            return;
        }
        if (!NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
            return;
        }
        // The disconnected state is posted without being stored, so the in-memory snapshot shows
        // again once the warm-up is no longer stalled.
        if (CgmMonitor.isWarmupStalled()) {
            postNotification(GlucoseState.dataDisconnected(), null);
            return;
        }

        // 最后一次实时血糖的时间戳
        long lastActiveTs = PrefsStore.Accessor.getLong2("SPK_CGM_LAST_REALTIME_TIME", 0L);
        
        // Prefers the in-memory time, then the persisted time if it is positive, otherwise null,
        // which later posts with the current time.
        Date cachedTime = (lastGlucoseTime != null) ? lastGlucoseTime : (lastActiveTs > 0 ? new Date(lastActiveTs) : null);
        
        if (snapshot == null) {
            // 没有内存中的快照时，从持久化的最后一次实时血糖恢复
            long glucoseMs = PrefsStore.Accessor.getLong2("SPK_CGM_LAST_REALTIME_TIME", 0L);
            float bg = PrefsStore.Accessor.getFloat2("SPK_CGM_LAST_REALTIME_BG", -1f);
            String trend = PrefsStore.Accessor.getStringOrNull("SPK_CGM_LAST_REALTIME_TREND", "");
            new StringBuilder().append("postCachedNotification glucose=").append(bg).append(", glucoseTimeMs=").append(glucoseMs).append(", trend=").append(trend);
            // Example: a persisted 6.2 read 12 minutes ago gives a 6.2 mmol/L snapshot, which
            // applyStaleness turns into the data-disconnected state because 720000 ms exceeds
            // 600000. The -1 default or a zero time shows the waiting snapshot. The recovered
            // snapshot is not stored, so every refresh rebuilds it.
            if (bg > 0 && glucoseMs > 0) {
                GlucoseState.GlucoseSnapshot recoveredSnapshot = GlucoseState.fromReading(bg, trend);
                recoveredSnapshot = GlucoseState.applyStaleness(recoveredSnapshot, false, glucoseMs, System.currentTimeMillis());
                postNotification(recoveredSnapshot, new Date(glucoseMs));
            } else {
                postNotification(GlucoseState.waitingSnapshot(), null);
            }
            return;
        }

        boolean isInitializing = CgmMonitor.isInitializing();
        // A zero time skips the staleness check, so the snapshot is kept as it is when no reading
        // time was ever recorded.
        long glucoseTimeMs = cachedTime != null ? cachedTime.getTime() : lastActiveTs;
        // Stored back, so a snapshot once marked stale stays stale. The stale state is itself an
        // error snapshot, which applyStaleness never re-evaluates, until a new reading or start
        // replaces it.
        snapshot = GlucoseState.applyStaleness(snapshot, isInitializing, glucoseTimeMs, System.currentTimeMillis());

        Date finalTime = lastGlucoseTime != null ? lastGlucoseTime : cachedTime;
        postNotification(snapshot, finalTime);
    }

    /**
     * Entry point for a new reading. A readiness problem wins: the reading is dropped and the
     * matching status is shown through startWithState. Otherwise the snapshot is built from rawBg
     * and the trend, checked for staleness against its own timestamp, and posted with that
     * timestamp.
     */
    public static void updateFromReading(Context context, String bg, float rawBg, Date timestamp, String trend) {
        if (!isCgmConnected()) {
            stopMonitoring(context);
            return;
        }
        Context appCtx = context.getApplicationContext();
        GlucoseState.GlucoseSnapshot permissionSnapshot = buildPermissionSnapshot(appCtx);
        if (permissionSnapshot != null) {
            startWithState(appCtx, permissionSnapshot);
            return;
        }
        appContext = appCtx;
        ensureChannel(appContext);
        active = true;
        GlucoseState.GlucoseSnapshot newSnapshot = GlucoseState.fromReading(rawBg, trend);
        // A null timestamp becomes 0, which skips the staleness check, and the notification then
        // shows the current time.
        long glucoseTimeMs = timestamp == null ? 0L : timestamp.getTime();
        snapshot = GlucoseState.applyStaleness(newSnapshot, false, glucoseTimeMs, System.currentTimeMillis());
        lastGlucoseTime = timestamp;
        postNotification(snapshot, lastGlucoseTime);
        handler.removeCallbacks(refreshTask);
        handler.postDelayed(refreshTask, REFRESH_INTERVAL_MS);
    }

    /** 构建通知：存在网络/定位/蓝牙问题时优先展示对应状态，否则使用传入的状态 */
    public static Notification createNotification(Context context, GlucoseState.GlucoseSnapshot fallbackState) {
        ensureChannel(context);
        GlucoseState.GlucoseSnapshot permissionSnapshot = buildPermissionSnapshot(context);
        // Writes the shared snapshot and reading time but not appContext or active, so no refresh
        // loop starts here. fallbackState must be non-null when there is no readiness problem,
        // because its rawValue is read next.
        snapshot = permissionSnapshot != null ? permissionSnapshot : fallbackState;
        long glucoseMs = PrefsStore.Accessor.getLong2("SPK_CGM_LAST_REALTIME_TIME", 0L);
        Date glucoseTime;
        // Only a real reading (rawValue above 0) gets the persisted time. Status and message
        // snapshots carry -1, so they show the current time.
        if (snapshot.rawValue > 0f && glucoseMs > 0L) {
            glucoseTime = new Date(glucoseMs);
        } else {
            glucoseTime = null;
        }
        lastGlucoseTime = glucoseTime;
        return buildNotification(context, snapshot, glucoseTime);
    }

    /**
     * Posts under id 1001 and does nothing while notifications are disabled for the app; a later
     * refresh shows the state once they are enabled.
     */
    private static void postNotification(GlucoseState.GlucoseSnapshot state, @Nullable Date glucoseTime) {
        if (appContext == null) {
            return;
        }
        if (!isCgmConnected()) {
            stopMonitoring(appContext);
            return;
        }
        if (NotificationManagerCompat.from(appContext).areNotificationsEnabled()) {
            Notification notification = buildNotification(appContext, state, glucoseTime);
            NotificationManagerCompat nm = NotificationManagerCompat.from(appContext);
            nm.notify(1001, notification);
            new StringBuilder().append("notify id=1001, text=").append(getNotificationText(state))
                    .append(", glucoseTime=").append(glucoseTime == null ? 0L : glucoseTime.getTime());
        }
    }

    /**
     * Builds the notification but does not post it. The defaults allow vibration and lights, but
     * setOnlyAlertOnce alerts only when the notification is not already showing, so the minute
     * refreshes stay silent.
     */
    private static Notification buildNotification(Context context, GlucoseState.GlucoseSnapshot state, @Nullable Date glucoseTime) {
        PendingIntent pendingIntent = buildPendingIntent(context, state);
        String subtitle = getSubtitle(state);
        long when = toMillis(glucoseTime);
        
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(subtitle)
                .setContentText(getNotificationText(state))
                .setWhen(when)
                .setShowWhen(true)
                .setUsesChronometer(false)
                .setNumber(0)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_NONE)
                .setContentIntent(pendingIntent)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setCategory("status")
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);

        // Android 16 (SDK 36) 及以上或小米设备使用系统原生样式，其余设备使用自定义 RemoteViews
        boolean forceNativeStyle = DeviceHelper.isAndroid16OrLater(Build.VERSION.SDK_INT) || DeviceHelper.isXiaomiDevice(Build.MANUFACTURER, Build.VERSION.SDK_INT);

        if (forceNativeStyle) {
            Bundle extras = new Bundle();
            // 请求以推广的常驻通知展示
            extras.putBoolean("android.requestPromotedOngoing", true);
            
            String richText = getNotificationText(state);
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(richText));
            builder.addExtras(extras);
        } else {
            // The public version shown on a secure lock screen has its own copies of the custom
            // layout, so the lock screen shows the glucose view rather than redacted content.
            RemoteViews contentView = buildRemoteViews(context, state, glucoseTime);
            
            // 锁屏公开版本同样使用自定义视图
            Notification nativeNotification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.app_icon)
                .setContentTitle(subtitle)
                .setContentText(getNotificationText(state))
                .setWhen(when)
                .setShowWhen(true)
                .setCustomContentView(buildRemoteViews(context, state, glucoseTime))
                .setCustomBigContentView(buildRemoteViews(context, state, glucoseTime))

                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .build();
                
            builder.setCustomContentView(contentView)
                   .setCustomBigContentView(buildRemoteViews(context, state, glucoseTime))
                   .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                   .setPublicVersion(nativeNotification);
        }

        return builder.build();
    }



    private static long toMillis(@Nullable Date time) {
        return time == null ? System.currentTimeMillis() : time.getTime();
    }

    /**
     * Example: primary 6.2, unit mmol/L and arrow ↑ give "6.2 mmol/L ↑". LO and HI have no unit
     * and give the bare primary text, as do message snapshots such as initializing. The --
     * placeholder gives the status text, or the waiting text when that is empty.
     */
    private static String getNotificationText(GlucoseState.GlucoseSnapshot state) {
        if (state == null) {
            return "等待 CGM 数据";
        }
        if (TextUtils.isEmpty(state.primaryText) || "--".equals(state.primaryText)) {
            return !TextUtils.isEmpty(state.statusText) ? state.statusText : "等待 CGM 数据";
        }
        if (TextUtils.isEmpty(state.unit)) {
            return state.primaryText;
        }
        return state.primaryText + " " + state.unit + " " + state.trendArrow;
    }

    private static String getSubtitle(@Nullable GlucoseState.GlucoseSnapshot state) {
        String statusText = state == null ? null : state.statusText;
        return DeviceHelper.getSubtitleText(statusText, Build.VERSION.SDK_INT, DeviceHelper.isXiaomiDevice(Build.MANUFACTURER, Build.VERSION.SDK_INT));
    }

    /**
     * The permission-guide target gets request code 5202 and all others 5201, so the two kinds
     * stay separate PendingIntents. FLAG_UPDATE_CURRENT updates an existing one with the same code
     * in place.
     */
    private static PendingIntent buildPendingIntent(Context context, @Nullable GlucoseState.GlucoseSnapshot state) {
        Intent intent = buildIntent(context, state);
        int requestCode = getNotificationId(state);
        return PendingIntent.getActivity(context, requestCode, intent, getPendingIntentFlags());
    }

    private static Intent buildIntent(Context context, @Nullable GlucoseState.GlucoseSnapshot state) {
        Intent intent;
        if (state != null && GlucoseState.OPEN_TARGET_PERMISSION_GUIDE.equals(state.openTarget)) {
            intent = new Intent(context, PermissionManageActivity.class);
        } else {
            intent = new Intent(context, MainActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private static int getPendingIntentFlags() {
        return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    }

    private static int getNotificationId(@Nullable GlucoseState.GlucoseSnapshot state) {
        if (state != null && GlucoseState.OPEN_TARGET_PERMISSION_GUIDE.equals(state.openTarget)) {
            return 5202;
        }
        return 5201;
    }

    /**
     * The trend icon comes from the raw trend in a light or dark variant, but its visibility
     * follows trendArrow. Readings always have an arrow; status and message snapshots have none,
     * so their icon is hidden. The unit and the status line are hidden when empty.
     */
    private static RemoteViews buildRemoteViews(Context context, GlucoseState.GlucoseSnapshot state, @Nullable Date glucoseTime) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_realtime_glucose);
        boolean darkMode = isDarkMode(context);
        views.setTextViewText(R.id.tvBloodGlucose, state.primaryText);
        views.setTextViewText(R.id.tvBloodGlucoseUnit, state.unit);
        views.setTextColor(R.id.tvBloodGlucose, darkMode ? Color.WHITE : Color.rgb(31, 31, 31));
        views.setTextColor(R.id.tvBloodGlucoseUnit, darkMode ? Color.rgb(214, 214, 214) : Color.rgb(138, 138, 138));
        views.setTextColor(R.id.tvTimeLocation, darkMode ? Color.WHITE : Color.rgb(31, 31, 31));
        views.setImageViewResource(R.id.ivGlucoseTrend, GlucoseState.getTrendIconRes(state.trend, darkMode));

        views.setTextViewText(R.id.tvTimeLocation, state.statusText);

        views.setViewVisibility(R.id.tvBloodGlucoseUnit, TextUtils.isEmpty(state.unit) ? android.view.View.GONE : android.view.View.VISIBLE);
        views.setViewVisibility(R.id.ivGlucoseTrend, TextUtils.isEmpty(state.trendArrow) ? android.view.View.GONE : android.view.View.VISIBLE);
        views.setViewVisibility(R.id.tvTimeLocation, TextUtils.isEmpty(state.statusText) ? android.view.View.GONE : android.view.View.VISIBLE);
        return views;
    }

    /**
     * Reads the night flag of the context's current configuration on each build, so a theme switch
     * shows on the next refresh.
     */
    private static boolean isDarkMode(Context context) {
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Connected only when the persisted connection flag and the account's doctor binding are both
     * true. If either is missing, the entry points take their stop paths.
     */
    public static boolean isCgmConnected() {
        return DeviceHelper.bothEnabled(PrefsStore.Accessor.getBoolean2("SPK_IS_CGM_CONNECTED", false), AccountManager.getInstance().isDoctorBound());
    }

    /**
     * True for null or for the three readiness status texts, the same ones createStatusSnapshot
     * routes to the permission guide. Matching is by exact text.
     */
    private static boolean isDisabledState(GlucoseState.GlucoseSnapshot state) {
        if (state == null) {
            return true;
        }
        return "网络已关闭".equals(state.statusText)
                || "定位已关闭".equals(state.statusText)
                || "蓝牙已关闭".equals(state.statusText);
    }

    /**
     * Creates a new formatter per call, so no SimpleDateFormat instance is shared between threads;
     * the output is 24-hour HH:mm.
     */
    private static String formatTime(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    @Nullable
    private static GlucoseState.GlucoseSnapshot buildPermissionSnapshot(Context context) {
        java.util.List<DeviceStatusChecker.ReadinessIssue> issues = DeviceStatusChecker.getReadinessIssues(context);
        boolean networkOpen = !issues.contains(DeviceStatusChecker.ReadinessIssue.NETWORK_UNAVAILABLE);
        boolean locationOpen = !issues.contains(DeviceStatusChecker.ReadinessIssue.LOCATION_SERVICE_DISABLED)
                && !issues.contains(DeviceStatusChecker.ReadinessIssue.LOCATION_PERMISSION_DENIED);
        boolean bluetoothOpen = !issues.contains(DeviceStatusChecker.ReadinessIssue.BLUETOOTH_DISABLED)
                && !issues.contains(DeviceStatusChecker.ReadinessIssue.BLUETOOTH_PERMISSION_DISABLED)
                && !issues.contains(DeviceStatusChecker.ReadinessIssue.BLUETOOTH_CONNECT_PERMISSION_DISABLED);
        return GlucoseState.forPermissions(networkOpen, locationOpen, bluetoothOpen);
    }
}
