/*
 * Signs a user in, stores one medication plan through the app's own network service, then opens
 * the plan list and works with its only row. One test turns the row's reminder switch off and
 * checks the plan stored in the backend. The other opens the plan in the editor, deletes it and
 * confirms. listedPlan must run first in each test, because it sets the screen field that the
 * tests read afterwards.
 */
package medication;

import static medication.MedicationPlanJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import app.net.NetManager;
import backend.Accounts;
import backend.BackendServer;
import backend.MedicationEndpoints;
import com.ellelor.chronos.patient.R;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.activity.medication.AddMedicationActivity;
import com.ellelor.chronos.patient.activity.medication.MedicationHistoryActivity;
import com.google.gson.JsonObject;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The medication plan list: the user's plans from the server, each with a reminder switch. */
@RunWith(RobolectricTestRunner.class)
public class MedicationHistoryJobTest {

    /**
     * Key for reading this user's plans from the backend state.
     */
    private String uuid;
    /**
     * Set by listedPlan and used afterwards to read the next started activity and the content
     * view.
     */
    private MedicationHistoryActivity screen;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800008023", accounts.sendCode("13800008023"));
        uuid = user.uuid;
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800008023", true);
    }

    /**
     * execute() sends the plan synchronously, so it is stored before the list screen asks for
     * plans.
     */
    private RecyclerView.ViewHolder listedPlan() throws Exception {
        // One plan with its reminder on and a single 12:00 dose with a count of 1.
        String plan = "{\"CH_name\":\"阿卡波糖\",\"CH_alert\":true,\"CH_category\":1,\"CH_unit\":\"片\",\"CH_specification_unit\":\"mg\","
                + "\"CH_time_list\":[{\"CH_time\":\"12:00\",\"CH_count\":1.0}]}";
        NetManager.getInstance(RuntimeEnvironment.getApplication()).getTimeService()
                .addMedicationPlan(RequestBody.create(MediaType.parse("text/plain"), plan)).execute();
        screen = Robolectric.buildActivity(MedicationHistoryActivity.class).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_activity_medication_list);
        // The adapter is set only after the server answers, so the wait checks for null before
        // counting.
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // Without measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 1280);
        return rv.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void switchingAPlansReminderOffIsKept() throws Exception {
        RecyclerView.ViewHolder row = listedPlan();
        assertEquals("阿卡波糖", ((TextView) row.itemView.findViewById(R.id.tv_item_medication_name)).getText().toString());
        row.itemView.findViewById(R.id.cb_item_medication_alert).performClick();
        // kept is the backend's stored plan object itself, so the wait sees the change when the
        // switch's request arrives.
        JsonObject kept = BackendServer.state(MedicationEndpoints.State.class).plansOf(uuid).get(0);
        until(() -> !kept.get("CH_alert").getAsBoolean());
        assertFalse(kept.get("CH_alert").getAsBoolean());
        // The list content stays shown after the toggle.
        assertTrue(screen.findViewById(R.id.ll_activity_medication_content).isShown());
    }

    @Test
    public void aPlanOpenedFromTheListCanBeDeleted() throws Exception {
        listedPlan().itemView.performClick();
        // Tapping the row starts the editor with an intent that carries the plan.
        Intent edit = shadowOf(screen).getNextStartedActivity();
        AddMedicationActivity add = Robolectric.buildActivity(AddMedicationActivity.class, edit).setup().get();
        // The editor shows the plan's single dose time.
        assertEquals("12:00", ((TextView) add.findViewById(R.id.timesAddMed)).getText().toString());
        // The right title button opens a confirmation dialog, and its positive button carries out
        // the delete.
        add.findViewById(R.id.btnRight).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        until(add::isFinishing);
        // After the editor finishes, the user has no stored plans.
        assertTrue(BackendServer.state(MedicationEndpoints.State.class).plansOf(uuid).isEmpty());
    }
}
