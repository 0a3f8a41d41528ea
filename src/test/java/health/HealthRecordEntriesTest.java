/*
 * Checks the health record's editors end to end. enter clicks an edit button on
 * HealthRecordActivity, fills the editor's fields with text, presses its save control and returns
 * the record. Each test then waits for a record field to show the new value before reading what
 * saved stored for the user. The @Before method signs in the same phone number for every test and
 * keeps its uuid for saved, while the last test writes a blood-fat entry straight into the
 * backend's body info and starts the record itself.
 */
package health;

import static health.RecordScreens.enter;
import static health.RecordScreens.saved;
import static health.RecordScreens.shown;
import static health.RecordScreens.text;
import static health.RecordScreens.until;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.healthrecord.EditBloodFatActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecord.EditPhysiclalStatusActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecord.EditVisionActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecord.HealthRecordActivity;
import com.google.gson.JsonObject;

import backend.BackendServer;
import backend.RecordEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The health record's entries: each editor opened from the record saves to the server and the record shows it. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordEntriesTest {

    private String uuid;

    @Before
    public void signIn() {
        uuid = RecordScreens.signIn("13800007012");
    }

    @Test
    public void bloodFatEntryIsSavedAndShownOnTheRecord() throws InterruptedException {
        // Values are typed with their unit, as the editor's fields show them; the record and the
        // server get the bare numbers.
        HealthRecordActivity record = enter(R.id.btn_record_blood_fat_edit, EditBloodFatActivity.class, R.id.save_include_title_layout, e -> {
            text(e, R.id.tv_triglyceride_content, "2.1mmol/L");
            text(e, R.id.tv_cholesterol_content, "5.0mmol/L");
            text(e, R.id.tv_gycd_lpr_content, "3.4mmol/L");
            text(e, R.id.tv_gycd_hpr_content, "1.1mmol/L");
        });
        // Waiting on the triglyceride value lets the save and the record's reload finish before
        // any assertion.
        until(() -> shown(record, R.id.tx_triglyceride_value).equals("2.1"));

        // The server stores LDL under CH_LDL as a number, so the typed 3.4mmol/L arrives as 3.4.
        assertEquals(3.4, saved(uuid, "blood_fat").get("CH_LDL").getAsDouble(), 0.001);
        assertEquals("2.1", shown(record, R.id.tx_triglyceride_value));
        assertEquals("3.4", shown(record, R.id.tx_ldl_value));
    }

    @Test
    public void heightAndWeightEntryShowsItsBmiOnTheRecord() throws InterruptedException {
        HealthRecordActivity record = enter(R.id.btn_record_height_weight_edit, EditPhysiclalStatusActivity.class, R.id.txt_include_title_right, e -> {
            text(e, R.id.txt_physical_status_first_value, "170cm");
            text(e, R.id.txt_physical_status_second_value, "65kg");
        });
        until(() -> shown(record, R.id.tx_weight).equals("65.0"));

        assertEquals(170, saved(uuid, "height_weight").get("CH_height").getAsDouble(), 0.001);
        assertEquals("170.0", shown(record, R.id.tx_height));
        // BMI is weight over height squared: 65 / (1.70 × 1.70) = 22.49, shown to one decimal as
        // 22.5.
        assertEquals("22.5", shown(record, R.id.tx_bmi));
    }

    @Test
    public void visionEntryShowsBothEyesOnTheRecord() throws InterruptedException {
        // The left eye's text carries both the sight value and the correction, and the record
        // shows 4.8 and 裸眼 in separate fields.
        HealthRecordActivity record = enter(R.id.btn_record_vision_edit, EditVisionActivity.class, R.id.txt_include_title_more, e -> {
            text(e, R.id.tv_left, "4.8裸眼");
            text(e, R.id.LeftBlur_text, "否");
            text(e, R.id.tv_right, "已失明");
        });
        until(() -> shown(record, R.id.tx_left_vision).equals("4.8"));

        // 否 in the left blur field is saved as the boolean false.
        assertEquals(false, saved(uuid, "vision").get("CH_left_blurred").getAsBoolean());
        assertEquals("裸眼", shown(record, R.id.tx_leftEye_vision_correction));
        assertEquals("已失明", shown(record, R.id.tx_right_vision));
    }

    @Test
    public void aBloodFatRecordWithoutHdlShowsItsOtherValues() throws InterruptedException {
        // The entry has no CH_HDL property, so HDL is absent while the other three values are set.
        JsonObject fat = new JsonObject();
        fat.addProperty("CH_date", "2026-05-01 08:00:00");
        fat.addProperty("CH_TC", 5.0);
        fat.addProperty("CH_LDL", 3.4);
        fat.addProperty("CH_TG", 2.1);
        BackendServer.state(RecordEndpoints.BodyInfo.class).of(uuid).add("CH_blood_fat", fat);

        HealthRecordActivity record = Robolectric.buildActivity(HealthRecordActivity.class)
                .create().start().postCreate(null).resume().get();
        until(() -> shown(record, R.id.tx_triglyceride_value).equals("2.1"));

        assertEquals("2.1", shown(record, R.id.tx_triglyceride_value));
        assertEquals("3.4", shown(record, R.id.tx_ldl_value));
        // With HDL missing, the blood-fat level line is hidden while the other values still show.
        assertEquals(View.GONE, record.findViewById(R.id.tx_blood_fat_level).getVisibility());
    }
}
