/*
 * Checks the second step of changing the account phone number: the screen sends a code to the old
 * number, and only that code lets the change go through. Setup signs the user in with the old
 * number and puts it in the session profile. The shared `open` helper starts the screen and waits
 * for its code request, counting that login already sent one. One test enters the right code and
 * expects a sign-out to the splash screen, a new phone number in the profile, and the new number
 * signing into the same account; the other enters a code sure to be wrong and expects the service
 * error toast and no change.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.SplashActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Changing the account's phone number: an SMS code to the number on record, then the new number. */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {
    private static final String OLD = "13800000021";
    private static final String NEW = "13900000022";
    /**
     * Kept so tests can read codes sent to a number and sign in again.
     */
    private Accounts accounts;
    /**
     * The backend record whose phone field the change must update.
     */
    private Accounts.User user;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        accounts = BackendServer.state(Accounts.class);
        // The sign-in sends one code to the old number, which is why `open` waits for a count of
        // 2.
        user = accounts.login(OLD, accounts.sendCode(OLD));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, OLD, false);
        MyInfoModel info = new MyInfoModel();
        info.setCH_phone(OLD);
        // The session profile carries the number on record.
        UserSession.INSTANCE.setMyInfo(info);
    }

    /**
     * Polls up to 200 rounds of 100 ms simulated looper time plus 50 ms real sleep, returning
     * quietly on timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private EditorMobileSecondActivity open() throws InterruptedException {
        // The old number is passed under "data".
        EditorMobileSecondActivity screen = Robolectric.buildActivity(EditorMobileSecondActivity.class,
                new Intent().putExtra("data", OLD)).setup().get();
        // Opening the screen sends a code to the number on record.
        until(() -> accounts.codesSent(OLD) == 2);
        return screen;
    }

    @Test
    public void codeFromTheOldNumberMovesTheAccountAndSignsOut() throws Exception {
        EditorMobileSecondActivity screen = open();
        ((EditText) screen.findViewById(R.id.edt_phone)).setText(NEW);
        ((EditText) screen.findViewById(R.id.edt_auth_code)).setText(accounts.lastCode(OLD));
        screen.findViewById(R.id.btn_confirm).performClick();

        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // Going to the splash screen is how this flow signs the user out after the change.
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        // The profile's phone field now holds the new number.
        assertEquals(NEW, user.profile.get("phone").getAsString());
        // The next sign-in with the new number is the same account.
        assertSame(user, accounts.login(NEW, accounts.sendCode(NEW)));
    }

    @Test
    public void wrongCodeKeepsTheNumber() throws Exception {
        EditorMobileSecondActivity screen = open();
        ((EditText) screen.findViewById(R.id.edt_phone)).setText(NEW);
        ((EditText) screen.findViewById(R.id.edt_auth_code)).setText("000000".equals(accounts.lastCode(OLD)) ? "111111" : "000000");
        screen.findViewById(R.id.btn_confirm).performClick();

        // The failure shows as the generic service error toast.
        until(() -> screen.getString(R.string.basic_service_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(screen.getString(R.string.basic_service_error), ShadowToast.getTextOfLatestToast());
        // The phone in the profile is unchanged, so a failed check moved nothing.
        assertEquals(OLD, user.profile.get("phone").getAsString());
    }
}
