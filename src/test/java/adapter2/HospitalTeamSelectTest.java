/*
 * Checks the team selection adapter: it starts with no selection, and tapping a row makes that
 * row's team the selected one, which shows as a ticked checkbox when the row is built again.
 */
package adapter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.ellelor.chronos.patient.module_business.model.main.HospitalTeamModel;
import com.google.gson.Gson;

import io.rong.callkit.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Choosing the nurse team to bind: a tapped row becomes the one selection. */
@RunWith(RobolectricTestRunner.class)
public class HospitalTeamSelectTest {

    @Test
    public void tappedTeamIsTheSelectedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<HospitalTeamModel> teams = new ArrayList<>();
        Gson gson = new Gson();
        // Gson fills each team from JSON, with only its id and name set.
        teams.add(gson.fromJson("{\"CH_team_id\":\"team-nurse-1\",\"CH_team_name\":\"健康管理护士团队\"}", HospitalTeamModel.class));
        teams.add(gson.fromJson("{\"CH_team_id\":\"team-nurse-2\",\"CH_team_name\":\"慢病随访护士团队\"}", HospitalTeamModel.class));
        HospitalTeamSelectAdapter adapter = new HospitalTeamSelectAdapter(activity, teams);
        FrameLayout parent = new FrameLayout(activity);
        assertNull(adapter.getSelectedTeamId());

        // The row for position 1 is built fresh and clicked, which selects the second team.
        adapter.getView(1, null, parent).performClick();

        assertEquals("team-nurse-2", adapter.getSelectedTeamId());
        // Asking for the row again with no recycled view builds a new one, so the checked box
        // comes from the adapter's state and not from the clicked view.
        View row = adapter.getView(1, null, parent);
        assertTrue(((CheckBox) row.findViewById(R.id.cb_select_doc_box)).isChecked());
    }
}
