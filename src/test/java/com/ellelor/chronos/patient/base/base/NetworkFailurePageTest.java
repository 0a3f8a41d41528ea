/*
 * setUp signs in against the in-process backend and stores the token and uuid in the session. It
 * then points the app's server property at a loopback port where nothing listens. The test opens
 * the pay-history screen and waits for its status view to switch to the no-network state. The
 * After method resets the property to the backend's real URL, so later tests reach it again.
 */
package com.ellelor.chronos.patient.base.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.base.widget.MultipleStatusView;
import com.ellelor.chronos.patient.pay.R;
import com.ellelor.chronos.patient.pay.ui.record.PayServiceHistoryActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A page request that cannot reach the server leaves the base screen's no-network page with its retry. */
@RunWith(RobolectricTestRunner.class)
public class NetworkFailurePageTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000073", accounts.sendCode("13800000073"));
        // Only the token and uuid are stored, enough for the screen's request to be sent.
        UserSession.INSTANCE.setServerToken(user.token);
        UserSession.INSTANCE.setUserUuid(user.uuid);
        // The network is down: nothing listens where the app's calls go.
        System.setProperty(BackendServer.PROPERTY, "http://127.0.0.1:9");
    }

    @After
    public void backOnline() {
        // Runs even when the test fails, so the broken address never leaks into other tests.
        System.setProperty(BackendServer.PROPERTY, BackendServer.url());
    }

    /**
     * Polls up to 200 rounds of 100 ms looper time plus 50 ms sleep. A timeout is left for the
     * assertion below to report.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void unreachableServerShowsTheNoNetworkPage() throws InterruptedException {
        PayServiceHistoryActivity screen = Robolectric.buildActivity(PayServiceHistoryActivity.class).setup().get();
        MultipleStatusView page = screen.findViewById(R.id.multipleStatusView);
        // Waits for the failed request's callback to reach the main thread and switch the page.
        until(() -> page.getViewStatus() == MultipleStatusView.STATUS_NO_NETWORK);
        assertEquals(MultipleStatusView.STATUS_NO_NETWORK, page.getViewStatus());
    }
}
