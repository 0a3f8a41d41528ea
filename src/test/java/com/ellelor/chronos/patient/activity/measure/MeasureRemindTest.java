package com.ellelor.chronos.patient.activity.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.account2.UserSession;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import start.RealTimeSleep;

/** 测量提醒: the two-hour countdown ticks once a second, 取消提醒 stops it, and when the time is up the reminder shows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeSleep.class)
public class MeasureRemindTest {

    private ActivityController<MeasureRemindActivity> controller;

    @Before
    public void setUp() {
        UserSession.INSTANCE.setUserUuid("remind-user");
    }

    /** Leaves the screen, as a user does: its countdown thread stops and posts nothing into a later test. */
    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private MeasureRemindActivity open() {
        controller = Robolectric.buildActivity(MeasureRemindActivity.class).setup();
        return controller.get();
    }

    /** Lets ms of real time pass while the main looper runs, as the countdown thread sleeps in real time. */
    private static void run(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    @Test
    public void countdownShowsTheTimeLeftAndCancels() throws Exception {
        MeasureRemindActivity screen = open();
        TextView button = screen.findViewById(R.id.txt_remind);
        button.performClick();
        run(2500);
        assertEquals("1", ((TextView) screen.findViewById(R.id.txt_hour)).getText().toString());
        assertEquals("59", ((TextView) screen.findViewById(R.id.txt_minute)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        button.performClick();
        run(1500);
        assertEquals("开启提醒", button.getText().toString());
        assertEquals("时", ((TextView) screen.findViewById(R.id.txt_hour)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void reminderShowsWhenTheTimeIsUp() throws Exception {
        // started two hours less one second ago: the screen resumes the countdown with a second left
        MyApplication.getInstance().getAppPreferences().edit()
                .putLong("measure_remind_time" + "remind-user", System.currentTimeMillis() - 2 * 60 * 60 * 1000 + 1000).apply();
        MeasureRemindActivity screen = open();
        run(2500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("该测血糖了，请按时测量", ((MaterialDialog) dialog).getContentView().getText().toString());
        assertEquals("开启提醒", ((TextView) screen.findViewById(R.id.txt_remind)).getText().toString());
    }

    /** Once the time is up, 开启提醒 starts a new two-hour countdown. */
    @Test
    public void afterTheTimeIsUpTheButtonStartsANewCountdown() throws Exception {
        MyApplication.getInstance().getAppPreferences().edit()
                .putLong("measure_remind_time" + "remind-user", System.currentTimeMillis() - 2 * 60 * 60 * 1000 + 1000).apply();
        MeasureRemindActivity screen = open();
        run(2500);
        TextView button = screen.findViewById(R.id.txt_remind);
        assertEquals("开启提醒", button.getText().toString());

        button.performClick();
        run(2500);
        assertEquals("取消提醒", button.getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.txt_hour)).getText().toString());
        assertEquals("59", ((TextView) screen.findViewById(R.id.txt_minute)).getText().toString());
    }
}
