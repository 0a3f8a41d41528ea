package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.account2.UserSession;
import app.dialog3.DisconnectDialog;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.set.SetActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Signing out while the CGM sensor is connected asks first with the disconnect dialog; cancel keeps the session. */
@RunWith(RobolectricTestRunner.class)
public class CgmDisconnectDialogTest {

    @Test
    public void exitWithAConnectedSensorShowsTheDisconnectDialog() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000932", accounts.sendCode("13800000932"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000932", false);
        UserSession.INSTANCE.setMyInfo(new MyInfoModel());
        PrefsStore.Accessor.putBoolean2("SPK_IS_CGM_CONNECTED", true);

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.layout_set_btn_exit).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(shown), shown instanceof DisconnectDialog);
        assertTrue(shown.isShowing());

        shown.findViewById(com.base.module_resouse.R.id.rl_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        assertEquals(u.token, UserSession.INSTANCE.getServerToken());
    }
}
