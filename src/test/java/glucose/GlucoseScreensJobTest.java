/*
 * Drives the glucose screens through Robolectric against BackendServer and checks what the user
 * sees: the history table's rows, the "趋势" trend tab and its toggles, the meter screen handing a
 * reading to BGResultActivity, a deep link on MainActivity, and the 统计 tab's share sheet. Each
 * test signs in first with a fresh BackendServer state, then either opens a screen directly or
 * seeds readings through GlucoseRepository. Seeding runs with RxJava's main and io schedulers
 * swapped for trampoline so the upload finishes before the screen opens. The schedulers are reset
 * before any screen is built. Asynchronous work is awaited by polling with until.
 */
package glucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import bg1.Bg1Controller;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.main.MainActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.activity.measure.NewBgHistoryActivity;
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import app.util2.FormatUtils;
import data.glucose.GlucoseRepository;
import glucose.event.BgNewMeasureResultEvent;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import statistics.StatisticsFragment;

/** Glucose screens as laid out: the history table's cells, 趋势, the audio-jack meter's screen (twice in a run), the discover slide to the history. */
@RunWith(RobolectricTestRunner.class)
public class GlucoseScreensJobTest {

    @Before
    public void signIn() {
        // start comes before reset so the accounts below are issued against an emptied state; the
        // session saved afterwards is what the screens' requests carry.
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005099", accounts.sendCode("13800005099"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
    }

    @After
    public void tearDown() { RxAndroidPlugins.reset(); RxJavaPlugins.reset(); }

    /**
     * Polls at most 200 rounds. Each round advances the main looper by 100 ms of virtual time and
     * sleeps 50 ms of real time for background threads, so the wait is at most 20 s virtual and
     * about 10 s real. On timeout it returns quietly and the assertion that follows reports the
     * failure.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Walks the view tree depth-first and collects the text of every TextView that is shown. A
     * RecyclerView is a ViewGroup, so only its bound rows are visited.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Returns the first shown TextView whose text equals the given string, in depth-first order,
     * or null. contentEquals compares a styled CharSequence by its characters.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void theHistoryTableShowsTwoReadingsAndTrendOpens() throws Exception {
        // Trampoline makes uploadMeasure run on this thread, so blockingFirst returns only after
        // BackendServer holds the reading.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Locale.ROOT keeps the timestamp digits ASCII whatever the device locale is. The two
        // readings are dated now and 86 400 000 ms (one day) earlier.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        Date yesterday = new Date(System.currentTimeMillis() - 86_400_000L);
        GlucoseRepository.INSTANCE.uploadMeasure("{\"bg\":6.0,\"category\":\"before_breakfast\",\"measured_at\":\"" + f.format(new Date()) + "\"}").blockingFirst();
        GlucoseRepository.INSTANCE.uploadMeasure("{\"bg\":10.0,\"category\":\"after_dinner\",\"measured_at\":\"" + f.format(yesterday) + "\"}").blockingFirst();
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();

        NewBgHistoryActivity screen = Robolectric.buildActivity(NewBgHistoryActivity.class,
                new Intent().putExtra("pageNum", 0)).setup().visible().get();
        RecyclerView table = screen.findViewById(R.id.bgListHistoryRv);
        List<String> shown = new ArrayList<>();
        // Waits for "10.0", the reading dated yesterday. Each round clears the list so only the
        // current rows count; the assertion then requires both readings.
        until(() -> { shown.clear(); texts(table, shown); return shown.contains("10.0"); });
        assertTrue(shown.toString(), shown.contains("6.0") && shown.contains("10.0"));

        withText(screen.getWindow().getDecorView(), "趋势").performClick();
        until(() -> screen.findViewById(R.id.txt_fragment_trend_showdate) != null);
        // With no range chosen, the trend tab opens on the week label.
        assertEquals(screen.getString(R.string.blood_glucose_week),
                ((TextView) screen.findViewById(R.id.txt_fragment_trend_showdate)).getText().toString());
    }

    @Test
    public void aPeriodOfDayToggleTappedBeforeTodayLoadsKeepsTheTrend() throws Exception {
        NewBgHistoryActivity screen = Robolectric.buildActivity(NewBgHistoryActivity.class,
                new Intent().putExtra("pageNum", 0)).setup().visible().get();
        // The tab label exists only after the screen lays out its pages, so it is awaited before
        // the click.
        until(() -> withText(screen.getWindow().getDecorView(), "趋势") != null);
        withText(screen.getWindow().getDecorView(), "趋势").performClick();
        until(() -> screen.findViewById(R.id.rdo_fragment_trend_week) != null);
        screen.findViewById(R.id.rdo_fragment_trend_week).performClick();
        // The week's before-meal chart must hold data first, so the next switch starts from a
        // loaded trend.
        until(() -> ((LineChart) screen.findViewById(R.id.chart_fragment_trend_beforemeal)).getData() != null);

        screen.findViewById(R.id.rdo_fragment_trend_today).performClick();
        // Today and the morning toggle are tapped back to back with no wait, so the toggle lands
        // before the day's readings arrive. The wait on the scatter chart then checks that the day
        // still draws.
        screen.findViewById(R.id.ll_fragment_trend_morning).performClick(); // the day's readings are not in yet
        until(() -> ((ScatterChart) screen.findViewById(R.id.chart_fragment_trend_scatter)).getData() != null);
        assertEquals(screen.getString(R.string.blood_glucose_day),
                ((TextView) screen.findViewById(R.id.txt_fragment_trend_showdate)).getText().toString());
    }

    @Test
    public void aMealToggleTappedBeforeTheWeekLoadsKeepsTheTrend() throws Exception {
        NewBgHistoryActivity screen = Robolectric.buildActivity(NewBgHistoryActivity.class,
                new Intent().putExtra("pageNum", 0)).setup().visible().get();
        until(() -> screen.findViewById(R.id.ln_btn3) != null);
        screen.findViewById(R.id.ln_btn3).performClick(); // 趋势
        // The breakfast toggle is tapped right after opening the tab, before the week's request
        // answers.
        screen.findViewById(R.id.ll_fragment_trend_breakfastbtn).performClick(); // the week's readings are not in yet
        LineChart beforeMeal = screen.findViewById(R.id.chart_fragment_trend_beforemeal);
        until(() -> beforeMeal.getData() != null);
        assertTrue(beforeMeal.isShown() && beforeMeal.getData() != null); // the week is drawn once its readings are in
    }

    @Test
    public void thePluggedMeterMeasuresOnItsScreen() throws Exception {
        MeasureActivity screen = Robolectric.buildActivity(MeasureActivity.class,
                new Intent()).setup().visible().get();
        // A headset-plug broadcast with state 1 is how the meter screen learns the meter is
        // connected. The 3 s idle lets the screen react before measure(108) is fed in.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        Bg1Controller.getInstance().measure(108);
        Intent next = null;
        // Polls up to 100 steps of 100 ms of virtual time for the activity the screen starts with
        // the result.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            next = shadowOf(screen).getNextStartedActivity();
        }
        assertEquals(BGResultActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theMeterMeasuresTwiceInOneRun() {
        // Each pass builds a new MeasureActivity, so the second reading checks that the meter path
        // works again after the first screen handed off its result.
        for (int mgdl : new int[] {108, 180}) {
            MeasureActivity screen = Robolectric.buildActivity(MeasureActivity.class, new Intent()).setup().visible().get();
            // setReading is called before the plug broadcast, so the reading is delivered as soon
            // as the screen sees the meter.
            Bg1Controller.getInstance().setReading(mgdl);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                next = shadowOf(screen).getNextStartedActivity();
            }
            BgNewMeasureResultEvent result = (BgNewMeasureResultEvent) next.getSerializableExtra(BGResultActivity.EXTRA_RESULT_BG);
            // The result carries mmol/L, so the expected value is whatever FormatUtils.mgdlToMmol
            // gives for the mg/dL fed in, within 0.001.
            assertEquals(FormatUtils.mgdlToMmol(mgdl), result.getGlucoseResult().getBg(), 0.001f);
            // After handing its reading to BGResultActivity, the meter screen finishes itself.
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void theDiscoverSlideOfMeasuresOpensTheGlucoseHistory() throws Exception {
        // The deep link's data URI is what MainActivity routes on. The test only checks where this
        // link leads.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setData(Uri.parse("patient://open?type=3&id=2"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        Intent[] next = new Intent[1];
        until(() -> {
            Intent i;
            // Each round drains every activity MainActivity started and keeps the
            // NewBgHistoryActivity one. Other starts are skipped.
            while ((i = shadowOf(main).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && NewBgHistoryActivity.class.getName().equals(i.getComponent().getClassName())) next[0] = i;
            }
            return next[0] != null;
        });
        // The default of -1 makes a missing pageNum extra fail the check instead of reading as
        // page 0.
        assertEquals(0, next[0].getIntExtra("pageNum", -1));
    }

    @Test
    public void shareOnTheStatisticsTabOffersToSendItToTheDoctor() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        // One reading is uploaded so the statistics tab has data to share.
        GlucoseRepository.INSTANCE.uploadMeasure("{\"bg\":6.0,\"category\":\"before_breakfast\",\"measured_at\":\"" + f.format(new Date()) + "\"}").blockingFirst();
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();

        NewBgHistoryActivity screen = Robolectric.buildActivity(NewBgHistoryActivity.class,
                new Intent().putExtra("pageNum", 0)).setup().visible().get();
        until(() -> screen.findViewById(R.id.ln_btn2) != null);
        screen.findViewById(R.id.ln_btn2).performClick(); // 统计
        StatisticsFragment[] statistics = new StatisticsFragment[1];
        until(() -> {
            // The statistics tab sits in the child fragment manager of a fragment the activity
            // hosts, so both levels are searched. Fragments not yet added are skipped because
            // their child manager cannot be used.
            for (Fragment history : screen.getSupportFragmentManager().getFragments()) {
                if (!history.isAdded()) continue;
                for (Fragment tab : history.getChildFragmentManager().getFragments()) {
                    if (tab instanceof StatisticsFragment) statistics[0] = (StatisticsFragment) tab;
                }
            }
            // Sharing is tapped only once the fragment's measure list is non-empty. Until then
            // there is no data to send.
            return statistics[0] != null && statistics[0].getMeasureList() != null && !statistics[0].getMeasureList().isEmpty();
        });
        screen.findViewById(R.id.measureResultShare).performClick();
        // Runs pending main-looper work so the share dialog is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.rl_choose_photo).getVisibility()); // not the all-records sheet
        assertEquals(screen.getString(R.string.blood_glucose_send_measure_smg_to_doctor),
                ((TextView) sheet.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void sendingTheStatisticsOfflineWithoutAServiceSaysItFailed() throws Exception {
        // Reuses the previous test to get signed in, seeded and left with the 统计 send sheet open.
        // That test resets the schedulers before it returns.
        shareOnTheStatisticsTabOffersToSendItToTheDoctor(); // the 统计 tab's send sheet is open
        UserSession.INSTANCE.setMyInfo(new MyInfoModel()); // vip_state 0: no service bought, so the points are fetched
        BackendServer.setReachable(false); // no network
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.rl_take_photo).performClick();
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("未知错误", ShadowToast.getTextOfLatestToast());
        } finally {
            BackendServer.setReachable(true);
        }
    }
}
