/*
 * Robolectric tests of the Discover tab of MainActivity, run against an in-process BackendServer
 * that is reset and signed into before each test. setUp logs in, waits until the session holds the
 * user's profile, builds MainActivity, selects the Discover tab and keeps that tab's fragment
 * (pager item 1) in discover. The two navigation tests find a child fragment of that tab with
 * child, then tapUntilOpens lays out its list and taps rows until the expected activity class is
 * started. A third test builds an ArticleListAdapter by hand and checks its row count after footer
 * and load-more changes.
 */
package com.ellelor.chronos.patient.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.account2.UserSession;
import app.find.RecommendFragment;
import app.find.SpecialFragment;
import app.pager.LazyFragmentAdapter;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.find.ArticleListAdapter;
import com.ellelor.chronos.patient.module_business.model.shortvideo.RecommedArticleModel;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Discover tab: a recommended article opens its detail, a subject opens its article list (whatever ran before). */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {
    /**
     * Built in setUp; its shadow records the activities it starts, which the tests read back one
     * at a time.
     */
    private MainActivity main;
    /**
     * Pager item 1, the Discover tab's fragment; child searches its child fragment manager.
     */
    private Fragment discover;

    @Before
    public void setUp() throws InterruptedException {
        // Starting and then resetting means each test begins from the server's initial state, not
        // from what an earlier test left behind.
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // login takes the code that sendCode returned; the account's uuid and tokens then go into
        // UserSession so the app's requests are made as this user.
        Accounts.User user = accounts.login("13800000405", accounts.sendCode("13800000405"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000405", false);
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        // The fetch is asynchronous, so MainActivity is built only after the profile has arrived
        // or until has given up.
        HomeTabTest.until(() -> UserSession.INSTANCE.getMyInfo() != null);
        // With checkActivities on, starting an activity that the manifest does not declare throws
        // instead of being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab is selected before its fragment is read, and the tests rely on that fragment's
        // view being present.
        main.findViewById(R.id.ll_main_tab_discover).performClick();
        discover = ((LazyFragmentAdapter) ((ViewPager) main.findViewById(R.id.vp_zone_main)).getAdapter()).getItem(1);
        // Each call pops one recorded start, so this empties the queue and later reads see only
        // what the tests' own taps open.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened by itself on start
        }
    }

    @Test
    public void recommendedArticleOpensItsDetail() throws InterruptedException {
        // Any row of RecommendFragment that starts ArticleDetailFindActivity passes.
        Intent opened = tapUntilOpens(child(RecommendFragment.class), "com.ellelor.chronos.patient.activity.find.ArticleDetailFindActivity");
        assertNotNull(opened.getStringExtra("article_id"));
    }

    @Test
    public void subjectOpensItsArticleList() throws InterruptedException {
        // This tap is expected to bring up SpecialFragment; child then waits until it has a view.
        discover.getView().findViewById(R.id.tv_discover_special).performClick();
        Intent opened = tapUntilOpens(child(SpecialFragment.class), "com.ellelor.chronos.patient.activity.find.SpecialListActivity");
        // Only the presence of special_id is checked, not its value.
        assertEquals(true, opened.hasExtra("special_id"));
    }

    /** The list showed its 没有更多 footer, then a refresh turns load-more on again: one trailing row, the list lays out. */
    @Test
    public void refreshedListAfterTheNoMoreFooterHasOneTrailingRow() {
        // Three empty models are enough, because only the number of rows and whether they lay out
        // matter here.
        ArticleListAdapter adapter = new ArticleListAdapter(main, Arrays.asList(new RecommedArticleModel(), new RecommedArticleModel(), new RecommedArticleModel()));
        adapter.addHeaderView(new TextView(main));
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        list.setAdapter(adapter);
        adapter.setFooterView(new TextView(main));
        // false, false and then true, true: the adapter goes from its no-more state back to
        // loading, the order a refresh follows.
        adapter.setLoadMoreStatus(false, false);
        adapter.setLoadMoreStatus(true, true);

        // 1 + 3 + 1 = 5; a footer row left over from the no-more state would make this 6.
        assertEquals(5, adapter.getItemCount()); // header, 3 articles, the loading row
        // An exact 1080×6000 px box is tall enough for all five rows, so layout binds every row
        // and the child count can equal the item count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        assertEquals(5, list.getChildCount());
    }

    /**
     * Polls because child fragments are added asynchronously, and a fragment counts only once its
     * view exists, since callers read views from it. If several match, the last one in the
     * manager's list wins; if none appears before until gives up, null is returned.
     */
    private Fragment child(Class<?> type) throws InterruptedException {
        // A one-element array because the lambda can assign only through an effectively final
        // reference.
        Fragment[] found = new Fragment[1];
        HomeTabTest.until(() -> {
            for (Fragment f : discover.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Lays the list out as the screen shows it and taps each row, again until the rows that landed open the screen asked for. */
    private Intent tapUntilOpens(Fragment tab, String screen) throws InterruptedException {
        RecyclerView list = tab.getView().findViewById(R.id.app_data_list);
        Intent[] opened = new Intent[1];
        HomeTabTest.until(() -> {
            // Measures and lays out again on every round, so rows loaded since the last round
            // become children that can be tapped.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            // Stops at the first match. Idling after each tap runs the click's posted work,
            // including any startActivity, before the started intent is read.
            for (int i = 0; i < list.getChildCount() && opened[0] == null; i++) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Each started intent is popped; starts of other screens are dropped, so rows that
                // open something else do not end the search.
                Intent next = shadowOf(main).getNextStartedActivity();
                if (next != null && next.getComponent() != null && screen.equals(next.getComponent().getClassName())) {
                    opened[0] = next;
                }
            }
            return opened[0] != null;
        });
        // until returns silently on time-out, so this assert names the screen that never opened.
        assertNotNull("no row opened " + screen, opened[0]);
        return opened[0];
    }
}
