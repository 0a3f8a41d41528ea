/*
 * Checks that a relative saved on the relatives form is there when the form is opened again. Setup
 * starts the in-process backend, clears its state, signs a test number in and stores that session,
 * so every screen talks to the backend as that user. The test fills in the relation itself, hands
 * in the name and phone through a new intent, saves, and then waits for the jump to the main
 * screen. A second, fresh form instance must then load and show the same name and phone. The
 * `until` helper drives the main looper between checks because the screens finish their work in
 * posted callbacks.
 */
package com.ellelor.chronos.patient.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** My relatives: the family member saved on the form is kept and shown when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
public class MyRelativesTest {

    /**
     * Runs before each test so every test starts from an empty backend and a signed-in user.
     */
    @Before
    public void setUp() {
        BackendServer.start();
        // reset follows start, so state left by an earlier test in the same JVM is dropped even
        // when the server is already running.
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The code from sendCode is passed straight to login, so sign-in never waits on a real
        // SMS.
        Accounts.User u = accounts.login("13800000051", accounts.sendCode("13800000051"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000051", false);
    }

    /**
     * Polls the condition, advancing the main looper by 100 ms of simulated time and sleeping 50
     * ms of real time per round, for at most 200 rounds; it returns quietly on timeout, so the
     * assertion that follows reports the failure.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void savedRelativeIsShownNextTime() throws Exception {
        // setup() runs the activity through create, start and resume, so its views exist right
        // after this call.
        ActivityController<MyRelativesActivity> controller = Robolectric.buildActivity(MyRelativesActivity.class).setup();
        MyRelativesActivity form = controller.get();
        // Two simulated seconds let the form's opening work settle before the test changes its
        // fields, so that work can't overwrite them.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        ((TextView) form.findViewById(R.id.txt_my_relatives_relation)).setText("女儿");
        // The name and phone editors hand their values back through a new intent.
        controller.newIntent(new Intent().putExtra("name", "王芳").putExtra("phone", "13900000052"));
        // Runs whatever the new intent posted to the main thread before save reads the fields.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.txt_my_relatives_save).performClick();

        // The lambda below can only assign into an effectively final holder, so the started intent
        // is kept in a one-slot array.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is read only once and kept
        // for the checks that follow.
        until(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("add_relatives", next[0].getStringExtra("type"));

        // A separate instance, not the first one, so the name and phone can only come from what
        // the save stored.
        MyRelativesActivity again = Robolectric.buildActivity(MyRelativesActivity.class).setup().get();
        TextView name = again.findViewById(R.id.txt_my_relatives_name);
        // The saved values arrive after setup returns, so the test waits for the name before
        // asserting both fields.
        until(() -> "王芳".contentEquals(name.getText()));
        assertEquals("王芳", name.getText().toString());
        assertEquals("13900000052", ((TextView) again.findViewById(R.id.txt_my_relatives_mobile)).getText().toString());
    }
}
