/*
 * Opens the team chat as a trial user, taps the first sticker on two emoticon tabs, and checks
 * both are sent and rendered. openTeamChatAsTrialUser, which ChatPictureVideoTest also uses,
 * builds state in a fixed order. The fake backend signs the user in, the session stores the login
 * and a profile with the trial flag, and the IM server is reset. IMManager registers the app's
 * message types before the client connects, and only then is the chat activity built. The test
 * reads what was sent from the client's history and what was rendered from the laid-out list.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import app.chat.IMManager;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.YTConversationActivity;
import com.ellelor.chronos.patient.im.custommessage.EmoticonMessage;
import com.ellelor.chronos.patient.module_business.model.account.MyInfoModel;
import com.ellelor.chronos.patient.weiget.EmojiGridView;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In the team chat (a trial user), a sticker tapped on each emoticon tab is sent and shows as its picture. */
@RunWith(RobolectricTestRunner.class)
public class ChatStickerTest {

    /**
     * Same polling helper as the other chat tests: up to 200 rounds of 100 ms looper time plus a
     * 50 ms real sleep.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** A trial user signed in with the IM connected, in the team chat (also ChatPictureVideoTest's start). */
    static YTConversationActivity openTeamChatAsTrialUser(String phone) throws InterruptedException {
        // The backend is reset right after start, so accounts and records from earlier tests are
        // not seen.
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        // The code returned by sendCode is passed straight into login.
        Accounts.User user = accounts.login(phone, accounts.sendCode(phone));
        // The trial flag is set on the backend profile, and on the local MyInfoModel below, so
        // both sides agree the user is a trial IM user.
        user.profile.addProperty("is_try_im", true);
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, phone, true);
        MyInfoModel me = new MyInfoModel();
        me.setCH_uuid(user.uuid);
        me.setIs_try_im(true);
        UserSession.INSTANCE.setMyInfo(me);
        // The IM server is reset before IMManager.init, so the app's registrations land on a clean
        // server.
        ImServer.get().reset();
        IMManager.getInstance().init((MyApplication) RuntimeEnvironment.getApplication());
        // The token is issued by the IM server for the user's uuid; the backend's user.imToken is
        // only stored in the session.
        RongIMClient.connect(ImServer.get().issueToken(user.uuid), null);
        // The team chat is the group whose id is the user's uuid.
        Intent intent = new Intent().putExtra("targetId", user.uuid).putExtra("ConversationType", "group");
        // visible() attaches the activity's window, so its views can be found, clicked and laid
        // out.
        YTConversationActivity chat = Robolectric.buildActivity(YTConversationActivity.class, intent).setup().visible().get();
        // Wait for the emoji button; it only appears once the conversation's input panel has been
        // built.
        until(() -> chat.findViewById(R.id.input_panel_emoji_btn) != null);
        return chat;
    }

    @Test
    public void aStickerFromEachTabShowsInTheChat() throws Exception {
        YTConversationActivity chat = openTeamChatAsTrialUser("13800004141");
        String target = chat.getIntent().getStringExtra("targetId");

        // Open the emoticon panel; tapFirstSticker waits for its grid.
        chat.findViewById(R.id.input_panel_emoji_btn).performClick();
        tapFirstSticker(chat);
        ((ViewGroup) chat.findViewById(R.id.rc_emotion_tab_bar)).getChildAt(1).performClick();
        tapFirstSticker(chat);

        // Wait until both stickers are in history; index 0 should then be the first tab's sticker,
        // as the asserts expect.
        until(() -> RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, target).size() == 2);
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, target);
        assertEquals("normal_big_smile", ((EmoticonMessage) sent.get(0).getContent()).getEmoticon_name());
        assertEquals("default_big_hello", ((EmoticonMessage) sent.get(1).getContent()).getEmoticon_name());
        RecyclerView list = chat.findViewById(R.id.rc_message_list);
        // Also wait for the list adapter to hold both, since the history and the list update
        // separately.
        until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < 2; i++) {
            // Each row must show its sticker in the emoticon image view with a loaded drawable.
            ImageView sticker = list.getChildAt(i).findViewById(R.id.chatting_user_emoticon_gif);
            assertEquals(View.VISIBLE, sticker.getVisibility());
            assertNotNull(sticker.getDrawable());
        }
    }

    /**
     * Waits until the emoticon pager contains a populated emoji grid, then clicks its first cell
     * through the AdapterView item-click path with position 0 and id 0. The grid is the first one
     * findViewById finds in the pager; after a tab switch it is expected to belong to the new tab.
     */
    private static void tapFirstSticker(YTConversationActivity chat) throws InterruptedException {
        View pager = chat.findViewById(R.id.rc_emoticon_pager_container);
        until(() -> pager.findViewById(R.id.rc_ext_grid_emoji) != null
                && ((EmojiGridView) pager.findViewById(R.id.rc_ext_grid_emoji)).getChildCount() > 0);
        EmojiGridView grid = pager.findViewById(R.id.rc_ext_grid_emoji);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
    }
}
