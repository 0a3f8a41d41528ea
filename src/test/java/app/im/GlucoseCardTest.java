/*
 * Sends one single-reading glucose card from a doctor into the user's team chat and checks the
 * value and period label on the rendered card. Setup follows the other chat tests: backend
 * sign-in, an IM server reset, and IMManager init to register the app's message types. A group of
 * user and doctor keyed by the user's uuid is created, the client connects, and the chat activity
 * is built. Only after its message list exists is the card sent, so it arrives while the list is
 * showing.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.account2.UserSession;
import app.chat.IMManager;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.YTConversationActivity;
import com.ellelor.chronos.patient.im.custommessage.BloodSugarMessage;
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

/** A single glucose reading sent into the chat shows its own value and measuring period on its card. */
@RunWith(RobolectricTestRunner.class)
public class GlucoseCardTest {
    private static final String DOCTOR = "doctor-glucose";

    /**
     * Polls up to 200 rounds, each 100 ms of looper time plus a 50 ms real sleep, then gives up
     * silently.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    @Test
    public void onceCardShowsItsValueAndPeriod() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800008484", accounts.sendCode("13800008484"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800008484", true);
        ImServer.get().reset();
        // Registers the app's custom message types and providers before connecting, so the glucose
        // card can be decoded and drawn.
        IMManager.getInstance().init((MyApplication) RuntimeEnvironment.getApplication());
        ImServer.get().joinGroup(user.uuid, user.uuid, DOCTOR);
        RongIMClient.connect(ImServer.get().issueToken(user.uuid), null);

        Intent intent = new Intent().putExtra("targetId", user.uuid).putExtra("ConversationType", "group");
        YTConversationActivity chat = Robolectric.buildActivity(YTConversationActivity.class, intent).setup().get();
        until(() -> chat.findViewById(io.rong.imkit.R.id.rc_message_list) != null);
        // A ONCE-type card with start and end times, the user's uuid, the value 8.6, four false
        // flags and the period key after_breakfast.
        ImServer.get().send(DOCTOR, Conversation.ConversationType.GROUP, user.uuid, BloodSugarMessage.obtain("MESSAGE_TYPE_GLUCOSE_ONCE",
                "2026/12/16 09:30", "2026/12/16 09:30", user.uuid, "8.6", "3", "", "", false, false, false, false, "after_breakfast"));
        RecyclerView list = chat.findViewById(io.rong.imkit.R.id.rc_message_list);
        // Wait for exactly one item; the adapter can be null before the conversation sets it up.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // A tall layout pass binds and attaches the single card so its child views can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        View card = list.getChildAt(0);
        // The card must show the value it was sent with.
        assertEquals("8.6", ((TextView) card.findViewById(R.id.chatting_user_glucose_btg)).getText().toString());
        // The period key after_breakfast is shown as the label 早餐后, not as the raw key.
        assertEquals("早餐后", ((TextView) card.findViewById(R.id.glucose_card_category)).getText().toString());
    }
}
