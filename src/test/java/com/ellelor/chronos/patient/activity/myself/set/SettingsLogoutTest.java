/*
 * Signs a user in directly through the session, opens Settings, taps exit and confirms the dialog.
 * It then checks that the login screen is started and the server token is gone. For sign-in, a
 * code is requested from the backend's accounts state and passed straight to login, so no code
 * entry is driven through the UI.
 */
package com.ellelor.chronos.patient.activity.myself.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import android.text.TextUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Settings: signing out after the confirmation leaves no session and opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsLogoutTest {

    @Test
    public void confirmedExitClearsTheSessionAndOpensLogin() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000031", accounts.sendCode("13800000031"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000031", false);
        UserSession.INSTANCE.setMyInfo(new MyInfoModel());

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.layout_set_btn_exit).performClick();
        // The exit tap is expected to raise a material dialog. The cast fails the test if the
        // latest dialog is of another type.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // Runs any work the confirmation queued on the main looper, so the logout and the next
        // screen start are done before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric records activity starts instead of launching them, so the login screen is
        // read back from the settings screen's shadow.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // TextUtils.isEmpty is true for both null and an empty string, so either value counts as
        // signed out.
        assertTrue(TextUtils.isEmpty(UserSession.INSTANCE.getServerToken()));
    }
}
