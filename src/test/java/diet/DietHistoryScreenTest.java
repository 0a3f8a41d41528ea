/*
 * Seeds diet records for a signed-in user through DietDataRepository and checks what
 * MyDietHistoryListActivity lists as filters are applied from the title filter panel. Records are
 * added while the main-thread Rx scheduler is swapped for trampoline, so each addDiet finishes on
 * the test thread, and the handler is reset before the screen opens. until() pumps the main looper
 * between checks, and shown() reads the row count from the list's BaseQuickAdapter. The tests
 * cover a meal-type filter, a filter that matches nothing, and the one-week filter switched on and
 * then off again.
 */
package diet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import backend.Accounts;
import com.chad.library.adapter.base.BaseQuickAdapter;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import com.ellelor.chronos.patient.diet.ui.activity.MyDietHistoryListActivity;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import repository.DietDataRepository;

/** The diet history screen: the user's meals listed from the backend, then narrowed by the meal filter. */
@RunWith(RobolectricTestRunner.class)
public class DietHistoryScreenTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007017", accounts.sendCode("13800007017"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800007017", true);
    }

    /**
     * Polls up to 200 times: each round advances the main looper by 100 ms of virtual time, then
     * sleeps 50 ms of real time so work on other threads can finish. When the limit is reached it
     * returns without failing, so callers assert afterwards; the real sleep adds up to at most 10
     * s.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Builds the JSON body addDiet takes; the values are concatenated unescaped, so they must not
     * contain quotes or backslashes.
     */
    private static String meal(String category, String dinedAt, String description) {
        return "{\"category\":\"" + category + "\",\"dined_at\":\"" + dinedAt + "\",\"description\":\""
                + description + "\",\"photos\":[]}";
    }

    /**
     * Returns -1 before an adapter is set, so conditions such as >= 1 stay false until one is.
     */
    private static int shown(RecyclerView list) {
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void myMealsAreListedAndTheBreakfastFilterKeepsBreakfasts() throws Exception {
        // Trampoline runs main-thread work inline, so blockingFirst gets the saved record without
        // a looper turn.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        DietDataRepository.INSTANCE.addDiet(meal("breakfast", "2026-12-15 07:30:00", "燕麦牛奶")).blockingFirst();
        DietDataRepository.INSTANCE.addDiet(meal("lunch", "2026-12-15 12:10:00", "米饭青菜")).blockingFirst();
        RxAndroidPlugins.reset();
        MyDietHistoryListActivity screen = Robolectric.buildActivity(MyDietHistoryListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Waits for at least two rows and then asserts exactly two, so an unexpected third row
        // fails the test instead of ending the wait silently.
        until(() -> shown(list) >= 2);
        assertEquals(2, shown(list));

        // Opens the filter panel, ticks breakfast and confirms; of the two seeded meals only the
        // breakfast should remain.
        screen.findViewById(R.id.img_include_title_filter).performClick();
        screen.findViewById(R.id.chk_diethistory_breakfast).performClick();
        screen.findViewById(R.id.btn_diethistory_ok).performClick();
        until(() -> shown(list) == 1);
        assertEquals(1, shown(list));
        // The no-data view stays hidden while a row remains.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_data_no).getVisibility());
    }

    @Test
    public void aFilterWithNoMealShowsItsEmptyTextInsteadOfTheList() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        DietDataRepository.INSTANCE.addDiet(meal("breakfast", "2026-12-15 07:30:00", "燕麦牛奶")).blockingFirst();
        RxAndroidPlugins.reset();
        MyDietHistoryListActivity screen = Robolectric.buildActivity(MyDietHistoryListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        until(() -> shown(list) >= 1);

        screen.findViewById(R.id.img_include_title_filter).performClick();
        // Supper matches neither seeded meal, so the filtered result is empty.
        screen.findViewById(R.id.chk_diethistory_supper).performClick();
        screen.findViewById(R.id.btn_diethistory_ok).performClick();
        until(() -> screen.findViewById(R.id.rl_data_no).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_data_no).getVisibility());
        // isShown is false when the view or any of its parents is not visible, so this passes
        // whichever of them was hidden.
        assertFalse(list.isShown());
    }

    @Test
    public void turningTheWeekFilterOffListsTheOlderMealAgain() throws Exception {
        // Dates are built from the current clock, so one meal is always 2 days old, inside a week,
        // and the other 20 days old, outside it.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Milliseconds in a day, 24 × 3600 × 1000 = 86,400,000, kept long so the products with it
        // stay in long arithmetic.
        long day = 24L * 3600 * 1000;
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        DietDataRepository.INSTANCE.addDiet(meal("breakfast", f.format(new java.util.Date(System.currentTimeMillis() - 2 * day)), "燕麦牛奶")).blockingFirst();
        DietDataRepository.INSTANCE.addDiet(meal("lunch", f.format(new java.util.Date(System.currentTimeMillis() - 20 * day)), "米饭青菜")).blockingFirst();
        RxAndroidPlugins.reset();
        MyDietHistoryListActivity screen = Robolectric.buildActivity(MyDietHistoryListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        until(() -> shown(list) >= 2);

        screen.findViewById(R.id.img_include_title_filter).performClick();
        // The first pass turns the one-week filter on, leaving only the 2-day-old breakfast.
        screen.findViewById(R.id.chk_diethistory_oneweek).performClick();
        screen.findViewById(R.id.btn_diethistory_ok).performClick();
        until(() -> shown(list) == 1);
        assertEquals(1, shown(list));

        screen.findViewById(R.id.img_include_title_filter).performClick();
        // Clicking the same box again unticks it, so confirming applies no date limit and both
        // meals are listed again.
        screen.findViewById(R.id.chk_diethistory_oneweek).performClick();
        screen.findViewById(R.id.btn_diethistory_ok).performClick();
        until(() -> shown(list) == 2);
        assertEquals(2, shown(list));
    }
}
