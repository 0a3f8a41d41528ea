package medication;

import static medication.MedicationPlanJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.medication.FilterMedicationActivity;
import com.ellelor.chronos.patient.activity.medication.HandAddMedicationActivity;
import com.ellelor.chronos.patient.activity.medication.MedicationListActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The medicine picker: hand-add a medicine missing from the catalogue; search the catalogue and pick a dosage. */
@RunWith(RobolectricTestRunner.class)
public class MedicationPickJobsTest {

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800008022", accounts.sendCode("13800008022"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800008022", true);
    }

    private static MedicationListActivity picker() throws InterruptedException {
        MedicationListActivity list = Robolectric.buildActivity(MedicationListActivity.class).setup().get();
        until(() -> MedicationPlanJobsTest.tab(list, 1) != null); // catalogue loaded and stored
        return list;
    }

    @Test
    public void aHandAddedMedicineJoinsTheSelection() throws Exception {
        MedicationListActivity list = picker();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HandAddMedicationActivity.class).putExtra("hand_add", "自配中药");
        HandAddMedicationActivity hand = Robolectric.buildActivity(HandAddMedicationActivity.class, open).setup().get();
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null); // dosage picker opens by itself
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnSubmit).performClick();
        hand.findViewById(R.id.txt_medication_no_medicine).performClick();
        hand.findViewById(R.id.txt_include_title_right_submit_text).performClick();

        assertEquals("1", ((TextView) list.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void aSearchedMedicineWithItsDosageIsSelected() throws Exception {
        MedicationListActivity list = picker();
        list.findViewById(R.id.rel_include_title_right).performClick();
        Intent toSearch = shadowOf(list).getNextStartedActivityForResult().intent;
        FilterMedicationActivity search = Robolectric.buildActivity(FilterMedicationActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et_goods_search)).setText("aka");
        ListView results = search.findViewById(R.id.list_result);
        assertEquals(1, results.getCount());
        search.onItemClick(results, results.getAdapter().getView(0, null, results), 0, 0);
        ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.et_medication_choose_dosage)).setText("2");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_medication_choose_ok).performClick();
        assertEquals("1", ((TextView) search.findViewById(R.id.txt_choosed_count)).getText().toString());
        assertEquals("2.0片", ((TextView) results.getAdapter().getView(0, null, results).findViewById(R.id.txt_search_result_dosage)).getText().toString());
    }
}
