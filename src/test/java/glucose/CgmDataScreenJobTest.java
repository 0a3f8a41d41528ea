/*
 * Drives the CGM tab of the glucose history screen from start to finish. Each test signs in, binds
 * a sensor, and uploads readings through the app's own API objects; it then opens
 * NewBgHistoryActivity and reads the figures from its nested fragments. The helpers share the
 * work: until advances the main looper while background replies arrive, find picks a fragment out
 * of a manager, text reads a view safely, and charted pulls the plotted values out of the day
 * chart. BackendServer and UserSession are process-wide, so each test resets the server and signs
 * in again before doing anything else.
 */
package glucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account2.UserSession;
import app.cgm.DailyBgFragment;
import app.cgm.DynamicBgDataFragment;
import app.cgm.GlucoseAnalysisFragment;
import app.cgm.api.CgmApi;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.NewBgHistoryActivity;
import com.ellelor.chronos.patient.module_business.model.cgm.CGMDataModel;
import com.ellelor.chronos.patient.module_business.model.cgm.MeasureCgmDataModel;
import com.github.mikephil.charting.charts.LineChart;
import data.glucose.GlucoseRepository;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The sensor's readings the phone uploaded show on the glucose history's CGM tab: the day view
 * charts them with their figures and lists the day's finger-stick reading as an event, and the
 * analysis page shows figures computed from them.
 */
@RunWith(RobolectricTestRunner.class)
public class CgmDataScreenJobTest {

    /**
     * Polls at most 100 times. Each round advances the main looper's clock by 100 ms, which lets
     * delayed posts run, and then sleeps 50 ms of real time so background network threads can
     * deliver. When the rounds run out it returns without failing, so a condition that is never
     * met shows up only at the next assertion.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Returns the first fragment of the given type among the manager's own fragments, or null. It
     * does not search nested managers, which is why callers pass data.getChildFragmentManager() to
     * reach the day and analysis fragments.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Returns an empty string when the fragment has no view yet or the id is not found, so polling
     * can start before the layout exists. The id must name a TextView, or the cast throws.
     */
    private static String text(Fragment f, int id) {
        View v = f.getView() == null ? null : f.getView().findViewById(id);
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /**
     * Collects the bg value from each entry of the dataset labelled currentDay, matched with
     * ignore-case off. Each entry's data object must be a MeasureCgmDataModel.ListBean. The result
     * is an empty list while the chart has no data or no such dataset, so until can poll on its
     * size.
     */
    private static List<Double> charted(DailyBgFragment day) {
        List<Double> out = new ArrayList<>();
        LineChart chart = day.getView().findViewById(R.id.cgmYesterdayChartView1).findViewById(R.id.lineChart);
        LineDataSet set = chart.getData() == null ? null : (LineDataSet) chart.getData().getDataSetByLabel("currentDay", false);
        for (int i = 0; set != null && i < set.getEntryCount(); i++) {
            Entry e = set.getValues().get(i);
            out.add(((MeasureCgmDataModel.ListBean) e.getData()).getBg());
        }
        return out;
    }

    @Test
    public void todaysUploadedReadingsShowInTheDayViewAndTheAnalysis() throws Exception {
        BackendServer.start();
        // reset clears whatever an earlier test left on the server; the login code comes from
        // sendCode on the same Accounts state.
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800009292", accounts.sendCode("13800009292"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800009292", true);
        // Single-element arrays let the subscribe lambdas hand their results back to the test
        // thread. Errors are swallowed, so a failed bind just leaves until to run out.
        boolean[] bound = {false};
        UserSession.INSTANCE.bindCgm(RequestBody.create(MediaType.parse("application/json"), "{\"device_id\":\"X2A7C9\"}"))
                .subscribe(m -> bound[0] = m.isIs_success(), e -> { });
        until(() -> bound[0]);

        // Three readings of today from the worn sensor, uploaded as the phone does.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        List<CGMDataModel> readings = new ArrayList<>();
        float[] bgs = {5.0f, 7.0f, 12.0f};
        for (int i = 0; i < bgs.length; i++) {
            CGMDataModel m = new CGMDataModel();
            m.setBg(bgs[i]);
            // Gives the times 00:05, 00:06 and 00:07 of today; the single-digit padding holds only
            // while 5 + i stays below 10.
            m.setMeasured_at(today + " 00:0" + (5 + i) + ":00");
            m.setDevice_id("X2A7C9");
            m.setDevice_type("GX-01S");
            readings.add(m);
        }
        String[] stored = {null};
        // The upload emits a string; "3" is expected, one for each reading sent.
        CgmApi.INSTANCE.uploadCgmData(readings).subscribe(n -> stored[0] = n, e -> { });
        until(() -> stored[0] != null);
        assertEquals("3", stored[0]);
        // A finger-stick reading of the same morning: the day's one event.
        Object[] meter = {null};
        // The error is stored as well, so until stops on failure too rather than waiting out every
        // round.
        GlucoseRepository.INSTANCE.uploadMeasure("{\"bg\":6.1,\"category\":\"before_breakfast\",\"measured_at\":\""
                + today + " 00:20:00\"}").subscribe(m -> meter[0] = m, e -> meter[0] = e);
        until(() -> meter[0] != null);

        NewBgHistoryActivity screen = Robolectric.buildActivity(NewBgHistoryActivity.class).setup().get();
        // The click switches to the CGM tab, and idle lets the fragment transaction commit before
        // find looks for DynamicBgDataFragment.
        screen.findViewById(R.id.rdoBtn2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DynamicBgDataFragment data = find(screen.getSupportFragmentManager(), DynamicBgDataFragment.class);
        assertNotNull(data);
        assertEquals(View.VISIBLE, data.getView().getVisibility());
        // The day and analysis fragments are added later inside the data fragment, so the test
        // waits for both before reading them.
        until(() -> find(data.getChildFragmentManager(), DailyBgFragment.class) != null
                && find(data.getChildFragmentManager(), GlucoseAnalysisFragment.class) != null);
        DailyBgFragment day = find(data.getChildFragmentManager(), DailyBgFragment.class);
        GlucoseAnalysisFragment analysis = find(data.getChildFragmentManager(), GlucoseAnalysisFragment.class);

        // Day view: the chart holds today's three readings; mean 8.0, 2 of 3 within 3.9-10.0.
        until(() -> charted(day).size() == 3 && !text(analysis, R.id.txt_num_21).isEmpty());
        assertEquals(Arrays.asList(5.0, 7.0, 12.0), charted(day));
        // Mean of (5.0 + 7.0 + 12.0) / 3 = 8.0.
        assertEquals("8.0", text(day, R.id.txt_num_22));
        // Two of the three readings (5.0 and 7.0) make 66.7 percent; the remaining one, 12.0,
        // makes 33.3.
        assertEquals("66.7", text(day, R.id.txt_num_11));
        assertEquals("33.3", text(day, R.id.txt_num_12));
        until(() -> "1".equals(text(day, R.id.txt_times)));
        assertEquals("1", text(day, R.id.txt_times));
        ListView events = day.getView().findViewById(R.id.listViewEventRecords);
        // Builds the first row straight from the adapter, so the check does not depend on the
        // ListView having laid out its children.
        View row = events.getAdapter().getView(0, null, events);
        assertEquals("血糖", ((TextView) row.findViewById(R.id.tvEventTitle)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tvEventDetails)).getText().toString().contains("6.1 mmol/L"));

        // Analysis of the worn sensor: the same mean, and its GMI (3.31 + 0.02392 x 8.0 x 18 = 6.8%).
        assertEquals("8.0", text(analysis, R.id.txt_num_21));
        // 8.0 mmol/L × 18 = 144 mg/dL; 0.02392 × 144 ≈ 3.444; plus 3.31 gives 6.754, shown rounded
        // as 6.8.
        assertEquals("6.8", text(analysis, R.id.txt_num_11));
    }

    /** The day before, asked with the network off: its figures show none, not today's under the earlier date. */
    @Test
    public void aDayThatFailsToLoadShowsNoFiguresOfTheDayBefore() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800009293", accounts.sendCode("13800009293"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800009293", true);
        boolean[] bound = {false};
        UserSession.INSTANCE.bindCgm(RequestBody.create(MediaType.parse("application/json"), "{\"device_id\":\"X2A7C9\"}"))
                .subscribe(b -> bound[0] = b.isIs_success(), e -> { });
        until(() -> bound[0]);
        // A single reading of 8.0 today, so today's mean reads 8.0 and can be told apart from the
        // placeholder.
        CGMDataModel m = new CGMDataModel();
        m.setBg(8.0f);
        m.setMeasured_at(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date()) + " 00:05:00");
        m.setDevice_id("X2A7C9");
        m.setDevice_type("GX-01S");
        String[] stored = {null};
        CgmApi.INSTANCE.uploadCgmData(Arrays.asList(m)).subscribe(n -> stored[0] = n, e -> { });
        until(() -> stored[0] != null);

        NewBgHistoryActivity screen = Robolectric.buildActivity(NewBgHistoryActivity.class).setup().get();
        screen.findViewById(R.id.rdoBtn2).performClick();
        DynamicBgDataFragment data = find(screen.getSupportFragmentManager(), DynamicBgDataFragment.class);
        until(() -> find(data.getChildFragmentManager(), DailyBgFragment.class) != null);
        DailyBgFragment day = find(data.getChildFragmentManager(), DailyBgFragment.class);
        // Waits until today's mean has loaded, so the later change to "--" comes from the move to
        // the previous day.
        until(() -> "8.0".equals(text(day, R.id.txt_num_22)));
        assertEquals("8.0", text(day, R.id.txt_num_22));
        // The finally block makes the server reachable again whatever happens, because its state
        // is shared with every later test.
        try {
            BackendServer.setReachable(false);
            // Moves the day view one day back while the network is off.
            day.getView().findViewById(R.id.txt_date_left).performClick();
            until(() -> "--".equals(text(day, R.id.txt_num_22)));
            assertEquals("--", text(day, R.id.txt_num_22));
        } finally {
            BackendServer.setReachable(true);
        }
    }
}
