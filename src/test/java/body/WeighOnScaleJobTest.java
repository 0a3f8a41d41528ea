package body;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.account2.UserSession;
import app.bodyfat.AppContextProvider;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.scale.ui.data.ScaleDataActivity;
import com.ellelor.chronos.patient.scale.ui.measure.WeightMeasureActivity;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.devices.StandInHs2sScale;
import standin.devices.StandInLink;

/** Weighing on the stand-in HS2S scale: it pairs, the weight shows, the record is uploaded and the data screen shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WeighOnScaleJobTest {

    private StandInHs2sScale scale;
    @Before
    public void setUp() {
        scale = placeScale("13800006081", "A4C138005252");
    }

    /** Signs in a user with a complete body profile and places a stand-in HS2S scale in range. */
    static StandInHs2sScale placeScale(String phone, String mac) {
        BackendServer.start();
        BackendServer.reset();
        Accounts a = BackendServer.state(Accounts.class);
        Accounts.User u = a.login(phone, a.sendCode(phone));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, phone, true);
        MyInfoModel me = new MyInfoModel();
        me.setHeight(170); me.setWeight_new(66f); me.setCH_age(40); me.setCH_sex(1); me.setKtzl_target_tips("");
        UserSession.INSTANCE.setMyInfo(me);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        AppContextProvider sdk = AppContextProvider.getInstance();
        sdk.init(RuntimeEnvironment.getApplication(), 5, 5);
        StandInLink link = new StandInLink((m, state) -> sdk.onLinkState(m, state, 0));
        sdk.setConnection(link);
        StandInHs2sScale scale = new StandInHs2sScale(mac);
        link.place(scale);
        return scale;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aWeighingIsShownUploadedAndListed() throws Exception {
        WeightMeasureActivity screen = Robolectric.buildActivity(WeightMeasureActivity.class).setup().get();
        until(() -> screen.findViewById(R.id.rl_wait_measure).getVisibility() == android.view.View.VISIBLE);

        scale.stepOn(65.5f, 22f);
        TextView weight = screen.findViewById(R.id.weight_result);
        Intent[] next = new Intent[1]; // the result fades in twice, then is uploaded
        until(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals("65.5", weight.getText().toString());

        assertEquals(ScaleDataActivity.class.getName(), next[0].getComponent().getClassName()); // it lists what the server kept
        ScaleDataActivity data = Robolectric.buildActivity(ScaleDataActivity.class, next[0]).setup().get();
        until(() -> "65.5".equals(((TextView) data.findViewById(R.id.txt_value)).getText().toString()));
        assertEquals("65.5", ((TextView) data.findViewById(R.id.txt_value)).getText().toString());
        assertEquals("22.7", ((TextView) data.findViewById(R.id.BMI_value)).getText().toString());
        assertEquals("22.0", ((TextView) data.findViewById(R.id.Bodyfat_value)).getText().toString());
    }
}
