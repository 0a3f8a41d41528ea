package glucose;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.activity.measure.MeasureResultActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.database.MeasureDao;
import com.ellelor.chronos.patient.model.measure.GlucoseTargetModel;
import com.ellelor.chronos.patient.model.measure.MeasureInfoModle;
import io.realm.Realm;
import java.util.Date;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the glucose meter tests (sign-in, waiting, the result screen, stored readings). */
final class MeterGlucose {
    private MeterGlucose() {}

    static MyApplication app() { return (MyApplication) RuntimeEnvironment.getApplication(); }

    /** Signs in on the backend stand-in; empties the local glucose store (static across tests). */
    static Accounts.User signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005055", accounts.sendCode("13800005055"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
        Realm realm = Realm.getInstance(app().getRealm_config());
        realm.executeTransaction(r -> r.delete(MeasureInfoModle.class));
        return u;
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The result screen for a reading just entered, with the meal period at this index picked. */
    static MeasureResultActivity enter(float value, int period) {
        Intent in = new Intent(app(), MeasureResultActivity.class).putExtra("data", value);
        MeasureResultActivity screen = Robolectric.buildActivity(MeasureResultActivity.class, in).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup hlv = screen.findViewById(R.id.hlv_measureresult);
        ((ViewGroup) hlv.getChildAt(0)).getChildAt(period).performClick();
        return screen;
    }

    /** A reading already in the local store (as after a sync), taken some days ago. */
    static void stored(float bg, String period, int level, int daysAgo) {
        Date when = new Date(System.currentTimeMillis() - 60_000L - daysAgo * 86_400_000L);
        MeasureInfoModle m = new MeasureInfoModle(level, bg, period, "Before_taking_pills", -1, -1, when, 0, 0, null, 0);
        m.setCH_glucose_target(new GlucoseTargetModel(4.4f, 7f, 4.4f, 10f));
        MeasureDao dao = new MeasureDao(app());
        dao.insertMeasureInfo(m);
        dao.close();
    }

    static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }

    static String text(android.app.Activity a, int id) { return text(a.getWindow().getDecorView(), id); }
}
