/*
 * Takes HealthActivity1 to its health-file page, reads the exam cards that page hosts as child
 * fragments, and follows a card's "more" row into HealthRecordCommonActivity. Each test signs in a
 * phone number through RecordScreens.signIn and may add rows to that user's backend health records
 * before the screen starts. It then opens the file with openHealthFile and finds a card with
 * child. history builds the activity the card started, waits through RecordScreens.until for its
 * list to fill, then measures and lays the list out so getChildAt returns bound rows.
 */
package health;

import static health.RecordScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.health.ui2.HealthFileFragment;
import backend.BackendServer;
import backend.HealthEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.health.ui.activity.HealthActivity1;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.HealthRecordCommonActivity;
import com.google.gson.JsonParser;
import health.checks.EyeCheckFragment;
import health.checks.FootCheckFragment;
import health.checks.HeartCheckFragment;
import health.checks.PhysicalExamCheckFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The health file page: the latest exam of each kind, and each kind's history opened from its "more" row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HealthFileTest {

    /**
     * Returns the first child fragment of the given type whose view exists, or null; fragments
     * without a view are skipped because text and history read from the view.
     */
    private static <F extends Fragment> F child(Fragment parent, Class<F> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
    /**
     * Moves the pager to page 1 without animation, then polls until a HealthFileFragment is among
     * the activity's fragments and has a heart card with a view.
     */
    private static HealthFileFragment openHealthFile(HealthActivity1 screen) throws InterruptedException {
        ((ViewPager) screen.findViewById(R.id.vp_wallet_manager)).setCurrentItem(1, false);
        // A one-element array lets the lambda passed to until keep the fragment it finds, because
        // a lambda cannot assign a local variable.
        HealthFileFragment[] file = new HealthFileFragment[1];
        until(() -> {
            // Rescanned on every poll because the fragment may not exist yet on the first check.
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof HealthFileFragment) {
                    file[0] = (HealthFileFragment) f;
                }
            }
            return file[0] != null && child(file[0], HeartCheckFragment.class) != null;
        });
        return file[0];
    }

    /**
     * Clicks the card's more row and builds the activity that click started from its intent, so
     * the extras the card set decide which history is listed.
     */
    private static RecyclerView history(HealthActivity1 screen, Fragment card) throws InterruptedException {
        card.getView().findViewById(R.id.more_rel).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        RecyclerView rows = Robolectric.buildActivity(HealthRecordCommonActivity.class, next).setup().visible().get().findViewById(R.id.recyclerView);
        // Waits until the adapter is set and has at least one row, because the rows arrive after
        // the activity is built.
        until(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // An exact 1080 by 4000 pixel measure and layout makes the list create its row children;
        // without it, getChildAt has nothing to return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return rows;
    }

    @Test
    public void healthFileShowsTheLatestExamsAndTheEcgHistory() throws InterruptedException {
        String uuid = RecordScreens.signIn("13800007015");
        // The added ECG row, dated 2020-12-01, becomes the heart card's latest result; the history
        // then lists it with the seeded one, giving 2 rows with the seeded text second.
        BackendServer.state(HealthEndpoints.HealthRecords.class).of(uuid).getAsJsonArray("heart")
                .add(JsonParser.parseString("{\"date\":\"2020-12-01 10:00:00\",\"ecg\":\"窦性心动过速\"}"));
        HealthActivity1 screen = Robolectric.buildActivity(HealthActivity1.class).setup().visible().get();
        HealthFileFragment file = openHealthFile(screen);

        // Weight and its unit come from the user's seeded data; no row is added for them.
        assertEquals("70.0", text(child(file, PhysicalExamCheckFragment.class), R.id.weight_txt));
        assertEquals("kg", text(child(file, PhysicalExamCheckFragment.class), R.id.weight_unit_txt));
        HeartCheckFragment heart = child(file, HeartCheckFragment.class);
        assertEquals("窦性心动过速", text(heart, R.id.ECG_txt));

        RecyclerView rows = history(screen, heart);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("窦性心律，正常心电图", ((TextView) rows.getChildAt(1).findViewById(R.id.ECG_txt)).getText().toString());
    }

    @Test
    public void footCardOpensTheFootExamHistory() throws InterruptedException {
        RecordScreens.signIn("13800007016");
        HealthActivity1 screen = Robolectric.buildActivity(HealthActivity1.class).setup().visible().get();
        // Only the seeded foot exam exists for this user, hence one row.
        RecyclerView rows = history(screen, child(openHealthFile(screen), FootCheckFragment.class));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("皮肤干燥", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_see_touch_left_foot)).getText().toString());
    }

    @Test
    public void eyeExamWithNoResultShowsItsNoneText() throws InterruptedException {
        String uuid = RecordScreens.signIn("13800007017");
        // An eye exam with an empty result and no images; its history row must show none_txt with
        // the no-data text.
        BackendServer.state(HealthEndpoints.HealthRecords.class).of(uuid).getAsJsonArray("eye")
                .add(JsonParser.parseString("{\"date\":\"2020-12-01\",\"left_sight\":\"4.8\",\"right_sight\":\"4.9\",\"result\":\"\",\"note\":\"\",\"images\":[]}"));
        HealthActivity1 screen = Robolectric.buildActivity(HealthActivity1.class).setup().visible().get();
        RecyclerView rows = history(screen, child(openHealthFile(screen), EyeCheckFragment.class));
        TextView none = rows.getChildAt(0).findViewById(R.id.none_txt);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("暂无检查数据", none.getText().toString());
    }
}
