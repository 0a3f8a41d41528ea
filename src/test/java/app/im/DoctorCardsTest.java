/*
 * Signs a user in on the fake backend and creates a diet record through the app's own HTTP client,
 * so a real diet id exists. It then starts the IM layer as the app does and opens the team chat. A
 * doctor id sends three custom cards into the group: glucose, blood pressure and diet, in that
 * order. The test waits for three list items, lays them out and clicks each item view in turn. The
 * next started activity must be the glucose history, blood-pressure data and diet edit screen
 * respectively. The order of the sends fixes both the child order and the order of the expected
 * classes.
 */
package app.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiUrls;
import app.account2.UserSession;
import app.chat.IMManager;
import backend.Accounts;
import backend.BackendServer;
import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.ellelor.chronos.patient.activity.measure.NewBgHistoryActivity;
import com.ellelor.chronos.patient.activity.measure.bloodpressure.BloodPressureDataActivity;
import com.ellelor.chronos.patient.common.MyApplication;
import com.ellelor.chronos.patient.im.YTConversationActivity;
import com.ellelor.chronos.patient.im.custommessage.BloodPressureMessage;
import com.ellelor.chronos.patient.im.custommessage.BloodSugarMessage;
import com.ellelor.chronos.patient.im.custommessage.DietInfoMessage;
import com.ellelor.chronos.patient.module_business.http.RetrofitManager;
import com.google.gson.JsonParser;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.ImServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The doctor sends a glucose, a blood-pressure and a diet card: each is listed through its provider and its tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class DoctorCardsTest {
    /**
     * Sender of the cards; it joins the user's group below.
     */
    private static final String DOCTOR = "doctor-cards";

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
    public void eachCardOpensWhatItsProviderOpens() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Accounts accounts = BackendServer.state(Accounts.class);
        Accounts.User user = accounts.login("13800008383", accounts.sendCode("13800008383"));
        UserSession.INSTANCE.saveLoginInfo(user.uuid, user.token, user.imToken, "13800008383", true);
        // The app's Retrofit builder supplies the HTTP client. callFactory() returns the
        // OkHttpClient the builder holds, and the cast assumes it is one.
        OkHttpClient client = (OkHttpClient) RetrofitManager.INSTANCE.getRetrofitBuilderNew().baseUrl(ApiUrls.gatewayUrl).build().callFactory();
        String dietId;
        // Posts a lunch record inside try-with-resources, so the response body is closed after
        // reading.
        try (Response r = client.newCall(new Request.Builder().url(ApiUrls.gatewayUrl + "target/m/v1/diets/").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"category\":\"lunch\",\"dined_at\":\"2026-12-16 12:00:00\",\"description\":\"米饭青菜\"}")).build()).execute()) {
            // The new record's id is read from data.id; the diet card below carries it so tapping
            // it can open an existing record.
            dietId = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        }
        ImServer.get().reset();
        // The app's start registers the message types and their providers.
        IMManager.getInstance().init((MyApplication) RuntimeEnvironment.getApplication());
        // The team group is keyed by the user's uuid and holds both the user and the doctor.
        ImServer.get().joinGroup(user.uuid, user.uuid, DOCTOR);
        RongIMClient.connect(ImServer.get().issueToken(user.uuid), null);

        Intent intent = new Intent().putExtra("targetId", user.uuid).putExtra("ConversationType", "group");
        YTConversationActivity chat = Robolectric.buildActivity(YTConversationActivity.class, intent).setup().get();
        until(() -> chat.findViewById(io.rong.imkit.R.id.rc_message_list) != null);
        BloodSugarMessage glucose = new BloodSugarMessage();
        // A glucose card with only its type text set.
        glucose.setText("MESSAGE_TYPE_GLUCOSE");
        ImServer.get().send(DOCTOR, Conversation.ConversationType.GROUP, user.uuid, glucose);
        ImServer.get().send(DOCTOR, Conversation.ConversationType.GROUP, user.uuid,
                BloodPressureMessage.obtain("2026/12/09 08:00", "2026/12/15 20:00", user.uuid, 2, null));
        ImServer.get().send(DOCTOR, Conversation.ConversationType.GROUP, user.uuid, DietInfoMessage.obtain(dietId));
        RecyclerView list = chat.findViewById(io.rong.imkit.R.id.rc_message_list);
        // The adapter may still be null until the conversation sets it up, hence the null check
        // before counting.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // All three items must be attached so each can be clicked by index.
        assertEquals(3, list.getChildCount());

        Class<?>[] opens = {NewBgHistoryActivity.class, BloodPressureDataActivity.class, DietAddAndEditRecordActivityRefactor.class};
        for (int i = 0; i < 3; i++) {
            ((ViewHolder) list.getChildAt(i).getTag()).itemView.performClick();
            // A one-slot array lets the lambda below store the intent, since it cannot assign a
            // local variable.
            Intent[] next = new Intent[1];
            // getNextStartedActivity removes the intent it returns, so each round sees only the
            // start caused by its own click.
            until(() -> (next[0] = shadowOf(chat).getNextStartedActivity()) != null);
            assertEquals(opens[i].getName(), next[0].getComponent().getClassName());
        }
    }
}
