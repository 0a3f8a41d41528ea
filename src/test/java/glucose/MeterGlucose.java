/*
 * Holds the helpers the meter tests share. signIn logs in and empties the local glucose store.
 * enter opens MeasureResultActivity for a typed value and picks a meal period. stored and uploaded
 * write readings straight into the local store, and uploaded also places the same reading in
 * MeterGlucoseEndpoints' state for the user. until polls the main looper like the other glucose
 * tests.
 */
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
import backend.MeterGlucoseEndpoints;
import com.google.gson.JsonObject;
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
    /**
     * The cast holds because the tests run on the app's MyApplication, which owns the Realm config
     * and preferences used below.
     */
    static MyApplication app() { return (MyApplication) RuntimeEnvironment.getApplication(); }

    /** Signs in on the backend stand-in; empties the local glucose store (static across tests). */
    static Accounts.User signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User u = accounts.login("13800005055", accounts.sendCode("13800005055"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
        // The reading rows are deleted inside one transaction so each test starts with no
        // readings, uploaded or pending.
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
        // The float extra "data" is read as the value just entered.
        Intent in = new Intent(app(), MeasureResultActivity.class).putExtra("data", value);
        MeasureResultActivity screen = Robolectric.buildActivity(MeasureResultActivity.class, in).setup().get();
        // The screen's posted setup work runs first, so the period row exists before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        pickPeriod(screen, period);
        return screen;
    }

    /** A reading already in the local store (as after a sync), taken some days ago. */
    static MeasureInfoModle stored(float bg, String period, int level, int daysAgo) {
        return keep(reading(bg, period, level, daysAgo));
    }

    /** A reading taken now that the server already holds (under an id) and that is marked uploaded. */
    static MeasureInfoModle uploaded(String user, float bg, String period, int level) {
        // daysAgo 0 dates it a minute ago. The data uuid is "bg-" plus the client uuid, and is
        // used on the server too.
        MeasureInfoModle m = reading(bg, period, level, 0);
        m.setIs_updata(true);
        m.setCH_data_uuid("bg-" + m.getCH_client_uuid());
        JsonObject o = new JsonObject();
        o.addProperty("client_uuid", m.getCH_client_uuid());
        o.addProperty("data_uuid", m.getCH_data_uuid());
        o.addProperty("bg", bg);
        o.addProperty("dinner_situation", period);
        o.addProperty("level", level);
        // The server copy is stored for that user under the client uuid with the same value,
        // period and level, so an edit can be matched to it.
        BackendServer.state(MeterGlucoseEndpoints.State.class).of(user).put(m.getCH_client_uuid(), o);
        return keep(m);
    }

    private static MeasureInfoModle reading(float bg, String period, int level, int daysAgo) {
        // Starts 60 s before now so even daysAgo 0 is in the past. The long literal keeps daysAgo
        // times one day from overflowing int.
        Date when = new Date(System.currentTimeMillis() - 60_000L - daysAgo * 86_400_000L);
        MeasureInfoModle m = new MeasureInfoModle(level, bg, period, "Before_taking_pills", -1, -1, when, 0, 0, null, 0);
        // The targets are before-meal 4.4 to 7 and after-meal 4.4 to 10, matching the "4.4-10.0"
        // after-meal range the jobs test expects.
        m.setCH_glucose_target(new GlucoseTargetModel(4.4f, 7f, 4.4f, 10f));
        return m;
    }
    private static MeasureInfoModle keep(MeasureInfoModle m) {
        // A new MeasureDao is opened and closed for each insert so no store handle stays open
        // between steps.
        MeasureDao dao = new MeasureDao(app());
        dao.insertMeasureInfo(m);
        dao.close();
        return m;
    }

    static void pickPeriod(MeasureResultActivity screen, int period) {
        // The period buttons are the children of the first child of hlv_measureresult, and period
        // is their index. The jobs tests use 3 for after lunch and 4 for before dinner.
        ViewGroup hlv = screen.findViewById(R.id.hlv_measureresult);
        ((ViewGroup) hlv.getChildAt(0)).getChildAt(period).performClick();
    }

    static String text(View v, int id) { return ((TextView) v.findViewById(id)).getText().toString(); }
    /**
     * Searches the whole decor view so ids in any part of the window are found.
     */
    static String text(android.app.Activity a, int id) { return text(a.getWindow().getDecorView(), id); }
}
