/*
 * Opens HealthRecordCommonActivity with an exam_type extra against a freshly reset backend and
 * checks the rows it lists for that category. Each test starts and resets BackendServer, signs in
 * a new phone number by passing the code from sendCode to login, stores the session with
 * saveLoginInfo, and adds one exam to the user's seeded records. It then polls the main looper
 * until three rows are listed and lays out the list so its children are bound.
 */
package health;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.health.ui.activity.healthrecord.HealthRecordCommonActivity;
import com.google.gson.JsonParser;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.HealthEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A health-record category opened from the record ("exam_type"): the user's exams of it, newest first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HealthRecordListTest {

    @Test
    public void physicalExamListShowsTheUsersExamsNewestFirst() throws InterruptedException {
        // start followed by reset leaves only the seeded state, so earlier tests' additions are
        // gone.
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The code returned by sendCode goes straight into login, so signing in needs no other
        // step.
        Accounts.User user = accounts.login("13800004444", accounts.sendCode("13800004444"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800004444", true);
        // A third exam joins the two of the seed.
        BackendServer.state(HealthEndpoints.HealthRecords.class).of(user.uuid).getAsJsonArray("body")
                .add(JsonParser.parseString("{\"date\":\"2020-11-05\",\"height\":170.0,\"weight\":68.5,\"bmi\":23.7}"));

        HealthRecordCommonActivity a = Robolectric.buildActivity(HealthRecordCommonActivity.class,
                new Intent().putExtra("exam_type", "body")).setup().visible().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Polls up to 200 times; each pass advances the main looper's clock by 100 ms and sleeps
        // 50 ms of real time so work on other threads can post its result. The loop stops once
        // three rows are listed, and a list that never fills is left for the asserts below to
        // report.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // An exact 1080 by 4000 pixel measure and layout makes all three rows into children that
        // getChildAt can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertEquals(3, list.getAdapter().getItemCount());
        // Row 0 is the added exam of 2020-11-05 and row 2 the oldest in the seed, so the newest
        // comes first.
        assertEquals("68.5", ((TextView) list.getChildAt(0).findViewById(R.id.weight_txt)).getText().toString());
        assertEquals("72.5", ((TextView) list.getChildAt(2).findViewById(R.id.weight_txt)).getText().toString());
    }

    @Test
    public void bloodPressureCheckWithOnlyTheSystolicStillShowsInTheList() throws InterruptedException {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800004445", accounts.sendCode("13800004445"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800004445", true);
        // The newest check has no diastolic value.
        BackendServer.state(HealthEndpoints.HealthRecords.class).of(user.uuid).getAsJsonArray("bp")
                .add(JsonParser.parseString("{\"date\":\"2020-11-05\",\"result\":\"135\"}"));

        HealthRecordCommonActivity a = Robolectric.buildActivity(HealthRecordCommonActivity.class,
                new Intent().putExtra("exam_type", "bp")).setup().visible().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertEquals(3, list.getAdapter().getItemCount());
        // The systolic 135 fills its cell even though the row has no diastolic value.
        assertEquals("135", ((TextView) list.getChildAt(0).findViewById(R.id.shousuo_txt)).getText().toString());
    }
}
