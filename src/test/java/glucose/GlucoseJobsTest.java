/*
 * Exercises glucose screens against the server with RxJava's main and io schedulers replaced by
 * trampoline. That makes repository calls and screen subscriptions run on the calling thread, so
 * blockingFirst and a single idleMainLooper are enough. signIn also loads the user's profile into
 * AccountProvider; the target-range test later reads and changes it. tearDown resets both plugin
 * hooks so other test classes get normal schedulers. The remaining tests save a reading's feelings
 * and note, render the result-screen sections, save a CGM target, switch on an alert, and check
 * that the offline store survives a sync.
 */
package glucose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import account.AccountProvider;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import app.medication.MedicationRepository;
import app.util.PrefsStore;
import app.account2.UserSession;
import app.util.EventBusUtils;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.SetCGMTargetActivity;
import com.ellelor.chronos.patient.activity.myself.set.CGMNotificationConfigActivity;
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity;
import com.ellelor.chronos.patient.bloodglucose.result.stateadd.BGResultStateAddActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import data.glucose.GlucoseRepository;
import data.realm.RealmProvider;
import glucose.event.BgNewMeasureResultEvent;
import glucose.event.BgResultStateEvent;
import java.util.ArrayList;
import java.util.Date;
import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import repository.DietDataRepository;
import sport.SportApi;

/** Jobs on the glucose screens, through the app's screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GlucoseJobsTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        // These handlers must be set before any observable subscribes, or work would already be
        // scheduled on real threads.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005005", accounts.sendCode("13800005005"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
        // Fetches the profile from the server and stores it, so getMyInfo returns a populated
        // object for the screens and tests that read it.
        AccountProvider.INSTANCE.setMyInfo(AccountProvider.INSTANCE.convertToMyInfo(
                AccountProvider.INSTANCE.fetchMyInfo().blockingFirst()));
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void feelingsAndANoteAreSavedWithTheReading() {
        MeasureGlucoseModel reading = GlucoseRepository.INSTANCE.uploadMeasure(
                "{\"bg\":11.2,\"category\":\"after_lunch\",\"measured_at\":\"2026-12-16 13:30:00\"}").blockingFirst();
        // Posted sticky before the activity is built, so the event is waiting when the screen
        // starts.
        EventBusUtils.postSticky(new BgResultStateEvent(reading));
        BGResultStateAddActivity screen = Robolectric.buildActivity(BGResultStateAddActivity.class).setup().get();

        GridView feelings = screen.findViewById(R.id.stateFeelGV);
        // Clicks position 0 with a null view; the expected feeling is the first entry of the
        // feeling string array.
        feelings.performItemClick(null, 0, 0);
        ((EditText) screen.findViewById(R.id.stateNodeContent)).setText("午饭多吃了米饭");
        screen.findViewById(R.id.titleRightText).performClick();
        ShadowLooper.idleMainLooper();

        // Reads the reading back from the server, so the assertions check what was saved rather
        // than what the screen holds.
        MeasureGlucoseModel kept = GlucoseRepository.INSTANCE.fetchMeasure(reading.getId()).blockingFirst();
        String first = screen.getResources().getStringArray(R.array.blood_glucose_measure_feeling)[0];
        assertArrayEquals(new String[]{first}, kept.getFeeling());
        assertEquals("午饭多吃了米饭", kept.getRemark());
        assertTrue(screen.isFinishing());
    }

    /**
     * Walks the view tree depth-first and appends the text of every shown TextView, each followed
     * by " | ". Views hidden by isShown are skipped, so only sections the user can see count.
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView && v.isShown()) out.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void theResultSectionsShowTheStateSportAndMedicationOfTheReading() {
        MeasureGlucoseModel reading = GlucoseRepository.INSTANCE.uploadMeasure(
                "{\"bg\":7.2,\"category\":\"after_lunch\",\"measured_at\":\"2026-12-16 13:30:00\",\"remark\":\"饭后有点累\"}").blockingFirst();
        // Attaches a walk and a medicine dose to the saved reading by its id. The assertion
        // expects both to appear under their display names on the result screen.
        SportApi.INSTANCE.updateGlucoseRecord(reading.getId(),
                "[{\"category\":\"walk\",\"duration\":30,\"ended_at\":\"2026-12-16 13:00:00\"}]").blockingFirst();
        MedicationRepository.INSTANCE.addCommonMedicine(reading.getId(), "[{\"medicine_id\":101,\"dosing\":1.5}]").blockingFirst();
        String shown = resultScreenTexts(reading);
        assertTrue(shown, shown.indexOf("饭后有点累") >= 0 && shown.indexOf("散步") >= 0 && shown.indexOf("盐酸二甲双胍片") >= 0);
    }

    /** The saved reading's result screen, opened as the measure screens open it: the texts it shows. */
    private static String resultScreenTexts(MeasureGlucoseModel reading) {
        // setSaved(true) is passed with the event, which is attached to the intent extra
        // BGResultActivity reads at start.
        BgNewMeasureResultEvent event = new BgNewMeasureResultEvent();
        event.setGlucoseResult(reading);
        event.setSaved(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BGResultActivity.class)
                .putExtra(BGResultActivity.EXTRA_RESULT_BG, event);
        BGResultActivity screen = Robolectric.buildActivity(BGResultActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        StringBuilder shown = new StringBuilder();
        texts(screen.getWindow().getDecorView(), shown);
        return shown.toString();
    }

    @Test
    public void theDietSectionShowsTheMealOfTheReadingsPeriod() {
        MeasureGlucoseModel reading = GlucoseRepository.INSTANCE.uploadMeasure(
                "{\"bg\":7.2,\"category\":\"after_lunch\",\"measured_at\":\"2026-12-16 13:30:00\"}").blockingFirst();
        // A lunch logged before the after-lunch reading, which the diet section is expected to
        // show.
        DietDataRepository.INSTANCE.addDiet(
                "{\"category\":\"lunch\",\"dined_at\":\"2026-12-16 12:10:00\",\"description\":\"米饭青菜\",\"photos\":[]}").blockingFirst();
        String shown = resultScreenTexts(reading);
        assertTrue(shown, shown.indexOf("饮食") >= 0 && shown.indexOf("米饭青菜") >= 0);
    }

    @Test
    public void aPickedCgmTargetRangeIsSavedOnTheServerAndLocally() {
        // Sets the crowd on the loaded profile before the screen is built.
        AccountProvider.INSTANCE.getMyInfo().setCrowd("normal");
        SetCGMTargetActivity screen = Robolectric.buildActivity(SetCGMTargetActivity.class).setup().get();

        // Feeds the picked range straight into the screen's callback, skipping the picker UI;
        // rl_ok then confirms it.
        screen.onNumberPicked("4.4", "8.0");
        screen.findViewById(io.rong.callkit.R.id.rl_ok).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("4.4 - 8.0 mmol/L", ((TextView) screen.findViewById(R.id.tv_range)).getText().toString());
        // The upper bound, 8.0, is expected under the after-meal key; the 0f default would fail
        // the check if nothing was written.
        assertEquals(8.0f, PrefsStore.Accessor.getFloat2("CGM_TARGET_AFTER_MEAL", 0f), 0.001f);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void turningOnTheLowGlucoseAlertIsKeptByTheServer() {
        CGMNotificationConfigActivity screen = Robolectric.buildActivity(CGMNotificationConfigActivity.class).setup().get();

        screen.findViewById(R.id.img_low_glucose_alert).performClick();
        ShadowLooper.idleMainLooper();

        // Read back from the server after the toggle, so the check covers the round trip and not
        // just the view.
        assertTrue(AccountProvider.INSTANCE.fetchCgmNotification().blockingFirst().isLow_glucose_alert());
    }

    /**
     * Builds a fasting reading that is identified only by its offline id, with a four-value target
     * array.
     */
    private static MeasureGlucoseModel offlineReading(String offlineId, float bg) {
        MeasureGlucoseModel m = new MeasureGlucoseModel();
        m.setOfflineId(offlineId);
        m.setBg(bg);
        m.setCategory("before_breakfast");
        m.setMeasured_at(new Date());
        m.setTarget(new float[]{4.4f, 7.0f, 4.4f, 10.0f});
        return m;
    }

    @Test
    public void aReadingSavedOfflineWhileASyncWaitsIsKeptForTheNextSync() {
        // Empties the local store so that only the two readings below are present.
        RealmProvider.clearApp();
        GlucoseRepository.INSTANCE.saveOffline(offlineReading("off-sent", 6.1f));
        // The sync is created before off-new is saved but only runs at blockingFirst, after that
        // save. The test expects only off-sent to be cleared, so a record added meanwhile must
        // wait for the next sync.
        Observable<ArrayList<MeasureGlucoseModel>> sync = GlucoseRepository.INSTANCE.syncOfflineRecords();
        GlucoseRepository.INSTANCE.saveOffline(offlineReading("off-new", 9.4f));
        sync.blockingFirst();

        StringBuilder left = new StringBuilder();
        // Lists the offline ids still held locally, space-separated.
        for (MeasureGlucoseModel m : GlucoseRepository.INSTANCE.refreshLiveData()) left.append(m.getOfflineId()).append(' ');
        assertEquals("off-new ", left.toString());
    }
}
