/*
 * Checks the foot-exam feel history three ways. The first test signs in against BackendServer,
 * opens the exams screen and walks down the fragments by their manager tags: the foot report page,
 * its history action, the report tabs and the feel tab, idling the main looper after each click so
 * the fragment transactions commit before the next lookup. The other two tests build the foot
 * history screen directly from FootModel objects parsed by Gson and passed in the intent's "datas"
 * extra: one checks that a feel section alone fills both feet, the other that a rebound row clears
 * feel text left from the exam it showed before.
 */
package body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.report.FootReportFragment;
import com.ellelor.chronos.patient.activity.report.MedicalExaminationsConductedActivity;
import com.ellelor.chronos.patient.health.ui.activity.healthfile.FootExamHistoryActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.FootModel;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import report.FootFeelFragment;
import report.ReportTabFragment;

/** The hospital's foot exams, from the exam report's foot page to its feel history table. */
@RunWith(RobolectricTestRunner.class)
public class ExamFootHistoryJobTest {

    @Test
    public void theFootHistoryShowsTheFeelOfEachExam() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User u = a.login("13800006087", a.sendCode("13800006087"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800006087", false);
        MyInfoModel me = new MyInfoModel();
        me.CH_main_doctor = "doctor-1"; // a patient with a main doctor sees the exam pages
        UserSession.INSTANCE.setMyInfo(me);
        MedicalExaminationsConductedActivity screen = Robolectric.buildActivity(MedicalExaminationsConductedActivity.class).setup().get();
        // The condition handed to until is that the screen holds exam info; the foot button is
        // clicked only after that.
        WeighOnScaleJobTest.until(() -> screen.getExamInfo() != null);

        screen.findViewById(R.id.bt_inspect_b_ultrasonic_inspection).performClick();
        // Idling the main looper runs the pending fragment transaction, so findFragmentByTag can
        // find the foot page.
        shadowOf(Looper.getMainLooper()).idle();
        // Fragments here are tagged with their class name, which is what the lookup relies on.
        Fragment foot = screen.getSupportFragmentManager().findFragmentByTag(FootReportFragment.class.getName());
        foot.getView().findViewById(R.id.txt_action).performClick(); // 历史信息
        shadowOf(Looper.getMainLooper()).idle();
        // ReportTabFragment lives inside the foot page, so it is looked up in the foot page's
        // child manager, not the activity's.
        Fragment tabs = foot.getChildFragmentManager().findFragmentByTag(ReportTabFragment.class.getName());
        tabs.getView().findViewById(R.id.title_two).performClick(); // the feel tab
        shadowOf(Looper.getMainLooper()).idle();
        Fragment feel = null;
        // Keeps the last FootFeelFragment among the tab fragments; if there is none, feel stays
        // null and the test fails on the next lookup.
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof FootFeelFragment) feel = f;
        }
        TableLayout table = feel.getView().findViewById(R.id.datalist_ly);

        TableRow row = (TableRow) table.getChildAt(1); // under the header: the 2020-09-20 exam
        assertEquals("2020/09/20", ((TextView) row.getChildAt(0)).getText().toString());
        // startsWith checks only the leading result for each foot and leaves room for more text
        // after it.
        assertTrue(((TextView) row.getChildAt(1)).getText().toString().startsWith("音叉: 正常"));
        assertTrue(((TextView) row.getChildAt(2)).getText().toString().startsWith("音叉: 正常"));
    }

    @Test
    public void anExamWithFeelButNoTouchShowsItsFeelOnBothSides() {
        // no touch section on that exam (its touch and ABI parts carry no date)
        FootModel exam = new com.google.gson.Gson().fromJson("{\"CH_view_touch\":{},\"CH_abi\":{},\"CH_feel\":{"
                + "\"CH_date\":\"2020-09-20 10:00:00\",\"CH_left\":{\"CH_yc\":1},\"CH_right\":{\"CH_yc\":1}}}", FootModel.class);
        ArrayList<FootModel> exams = new ArrayList<>();
        exams.add(exam);
        // visible() attaches the window, so the RecyclerView lays out and position 0 has a view to
        // find.
        FootExamHistoryActivity screen = Robolectric.buildActivity(FootExamHistoryActivity.class,
                new Intent().putParcelableArrayListExtra("datas", exams)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // findViewByPosition returns only rows that are laid out, which is why the looper is idled
        // first.
        android.view.View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("音叉: 正常", ((TextView) row.findViewById(R.id.left_foot_feel_test_txt)).getText().toString());
        assertEquals("音叉: 正常", ((TextView) row.findViewById(R.id.right_foot_feel_test_txt)).getText().toString());
    }

    @Test
    public void aRowReusedForAnExamWithoutFeelKeepsNoFeelOfTheExamBefore() {
        com.google.gson.Gson gson = new com.google.gson.Gson();
        ArrayList<FootModel> exams = new ArrayList<>();
        // The first exam has feel only and the second has ABI only with its own date, so the
        // second has nothing to put in the feel cells.
        exams.add(gson.fromJson("{\"CH_view_touch\":{},\"CH_abi\":{},\"CH_feel\":{"
                + "\"CH_date\":\"2020-09-20 10:00:00\",\"CH_left\":{\"CH_yc\":1},\"CH_right\":{\"CH_yc\":1}}}", FootModel.class));
        exams.add(gson.fromJson("{\"CH_view_touch\":{},\"CH_feel\":{},\"CH_abi\":{"
                + "\"CH_date\":\"2020-09-10 10:00:00\",\"CH_left\":1.0,\"CH_right\":1.0}}", FootModel.class));
        FootExamHistoryActivity screen = Robolectric.buildActivity(FootExamHistoryActivity.class,
                new Intent().putParcelableArrayListExtra("datas", exams)).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // This holder already shows the first exam's feel text. The adapter is cast to the raw
        // type because getAdapter returns Adapter<?>, whose bindViewHolder will not accept a plain
        // ViewHolder.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(row, 1); // the 2020-09-20 row reused for the 2020-09-10 exam, as scrolling does
        // Empty strings are expected, so binding an exam without feel must overwrite the cells
        // rather than leave them as they were.
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.left_foot_feel_test_txt)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.right_foot_feel_test_txt)).getText().toString());
    }
}
