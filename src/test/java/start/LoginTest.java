/*
 * Drives the login screen against the local backend. A valid phone receives a code, and with that
 * code typed and the terms box checked, login starts the main screen. A seven-digit phone or an
 * empty one gets the mobile-number error toast instead. setUp resets the backend and writes the
 * privacy-policy preference before building the activity, so each test begins on a fresh login
 * screen.
 */
package start;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Accounts accounts;
    private LoginActivity login;

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        accounts = BackendServer.state(Accounts.class);
        PrefsStore.Accessor.putBoolean2("accept_pricacy_policy", true);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Sets the text directly, so the app's text watchers run but no key events are sent.
     */
    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void phoneAndSmsCodeReachMain() throws Exception {
        type(R.id.iphone_input, "13800000002");
        login.findViewById(R.id.send_code_btn).performClick();
        // The backend records the code only when the send request arrives after the click; until
        // then lastCode is null, and its value is then typed as a user would type it.
        StartPath.until(() -> accounts.lastCode("13800000002") != null);
        type(R.id.safe_code_input, accounts.lastCode("13800000002"));
        ((CheckBox) login.findViewById(R.id.protocol_cb)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        Intent next = StartPath.nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void malformedPhoneIsRefused() throws Exception {
        type(R.id.iphone_input, "1380000");
        login.findViewById(R.id.send_code_btn).performClick();
        StartPath.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // Zero codes recorded for this number shows the client refused it without a request;
        // waiting for the toast first means an earlier request would already have been counted.
        assertEquals(0, accounts.codesSent("1380000"));
        assertEquals(login.getString(R.string.error_input_mobile), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyPhoneCannotSignIn() throws Exception {
        // The code and the checked box are filled in, so the missing phone is the only possible
        // cause of the error.
        type(R.id.safe_code_input, "123456");
        ((CheckBox) login.findViewById(R.id.protocol_cb)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        StartPath.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.error_input_mobile), ShadowToast.getTextOfLatestToast());
    }
}
