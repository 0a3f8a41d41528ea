/*
 * Runs a Robolectric scenario against the test backend: a signed-in user with vip_state 0 and 120
 * points shares a social activity with the main doctor. The test checks that the points prompt
 * appears and that its right button starts WalletActivity. The default time zone is moved so that
 * local time falls inside the hours the points exchange is offered, and the @After method puts the
 * saved zone back.
 */
package activities;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.ShopEndpoints;
import com.ellelor.chronos.patient.activity.R;
import com.ellelor.chronos.patient.activity.myself.wallet.WalletActivity;
import com.ellelor.chronos.patient.activity.ui.activities.ActivitiesDetailActivity;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import java.util.Map;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** Sending an activity to one's doctor without the IM service or points to try it: the wallet opens. */
@RunWith(RobolectricTestRunner.class)
public class ActivityWalletLinkTest {

    /**
     * Captured when the test object is built, before the test shifts the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void shortOfPointsTheActivitysDoctorShareOpensTheWallet() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // sendCode returns the code the server issued, which login then accepts for the same
        // phone.
        Accounts.User u = accounts.login("13800005630", accounts.sendCode("13800005630"));
        UserSession.INSTANCE.saveLoginInfo(u.uuid, u.token, u.imToken, "13800005630", false);
        MyInfoModel info = new MyInfoModel();
        // The main doctor gives the share a target; vip_state 0 is the user without the IM
        // service.
        info.setCH_main_doctor("doctor-1");
        info.setVip_state(0);
        UserSession.INSTANCE.setMyInfo(info);
        // the points were spent (an order paid with points)
        java.lang.reflect.Field points = ShopEndpoints.Shop.class.getDeclaredField("points");
        // The shop's points map is private, so the test opens it by reflection and sets this
        // user's balance, which the prompt later shows.
        points.setAccessible(true);
        ((Map<String, Integer>) points.get(BackendServer.state(ShopEndpoints.Shop.class))).put(u.uuid, 120);
        // the points exchange is offered in service hours (8:00-22:00): noon where the phone is
        int hour = java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour();
        body.HeartRateShareWalletJobTest.formatsInTheMachinesZone();
        // Shifts the zone by 12 minus the UTC hour so that local time reads 12:xx: at 03:40 UTC
        // this gives GMT+09:00 and 12:40, and at 20:15 UTC it gives GMT-08:00 and 12:15.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - hour)));

        Intent intent = new Intent().putExtra("ActivityId", "act-2");
        ActivitiesDetailActivity detail = Robolectric.buildActivity(ActivitiesDetailActivity.class, intent).setup().visible().get();
        AllActivitiesJobTest.until(() -> detail.getAdapter() != null);
        detail.shareToDoctor(detail.getActicityDetailModel());
        AllActivitiesJobTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rl_btn2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_btn2).performClick();
        Dialog wallet = ShadowDialog.getLatestDialog();
        assertEquals("当前积分120", ((android.widget.TextView) wallet.findViewById(R.id.txt_content2)).getText().toString());

        wallet.findViewById(R.id.btn_right).performClick();
        assertEquals(WalletActivity.class.getName(), Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
