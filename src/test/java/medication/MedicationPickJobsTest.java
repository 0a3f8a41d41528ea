/*
 * Drives the medicine picker screens under Robolectric against an in-process backend. Each test
 * logs a user in, opens the medicine list and waits until its category tab with index 1 has rows,
 * then works the hand-add screen, the search screen or that tab directly. Screens started for a
 * result are not launched by the framework, so the test takes the intent the list recorded and
 * builds the search screen from it by hand. Extra catalogue entries come from medicine() and are
 * saved through the data manager, either before the list loads or after it. Assertions read the
 * selection count shown on the list or search screen.
 */
package medication;

import static medication.MedicationPlanJobsTest.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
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
import com.ellelor.chronos.patient.module_business.model.medication.MedicineModel;
import data.MedicationDataManager;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The medicine picker: hand-add a medicine missing from the catalogue; search the catalogue and pick a dosage. */
@RunWith(RobolectricTestRunner.class)
public class MedicationPickJobsTest {

    /**
     * Runs before each test. The code returned by sendCode goes straight into login, and the
     * resulting uuid and token are stored in the shared session, so the screens' requests are made
     * as this user.
     */
    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800008022", accounts.sendCode("13800008022"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800008022", true);
    }

    /**
     * Builds the list screen through its full lifecycle and polls until tab 1 holds rows. If that
     * never happens within the polling limit, the screen is returned anyway and later lookups on
     * the tab find null.
     */
    private static MedicationListActivity picker() throws InterruptedException {
        MedicationListActivity list = Robolectric.buildActivity(MedicationListActivity.class).setup().get();
        until(() -> MedicationPlanJobsTest.tab(list, 1) != null); // catalogue loaded and stored
        return list;
    }

    @Test
    public void aHandAddedMedicineJoinsTheSelection() throws Exception {
        MedicationListActivity list = picker();
        // The hand-add screen is opened directly, with the medicine name in the hand_add extra,
        // rather than from the list.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HandAddMedicationActivity.class).putExtra("hand_add", "自配中药");
        HandAddMedicationActivity hand = Robolectric.buildActivity(HandAddMedicationActivity.class, open).setup().get();
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null); // dosage picker opens by itself
        // Accepts the dosage picker's preset value. The popup is looked up through the application
        // shadow because no view the test holds contains it.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btnSubmit).performClick();
        hand.findViewById(R.id.txt_medication_no_medicine).performClick();
        hand.findViewById(R.id.txt_include_title_right_submit_text).performClick();

        // The list screen was built before the hand-add screen and gets no activity result here,
        // so a count of 1 on it shows that the selection is shared between the two screens.
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void aSearchedMedicineWithItsDosageIsSelected() throws Exception {
        MedicationListActivity list = picker();
        // The title bar's right button starts the search for a result. Robolectric only records
        // that intent, so the test takes it and builds the search screen by hand.
        list.findViewById(R.id.rel_include_title_right).performClick();
        Intent toSearch = shadowOf(list).getNextStartedActivityForResult().intent;
        FilterMedicationActivity search = Robolectric.buildActivity(FilterMedicationActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.et_goods_search)).setText("aka");
        ListView results = search.findViewById(R.id.list_result);
        // No looper idling stands between the edit and the count, so the filtering runs as soon as
        // the text is set.
        assertEquals(1, results.getCount());
        // onItemClick is called directly with a freshly inflated row view for position 0, which
        // opens the dose popup used next.
        search.onItemClick(results, results.getAdapter().getView(0, null, results), 0, 0);
        ((EditText) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.et_medication_choose_dosage)).setText("2");
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.txt_medication_choose_ok).performClick();
        // The entered 2 comes back as 2.0 followed by the display unit, so the dose is formatted
        // as a decimal. The count of 1 is the number of chosen medicines.
        assertEquals("1", ((TextView) search.findViewById(R.id.txt_choosed_count)).getText().toString());
        assertEquals("2.0片", ((TextView) results.getAdapter().getView(0, null, results).findViewById(R.id.txt_search_result_dosage)).getText().toString());
    }

    /** The search screen opened from the picker, with these medicines added to the stored catalogue. */
    private static FilterMedicationActivity searchWith(MedicineModel... added) throws InterruptedException {
        MedicationListActivity list = picker();
        // The medicines are saved after picker() has loaded the catalogue, so the search screen
        // built next reads a store that already holds them.
        MedicationDataManager.getInstance(list).saveMedicines(Arrays.asList(added));
        list.findViewById(R.id.rel_include_title_right).performClick();
        return Robolectric.buildActivity(FilterMedicationActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
    }

    /**
     * Builds a catalogue entry of category 1 and type 1. For example, medicine(901, name, "",
     * "mg") gets specification "1mg", specification unit "mg" and display unit 片, and the list tab
     * renders it as the name followed by " mg / 片", the label the list-pick tests look up.
     */
    private static MedicineModel medicine(int id, String name, String alias, String unit) {
        MedicineModel m = new MedicineModel();
        m.setId(id);
        m.setCH_category(1);
        m.setCH_type(1);
        m.setCH_name(name);
        m.setCH_display_name(name);
        m.setCH_alias(alias);
        m.setCH_specification("1" + unit);
        m.setCH_specification_unit(unit);
        m.setCH_display_unit("片");
        return m;
    }

    @Test
    public void twoMedicinesWithoutAliasesAreBothFound() throws Exception {
        // Both entries have an empty alias and share the two characters typed next, so the query
        // has to match on names alone and return both.
        FilterMedicationActivity search = searchWith(medicine(901, "格列美脲", "", "mg"), medicine(902, "格列齐特", "", "mg"));
        ((EditText) search.findViewById(R.id.et_goods_search)).setText("格列");
        assertEquals(2, ((ListView) search.findViewById(R.id.list_result)).getCount());
    }

    @Test
    public void aMedicineIsStillFoundAfterTheSearchIsCleared() throws Exception {
        FilterMedicationActivity search = searchWith(medicine(903, "双胍缓释片", "格华止", "g"));
        ((EditText) search.findViewById(R.id.et_goods_search)).setText("双");
        // Clearing resets the query. A longer prefix typed afterwards must still find the one
        // entry, whose alias differs from its name.
        search.findViewById(R.id.rl_clear).performClick();
        ((EditText) search.findViewById(R.id.et_goods_search)).setText("双胍缓释");
        assertEquals(1, ((ListView) search.findViewById(R.id.list_result)).getCount());
    }

    @Test
    public void twoMedicinesWithoutAliasesPickedFromTheListAreBothSelected() throws Exception {
        // Unlike searchWith, this saves the medicines before the list screen is built, so they are
        // already in the store when the list first loads.
        MedicationDataManager.getInstance(RuntimeEnvironment.getApplication()).saveMedicines(
                Arrays.asList(medicine(901, "格列美脲", "", "mg"), medicine(902, "格列齐特", "", "mg")));
        MedicationListActivity list = picker();
        ListView tab = MedicationPlanJobsTest.tab(list, 1);
        for (String name : new String[] {"格列美脲 mg / 片", "格列齐特 mg / 片"}) {
            // getPosition finds each row by its rendered label, so the clicks hit the right rows
            // whatever order the tab lists its entries in.
            tab.performItemClick(null, ((ArrayAdapter<String>) tab.getAdapter()).getPosition(name), 0);
        }
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void aPickedMedicineIsRemovedOnTheSearchScreenBeforeAnySearch() throws Exception {
        MedicationDataManager.getInstance(RuntimeEnvironment.getApplication()).saveMedicines(Arrays.asList(medicine(901, "格列美脲", "", "mg")));
        MedicationListActivity list = picker();
        ListView tab = MedicationPlanJobsTest.tab(list, 1);
        tab.performItemClick(null, ((ArrayAdapter<String>) tab.getAdapter()).getPosition("格列美脲 mg / 片"), 0);
        list.findViewById(R.id.rel_include_title_right).performClick();
        FilterMedicationActivity search = Robolectric.buildActivity(FilterMedicationActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The popup lists the chosen medicines. Removing its only row leaves nothing selected, and
        // the bottom bar is then expected to hide even though nothing has been typed.
        search.findViewById(R.id.btn_show_popup).performClick();
        ListView picked = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView_filter_alert);
        picked.getAdapter().getView(0, null, picked).findViewById(R.id.txt_selected_medication_remove).performClick();
        assertEquals(View.GONE, search.findViewById(R.id.ll_bottom).getVisibility());
    }
}
