/*
 * Drives the team chat that a newly signed-in patient sees, under TestMyApplication. Before each
 * test, the patient logs in, the session is saved, info and teams are fetched, the IM client
 * connects with the user's imToken, and YTConversationActivity opens on the patient's group until
 * its message list exists. The tests tap the doctor's avatar on the welcome message, the diet
 * entry of the plugin board, and the title's group-detail button. They read the activity each tap
 * starts from the Robolectric shadow. One further test opens a ConversationActivity with no intent
 * extras and expects the right button to start nothing.
 */
package com.ellelor.chronos.patient.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.ellelor.chronos.patient.activity.inquiry.DoctorInfoActivity;
import com.ellelor.chronos.patient.common.TestMyApplication;

import io.rong.callkit.R;
import io.rong.imlib.RongIMClient;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The team chat of a newly signed-in patient: the team's welcome, the doctor's profile, the plugin board, the group detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class TeamChatTest {
    private YTConversationActivity chat;

    /**
     * Polls up to 200 rounds, each advancing the main looper 100 ms and sleeping 50 ms; it gives
     * up silently, leaving failure to the assertions.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first search from v for the first TextView whose text equals `text`; children are
     * searched in index order and null is returned when none matches.
     */
    private static View byText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = byText(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Before
    public void openTheTeamChat() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800006161", accounts.sendCode("13800006161"));
        // Unlike the other chat tests, the last argument to saveLoginInfo is false here.
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800006161", false);
        boolean[] got = {false};
        // Success and error both end the wait, so the chat opens whether or not the fetch worked.
        UserSession.INSTANCE.fetchMyInfoAndTeams().subscribe(m -> got[0] = true, e -> got[0] = true);
        until(() -> got[0]);
        // Connects with the imToken the backend gave at login.
        RongIMClient.connect(user.imToken, null);
        // The target is the patient's own uuid and the type is the string "group", which opens the
        // team's group chat.
        Intent intent = new Intent().putExtra("targetId", user.uuid).putExtra("ConversationType", "group");
        chat = Robolectric.buildActivity(YTConversationActivity.class, intent).setup().get();
        until(() -> chat.findViewById(R.id.rc_message_list) != null);
    }

    @Test
    public void theTeamsWelcomeIsThereAndItsDoctorsAvatarOpensTheProfile() throws Exception {
        RecyclerView list = chat.findViewById(R.id.rc_message_list);
        // Waits until the list holds exactly one item and its left portrait exists and has a click
        // listener, since clicking earlier would start nothing.
        until(() -> list.getAdapter().getItemCount() == 1 && list.findViewById(R.id.rc_left_portrait) != null
                && list.findViewById(R.id.rc_left_portrait).hasOnClickListeners());
        list.findViewById(R.id.rc_left_portrait).performClick();

        // getNextStartedActivity removes the intent from the shadow's queue, so it is read once
        // and kept.
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(DoctorInfoActivity.class.getName(), next.getComponent().getClassName());
        // The doctor's id travels under the "data" extra, and for this team it must be "doctor-1".
        assertEquals("doctor-1", next.getStringExtra("data"));
    }

    @Test
    public void thePluginBoardsDietOpensTheMealRecord() throws Exception {
        // Opening the board first makes its entries exist; the diet label's parent is clicked
        // because that container holds the entry's handler.
        chat.findViewById(R.id.input_panel_add_btn).performClick();
        ((View) byText(chat.findViewById(R.id.rc_ext_board_container), "饮食").getParent()).performClick();

        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(DietAddAndEditRecordActivityRefactor.class.getName(), next.getComponent().getClassName());
        assertEquals("im", next.getStringExtra("from_which"));
    }

    @Test
    public void theTitleButtonOpensTheGroupDetail() {
        chat.findViewById(R.id.img_group_detail).performClick();

        assertEquals(GroupDetailActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChatWithoutATargetKeepsTheGroupDetailClosed() {
        // Built without any intent, so the chat has no target.
        ConversationActivity bare = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        bare.findViewById(R.id.btn_right).performClick();

        // With no target, the tap must leave the started-activity queue empty.
        assertEquals(null, shadowOf(bare).getNextStartedActivity());
    }
}
