/*
 * Signs a fresh account into the test backend and opens the pickup-time page in its order-detail
 * launch mode. It waits for the clinic name to load, then checks the name and two of the weekly
 * time slots.
 */
package com.ellelor.chronos.patient.shop.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 查看自提时间: the clinic's name and its weekly pickup times. */
@RunWith(RobolectricTestRunner.class)
public class PickupTimeTest {

    /**
     * This is the same polling wait as in the other screen tests: up to 200 rounds of 100 ms
     * looper time plus a 50 ms sleep. It ends silently if the condition never holds.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void thePickupTimesOfTheClinicShow() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800004209", accounts.sendCode("13800004209"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800004209", false);

        // The extra isFromOrderDetail is passed as true, so the page is tested in that launch
        // mode.
        QuestionDetailWithPickupTimeActivity page = Robolectric.buildActivity(QuestionDetailWithPickupTimeActivity.class,
                new Intent().putExtra("isFromOrderDetail", true)).setup().get();
        TextView hospital = page.findViewById(R.id.hosptial_name);
        until(() -> hospital.getText().length() > 0);
        assertEquals("社区医院", hospital.getText().toString());
        // The slots are read without a separate wait, so they must already be filled by the time
        // the clinic name is.
        assertEquals("08:00-11:30", ((TextView) page.findViewById(R.id.mon_morning)).getText().toString());
        assertEquals("13:30-17:00", ((TextView) page.findViewById(R.id.fri_afternoon)).getText().toString());
    }
}
