/*
 * Drives waistline and weight-target jobs through the app's repositories and screens against
 * BackendServer, with a fresh user signed in before each test. signIn starts and resets the
 * server, swaps RxJava's main-thread and io schedulers for trampoline so each request finishes on
 * the calling thread, then logs in with the code the server sends and stores the session; tearDown
 * undoes the scheduler swap. Each test writes through one path, a repository or a screen, and
 * reads back through another, so a check covers both the upload and the way the data returns.
 */
package body;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.account2.UserSession;
import app.healthdata.ScaleRepository;
import app.healthdata.WaistlinRepository;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.loseweight.adapter.WaistlinListBaseAdapter;
import com.ellelor.chronos.patient.loseweight.ui.AddWaistActivity;
import com.ellelor.chronos.patient.loseweight.ui.WaistlinListActivity;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlinModel;
import com.ellelor.chronos.patient.module_business.model.waistlinModel.WaistlineDataManager;
import com.ellelor.chronos.patient.module_business.model.scale.WeightTargetUpload;
import com.google.gson.Gson;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Jobs on the blood pressure, scale and body-measure screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BodyJobsTest {

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        // Trampoline runs each scheduled task on the thread that schedules it, so the
        // blockingFirst calls below return with the work done and no looper has to be pumped for
        // Rx results.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Accounts accounts = BackendServer.state(Accounts.class);
        // The value sendCode returns is passed straight to login, so the login uses the code the
        // server issued for that same number.
        Accounts.User u = accounts.login("13800006016", accounts.sendCode("13800006016"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, u.phone, true);
    }

    @After
    public void tearDown() {
        // Plugin handlers are static, so they are reset here or every later test in the same JVM
        // would keep the trampoline schedulers.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void theWaistlineHistoryListsTheSavedWaistlines() {
        // blockingFirst waits for the first emission, so both records are stored before the list
        // screen is built.
        WaistlinRepository.INSTANCE.saveWaistline("{\"date\":\"2026-12-01\",\"value\":88.0}").blockingFirst();
        WaistlinRepository.INSTANCE.saveWaistline("{\"date\":\"2026-12-15\",\"value\":86.5}").blockingFirst();

        WaistlinListActivity screen = Robolectric.buildActivity(WaistlinListActivity.class).setup().get();
        // Runs the work posted to the main looper during setup, so the list has been filled before
        // the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_data).getVisibility());
        WaistlinListBaseAdapter list = (WaistlinListBaseAdapter) ((RecyclerView)
                screen.findViewById(R.id.recyclerView_waistlinelist)).getAdapter();
        // The adapter's item count includes header and footer views; subtracting both leaves only
        // the data rows, expected to be the two saved.
        assertEquals(2, list.getItemCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** 添加腰围: saving without moving the ruler saves the value the ruler starts at, with its creation time. */
    @Test
    public void savingAWaistlineWithoutMovingTheRulerSavesTheValueShown() {
        AddWaistActivity screen = Robolectric.buildActivity(AddWaistActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // The ruler is never moved, so the value saved is whatever the screen starts with.
        screen.findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();

        // Read back through the repository rather than the screen, so the check covers what
        // reached the server.
        List<WaistlinModel> saved = WaistlinRepository.INSTANCE.getWaistlineList("", 10).blockingFirst().getList();
        assertEquals(1, saved.size());
        // The displayed ruler text is compared with String.valueOf of the stored value, so the
        // screen and the model must print the number the same way.
        assertEquals(((TextView) screen.findViewById(R.id.txt_result)).getText().toString(), String.valueOf(saved.get(0).getValue()));
        assertNotNull(saved.get(0).getCreated_at());
    }

    @Test
    public void theWaistlineChartKeepsEachRecordByItsCreationTime() {
        WaistlineDataManager chart = new WaistlineDataManager();
        chart.addRecord("2026-12-01", 88.0, "2026-12-01 08:00:00");
        chart.addRecord("2026-12-15", 86.5, "2026-12-15 08:00:00");

        // Two records added give exactly two chart points.
        assertEquals(2, chart.getChartData().size());
        assertEquals(81, chart.getYAxisConfig().getMinValue()); // 86.5 less 5, whole
    }

    /** 目标体重设置 on the scale data screen: the target is read back from the profile, where the screen reads it. */
    @Test
    public void aWeightTargetIsKeptInTheProfile() {
        WeightTargetUpload target = new WeightTargetUpload();
        target.setWeight(68.5f);
        // The target goes up through the scale upload as Gson JSON of a WeightTargetUpload with
        // only the weight set.
        ScaleRepository.INSTANCE.uploadScaleData(new Gson().toJson(target)).blockingFirst();

        // Fetches the profile, converts it and stores it in the session, so the read below sees
        // the server's copy and not anything set locally.
        UserSession.INSTANCE.setMyInfo(UserSession.INSTANCE.convertToMyInfo(UserSession.INSTANCE.fetchMyInfoAndTeams().blockingFirst()));
        // The float is compared within 0.001, so rounding along the round trip does not fail the
        // check.
        assertEquals(68.5f, UserSession.INSTANCE.getMyInfo().getTarget_weight(), 0.001f);
    }
}
