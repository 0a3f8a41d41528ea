/*
 * Checks the main screen with a signed-in session. The pager has five pages and each tab click
 * selects its own page, and a measure reminder set a minute ago shows its dialog exactly once. On
 * the service tab, the second package row opens its detail activity with the package URL. setUp
 * stores the token and uuid directly and waits until the profile fetch has stored the user's info,
 * so every MainActivity here is built with a profile present.
 */
package start;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.account2.UserSession;
import app.health.ui.YouZanFragment;
import backend.Accounts;
import backend.BackendServer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.youzan.YouZanCommodityDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        // Pairs of tab view id and expected page index; visiting the pages out of order shows that
        // each click sets its own page rather than stepping to the next one.
        int[][] tabs = {{R.id.ll_main_tab_discover, 1}, {R.id.ll_main_tab_service, 3}, {R.id.ll_main_tab_mine, 4},
                {R.id.rel_home_circle, 2}, {R.id.ll_main_tab_home, 0}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            assertEquals(tab[1], pager.getCurrentItem());
        }
    }

    /** A measure reminder started within two hours: the main screen asks to measure once, not twice. */
    @Test
    public void aRecentMeasureReminderShowsItsDialogOnce() {
        // The key is the prefix plus the signed-in user's uuid, so the entry belongs to this user;
        // subtracting 60,000 ms puts the reminder's start one minute back.
        MyApplication.getInstance().getAppPreferences().edit()
                .putLong("measure_remind_time" + UserSession.INSTANCE.getUserUuid(), System.currentTimeMillis() - 60_000L).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int shown = 0;
        // getShownDialogs lists every dialog shown in this test, so showing the same prompt twice
        // counts 2 even if the first was dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only MaterialDialogs whose content text begins with the prompt's opening words are
            // counted; any other dialog the main screen shows is ignored.
            if (d instanceof MaterialDialog && ((MaterialDialog) d).getContentView() != null
                    && ((MaterialDialog) d).getContentView().getText().toString().startsWith("按照测量方案")) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    /** 服务: a tap on a package's name opens its detail page. */
    @Test
    public void tappingAServicePackageOpensItsDetail() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_main_tab_service).performClick();
        Fragment service = null;
        // The last matching fragment the manager holds is used; if none is attached, service stays
        // null and requireView throws a NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof YouZanFragment) service = f;
        }
        RecyclerView list = service.requireView().findViewById(R.id.recyclerView);
        StartPath.until(() -> list.getAdapter() != null);
        // An explicit measure and layout, 1080 px wide and up to 1920 px tall, create view holders
        // for the rows that fit; without them findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Adapter position 1 is the second row, whose title is checked below.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        TextView name = row.findViewById(R.id.txt_item_youzan_title);
        assertEquals("糖尿病照护服务包（季度）", name.getText().toString());
        View tapped = name; // a tap reaches the nearest clickable view holding the name
        while (!tapped.isClickable()) tapped = (View) tapped.getParent();
        tapped.performClick();
        Intent detail = StartPath.nextStarted(main);
        assertEquals(YouZanCommodityDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The URL extra must be exactly the one this package's row carries.
        assertEquals("https://shop.example/pkg/2", detail.getStringExtra("url"));
    }
}
