/*
 * Tests device manager sessions directly, with no screens. setUp removes a leftover BP listener,
 * initialises the manager and wires a new link. It also registers a callback that logs every
 * status and every info action with its message. idle pumps the main looper, and last parses the
 * JSON message of the latest event with a given action. Each test places a device, connects,
 * drives the session and asserts on the logged events.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import app.bodyfat.AppContextProvider;
import app.bodyfat.DeviceCallbackAdapter;
import app.cgm3.PressureManager;
import app.upgrade.BpMeasureControl;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.devices.StandInBg1sMeter;
import standin.devices.StandInBpMonitor;
import standin.devices.StandInLink;

/** Device sessions of the device manager (certification, BP3L reading, timeouts), against stand-in devices on a stand-in link. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSessionTest {

    /**
     * Each test places its own device on the new link under one of these MACs.
     */
    static final String METER = "A4C138000001";
    static final String MONITOR = "A4C138000002";
    static final String OTHER_MONITOR = "A4C138000003"; // the device manager keeps links up across tests

    private StandInLink link;
    /**
     * Filled together by onDeviceInfo: index i of events and index i of messages belong to the
     * same report.
     */
    private final List<String> events = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private final List<Integer> states = new ArrayList<>();
    @Before
    public void setUp() {
        // A listener left over from an earlier test could otherwise take the events these tests
        // check.
        PressureManager.getInstance().unregisterListener(); // a BP screen of an earlier test may still listen
        AppContextProvider sdk = AppContextProvider.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), 5, 5);
        link = new StandInLink((mac, state) -> sdk.onLinkState(mac, state, 0));
        sdk.setConnection(link);
        sdk.registerCallback(new DeviceCallbackAdapter() {
            @Override public void onDeviceStatus(String mac, String type, int status, int error) {
                states.add(status);
            }
            @Override public void onDeviceInfo(String mac, String type, String action, String message) {
                events.add(action);
                messages.add(message);
            }
        });
    }

    private void idle() {
        // Twenty passes, so work posted while idling, such as replies that trigger further
        // requests, also runs.
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idle();
    }

    private JSONObject last(String action) throws Exception {
        // With no such action, lastIndexOf gives -1 and get throws, which fails the test.
        return new JSONObject(messages.get(events.lastIndexOf(action)));
    }

    @Test
    public void deviceFailingCertificationIsDisconnected() {
        // The meter is created with a different key string, so certification must fail.
        StandInBg1sMeter fake = new StandInBg1sMeter(METER, "another key");
        link.place(fake);
        AppContextProvider.getInstance().connectDevice("", METER, "BG1S");
        idle();
        assertFalse(fake.isCertified());
        // Only the last status counts: the session must end disconnected, whatever came before.
        assertEquals(Integer.valueOf(AppContextProvider.STATUS_DISCONNECTED), states.get(states.size() - 1));
        assertFalse(AppContextProvider.getInstance().getBg1sMacs().contains(METER));
    }

    @Test
    public void bp3lSessionDeliversAReading() throws Exception {
        StandInBpMonitor monitor = new StandInBpMonitor(MONITOR, "BP3L");
        // These values come back as sys, dia and heartRate in the online_result_bp message.
        monitor.setReading(131, 84, 66);
        link.place(monitor);
        AppContextProvider.getInstance().connect("", MONITOR, "BP3L");
        idle();
        BpMeasureControl control = AppContextProvider.getInstance().getBpControl(MONITOR);
        control.startMeasure();
        idle();
        // startMeasure alone is enough to produce a battery_bp report with battery 90.
        assertEquals(90, last("battery_bp").getInt("battery"));
        control.pulseMeasure();
        idle();
        JSONObject result = last("online_result_bp");
        assertEquals("131/84 66", result.getInt("sys") + "/" + result.getInt("dia") + " " + result.getInt("heartRate"));
    }

    @Test
    public void unansweredRequestEndsInACommunicationTimeout() throws Exception {
        StandInBpMonitor monitor = new StandInBpMonitor(OTHER_MONITOR, "BP3L");
        link.place(monitor);
        AppContextProvider.getInstance().connect("", OTHER_MONITOR, "BP3L");
        idle();
        BpMeasureControl control = AppContextProvider.getInstance().getBpControl(OTHER_MONITOR);
        // Removing the monitor after connecting leaves the next request unanswered.
        link.remove(OTHER_MONITOR);
        control.startMeasure();
        // Five virtual seconds on the main looper let the timeout fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertTrue(events.contains("action_communication_timeout"));
    }
}
