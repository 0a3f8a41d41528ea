/*
 * The test signs in, then signs in a second time with the same phone, which makes the backend
 * refuse the first session's token. Opening a screen that loads data should then start the sign-in
 * screen. The test fills in sign-in like a user, using the code the backend recorded, and waits
 * for the main screen. next drains the application's started-activity queue while polling, and the
 * final check ties the session's new token back to the same backend user.
 */
package com.ellelor.chronos.patient.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import app.account2.UserSession;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.myself.MyRelativesActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Signed in on another phone, this phone's session is refused: a screen that loads lands on sign-in, where signing in again works. */
@RunWith(RobolectricTestRunner.class)
public class SessionRevokedTest {
    /**
     * One phone for both sign-ins, so the second replaces the first's session.
     */
    private static final String PHONE = "13800003838";

    /**
     * Polls up to 200 rounds of 100 ms looper time plus 50 ms sleep, and returns silently on
     * timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Drains every intent started so far on each poll and keeps the last one whose class matches.
     * The result is null if none appears before until gives up.
     */
    private static Intent next(String screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                found[0] = screen.equals(i.getComponent().getClassName()) ? i : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aRevokedSessionLandsOnSignInAndSigningInAgainWorks() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        // Stored as accepted before any screen starts.
        PrefsStore.Accessor.putBoolean2("accept_pricacy_policy", true);
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login(PHONE, accounts.sendCode(PHONE));
        // The session keeps the first sign-in's token, which the next line makes stale.
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, PHONE, false);
        accounts.login(PHONE, accounts.sendCode(PHONE)); // the other phone

        // The screen's load request uses the stale token, which should lead to the sign-in screen.
        Robolectric.buildActivity(MyRelativesActivity.class).setup();
        assertNotNull(next(LoginActivity.class.getName()));
        // Built fresh rather than from the intent, which only proves the redirect happened.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.iphone_input)).setText(PHONE);
        login.findViewById(R.id.send_code_btn).performClick();
        // The code is sent asynchronously. Waiting until the backend has a code ensures the right
        // one is typed in next.
        until(() -> accounts.lastCode(PHONE) != null);
        ((EditText) login.findViewById(R.id.safe_code_input)).setText(accounts.lastCode(PHONE));
        ((CheckBox) login.findViewById(R.id.protocol_cb)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        assertNotNull(next(MainActivity.class.getName()));
        // The token now in the session belongs to the same user, proving the new sign-in took
        // effect.
        assertEquals(user, accounts.byToken(UserSession.INSTANCE.getServerToken()));
    }
}
