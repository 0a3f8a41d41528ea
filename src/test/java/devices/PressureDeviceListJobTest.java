/*
 * Signs a user in, turns the Robolectric Bluetooth adapter on, and wires AppContextProvider to a
 * StandInLink carrying one BP3L monitor, so the pressure screen has a device to find. The saved
 * last monitor address is cleared, then MeasurePressureActivity is opened and polled until its
 * device list has rows; the first row must be the monitor's address.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.widget.ListView;
import app.account2.UserSession;
import app.bodyfat.AppContextProvider;
import app.cgm3.PressureManager;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.devices.StandInBpMonitor;
import standin.devices.StandInLink;

/** Measuring blood pressure with no monitor kept yet: the device search lists the monitor in range. */
@RunWith(RobolectricTestRunner.class)
public class PressureDeviceListJobTest {

    @Test
    public void theSearchListsTheMonitorInRange() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User user = a.login("13800006087", a.sendCode("13800006087"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006087", true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppContextProvider sdk = AppContextProvider.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), 5, 5);
        // Link state changes are forwarded to the provider's onLinkState with 0 as the third
        // argument, so the provider hears of connections the link makes.
        StandInLink link = new StandInLink((mac, state) -> sdk.onLinkState(mac, state, 0));
        sdk.setConnection(link);
        link.place(new StandInBpMonitor("A4C13800B0C2", "BP3L"));
        // An empty saved address means no monitor is kept, the case in which the screen lists
        // devices instead of using a known one.
        PressureManager.getInstance().saveLastMac("");

        MeasurePressureActivity screen = Robolectric.buildActivity(MeasurePressureActivity.class).setup().get();
        // One-element array so the polling lambda can store the view it finds, since a lambda can
        // only capture effectively final locals.
        ListView[] list = new ListView[1];
        // The checks run view, adapter, count in that order and short-circuit, so no null is
        // dereferenced while the screen is still loading.
        Bg1sMeasureJobTest.until(() -> (list[0] = screen.findViewById(com.ellelor.chronos.patient.R.id.list_device)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() > 0);
        assertEquals("A4C13800B0C2", list[0].getAdapter().getItem(0));
    }
}
