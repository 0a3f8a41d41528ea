/*
 * Tests the record-medication screen and the pickers it relies on. The taken-medication tests open
 * the history list screen, wait for a tab with content and choose a medicine. They then call the
 * tab's onConfirm with dose, time and period instead of driving the picker dialogs, press the
 * bottom confirm bar and read what the backend stored for the user. Other tests open the screen
 * with a reading's medicine already chosen, or open the search screen from serialized medicine
 * files. The last two recreate a host activity to check that the date and period pickers do not
 * survive it.
 */
package medication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import app.medication.list.MedicationDosageFragment;
import app.medication.list.MedicationTypeFragment;
import app.picker.PickerDialogs;
import backend.Accounts;
import backend.BackendServer;
import backend.MedicationEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.medication.ui.FilterMedicationActivity;
import com.ellelor.chronos.patient.medication.ui.MedicationHistoryListActivity;
import com.ellelor.chronos.patient.module_business.model.medication.MedicionNewListModule;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationResultModel;
import com.ellelor.chronos.patient.module_business.model.medication.NewMedicationtItemModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Recording a medication taken: pick a medicine on the list screen, enter the dose, confirm. */
@RunWith(RobolectricTestRunner.class)
public class RecordMedicationScreenTest {

    /**
     * The logged-in user's id, used to read back the taken records the backend stored.
     */
    private String uuid;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800008018", accounts.sendCode("13800008018"));
        uuid = user.uuid;
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, "", "13800008018", true);
    }

    /**
     * The same loop as the package helper in MedicationPlanJobsTest: at most 200 passes of 100 ms
     * looper time plus a 50 ms real sleep, returning without failing when the passes run out.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Returns the first type fragment whose RecyclerView has an adapter with at least one item, or
     * null while none qualifies. Unlike tab() in MedicationPlanJobsTest, it skips empty fragments
     * and keeps searching.
     */
    private static MedicationTypeFragment firstTab(MedicationHistoryListActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MedicationTypeFragment && f.getView() != null) {
                RecyclerView list = f.getView().findViewById(R.id.lv_medicationg_type);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    return (MedicationTypeFragment) f;
                }
            }
        }
        return null;
    }

    /**
     * Returns a dosage fragment as soon as its list has an adapter. Only the adapter's presence is
     * checked, so it may still be empty.
     */
    private static MedicationDosageFragment dosageTab(MedicationHistoryListActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MedicationDosageFragment && f.getView() != null
                    && ((ListView) f.getView().findViewById(R.id.country_lvcountry)).getAdapter() != null) {
                return (MedicationDosageFragment) f;
            }
        }
        return null;
    }

    /** 用药 from a glucose result: a dose on a category tab brings up 完成, which saves it with the reading. */
    @Test
    public void aDoseChosenForAReadingIsSavedWithIt() throws Exception {
        // The glucoseId extra ties the record to reading g-1, and the stored record must carry
        // that id back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationHistoryListActivity.class).putExtra("glucoseId", "g-1");
        MedicationHistoryListActivity screen = Robolectric.buildActivity(MedicationHistoryListActivity.class, intent).setup().get();
        until(() -> dosageTab(screen) != null);
        MedicationDosageFragment tab = dosageTab(screen);
        ListView list = tab.getView().findViewById(R.id.country_lvcountry);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // onConfirm is called directly with dose, time and period instead of driving the date and
        // period pickers.
        tab.onConfirm(1.5f, "2026-12-16 08:00", "饭后");
        // A confirmed dose makes the bottom confirm bar visible, and clicking it sends the record.
        assertTrue(screen.findViewById(R.id.rl_bottom_ok).isShown());
        screen.findViewById(R.id.rl_bottom_ok).performClick();

        List<JsonObject> taken = BackendServer.state(MedicationEndpoints.State.class).takenBy(uuid);
        // The list is fetched once and then polled, so it must be the backend's live list, which
        // the save fills later.
        until(() -> !taken.isEmpty());
        assertEquals("g-1", taken.get(0).get("glucose_id").getAsString());
        assertEquals(1.5, taken.get(0).get("dosing").getAsDouble(), 0.001);
    }

    @Test
    public void aChosenMedicineWithItsDoseIsRecordedAsTaken() throws Exception {
        MedicationHistoryListActivity screen = Robolectric.buildActivity(MedicationHistoryListActivity.class).setup().get();
        until(() -> firstTab(screen) != null);
        MedicationTypeFragment tab = firstTab(screen);
        RecyclerView list = tab.getView().findViewById(R.id.lv_medicationg_type);
        list.measure(0, 0);
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at 720 by 1280 before the holder at position 0 is requested.
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_content).performClick();
        tab.onConfirm(2f, "2026-12-16 08:00", "饭前");
        screen.findViewById(R.id.rl_bottom_ok).performClick();

        List<JsonObject> taken = BackendServer.state(MedicationEndpoints.State.class).takenBy(uuid);
        until(() -> !taken.isEmpty());
        // The latest toast text is used as the failure message, so a rejected save shows its
        // reason.
        assertEquals(String.valueOf(ShadowToast.getTextOfLatestToast()), 1, taken.size());
        assertEquals(2.0, taken.get(0).get("dosing").getAsDouble(), 0.001);
        until(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** 用药 of a reading whose medicine has no alias: the tabs open with that medicine chosen. */
    @Test
    public void aReadingsMedicineWithoutAnAliasOpensChosen() throws Exception {
        // Builds a reading's drug entry for medicine 101. Its nested medicine comes from JSON, and
        // its alias is set to null explicitly.
        NewMedicationResultModel drug = new NewMedicationResultModel("d-1", 101, 1f, "片");
        drug.setMedicine(new Gson().fromJson("{\"id\":101,\"category\":\"hypoglycemic\",\"name\":\"二甲双胍\"}",
                MedicionNewListModule.MedicationModel.class));
        drug.setAlias_name(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationHistoryListActivity.class)
                .putParcelableArrayListExtra("drugs", new ArrayList<>(Collections.singletonList(drug)));
        MedicationHistoryListActivity screen = Robolectric.buildActivity(MedicationHistoryListActivity.class, intent).setup().get();
        until(() -> firstTab(screen) != null);
        // A count of 1 shows that the screen opened with the reading's medicine already chosen.
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_choose_num)).getText().toString());
    }

    /** 搜索 with a medicine that has no alias: the screen opens and finds it by its name. */
    @Test
    public void aMedicineWithoutAnAliasIsFoundBySearch() throws Exception {
        NewMedicationtItemModel medicine = new NewMedicationtItemModel();
        medicine.setId(101);
        medicine.setFull_name("盐酸二甲双胍片");
        medicine.setCH_display_name("二甲双胍");
        medicine.setCH_alias(null);
        medicine.setCH_category(1);
        // The search screen takes file paths rather than lists. all.txt holds a serialized
        // catalogue of one medicine and chosen.txt an empty selection, both written with Java
        // serialization into the app's files directory.
        File all = new File(RuntimeEnvironment.getApplication().getFilesDir(), "all.txt");
        File chosen = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chosen.txt");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(all))) {
            out.writeObject(new ArrayList<>(Collections.singletonList(medicine)));
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(chosen))) {
            out.writeObject(new ArrayList<NewMedicationtItemModel>());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterMedicationActivity.class)
                .putExtra("medication_list", all.getPath()).putExtra("select_medication_list", chosen.getPath());
        FilterMedicationActivity search = Robolectric.buildActivity(FilterMedicationActivity.class, intent).setup().get();
        ((EditText) search.findViewById(R.id.et_filter)).setText("二甲");
        // Both the display name and the full name contain the query, so the test checks only that
        // the alias-less entry is found and is shown by its full name.
        ListView results = search.findViewById(R.id.lv_filter);
        assertEquals(1, results.getCount());
        assertEquals("盐酸二甲双胍片", ((TextView) results.getAdapter().getView(0, null, results).findViewById(R.id.title)).getText().toString());
    }

    /** The period picker open while the system recreates its screen (a rotation): the screen comes back without it. */
    @Test
    public void aPeriodPickerRecreatedByTheSystemCloses() {
        // The picker is shown from a bare FragmentActivity with a callback that does nothing, so
        // the check depends on no medication screen.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PickerDialogs.showMedicationPeriodPicker(host.get().getSupportFragmentManager(), null,
                new ArrayList<>(Arrays.asList("餐前", "随餐", "餐后", "睡前", "其他")), period -> { });
        // Idling lets the dialog's fragment transaction commit before the recreate.
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation, no fragment may be registered under the picker's tag, which means the
        // dialog was not restored.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("MedicationPeriodWheelDialog"));
    }

    /** The same for the date picker that comes before it. */
    @Test
    public void aDatePickerRecreatedByTheSystemCloses() {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        PickerDialogs.showDateTimePicker(host.get().getSupportFragmentManager(), null, date -> { }, true, "下一步");
        // Same sequence as the period picker test: commit, recreate, idle, then look for the
        // dialog's tag.
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("DateTimePickerDialog"));
    }
}
