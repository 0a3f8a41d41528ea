/*
 * Signs a new user in to the in-process backend, then drives the invite-code screen. One test
 * enters a code and checks the dialog, the cleared field and a higher points total. The points are
 * read through a direct Retrofit call to the points API, both before the screen opens and after
 * the code is accepted. Another test checks the form's hint, button text and back arrow.
 */
package inviteprize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiUrls;
import api.IntegralApi;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.inviteprize.R;
import com.ellelor.chronos.patient.inviteprize.activity.InputInviteCodeActivity;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Entering a friend's invite code on the invite-code screen. */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeJobTest {

    /**
     * Resetting after start gives each test a user with a fresh points total.
     */
    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        String phone = "13800006666";
        Accounts.User u = accounts.login(phone, accounts.sendCode(phone));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, phone, false);
    }

    /**
     * Runs the main looper 100 ms at a time, with a 50 ms real sleep, for at most 200 rounds, so
     * background replies get handled.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Builds a Retrofit client on the points base url. blockingFirst waits on this thread for the
     * first answer of the task list and reads the total points from it.
     */
    private static int points() {
        IntegralApi api = RetrofitManager.INSTANCE.getRetrofitBuilder().baseUrl(ApiUrls.pointUrl).build().create(IntegralApi.class);
        return api.getPointsTasks().blockingFirst().getData().getTotal_points();
    }

    @Test
    public void aRightCodeIsAcceptedClearsTheFieldAndGivesTheBonus() throws Exception {
        // Read before the screen opens, so the later comparison only sees the bonus from the
        // entered code.
        int before = points();
        InputInviteCodeActivity screen = Robolectric.buildActivity(InputInviteCodeActivity.class).setup().get();
        EditText code = screen.findViewById(R.id.et_invite_code);
        code.setText("123456");
        screen.findViewById(R.id.tx_sumbit).performClick();
        // The dialog appears only after the server answers, so the test waits for it before
        // checking anything.
        until(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", code.getText().toString());
        // A strict increase: the accepted code must have added points.
        assertTrue(points() > before);
    }

    /** The form shows its words: the empty field's hint, 提交, and a back arrow that closes it. */
    @Test
    public void theFormShowsItsHintSubmitAndBack() {
        InputInviteCodeActivity screen = Robolectric.buildActivity(InputInviteCodeActivity.class).setup().get();
        assertEquals("请输入6位邀请码", ((EditText) screen.findViewById(R.id.et_invite_code)).getHint().toString());
        assertEquals("提交", ((TextView) screen.findViewById(R.id.tx_sumbit)).getText().toString());
        ImageView back = screen.findViewById(R.id.img_title_left);
        assertNotNull(back.getDrawable());
        // The back arrow finishes the screen straight away, with no waiting.
        back.performClick();
        assertTrue(screen.isFinishing());
    }
}
