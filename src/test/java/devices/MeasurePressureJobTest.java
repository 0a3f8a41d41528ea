/*
 * Runs the blood pressure screen against a local backend and a BP3L monitor on a device link.
 * setUp logs in, turns the adapter on, gives the monitor a reading of 142/91, pulse 77, and saves
 * its MAC as the last one used. The test waits for the start button, resumes the measurement
 * through PressureManager and answers the medication question. It then checks the intent that
 * opens the result screen.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.measure.R;
import app.account2.UserSession;
import app.bodyfat.AppContextProvider;
import app.cgm3.PressureManager;
import backend.Accounts;
import backend.BackendServer;
import standin.devices.StandInBpMonitor;
import standin.devices.StandInLink;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Measuring blood pressure with the remembered BP3L monitor: the reading, the medication answer, then the result screen. */
@RunWith(RobolectricTestRunner.class)
public class MeasurePressureJobTest {

    /**
     * Saved as the last MAC in setUp, so the screen connects to this monitor without a search.
     */
    static final String MONITOR = "A4C13800B0B0";
    private StandInBpMonitor monitor;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User user = a.login("13800006007", a.sendCode("13800006007"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006007", true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppContextProvider sdk = AppContextProvider.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), 5, 5);
        StandInLink link = new StandInLink((mac, state) -> sdk.onLinkState(mac, state, 0));
        sdk.setConnection(link);
        monitor = new StandInBpMonitor(MONITOR, "BP3L");
        // The reading the monitor returns when the measurement runs.
        monitor.setReading(142, 91, 77);
        link.place(monitor);
        PressureManager.getInstance().saveLastMac(MONITOR);
    }

    @Test
    public void readingAndMedicationAnswerOpenTheResult() throws Exception {
        MeasurePressureActivity screen = Robolectric.buildActivity(MeasurePressureActivity.class).setup().get();
        // The remembered monitor is found, connected and reports its battery: the start button shows.
        Bg1sMeasureJobTest.until(() -> screen.findViewById(R.id.bloodpr_measure_result).getVisibility() == android.view.View.VISIBLE);
        // until does not fail on timeout, so the visibility is asserted again.
        assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.bloodpr_measure_result).getVisibility());
        // The monitor measures (its command 0x21, as the SDK's pulse measure sends it).
        PressureManager.getInstance().resumeMeasure();
        // findViewById returns null until the question is added to the screen, so the wait tests
        // for presence.
        Bg1sMeasureJobTest.until(() -> screen.findViewById(R.id.medicine_taken) != null);
        assertNotNull("the medication question shows", screen.findViewById(R.id.medicine_taken));
        screen.findViewById(R.id.medicine_taken).performClick();
        // next waits until the screen starts an activity after the answer.
        Intent result = Bg1sMeasureJobTest.next(screen);

        // Stripping everything up to the last dot compares only the simple class name, whatever
        // package form getShortClassName returns.
        assertEquals("BloodPressureMeasureResultActivity", result.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertTrue(monitor.isCertified());
        // The test checks for the value "1" in this extra after the medication answer was clicked.
        assertEquals("1", result.getStringExtra("blood_pressure_is_his"));
    }
}
