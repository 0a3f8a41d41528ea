/*
 * Follows the blood-pressure exam from the health record screen to its history table, signed in
 * against BackendServer with a profile set by hand. The test builds the record screen, waits until
 * its blood card shows a date, clicks the card, takes the intent it starts and builds the history
 * screen from that intent, so the history sees only what the record screen put in it. It then
 * reads one table row cell by cell: date, the two pressures and the grade text.
 */
package body;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.HealthRecordToBActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.MecPressureHistoryActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The hospital's blood-pressure exams, from the health record's blood card to its history table. */
@RunWith(RobolectricTestRunner.class)
public class ExamBloodPressureHistoryJobTest {

    @Test
    public void theBloodCardOpensTheHistoryOfEachExam() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User u = a.login("13800006086", a.sendCode("13800006086"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800006086", false);
        MyInfoModel me = new MyInfoModel();
        // Sex and the main doctor are the only profile fields set; every other field keeps
        // MyInfoModel's default.
        me.setCH_sex(1);
        me.CH_main_doctor = "doctor-1"; // a patient with a main doctor sees the exam cards
        UserSession.INSTANCE.setMyInfo(me);
        // The health record fetches the exam info and keeps it for its history pages.
        HealthRecordToBActivity record = Robolectric.buildActivity(HealthRecordToBActivity.class).setup().get();
        // The condition handed to until is that the blood card's date text is non-empty, the sign
        // that the exam info has arrived; clicking earlier would open the history with nothing to
        // show.
        WeighOnScaleJobTest.until(() -> ((TextView) record.findViewById(R.id.blood_date)).length() > 0);

        record.findViewById(R.id.blood_layout).performClick();
        // getNextStartedActivity hands back the intent the click started; checking its class name
        // proves the card leads to the history screen.
        Intent next = shadowOf(record).getNextStartedActivity();
        assertEquals(MecPressureHistoryActivity.class.getName(), next.getComponent().getClassName());
        // Building with that intent carries its extras over to the history screen.
        MecPressureHistoryActivity screen = Robolectric.buildActivity(MecPressureHistoryActivity.class, next).setup().get();
        TableLayout table = screen.findViewById(R.id.table_pressure_blood);

        TableRow earlier = (TableRow) table.getChildAt(1); // newest first: 2020-09-20, then 2020-03-12
        assertEquals("2020/03/12", ((TextView) earlier.getChildAt(0)).getText().toString());
        // Pressures are shown with one decimal, as the expected strings require.
        assertEquals("138.0", ((TextView) earlier.getChildAt(1)).getText().toString());
        assertEquals("86.0", ((TextView) earlier.getChildAt(2)).getText().toString());
        assertEquals("正常高值血压", ((TextView) earlier.getChildAt(3)).getText().toString());
    }
}
