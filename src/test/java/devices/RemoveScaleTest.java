/*
 * Seeds a signed-in user's stored device list with a BG1S meter and an HS2S scale, opens
 * MyDeviceActivity, and deletes the scale through its long-press confirm dialog. After the main
 * looper runs past the deletion, the scale view must be gone, the stored list must no longer name
 * HS2S, and the meter's layout must still show.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import app.account2.UserSession;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.measure.ui.mydevice.MyDeviceActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** "My devices": a long press on the scale and "delete" removes it from my devices; the meter stays. */
@RunWith(RobolectricTestRunner.class)
public class RemoveScaleTest {

    @Test
    public void deletingTheScaleRemovesItFromMyDevices() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800003434", accounts.sendCode("13800003434"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800003434", true);
        // Both entries are written under the user's uuid plus "device_list" before the activity is
        // built, so the screen starts by showing both devices.
        PrefsStore.Accessor.putString2(user.uuid + "device_list", "["
                + "{\"device_number\":\"AB12CD34EF56\",\"device_type\":\"BG1S\",\"updated_at\":\"2020-09-20 10:00:00\"},"
                + "{\"device_number\":\"5C0272A1B2C3\",\"device_type\":\"HS2S\",\"updated_at\":\"2020-09-01 10:00:00\"}]");

        MyDeviceActivity a = Robolectric.buildActivity(MyDeviceActivity.class).setup().get();
        View scale = a.findViewById(R.id.devices_scale);
        assertEquals(View.VISIBLE, scale.getVisibility());
        scale.performLongClick();
        // getLatestDialog returns the newest dialog shown, which here is the one the long press
        // opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button's id comes from the com.base.module_resouse R class rather than the
        // app's own R.
        confirm.findViewById(com.base.module_resouse.R.id.tb_right).performClick();
        // Advances the main looper by 600 ms of virtual time, so delayed work posted by the
        // confirmation runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals(View.GONE, scale.getVisibility());
        String kept = PrefsStore.Accessor.getString2(user.uuid + "device_list", "");
        // The stored JSON is the failure message, so a leftover scale entry is visible when the
        // check fails.
        assertFalse(kept, kept.contains("HS2S"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.bg1s_layout).getVisibility());
    }
}
