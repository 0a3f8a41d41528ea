/*
 * Binds a signed-in user to a doctor's team on AlteZoActivity, opened in its display-id mode. The
 * team is found either by a typed id or by a QR scan result handed to the bind fragment. The
 * shared flow then picks the doctor, takes the first nurse team in the list and confirms. Network
 * replies arrive asynchronously, so every wait goes through until(), which advances the main
 * looper and sleeps until a condition holds. Success is read from the nurse team that
 * BackendServer records for the user's uuid.
 */
package app.altezo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.DoctorEndpoints;

import com.ellelor.chronos.patient.activity.main.bind.AlteZoActivity;
import com.ellelor.chronos.patient.activity.main.bind.QRCodeActivity;

import io.rong.callkit.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Binding a doctor's team by its display id, typed or scanned from the doctor's QR code, then a nurse team. */
@RunWith(RobolectricTestRunner.class)
public class TeamBindByIdTest {

    /**
     * Signed-in user from setUp; its uuid keys the bound nurse team on the backend.
     */
    private Accounts.User user;

    /**
     * Polls at most 200 times, each round advancing the main looper by 100 ms and sleeping 50 ms
     * of real time so network threads can answer. It returns quietly when the rounds run out, so a
     * timeout surfaces as the next lookup or assertion failing.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // Logs in directly through Accounts with the code sendCode returns, skipping HTTP, and
        // then hands the session to UserSession.
        user = accounts.login("13800005151", accounts.sendCode("13800005151"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800005151", true);
    }

    private AlteZoActivity openBindByCode() throws InterruptedException {
        // The "type" extra "bind_code" opens the screen on display-id binding.
        AlteZoActivity activity = Robolectric.buildActivity(AlteZoActivity.class, new Intent().putExtra("type", "bind_code")).setup().get();
        Thread.sleep(600); // the screen ignores a switch within 550 ms of the last one
        return activity;
    }

    /** From the team's doctor list: choose, pick the first nurse team, confirm; returns the team bound. */
    private String chooseDoctorThenNurseTeam(AlteZoActivity activity) throws Exception {
        until(() -> activity.findViewById(R.id.btn_activity_bind_team_doctor_choose) != null);
        Thread.sleep(600); // the screen ignores a switch within 550 ms of the last one
        activity.findViewById(R.id.btn_activity_bind_team_doctor_choose).performClick();
        // A count above 1 means at least one team row is loaded below the header row.
        until(() -> teamList(activity) != null && teamList(activity).getAdapter() != null
                && teamList(activity).getAdapter().getCount() > 1);
        ListView teams = teamList(activity);
        teams.getAdapter().getView(1, null, teams).performClick(); // row 0 is the header
        activity.findViewById(R.id.btn_activity_bind_team_select_choose).performClick();
        // Waits until the confirm has reached the backend and a nurse team is stored for this
        // user.
        until(() -> BackendServer.state(DoctorEndpoints.Doctors.class).boundNurseTeam.get(user.uuid) != null);
        return BackendServer.state(DoctorEndpoints.Doctors.class).boundNurseTeam.get(user.uuid);
    }

    /**
     * Returns null until the team-select fragment is attached and has a view, which lets until()
     * keep polling.
     */
    private static ListView teamList(AlteZoActivity activity) {
        Fragment select = activity.getSupportFragmentManager().findFragmentByTag(TeamSelectFragment.class.getName());
        return select == null || select.getView() == null ? null
                : select.getView().findViewById(R.id.listView_activity_bind_team_doctor_list);
    }

    @Test
    public void typedDisplayIdFindsTheTeamAndBindsANurseTeam() throws Exception {
        AlteZoActivity activity = openBindByCode();
        ((EditText) activity.findViewById(R.id.et_fragment_display_id_bind)).setText(" 100001 ");
        activity.findViewById(R.id.btn_fragment_display_id_bind_search).performClick();
        assertEquals("team-nurse-1", chooseDoctorThenNurseTeam(activity));
    }

    @Test
    public void scannedQrCodeFindsTheTeamAndBindsANurseTeam() throws Exception {
        AlteZoActivity activity = openBindByCode();
        activity.findViewById(R.id.rlt_fragment_display_id_bind_QRCode).performClick();
        // The tap starts QRCodeActivity; Robolectric records the intent instead of opening the
        // scanner.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), scan.getComponent().getClassName());

        Fragment bind = activity.getSupportFragmentManager().findFragmentByTag(DisplayIdBindFragment.class.getName());
        // Feeds the scanner's answer straight to the bind fragment: request code 100, RESULT_OK,
        // with the scanned id in the "data" extra.
        bind.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("data", "100001"));
        assertEquals("team-nurse-1", chooseDoctorThenNurseTeam(activity));
    }
}
