/*
 * Drives MyDeviceActivity under Robolectric for a user signed in against BackendServer, with two
 * meters written into that user's stored device list before each test. The first test checks which
 * meter is shown as selected, taps the other, then reads the stored list back through
 * DeviceListStore and searches the recorded backend requests for the device POST. The second taps
 * both add buttons and checks the Bluetooth permission request each one raises.
 */
package devices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.measure.ui.mydevice.MyDeviceActivity;

import app.account2.UserSession;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** "My devices": the user's stored meters are listed, and tapping one makes it the meter to measure with. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {

    /**
     * Set by signIn; the stored list key is this uuid followed by "device_list", so the tests read
     * the same list the setup wrote.
     */
    private String uuid;

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The code returned by sendCode goes straight into login, so signing in needs no other
        // step.
        Accounts.User user = accounts.login("13800003333", accounts.sendCode("13800003333"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800003333", true);
        uuid = user.uuid;
        // The BG1S entry has the later updated_at, so it starts as the selected meter and the BG1
        // entry is the one the tap must promote.
        PrefsStore.Accessor.putString2(uuid + "device_list", "["
                + "{\"device_number\":\"AB12CD34EF56\",\"device_type\":\"BG1S\",\"updated_at\":\"2020-09-20 10:00:00\"},"
                + "{\"device_number\":\"BG1-0001\",\"device_type\":\"BG1\",\"updated_at\":\"2020-09-01 10:00:00\"}]");
    }

    @Test
    public void tappingTheBg1MakesItTheSelectedMeterAndTellsTheServer() {
        // setup() takes the activity through create, start and resume, so its views are bound
        // before they are read.
        MyDeviceActivity a = Robolectric.buildActivity(MyDeviceActivity.class).setup().get();
        // The newest stored meter is the selected one.
        assertEquals("BG1S (EF56)", ((TextView) a.findViewById(R.id.bg1s_mac)).getText().toString());

        a.findViewById(R.id.bg1_layout).performClick();

        // The list is read back from PrefsStore, so this checks that the persisted list now yields
        // BG1, not just the screen.
        assertEquals("BG1", DeviceListStore.INSTANCE.findLatestDevice(PrefsStore.Accessor.getString2(uuid + "device_list", "")).getDevice_type());
        // The whole request log is the failure message, so a missing POST shows what was sent
        // instead.
        assertTrue(BackendServer.requests().toString(), BackendServer.requests().stream()
                .anyMatch(q -> q.startsWith("POST") && q.contains("/user/m/v1/patient/device")));
    }

    @Test
    public void addingAMeterOrAMonitorAsksForBluetooth() {
        MyDeviceActivity a = Robolectric.buildActivity(MyDeviceActivity.class).setup().get();
        for (int button : new int[] {R.id.add_bg_device, R.id.add_bp_device}) {
            a.findViewById(button).performClick();
            ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
            // assertArrayEquals compares by position, so the permissions must be asked for in
            // exactly this order with request code 106.
            assertEquals(106, asked.requestCode);
            assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, asked.requestedPermissions);
        }
    }
}
