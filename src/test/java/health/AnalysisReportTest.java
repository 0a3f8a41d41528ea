package health;

import static health.RecordScreens.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import backend.BackendServer;
import backend.HealthEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.healthy.analysisreport.AnalysisReportActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.AnalysisReportToBActivity;
import com.ellelor.chronos.patient.activity.healthy.healthrecordtob.HealthRecordToBActivity;
import com.ellelor.chronos.patient.weiget.ChartMarkerView;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The analysis report: the test categories once the results are kept, and a category's table of the last results by test day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AnalysisReportTest {

    private static String lab(int code, String day, String value) {
        return "{\"CH_jydbh\":9,\"CH_jyxmbm\":" + code + ",\"CH_jyrq\":\"" + day + " 08:00:00\",\"CH_shjg\":\"" + value
                + "\",\"CH_jgzt\":\"\",\"CH_DW\":\"mmol/L\",\"CH_CKZ\":\"\"}";
    }

    @Test
    public void lipidReportShowsTheRecentResultsOfOneTestDay() throws InterruptedException {
        String uuid = RecordScreens.signIn("13800007017");
        UserSession.INSTANCE.getMyInfo().setCH_main_doctor("doctor-1"); // reports are for patients with a doctor
        // Ten days ago: total cholesterol and triglyceride. The seed's lipid results of 2020 fall outside the report's year.
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 10L * 86400000L));
        JsonArray results = BackendServer.state(HealthEndpoints.HealthRecords.class).of(uuid).getAsJsonArray("lab");
        results.add(JsonParser.parseString(lab(202, day, "5.8")));
        results.add(JsonParser.parseString(lab(184, day, "1.9")));

        // Not attached to a window: its answer may arrive off the main thread (see RecordScreens.enter).
        AnalysisReportActivity screen = Robolectric.buildActivity(AnalysisReportActivity.class).create().start().postCreate(null).resume().get();
        ListView categories = screen.findViewById(R.id.analysis_list);
        // The categories are listed once the patient's results are kept on the phone.
        until(() -> categories.getAdapter() != null);
        assertEquals(8, categories.getAdapter().getCount());

        // The lipid card of the record's lab page opens its details from the kept results.
        AnalysisReportToBActivity details = Robolectric.buildActivity(AnalysisReportToBActivity.class, new Intent()
                .putExtra("analysis_report", 2).putExtra("patient_uuid", uuid)).setup().visible().get();
        View page = details.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        ArrayList<View> titled = new ArrayList<>();
        page.findViewsWithText(titled, "血脂", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, titled.size());
        RecyclerView table = page.findViewById(R.id.recycler_table_dates);
        until(() -> table.getAdapter() != null);
        // One test day: its date cell, then cholesterol, HDL, LDL and triglyceride ("－" when not tested).
        assertEquals(5, table.getAdapter().getItemCount());
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 1080, 1500);
        assertEquals("5.8", ((TextView) table.getChildAt(1).findViewById(R.id.value1)).getText().toString());
        assertEquals("－", ((TextView) table.getChildAt(2).findViewById(R.id.value1)).getText().toString());
        assertEquals("1.9", ((TextView) table.getChildAt(4).findViewById(R.id.value1)).getText().toString());
    }

    @Test
    public void labPageOfTheRecordShowsThePatientsHbA1cAndOpensItsTrend() throws InterruptedException {
        String uuid = RecordScreens.signIn("13800007019");
        UserSession.INSTANCE.getMyInfo().setCH_main_doctor("doctor-1"); // a patient with a doctor sees the report cards
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() - 10L * 86400000L));
        BackendServer.state(HealthEndpoints.HealthRecords.class).of(uuid).getAsJsonArray("lab")
                .add(JsonParser.parseString(lab(1591, day, "6.6")));

        // The health record opened on its lab page, as the care plan opens it.
        HealthRecordToBActivity record = Robolectric.buildActivity(HealthRecordToBActivity.class,
                new Intent().putExtra("entry", "care_plan")).setup().get();
        until(() -> record.findViewById(R.id.report_0_value) != null
                && ((TextView) record.findViewById(R.id.report_0_value)).getText().toString().equals("6.6"));
        assertEquals("6.6", ((TextView) record.findViewById(R.id.report_0_value)).getText().toString());

        record.findViewById(R.id.report_0_card).performClick();
        Intent trend = shadowOf(record).getNextStartedActivity();
        assertEquals(uuid, trend.getStringExtra("patient_uuid"));
    }

    @Test
    public void hbA1cTrendShowsTheDefaultTargetWhenNoneIsSet() throws InterruptedException {
        RecordScreens.signIn("13800007018"); // no HbA1c target of the patient's own
        UserSession.INSTANCE.getMyInfo().setCH_main_doctor("doctor-1");
        AnalysisReportActivity screen = Robolectric.buildActivity(AnalysisReportActivity.class).create().start().postCreate(null).resume().get();
        ListView categories = screen.findViewById(R.id.analysis_list);
        until(() -> categories.getAdapter() != null);
        categories.performItemClick(null, 0, 0);
        until(() -> screen.findViewById(R.id.hba1c_average_text) != null);
        TextView target = screen.findViewById(R.id.hba1c_average_text);
        assertEquals("< 7.0%", target.getText().toString());
    }

    @Test
    public void hbA1cTrendMarkerShowsTheTappedValue() {
        // The trend chart's marker, as HbA1cTrendFragment makes it, filled for a tapped value of 6.8%.
        ChartMarkerView marker = new ChartMarkerView(Robolectric.buildActivity(AnalysisReportActivity.class).get(), R.layout.market_view);
        marker.refreshContent(new Entry(0, 6.8f, 1), null);
        assertEquals("6.8", ((TextView) marker.findViewById(R.id.txt_weight_chartmarkerview_value)).getText().toString());
    }
}
