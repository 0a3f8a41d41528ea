/*
 * Drives a BG1S glucose meter from the device picker to the result screen, against a local backend
 * and a device link. setUp logs in and stores a device list with one BG1S entry under the user's
 * uuid. It also grants permissions, turns the adapter on and places the meter on the link. Each
 * test clicks the picker button, builds the measuring activity from the captured intent and hands
 * the scan callback a sighting. It then waits for the meter, pushes a reading and reads the result
 * intent. until and next are static so the other job tests reuse them for polling and for catching
 * started activities.
 */
package devices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import com.ellelor.chronos.patient.bloodglucose.result.BGResultActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.measure.R;
import com.ellelor.chronos.patient.measure.ui.measure.Bg1sMeasureActivity;
import com.ellelor.chronos.patient.measure.ui.measure.SelectDeviceActivity;
import java.util.function.BooleanSupplier;
import app.account2.UserSession;
import app.bg1s.Bg1sManager;
import app.bodyfat.AppContextProvider;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;
import glucose.event.BgNewMeasureResultEvent;
import standin.devices.StandInBg1sMeter;
import standin.devices.StandInLink;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Measuring with the BG1S meter chosen on the device picker: the meter's reading opens the result screen; the meter's use is sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class Bg1sMeasureJobTest {

    /**
     * Every test expects the picker's intent to carry this value in its "mac" extra.
     */
    static final String METER = "A4C13800B1B1";
    /**
     * Kept as fields so tests can push data over the link and check whether it is connected.
     */
    private StandInLink link;
    /**
     * Lets tests set the next reading, check certification and inspect the frames the meter
     * received.
     */
    private StandInBg1sMeter meter;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User user = a.login("13800006006", a.sendCode("13800006006"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006006", true);
        // The key is the user's uuid followed by "device_list"; this one BG1S entry is the stored
        // meter the picker opens.
        PrefsStore.Accessor.putString2(user.uuid + "device_list",
                "[{\"device_number\":\"" + METER + "\",\"device_type\":\"BG1S\",\"updated_at\":\"2020-09-20 10:00:00\"}]");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Granting the Bluetooth permissions here lets the picker open the meter at once; the
        // permission test denies two of them again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        AppContextProvider sdk = AppContextProvider.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), 5, 5);
        link = new StandInLink((mac, state) -> sdk.onLinkState(mac, state, 0));
        sdk.setConnection(link);
        meter = new StandInBg1sMeter(METER, "BG1S");
        link.place(meter);
    }

    /**
     * Polls at most 100 times. Each round advances the main looper by 100 ms of virtual time and
     * sleeps 30 ms of real time for other threads. It returns quietly on timeout, after about 10
     * virtual and 3 real seconds, so callers assert afterwards.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    @Test
    public void meterReadingOpensTheResultScreenInMmol() throws Exception {
        // Choosing the BG1S meter opens its measuring screen for the stored meter.
        SelectDeviceActivity select = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
        select.findViewById(R.id.bg1s_btn).performClick();
        Intent open = next(select);
        assertEquals(METER, open.getStringExtra("mac"));
        Bg1sMeasureActivity screen = Robolectric.buildActivity(Bg1sMeasureActivity.class, open).setup().get();
        // The scan finds the meter the screen was opened for.
        Bg1sManager.bg1sCallback.onAction(METER, "BG1S", -60);
        // getBg1sMacs is checked only after this wait, so it lists the meter once certification is
        // done.
        until(meter::isCertified);
        assertTrue(AppContextProvider.getInstance().getBg1sMacs().contains(METER));
        // 126 mg/dL divided by 18 is 7.0 mmol/L, the value the result event must carry within
        // 0.05.
        meter.measure(126);
        // The reading reaches the app only when the link pushes the meter's pending data.
        link.push(METER);
        Intent result = next(screen);

        assertEquals(BGResultActivity.class.getName(), result.getComponent().getClassName());
        BgNewMeasureResultEvent event = (BgNewMeasureResultEvent) result.getSerializableExtra(BGResultActivity.EXTRA_RESULT_BG);
        assertEquals(7.0f, event.getGlucoseResult().getBg(), 0.05f);
        assertEquals("BG1S", event.getGlucoseResult().getDevice_type());
        // Recorded requests are strings that start with the method and end with the path, so this
        // matches the device upload whatever lies between.
        BooleanSupplier sent = () -> BackendServer.requests().stream().anyMatch(q -> q.startsWith("POST") && q.endsWith("/user/m/v1/patient/device"));
        // The upload can finish after the result screen opens, hence the wait before asserting.
        until(sent);
        assertTrue(sent.getAsBoolean());
    }

    @Test
    public void theSameMeterMeasuresAgainWhenTheScreenOpensAnew() throws Exception {
        // A strip after each opening of the measuring screen: the meter connects again and reads each one.
        for (int mgdl : new int[] {126, 162}) {
            SelectDeviceActivity select = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
            select.findViewById(R.id.bg1s_btn).performClick();
            Bg1sMeasureActivity screen = Robolectric.buildActivity(Bg1sMeasureActivity.class, next(select)).setup().get();
            // Counting frames already received means only frames sent during this opening satisfy
            // the wait below.
            int before = meter.getReceived().size();
            Bg1sManager.bg1sCallback.onAction(METER, "BG1S", -60);
            // Waits until the meter is linked again and has received, since this opening, a frame
            // whose second byte is 0xA1.
            until(() -> link.isConnected(METER) && meter.getReceived().stream().skip(before).anyMatch(u -> (u[1] & 0xFF) == 0xA1));
            meter.measure(mgdl);
            link.push(METER);
            BgNewMeasureResultEvent event = (BgNewMeasureResultEvent) next(screen).getSerializableExtra(BGResultActivity.EXTRA_RESULT_BG);
            assertEquals(mgdl / 18f, event.getGlucoseResult().getBg(), 0.05f);
            // Finishing the screen makes the next round open a new one instead of reusing this
            // session.
            screen.finish();
        }
    }

    @Test
    public void theBg1sButtonAsksForBluetoothAndOpensTheMeterOnceGranted() throws Exception {
        // With these denied, the button has to ask for permission instead of opening the meter.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        SelectDeviceActivity select = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
        select.findViewById(R.id.bg1s_btn).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(select).getLastRequestedPermission();
        // The same request code is handed back to onRequestPermissionsResult below.
        assertEquals(106, asked.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, asked.requestedPermissions);
        // Draining this intent makes next() below return the measuring screen's intent.
        shadowOf(select).getNextStartedActivity(); // the system's permission prompt
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // Calls the result callback directly with both permissions granted, as the system would
        // after the prompt.
        select.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(METER, next(select).getStringExtra("mac"));
    }

    /** The next activity the given one started, waiting for it. */
    static Intent next(android.app.Activity from) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent; each poll takes one started activity
        // off the queue.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
