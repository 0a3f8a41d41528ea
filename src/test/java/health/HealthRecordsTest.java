/*
 * Opens each exam-history screen with its rows passed in the datas extra and checks the bound
 * cells. Two further checks sit outside those screens: GlucoseFragment's tiles in a plain
 * FragmentActivity, and the repositories' results for a user signed in to the reset backend. item
 * builds an ExamItemModel from JSON with a fixed % unit and a 4.0-6.0 reference, then sets its
 * September 2020 date, value and status. open builds the activity, makes it visible, and measures
 * and lays out its recyclerView at 1080 × 1920 so cell can read rows by index. Four of the six
 * tests set UserSession's profile first; the HbA1c screen's target header comes from it.
 */
package health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.health.ui.activity.laboratorytest.BloodPressureHistoryActivity;
import com.ellelor.chronos.patient.health.ui.activity.laboratorytest.Hba1cHistoryActivity;
import com.ellelor.chronos.patient.health.ui.activity.laboratorytest.LabTestHistoryCommonActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.BloodPressureModel;
import com.ellelor.chronos.patient.module_business.model.health.examdata.ExamItemModel;
import app.account2.UserSession;
import app.health.GlucoseFragment;
import backend.Accounts;
import backend.BackendServer;
import com.google.gson.Gson;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.AllExamDataModel;
import com.ellelor.chronos.patient.module_business.model.health.newexamdata.BloodPressItemDataModel;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import repository.ExamRepository;
import repository.HealthRecordRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The exam histories as the health record opens them (the rows handed over in the "datas" extra):
 * results are listed with their dates, and a result outside its range is marked as the exam rules
 * say.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HealthRecordsTest {

    private static final Gson GSON = new Gson();

    /**
     * Rows with item code 600, which the HbA1c history test is given.
     */
    private static ExamItemModel hba1c(int day, String value, String status) {
        return item(600, day, value, status);
    }

    private static ExamItemModel item(int code, int day, String value, String status) {
        ExamItemModel m = GSON.fromJson("{\"CH_jyxmbm\":" + code + ",\"CH_DW\":\"%\",\"CH_CKZ\":\"4.0-6.0\"}", ExamItemModel.class);
        // GregorianCalendar counts months from 0, so month 8 is September: day 20 gives
        // 2020-09-20, the date the history shows.
        m.setCH_jyrq(new GregorianCalendar(2020, 8, day).getTime());
        m.setCH_shjg(value);
        m.setCH_jgzt(status);
        return m;
    }

    /**
     * Copies the rows into an ArrayList of Parcelable, because putParcelableArrayListExtra does
     * not take a wildcard list.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, ArrayList<? extends Parcelable> rows) {
        return open(screen, new Intent().putParcelableArrayListExtra("datas", new ArrayList<Parcelable>(rows)));
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // visible() attaches the window; the explicit measure and layout that follow make the list
        // create its row children, which cell reads by index.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup().visible();
        RecyclerView list = c.get().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return c.get();
    }

    /**
     * The row index counts laid-out children, so when the adapter has a header row, that header is
     * index 0.
     */
    private static TextView cell(android.app.Activity a, int row, int id) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return list.getChildAt(row).findViewById(id);
    }

    @Test
    public void hba1cHistoryListsResultsAndMarksTheOneOutOfRange() {
        ArrayList<ExamItemModel> rows = new ArrayList<>();
        // Added newest first, the 20th then the 12th, and row 0 is checked to show the 20th.
        rows.add(hba1c(20, "7.6", "↑"));
        rows.add(hba1c(12, "5.6", ""));
        MyInfoModel me = new MyInfoModel();
        // A target of 6.5 appears in the header as < 6.5%.
        me.setCH_hbA1c_target(6.5f);
        UserSession.INSTANCE.setMyInfo(me);

        Hba1cHistoryActivity a = open(Hba1cHistoryActivity.class, rows);

        assertEquals("< 6.5%", ((TextView) a.findViewById(R.id.hba1c_target)).getText().toString());
        assertEquals("2020-09-20", cell(a, 0, R.id.test_date).getText().toString());
        assertEquals("7.6", cell(a, 0, R.id.value).getText().toString());
        // The status "↑" marks the result as outside its range: shown in bold; the in-range one is not.
        assertSame(Typeface.defaultFromStyle(Typeface.BOLD), cell(a, 0, R.id.value_status).getTypeface());
        assertSame(Typeface.defaultFromStyle(Typeface.NORMAL), cell(a, 1, R.id.value_status).getTypeface());
    }

    @Test
    public void labHistoryGroupsResultsByTestDay() {
        ArrayList<Parcelable> rows = new ArrayList<>();
        rows.add(item(202, 20, "5.6", "↑"));
        rows.add(item(204, 20, "1.2", ""));
        rows.add(item(202, 12, "4.8", ""));
        UserSession.INSTANCE.setMyInfo(new MyInfoModel());

        LabTestHistoryCommonActivity a = open(LabTestHistoryCommonActivity.class, new Intent()
                .putParcelableArrayListExtra("datas", rows).putExtra("name", R.string.module_health_blood_lipids));

        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Two test days: the 20th (cholesterol and HDL) and the 12th; the target header sits above them.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // Within a day, the code 202 row fills value_1 and the code 204 row fills value_2.
        assertEquals("5.6", cell(a, 1, R.id.value_1).getText().toString());
        assertEquals("1.2", cell(a, 1, R.id.value_2).getText().toString());
        assertEquals("4.8", cell(a, 2, R.id.value_1).getText().toString());
    }

    @Test
    public void aLaterTestDayWithoutHdlShowsNoHdlFromAnEarlierRow() {
        ArrayList<Parcelable> rows = new ArrayList<>();
        // Twelve days from the 28th down to the 17th, each with both items, then a single item on
        // the 5th: thirteen test days, enough that scrolling reuses row views.
        for (int day = 28; day > 16; day--) {
            rows.add(item(202, day, "5.6", ""));
            rows.add(item(204, day, "1.2", ""));
        }
        rows.add(item(202, 5, "4.8", ""));
        UserSession.INSTANCE.setMyInfo(new MyInfoModel());

        LabTestHistoryCommonActivity a = open(LabTestHistoryCommonActivity.class, new Intent()
                .putParcelableArrayListExtra("datas", rows).putExtra("name", R.string.module_health_blood_lipids));

        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The user scrolls down to the oldest test day; rows scrolled off are reused for it.
        for (int i = 0; i < 40; i++) list.scrollBy(0, 500);
        View last = null;
        // The oldest day is found by its date text, because its child index depends on how far the
        // list scrolled.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView date = list.getChildAt(i).findViewById(R.id.test_date);
            if (date != null && "2020-09-05".equals(date.getText().toString())) last = list.getChildAt(i);
        }
        assertEquals("4.8", ((TextView) last.findViewById(R.id.value_1)).getText().toString());
        // The 5th has no code 204 row, so value_2 must be empty even if the reused view last
        // showed 1.2.
        assertEquals("", ((TextView) last.findViewById(R.id.value_2)).getText().toString());
    }

    @Test
    public void glucoseTilesShowAResultThatIsNotANumber() {
        ArrayList<ExamItemModel> rows = new ArrayList<>();
        // The code 600 row holds text that is not a number, and the code 1646 row holds 6.8.
        rows.add(item(600, 20, "阴性", ""));
        rows.add(item(1646, 20, "6.8", ""));
        UserSession.INSTANCE.setMyInfo(new MyInfoModel());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // commitNow adds the fragment at once, so its tiles can be read right after this line
        // without running the looper.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GlucoseFragment.newInstanceWithExams(rows)).commitNow();

        // The qualitative fasting result is shown as given; the after-meals tile still fills.
        assertEquals("阴性", ((TextView) host.findViewById(R.id.glucose_value_3)).getText().toString());
        assertEquals("6.8", ((TextView) host.findViewById(R.id.glucose_value_2)).getText().toString());
    }

    @Test
    public void bloodPressureHistoryGradesAReadingByItsHigherBand() {
        // The pressures are strings in the JSON, and the date is set after parsing.
        BloodPressureModel reading = GSON.fromJson("{\"CH_high_pressure\":\"135\",\"CH_low_pressure\":\"95\"}", BloodPressureModel.class);
        reading.setCH_date(new GregorianCalendar(2020, 8, 20).getTime());
        ArrayList<BloodPressureModel> rows = new ArrayList<>();
        rows.add(reading);

        BloodPressureHistoryActivity a = open(BloodPressureHistoryActivity.class, rows);

        // Systolic 135 is high normal, diastolic 95 is first-level hypertension: the reading is the latter.
        assertEquals("一级高血压（轻度）", cell(a, 0, R.id.bp_result_value).getText().toString());
        assertEquals("135", cell(a, 0, R.id.bp_high_value).getText().toString());
    }

    @Test
    public void examHistoriesComeFromTheSignedInUsersRecordsNewestFirst() {
        BackendServer.start();
        BackendServer.reset();
        // Rx work sent to the Android main thread runs at once on the calling thread, so
        // blockingFirst can return without a looper; RxAndroidPlugins.reset in finally restores
        // the default for later tests.
        RxAndroidPlugins.setMainThreadSchedulerHandler(sch -> Schedulers.trampoline());
        try {
            Accounts accounts = BackendServer.state(Accounts.class);
            String phone = "13800005678";
            Accounts.User user = accounts.login(phone, accounts.sendCode(phone));
            UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, phone, true);

            // Both calls reach the backend as the signed-in user, whose seeded records give two
            // blood-pressure checks with 2020-09-20 first.
            List<BloodPressItemDataModel> bp = HealthRecordRepository.INSTANCE.getBloodPressCheckList().blockingFirst();
            AllExamDataModel latest = ExamRepository.INSTANCE.getAllExamData().blockingFirst();

            assertEquals(2, bp.size());
            assertEquals("2020-09-20", bp.get(0).getDate());
            // The latest exam data holds the seed's newest pressure and BMI.
            assertEquals("128/82", latest.getBp().getResult());
            assertEquals(24.2f, latest.getBody().getBmi(), 0.001f);
        } finally {
            RxAndroidPlugins.reset();
        }
    }
}
