/*
 * Runs the RongLian team chat against the test backend with a signed-in patient. setUp starts and
 * resets the backend, drops any earlier RongLianManager and ECDevice state, logs a user in and
 * saves the session, so every test begins signed in. The first test calls init and polls until the
 * manager reports a login and a group id, which must equal the group ChatEndpoints assigns to the
 * user. It then sends a text and checks both the code posted to a main-looper Handler and the
 * device history. The other tests open an ECChattingActivity on "team1", give its adapter glucose
 * cards, and check row view types and the sender name on a row.
 */
package com.ellelor.chronos.patient.control.ronglian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.ChatEndpoints;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.database.DBDoctorsManager;
import com.ellelor.chronos.patient.model.docter.DoctorModel;
import com.ellelor.chronos.patient.model.docter.DoctorTelTimeModel;
import com.ellelor.chronos.patient.model.docter.DoctorWorkTimeModel;
import com.ellelor.chronos.patient.model.main.DoctorInfoModel;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.kitsdk.adapter.ChattingListAdapter;
import com.yuntongxun.kitsdk.ui.ECChattingActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The patient's app signs in to the team chat (getting its group from the server) and sends a text to the team; the chat lists the team's cards. */
@RunWith(RobolectricTestRunner.class)
public class RongLianTeamChatTest {
    /**
     * The Robolectric application cast to MyApplication; the manager and the local doctor database
     * are both built from it.
     */
    private MyApplication app;
    /**
     * The logged-in user; its uuid is the sender of sent cards and the contact user of the chat,
     * and it keys the expected group.
     */
    private Accounts.User user;

    /**
     * Polls `done` on the test thread for up to 200 rounds and returns quietly on timeout, leaving
     * any failure to the assertions that follow.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            // Advances the main looper's clock by 100 ms and runs the tasks now due, then sleeps
            // 50 ms so work on other threads can progress; at most this is 20 s of looper time and
            // about 10 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() {
        BackendServer.start();
        // Reset follows start so each test begins from the backend's reset state, whatever an
        // earlier test left there.
        BackendServer.reset();
        // A new app process starts without a manager: drop the one an earlier test's app made.
        RongLianManager.clear();
        // Paired with clear above, so the init call in the test runs on a freshly created manager
        // and an uninitialised device.
        ECDevice.unInitial();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The code from sendCode goes straight into login for the same number, which skips any
        // user step.
        user = accounts.login("13800006060", accounts.sendCode("13800006060"));
        app = (MyApplication) RuntimeEnvironment.getApplication();
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006060", true);
    }

    @Test
    public void signsInThenSendsATextToTheTeam() throws Exception {
        // After clear in setUp, getInstance creates the manager from this test's app.
        RongLianManager manager = RongLianManager.getInstance(app);
        manager.init();
        // Login and fetching the group finish asynchronously, so both conditions are polled
        // together; checking only the login flag could see a null group id.
        until(() -> manager.is_login_ronglian() && manager.getGroup_id() != null);
        String group = ChatEndpoints.imGroupOf(user.uuid);
        assertEquals(group, manager.getGroup_id());
        assertTrue(manager.is_login_ronglian());

        List<Integer> results = new ArrayList<>();
        // Records each message's `what` in arrival order; delivery needs the main looper to run,
        // which until does.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                results.add(msg.what);
            }
        };
        manager.sendTextMsg(true, "今天餐后血糖偏高", null, handler);
        // Waits only for the first posted result; any later codes are ignored.
        until(() -> !results.isEmpty());

        assertEquals(RongLianManager.HANDLER_MSG_SEND_OK, (int) results.get(0));
        // The newest entry in the group's history must be the text just sent, with the user's uuid
        // as its getForm value.
        List<ECMessage> kept = ECDevice.history(group);
        ECMessage last = kept.get(kept.size() - 1);
        assertEquals("今天餐后血糖偏高", ((ECTextMessageBody) last.getBody()).getMessage());
        assertEquals(user.uuid, last.getForm());
    }

    /**
     * Builds a successfully delivered TXT message to "team1" whose body is the glucose marker and
     * whose user data is JSON holding a start and end time and two three-element arrays; only the
     * direction and the sender vary between calls.
     */
    private static ECMessage glucoseCard(ECMessage.Direction direction, String from) {
        ECMessage card = ECMessage.createECMessage(ECMessage.Type.TXT);
        card.setTo("team1");
        card.setForm(from);
        card.setDirection(direction);
        card.setMsgStatus(ECMessage.MessageStatus.SUCCESS);
        card.setBody(new ECTextMessageBody("MESSAGE_TYPE_GLUCOSE"));
        card.setUserData("{\"start\":\"08:00\",\"end\":\"10:00\",\"level\":[2,2,2],\"data\":[5.6,6.1,7.0]}");
        return card;
    }

    /**
     * setup() runs the activity through create, start and resume, so its adapter and list view
     * exist when the test uses them.
     */
    private ECChattingActivity teamChat() {
        return Robolectric.buildActivity(ECChattingActivity.class, new Intent()
                .putExtra(ECChattingActivity.RECIPIENTS, "team1")
                .putExtra(ECChattingActivity.CONTACT_USER, user.uuid)).setup().get();
    }

    @Test
    public void sentAndReceivedGlucoseCardsKeepTheirOwnRowLayouts() {
        ChattingListAdapter adapter = teamChat().getChattingAdapter();
        // Position 0 is a sent card from the user and position 1 is a received card from another
        // sender; the two carry the same body and user data.
        adapter.setMessages(Arrays.asList(glucoseCard(ECMessage.Direction.SEND, user.uuid),
                glucoseCard(ECMessage.Direction.RECEIVE, "d-1")));
        // The list hands a row's view on only to rows of the same view type.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
    }

    @Test
    public void aDoctorKnownFromTheLocalDoctorListIsNamedOnHisCard() {
        // The work-time and telephone-time models are set to empty objects rather than left null
        // before the doctor is stored.
        DoctorModel doctor = new DoctorModel();
        doctor.setCH_uuid("d-local");
        doctor.setCH_name("王医生");
        doctor.setCH_work_time(new DoctorWorkTimeModel());
        doctor.setCH_telephone_time(new DoctorTelTimeModel());
        // The doctor is written to the local database before the chat is built, and its uuid
        // matches the sender of the card below.
        DBDoctorsManager.getInstance(app).insertAllDoctors(new ArrayList<>(Arrays.asList(doctor)));
        ECChattingActivity chat = teamChat();
        chat.getChattingAdapter().setMessages(Arrays.asList(glucoseCard(ECMessage.Direction.RECEIVE, "d-local")));
        // A null convertView makes the adapter build a fresh row, inflated against the chat's
        // history list.
        View row = chat.getChattingAdapter().getView(0, null, (ListView) chat.findViewById(R.id.chatting_history_lv));
        assertEquals("王医生", ((TextView) row.findViewById(R.id.chatting_user_tv)).getText().toString());
    }

    @Test
    public void aCareTeamDoctorIsNamedOnHisCardWhenThePatientHasNoBoundDoctor() {
        // This doctor is not written to the local database; the only source of its name is the
        // list handed to the application below.
        DoctorInfoModel teamDoctor = new DoctorInfoModel();
        teamDoctor.setCH_uuid("d-team");
        teamDoctor.setCH_name("李医生");
        teamDoctor.setCH_title("1");
        teamDoctor.setCH_sex("1");
        teamDoctor.setCH_is_master("0");
        // The list goes onto the application singleton before the chat is built, and the test
        // expects the name to come from it for sender "d-team".
        MyApplication.getInstance().setIhealth_datas(new ArrayList<>(Arrays.asList(teamDoctor)));
        ECChattingActivity chat = teamChat();
        chat.getChattingAdapter().setMessages(Arrays.asList(glucoseCard(ECMessage.Direction.RECEIVE, "d-team")));
        View row = chat.getChattingAdapter().getView(0, null, (ListView) chat.findViewById(R.id.chatting_history_lv));
        assertEquals("李医生", ((TextView) row.findViewById(R.id.chatting_user_tv)).getText().toString());
    }
}
