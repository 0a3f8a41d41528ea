/*
 * Signs a user in, fetches the profile and turns the first-start flag off. It then checks that a
 * browsable VIEW link resolves to the splash activity, that splash forwards to the main screen,
 * and that the main screen, built with splash's intent, goes on to start the diet history list.
 * Each hop waits through StartPath, because the network answers arrive on the main looper.
 */
package start;

import android.content.Intent;
import android.net.Uri;

import app.account2.UserSession;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.activity.login.SplashActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.diet.ui.activity.MyDietHistoryListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A link tapped in another app reaches the launcher activity and, signed in, opens what its type names. */
@RunWith(RobolectricTestRunner.class)
public class LinkTest {
    @Test
    public void aSlideLinkOpensTheDietHistory() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800003803", accounts.sendCode("13800003803"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800003803", false);
        // Subscribing starts the fetch; the wait below polls the looper until the profile has been
        // stored.
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        StartPath.until(() -> UserSession.INSTANCE.getMyInfo() != null);
        // The same flag the splash route tests clear before building the splash.
        PrefsStore.Accessor.putBoolean2("first_start_230", false);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yutang://open?type=3&id=3")).addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity with flags 0 picks the manifest activity whose filter accepts this
        // scheme with CATEGORY_BROWSABLE.
        assertEquals(SplashActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        Intent main = StartPath.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Main is built with splash's exact intent, so whatever splash carried over from the link
        // reaches it.
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent[] opened = new Intent[1];
        // Keeps taking started intents until one names the diet history; starts of other screens,
        // and intents with no component, are consumed and passed over.
        StartPath.until(() -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null
                && opened[0].getComponent() != null && opened[0].getComponent().getClassName().equals(MyDietHistoryListActivity.class.getName()));
        assertEquals(MyDietHistoryListActivity.class.getName(), opened[0].getComponent().getClassName());
    }
}
