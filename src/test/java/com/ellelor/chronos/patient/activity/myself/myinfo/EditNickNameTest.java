/*
 * Checks that the nickname screen saves a new nickname to the server and returns it to its caller.
 * The test opens the screen with the current nickname as an extra, types a new one and taps
 * upload. After the screen finishes it checks the result code, the nickname in the result intent
 * and the backend profile.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Changing the nickname: the server keeps the new one and the screen hands it back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class EditNickNameTest {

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

    @Test
    public void newNicknameIsSavedAndReturned() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000061", accounts.sendCode("13800000061"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000061", false);

        // The caller passes the current nickname under "nickname", the same key used for the
        // result.
        EditNickNameActivity screen = Robolectric.buildActivity(EditNickNameActivity.class,
                new Intent().putExtra("nickname", "用户0061")).setup().get();
        ((EditText) screen.findViewById(R.id.edit_nickname)).setText("小王");
        screen.findViewById(R.id.upload_nickname).performClick();

        // Finishing is the point after which the result code and intent are final.
        until(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("小王", shadowOf(screen).getResultIntent().getStringExtra("nickname"));
        // The backend stores the nickname under "nick".
        assertEquals("小王", u.profile.get("nick").getAsString());
    }
}
