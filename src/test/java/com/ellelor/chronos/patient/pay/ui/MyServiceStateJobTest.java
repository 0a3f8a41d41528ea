/*
 * Checks the my-service screen against the user info held in the UserSession singleton. Each test
 * signs a fresh backend account in, stores a MyInfoModel in the session, and then builds the
 * activity, which reads that model. The @After step clears the stored info so that the next test
 * does not inherit it.
 */
package com.ellelor.chronos.patient.pay.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import java.util.GregorianCalendar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** My service: a free user sees no service body; a paying user sees until when the service runs. */
@RunWith(RobolectricTestRunner.class)
public class MyServiceStateJobTest {

    @Before
    public void signIn() {
        // The backend is started, reset and then asked for its account state, in that order. Login
        // takes the code that sendCode returned, and the resulting ids and tokens are saved into
        // the session the screens use.
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800007718", accounts.sendCode("13800007718"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800007718", false);
    }

    @After
    public void forget() {
        UserSession.INSTANCE.setMyInfo(null);
    }

    private static PayMyServiceActivity openAs(MyInfoModel info) {
        // The info goes into the session before the activity is built, because setup runs the
        // activity's creation, where the screen shows it.
        UserSession.INSTANCE.setMyInfo(info);
        return Robolectric.buildActivity(PayMyServiceActivity.class).setup().get();
    }

    @Test
    public void aFreeUserSeesNoServiceBody() {
        MyInfoModel info = new MyInfoModel();
        info.setVip_state(3);
        assertEquals(View.GONE, openAs(info).findViewById(R.id.payMeBody).getVisibility());
    }

    @Test
    public void aPayingUserSeesTheServiceEndDate() {
        MyInfoModel info = new MyInfoModel();
        info.setVip_state(1);
        // Calendar months count from zero, so month 5 appears as 06 in the expected text.
        info.setVip_end(new GregorianCalendar(2027, 5, 30).getTime());
        PayMyServiceActivity screen = openAs(info);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.payMeBody).getVisibility());
        assertEquals("有效期至 2027.06.30", ((TextView) screen.findViewById(R.id.payLongServiceTime)).getText().toString());
    }
}
