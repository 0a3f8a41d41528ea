/*
 * Tests the sign-out path of the settings screen while a CGM sensor is marked connected, against a
 * local backend. Both tests log a fresh user in, set a profile object and set the connected flag
 * before building SetActivity. The second test also binds a sensor through the HTTP helper and
 * stores its serial. It then walks three dialogs, each found as the latest shown, and polls until
 * the login screen starts. Finally it checks the prefs, the session token and the server's bind
 * status. text reads a dialog's label and call sends a raw authenticated request.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import app.account2.UserSession;
import app.dialog3.CommonHintDialog;
import app.dialog3.DisconnectDialog;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;
import backend.Request;
import com.ellelor.chronos.patient.activity.login.LoginActivity;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.myself.set.SetActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing out while the CGM sensor is connected asks first with the disconnect dialog; cancel keeps the session.
 * Exit unpairs the sensor; with no transmitter paired the SDK fails, the hint offers to delete the device, and
 * confirming unbinds it on the server with way "delete", clears the CGM prefs, logs out and opens the login.
 */
@RunWith(RobolectricTestRunner.class)
public class CgmDisconnectDialogTest {

    @Test
    public void exitWithAConnectedSensorShowsTheDisconnectDialog() {
        // start then reset gives this test an empty backend.
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000932", accounts.sendCode("13800000932"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000932", false);
        UserSession.INSTANCE.setMyInfo(new MyInfoModel());
        // The disconnect dialog depends on this flag being true when exit is clicked.
        PrefsStore.Accessor.putBoolean2("SPK_IS_CGM_CONNECTED", true);

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.layout_set_btn_exit).performClick();
        Dialog shown = ShadowDialog.getLatestDialog();
        // The dialog itself is the failure message, so a wrong dialog shows what appeared instead.
        assertTrue(String.valueOf(shown), shown instanceof DisconnectDialog);
        assertTrue(shown.isShowing());

        shown.findViewById(com.base.module_resouse.R.id.rl_cancel).performClick();
        // Idling lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.isShowing());
        // An unchanged server token shows that cancel kept the session.
        assertEquals(u.token, UserSession.INSTANCE.getServerToken());
    }

    @Test
    public void exitUnpairsTheSensorAndOnSdkFailureDeletesItAndLogsOut() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800000933", accounts.sendCode("13800000933"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800000933", false);
        UserSession.INSTANCE.setMyInfo(new MyInfoModel());
        // The sensor is bound on the server first, so the later unbind has a record to check;
        // success is read from data.is_success.
        assertTrue(call("POST", "/user/m/v1/cgm/bind", u.token, "{\"device_id\":\"SN0933\"}").getAsJsonObject("data").get("is_success").getAsBoolean());
        PrefsStore.Accessor.putBoolean2("SPK_IS_CGM_CONNECTED", true);
        // The stored serial matches the bound device id, so the delete targets that sensor.
        PrefsStore.Accessor.putStringOrNull("SPK_CGM_SN", "SN0933");

        SetActivity settings = Robolectric.buildActivity(SetActivity.class).setup().get();
        settings.findViewById(R.id.layout_set_btn_exit).performClick();
        // exit unpairs; no transmitter is paired, so the SDK fails (113 no Bluetooth permission, 115 BLE off)
        ShadowDialog.getLatestDialog().findViewById(com.base.module_resouse.R.id.rl_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(hint), hint instanceof CommonHintDialog && hint.isShowing());
        // The title and the extra action text are compared exactly, so changing either string
        // breaks the test.
        assertEquals("设备断连，无法解绑", text(hint, com.base.module_resouse.R.id.tv_title));
        assertEquals("设备故障？删除设备？", text(hint, com.base.module_resouse.R.id.hint_extra_action));
        // The extra action opens a second dialog to confirm the delete.
        hint.findViewById(com.base.module_resouse.R.id.hint_extra_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog delete = ShadowDialog.getLatestDialog();
        assertEquals("确认删除", text(delete, com.base.module_resouse.R.id.tb_right));
        delete.findViewById(com.base.module_resouse.R.id.tb_right).performClick();

        // Up to 100 rounds of 100 ms real sleep, then an idle, give the unbind and logout requests
        // time to finish; about 10 seconds at most.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(settings).getNextStartedActivity();
        }
        // Mapping a missing intent to null turns a timeout into a plain mismatch instead of a
        // NullPointerException.
        assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        // Expecting "" with a null default means the serial key is still stored, set to empty.
        assertEquals("", PrefsStore.Accessor.getStringOrNull("SPK_CGM_SN", null));
        // The default is true, so false proves the flag was written as false.
        assertFalse(PrefsStore.Accessor.getBoolean2("SPK_IS_CGM_CONNECTED", true));
        assertTrue(TextUtils.isEmpty(UserSession.INSTANCE.getServerToken()));
        // The old token still works for this query after logout. The current device id is empty,
        // and the last record keeps the serial and the way "delete".
        JsonObject status = call("GET", "/user/m/v1/cgm/bind/status", u.token, null).getAsJsonObject("data");
        assertEquals("", status.get("device_id").getAsString());
        JsonObject last = status.getAsJsonObject("last");
        assertEquals("SN0933", last.get("device_id").getAsString());
        assertEquals("delete", last.get("unbind_way").getAsString());
    }

    /**
     * Casts the view to TextView; an id that is not in the dialog, or is not a TextView, fails the
     * test with an exception.
     */
    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static JsonObject call(String method, String path, String token, String json) throws Exception {
        // Every call carries the token in the backend's token header; a null json sends no body,
        // which GET needs.
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(BackendServer.url() + path).header(Request.TOKEN_HEADER, token);
        b.method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        // try-with-resources closes the response; the body must be a JSON object or parsing
        // throws.
        try (okhttp3.Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
