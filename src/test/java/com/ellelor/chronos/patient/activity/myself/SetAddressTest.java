/*
 * Checks that the address screen saves both the area chosen in the picker and the typed street.
 * Setup starts and clears the backend, signs a user in and keeps that user so the test can read
 * the server-side profile afterwards. It also puts an empty profile model on the application,
 * which the screen updates on save. The test confirms the picker's default choice, reads the area
 * text it produced, types a street, saves, and waits for both the stored profile and the closing
 * screen.
 */
package com.ellelor.chronos.patient.activity.myself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.account2.UserSession;
import app.address.AddressPickerDialog;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** My address: choose the area in the picker, type the street, save; the profile keeps both. */
@RunWith(RobolectricTestRunner.class)
public class SetAddressTest {

    /**
     * The backend's own user record; its profile is what the save must change.
     */
    private Accounts.User user;

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800003312", accounts.sendCode("13800003312"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800003312", false);
        // The "mine" tab keeps the loaded profile on the application before this screen opens.
        MyApplication.getInstance().setMy_info_model(new com.ellelor.chronos.patient.model.login.MyInfoModel());
    }

    /**
     * Polls up to 200 rounds of 100 ms simulated looper time plus 50 ms real sleep; a timeout
     * returns quietly and leaves the failure to the assertions.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void savingTheAddressKeepsAreaAndStreet() throws InterruptedException {
        SetAddressActivity screen = Robolectric.buildActivity(SetAddressActivity.class).setup().get();
        // Tapping the area row shows the picker as the most recent dialog, which the next line
        // picks up.
        screen.findViewById(R.id.rel_local_area).performClick();
        AddressPickerDialog picker = (AddressPickerDialog) ShadowDialog.getLatestDialog();
        // Confirms without choosing, so the area is whatever the picker selects by default; the
        // test reads it back rather than hard-coding it.
        picker.getConfirmLayout().performClick();
        // Read right after confirm, before saving, so later asserts compare the server and app
        // copies with what the screen showed.
        String area = ((TextView) screen.findViewById(R.id.text_area)).getText().toString();
        ((EditText) screen.findViewById(R.id.edit_street)).setText("健康路1号3栋");
        screen.findViewById(R.id.li_bottom).performClick();

        // Waits for both conditions because the profile write and the screen closing can finish in
        // either order.
        until(() -> user.profile.has("CH_address_detail") && screen.isFinishing());
        // More than two characters after trimming shows the picker actually wrote an area, so the
        // equality checks below can't pass on two empty strings.
        assertTrue(area.trim().length() > 2);
        assertEquals(area, user.profile.get("CH_address_area").getAsString());
        assertEquals("健康路1号3栋", user.profile.get("CH_address_detail").getAsString());
        // The application-wide profile must also carry the new area.
        assertEquals(area, MyApplication.getInstance().getMy_info_model().getCH_address_area());
    }
}
