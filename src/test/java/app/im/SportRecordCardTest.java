/*
 * Records a walk through the sport editing model with the source "im", then checks that a sport
 * card appears in the open team chat and that tapping it opens the sport history screen. Setup
 * matches the other chat tests, but no doctor joins: the card comes from the user's own recording.
 * The Rx scheduler handlers are set only after the chat is up, and tearDown removes them so later
 * tests run with the default schedulers.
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
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.YTConversationActivity;
import com.ellelor.chronos.patient.sport.ui.MySportActivity;
import com.ellelor.chronos.patient.sport.ui.edit.SportEditModel;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sport recorded from the chat is sent to the team: its card shows in the team chat and opens the sport history. */
@RunWith(RobolectricTestRunner.class)
public class SportRecordCardTest {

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

    /**
     * Clears the scheduler handlers set in the test; it runs even when the test fails.
     */
    @After
    public void tearDown() { RxAndroidPlugins.reset(); RxJavaPlugins.reset(); }

    @Test
    public void recordedSportShowsAsCardAndOpensSportHistory() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800008585", accounts.sendCode("13800008585"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800008585", true);
        ImServer.get().reset();
        IMManager.getInstance().init((MyApplication) RuntimeEnvironment.getApplication());
        RongIMClient.connect(ImServer.get().issueToken(user.uuid), null);
        Intent intent = new Intent().putExtra("targetId", user.uuid).putExtra("ConversationType", "group");
        YTConversationActivity chat = Robolectric.buildActivity(YTConversationActivity.class, intent).setup().get();
        until(() -> chat.findViewById(io.rong.imkit.R.id.rc_message_list) != null);

        // Trampoline runs work on the calling thread, so the recording's main-thread and io work
        // runs inside blockingFirst rather than on other threads.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The current time in the yyyy-MM-dd HH:mm:ss form, for ended_at. Locale.ROOT keeps the
        // digits and format independent of the device locale.
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        // A 30-unit walk ending now, with the source "im". blockingFirst waits for the first
        // result before the list is checked.
        new SportEditModel().addOrEditSports("[{\"category\":\"walk\",\"duration\":30,\"ended_at\":\"" + at + "\"}]", "im")
                .blockingFirst();
        RecyclerView list = chat.findViewById(io.rong.imkit.R.id.rc_message_list);
        // Exactly one item is expected: the card produced by the recording.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // The title view id comes from the call-kit module's resources, which this card's layout
        // uses.
        View title = list.getChildAt(0).findViewById(io.rong.callkit.R.id.article_title);
        assertEquals("我添加了一次运动记录", ((TextView) title).getText().toString());
        View card = title;
        // Climb from the title to the nearest view with a click listener, which may be the title
        // itself.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        Intent[] next = new Intent[1];
        // Wait until the tap has started an activity, then take that intent.
        until(() -> (next[0] = shadowOf(chat).getNextStartedActivity()) != null);
        assertEquals(MySportActivity.class.getName(), next[0].getComponent().getClassName());
    }
}
