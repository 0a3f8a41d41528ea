package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.bodyfat.AppContextProvider;
import app.bodyfat.DeviceCallbackAdapter;
import app.upgrade.BpMeasureControl;
import app.upgrade.WeightControl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.devices.StandInBg1sMeter;
import standin.devices.StandInBpMonitor;
import standin.devices.StandInLink;

/** Device sessions of the device manager, run against stand-in devices on a stand-in link. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSessionTest {

    static final String METER = "A4C138000001";
    static final String MONITOR = "A4C138000002";

    private StandInLink link;
    private final List<String> events = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();
    private final List<Integer> states = new ArrayList<>();
    private int handle;

    @Before
    public void setUp() {
        AppContextProvider sdk = AppContextProvider.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), 5, 5);
        link = new StandInLink((mac, state) -> sdk.onLinkState(mac, state, 0));
        sdk.setConnection(link);
        handle = sdk.registerCallback(new DeviceCallbackAdapter() {
            @Override
            public void onDeviceStatus(String mac, String type, int status, int error) {
                states.add(status);
            }

            @Override
            public void onDeviceInfo(String mac, String type, String action, String message) {
                events.add(action);
                messages.add(message);
            }
        });
    }

    private void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private JSONObject last(String action) throws Exception {
        return new JSONObject(messages.get(events.lastIndexOf(action)));
    }

    @Test
    public void bg1sMeterIsCertifiedAndItsReadingReachesTheCallbacks() throws Exception {
        StandInBg1sMeter meter = new StandInBg1sMeter(METER, "BG1S");
        link.place(meter);
        AppContextProvider.getInstance().addDeviceTypeFilter(handle, "BG1S");
        AppContextProvider.getInstance().connectDevice("", METER, "BG1S");
        idle();
        assertTrue(meter.isCertified());
        assertEquals(Integer.valueOf(AppContextProvider.STATUS_CONNECTED), states.get(states.size() - 1));

        WeightControl control = AppContextProvider.getInstance().getBg1sControl(METER);
        assertNotNull(control);
        control.getDeviceInfo();
        idle();
        assertEquals(80, last("action_get_device_info").getInt("battery"));

        meter.measure(126);
        link.push(METER);
        idle();
        assertEquals(1, last("action_strip_insertion_status").getInt("insertion_status"));
        assertEquals(126, last("action_measure_result").getInt("measure_result"));
    }

    @Test
    public void meterOutOfRangeReadingIsReportedAsAnError() throws Exception {
        StandInBg1sMeter meter = new StandInBg1sMeter(METER, "BG1S");
        link.place(meter);
        AppContextProvider.getInstance().connectDevice("", METER, "BG1S");
        idle();
        meter.measure(650);
        link.push(METER);
        idle();
        assertFalse(events.contains("action_measure_result"));
        assertEquals(402, last("action_error").getInt("error_num"));
    }

    @Test
    public void deviceFailingCertificationIsDisconnected() {
        StandInBg1sMeter fake = new StandInBg1sMeter(METER, "another key");
        link.place(fake);
        AppContextProvider.getInstance().connectDevice("", METER, "BG1S");
        idle();
        assertFalse(fake.isCertified());
        assertEquals(Integer.valueOf(AppContextProvider.STATUS_DISCONNECTED), states.get(states.size() - 1));
        assertTrue(AppContextProvider.getInstance().getBg1sMacs().isEmpty());
    }

    @Test
    public void bp3lSessionDeliversAReading() throws Exception {
        StandInBpMonitor monitor = new StandInBpMonitor(MONITOR, "BP3L");
        monitor.setReading(131, 84, 66);
        link.place(monitor);
        AppContextProvider.getInstance().connect("", MONITOR, "BP3L");
        idle();
        BpMeasureControl control = AppContextProvider.getInstance().getBpControl(MONITOR);
        assertNotNull(control);
        control.startMeasure();
        idle();
        assertEquals(90, last("battery_bp").getInt("battery"));
        control.pulseMeasure();
        idle();
        JSONObject result = last("online_result_bp");
        assertEquals(131, result.getInt("sys"));
        assertEquals(84, result.getInt("dia"));
        assertEquals(66, result.getInt("heartRate"));
    }

    @Test
    public void unansweredRequestEndsInACommunicationTimeout() throws Exception {
        StandInBpMonitor monitor = new StandInBpMonitor(MONITOR, "BP3L");
        link.place(monitor);
        AppContextProvider.getInstance().connect("", MONITOR, "BP3L");
        idle();
        BpMeasureControl control = AppContextProvider.getInstance().getBpControl(MONITOR);
        link.remove(MONITOR);
        control.startMeasure();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertTrue(events.contains("action_communication_timeout"));
    }
}
