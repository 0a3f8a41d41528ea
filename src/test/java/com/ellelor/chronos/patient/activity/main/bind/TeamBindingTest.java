/*
 * One Robolectric test of AlteZoActivity against a reset BackendServer with a signed-in account.
 * It waits for the team list to load, checks the team names at positions 1 and 3, clicks the first
 * team, waits for the doctor grid, and then checks the first doctor in the grid and the screen
 * title. The view ids come from io.rong.callkit.R, so that class must hold them.
 */
package com.ellelor.chronos.patient.activity.main.bind;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.module_business.model.account.doctor.DoctorInfoModel;
import com.ellelor.chronos.patient.module_business.model.main.HospitalTeamModel;

import io.rong.callkit.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The patient browses their hospital's teams and opens one to see its doctors. */
@RunWith(RobolectricTestRunner.class)
public class TeamBindingTest {

    /**
     * The same polling as HomeTabTest.until: up to 200 rounds of 100 ms looper time plus a 50 ms
     * sleep, ending silently.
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
        Accounts.User user = accounts.login("13800007676", accounts.sendCode("13800007676"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007676", true);
    }

    @Test
    public void teamListThenTeamDoctorsThenADoctorsCard() throws Exception {
        AlteZoActivity activity = Robolectric.buildActivity(AlteZoActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listView_activity_bind_team_list);
        // The list is filled by a server reply, so both the adapter and a non-empty count are
        // polled.
        until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        ListAdapter teams = list.getAdapter();
        // The signed-in patient's hospital: its doctor team under its header, then its nurse team.
        assertEquals(4, teams.getCount());
        assertEquals("糖尿病管理团队", ((HospitalTeamModel) teams.getItem(1)).getCH_team_name());
        assertEquals("健康管理护士团队", ((HospitalTeamModel) teams.getItem(3)).getCH_team_name());

        Thread.sleep(600); // the screen ignores a switch within 550 ms of the last one
        // Position 1 is the doctor team checked above; the id argument is passed as 1 as well.
        list.performItemClick(null, 1, 1);
        // The grid exists only after the team click, so both its presence and its adapter are
        // polled.
        until(() -> activity.findViewById(R.id.gridView_team_detail) != null
                && ((GridView) activity.findViewById(R.id.gridView_team_detail)).getAdapter() != null);
        GridView doctors = activity.findViewById(R.id.gridView_team_detail);
        // Skips leading items that are not doctors; at least one DoctorInfoModel must be present,
        // or getItem runs past the end.
        int first = 0;
        while (!(doctors.getAdapter().getItem(first) instanceof DoctorInfoModel)) {
            first++;
        }
        // The team's doctors, its main doctor first, under the team's name.
        assertEquals("王医生", ((DoctorInfoModel) doctors.getAdapter().getItem(first)).getCH_name());
        assertEquals("糖尿病管理团队", ((TextView) activity.findViewById(R.id.txt_include_title_title)).getText().toString());
    }
}
