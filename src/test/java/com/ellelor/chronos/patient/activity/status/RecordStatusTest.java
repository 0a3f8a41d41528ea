/*
 * Signs in, picks a feeling, types a remark and saves on the record-status screen, then checks
 * what the backend stored for the user. The test waits for the screen to finish before it reads
 * the first saved status through MainEndpoints.statuses.
 */
package com.ellelor.chronos.patient.activity.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.MainEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.google.gson.JsonObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Recording how one feels: the picked feelings and the remark reach the server, then the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class RecordStatusTest {

    @Test
    public void pickedFeelingAndRemarkAreSaved() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000071", accounts.sendCode("13800000071"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000071", false);

        RecordStatusActivity screen = Robolectric.buildActivity(RecordStatusActivity.class).setup().get();
        GridView feelings = screen.findViewById(R.id.gvFeelings);
        // getView builds a fresh cell for position 1, the grid's second feeling, and its label
        // view is clicked. The feeling asserted below is expected to be that cell's.
        feelings.getAdapter().getView(1, null, feelings).findViewById(R.id.tvFeeling).performClick();
        ((EditText) screen.findViewById(R.id.etRemark)).setText("早饭后");
        screen.findViewById(R.id.txt_save).performClick();

        // The screen finishing marks that the save has returned. Polling stops there, or after 200
        // rounds.
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(screen.isFinishing());
        // Index 0 is the first status stored for this user; this test saves only one.
        JsonObject saved = MainEndpoints.statuses(u.uuid).get(0);
        assertEquals("头晕", saved.getAsJsonArray("feeling").get(0).getAsString());
        assertEquals("早饭后", saved.get("remark").getAsString());
    }
}
