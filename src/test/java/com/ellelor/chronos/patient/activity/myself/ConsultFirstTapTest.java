package com.ellelor.chronos.patient.activity.myself;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.account2.UserSession;
import app.dialog3.ProbationDialog;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.TestMyApplication;
import com.ellelor.chronos.patient.model.login.MyInfoModel;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** 在线咨询 on the service center: the first tap already offers the points exchange (the points were loaded with the screen). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class ConsultFirstTapTest {

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void firstTapOffersThePointsExchange() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800006262", accounts.sendCode("13800006262"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006262", false);
        MyInfoModel me = new MyInfoModel(); // a user bound to a care team: consulting needs a main doctor
        me.setCH_main_doctor("doctor-1");
        UserSession.INSTANCE.setMyInfo(me);
        CustomerServiceCenterActivity screen = Robolectric.buildActivity(CustomerServiceCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.rel_chat).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null);

        assertTrue(ShadowDialog.getLatestDialog() instanceof ProbationDialog);
    }
}
