/*
 * Runs a two-hour measurement reminder. The start button stores the start time in preferences
 * under a key per IM target id, schedules an alarm and starts a CountdownThread, which posts one
 * tick per second to the handler that draws hours, minutes and seconds. The stored time is the
 * shared state: onPause stops the thread, and onResume reads the time back and resumes from what
 * is left. A stored value of 0, or one older than two hours, means no reminder is active. Pressing
 * the button again cancels the thread, the alarm and the stored time.
 */
package com.ellelor.chronos.patient.activity.measure;

import android.content.Intent;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import app.account.AccountManager;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity;
import com.ellelor.chronos.patient.activity.treatment.TreatmentProgramActivity;
import com.ellelor.chronos.patient.common.BasicActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.Date;

import reminder.ReminderAlarms;

/**
 * 测量提醒页面
 */
public class MeasureRemindActivity extends BasicActivity {

    private final long countdownMillis = 2 * 60 * 60 * 1000;
    private final int resetValue = 0;
    private final long remindIntervalMillis = 2 * 60 * 60 * 1000;    //提醒时间间隔（2小时）

    /**
     * Message codes handled in onHandleMessage. A tick carries hours in obj, minutes in arg1 and
     * seconds in arg2.
     */
    private final int MSG_TICK = 22;            //每秒更新ui
    private final int MSG_RESET = 23;           //还原倒计时
    private final int MSG_FINISH = 24;          //倒计时执行完成

    private TextView remindButton = null;      //提醒按钮
    private TextView hourText = null;          //时
    private TextView minuteText = null;        //分
    private TextView secondText = null;        //秒

    private boolean reminding = false;
    private final DecimalFormat twoDigitFormat = new DecimalFormat("00");

    private CountdownThread countdownThread = null;

    @Override
    protected void onHandleMessage(int what, int arg1, int arg2, Object obj, Message message) {
        switch (what) {
            case MSG_TICK:
                hourText.setText(obj.toString());
                // Minutes and seconds are padded to two digits, so 7 shows as "07"; hours are
                // shown as they are.
                minuteText.setText(twoDigitFormat.format(arg1));
                secondText.setText(twoDigitFormat.format(arg2));
                break;
            case MSG_RESET:
                hourText.setText(R.string.both_hour);
                minuteText.setText(R.string.both_minute);
                secondText.setText(R.string.both_minute);
                break;
            // Posted by the thread once the count passes 0:00:00. It resets the button and the
            // display and raises the reminder notification.
            case MSG_FINISH:
                remindButton.setText(R.string.button_start);
                hourText.setText(R.string.both_hour);
                minuteText.setText(R.string.both_minute);
                secondText.setText(R.string.both_minute);

                ReminderAlarms.showRemind20Notification(context);
                break;
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.layout_activity_measure_remind);

        findViewById(R.id.img_include_title_left).setOnClickListener(this);
        ((TextView) findViewById(io.rong.callkit.R.id.txt_include_title_title)).setText(getString(R.string.remind_20));

        findViewById(R.id.ll_operation).setOnClickListener(this);
        findViewById(R.id.ll_plan).setOnClickListener(this);
        remindButton = (TextView) findViewById(R.id.txt_remind);
        remindButton.setOnClickListener(this);

        hourText = (TextView) findViewById(R.id.txt_hour);
        minuteText = (TextView) findViewById(R.id.txt_minute);
        secondText = (TextView) findViewById(R.id.txt_second);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void onOfflineResult(int requestCode, int id) {

    }

    @Override
    protected void onFailure(int requestCode, int id) {

    }

    @Override
    protected void onSuccess2(int requestCode, Object object) {

    }

    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            case R.id.img_include_title_left:       //返回按钮
                finish();
                break;

            case R.id.ll_operation:                 //操作指导
                intent = new Intent(this, TreatmentProgramActivity.class);
                intent.putExtra("CH_operation_type", "5");
                startActivityWithAnim(intent);
                break;

            case R.id.ll_plan:                      //测量方案设置
                intent = new Intent(this, MeasurePlanActivity.class);
                startActivityWithAnim(intent);
                break;

            case R.id.txt_remind:                   //开始提醒按钮
                // The button toggles: a running thread means a reminder is active, so this press
                // cancels it.
                if (null != countdownThread && countdownThread.running) {
                    countdownThread.running = false;

                    // Storing 0 makes onResume treat the reminder as expired, so a later visit
                    // does not restart the count.
                    preferences.edit().putLong("measure_remind_time".concat(AccountManager.getInstance().getImTargetId()), 0).apply();
                    remindButton.setText(R.string.button_start);
                    // Delayed so the reset is handled after any tick the thread has already
                    // queued, which would otherwise overwrite the zeroed display.
                    handler.sendEmptyMessageDelayed(MSG_RESET, 100);
                    ReminderAlarms.cancelRemind20Alarm(this);
                    MobclickAgent.onEvent(context, "EVENT_NOTIFICATION_2HR_RESET");
                } else {
                    // Passing true makes the thread store the current time as the start and count
                    // down from 2:00:00.
                    countdownThread = new CountdownThread(true);
                    countdownThread.running = true;
                    countdownThread.start();
                    remindButton.setText(R.string.remind_cancel);
                    ReminderAlarms.scheduleRemind20AlarmNow(this);
                    MobclickAgent.onEvent(context, "EVENT_NOTIFICATION_2HR_START");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("提醒");

        // The thread stops whenever the screen leaves; the stored start time lets onResume pick
        // the count up again.
        if (null != countdownThread) {
            countdownThread.cancel();
            countdownThread = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("提醒");

        long lastRemindTime = preferences.getLong("measure_remind_time".concat(AccountManager.getInstance().getImTargetId()), 0);
        // Example: a start stored 30 minutes ago leaves 90 minutes, so the count resumes from
        // 1:30:00. Once two hours have passed, the display is reset instead.
        if (new Date().getTime() - lastRemindTime < remindIntervalMillis) {
            // Clears queued ticks and stops any old thread before the new one takes over.
            handler.removeCallbacksAndMessages(null);
            if (null != countdownThread) {
                countdownThread.cancel();
            }
            countdownThread = new CountdownThread(false);
            countdownThread.start();
            remindButton.setText(R.string.remind_cancel);
        } else {
            hourText.setText(R.string.both_hour);
            minuteText.setText(R.string.both_minute);
            secondText.setText(R.string.both_minute);
        }
    }

    /**
     * Counts down one second at a time on its own thread and posts each value to the activity's
     * handler. running and cancelled are volatile because the UI thread changes them while this
     * loop reads them.
     */
    private class CountdownThread extends Thread {
        private int hours = -1;
        private int minutes = -1;
        private int seconds = -1;

        private volatile boolean running = false;
        private volatile boolean cancelled = false;
        private boolean isNewCountdown = false;

        public CountdownThread(boolean isNewCountdown) {
            this.isNewCountdown = isNewCountdown;
        }

        /**
         * Removes all pending handler messages, so no tick from this thread is drawn after the
         * call.
         */
        public void cancel() {
            handler.removeCallbacksAndMessages(null);
            cancelled = true;
            running = false;
        }

        @Override
        public void run() {
            if (isNewCountdown) {
                // A new count records its start time here; onResume and the else branch below
                // measure the remaining time from this value.
                preferences.edit().putLong("measure_remind_time".concat(AccountManager.getInstance().getImTargetId()), new Date().getTime()).apply();
                hours = 2;
                minutes = 0;
                seconds = 0;
            } else {
                long lastRemindTime = preferences.getLong("measure_remind_time".concat(AccountManager.getInstance().getImTargetId()), 0);
                long current = new Date().getTime();
                // Recomputes the remaining time instead of relying on the check in onResume. If
                // the time has run out in between, the thread returns without posting anything.
                if (current - lastRemindTime < remindIntervalMillis) {
                    long times = remindIntervalMillis - (current - lastRemindTime);
                    running = true;

                    // Example: 5,000,000 ms left gives hours = 1, minutes = (5,000,000 -
                    // 3,600,000) / 60,000 = 23 and seconds = (1,400,000 - 1,380,000) / 1000 = 20,
                    // so the first tick shows 1:23:20.
                    if (times > 3600 * 1000) {
                        hours = (int) (times / (3600 * 1000));
                    } else {
                        hours = 0;
                    }

                    if (times > 60 * 1000) {
                        minutes = (int) ((times - hours * 60 * 60 * 1000) / (60 * 1000));
                    } else {
                        minutes = 0;
                    }

                    seconds = (int) ((times - hours * 60 * 60 * 1000 - minutes * 60 * 1000) / 1000);
                } else {
                    return;
                }
            }
            // Each pass posts the current value and then counts down one second. The loop also
            // ends when the UI thread clears running or sets cancelled.
            while (running && !cancelled) {
                Message msg = handler.obtainMessage();
                msg.obj = hours;
                msg.arg1 = minutes;
                msg.arg2 = seconds;
                msg.what = MSG_TICK;
                handler.sendMessage(msg);
                seconds--;
                SystemClock.sleep(1000);
                // Seconds at -1 with hours and minutes at zero means 0:00:00 was just shown, so
                // the finish message is sent.
                if (hours == 0 && minutes == 0 && seconds == -1) {
                    running = false;
                    handler.sendEmptyMessage(MSG_FINISH);
                    break;
                }

                // Borrowing: after 2:00:00 is shown the value becomes 2:00:-1, then 2:-1:59, then
                // 1:59:59, which is the next tick.
                if (seconds == -1) {
                    seconds = 59;
                    minutes--;
                }

                if (minutes == -1) {
                    minutes = 59;
                    hours--;
                }
            }
        }
    }
}
