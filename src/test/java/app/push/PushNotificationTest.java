/*
 * Checks that a push addressed to all users ends up as a notification and that tapping it starts
 * MyMessagesActivity with the type its push url maps to. Each test resets the push singletons and
 * the backend, then signs a user in and waits for their info to load. Both the push wait and the
 * report wait go through the shared `until` helper, which runs the main looper. The report half
 * reads the backend's Reports state after the tap, so the tap must come first.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.CoreEndpoints;

import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.myself.information.MyMessagesActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push for everyone becomes a notification; tapping it opens the screen its push url names (and reports the tap). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Before
    public void setUp() throws Exception {
        // The push singletons keep the Application they were first made with; a device process has
        // one, each test here has its own: they start over with this test's.
        for (Class<?> single : new Class<?>[] {PushManager2.class, PushAgent.class}) {
            // The singletons are read through their private static field `instance`. Setting it to
            // null makes the next `getInstance` build a new one.
            Field instance = single.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // The backend is started and then reset, so accounts and reports from earlier tests do not
        // carry over.
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The login code is the one the backend itself issued for this number, so no SMS step is
        // needed.
        Accounts.User user = accounts.login("13800000071", accounts.sendCode("13800000071"));
        UserSession.INSTANCE.setServerToken(user.token);
        UserSession.INSTANCE.setUserUuid(user.uuid);
        // The fetch runs asynchronously. The wait below keeps the test from going on before
        // `getMyInfo` is filled.
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        until(() -> UserSession.INSTANCE.getMyInfo() != null);
        // The force-logout flag starts false for this test.
        MyApplication.getInstance().setForceLogout(false);
    }

    /**
     * Polls up to 200 rounds, each moving the main looper 100 ms and sleeping 50 ms. On timeout it
     * returns without error, and the caller's assertion reports the failure.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void tapOnThePushOpensTheScreenItNames() throws InterruptedException {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The push manager is created with the application before the agent receives anything.
        PushManager2.getInstance(MyApplication.getInstance());
        PushAgent agent = PushAgent.getInstance(RuntimeEnvironment.getApplication());
        // All four values are zero, so the quiet period has no length.
        agent.setNoDisturbMode(0, 0, 0, 0);

        UMessage push = new UMessage();
        push.after_open = UMessage.NOTIFICATION_GO_ACTIVITY;
        // "all" addresses the push to every user rather than one uuid.
        push.extra.put("CH_receive_user_uuid", "all");
        push.extra.put("CH_push_url", "YT://interactive/");
        push.extra.put("CH_is_statics", "true");
        // The notification list must contain the exact message object that was received.
        agent.receive(push);
        assertTrue(agent.getNotifications().contains(push));

        agent.click(push);
        Intent[] opened = new Intent[1];
        until(() -> {
            Intent next;
            // Every started activity is drained, and only one for MyMessagesActivity is kept.
            // Others, such as screens MainActivity starts, are skipped.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (MyMessagesActivity.class.getName().equals(next.getComponent().getClassName())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        });
        assertNotNull(opened[0]);
        assertEquals("interact", opened[0].getStringExtra("type"));
        // A push marked for statistics reports its tap to the server.
        until(() -> reports().pushes.containsKey(UserSession.INSTANCE.getUserUuid()));
        // Reports are keyed by user uuid. The first entry for this user must mention the tapped
        // push's url.
        assertTrue(reports().pushes.get(UserSession.INSTANCE.getUserUuid()).get(0).contains("interactive"));
    }

    /**
     * Reads the backend's current Reports state on each call, so waits always see fresh data.
     */
    private static CoreEndpoints.Reports reports() {
        return BackendServer.state(CoreEndpoints.Reports.class);
    }
}
