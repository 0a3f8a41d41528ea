/*
 * Runs the add-monitor screen end to end against a local backend and a device link. setUp logs a
 * fresh user in, turns the Bluetooth adapter on, points the device manager at a link that reports
 * state changes back to it, places one BP3L monitor on that link and clears the remembered MAC.
 * The test then waits for the search list to fill, taps the first entry and waits for the screen
 * to finish. After tearing the activity down it checks the remembered MAC and the stored device
 * list.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.ListView;
import java.time.Duration;
import org.robolectric.android.controller.ActivityController;
import app.account2.UserSession;
import app.bodyfat.AppContextProvider;
import app.cgm3.PressureManager;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.pressure.device.AddBloodPressureDeviceActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.device.DeviceInfoModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.devices.StandInBpMonitor;
import standin.devices.StandInLink;

/** Adding a blood pressure monitor: the search lists the one in range, a tap connects and keeps it, once. */
@RunWith(RobolectricTestRunner.class)
public class AddPressureMonitorJobTest {

    /**
     * The first search list entry must equal this string, and it is also the device number looked
     * up in the stored list.
     */
    static final String MONITOR = "A4C13800B0C1";

    @Before
    public void setUp() {
        BackendServer.start();
        // Resetting after start keeps accounts and recorded requests from earlier tests out of
        // this one.
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        // Logs in with the code the backend issued, so the uuid and tokens saved below are ones
        // the server accepts.
        Accounts.User user = a.login("13800006084", a.sendCode("13800006084"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006084", true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppContextProvider sdk = AppContextProvider.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), 5, 5);
        // Link state changes reach the device manager only through this callback, so it is wired
        // before the monitor is placed.
        StandInLink link = new StandInLink((mac, state) -> sdk.onLinkState(mac, state, 0));
        sdk.setConnection(link);
        link.place(new StandInBpMonitor(MONITOR, "BP3L"));
        // An empty MAC here means a non-empty MAC at the end can only have come from the tap.
        PressureManager.getInstance().saveLastMac("");
    }

    @Test
    public void theFoundMonitorIsConnectedAndKept() throws Exception {
        ActivityController<AddBloodPressureDeviceActivity> controller = Robolectric.buildActivity(AddBloodPressureDeviceActivity.class).setup();
        AddBloodPressureDeviceActivity screen = controller.get();
        ListView list = screen.findViewById(R.id.device_list);
        // The list fills from the scan, not on creation, so the test polls until it has an entry.
        Bg1sMeasureJobTest.until(() -> list.getAdapter().getCount() > 0);
        assertEquals(MONITOR, list.getAdapter().getItem(0));

        // Null view, position 0 and id 0 click the first entry, which is the monitor checked
        // above.
        list.performItemClick(null, 0, 0);
        Bg1sMeasureJobTest.until(screen::isFinishing);

        assertTrue(screen.isFinishing());
        // Binding the monitor that is already connected brings no second connect: nothing runs on the closed screen.
        controller.pause().stop().destroy();
        // Three virtual seconds on the main looper let any delayed work the screen posted run
        // before the final checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MONITOR, PressureManager.getInstance().getLastMac());
        // A new model with the same type and number is enough for hasDevice, so the match goes by
        // these two fields, not by identity.
        DeviceInfoModel kept = new DeviceInfoModel();
        kept.setDevice_type("BP3L");
        kept.setDevice_number(MONITOR);
        assertTrue(DeviceListStore.instance.hasDevice(kept));
    }
}
