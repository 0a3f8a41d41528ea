package health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.ellelor.chronos.patient.activity.healthy.healthrecord.HealthRecordActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.google.gson.JsonObject;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.RecordEndpoints;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Shared steps of the health-record tests: sign-in, waiting, and an editor opened from the record. */
final class RecordScreens {

    private RecordScreens() {
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Signs a new patient in (male, type 2 diabetes, born 1980) and returns the uuid. */
    static String signIn(String phone) {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login(phone, accounts.sendCode(phone));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, phone, false);
        MyInfoModel me = new MyInfoModel();
        me.setCH_uuid(user.uuid);
        me.setCH_sex(1);
        me.setCH_diabetes_type(2);
        me.setCH_birthday("1980-05-03");
        me.setCH_discover_date("2015-06-01");
        UserSession.INSTANCE.setMyInfo(me);
        return user.uuid;
    }

    /** Opens the record, taps an edit button, lets {@code fill} set the editor's values, saves, returns the record. */
    static <T extends Activity> HealthRecordActivity enter(int button, Class<T> editor, int save, Consumer<T> fill)
            throws InterruptedException {
        // Not attached to a window: the screen's network answers may arrive off the main thread (Retrofit's platform
        // is chosen once per sandbox, see TestMyApplication), and only attached views refuse that.
        ActivityController<HealthRecordActivity> record = Robolectric.buildActivity(HealthRecordActivity.class)
                .create().start().postCreate(null).resume();
        record.get().findViewById(button).performClick();
        ShadowActivity.IntentForResult started = shadowOf(record.get()).getNextStartedActivityForResult();
        assertEquals(editor.getName(), started.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(editor, started.intent).setup().get();
        fill.accept(screen);
        screen.findViewById(save).performClick();
        until(screen::isFinishing);
        record.pause();
        shadowOf(record.get()).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        record.resume();
        return record.get();
    }

    static void text(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static JsonObject saved(String uuid, String category) {
        return BackendServer.state(RecordEndpoints.BodyInfo.class).of(uuid).getAsJsonObject("CH_" + category);
    }
}
