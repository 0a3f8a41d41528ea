/*
 * Wraps the app-wide UserSession singleton in one lazily created object: most getters and setters
 * pass straight through to UserSession, and logout tears down the signed-in state across several
 * SDKs, the app object, shared preferences, caches and the Realm store. logout reads session data
 * before it clears the session: the push alias comes from getMyInfo and the unread reset from
 * getImTargetId. It then runs its work in two try blocks whose exceptions are only printed.
 * Callers reach everything through getInstance, since the constructor is private.
 */
package app.account;

import data.realm.RealmProvider;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorTeamModel;
import com.ellelor.chronos.patient.module_business.model.account.doctor.NewDoctorInfoModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.youzan.androidsdk.YouzanSDK;

import app.cgm3.CgmNotificationManager;

import app.account2.UserSession;

import app.chat.IMManager;

import app.push.PushManager2;

import app.net.NetManager;

import app.util.PrefsStore;

import app.util2.LogUtils;

import dao.CacheManager;

import reminder.ReminderAlarms;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.Objects;

public class AccountManager {
    /**
     * Created on the first getInstance call and kept for the life of the process; nothing shown
     * here resets it, logout included.
     */
    private static AccountManager instance;
    private AccountManager() {
        // Private constructor to prevent instantiation
    }

    public static AccountManager getInstance() {
        // Double-checked: the lock is taken only while instance is still null, and the second
        // check inside stops two threads that both saw null from building two objects.
        if (instance == null) {
            synchronized (AccountManager.class) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    // Methods to get or set values from UserSession
    public List<NewDoctorInfoModel> getNewDoctorInfos() {
        return UserSession.INSTANCE.getDoctorInfoList();
    }

    public List<DoctorTeamModel> getDoctorTeams() {
        return UserSession.INSTANCE.getDoctorTeamList();
    }

    public String getImToken() {
        return UserSession.INSTANCE.getTeamName();
    }
    public String getServerToken() {
        return UserSession.INSTANCE.getMyHospitalId();
    }
    public String getUserMobile() {
        return UserSession.INSTANCE.getImToken();
    }
    public String getServerToken2() {
        return UserSession.INSTANCE.getServerToken();
    }
    public String getImTargetId() {
        return UserSession.INSTANCE.getUserUuid();
    }
    public MyInfoModel getMyInfo() {
        return UserSession.INSTANCE.getMyInfo();
    }
    public String getSocialSecurityId() {
        return UserSession.INSTANCE.getPhone();
    }
    public boolean isFirstLogin() {
        return UserSession.INSTANCE.isFirstStart();
    }
    public boolean isDoctorBound() {
        return UserSession.INSTANCE.isLoggedIn();
    }
    public boolean isNewUser() {
        return UserSession.INSTANCE.hasNoMainDoctor();
    }

    /**
     * Passes all five values through unchanged, isMed included even when it is null; how they are
     * stored is up to UserSession.
     */
    public void saveLoginInfo(String mRongToken, String userMobile, String teamName, String myHospitalId, Boolean isMed) {
        UserSession.INSTANCE.saveLoginInfo(mRongToken, userMobile, teamName, myHospitalId,isMed);
    }

    /**
     * Clears everything tied to the signed-in user. Push alias removal and the unread reset read
     * user data, so they must run before clearLoginInfo empties the session. The SDK sign-off steps
     * share one try block and the local clearing another, so a failing SDK step (only printed) never
     * leaves the session, cache and preferences of this user behind.
     */
    public void logout() {

        try {
            CgmNotificationManager.stopMonitoring(MyApplication.getInstance());
            // Skips the alias removal when no profile is loaded, since getCH_uuid would otherwise
            // be called on null; the remaining sign-off steps still run.
            if (getMyInfo()!=null){

                // The callback only logs the outcome and logout does not wait for it, so the local
                // clearing below can finish before the push service answers.
                PushAgent.getInstance(MyApplication.getInstance()).deleteAlias(getMyInfo().getCH_uuid(), "patient_uuid", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                        LogUtils.logQuaternary( "removeAlias状态:  ", isSuccess, "   ", message);
                    }
                });
            }

            ReminderAlarms.cancelAllExceptDaemon(MyApplication.getInstance());
            MobclickAgent.onProfileSignOff();
            // Clears the unread state of the group conversation whose target id comes from
            // getImTargetId, which reads the session's user uuid; that is why this runs before
            // clearLoginInfo.
            RongIM.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.GROUP,getInstance().getImTargetId(),null);
            IMManager.getInstance().logout2();
            PushManager2.getInstance(MyApplication.getInstance()).unbindAlias();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        try {
            MyApplication.getInstance().finishSelection();
            NetManager.getInstance(MyApplication.getInstance()).reset();

            // The editor writes below are batched and only committed by apply, which saves to disk
            // asynchronously; the PrefsStore values in between go through their own store, not
            // this editor.
            SharedPreferences.Editor editor = MyApplication.getInstance().getPreferences().edit();
            editor.putString("im_token", "");
            editor.putString("server_token_2.0.0", "");
            editor.putString("user_mobile", "");
            editor.putString("user_uuid", "");

            PrefsStore.Accessor.putValue("last_get_new_happy_gather_time",0L);

            PrefsStore.Accessor.putValue("latest_topic_id","");

            editor.putBoolean("is_new_user", true);
            editor.putString("social_security_id", "");
            editor.putLong("is_first_check_social_security", 0);
            editor.putBoolean("is_set", false);
            editor.putBoolean("set_language", true);
            editor.putBoolean("set_voice", true);
            editor.putLong("last_low_measure_time", 0);
            editor.putBoolean("first_send_message", true);
            editor.putLong("alarm_day", 0);
            //清除上次服药提醒的时间
            editor.putLong("alarm_medicine_time", 0);
            editor.putString("scan_code", "");
            editor.putString("pressure_pharmacy_time", "");
            editor.putBoolean("frist_diagnose", false);
            editor.putBoolean("quarter_diagnose", false);
            editor.putBoolean("year_diagnose", false);
            //是否检测系统消息
            editor.putBoolean("is_chek_sysmessage", false);
            //系统消息已显示的数量
            editor.putInt("sys_appear_num",0);
            editor.putString("sp_care_service", "");
            editor.apply();


            // Unlike cancelAllExceptDaemon above, this call does not spare the daemon alarm, and
            // because it sits in the second block it still runs when an SDK step has thrown.
            ReminderAlarms.cancelAll(MyApplication.getInstance());
            CacheManager.getInstance().clearCache();

            RealmProvider.INSTANCE.clearApp();
            UserSession.INSTANCE.clearLoginInfo();

            MyApplication.getInstance().setPendingPushIntent(null);
            MyApplication.getInstance().setLoggedIn(false);



            // Writes 3.9 and 10 back as the CGM before-meal and after-meal targets, so the next
            // user starts from these values rather than the previous user's.
            PrefsStore.Accessor.putValue("CGM_TARGET_BEFORE_MEAL", 3.9F);
            PrefsStore.Accessor.putValue("CGM_TARGET_AFTER_MEAL", 10F);

            NotificationManager notificationManager =
                    (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            // requireNonNull throws if the service is unavailable; that exception lands in the
            // catch below, so the Youzan sign-out after it would be skipped.
            Objects.requireNonNull(notificationManager).cancelAll();

            //退出推出有赞登录
            YouzanSDK.userLogout(MyApplication.getInstance());

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public MyInfoModel getPatientInfo() {
        return UserSession.INSTANCE.getMyInfo();
    }
    public String getUserUuid() {
        return UserSession.INSTANCE.getUserUuid();
    }
    /** No main doctor ("md") serves the patient yet: report screens show the hotline instead. */
    public boolean isServiceUnavailable() {
        return UserSession.INSTANCE.hasNoMainDoctor();
    }
    /**
     * Gives the same result as isServiceUnavailable and isNewUser, since all three read
     * hasNoMainDoctor.
     */
    public boolean isAccountRestricted() {
        return isServiceUnavailable();
    }

    public void setMyInfo(MyInfoModel info) {
        UserSession.INSTANCE.setMyInfo(info);
    }

    /**
     * Replaces only the session's IM token; nothing else in the session is touched.
     */
    public void setToken(String token) {
        UserSession.INSTANCE.setImToken(token);
    }
}
