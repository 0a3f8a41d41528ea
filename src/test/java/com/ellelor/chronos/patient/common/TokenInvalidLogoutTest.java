/*
 * setUp signs in and marks the app as logged in, then resets the backend, so the saved token is
 * one the server no longer knows. The test opens a screen whose load uses that token and drains
 * its started activities until a LoginActivity intent appears. It then checks that the session's
 * token was cleared and the logged-in flag turned off.
 */
package com.ellelor.chronos.patient.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.activity.myself.MyRelativesActivity;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A request the server rejects as token-invalid (HTTP 498) signs the user out and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class TokenInvalidLogoutTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        // A session the server no longer knows: signed in once, then the server forgot its tokens.
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000072", accounts.sendCode("13800000072"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000072", false);
        // Set to true here, so the later assertFalse shows that the rejection is what cleared it.
        MyApplication.getInstance().setLoggedIn(true);
        // The second reset drops the tokens issued above while the session still holds them.
        BackendServer.reset();
    }

    /**
     * Up to 200 rounds of 100 ms looper time plus 50 ms sleep. A timeout falls through to the
     * assertions.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void rejectedTokenLogsOutToLogin() throws InterruptedException {
        MyRelativesActivity screen = Robolectric.buildActivity(MyRelativesActivity.class).setup().get();
        Intent[] login = new Intent[1];
        // Each poll empties the screen's started-activity queue. Only a LoginActivity intent is
        // kept, and other launches are skipped.
        until(() -> {
            Intent next;
            while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
                if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                    login[0] = next;
                }
            }
            return login[0] != null;
        });
        assertNotNull(login[0]);
        // The stored server token is emptied as part of signing out.
        assertTrue(TextUtils.isEmpty(UserSession.INSTANCE.getServerToken()));
        assertFalse(MyApplication.getInstance().isLoggedIn());
    }
}
