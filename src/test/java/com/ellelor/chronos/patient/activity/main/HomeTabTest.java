/*
 * Robolectric tests of the home tab of MainActivity, each run with a freshly reset BackendServer
 * and a signed-in account whose profile is fetched before the activity is built. Each tap on a
 * home entry is followed by next, which idles the main looper and pops the next started intent for
 * comparison. The static until is the polling helper that the other tab tests in this package also
 * call.
 */
package com.ellelor.chronos.patient.activity.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.careplan.CarePlanInfoNewActivity;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.activity.measure.pressure.MeasurePressureActivity;
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab: the care plan from the server opens its detail; the measure entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private MainActivity main;

    @Before
    public void setUp() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800000401", accounts.sendCode("13800000401"));
        // Only the token and uuid are set here, not the full login record that saveLoginInfo
        // stores in the other tab tests.
        UserSession.INSTANCE.setServerToken(user.token);
        UserSession.INSTANCE.setUserUuid(user.uuid);
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe();
        until(() -> UserSession.INSTANCE.getMyInfo() != null);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pops and discards every start made while the activity was being set up, so next sees
        // only starts from the test's taps.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened by itself on start
        }
    }

    @Test
    public void carePlanShowsAndOpensItsDetail() throws InterruptedException {
        TextView title = main.findViewById(R.id.tv_home_care_plan_title);
        // The title is filled from the server's care plan after a network reply, so the test polls
        // for the expected text rather than waiting a fixed time.
        until(() -> "首次随访".contentEquals(title.getText()));
        assertEquals("首次随访", title.getText().toString());
        main.findViewById(R.id.ll_home_care_plan).performClick();
        assertEquals(CarePlanInfoNewActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void glucoseMeasureStartsOnceAudioIsGranted() {
        main.findViewById(R.id.tv_home_measure_bg).performClick();
        // With the permissions not yet granted, the tap first starts the system permission
        // request, made with request code 103.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        assertEquals(103, shadowOf(main).getLastRequestedPermission().requestCode);
        String[] perms = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Granting alone starts nothing; the result is delivered by calling
        // onRequestPermissionsResult by hand with all three results 0, which is
        // PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
        main.onRequestPermissionsResult(103, perms, new int[]{0, 0, 0});
        assertEquals(MeasureActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void pressureAndWeightEntriesOpenTheirScreens() {
        // Granted up front, so the pressure and weight taps are expected to go straight to their
        // screens with no permission request between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        main.findViewById(R.id.tv_home_measure_bp).performClick();
        assertEquals(MeasurePressureActivity.class.getName(), next().getComponent().getClassName());
        main.findViewById(R.id.tv_home_measure_weight).performClick();
        assertEquals(WeightMeasureActivity.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Idling first runs the click's posted work; the result is null when nothing was started.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Runs up to 200 rounds, each advancing main-looper time by 100 ms and sleeping 50 ms of real
     * time so background threads such as network calls can finish: at most about 20 s of looper
     * time and 10 s of real time. It returns once done is true or the rounds run out and never
     * fails by itself, so callers assert afterwards.
     */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
