/*
 * Checks two switches on the team chat's GroupDetailActivity, each in a self-contained test that
 * logs in, saves the session and waits for fetchMyInfoAndTeams to end. The AI test waits for the
 * AI switch to show on, taps it, polls the backend's ChatEndpoints state until the switch reads
 * "off", then lets pending work run before checking both that state and the user's profile flag.
 * The do-not-disturb test also resets the IM server and connects the client. After tapping the
 * disturb switch, it asks the IM client for the group's notification status each round until it
 * reads DO_NOT_DISTURB.
 */
package com.ellelor.chronos.patient.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import backend.ChatEndpoints;
import com.ellelor.chronos.patient.weiget.rongcloud.SwitchButton;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In the team chat's settings the patient turns the AI assistant off; the server keeps it off. */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailAiSwitchTest {

    /**
     * Polls up to 200 rounds of 100 ms main-looper time plus 50 ms real sleep, returning silently
     * on timeout.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void turningTheAiAssistantOffIsKept() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800005151", accounts.sendCode("13800005151"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800005151", true);
        // A one-element array lets the lambdas set the flag; success and error both set it, so the
        // wait ends either way and the result is not checked.
        boolean[] got = {false};
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(m -> got[0] = true, e -> got[0] = true);
        until(() -> got[0]);

        // The group's TargetId is the user's own uuid, passed with the GROUP conversation type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtra("TargetId", user.uuid).putExtra("conversationType", Conversation.ConversationType.GROUP);
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        SwitchButton ai = activity.findViewById(io.rong.sight.R.id.st_ai_assistant);
        // Waits until the switch shows on, so the single tap below starts from the on state.
        until(ai::isChecked);

        ai.performClick();
        ChatEndpoints.State state = BackendServer.state(ChatEndpoints.State.class);
        // Polls the backend's stored value for this user's "ai_assistant" switch until it reads
        // "off".
        until(() -> "off".equals(state.switchOf(user.uuid, "ai_assistant", null)));
        // Any request still under way lands before the check.
        int[] rounds = {0};
        // The counter makes the condition true only on its 11th call, so exactly 10 idle rounds
        // run: 1 s of looper time and about 500 ms of real sleep.
        until(() -> ++rounds[0] > 10);

        assertEquals("off", state.switchOf(user.uuid, "ai_assistant", null));
        // The tap must also reach the user's profile, where is_ai_disable is expected to hold 1.
        assertEquals(1, user.profile.get("is_ai_disable").getAsInt());
    }

    @Test
    public void turningDoNotDisturbOnMutesTheTeamChat() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800005153", accounts.sendCode("13800005153"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800005153", true);
        boolean[] got = {false};
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(m -> got[0] = true, e -> got[0] = true);
        until(() -> got[0]);
        // The IM server is reset and the client connected before the activity opens, so the switch
        // acts on a live client.
        ImServer.get().reset();
        RongIMClient.connect(ImServer.get().issueToken(user.uuid), null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class)
                .putExtra("TargetId", user.uuid).putExtra("conversationType", Conversation.ConversationType.GROUP);
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        // Runs pending main-looper tasks once so the activity finishes loading before the tap.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(io.rong.sight.R.id.st_disturb).performClick();
        Conversation.ConversationNotificationStatus[] status = {null};
        // The status is queried again every round; status keeps the last value any success
        // callback delivered, and errors leave it unchanged.
        until(() -> {
            RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, user.uuid,
                    new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        public void onSuccess(Conversation.ConversationNotificationStatus s) { status[0] = s; }

                        public void onError(RongIMClient.ErrorCode e) { }
                    });
            return status[0] == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        });
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, status[0]);
    }
}
