/*
 * Checks the basic-information block of HealthRecordActivity and its EditInfoActivity against the
 * backend's seeded accounts. One test reads the shown and prefilled values; the other changes the
 * diabetes type through RecordScreens.enter and waits for the record to refresh. Each test signs
 * in its own phone number, so one test's edit cannot reach the other.
 */
package health;

import static health.RecordScreens.enter;
import static health.RecordScreens.shown;
import static health.RecordScreens.text;
import static health.RecordScreens.until;
import static org.junit.Assert.assertEquals;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.healthrecord.EditInfoActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecord.HealthRecordActivity;

import backend.Accounts;
import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The record's basic information (sex, diabetes type, birthday, diagnosis date): shown, edited, shown again. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordBasicInfoTest {

    @Test
    public void recordShowsTheBasicInfoAndTheEditorPrefillsIt() {
        RecordScreens.signIn("13800007013");
        HealthRecordActivity record = Robolectric.buildActivity(HealthRecordActivity.class).setup().get();
        assertEquals("男", shown(record, R.id.tx_sex));
        // The record shows the bare number, while the editor shows the same type as 2型.
        assertEquals("2", shown(record, R.id.tx_diabetes_type));

        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        assertEquals("1980年5月3日", shown(edit, R.id.textView_personal_edit_birthday));
        assertEquals("2型", shown(edit, R.id.textView_personal_edit_diabetes_type));
    }

    @Test
    public void changedDiabetesTypeIsSavedAndShownOnTheRecord() throws InterruptedException {
        RecordScreens.signIn("13800007014");
        HealthRecordActivity record = enter(R.id.ll_edit_info, EditInfoActivity.class, R.id.txt_include_title_right,
                e -> text(e, R.id.textView_personal_edit_diabetes_type, "1型"));
        // Waits until the record has reloaded after the save before anything is checked on the
        // server.
        until(() -> shown(record, R.id.tx_diabetes_type).equals("1"));

        Accounts.User user = BackendServer.state(Accounts.class).byPhone("13800007014");
        assertEquals("1型", user.profile.get("disease_type").getAsString());
        // The birthday goes back unchanged, in the backend's unpadded year-month-day form.
        assertEquals("1980-5-3", user.profile.get("birthday").getAsString());
        assertEquals("1", shown(record, R.id.tx_diabetes_type));
    }
}
