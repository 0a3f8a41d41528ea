package start;

import android.content.Intent;

import app.account2.UserSession;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.activity.login.SplashActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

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
        UserSession.INSTANCE.setServerToken(user.token);
        UserSession.INSTANCE.setUserUuid(user.uuid);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = StartPath.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
