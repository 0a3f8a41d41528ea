/*
 * Walks a BG1S meter through MyDeviceAddDeviceActivity with a logged-in user, Bluetooth enabled,
 * and AppContextProvider wired to a StandInLink holding one StandInBg1sMeter. The test reports a
 * scan hit through Bg1sManager.bg1sCallback, taps the listed row and waits for the meter to be
 * certified. It then takes one reading and pushes it over the link. Finally it polls until the
 * device list in PrefsStore names the meter, checks the stored type and success text, and waits
 * for a POST to the patient device endpoint on BackendServer.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.measure.R;
import com.ellelor.chronos.patient.measure.ui.mydevice.MyDeviceAddDeviceActivity;

import java.util.function.BooleanSupplier;

import app.account2.UserSession;
import app.bg1s.Bg1sManager;
import app.bodyfat.AppContextProvider;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;
import standin.devices.StandInBg1sMeter;
import standin.devices.StandInLink;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Adding a BG1S meter: the scan lists it, a tap connects it, and its first strip adds it to my devices and the server. */
@RunWith(RobolectricTestRunner.class)
public class AddBg1sMeterJobTest {

    /**
     * The meter's address; the success text is expected to end with its last four characters in
     * brackets, (C7D8).
     */
    static final String METER = "A4C13800C7D8";

    private StandInLink link;
    private StandInBg1sMeter meter;
    private String uuid;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800008008", accounts.sendCode("13800008008"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800008008", true);
        // Kept because the device list is stored under the key uuid + "device_list".
        uuid = user.uuid;
        // The shadow adapter reports Bluetooth as enabled for the screen.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        AppContextProvider sdk = AppContextProvider.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), 5, 5);
        // State changes seen by the link are forwarded to onLinkState with 0 as its third
        // argument.
        link = new StandInLink((mac, state) -> sdk.onLinkState(mac, state, 0));
        sdk.setConnection(link);
        meter = new StandInBg1sMeter(METER, "BG1S");
        // The meter is placed on the link so connection attempts for its address reach it.
        link.place(meter);
    }

    /**
     * Polls up to 100 rounds of 100 ms looper time and 30 ms sleep, at most 10 s of looper time;
     * it returns without failing on timeout, so a later step or assertion reports it.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    @Test
    public void scannedMeterIsAddedAfterItsFirstStrip() throws Exception {
        MyDeviceAddDeviceActivity screen = Robolectric.buildActivity(MyDeviceAddDeviceActivity.class).setup().get();
        // Idles once so work posted during setup runs before the scan result arrives.
        shadowOf(Looper.getMainLooper()).idle();
        // The scan finds the meter; the screen lists it.
        Bg1sManager.bg1sCallback.onAction(METER, "BG1S", -60);
        RecyclerView list = screen.findViewById(R.id.devices_list);
        // Waits for the one listed row before clicking it.
        until(() -> list.getChildCount() == 1);
        // The click goes to the row's item view, which starts the connection.
        list.getChildAt(0).findViewById(R.id.item).performClick();
        // Certification must finish before a reading is taken.
        until(meter::isCertified);

        meter.measure(110);
        // After the meter is given a reading of 110, push is called for the meter's address.
        link.push(METER);
        // The device list is stored in preferences as a string; the wait ends once it contains the
        // address.
        until(() -> PrefsStore.Accessor.getString2(uuid + "device_list", "").contains(METER));

        // findLatestDevice picks the newest entry from that stored string, which must have type
        // BG1S.
        assertEquals("BG1S", DeviceListStore.INSTANCE.findLatestDevice(PrefsStore.Accessor.getString2(uuid + "device_list", "")).getDevice_type());
        assertTrue(((TextView) screen.findViewById(R.id.add_success_txt)).getText().toString().endsWith("(C7D8)"));
        // The server upload can lag the local save, so it gets its own wait; the assertion then
        // fails if the wait ran out.
        until(() -> BackendServer.requests().stream().anyMatch(q -> q.startsWith("POST") && q.endsWith("/user/m/v1/patient/device")));
        assertTrue(BackendServer.requests().stream().anyMatch(q -> q.startsWith("POST") && q.endsWith("/user/m/v1/patient/device")));
        screen.finish(); // leaves the meter, as a user leaving the screen: its scan callback would answer other tests' meters
    }
}
