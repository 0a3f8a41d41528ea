package body;

import static org.junit.Assert.assertEquals;

import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.MecBodyHistoryActivity;
import com.ellelor.chronos.patient.activity.report.MedicalExaminationsConductedActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The hospital's waist and hip measures and their ratio, in the body history's second tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HipWaistRatioJobTest {

    @Test
    public void theHipWaistTabShowsTheRatioOfEachExam() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User u = a.login("13800006085", a.sendCode("13800006085"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800006085", true);
        MyInfoModel me = new MyInfoModel();
        me.setCH_sex(1);
        UserSession.INSTANCE.setMyInfo(me);
        // The exams screen fetches the exam info and keeps it for its history pages.
        Robolectric.buildActivity(MedicalExaminationsConductedActivity.class).setup();
        WeighOnScaleJobTest.until(() -> false);

        MecBodyHistoryActivity screen = Robolectric.buildActivity(MecBodyHistoryActivity.class).setup().get();
        screen.findViewById(R.id.title_rec).performClick();
        TableLayout[] table = new TableLayout[1];
        WeighOnScaleJobTest.until(() -> (table[0] = screen.findViewById(R.id.tablelayout)) != null && table[0].getChildCount() > 1);

        TableRow first = (TableRow) table[0].getChildAt(table[0].getChildCount() - 2);
        assertEquals("88.0", ((TextView) first.getChildAt(1)).getText().toString());
        assertEquals("98.0", ((TextView) first.getChildAt(2)).getText().toString());
        assertEquals("0.9", ((TextView) first.getChildAt(3)).getText().toString().trim()); // 88 / 98, not above 0.9
    }
}
