/*
 * Tests adding a medication plan. The add screen starts the medicine list for a result; the test
 * builds that list screen from the recorded intent, picks the first row of tab 1 and hands the
 * result back to the add screen itself. A time and a dose are then filled in, the plan is
 * submitted, and the plans the backend stored for the logged-in user are checked. until() and
 * tab() are package-level helpers that MedicationPickJobsTest reuses.
 */
package medication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.MedicationEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.medication.AddMedicationActivity;
import com.ellelor.chronos.patient.activity.medication.MedicationListActivity;
import com.google.gson.JsonObject;
import fragment.MedicationCategoryFragment;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Adding a medication plan with a medicine picked from the medicine list. */
@RunWith(RobolectricTestRunner.class)
public class MedicationPlanJobsTest {

    /**
     * The logged-in user's id, kept to look up the plans the backend stored for that user.
     */
    private String uuid;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800008021", accounts.sendCode("13800008021"));
        uuid = user.uuid;
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800008021", true);
    }

    /**
     * Polls at most 200 times. Each pass advances the main looper by 100 ms of simulated time and
     * sleeps 50 ms of real time so background work can finish. When the limit runs out it returns
     * quietly and leaves the following assertions to fail.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Finds the category fragment whose tab argument matches and whose view exists, and returns
     * its list only once it has rows. The first such fragment decides, so an empty one yields null
     * rather than a later match, which lets callers poll with until().
     */
    static ListView tab(MedicationListActivity screen, int tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MedicationCategoryFragment && f.requireArguments().getInt("tab") == tab && f.getView() != null) {
                ListView list = f.getView().findViewById(R.id.lv_medication_category);
                return list.getCount() > 0 ? list : null;
            }
        }
        return null;
    }

    @Test
    public void aPlanWithAMedicinePickedFromTheListIsKept() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddMedicationActivity.class).putExtra("entry", "MedicationHistoryActivity");
        AddMedicationActivity add = Robolectric.buildActivity(AddMedicationActivity.class, open).setup().get();
        add.findViewById(R.id.medicalAdd).performClick();
        ShadowActivity.IntentForResult toList = shadowOf(add).getNextStartedActivityForResult();
        ActivityController<MedicationListActivity> lc = Robolectric.buildActivity(MedicationListActivity.class, toList.intent);
        // The calling activity is set before setup, so the list screen sees the add screen as its
        // caller from its first lifecycle call.
        shadowOf(lc.get()).setCallingActivity(add.getComponentName());
        MedicationListActivity list = lc.setup().get();
        until(() -> tab(list, 1) != null);
        tab(list, 1).performItemClick(null, 0, 0); // 降糖药: 二甲双胍 0.5g 片
        assertEquals(10, shadowOf(list).getResultCode());
        // Robolectric does not route results between activities, so the list's result intent is
        // delivered to the add screen by hand with the same code 10.
        shadowOf(add).receiveResult(toList.intent, 10, shadowOf(list).getResultIntent());
        // The name field shows the medicine name, then its specification unit and display unit, in
        // the same label format as the list rows.
        assertEquals("二甲双胍 g / 片", ((TextView) add.findViewById(R.id.nameAddMed)).getText().toString());

        ((TextView) add.findViewById(R.id.timesAddMed)).setText("08:00");
        add.findViewById(R.id.countView).performClick();
        // Accepts the dose picker's preset, which the backend later records as a count of 1.0.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnSubmit).performClick();
        add.findViewById(R.id.submit).performClick();

        // Submission is asynchronous, so the add screen finishing marks the end of the save.
        until(add::isFinishing);
        // The stored plan keeps the name, a single time entry and the display unit as its unit.
        List<JsonObject> plans = BackendServer.state(MedicationEndpoints.State.class).plansOf(uuid);
        assertEquals(1, plans.size());
        assertEquals("二甲双胍", plans.get(0).get("CH_name").getAsString());
        JsonObject time = plans.get(0).getAsJsonArray("CH_time_list").get(0).getAsJsonObject();
        assertEquals("08:00", time.get("CH_time").getAsString());
        assertEquals(1.0, time.get("CH_count").getAsDouble(), 0.001);
        assertEquals("片", plans.get(0).get("CH_unit").getAsString());
    }

    @Test
    public void aDoseOfTenIsKept() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddMedicationActivity.class).putExtra("entry", "MedicationHistoryActivity");
        AddMedicationActivity add = Robolectric.buildActivity(AddMedicationActivity.class, open).setup().get();
        add.findViewById(R.id.medicalAdd).performClick();
        ShadowActivity.IntentForResult toList = shadowOf(add).getNextStartedActivityForResult();
        ActivityController<MedicationListActivity> lc = Robolectric.buildActivity(MedicationListActivity.class, toList.intent);
        shadowOf(lc.get()).setCallingActivity(add.getComponentName());
        MedicationListActivity list = lc.setup().get();
        until(() -> tab(list, 1) != null);
        tab(list, 1).performItemClick(null, 0, 0); // 降糖药: 二甲双胍 0.5g 片
        shadowOf(add).receiveResult(toList.intent, 10, shadowOf(list).getResultIntent());

        ((TextView) add.findViewById(R.id.timesAddMed)).setText("08:00");
        ((TextView) add.findViewById(R.id.countView)).setText("10.0片"); // as the dose picker writes 10 whole and .0
        add.findViewById(R.id.submit).performClick();

        until(add::isFinishing);
        List<JsonObject> plans = BackendServer.state(MedicationEndpoints.State.class).plansOf(uuid);
        assertEquals(1, plans.size());
        JsonObject time = plans.get(0).getAsJsonArray("CH_time_list").get(0).getAsJsonObject();
        // The count is written as text with its unit suffix, and it still reaches the backend as
        // 10.0.
        assertEquals(10.0, time.get("CH_count").getAsDouble(), 0.001);
    }
}
