/*
 * Robolectric tests for the sport guide screens, run against BackendServer. Before each test,
 * setUp starts and resets the server, logs in a user with the code that Accounts hands out, and
 * saves that user's uuid and token in UserSession. Each test then builds one activity from an
 * intent and reads its RecyclerView. The until helper pumps the main looper while the guide's data
 * arrives, and the click test reads the intent that Robolectric recorded rather than starting the
 * next screen.
 */
package sugarcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.sugercontrol.SportArticleH5Activity;
import com.ellelor.chronos.patient.activity.sugercontrol.SportGuideActivity;
import com.ellelor.chronos.patient.activity.sugercontrol.SportItemListActivity;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sport guide of the sugar-control plan: its exercise groups come from the backend. */
@RunWith(RobolectricTestRunner.class)
public class SportGuideScreenTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The code passed to login is the one that sendCode returned for the same number, so the
        // login goes through with no other step.
        Accounts.User user = accounts.login("13800007027", accounts.sendCode("13800007027"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800007027", true);
    }

    /**
     * Polls at most 200 times. Each pass runs 100 ms of the paused main looper's tasks, then
     * sleeps 50 ms of real time so background work can post its result. That gives at most about
     * 10 s of real time. On timeout it returns quietly, and the assertion after it reports the
     * failure.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void theGuideListsTheExerciseGroups() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportGuideActivity.class).putExtra("sport_id", 1);
        SportGuideActivity screen = Robolectric.buildActivity(SportGuideActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_sportguidelist);
        // The adapter is only set once the groups have loaded, so checking the count before this
        // could hit a null adapter.
        until(() -> list.getAdapter() != null);
        assertTrue(list.getAdapter().getItemCount() >= 3);
    }

    @Test
    public void withoutAPlanSportTheGuideCloses() {
        // This intent has no sport_id extra, and the screen is expected to finish itself at once.
        SportGuideActivity screen = Robolectric.buildActivity(SportGuideActivity.class).setup().get();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void tappingAGuideRowsNameOpensIt() {
        // The list extra carries the rows as a JSON string; here it is one article whose name
        // later comes back as the title extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportItemListActivity.class).putExtra("classification", "有氧运动")
                .putExtra("list", "[{\"id\":\"a2003\",\"name\":\"有氧运动的强度\",\"img\":\"\",\"type\":\"article\",\"url\":\"https://web.example/article/2003\"}]");
        SportItemListActivity screen = Robolectric.buildActivity(SportItemListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView_sportguidelist);
        // A layout pass at 1080×1920 makes sure the view holder for position 0 exists before it is
        // looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_sport_name);
        // The click listener may sit on the name view or on a row container above it, so this
        // climbs to the first clickable ancestor.
        while (!name.isClickable()) {
            name = (View) name.getParent();
        }
        name.performClick();
        // getNextStartedActivity removes the recorded intent, so a later check would see only
        // newer starts.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(SportArticleH5Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("有氧运动的强度", opened.getStringExtra("title"));
    }
}
