/*
 * Exercises the messages screen against the in-process backend: listing, read marking, the unread
 * count on the system tab, and what tapping a service review message does. Each test starts and
 * clears the backend, signs a user in and gives that user messages, either delivered one by one or
 * seeded in bulk. The system list fragment is found among the activity's fragments, and its rows
 * are read through the inner adapter so positions ignore list headers. Because mark-read and list
 * refresh run as separate requests, the first test waits for the backend to record the read before
 * asking the fragment to refresh the counts.
 */
package com.ellelor.chronos.patient.activity.myself.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.account2.UserSession;
import app.message.MessageListFragment;
import backend.Accounts;
import backend.BackendServer;
import backend.MainEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.H5ServiceReviewsActivity;
import com.ellelor.chronos.patient.model.myself.information.MessageModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** System messages: the list shows what the server sent, newest first; tapping one marks it read. */
@RunWith(RobolectricTestRunner.class)
public class MyMessagesTest {

    /**
     * Two system messages are delivered in order, so the later one must be the top row and the one
     * the tap marks read.
     */
    @Test
    public void tappedNoticeIsMarkedReadAndTheCountFollows() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000406", accounts.sendCode("13800000406"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000406", false);
        // The returned Message objects are the backend's own records, so their read flags show
        // what the app reported.
        MainEndpoints.Message older = MainEndpoints.deliver(u.uuid, true, "服务升级", "今晚升级", 2);
        MainEndpoints.Message newer = MainEndpoints.deliver(u.uuid, true, "新年问候", "祝您健康", 2);

        MyMessagesActivity screen = Robolectric.buildActivity(MyMessagesActivity.class).setup().get();
        MessageListFragment system = null;
        // Keeps the last MessageListFragment found; it stays null if none is attached and the next
        // line then fails.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            system = f instanceof MessageListFragment ? (MessageListFragment) f : system;
        }
        // getRefreshableView returns the inner ListView, which carries the adapter and the header
        // count used below.
        ListView list = ((PullToRefreshListView) system.getView().findViewById(R.id.pull_to_refresh_list)).getRefreshableView();
        until(() -> rows(list).getCount() == 8); // the seed's six messages and these two
        // Row 0 holds the message delivered second, which shows the newest-first order.
        assertEquals("新年问候", ((MessageModel) rows(list).getItem(0)).getTitle());

        // ListView positions count header views, so the first data row sits at
        // getHeaderViewsCount().
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        TextView tab = screen.findViewById(R.id.tv_messages_system);
        // The tap sends mark-read and the list's refresh side by side, so the counts are asked again once it is read.
        until(() -> newer.read);
        // A refresh fired after the read is stored, so the count the tab shows includes it.
        system.refreshMessages();
        // Waits until the tab text equals the app's own count string formatted with 1, so the
        // check follows that resource rather than a fixed text.
        until(() -> screen.getString(R.string.my_messages_system_count, 1).contentEquals(tab.getText()));
        assertTrue(newer.read);
        // Only the tapped message changes; the older one stays unread.
        assertFalse(older.read);
        assertEquals(screen.getString(R.string.my_messages_system_count, 1), tab.getText().toString());
    }

    /**
     * One review message is still open and opens its review page; the other is already reviewed
     * and only shows a toast.
     */
    @Test
    public void aServiceReviewOpensItsPageUnlessItIsDone() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800004210", accounts.sendCode("13800004210"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800004210", false);
        // Supplies the review messages this test taps.
        MainEndpoints.seedMessages(u);
        MyMessagesActivity screen = Robolectric.buildActivity(MyMessagesActivity.class).setup().get();
        MessageListFragment system = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            system = f instanceof MessageListFragment ? (MessageListFragment) f : system;
        }
        ListView list = ((PullToRefreshListView) system.getView().findViewById(R.id.pull_to_refresh_list)).getRefreshableView();
        // More than six rows means the list has loaded past an empty or partial state.
        until(() -> rows(list).getCount() > 6);

        tap(list, "您的控糖照护服务已完成，请为本次服务评价");
        until(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Takes the started intent out of the queue so the next tap's result is checked on its
        // own.
        assertEquals(H5ServiceReviewsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(list, "您的饮食指导服务已完成，请为本次服务评价");
        until(() -> "您已完成评价".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已完成评价", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks every row whose content equals the text, shifting each index by the header count; a
     * text with no match clicks nothing.
     */
    private static void tap(ListView list, String content) {
        for (int i = 0; i < rows(list).getCount(); i++) {
            if (content.equals(((MessageModel) rows(list).getItem(i)).getContent())) {
                list.performItemClick(null, list.getHeaderViewsCount() + i, 0);
            }
        }
    }

    /**
     * A ListView with headers or footers wraps its adapter, so the inner one is returned to get
     * indexes that count data rows only.
     */
    private static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /**
     * Polls up to 200 rounds of 100 ms simulated looper time plus 50 ms real sleep, returning
     * quietly on timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
