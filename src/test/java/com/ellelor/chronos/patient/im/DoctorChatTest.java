/*
 * Has the patient write to the doctor team through YTConversationActivity while the test IM server
 * stands in for the doctor. setUp logs in, saves the session, resets the IM server, creates the
 * care group, registers an endpoint for the doctor that collects every envelope delivered to it,
 * and connects the client with a token issued for the patient. The test opens the group chat,
 * waits for the title and the input box, types a question and presses send. It then expects
 * exactly one envelope in the doctor's inbox whose decoded text is the typed question.
 */
package com.ellelor.chronos.patient.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.ChatEndpoints;

import io.rong.callkit.R;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The patient opens the chat with their doctor team and writes to it. */
@RunWith(RobolectricTestRunner.class)
public class DoctorChatTest {
    private static final String PHONE = "13800007878";
    private static final String DOCTOR = "doctor-1";
    /**
     * Filled only by the doctor endpoint's deliver callback, which may run off the test thread;
     * the test polls its size.
     */
    private final List<ImServer.Envelope> doctorInbox = new ArrayList<>();
    /**
     * The patient's uuid, which doubles as the group id and as the conversation target.
     */
    private String uuid;

    /**
     * Polls for up to 200 rounds, each advancing the main looper by 100 ms and sleeping 50 ms; on
     * timeout it returns and the assertions report the failure.
     */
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
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login(PHONE, accounts.sendCode(PHONE));
        uuid = user.uuid;
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, PHONE, true);
        ImServer.get().reset();
        // The patient's care group is named after the patient, with the team's doctor in it.
        ImServer.get().joinGroup(uuid, uuid, DOCTOR);
        // Registering the doctor online lets the server deliver group messages to doctorInbox.
        ImServer.get().online(new ImServer.Endpoint() {
            public String userId() { return DOCTOR; }

            public void deliver(ImServer.Envelope envelope) { doctorInbox.add(envelope); }
        });
        // Connects with a token the IM server issues for the patient, with no callback, so the
        // connect result is never checked here.
        RongIMClient.connect(ImServer.get().issueToken(uuid), null);
    }

    @Test
    public void titleNamesTheTeamAndATypedQuestionReachesTheDoctor() throws Exception {
        // The conversation type is passed as the string "group" and the target is the patient's
        // own uuid, that is, the group set up above.
        Intent intent = new Intent().putExtra("targetId", uuid).putExtra("ConversationType", "group");
        YTConversationActivity activity = Robolectric.buildActivity(YTConversationActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.text_title_center);
        // The title text and the input box both appear after setup returns, so the test polls for
        // both before using either.
        until(() -> title.getText().length() > 0 && activity.findViewById(R.id.rc_edit_text) != null);
        assertEquals("糖尿病管理团队", title.getText().toString());

        ((TextView) activity.findViewById(R.id.rc_edit_text)).setText("餐后血糖有点高，需要调药吗");
        activity.findViewById(R.id.rc_send).performClick();
        until(() -> !doctorInbox.isEmpty());

        // Exactly one envelope must arrive, so a message sent twice fails here as surely as one
        // never sent.
        assertEquals(1, doctorInbox.size());
        assertEquals("餐后血糖有点高，需要调药吗", ((TextMessage) ImServer.get().decode(doctorInbox.get(0))).getContent());
    }
}
