/*
 * Covers measure plans and the CGM target screen for the signed-in profile. It checks that a plan
 * picked on ChangeMeasurePlanActivity reaches BackendServer's GlucoseEndpoints state, that the CGM
 * range shown for a profile with a null crowd is the one asserted, and that the self-test plan is
 * fetched, stored through PatientRealmDao and shown on two pages. The reminder switch must stay on
 * when the screen is reopened. Waiting uses the same polling until as the other glucose tests.
 */
package glucose;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import account.AccountProvider;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.GlucoseEndpoints;
import com.ellelor.chronos.patient.R;
import androidx.viewpager.widget.ViewPager;
import app.account.AccountManager;
import com.ellelor.chronos.patient.activity.healthy.measureplan.ChangeMeasurePlanActivity;
import com.ellelor.chronos.patient.activity.healthy.measureplan.MeasurePlanActivity;
import dao.PatientRealmDao;
import com.ellelor.chronos.patient.activity.measure.SetCGMTargetActivity;
import com.google.gson.JsonObject;
import java.util.function.BooleanSupplier;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Measure plans and the CGM target for a profile with no crowd (on TestMyApplication: Retrofit answers on main). */
@RunWith(RobolectricTestRunner.class)
public class MeasurePlanJobsTest {

    /**
     * Kept from sign-in because the server records chosen plans under the user's uuid.
     */
    private Accounts.User user;

    @Before
    public void signIn() {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800005071", accounts.sendCode("13800005071"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, user.phone, true);
    }

    @After
    public void tearDown() { RxAndroidPlugins.reset(); RxJavaPlugins.reset(); }

    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void aChosenMeasurePlanIsSentToTheServer() throws Exception {
        ChangeMeasurePlanActivity screen = Robolectric.buildActivity(ChangeMeasurePlanActivity.class).setup().get();
        LinearLayout plans = screen.findViewById(R.id.aty_change_measure_plan_ll);
        // The list is filled from the server, so the test waits for all three plan rows before
        // tapping one.
        until(() -> plans.getChildCount() == 3);

        ((ViewGroup) plans.getChildAt(1)).getChildAt(0).performClick();
        // The tap on the second row's first child both selects the plan and updates this note.
        assertEquals("每周三天，测空腹及三餐后血糖",
                ((TextView) screen.findViewById(R.id.aty_change_measure_plan_note_tv)).getText().toString());
        // The title bar's right button submits the choice, and the screen finishes once the server
        // has answered.
        screen.findViewById(R.id.title_bar_right_tv).performClick();
        until(screen::isFinishing);

        JsonObject chosen = BackendServer.state(GlucoseEndpoints.State.class).chosenPlans.get(user.uuid);
        assertEquals("plan-intensive", chosen.get("measure_plan_uuid").getAsString());
        // The screen reports the submitted plan to its caller with result code 9.
        assertEquals(9, shadowOf(screen).getResultCode());
    }

    @Test
    public void aProfileWithoutCrowdGetsTheNormalCgmTarget() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // With trampoline schedulers, fetchMyInfo().blockingFirst() completes on this thread, so
        // the profile is stored before the screen reads it. The crowd is then cleared to test a
        // profile without one.
        AccountProvider.INSTANCE.setMyInfo(AccountProvider.INSTANCE.convertToMyInfo(
                AccountProvider.INSTANCE.fetchMyInfo().blockingFirst()));
        AccountProvider.INSTANCE.getMyInfo().setCrowd(null);

        SetCGMTargetActivity screen = Robolectric.buildActivity(SetCGMTargetActivity.class).setup().get();

        assertEquals("3.9 - 10.0 mmol/L", ((TextView) screen.findViewById(R.id.tv_range)).getText().toString());
    }

    @Test
    public void theSelfTestPlanIsFetchedKeptAndShownOnTwoPages() throws Exception {
        MeasurePlanActivity screen = Robolectric.buildActivity(MeasurePlanActivity.class).setup().get();
        ViewPager pages = screen.findViewById(io.rong.callkit.R.id.pager_test_plan);
        // The pager's adapter is set only after the plan arrives, so its presence marks the fetch
        // as done.
        until(() -> pages.getAdapter() != null);

        assertEquals(2, pages.getAdapter().getCount());
        // Exactly one plan is stored locally under the IM target id.
        assertEquals(1, PatientRealmDao.getInstance().getMeasurePlans(AccountManager.getInstance().getImTargetId()).size());
    }

    @Test
    public void theReminderSwitchedOnStaysOnAfterReopening() throws Exception {
        // remindEnabled is static and outlives a screen, so it is reset to make the first state
        // come from the freshly opened screen.
        measure.SelfTestPlanPage.remindEnabled = false;
        MeasurePlanActivity screen = Robolectric.buildActivity(MeasurePlanActivity.class).setup().visible().get();
        until(() -> screen.findViewById(R.id.act_newplan_img_remind) != null);
        screen.findViewById(R.id.act_newplan_img_remind).performClick();
        // Waits until the single stored plan has its alert flag set, which shows the tap was saved
        // and not only drawn.
        until(() -> PatientRealmDao.getInstance().getMeasurePlans(AccountManager.getInstance().getImTargetId()).size() == 1
                && PatientRealmDao.getInstance().getMeasurePlans(AccountManager.getInstance().getImTargetId()).first().getCH_data().isCH_measure_plan_alert());
        screen.finish();

        // Reopened with the switch's memory lost: what shows comes from the plan the server keeps.
        measure.SelfTestPlanPage.remindEnabled = false;
        // Because remindEnabled was cleared again, the "提醒已开启" label can only come from the plan
        // the server keeps.
        MeasurePlanActivity again = Robolectric.buildActivity(MeasurePlanActivity.class).setup().visible().get();
        until(() -> again.findViewById(R.id.act_newplan_text_remind) != null && "提醒已开启".equals(
                ((TextView) again.findViewById(R.id.act_newplan_text_remind)).getText().toString()));
        assertEquals("提醒已开启", ((TextView) again.findViewById(R.id.act_newplan_text_remind)).getText().toString());
    }
}
