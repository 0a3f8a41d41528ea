/*
 * Schedules and handles the app's reminder alarms: a medication reminder, a measurement-plan
 * reminder, a one-shot 15-minute reminder, a 2-hour reminder and a daily alarm that re-arms the
 * others. Each alarm is an exact AlarmManager broadcast to RemindReceiver, keyed by its own action
 * string with request code 0, so at most one of each kind is pending and each schedule method
 * cancels the old one first. When an alarm fires, handleRemindIntent routes it by action to a
 * handler. The medication and measure-plan handlers re-arm their next alarm, then most handlers
 * show a dialog over a resumed foreground activity or else post a notification. Times are worked
 * out as times of day on today's date, from Realm data and SharedPreferences, including the last
 * medication time that fired.
 */
package reminder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.base.base.BaseActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.medication.DrugSchemeModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicationPageModel;
import com.ellelor.chronos.patient.module_business.model.medication.MedicineTimeAndIdModel;
import com.ellelor.chronos.patient.module_business.model.treatment.MeasurePlanDataModel;
import com.ellelor.chronos.patient.service.PushService;

import dao.MedicineReminderManager;
import dao.PatientRealmDao;

import io.realm.RealmResults;
import io.rong.callkit.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

import app.account.AccountManager;
import app.core.AppGlobals;
import app.permission.PermissionManager;
import app.util.PrefsStore;
import app.util.DateUtil;
import app.util2.FormatUtils;
import app.util2.LogUtils;

public class ReminderAlarms {

    /**
     * Formats timestamps as 24-hour "HH:mm" in the device zone. It reduces a timestamp to a time
     * of day, both for re-parsing with parseTimeToday and for lookup in timeToPeriodName, and it
     * is one static instance shared by all callers.
     */
    public static final SimpleDateFormat formatHM = new SimpleDateFormat("HH:mm");
    /**
     * Its first 11 characters of output, "yyyy-MM-dd " with the trailing space, serve
     * parseTimeToday as today's date prefix, and the same pattern parses the joined text back.
     */
    public static final SimpleDateFormat formatFull = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Arms the medication, measure-plan and daily alarms in that order. The daily alarm's handler
     * calls this method again, so once started the chain renews itself every day.
     */
    public static void scheduleAllAlarms(Context context) {
        scheduleMedicationAlarm(context);
        scheduleMeasurePlanAlarm(context);
        scheduleDaemonAlarm(context);
    }

    // Daily alarm at 01:00 (GMT+8) that reschedules all reminders.
    public static void scheduleDaemonAlarm(Context context) {
        // Cancelling first leaves only one daily alarm pending, whatever happened to the previous
        // one.
        cancelDaemonAlarm(context);
        LogUtils.logTagged(ReminderAlarms.class.getSimpleName(), "startRemind  ");

        Calendar calendar = Calendar.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.set(Calendar.HOUR_OF_DAY, 1);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // If the computed 01:00 is not later than now, one day is added, so the target lies ahead:
        // run at 00:30 it stays today, run at 09:00 it becomes the next day's 01:00.
        if (currentTimeMillis > calendar.getTimeInMillis()){
            calendar.add(Calendar.DATE, 1);
        }

        // The user id travels as an extra. Extras take no part in PendingIntent matching, which is
        // why the cancel methods can leave it out and still match.
        Intent intent = new Intent("com.ellelor.chronos.patient.service.action.DAEMON");
        intent.putExtra("user_uuid", AccountManager.getInstance().getImTargetId());
        // The explicit component sends the broadcast straight to RemindReceiver; cancelDaemonAlarm
        // builds the same action and component so its PendingIntent matches this one.
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From Android 12 (S) on, every PendingIntent must declare its mutability, so FLAG_MUTABLE
        // is added there. FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take this
        // intent's extras.
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // Request code 0 is shared by every alarm kind in this class; only the action strings keep
        // them apart.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm is exact and may fire while the device is idle.
        alarmMgr.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    public static void scheduleMeasurePlanAlarm(Context context) {
        LogUtils.logTagged(ReminderAlarms.class.getSimpleName(), "startRemindMeasurePlan  ");
        cancelMeasurePlanAlarm(context);
        // Only the first stored plan of the current user is used below.
        RealmResults<MeasurePlanDataModel> list = PatientRealmDao.getInstance().getMeasurePlans(AccountManager.getInstance().getImTargetId());
        MeasurePlanDataModel measurePlanDataModel;

        // A missing or empty plan list means no alarm; the previous one was already cancelled
        // above, so nothing stays pending.
        if (list == null || list.size() == 0) {
            return;
        } else {
            measurePlanDataModel = PatientRealmDao.getInstance().getMeasurePlans(AccountManager.getInstance().getImTargetId()).first();
        }

        if (measurePlanDataModel == null) return;
        // A plan whose alert switch is off gets no alarm.
        if (!measurePlanDataModel.getCH_data().isCH_measure_plan_alert())
            return;

        LogUtils.logTagged(ReminderAlarms.class.getSimpleName(), "startRemindMeasurePlan  ", measurePlanDataModel);

        // FormatUtils turns the plan content into today's slot codes as strings, and
        // toMeasurePlanTimes maps them to today's timestamps, dropping unknown codes.
        ArrayList<String> measurePlanData = FormatUtils.getTodayTimeSlots(measurePlanDataModel.getCH_data().getCH_measure_plan_content());
        ArrayList<Long> measurePlanTimes = toMeasurePlanTimes(measurePlanData);
        LogUtils.logTagged(ReminderAlarms.class.getSimpleName(), "startRemindMeasurePlan  measurePlanData  ", measurePlanData);
        // Earliest plan time of today that is still ahead; 0 if none.
        long todayPlanTime = 0;
        long currentTimeMillis = System.currentTimeMillis();
        // This takes the smallest future entry, whatever its place in the list. With slots
        // "1","8" at 02:00, 03:00 is chosen.
        for (Long t : measurePlanTimes) {
            if (currentTimeMillis < t && (todayPlanTime == 0 || t < todayPlanTime)) {
                todayPlanTime = t;
            }
        }

        LogUtils.logTagged(ReminderAlarms.class.getSimpleName(), "startRemindMeasurePlan :  formatHM.format(todayPlanTime)  ", formatHM.format(todayPlanTime));

        // No slot remains today, for example after 21:00. Nothing is armed until the daily 01:00
        // alarm runs scheduleAllAlarms again, which can then pick the 03:00 slot.
        if (todayPlanTime == 0) return;

        // The hour, minute, second and millisecond are read in the device zone. They are then set
        // on today's date in the device zone, so the alarm time equals todayPlanTime.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(todayPlanTime);
        int h = calendar2.get(Calendar.HOUR_OF_DAY);
        int m = calendar2.get(Calendar.MINUTE);
        int s = calendar2.get(Calendar.SECOND);
        int ms = calendar2.get(Calendar.MILLISECOND);
        long t = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, h);
        calendar.set(Calendar.MINUTE, m);
        calendar.set(Calendar.SECOND, s);
        calendar.set(Calendar.MILLISECOND, ms);
        long Time = calendar.getTimeInMillis();
        // The chosen slot's timestamp goes along as measure_plan_time so the handler can name the
        // period in its message.
        Intent intent = new Intent("com.ellelor.chronos.patient.service.action.MEASUREPLAN_REMIND");
        intent.putExtra("user_uuid", AccountManager.getInstance().getImTargetId());
        intent.putExtra("measure_plan_time", todayPlanTime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Type 0 is the value of AlarmManager.RTC_WAKEUP, so this wakes the device at a wall-clock
        // time like the other alarms.
        alarmMgr.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), pendingIntent);
    }

    public static void scheduleMedicationAlarm(Context context) {
        LogUtils.logTagged(ReminderAlarms.class.getSimpleName(), "startRemindMedication  ");
        // Cancelling before the calculation means any early return below leaves no medication
        // alarm pending.
        cancelMedicationAlarm(context);
        // The last fired medication time from preferences, or the start of today on a new day.
        long medicineTime = getNextMedicationTime();

        // Reduces the stored time to its "HH:mm" on today's date, which drops seconds and
        // milliseconds: a stored 08:00:45 becomes today 08:00:00. If parsing fails, the stored
        // value is kept as it is.
        try {
            Date date = new Date(medicineTime);
            medicineTime = parseTimeToday(formatHM.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // The medication page comes from Realm through the application instance. With no page
            // or no drug schemes, the method returns and no alarm is armed.
            PatientRealmDao patientRealmDao = PatientRealmDao.init(MyApplication.getInstance());
            MedicationPageModel medicationPageModel = patientRealmDao.getMedicationPage();
            if (medicationPageModel == null) return;
            List<DrugSchemeModel> list = medicationPageModel.getData();
            if (list == null || list.isEmpty()) return;
            // Zero means nothing has been found yet; the minimum search below treats it as empty.
            long finalMedicineTime = 0;
            long currentTimeMillis = System.currentTimeMillis();
            // The stored time has passed: pick the earliest upcoming alert time,
            // at least 30 minutes after the last one.
            if (medicineTime < currentTimeMillis) {
                // Example: last fired 08:00, now 09:10, alert times 08:00, 08:20, 12:00, 18:00.
                // The first two are not ahead of now, and 12:00 and 18:00 both meet the 08:30
                // minimum, so the smaller, 12:00, is chosen. On a new day the stored time is
                // 00:00, so the minimum is 00:30.
                List<String> timeList = patientRealmDao.getAlertTimes();
                for (int i = 0, size = timeList.size(); i < size; i++) {
                    long timeLong = parseTimeToday(timeList.get(i));
                    // A zero stored time drops the 30-minute gap and takes the earliest alert time
                    // still ahead.
                    if (medicineTime == 0) {
                        if (timeLong > currentTimeMillis) {
                            if (finalMedicineTime > timeLong || finalMedicineTime == 0) {
                                finalMedicineTime = timeLong;
                            }
                        }
                    } else {
                        if (timeLong > currentTimeMillis && timeLong >= medicineTime + 30 * 60 * 1000) {
                            if (finalMedicineTime > timeLong || finalMedicineTime == 0) {
                                finalMedicineTime = timeLong;
                            }
                        }
                    }
                }
                // With no alert time left today the method returns without an alarm; the daily
                // alarm calls it again on the next day.
                if (finalMedicineTime == 0) return;
                medicineTime = finalMedicineTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogUtils.logTagged("RemindReceiver  onReceive  startRemindMedication = ", FormatUtils.dateTimeFormat.format(new Date(medicineTime)));
        // This is the same zone handling as the measure-plan alarm: device-zone time of day,
        // reapplied on today's date in the device zone.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(medicineTime);
        int h = calendar2.get(Calendar.HOUR_OF_DAY);
        int m = calendar2.get(Calendar.MINUTE);
        int s = calendar2.get(Calendar.SECOND);
        int ms = calendar2.get(Calendar.MILLISECOND);
        long t = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, h);
        calendar.set(Calendar.MINUTE, m);
        calendar.set(Calendar.SECOND, s);
        calendar.set(Calendar.MILLISECOND, ms);

        // medication_time carries the chosen timestamp; handleMedicationRemind stores it back as
        // the last fired time.
        Intent intent = new Intent("com.ellelor.chronos.patient.service.action.MEDICATION_REMIND");
        intent.putExtra("user_uuid", AccountManager.getInstance().getImTargetId());
        intent.putExtra("medication_time", medicineTime);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The type 0 here is RTC_WAKEUP as well, so the device wakes for the medication reminder.
        alarmMgr.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Removes every alarm kind this class arms, the daily one included, so no reminder comes back
     * until something schedules again.
     */
    public static void cancelAll(Context context) {
        cancelDaemonAlarm(context);
        cancelRemind20Alarm(context);
        cancelRemind15Alarm(context);
        cancelMeasurePlanAlarm(context);
        cancelMedicationAlarm(context);
        cancelSignInAlarm(context);
    }

    /**
     * Builds the same action, component and request code as scheduleMeasurePlanAlarm, so the
     * PendingIntent matches and the pending alarm is removed.
     */
    private static void cancelMeasurePlanAlarm(Context context) {
        Intent intent = new Intent("com.ellelor.chronos.patient.service.action.MEASUREPLAN_REMIND");
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        // Below Android 12, no flags are needed to look the PendingIntent up for cancelling.
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : 0;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(pendingIntent);
    }

    /**
     * Counterpart of scheduleMedicationAlarm; it matches on action, component and request code 0.
     */
    private static void cancelMedicationAlarm(Context context) {
        Intent intent = new Intent("com.ellelor.chronos.patient.service.action.MEDICATION_REMIND");
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : 0;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(pendingIntent);
    }

    /**
     * Cancels a pending alarm registered with the sign-in action and request code 0.
     */
    public static void cancelSignInAlarm(Context context) {
        Intent intent = new Intent("com.ellelor.chronos.patient.service.action.SIGNIN_REMIND");
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : 0;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmMgr.cancel(pendingIntent);
    }

    /**
     * Has no effect; showRemind20Dialog calls it before building its dialog.
     */
    private static void doNothing() {
    }

    /**
     * Cancelling this alarm stops the daily chain that scheduleAllAlarms starts.
     */
    public static void cancelDaemonAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("com.ellelor.chronos.patient.service.action.DAEMON");
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : 0;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Removes the one-shot reminder armed by scheduleRemind15Alarm.
     */
    private static void cancelRemind15Alarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("com.ellelor.chronos.patient.service.action.15_REMIND");
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : 0;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Removes the 2-hour reminder. showRemind20Notification also calls it when that reminder
     * fires.
     */
    public static void cancelRemind20Alarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent("com.ellelor.chronos.patient.service.action.2_REMIND");
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : 0;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        alarmManager.cancel(pendingIntent);
    }

    /**
     * Dispatches a fired alarm intent by its action. A switch on a null String throws
     * NullPointerException, so the intent must carry an action, and unknown actions are ignored.
     */
    public static void handleRemindIntent(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "com.ellelor.chronos.patient.service.action.MEDICATION_REMIND":
                handleMedicationRemind(context, intent);
                break;
            case "com.ellelor.chronos.patient.service.action.MEASUREPLAN_REMIND":
                handleMeasurePlanRemind(context, intent);
                break;
            case "com.ellelor.chronos.patient.service.action.DAEMON":
                onDaemonAlarm(context);
                break;
            case "com.ellelor.chronos.patient.service.action.15_REMIND":
                showRemind15Notification(context);
                break;
            case "com.ellelor.chronos.patient.service.action.2_REMIND":
                showRemind20Notification(context);
                break;
            case "com.ellelor.chronos.patient.service.action.SIGNIN_REMIND":
                // The sign-in action is only logged; it shows nothing to the user.
                Log.e("签到提醒", "REMIND_ACTION_SIGNIN_REMIND");
                break;
            default:
                break;
        }
    }

    /**
     * When the app is in front with a resumed BasicActivity, a dialog is shown and no notification
     * is posted. Otherwise a notification is built whose content intent carries alarm_type 4.
     */
    private static void showRemind15Notification(Context context) {
        PendingIntent pendingIntent;

        MyApplication mApplication = MyApplication.getInstance();
        if (mApplication.isAppForeground()) {
            Activity current_activity = mApplication.getCurrentActivity();
            LogUtils.logTagged("RemindReceiver  onReceive  countdownMedication   current_activity = ", current_activity);
            if (current_activity instanceof BasicActivity && ((BasicActivity) current_activity).isResumed()) {
                BasicActivity activity = (BasicActivity) current_activity;
                showRemind15Dialog(activity);
                return;
            }
        }

        // The content intent names MainActivity under "class" and puts the alarm type in
        // alarm_bundle, which tells the receiving side which reminder was tapped.
        Intent broadIntent = new Intent();
        broadIntent.setClass(context, PushService.class);
        broadIntent.putExtra("class", MainActivity.class.getName());
        Bundle bundle = new Bundle();
        bundle.putInt("alarm_type", 4);
        broadIntent.putExtra("alarm_bundle", bundle);
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        // A random request code below 10000 gives each notification its own PendingIntent, so
        // FLAG_UPDATE_CURRENT does not overwrite another's extras unless two draws collide.
        pendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(10000), broadIntent, pendingIntentFlags);
        NotificationCompat.Builder builder = buildNotificationBuilder();
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.app_small_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon));
        builder.setAutoCancel(true);
        builder.setContentTitle(context.getString(io.rong.imkit.R.string.app_name));
        builder.setContentText(context.getString(R.string.notice_take_medicine_15));
        // The set_voice preference adds default vibration and lights, and set_language adds the
        // app's ring sound from its raw resources. Both default to off.
        if (mApplication.getPreferences().getBoolean("set_voice", false)){
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        }
        if (mApplication.getPreferences().getBoolean("set_language", false)) {
            builder.setSound(Uri.parse("android.resource://com.ellelor.chronos.patient/" + R.raw.cgm_ring));
        }
        // PRIORITY_MAX counts below Android 8; from Android 8 on, the IMPORTANCE_MAX of the
        // "notice" channel decides.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A random id keeps earlier notifications on screen; drawing the same id twice would
        // replace the older one.
        manager.notify(new Random().nextInt(10000), builder.build());
    }

    /**
     * Cancels its own alarm first, then takes the same dialog-or-notification path as the
     * 15-minute reminder, with alarm_type 3.
     */
    public static void showRemind20Notification(Context context) {
        cancelRemind20Alarm(context);
        PendingIntent pendingIntent;

        MyApplication mApplication = MyApplication.getInstance();
        if (mApplication.isAppForeground()) {
            Activity current_activity = mApplication.getCurrentActivity();
            LogUtils.logTagged("RemindReceiver  onReceive  countdownMedication   current_activity = ", current_activity);
            if (current_activity instanceof BasicActivity && ((BasicActivity) current_activity).isResumed()) {
                BasicActivity activity = (BasicActivity) current_activity;
                showRemind20Dialog(activity);
                return;
            }
        }

        Intent broadIntent = new Intent();
        broadIntent.setClass(context, PushService.class);
        broadIntent.putExtra("class", MainActivity.class.getName());
        Bundle bundle = new Bundle();
        // alarm_type 3 marks the 2-hour reminder for whoever handles the tap.
        bundle.putInt("alarm_type", 3);
        broadIntent.putExtra("alarm_bundle", bundle);
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        pendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(10000), broadIntent, pendingIntentFlags);
        NotificationCompat.Builder builder = buildNotificationBuilder();
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.app_small_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon));
        builder.setAutoCancel(true);
        builder.setContentTitle(context.getString(io.rong.imkit.R.string.app_name));
        builder.setContentText(context.getString(R.string.notice_measure_2));
        if (mApplication.getPreferences().getBoolean("set_voice", false)){
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        }
        if (mApplication.getPreferences().getBoolean("set_language", false)) {
            builder.setSound(Uri.parse("android.resource://com.ellelor.chronos.patient/" + R.raw.cgm_ring));
        }
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(new Random().nextInt(10000), builder.build());

        // Only the notification path raises the volume; the dialog path has already returned
        // above.
        raiseAlarmVolume();
    }

    /**
     * Re-arms every reminder, including the next daily alarm, so the chain goes on.
     */
    private static void onDaemonAlarm(Context context) {
        ReminderAlarms.scheduleAllAlarms(context);
    }

    /**
     * Re-arms first, so the next slot of today is pending whichever path below runs.
     */
    private static void handleMeasurePlanRemind(Context context, Intent intent) {
        scheduleMeasurePlanAlarm(context);
        // A missing extra reads as 0.
        long measure_plan_time = intent.getLongExtra("measure_plan_time", 0);
        MyApplication mApplication = MyApplication.getInstance();
        PendingIntent pendingIntent;
        if (mApplication.isAppForeground()) {
            Activity current_activity = mApplication.getCurrentActivity();
            LogUtils.logTagged("RemindReceiver  onReceive  countdownMedication   current_activity = ", current_activity);
            if (current_activity instanceof BasicActivity && ((BasicActivity) current_activity).isResumed()) {
                BasicActivity activity = (BasicActivity) current_activity;
                // The label comes from the slot's "HH:mm": the eight fixed slot times each map to
                // a period, and any other time gives "".
                String periodName = timeToPeriodName(measure_plan_time);
                showMeasurePlanDialog(periodName, activity);
                return;
            }
        }

        Intent broadIntent = new Intent();
        broadIntent.setClass(context, PushService.class);
        broadIntent.putExtra("class", MainActivity.class.getName());
        Bundle bundle = new Bundle();
        // alarm_type 2, together with the slot time, lets a tap rebuild the same message.
        bundle.putInt("alarm_type", 2);
        bundle.putLong("measure_plan_time", measure_plan_time);
        broadIntent.putExtra("alarm_bundle", bundle);
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        pendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(10000), broadIntent, pendingIntentFlags);
        NotificationCompat.Builder builder = buildNotificationBuilder();
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.app_small_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon));
        builder.setAutoCancel(true);
        builder.setContentTitle(context.getString(io.rong.imkit.R.string.app_name));
        // Uses the same period label as the dialog path, so both show the same text.
        builder.setContentText(context.getString(R.string.notice_measure_plan, timeToPeriodName(measure_plan_time)));
        if (mApplication.getPreferences().getBoolean("set_voice", false)){
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        }
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(new Random().nextInt(10000), builder.build());
    }

    private static void handleMedicationRemind(Context context, Intent intent) {
        // A missing extra reads as 0.
        long medication_time = intent.getLongExtra("medication_time", 0);
        // Stores the fired time before rescheduling, so scheduleMedicationAlarm, through
        // getNextMedicationTime, starts its search from this time and applies the 30-minute gap.
        // apply() updates the in-memory preferences at once, so the call below already sees the
        // new value.
        MyApplication.getInstance().getPreferences().edit().putLong("alarm_medicine_time", medication_time).apply();
        // The fired time as "HH:mm" selects which drug entries belong to this reminder.
        String countdownMedication = ReminderAlarms.formatHM.format(new Date(medication_time));
        scheduleMedicationAlarm(context);

        // Null means nothing is due at this time. The next alarm is already armed, and neither a
        // dialog nor a notification is shown.
        String medicationText = buildMedicationText(countdownMedication, MedicineReminderManager.getInstance(MyApplication.getInstance()));
        if (medicationText == null) {
            return;
        }
        LogUtils.logTagged("RemindReceiver  onReceive  countdownMedication = ", countdownMedication);

        MyApplication mApplication = MyApplication.getInstance();
        PendingIntent pendingIntent;
        if (mApplication.isAppForeground()) {
            Activity current_activity = mApplication.getCurrentActivity();
            LogUtils.logTagged("RemindReceiver  onReceive  countdownMedication   current_activity = ", current_activity);
            // A resumed BasicActivity gets the dialog first; otherwise any BaseActivity in front
            // gets it, without the resumed check.
            if (current_activity instanceof BasicActivity && ((BasicActivity) current_activity).isResumed()) {
                BasicActivity activity = (BasicActivity) current_activity;
                showMedicationDialog(medicationText, activity);
                return;
            }
            if (current_activity instanceof BaseActivity) {
                BaseActivity activity = (BaseActivity) current_activity;
                showMedicationDialog(medicationText, activity);
                return;
            }
        }

        Intent broadIntent = new Intent();
        broadIntent.setClass(context, PushService.class);
        broadIntent.putExtra("class", MainActivity.class.getName());
        Bundle bundle = new Bundle();
        // alarm_type 1, together with the medication time, identifies this reminder on tap.
        bundle.putInt("alarm_type", 1);
        bundle.putLong("medication_time", medication_time);
        broadIntent.putExtra("alarm_bundle", bundle);
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        pendingIntent = PendingIntent.getBroadcast(context, new Random().nextInt(10000), broadIntent, pendingIntentFlags);
        NotificationCompat.Builder builder = buildNotificationBuilder();
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.drawable.app_small_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon));
        builder.setAutoCancel(true);
        builder.setContentTitle(context.getString(io.rong.imkit.R.string.app_name));
        builder.setContentText(context.getString(R.string.notice_medication, medicationText));
        if (mApplication.getPreferences().getBoolean("set_voice", false)){
            builder.setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        }
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(new Random().nextInt(10000), builder.build());
    }

    /**
     * Registers a channel with the given id, name and importance. It is called only on Android 8
     * and later, where channels exist.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static void createNotificationChannel2(String channelId, String channelName, int importance) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager manager = (NotificationManager) AppGlobals.INSTANCE.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(notificationChannel);
    }

    /**
     * A one-shot reminder 15 minutes from now; an earlier pending one is cancelled and replaced.
     * Arming at 10:05 targets 10:20.
     */
    public static void scheduleRemind15Alarm(Context context) {
        LogUtils.logTagged(ReminderAlarms.class.getSimpleName(), "createRemind15  ");
        cancelRemind15Alarm(context);
        Intent intent;
        PendingIntent pendingIntent;
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        intent = new Intent("com.ellelor.chronos.patient.service.action.15_REMIND");
        intent.putExtra("user_uuid", AccountManager.getInstance().getImTargetId());
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // add() rolls over into the next hour and day as needed, so arming at 23:50 targets 00:05
        // of the next day.
        calendar.add(Calendar.MINUTE, 15);
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    /**
     * Targets two hours from now through scheduleRemind20At.
     */
    public static void scheduleRemind20AlarmNow(Context context) {
        scheduleRemind20At(context, System.currentTimeMillis());
    }

    // Fires two hours after the time of day of eventTime, taken on today's date.
    public static void scheduleRemind20At(Context context, long eventTime) {
        LogUtils.logTagged(ReminderAlarms.class.getSimpleName(), "createRemind20  ");
        cancelRemind20Alarm(context);
        Intent intent;
        PendingIntent pendingIntent;
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        intent = new Intent("com.ellelor.chronos.patient.service.action.2_REMIND");
        intent.putExtra("user_uuid", AccountManager.getInstance().getImTargetId());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new ComponentName(AppGlobals.INSTANCE.getAppContext().getPackageName(), "com.ellelor.chronos.patient.service.RemindReceiver"));
        int pendingIntentFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                : PendingIntent.FLAG_UPDATE_CURRENT;
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent, pendingIntentFlags);
        Calendar calendar = Calendar.getInstance();
        // The time of day is read from eventTime in the device zone and put on today's date:
        // eventTime yesterday 10:15:30 gives today 10:15:30, then 12:15:30 after the add below.
        // AlarmManager fires a trigger time that has already passed right away.
        calendar.setTimeInMillis(eventTime);
        int h = calendar.get(Calendar.HOUR_OF_DAY);
        int m = calendar.get(Calendar.MINUTE);
        int s = calendar.get(Calendar.SECOND);
        int ms = calendar.get(Calendar.MILLISECOND);
        long t = System.currentTimeMillis();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, h);
        calendar.set(Calendar.MINUTE, m);
        calendar.set(Calendar.SECOND, s);
        calendar.set(Calendar.MILLISECOND, ms);
        long Time = calendar.getTimeInMillis();
        // For add(), HOUR and HOUR_OF_DAY give the same two-hour shift, rolling into the next day
        // past midnight.
        calendar.add(Calendar.HOUR, 2);
        Log.e("hss","时间：" + calendar.getTimeInMillis());
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }

    // Converts an "HH:mm" time to today's timestamp.
    public static long parseTimeToday(String time) throws ParseException {
        Date todayDate = new Date(System.currentTimeMillis());

        String todayText = formatFull.format(todayDate);
        // These 11 characters are the date plus the space after it.
        String datePrefix = todayText.substring(0, 11);
        String target = datePrefix + time + ":00";

        Date date = formatFull.parse(target);
        return date.getTime();
    }

    /**
     * Maps slot codes to fixed times today: 1 07:00, 2 09:00, 3 11:30, 4 14:00, 5 17:30, 6 19:00,
     * 7 21:00, 8 03:00. Other numbers are skipped. The list keeps input order, so slot 8 may come
     * last while being the earliest time. A non-numeric entry throws NumberFormatException, caught
     * below, so only the entries before it are returned. A null input gives an empty list.
     */
    public static ArrayList<Long> toMeasurePlanTimes(ArrayList<String> measurePlanData) {
        ArrayList<Long> times = new ArrayList<>();
        try {
            for (int i = 0, size = measurePlanData.size(); i < size; i++) {
                int time = Integer.parseInt(measurePlanData.get(i));
                switch (time) {
                    case 1:
                        times.add(parseTimeToday("07:00"));
                        break;
                    case 2:
                        times.add(parseTimeToday("09:00"));
                        break;
                    case 3:
                        times.add(parseTimeToday("11:30"));
                        break;
                    case 4:
                        times.add(parseTimeToday("14:00"));
                        break;
                    case 5:
                        times.add(parseTimeToday("17:30"));
                        break;
                    case 6:
                        times.add(parseTimeToday("19:00"));
                        break;
                    case 7:
                        times.add(parseTimeToday("21:00"));
                        break;
                    case 8:
                        times.add(parseTimeToday("03:00"));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return times;
    }

    /**
     * The reverse of the slot table: the "HH:mm" of the time picks a fixed period label, and any
     * other time gives "".
     */
    public static String timeToPeriodName(long time) {
        String countdownMeasurePlan1 = formatHM.format(new Date(time));
        String p;
        switch (countdownMeasurePlan1) {
            case "07:00":
                p = "早餐前";
                break;
            case "09:00":
                p = "早餐后";
                break;
            case "11:30":
                p = "午餐前";
                break;
            case "14:00":
                p = "午餐后";
                break;
            case "17:30":
                p = "晚餐前";
                break;
            case "19:00":
                p = "晚餐后";
                break;
            case "21:00":
                p = "睡前";
                break;
            case "03:00":
                p = "凌晨";
                break;
            default:
                p = "";
                break;
        }
        return p;
    }

    @Nullable
    public static String buildMedicationText(String countdownMedication, MedicineReminderManager medicineReminderManager) {
        String drug_list = "";
        try {
            List<MedicineTimeAndIdModel> list = medicineReminderManager.getUpcomingMedicineTimes(countdownMedication);
            if (list == null || list.isEmpty()) return null;
            for (int i = 0, size = list.size(); i < size; i++) {
                MedicineTimeAndIdModel model = list.get(i);
                int ch_id = model.getCH_id();
                DrugSchemeModel drugScheme = PatientRealmDao.init(MyApplication.getInstance()).getDrugScheme(ch_id);
                String ch_pm = drugScheme.getCH_pm();
                String ch_mcyl_dy = drugScheme.getCH_mcyl_dy();
                // Category "chinesemedicine" adds only ch_pm, with no separator and no newline.
                if (drugScheme.getCategory().equals("chinesemedicine")) {
                    drug_list += ch_pm;
                } else if (drugScheme.getDose_type().equals("diff")) {
                    // Every entry except the last ends with a newline. For example, an entry with
                    // ch_pm "A", dose "2" and ch_mcyl_dy "x" of type "diff", followed by one with
                    // "B" and "y" of another type, gives "A - 2x\nB - y".
                    if (i == size - 1) {
                        drug_list += ch_pm + " - " + model.getDose() + ch_mcyl_dy;
                    } else {
                        drug_list += ch_pm + " - " + model.getDose() + ch_mcyl_dy + "\n";
                    }
                } else {
                    if (i == size - 1) {
                        drug_list += ch_pm + " - " + ch_mcyl_dy;
                    } else {
                        drug_list += ch_pm + " - " + ch_mcyl_dy + "\n";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drug_list;
    }

    /**
     * Creates the "notice" channel on every call on Android 8 and later. Creating an existing id
     * again is allowed, so the channel always exists before the builder uses it.
     */
    private static NotificationCompat.Builder buildNotificationBuilder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel2("notice", "提醒", NotificationManager.IMPORTANCE_MAX);
        }
        return new NotificationCompat.Builder(
                AppGlobals.INSTANCE.getAppContext(),
                "notice"
        );
    }

    // On a new day the stored medication time is reset to the start of today.
    public static long getNextMedicationTime() {
        SharedPreferences preferences = MyApplication.getInstance().getPreferences();
        // alarm_day holds when the reset last ran. When it is before today's start, the reset
        // stores today's start as the medication time and now as alarm_day, so later calls that
        // day take the else branch.
        long alarm_date = preferences.getLong("alarm_day", 0);
        long todayStart = DateUtil.getTodayStart();
        if (alarm_date < todayStart) {
            preferences.edit().putLong("alarm_medicine_time", todayStart).apply();
            preferences.edit().putLong("alarm_day", System.currentTimeMillis()).apply();
            return todayStart;
        } else {
            // Falls back to today's start when nothing has been stored yet.
            long alarm_medicine_time = preferences.getLong("alarm_medicine_time", todayStart);
            return alarm_medicine_time;
        }
    }

    /**
     * Does the same as cancelAll but keeps the daily alarm, so the reminders come back at its next
     * run.
     */
    public static void cancelAllExceptDaemon(Context context) {
        cancelRemind20Alarm(context);
        cancelRemind15Alarm(context);
        cancelMeasurePlanAlarm(context);
        cancelMedicationAlarm(context);
        cancelSignInAlarm(context);
    }

    /**
     * Sets the music stream to its maximum; FLAG_PLAY_SOUND makes the system play its
     * volume-change sound.
     */
    private static void raiseAlarmVolume() {
        AudioManager audioManager = (AudioManager) MyApplication.getInstance().getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, streamMaxVolume, AudioManager.FLAG_PLAY_SOUND);
    }

    /**
     * Builds a dialog that cannot be cancelled. The positive button closes it and, when
     * PermissionManager.requestAudioPermission returns true, starts an activity through an intent
     * aimed at PushService with MeasureActivity named under "class".
     */
    public static void showRemind20Dialog(BasicActivity activity) {
        doNothing();
        new MaterialDialog.Builder(activity)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .content(activity.getString(R.string.notice_measure_2))
                .contentGravity(GravityEnum.START)
                .positiveColorRes(R.color.predefine_font_blue)
                .positiveText(R.string.go_to_measure)
                .negativeColorRes(R.color.predefine_color_assist_red)
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        if (PermissionManager.requestAudioPermission(activity)) {
                            Intent intent1 = new Intent();
                            intent1.setClass(activity, PushService.class);
                            intent1.putExtra("class", MeasureActivity.class.getName());
                            activity.startActivityWithAnim(intent1);
                        }
                    }
                }).show();
    }

    // While a measurement is running the dialog is saved for later instead of shown.
    public static void showMeasurePlanDialog(String period, BasicActivity activity) {
        // The is_measuring flag from PrefsStore decides between showing the dialog now and saving
        // it for later.
        boolean is_measuring = PrefsStore.Accessor.getBoolean2("is_measuring", false);
        if (!is_measuring) {
            new MaterialDialog.Builder(activity)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .title(R.string.notice)
                    .titleColorRes(R.color.black)
                    .titleGravity(GravityEnum.CENTER)
                    .content(activity.getString(R.string.notice_measure_plan, period))
                    .contentGravity(GravityEnum.START)
                    .positiveColorRes(R.color.predefine_font_blue)
                    .positiveText(R.string.go_to_measure)
                    .negativeColorRes(R.color.predefine_color_assist_red)
                    .negativeText(R.string.cancel)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            if (PermissionManager.requestAudioPermission(activity)) {
                                Intent intent1 = new Intent();
                                intent1.setClass(activity, PushService.class);
                                intent1.putExtra("class", MeasureActivity.class.getName());
                                activity.startActivityWithAnim(intent1);
                            }
                        }
                    }).show();
            return;
        }


        // The saved dialog holds type, title and content as JSON under save_dialog. There is only
        // one key, so a later save replaces an earlier one, including one from
        // showMedicationDialog.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "MeasurePlan");
        jsonObject.addProperty("title", activity.getString(R.string.notice));
        jsonObject.addProperty("content", activity.getString(R.string.notice_measure_plan, period));
        PrefsStore.Accessor.putStringOrNull("save_dialog", jsonObject.toString());
    }

    /**
     * Takes any Activity so that both BasicActivity and BaseActivity callers can use it; its only
     * button dismisses the dialog.
     */
    public static void showMedicationDialog(String medicationText, Activity activity) {
        boolean is_measuring = PrefsStore.Accessor.getBoolean2("is_measuring", false);
        if (!is_measuring) {
            new MaterialDialog.Builder(activity)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .title(R.string.advance_reminder_medication_title)
                    .titleColorRes(R.color.black)
                    .titleGravity(GravityEnum.CENTER)
                    .content(activity.getString(R.string.notice_medication, medicationText))
                    .contentGravity(GravityEnum.START)
                    .negativeColorRes(R.color.predefine_font_blue)
                    .negativeText(R.string.know)
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    }).show();
        } else {

            // Uses the same saved-dialog shape as the measure-plan dialog, with type "medication".
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("type", "medication");
            jsonObject.addProperty("title", activity.getString(R.string.advance_reminder_medication_title));
            jsonObject.addProperty("content", activity.getString(R.string.notice_medication, medicationText));
            PrefsStore.Accessor.putStringOrNull("save_dialog", jsonObject.toString());
        }
    }

    /**
     * Shown instead of the 15-minute notification when a resumed BasicActivity is in front. Its
     * positive button leads to measurement, as in the 2-hour dialog.
     */
    public static void showRemind15Dialog(BasicActivity activity) {
        new MaterialDialog.Builder(activity)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .content(activity.getString(R.string.notice_take_medicine_15))
                .contentGravity(GravityEnum.START)
                .positiveColorRes(R.color.predefine_font_blue)
                .positiveText(R.string.go_to_measure)
                .negativeColorRes(R.color.predefine_color_assist_red)
                .negativeText(R.string.cancel)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        if (PermissionManager.requestAudioPermission(activity)) {
                            Intent intent1 = new Intent();
                            intent1.setClass(activity, PushService.class);
                            intent1.putExtra("class", MeasureActivity.class.getName());
                            activity.startActivityWithAnim(intent1);
                        }
                    }
                }).show();
    }
}
