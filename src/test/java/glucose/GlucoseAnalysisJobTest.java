/*
 * Checks the screen that analyses a single meter reading. The reading, 3.2 before breakfast,
 * reaches MeasureResultAnalysisActivity as a sticky BgAnalysisEvent. analysisOfALowFastingReading
 * posts that event before it builds the activity, so the event is already waiting when the screen
 * starts. signIn runs before each test with a fresh server and session. The tests cover the status
 * text, the ask-doctor control becoming usable again after a network failure, and closing the
 * screen while the share image is still being made.
 */
package glucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.account2.UserSession;
import app.util2.EventBusHelper;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.MeasureResultAnalysisActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.bloodglucose.MeasureGlucoseModel;
import glucose.event.BgAnalysisEvent;
import java.time.Duration;
import java.util.Date;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** After a reading, the analysis screen tells the user how the reading stands. */
@RunWith(RobolectricTestRunner.class)
public class GlucoseAnalysisJobTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005073", accounts.sendCode("13800005073"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
    }

    @Test
    public void aLowFastingReadingIsAnalysedAsLow() {
        MeasureResultAnalysisActivity screen = openTheAnalysisOfALowFastingReading();

        assertEquals("血糖偏低", ((TextView) screen.findViewById(R.id.tv_bg_measure_result_status)).getText().toString());
        assertEquals("您的空腹血糖偏低！", ((TextView) screen.findViewById(R.id.tv_bg_measure_result_status_tip)).getText().toString());
    }

    @Test
    public void askDoctorCanBeTappedAgainAfterTheProfileFailsToLoad() throws Exception {
        MeasureResultAnalysisActivity screen = openTheAnalysisOfALowFastingReading();

        View ask = screen.findViewById(R.id.ll_measure_result_ask_doctor);
        BackendServer.setReachable(false); // no network
        try {
            ask.performClick();
            // Waits up to about 10 seconds of real time, idling the main looper each round so
            // failure callbacks can run. The assertion then fails if the control is still
            // disabled.
            for (int i = 0; i < 100 && !ask.isEnabled(); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(ask.isEnabled());
        } finally {
            BackendServer.setReachable(true);
        }
    }

    @Test
    public void leavingWhileTheShareImageIsBeingMadeDoesNotCrash() {
        ActivityController<MeasureResultAnalysisActivity> analysis = analysisOfALowFastingReading();
        analysis.get().findViewById(R.id.ll_bg_measure_result_footer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_choose_photo).performClick(); // 分享至欢聚一糖
        // Destroys the activity right after the share option is tapped, before any delayed work it
        // started has run.
        analysis.pause().stop().destroy(); // the user leaves within the second

        // Runs two seconds of pending main-looper work against the destroyed screen. The test
        // passes as long as nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static MeasureResultAnalysisActivity openTheAnalysisOfALowFastingReading() {
        return analysisOfALowFastingReading().get();
    }

    private static ActivityController<MeasureResultAnalysisActivity> analysisOfALowFastingReading() {
        MeasureGlucoseModel reading = new MeasureGlucoseModel();
        reading.setBg(3.2f);
        reading.setCategory("before_breakfast");
        reading.setMeasured_at(new Date());
        // Gives the reading an empty target array.
        reading.setTarget(new float[0]); // the user's own target range
        BgAnalysisEvent event = new BgAnalysisEvent();
        event.setGlucoseModel(reading);
        EventBusHelper.postSticky(event);

        ActivityController<MeasureResultAnalysisActivity> screen = Robolectric.buildActivity(MeasureResultAnalysisActivity.class).setup();
        // Runs work the screen posted during setup, so the status views are filled before the
        // assertions read them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
