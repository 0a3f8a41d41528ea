/*
 * Exercises the care-advice list and its detail screen against the test backend. The list fills
 * with the seeded advices, and tapping a row's clickable area starts the detail activity, whose
 * list shows that advice's groups. A second test clears the lines of the last advice in the
 * adapter's data and renders its row again to check that the message stays blank. setUp signs in
 * the same way before each test, and until drives the main looper while responses arrive.
 */
package com.ellelor.chronos.patient.activity.miteren;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.model.miteren.MiteRenModel;

import io.rong.callkit.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The patient reads the care team's advices and opens one to see its advice groups. */
@RunWith(RobolectricTestRunner.class)
public class CareAdviceTest {

    /**
     * Pumps the main looper in 100 ms steps with 50 ms sleeps, for at most 200 rounds, until done
     * holds; a timeout just falls through to the assertions.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        // Reset after start so every test begins from the backend's seeded advices.
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007979", accounts.sendCode("13800007979"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007979", true);
    }

    @Test
    public void adviceListThenOneAdvicesGroups() throws Exception {
        MiteRenActivity activity = Robolectric.buildActivity(MiteRenActivity.class).setup().get();
        ListView advices = activity.findViewById(R.id.list);
        // The adapter is attached only after the list has loaded, so its presence is the signal to
        // go on.
        until(() -> advices.getAdapter() != null);
        assertEquals(2, advices.getAdapter().getCount());

        // A null convertView makes the adapter build a fresh row, whose click target is then
        // tapped as a user would.
        View row = advices.getAdapter().getView(0, null, advices);
        row.findViewById(R.id.onItemClick).performClick();
        // The started intent is recorded but not run; the detail activity is then built from that
        // same intent, so it reads exactly the extras the list put in.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MiteRenDetailActivity.class.getName(), detail.getComponent().getClassName());

        MiteRenDetailActivity shown = Robolectric.buildActivity(MiteRenDetailActivity.class, detail).setup().get();
        ListView groups = shown.findViewById(R.id.lvn_miteren_suggest);
        // This is checked without waiting, so the groups must already be shown when setup returns.
        assertEquals(2, groups.getAdapter().getCount());
    }

    @Test
    public void lastAdviceWithoutLinesShowsABlankMessage() throws Exception {
        MiteRenActivity activity = Robolectric.buildActivity(MiteRenActivity.class).setup().get();
        ListView advices = activity.findViewById(R.id.list);
        until(() -> advices.getAdapter() != null);
        // The older advice, last in the list, came with no lines.
        ((MiteRenModel) advices.getAdapter().getItem(1)).getOld_suggest().clear();

        // getItem(1) is the model the adapter renders, so after its old_suggest list is cleared, a
        // new getView renders that row with no lines, and the message must be empty.
        View row = advices.getAdapter().getView(1, null, advices);
        assertEquals("", ((TextView) row.findViewById(R.id.tv_message)).getText().toString());
    }
}
