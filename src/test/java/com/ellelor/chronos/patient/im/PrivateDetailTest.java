/*
 * Checks the do-not-disturb switch on PrivateDetailActivity for a doctor's one-to-one chat. Each
 * test logs in, saves the session, waits for fetchMyInfoAndTeams to finish either way, resets the
 * IM server and connects the client with a token it issues. It then opens the detail screen for a
 * doctor id and taps the switch. The first test puts the doctor's card in the user-info cache,
 * checks the chat starts as NOTIFY, and polls statusOfDoctor until DO_NOT_DISTURB. The second uses
 * a doctor with no cached card and queries the status inline until it flips.
 */
package com.ellelor.chronos.patient.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In a private chat's settings the patient mutes the doctor's conversation. */
@RunWith(RobolectricTestRunner.class)
public class PrivateDetailTest {
    /**
     * The doctor id targeted by the first test and by statusOfDoctor; the second test uses its own
     * id.
     */
    private static final String DOCTOR = "doctor-private-1";

    /**
     * Polls up to 200 rounds, each running 100 ms of main-looper time and then sleeping 50 ms; on
     * timeout it returns and the caller's assertion fails.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Asks the IM client for the private chat's notification status and returns whatever the
     * callback set before the call came back; if the callback has not run by then, or reports an
     * error, the result is null.
     */
    private static Conversation.ConversationNotificationStatus statusOfDoctor() {
        Conversation.ConversationNotificationStatus[] got = {null};
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, DOCTOR,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    public void onSuccess(Conversation.ConversationNotificationStatus s) { got[0] = s; }

                    public void onError(RongIMClient.ErrorCode e) { }
                });
        return got[0];
    }

    @Test
    public void tappingTheSwitchMutesTheDoctorsConversation() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800005252", accounts.sendCode("13800005252"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800005252", true);
        // One-element flag set on success and on error alike, so the wait below ends whether or
        // not the fetch worked.
        boolean[] got = {false};
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(m -> got[0] = true, e -> got[0] = true);
        until(() -> got[0]);
        ImServer.get().reset();
        // The connect result goes to a null callback, so it is not checked here.
        RongIMClient.connect(ImServer.get().issueToken(user.uuid), null);
        // The doctor's card came with an earlier message of theirs.
        RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(DOCTOR, "王医生", null));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateDetailActivity.class)
                .putExtra("TargetId", DOCTOR).putExtra("conversationType", Conversation.ConversationType.PRIVATE);
        PrivateDetailActivity activity = Robolectric.buildActivity(PrivateDetailActivity.class, intent).setup().get();
        // Drains the main looper once so the activity's loading work has run before the status is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Before the tap the doctor's conversation must still read NOTIFY, so the later
        // DO_NOT_DISTURB is known to come from the tap.
        assertEquals(Conversation.ConversationNotificationStatus.NOTIFY, statusOfDoctor());

        activity.findViewById(io.rong.callkit.R.id.img_message_disturb_switch).performClick();
        // Re-queries each round; a null from statusOfDoctor simply keeps the loop going.
        until(() -> statusOfDoctor() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, statusOfDoctor());
    }

    @Test
    public void theSwitchMutesADoctorWhoseCardHasNotComeYet() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800005253", accounts.sendCode("13800005253"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800005253", true);
        boolean[] got = {false};
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(m -> got[0] = true, e -> got[0] = true);
        until(() -> got[0]);
        ImServer.get().reset();
        RongIMClient.connect(ImServer.get().issueToken(user.uuid), null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateDetailActivity.class)
                .putExtra("TargetId", "doctor-private-2").putExtra("conversationType", Conversation.ConversationType.PRIVATE);
        PrivateDetailActivity activity = Robolectric.buildActivity(PrivateDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(io.rong.callkit.R.id.img_message_disturb_switch).performClick();
        Conversation.ConversationNotificationStatus[] status = {null};
        // The query is re-issued each round and status keeps the last successful answer, since an
        // error leaves it unchanged.
        until(() -> {
            RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, "doctor-private-2",
                    new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        public void onSuccess(Conversation.ConversationNotificationStatus s) { status[0] = s; }

                        public void onError(RongIMClient.ErrorCode e) { }
                    });
            return status[0] == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB;
        });
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, status[0]);
    }
}
