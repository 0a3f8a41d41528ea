/*
 * Checks that the bound team screen shows the team name and a doctor list from the backend's data
 * for a freshly signed-in user. The test waits until the doctor list gets an adapter, the sign
 * that the response has been applied, then checks the name and the number of rows.
 */
package com.ellelor.chronos.patient.activity.myself.myinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My bound doctor team: the team the server binds the patient to shows with its name, main doctor first. */
@RunWith(RobolectricTestRunner.class)
public class BoundTeamsTest {

    @Test
    public void showsTheBoundTeamAndItsDoctors() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000812", accounts.sendCode("13800000812"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000812", false);

        NewMyBindTeamsActivity screen = Robolectric.buildActivity(NewMyBindTeamsActivity.class).setup().get();
        TextView team = screen.findViewById(R.id.team_name);
        RecyclerView doctors = screen.findViewById(R.id.managed_doctors);
        // The adapter is attached only when the team data arrives, so its presence marks the end
        // of loading.
        until(() -> doctors.getAdapter() != null);
        // The expected name is the team the backend assigns to the user.
        assertEquals("糖尿病管理团队", team.getText().toString());
        assertEquals(3, doctors.getAdapter().getItemCount()); // the main doctor and the two team members
    }

    /**
     * Polls up to 200 rounds of 100 ms simulated looper time plus 50 ms real sleep, returning
     * quietly on timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }
}
