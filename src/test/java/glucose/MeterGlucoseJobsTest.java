package glucose;

import static org.junit.Assert.assertEquals;
import static glucose.MeterGlucose.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import backend.BackendServer;
import backend.MeterGlucoseEndpoints;
import com.google.gson.JsonObject;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.BloodSugarDataActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureResultActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.control.network.NetManager;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Meter jobs: a reading entered by hand is rated (against the care team's targets), kept and listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MeterGlucoseJobsTest {

    private backend.Accounts.User user;

    @Before
    public void setUp() { user = signIn(); }

    @Test
    public void aReadingEnteredAfterLunchIsRatedHighSavedAndUploaded() throws Exception {
        MeasureResultActivity screen = enter(11.2f, 3);
        assertEquals(screen.getString(R.string.high), text(screen, R.id.txt_measureresult_bloodglucosestatus));
        assertEquals("4.4-10.0", text(screen, R.id.txt_measureresult_afterrange));

        screen.findViewById(R.id.btn_measureresult_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_measure_left).performClick();

        Map<String, JsonObject> kept = BackendServer.state(MeterGlucoseEndpoints.State.class).of(user.uuid);
        until(() -> kept.size() == 1);
        JsonObject sent = kept.values().iterator().next();
        assertEquals(11.2f, sent.get("bg").getAsFloat(), 0.001f);
        assertEquals("After_lunch", sent.get("dinner_situation").getAsString());
        assertEquals(3, sent.get("level").getAsInt());
        MeasureDao dao = new MeasureDao(app());
        until(() -> dao.getAllNotSubmittedData() == null);
        assertEquals(1, dao.getDatas());

        Intent next = shadowOf(screen).getNextStartedActivity();
        BloodSugarDataActivity data = Robolectric.buildActivity(BloodSugarDataActivity.class, next).setup().get();
        data.findViewById(R.id.chk_bloodsugardata_switch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = data.findViewById(R.id.lvw_fragment_historydata);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("11.2", text(row, R.id.txt_listitem_historydata_data));
        assertEquals(data.getString(R.string.high), text(row, R.id.txt_listitem_historydata_status));
    }

    @Test
    public void targetsSetByTheCareTeamDecideTheRating() throws Exception {
        NetManager.getInstance(app()).getRequestApi().updateGlucoseTarget(user.uuid, 4.0, 9.0, 4.0, 12.0).execute();
        // The data screen syncs the targets (PribeFenRangeTask) into the patient's preferences.
        Robolectric.buildActivity(BloodSugarDataActivity.class).setup();
        until(() -> app().getPreferences().getFloat("before_meals_max", 0) == 9f);

        MeasureResultActivity screen = enter(8.0f, 2);
        assertEquals("4.0-9.0", text(screen, R.id.txt_measureresult_beforerange));
        assertEquals(screen.getString(R.string.normal), text(screen, R.id.txt_measureresult_bloodglucosestatus));
    }

    @Test
    public void changingTheMealOfAnUploadedReadingIsSentAndRatedAgain() throws Exception {
        MeasureInfoModle m = uploaded(user.uuid, 8.0f, "After_lunch", 2);
        Intent in = new Intent(app(), MeasureResultActivity.class).putExtra("type", "exterior").putExtra("data", m.getCH_client_uuid());
        MeasureResultActivity screen = Robolectric.buildActivity(MeasureResultActivity.class, in).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pickPeriod(screen, 4); // before dinner: fasting, so 8.0 is high
        assertEquals(screen.getString(R.string.high), text(screen, R.id.txt_measureresult_bloodglucosestatus));
        screen.findViewById(R.id.btn_measureresult_save).performClick();
        until(screen::isFinishing);

        JsonObject kept = BackendServer.state(MeterGlucoseEndpoints.State.class).of(user.uuid).get(m.getCH_client_uuid());
        assertEquals("Before_dinner", kept.get("dinner_situation").getAsString());
        MeasureInfoModle local = new MeasureDao(app()).getMeasureInfo(m.getCH_client_uuid());
        assertEquals("Before_dinner", local.getCH_dinner_situation());
        assertEquals(3, local.getCH_level());
    }
}
