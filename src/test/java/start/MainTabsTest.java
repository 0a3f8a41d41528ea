package start;

import androidx.viewpager.widget.ViewPager;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Before
    public void setUp() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        // Signed in as Splash leaves it: token and uuid stored, the profile fetched and kept.
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000003", accounts.sendCode("13800000003"));
        UserSession.INSTANCE.setServerToken(user.token);
        UserSession.INSTANCE.setUserUuid(user.uuid);
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        StartPath.until(() -> UserSession.INSTANCE.getMyInfo() != null);
    }

    @Test
    public void fiveTabsAndSwitching() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.vp_zone_main);
        assertEquals(5, pager.getAdapter().getCount());
        int[][] tabs = {{R.id.ll_main_tab_discover, 1}, {R.id.ll_main_tab_service, 3}, {R.id.ll_main_tab_mine, 4},
                {R.id.rel_home_circle, 2}, {R.id.ll_main_tab_home, 0}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            assertEquals(tab[1], pager.getCurrentItem());
        }
    }
}
