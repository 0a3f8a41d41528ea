/*
 * Checks that sent feedback reaches the server with its spaces trimmed and that the screen then
 * closes. The session gets only the server token and user uuid, set one by one, which is all the
 * submit request uses here.
 */
package com.ellelor.chronos.patient.activity.myself.myfeedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.MainEndpoints;
import com.ellelor.chronos.patient.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sending feedback: the text reaches the server, then the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class AccountFeedbackTest {

    @Test
    public void writtenFeedbackIsSent() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000403", accounts.sendCode("13800000403"));
        // Only token and uuid are set, unlike other tests that call saveLoginInfo.
        UserSession.INSTANCE.setServerToken(u.token);
        UserSession.INSTANCE.setUserUuid(u.uuid);

        AccountFeedbackActivity screen = Robolectric.buildActivity(AccountFeedbackActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_account_feedback_content)).setText("  血糖曲线希望能放大  ");
        screen.findViewById(R.id.btn_account_feedback_submit).performClick();
        // Same bounded polling as elsewhere: up to 200 rounds of 100 ms simulated looper time plus
        // 50 ms real sleep, stopping when the screen starts finishing.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(screen.isFinishing());
        // get(0) takes this user's first stored feedback, which after reset can only be this one.
        assertEquals("血糖曲线希望能放大", MainEndpoints.feedbacks(u.uuid).get(0).get("content").getAsString());
    }
}
