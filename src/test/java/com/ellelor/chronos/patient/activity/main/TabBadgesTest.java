/*
 * Robolectric tests of the two tab badges on MainActivity, run against a reset BackendServer and a
 * signed-in account. setUp marks the article and happy-gather checks as never run and stores the
 * server's first topic id as already seen, so at start only what a test sets up should light a
 * dot. One test waits for the Discover dot and clicks that tab; the other delivers an unread
 * message, waits for its dot, opens MyMessagesActivity, taps the first message and waits for the
 * message to be marked read and the dot to hide.
 */
package com.ellelor.chronos.patient.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;

import app.account2.UserSession;
import app.message.MessageListFragment;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;
import backend.MainEndpoints;
import backend.SocialEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.information.MyMessagesActivity;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tab badges: the article dot shows while the server has unseen articles and the message dot while messages are unread; each clears when read. */
@RunWith(RobolectricTestRunner.class)
public class TabBadgesTest {
    /**
     * Kept for its uuid, which addresses the delivered message.
     */
    private Accounts.User user;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800000412", accounts.sendCode("13800000412"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000412", false);
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        HomeTabTest.until(() -> UserSession.INSTANCE.getMyInfo() != null);
        // the checks are due (no earlier check on this device), and the user has seen the newest topic
        PrefsStore.Accessor.putValue("last_get_new_article_time", 0L);
        PrefsStore.Accessor.putValue("last_get_new_happy_gather_time", 0L);
        // The server keeps its topics in a private field, read by reflection; topics.get(0) must
        // exist and be a JsonObject with a topic_id.
        java.lang.reflect.Field f = SocialEndpoints.State.class.getDeclaredField("topics");
        f.setAccessible(true);
        List<?> topics = (List<?>) f.get(BackendServer.state(SocialEndpoints.State.class));
        PrefsStore.Accessor.putValue("latest_topic_id", ((JsonObject) topics.get(0)).get("topic_id").getAsString());
    }

    @Test
    public void articleDotShowsForUnseenArticlesAndClearsOnDiscover() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dot = main.findViewById(R.id.iv_red_discover);
        // The dot appears only after the check's server reply, so it is polled; until never fails
        // by itself, hence the assert after it.
        HomeTabTest.until(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dot.getVisibility());
        main.findViewById(R.id.ll_main_tab_discover).performClick();
        // The Discover click must hide the dot at once, with no idling in between; INVISIBLE, not
        // GONE, is expected.
        assertEquals(View.INVISIBLE, dot.getVisibility());
    }

    @Test
    public void messageDotShowsForUnreadAndClearsOnceRead() throws InterruptedException {
        // Delivered before MainActivity is built, so the first unread count already includes it;
        // the returned object's read flag is what the final assert checks.
        MainEndpoints.Message unread = MainEndpoints.deliver(user.uuid, true, "复诊提醒", "明天上午复诊", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View dot = main.findViewById(R.id.red_point_happy_gather);
        HomeTabTest.until(() -> dot.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, dot.getVisibility());

        MyMessagesActivity messages = Robolectric.buildActivity(MyMessagesActivity.class).setup().get();
        // Keeps the last MessageListFragment among the manager's fragments; system stays null if
        // there is none, and the next line then fails.
        MessageListFragment system = null;
        for (Fragment f : messages.getSupportFragmentManager().getFragments()) {
            system = f instanceof MessageListFragment ? (MessageListFragment) f : system;
        }
        ListView list = ((PullToRefreshListView) system.getView().findViewById(R.id.pull_to_refresh_list)).getRefreshableView();
        // Waits for at least one real row beyond the header and footer rows.
        HomeTabTest.until(() -> list.getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        // Positions count header rows, so the first message sits at index getHeaderViewsCount().
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        HomeTabTest.until(() -> unread.read && dot.getVisibility() != View.VISIBLE);
        // A condition that is never true makes until run all 200 rounds, about 20 s of looper
        // time, so any reply still in flight lands before the final check.
        HomeTabTest.until(() -> false); // a late count answer would show it again
        assertTrue(unread.read);
        assertEquals(View.INVISIBLE, dot.getVisibility());
    }
}
