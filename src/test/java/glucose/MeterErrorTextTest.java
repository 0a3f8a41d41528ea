/*
 * Checks how MeasureActivity reports meter errors. An error number set on Bg1Controller before the
 * plug broadcast must show up in a MaterialDialog as the matching string resource followed by
 * "错误代码：" and the number. Pressing the positive button must leave the screen open for a new strip.
 * Each test signs in and releases BG1Manager first, then builds the screen, sends the plug
 * broadcast, polls for the dialog and finishes the screen at the end.
 */
package glucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import bg1.Bg1Controller;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.control.device.BG1Manager;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The audio-jack meter's error number reaches the user as its own text (ErrorResIdMapper's resource) and code; retrying a strip error keeps the screen. */
@RunWith(RobolectricTestRunner.class)
public class MeterErrorTextTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005098", accounts.sendCode("13800005098"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
        // a meter screen another test left open still holds the meter's manager: let it go, as closing that screen does
        BG1Manager.getInstance(RuntimeEnvironment.getApplication(), null).release();
    }

    @Test
    public void aUsedStripShowsItsErrorText() {
        // The error is set before the screen opens, so the plug broadcast leads straight to error
        // 3 and no reading.
        Bg1Controller.getInstance().setError(3);
        MeasureActivity screen = Robolectric.buildActivity(MeasureActivity.class, new Intent()).setup().visible().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        // Polls up to 50 steps of 100 ms of virtual time for the dialog. The cast below assumes
        // the latest dialog is the meter's MaterialDialog.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.bg1_error_strip_used) + "错误代码：3", dialog.getContentView().getText().toString());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // The test finishes the screen itself.
        screen.finish();
    }

    @Test
    public void retryAfterAUsedStripKeepsTheScreenForANewStrip() {
        Bg1Controller.getInstance().setError(3);
        MeasureActivity screen = Robolectric.buildActivity(MeasureActivity.class, new Intent()).setup().visible().get();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The positive button is the retry, so the screen must not start finishing.
        assertFalse(screen.isFinishing());
        screen.finish();
    }
}
