/*
 * Robolectric test that the care team's plan messages in the system message list open the right
 * plan screens with the plan loaded. setUp logs a fresh user into BackendServer. The test finds
 * the MessageListFragment inside MyMessagesActivity and waits for its rows. The open helper taps a
 * row by title, waits for the started intent and keeps it in the started field. planText then
 * builds the opened activity from that same intent, so planText must always follow the open call
 * it belongs to. The until helper pumps the main looper between checks.
 */
package sugarcontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.information.MyMessagesActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.BloodSugerPlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.Diet211PlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.DietPlanActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.ReportH5Activity;
import com.ellelor.chronos.patient.activity.sugercontrol.SportPlanActivity;
import com.ellelor.chronos.patient.model.myself.information.MessageModel;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.account2.UserSession;
import app.message.MessageListFragment;
import backend.Accounts;
import backend.BackendServer;

/** The care team's sugar-control messages (mtype 10) open the plan screens, which show the plan. */
@RunWith(RobolectricTestRunner.class)
public class SugarControlMessagesTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The saved uuid and token belong to the user just logged in, so the messages screen loads
        // that user's messages.
        Accounts.User user = accounts.login("13800007034", accounts.sendCode("13800007034"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800007034", true);
    }

    /**
     * Up to 200 passes, each running 100 ms of looper time and then sleeping 50 ms, so at most
     * about 10 s of real time. It returns without failing, and the next assertion reports a
     * timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void eachPlanMessageOpensItsScreenWithThePlan() throws Exception {
        MyMessagesActivity screen = Robolectric.buildActivity(MyMessagesActivity.class).setup().get();
        // Keeps the last MessageListFragment found; if there is none, system stays null and the
        // next line throws.
        MessageListFragment system = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            system = f instanceof MessageListFragment ? (MessageListFragment) f : system;
        }
        ListView list = ((PullToRefreshListView) system.getView().findViewById(R.id.pull_to_refresh_list)).getRefreshableView();
        // Waits until the unwrapped adapter holds at least six messages, enough for every title
        // opened below.
        until(() -> rows(list).getCount() >= 6);

        // The report message is only checked for which screen it opens; no plan text is read.
        assertEquals(ReportH5Activity.class, open(screen, list, "首次评估报告"));
        // Row 0 is expected to be the newest plan message, the 211 diet plan.
        assertEquals("医生为您制定了211饮食方案", ((MessageModel) rows(list).getItem(0)).getContent());
        // open is an argument of planText, so it runs first and sets started before planText reads
        // it.
        assertEquals("空腹及餐后2小时各测一次，低于3.9及时加餐", planText(open(screen, list, "血糖监测方案调整"), R.id.txt_advice));
        assertEquals("餐后一小时开始运动", planText(open(screen, list, "运动方案调整"), R.id.suggest_sport));
        assertEquals("少食多餐，控制主食总量", planText(open(screen, list, "饮食方案调整"), R.id.txt_advice));
        Class<? extends Activity> diet211 = open(screen, list, "211饮食方案");
        assertEquals(Diet211PlanActivity.class, diet211);
        assertEquals("按211餐盘搭配：两份蔬菜、一份主食、一份蛋白质", planText(diet211, R.id.txt_advice));
    }

    /**
     * Written inside the wait lambda in open, because a lambda cannot assign a local variable;
     * read by planText as the intent for the plan screen.
     */
    private Intent started;

    /** Taps the message with this title and answers the screen it opened. */
    @SuppressWarnings("unchecked")
    private Class<? extends Activity> open(MyMessagesActivity screen, ListView list, String title) throws Exception {
        // Every row with a matching title is clicked, not just the first.
        for (int i = 0; i < rows(list).getCount(); i++) {
            if (title.equals(((MessageModel) rows(list).getItem(i)).getTitle())) {
                // Adds the header count because the ListView's positions include the
                // pull-to-refresh headers, while rows() strips them. For example, with one header,
                // message 2 is clicked at position 3.
                list.performItemClick(null, list.getHeaderViewsCount() + i, 0);
            }
        }
        // Only peeks, so the intent stays recorded until the wait ends.
        until(() -> (started = shadowOf(screen).peekNextStartedActivity()) != null);
        // Removes that intent, so the next open waits for a new start rather than seeing this one
        // again.
        shadowOf(screen).getNextStartedActivity();
        return (Class<? extends Activity>) Class.forName(started.getComponent().getClassName());
    }

    private String planText(Class<? extends Activity> type, int id) throws Exception {
        // Reusing the started intent gives the plan screen the same extras the message put in.
        Activity plan = Robolectric.buildActivity(type, started).setup().get();
        TextView shown = plan.findViewById(id);
        // The plan text arrives after loading, so it is empty until then.
        until(() -> shown.getText().length() > 0);
        return shown.getText().toString();
    }

    private static ListAdapter rows(ListView list) {
        ListAdapter a = list.getAdapter();
        // Unwraps the header adapter so that getItem(i) and getCount() cover only the messages.
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }
}
