/*
 * Signs a user in, grants the record-audio permission, and opens SelectDeviceActivity. Tapping the
 * bg1 button must start MeasureActivity, and the intent it starts is read back through
 * Bg1sMeasureJobTest.next.
 */
package devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import com.ellelor.chronos.patient.activity.measure.MeasureActivity;
import com.ellelor.chronos.patient.measure.R;
import com.ellelor.chronos.patient.measure.ui.measure.SelectDeviceActivity;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 切换设备 → 音频血糖仪: the picker opens the audio-jack meter's measuring screen through the main provider. */
@RunWith(RobolectricTestRunner.class)
public class SwitchToBg1MeterJobTest {

    @Test
    public void audioJackMeterOpensItsMeasuringScreen() throws Exception {
        BackendServer.start();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User user = a.login("13800006007", a.sendCode("13800006007"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006007", true);
        // Granted before the picker opens, so the click runs with the record-audio permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        SelectDeviceActivity select = Robolectric.buildActivity(SelectDeviceActivity.class).setup().get();
        select.findViewById(R.id.bg1_btn).performClick();
        // next returns the intent the picker started; only its target class is checked below, not
        // its extras.
        Intent open = Bg1sMeasureJobTest.next(select);

        assertEquals(MeasureActivity.class.getName(), open.getComponent().getClassName());
    }
}
