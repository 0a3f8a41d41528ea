package glucose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.account2.UserSession;
import app.util.PrefsStore;
import backend.Accounts;
import backend.BackendServer;
import backend.CgmEndpoints;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.BGManualCalibrationActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.module_business.provider.route.IRouteMainProvider;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Calibrating the CGM by hand: the screen opened through the app's main route provider, a finger-stick value typed
 * and confirmed (after a value out of range is turned away). The SDK refuses before it looks for a transmitter (none is
 * ever paired in this app): Bluetooth permission is not granted, code 113. The screen tells the user to try again
 * later, keeps the button usable, and nothing reaches the backend's calibration endpoint.
 */
@RunWith(RobolectricTestRunner.class)
public class CgmCalibrationJobTest {

    private static final String SN = "X2505170001";

    @Test
    public void aCalibrationTheSdkRefusesIsToldToTheUserAndNotUploaded() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005181", accounts.sendCode("13800005181"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800005181", false);
        UserSession.INSTANCE.setMyInfo(new MyInfoModel());
        // A sensor worn for two days: its binding on the server and the app's own record of it.
        String twoDaysAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - 2L * 24 * 3600 * 1000));
        JsonObject binding = new JsonObject();
        binding.addProperty("device_id", SN);
        binding.addProperty("start_time", twoDaysAgo);
        BackendServer.state(CgmEndpoints.State.class).current.put(u.uuid, binding);
        PrefsStore.Accessor.putBoolean2("SPK_IS_CGM_CONNECTED", true);
        PrefsStore.Accessor.putString2("SPK_CGM_SN", SN);
        // The phone has Bluetooth LE, switched on.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IRouteMainProvider provider =
                (IRouteMainProvider) ARouter.getInstance().build("/module_main/provider").navigation();
        provider.startBGManualCalibrationActivity(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BGManualCalibrationActivity.class.getName(), started.getComponent().getClassName());
        BGManualCalibrationActivity screen =
                Robolectric.buildActivity(BGManualCalibrationActivity.class, started).setup().get();
        assertFalse(screen.isFinishing());
        // The screen asks the server how long the sensor has been worn (calibration waits for 24 hours) and when this
        // sensor was last calibrated (once in 6 hours; never, here).
        until(() -> ShadowLog.getLogsForTag("BGCalibration").stream()
                .anyMatch(l -> l.msg.equals("ManualCalibration isOver24Hours = true"))
                && BackendServer.requests().stream().anyMatch(r -> r.startsWith("GET")
                        && r.contains("user/m/v1/cgm/correct?device_id=" + SN)));

        EditText value = screen.findViewById(R.id.etBgValue);
        value.setText("40");
        screen.findViewById(R.id.btnSave).performClick();
        idle();
        assertEquals("血糖范围为1.1~33.3 mmol/L", ShadowToast.getTextOfLatestToast());

        value.setText("6.8");
        screen.findViewById(R.id.btnSave).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("确定校准血糖值为\n6.8 mmol/L 吗？", ((TextView) confirm.findViewById(
                com.ellelor.chronos.patient.base.R.id.dialogContentTxt)).getText().toString());
        confirm.findViewById(com.ellelor.chronos.patient.base.R.id.dialogTwoBtnOk).performClick();
        until(() -> "校准失败，请2小时后再试一次".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(confirm.isShowing());
        // The SDK's one answer: 113, Bluetooth permission not granted.
        assertEquals("[校准失败 code=113]", ShadowLog.getLogsForTag("BGCalibration").stream()
                .map(l -> l.msg).filter(m -> m.startsWith("校准失败")).collect(Collectors.toList()).toString());
        // The button is usable again, the screen stays, and the backend got no calibration.
        assertTrue(screen.findViewById(R.id.btnSave).isEnabled());
        assertFalse(screen.isFinishing());
        assertFalse("the last-calibration answer was not read", ShadowLog.getLogsForTag("BGCalibration").stream()
                .anyMatch(l -> l.msg.contains("getCalibrateInfo error")));
        assertFalse(BackendServer.requests().toString(), BackendServer.requests().stream()
                .anyMatch(r -> r.startsWith("POST") && r.contains("user/m/v1/cgm/correct")));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not reached in 10 s; requests: " + BackendServer.requests());
            }
            Thread.sleep(50);
        }
    }
}
