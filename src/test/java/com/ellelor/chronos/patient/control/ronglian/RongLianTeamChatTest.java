package com.ellelor.chronos.patient.control.ronglian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.ChatEndpoints;
import com.ellelor.chronos.patient.common.MyApplication;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The patient's app signs in to the team chat (getting its group from the server) and sends a text to the team. */
@RunWith(RobolectricTestRunner.class)
public class RongLianTeamChatTest {
    private MyApplication app;
    private Accounts.User user;

    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        BackendServer.reset();
        // A new app process starts without a manager: drop the one an earlier test's app made.
        RongLianManager.clear();
        ECDevice.unInitial();
        Accounts accounts = BackendServer.state(Accounts.class);
        user = accounts.login("13800006060", accounts.sendCode("13800006060"));
        app = (MyApplication) RuntimeEnvironment.getApplication();
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006060", true);
    }

    @Test
    public void signsInThenSendsATextToTheTeam() throws Exception {
        RongLianManager manager = RongLianManager.getInstance(app);
        manager.init();
        until(() -> manager.is_login_ronglian() && manager.getGroup_id() != null);
        String group = ChatEndpoints.imGroupOf(user.uuid);
        assertEquals(group, manager.getGroup_id());
        assertTrue(manager.is_login_ronglian());

        List<Integer> results = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                results.add(msg.what);
            }
        };
        manager.sendTextMsg(true, "今天餐后血糖偏高", null, handler);
        until(() -> !results.isEmpty());

        assertEquals(RongLianManager.HANDLER_MSG_SEND_OK, (int) results.get(0));
        List<ECMessage> kept = ECDevice.history(group);
        ECMessage last = kept.get(kept.size() - 1);
        assertEquals("今天餐后血糖偏高", ((ECTextMessageBody) last.getBody()).getMessage());
        assertEquals(user.uuid, last.getForm());
    }
}
