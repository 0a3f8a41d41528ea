/*
 * Checks profile editing against the test backend. The name editor saves the real name to the
 * backend and to the session, and the social security editor saves the ID number. Because the
 * social editor takes its starting value from the application's MyInfoModel, an edited number must
 * also show when the screen is opened again. setUp signs in, gives NetManager the token, and loads
 * the profile into UserSession before any editor opens. Each test waits for the screen to finish
 * and then reads the backend's stored profile.
 */
package com.ellelor.chronos.patient.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.myinfo.EditorNameActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Editing the real name and the social security number: the server keeps them and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFieldsTest {

    /**
     * Its profile object is the backend's stored copy, which the assertions read after a save.
     */
    private Accounts.User user;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800000074", accounts.sendCode("13800000074"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800000074", false);
        // The editors' requests go through NetManager, so it needs this user's token too.
        com.ellelor.chronos.patient.control.network.NetManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setServerToken(user.token);
        // Both handlers are empty, so a failure goes unreported here; the wait below is what
        // detects success.
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(info -> { }, e -> { });
        // Matching the uuid, not just checking for non-null, keeps info left in the singleton
        // session by another account from passing.
        until(() -> UserSession.INSTANCE.getMyInfo() != null && user.uuid.equals(UserSession.INSTANCE.getMyInfo().getCH_uuid()));
    }

    /**
     * Pumps the main looper in 100 ms steps with 50 ms sleeps, for at most 200 rounds, until done
     * holds.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void newNameIsKept() throws Exception {
        EditorNameActivity screen = Robolectric.buildActivity(EditorNameActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_editorname_input)).setText("王小明");
        // Saving closes the screen, so isFinishing is the signal that the save completed.
        screen.findViewById(R.id.btn_editorname_update).performClick();
        until(screen::isFinishing);
        // The name must land in both places: on the backend under "name" and in the session model.
        assertEquals("王小明", user.profile.get("name").getAsString());
        assertEquals("王小明", UserSession.INSTANCE.getMyInfo().getCH_name());
    }

    @Test
    public void validSocialSecurityNumberIsKept() throws Exception {
        EditorSocialActivity screen = Robolectric.buildActivity(EditorSocialActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.txt_editormobile_mobile)).setText("11010119900101123x");
        screen.findViewById(R.id.txt_include_title_option).performClick();
        until(screen::isFinishing);
        // The backend stores the number under id_card.
        assertEquals("11010119900101123x", user.profile.get("id_card").getAsString());
    }

    @Test
    public void changedSocialSecurityNumberShowsWhenTheScreenOpensAgain() throws Exception {
        // The "mine" tab keeps its own loaded profile on the application, which this screen reads.
        com.ellelor.chronos.patient.model.login.MyInfoModel mine = new com.ellelor.chronos.patient.model.login.MyInfoModel();
        // Seeds the number the screen should show when it opens.
        mine.setCH_ssnum("110101199001011234");
        MyApplication.getInstance().setMy_info_model(mine);
        EditorSocialActivity screen = Robolectric.buildActivity(EditorSocialActivity.class).setup().get();
        // The first screen shows the seeded value, which confirms where the screen reads its
        // starting text.
        assertEquals("110101199001011234", ((EditText) screen.findViewById(R.id.txt_editormobile_mobile)).getText().toString());
        ((EditText) screen.findViewById(R.id.txt_editormobile_mobile)).setText("11010119900101123x");
        screen.findViewById(R.id.txt_include_title_option).performClick();
        // Waits for the save to finish before opening the screen again.
        until(screen::isFinishing);

        // A fresh screen shows the new number only if the save updated the value the screen reads
        // at start.
        EditorSocialActivity again = Robolectric.buildActivity(EditorSocialActivity.class).setup().get();
        assertEquals("11010119900101123x", ((EditText) again.findViewById(R.id.txt_editormobile_mobile)).getText().toString());
    }
}
