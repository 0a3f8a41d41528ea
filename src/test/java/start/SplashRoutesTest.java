/*
 * Checks where the splash screen routes. With no session it starts login, and with a stored token
 * the server accepts it starts main. Starting also initialises the CGM SDK, whose authorization
 * request is refused, after which the app posts a failure entry to the backend's tracking log for
 * the user. setUp starts and resets the backend and clears the first-start flag before every
 * splash build.
 */
package start;

import android.content.Intent;

import app.account2.UserSession;
import app.cgm3.CgmSdkWrapper;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;
import backend.CgmEndpoints;

import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.activity.login.SplashActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutesTest {
    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        PrefsStore.Accessor.putBoolean2("first_start_230", false);
    }

    @Test
    public void noStoredTokenGoesToLogin() throws Exception {
        // No session left in memory by an earlier test of this JVM (UserSession reads memory before the store).
        UserSession.INSTANCE.clearLoginInfo();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = StartPath.nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedTokenTheServerAcceptsGoesToMain() throws Exception {
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000001", accounts.sendCode("13800000001"));
        // Only the token and uuid are stored; unlike MainTabsTest, no profile fetch is waited for
        // before splash starts.
        UserSession.INSTANCE.setServerToken(user.token);
        UserSession.INSTANCE.setUserUuid(user.uuid);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = StartPath.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The start inits the CGM SDK; the maker's platform refuses the app's secret (licence), and the app logs the failure. */
    @Test
    public void theCgmSdkInitIsRefusedByItsLicenceCheckAndReported() throws Exception {
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000002", accounts.sendCode("13800000002"));
        UserSession.INSTANCE.setServerToken(user.token);
        UserSession.INSTANCE.setUserUuid(user.uuid);
        // The controller is not kept, because this test watches the backend's state rather than
        // the activity's next start.
        Robolectric.buildActivity(SplashActivity.class).setup();
        CgmEndpoints.State cgm = BackendServer.state(CgmEndpoints.State.class);
        // Waits until the app has posted a tracking entry under this user's uuid.
        StartPath.until(() -> cgm.trackingLog.containsKey(user.uuid));

        // The full request list is the failure message, so a miss prints every request the backend
        // saw.
        assertTrue(BackendServer.requests().toString(), BackendServer.requests()
                .contains("GET /api-cn.vendor.example/api/platform/sdk-client/authorization?secret=YOUR_CGM_APP_KEY"));
        assertFalse(CgmSdkWrapper.INSTANCE.isInitialized());
        // Compares the string form of the stored value with the exact JSON: an empty device id,
        // the title text and the failure content.
        assertEquals("[{\"device_id\":\"\",\"tp\":\"微泰 SDK 初始化\",\"content\":\"失败\"}]",
                String.valueOf(cgm.trackingLog.get(user.uuid)));
    }
}
