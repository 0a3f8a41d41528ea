/*
 * Binds one BP3L monitor over a StandInLink to AppContextProvider, saves its address as the last
 * monitor, and takes two readings in a row through MeasurePressureActivity. Each measure() call
 * opens a fresh screen, gives the monitor a reading, answers the medication prompt when asked to,
 * and takes the blood pressure id from the newest started activity. It then closes the screen and
 * waits until the provider holds no pressure devices before returning. Both ids are looked up in
 * BloodPressureRepository to check the stored values.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import app.account2.UserSession;
import app.bodyfat.AppContextProvider;
import app.cgm3.PressureManager;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import com.ellelor.chronos.patient.measure.R;
import dao.BloodPressureRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.devices.StandInBpMonitor;
import standin.devices.StandInLink;

/** Two readings started on the bound monitor: each opens the result screen and is kept; only the first asks about medication. */
@RunWith(RobolectricTestRunner.class)
public class TwoPressureReadingsJobTest {

    /**
     * Used as the placed monitor's address, the saved last monitor and the address pushed on each
     * reading; all three must match.
     */
    static final String MONITOR = "A4C13800B0E3";
    /**
     * Set by the test method and used by measure(), so the helper reaches the same link and
     * monitor without parameters.
     */
    private StandInLink link;
    private StandInBpMonitor monitor;

    @Test
    public void eachReadingOpensItsResult() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User user = a.login("13800006093", a.sendCode("13800006093"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006093", true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppContextProvider sdk = AppContextProvider.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), 5, 5);
        link = new StandInLink((mac, state) -> sdk.onLinkState(mac, state, 0));
        sdk.setConnection(link);
        monitor = new StandInBpMonitor(MONITOR, "BP3L");
        link.place(monitor);
        // The monitor is saved as the last one, so the screen starts on this bound monitor rather
        // than with a device search.
        PressureManager.getInstance().saveLastMac(MONITOR);

        // true makes measure() wait for and click medicine_not_taken; the second call does not
        // look for it.
        String first = measure(138, 88, 76, true);
        String second = measure(120, 80, 70, false);

        // Each id comes from its own result intent, so mixing up the readings would fail here: 138
        // systolic for the first, 80 diastolic for the second.
        assertEquals(138, BloodPressureRepository.getInstance().queryById(first).getCH_sys());
        assertEquals(80, BloodPressureRepository.getInstance().queryById(second).getCH_dia());
    }

    /** Opens the measuring screen, starts the monitor with this reading; the id the result screen opens with. */
    private String measure(int sys, int dia, int pulse, boolean asked) throws Exception {
        ActivityController<MeasurePressureActivity> controller = Robolectric.buildActivity(MeasurePressureActivity.class).setup();
        MeasurePressureActivity screen = controller.get();
        // The monitor reports only once the result area is visible, so the reading is not sent
        // before the screen is ready.
        Bg1sMeasureJobTest.until(() -> screen.findViewById(R.id.bloodpr_measure_result).getVisibility() == View.VISIBLE);
        // The reading is set before measure() and push, so the data sent from MONITOR carries this
        // call's values.
        monitor.setReading(sys, dia, pulse);
        monitor.measure();
        link.push(MONITOR);
        if (asked) {
            Bg1sMeasureJobTest.until(() -> screen.findViewById(R.id.medicine_not_taken) != null);
            screen.findViewById(R.id.medicine_not_taken).performClick();
        }
        // next takes the first started intent; the loop below replaces it with any later ones, so
        // result ends as the last started.
        Intent result = Bg1sMeasureJobTest.next(screen);
        for (Intent more; (more = shadowOf(screen).getNextStartedActivity()) != null; ) {
            result = more; // the newest start: screens of earlier tests in this process may hear the monitor too
        }
        // The screen is torn down so it no longer takes part once the next call opens another one.
        controller.pause().stop().destroy();
        Bg1sMeasureJobTest.until(() -> AppContextProvider.getInstance().getBpDevices().isEmpty()); // the closed screen lets the monitor go
        // The id is read from the blood_pressure_id extra of the last intent started.
        return result.getStringExtra("blood_pressure_id");
    }
}
