package com.ellelor.chronos.patient.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationManagerCompat;

import com.ellelor.chronos.patient.module_business.BusinessApplication;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.core.AppGlobals;
import com.ellelor.chronos.patient.model.login.MyInfoModel;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.ellelor.chronos.patient.route.RouteTable;
import data.realm.RealmProvider;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import setup.AppSetup;

/**
 * The app's Application. Holds what the screens share: the open screens (BasicActivity adds and
 * removes itself), the current and foreground state (kept by AppSetup's lifecycle callbacks), the
 * "patient_info" preferences, screen metrics, a background task runner and the one-shot flags
 * screens leave for MainActivity (jump to a tab, show a tip).
 */
public class MyApplication extends BusinessApplication {

    /** Preferences of the signed-in patient (tokens, user_uuid, reminders). */
    public static final String PREFS_NAME = "patient_info";

    private static MyApplication instance;
    /** How long the app may stay in the background before shouldFinish() says so. */
    private static long leaveGracePeriod = 0L;

    private final List<Activity> activities = new ArrayList<>();
    /** Screens of a selection flow (e.g. picking a medicine) that end together. */
    private final List<WeakReference<Activity>> selectionActivities = new ArrayList<>();

    private WeakReference<Activity> currentActivity;
    private int startedActivities = 0;
    private long backgroundSince = 0L;
    private Intent pendingPushIntent;
    private Intent cachedIntent;

    private boolean sdkInitialized = false;
    private boolean loggedIn = false;
    /** Set when the patient has no doctor team bound (after sign-up or unbinding the last team). */
    private boolean isNotBindTeams = false;
    private boolean forceLogout = false;
    private boolean exiting = false;
    private boolean kickedDialogShowing = false;
    private boolean measuring = false;
    private boolean measureMax = false;
    private boolean bgOutOfRange = false;
    private boolean synchronizationMeasureData = false;
    private boolean jumpToMine = false;
    private boolean jumpToDiscover = false;
    private boolean jumpToMineAfterPay = false;
    private boolean jumpToYutang = false;
    private boolean showServiceTip = false;
    private boolean articleTabPending = false;
    private boolean yutangTabPending = false;
    private boolean invitePrizeFromPopup = false;
    private boolean fastRun = false;

    /** The signed-in patient's profile as last fetched (null before). */
    private MyInfoModel myInfoModel;
    /** The doctors of the patient's bound doctor team, and of the nurse (health manager) team. */
    private ArrayList<DoctorInfoModel> bindDatas;
    private ArrayList<DoctorInfoModel> ihealthDatas;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /** The resumed (or last resumed) screen, or null. */
    public static Activity getCurrentActivity() {
        WeakReference<Activity> ref = instance == null ? null : instance.currentActivity;
        return ref == null ? null : ref.get();
    }

    public static void setLeaveGracePeriod(long millis) {
        leaveGracePeriod = millis;
    }

    /** The next stay in the background may last this long without ending the session. */
    public static void setDelayMillis(long millis) {
        leaveGracePeriod = millis;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        // ARouter and the app's route groups.
        RouteTable.start(this);
        // The IM kit and the app's own message types, before MainActivity connects.
        app.chat.IMManager.getInstance().init(this);
    }

    // ---- screens ----

    public void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }

    /** The open screen of that class, or null. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T findActivity(Class<T> cls) {
        for (Activity activity : activities) {
            if (activity.getClass() == cls) {
                return (T) activity;
            }
        }
        return null;
    }

    /** True while a screen of that class name is open and not finishing. */
    public boolean isActivityAlive(String className) {
        for (Activity activity : activities) {
            if (activity.getClass().getName().equals(className) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public boolean isActivityOpen(String className) {
        return isActivityAlive(className);
    }

    /** Set by the lifecycle callbacks on each resume; screens may set it themselves. */
    public void setCurrent_activity(Activity activity) {
        currentActivity = activity == null ? null : new WeakReference<>(activity);
    }

    public Context getCurrentContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : getApplicationContext();
    }

    /** Called from AppSetup's lifecycle callbacks. */
    public void onActivityStarted() {
        startedActivities++;
        if (startedActivities == 1) {
            backgroundSince = 0L;
        }
    }

    /** Called from AppSetup's lifecycle callbacks. */
    public void onActivityStopped() {
        if (startedActivities > 0) {
            startedActivities--;
        }
        if (startedActivities == 0) {
            backgroundSince = SystemClock.elapsedRealtime();
        }
    }

    /** True while one of the app's screens is started. */
    public boolean isAppForeground() {
        return startedActivities > 0;
    }

    /** True while any screen of the app is open. */
    public boolean isAppRunning() {
        return !activities.isEmpty();
    }

    /**
     * True when the app went to the background longer ago than the grace period allows; the
     * grace period is one-shot and falls back to 0 once it has been used.
     */
    public boolean shouldFinish() {
        if (backgroundSince == 0L || isAppForeground()) {
            return false;
        }
        boolean tooLong = SystemClock.elapsedRealtime() - backgroundSince > leaveGracePeriod;
        leaveGracePeriod = 0L;
        return tooLong;
    }

    /** Adds a screen to the current selection flow. */
    public void registerActivity(Activity activity) {
        selectionActivities.add(new WeakReference<>(activity));
    }

    public void attachActivity(Activity activity) {
        registerActivity(activity);
    }

    /** Ends the selection flow: its screens close. */
    public void finishSelection() {
        for (WeakReference<Activity> ref : selectionActivities) {
            Activity activity = ref.get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        selectionActivities.clear();
    }

    /** The selection is confirmed: the flow's screens close as well. */
    public void clearSelection() {
        finishSelection();
    }

    // ---- shared helpers ----

    public SharedPreferences getPreferences() {
        return getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public SharedPreferences getAppPreferences() {
        return getPreferences();
    }

    public SharedPreferences getPrefs() {
        return getPreferences();
    }

    /** The signed-in patient's id, or null before sign-in. */
    public String getUser_uuid() {
        return getPreferences().getString("user_uuid", null);
    }

    /** The signed-in patient's phone number, or null before sign-in. */
    public String getUser_mobile() {
        return getPreferences().getString("user_mobile", null);
    }

    public MyInfoModel getMy_info_model() {
        return myInfoModel;
    }

    public void setMy_info_model(MyInfoModel myInfoModel) {
        this.myInfoModel = myInfoModel;
    }

    public ArrayList<DoctorInfoModel> getBind_datas() {
        return bindDatas;
    }

    public void setBind_datas(ArrayList<DoctorInfoModel> bindDatas) {
        this.bindDatas = bindDatas;
    }

    public ArrayList<DoctorInfoModel> getIhealth_datas() {
        return ihealthDatas;
    }

    public void setIhealth_datas(ArrayList<DoctorInfoModel> ihealthDatas) {
        this.ihealthDatas = ihealthDatas;
    }

    /** The patient's Realm database (opened at start-up; opened here if it was not). */
    public RealmConfiguration getRealm_config() {
        if (RealmProvider.getCurrentConfig() == null) {
            RealmProvider.initRealm();
        }
        return RealmProvider.getCurrentConfig();
    }

    /** Realm's default configuration (the same database once it is open). */
    public RealmConfiguration getDefaultRealm_config() {
        RealmConfiguration configuration = Realm.getDefaultConfiguration();
        return configuration != null ? configuration : getRealm_config();
    }

    public Gson getGson() {
        return AppGlobals.INSTANCE.getGson();
    }

    public Handler getHandler() {
        return AppGlobals.INSTANCE.getHandler();
    }

    /** Runs the task on the app's background threads. */
    public void runTask(Runnable task) {
        getThreadPool().execute(task);
    }

    public void executeTask(Runnable task) {
        runTask(task);
    }

    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    public float getScreenDensity() {
        return getDensity();
    }

    public int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Notifications reach the user only when the system lets the app post them. */
    public boolean isNotifyEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /** The user accepted the privacy policy: outside services may start from now on. */
    public void initSdk() {
        sdkInitialized = true;
    }

    public boolean isSdkInitialized() {
        return sdkInitialized;
    }

    // ---- push intents ----

    /** A push tapped before MainActivity was open; MainActivity takes it when it starts. */
    public void setPendingPushIntent(Intent intent) {
        pendingPushIntent = intent;
    }

    public Intent getPendingPushIntent() {
        return pendingPushIntent;
    }

    public void cacheIntent(Intent intent) {
        cachedIntent = intent;
    }

    public Intent getCachedIntent() {
        return cachedIntent;
    }

    // ---- session and one-shot flags ----

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setIs_not_bind_teams(boolean notBindTeams) {
        this.isNotBindTeams = notBindTeams;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        if (loggedIn) {
            forceLogout = false;
        }
    }

    public boolean isForceLogout() {
        return forceLogout;
    }

    public void setForceLogout(boolean forceLogout) {
        this.forceLogout = forceLogout;
    }

    public boolean isExiting() {
        return exiting;
    }

    public void setExiting(boolean exiting) {
        this.exiting = exiting;
    }

    public boolean isKickedDialogShowing() {
        return kickedDialogShowing;
    }

    public void setKickedDialogShowing(boolean showing) {
        this.kickedDialogShowing = showing;
    }

    public boolean isMeasuring() {
        return measuring;
    }

    public void setMeasuring(boolean measuring) {
        this.measuring = measuring;
    }

    public boolean isMeasureMax() {
        return measureMax;
    }

    public void setMeasureMax(boolean measureMax) {
        this.measureMax = measureMax;
    }

    public boolean isBgOutOfRange() {
        return bgOutOfRange;
    }

    public void setBgOutOfRange(boolean bgOutOfRange) {
        this.bgOutOfRange = bgOutOfRange;
    }

    public boolean is_synchronization_measure_data() {
        return synchronizationMeasureData;
    }

    public void setIs_synchronization_measure_data(boolean value) {
        this.synchronizationMeasureData = value;
    }

    public boolean isJumpToMine() {
        return jumpToMine;
    }

    public void setJumpToMine(boolean jumpToMine) {
        this.jumpToMine = jumpToMine;
    }

    public boolean isJumpToDiscover() {
        return jumpToDiscover;
    }

    public void setJumpToDiscover(boolean jumpToDiscover) {
        this.jumpToDiscover = jumpToDiscover;
    }

    public boolean isJumpToMineAfterPay() {
        return jumpToMineAfterPay;
    }

    public void setJumpToMineAfterPay(boolean jumpToMineAfterPay) {
        this.jumpToMineAfterPay = jumpToMineAfterPay;
    }

    public boolean isJumpToYutang() {
        return jumpToYutang;
    }

    public void setJumpToYutang(boolean jumpToYutang) {
        this.jumpToYutang = jumpToYutang;
    }

    public boolean isShowServiceTip() {
        return showServiceTip;
    }

    public void setShowServiceTip(boolean showServiceTip) {
        this.showServiceTip = showServiceTip;
    }

    public boolean isArticleTabPending() {
        return articleTabPending;
    }

    public void setArticleTabPending(boolean pending) {
        this.articleTabPending = pending;
    }

    public boolean isYutangTabPending() {
        return yutangTabPending;
    }

    public void setYutangTabPending(boolean pending) {
        this.yutangTabPending = pending;
    }

    /** Set right after sign-up so the measure tab starts its first-run guide once. */
    public boolean is_fast_run() {
        return fastRun;
    }

    public void setIs_fast_run(boolean fastRun) {
        this.fastRun = fastRun;
    }

    public boolean isInvitePrizeFromPopup() {
        return invitePrizeFromPopup;
    }

    public void setInvitePrizeFromPopup(boolean fromPopup) {
        this.invitePrizeFromPopup = fromPopup;
    }
}
